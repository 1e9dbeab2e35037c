/*
 * Fades a single view out or in over a given duration with linear timing and optionally notifies a
 * listener when the fade ends. The fade-out animates alpha from 1 to 0 and then sets the view
 * GONE. The fade-in sets the view VISIBLE when the animation starts and animates alpha from 0 to
 * 1. Both wrap one ObjectAnimator in an AnimatorSet and start it at once.
 */
package dk.garterex.garterex.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Wrapper for animation stuff.
 */

public class AnimationUtils {
    public interface Listener{
        void onDone();
    }

    /**
     * A null target returns at once without calling the listener.
     */
    public static void crossFadeOutAnimation(final View fadeOutTarget, long duration, final Listener listener) {
        if (fadeOutTarget == null)
            return;

        AnimatorSet animatorSet = new AnimatorSet();
        // Always starts from full opacity, so a half-faded view jumps to alpha 1 before fading.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(fadeOutTarget, View.ALPHA, 1, 0);
        fadeOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE frees the view's layout space; its alpha stays 0, so a later fade-in
                // starting from 0 shows no jump.
                fadeOutTarget.setVisibility(View.GONE);
                if(listener != null)
                    listener.onDone();
            }

            // Android's Animator calls onAnimationEnd after a cancel as well, so a cancelled
            // fade-out still hides the view and notifies the listener.
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fadeOut.setInterpolator(new LinearInterpolator());
        // The set's duration is applied to its child animation; a duration of 0 ends the fade at
        // once.
        animatorSet.setDuration(duration);
        animatorSet.play(fadeOut);
        animatorSet.start();
    }

    /**
     * Same null rule as the fade-out: nothing happens and the listener is not called.
     */
    public static void crossFadeInAnimation(final View fadeInTarget, long duration, final Listener listener) {
        if (fadeInTarget == null)
            return;
        AnimatorSet animatorSet = new AnimatorSet();


        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(fadeInTarget, View.ALPHA, 0, 1);
        fadeIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Visibility is switched only when the animation starts, so a GONE view takes its
                // layout space at that moment.
                fadeInTarget.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null)
                    listener.onDone();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fadeIn.setInterpolator(new LinearInterpolator());

        animatorSet.setDuration(duration);
        animatorSet.play(fadeIn);
        animatorSet.start();
    }
}
