/*
 * Animates its own layout height between 0 and a remembered expanded height to collapse and
 * expand. The HeightEvaluator writes each interpolated height into the layout params. While an
 * animation runs, touches are intercepted and child layout is skipped, so the children keep their
 * positions. The expanded height comes from the last non-zero size change seen outside an
 * animation, or from setExpandedHeight. An optional listener is told when each animation ends.
 */
package dk.garterex.garterex.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public class CollapsableLinearLayout extends LinearLayout
{
	
	private ValueAnimator animator;
	private Interpolator interpolator;
	private int expandedHeight;
	private long duration;
	private boolean isExpanded;
	private boolean animating;
	private Listener mListener;
	
	/**
	 * The evaluator is also where the view is resized: each frame it sets the layout height to the
	 * interpolated value and reapplies the params.
	 */
	private class HeightEvaluator extends IntEvaluator
	{
		@Override
		public Integer evaluate(float fraction, Integer startValue, Integer endValue)
		{
			int value = super.evaluate(fraction, startValue, endValue);
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height = value;
			setLayoutParams(layoutParams);
			return value;
		}
	}
	
	public CollapsableLinearLayout(Context context)
	{
		super(context);
		isExpanded = false;
		interpolator = new AccelerateDecelerateInterpolator();
		duration = 600;
		onInit();
	}
	
	public CollapsableLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		isExpanded = false;
		interpolator = new AccelerateDecelerateInterpolator();
		duration = 600;
		onInit();
	}
	
	public CollapsableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		isExpanded = false;
		interpolator = new AccelerateDecelerateInterpolator();
		duration = 600;
		onInit();
	}
	
	protected void onInit(){}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if (animating)
		{
			// Returning true sends every touch event to this layout while it animates, so children
			// receive none.
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Sizes produced by the height animation itself, and a height of 0, are ignored.
		// Collapsing therefore does not overwrite the height that expand returns to.
		if ((w != oldw || h != oldh) && !animating && h != 0)
		{
			expandedHeight = h;
		}
	}
	
	public long getAnimationDuration()
	{
		return duration;
	}
	
	public void setAnimationDuration(long duration)
	{
		this.duration = duration;
	}
	
	public Interpolator getInterpolator()
	{
		return interpolator;
	}
	
	public void setInterpolator(Interpolator interpolator)
	{
		this.interpolator = interpolator;
	}
	
	public void expand()
	{
		// The flag changes at once, before the animation finishes, so a second expand or a
		// collapse during the run sees the new state.
		if (!isExpanded)
		{
			isExpanded = true;
			animateHeight(0, expandedHeight);
		}
	}
	
	public void collapse()
	{
		if (isExpanded)
		{
			isExpanded = false;
			animateHeight(expandedHeight, 0);
		}
	}
	
	private void animateHeight(int from, int to)
	{
		long playTime = -1;
		if (animator != null && animator.isRunning())
		{
			// Cancelling the running animator also fires its onAnimationEnd, so mListener hears
			// about the interrupted run as well.
			playTime = animator.getCurrentPlayTime();
			animator.cancel();
		}
		animator = ValueAnimator.ofObject(new HeightEvaluator(), from, to);
		animator.setInterpolator(interpolator);
		animator.setDuration(duration);
		animator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{
				animating = true;
			}
			
			@Override
			public void onAnimationEnd(Animator animation)
			{
				animating = false;
				if(mListener != null)
					mListener.onEndAnimation();
			}
		});
		animator.start();
		if (playTime != -1)
		{
			// The new run starts where the old one stopped. After 200 ms of a 600 ms expand, the
			// collapse resumes at 400 ms. The default accelerate-decelerate curve is symmetric, so
			// the height continues from the same point.
			animator.setCurrentPlayTime(duration - playTime);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Layout of the children is skipped while animating or when the layout has zero height.
		if (!animating && t != b)
		{
			super.onLayout(changed, l, t, r, b);
		}
	}
	
	public boolean isExpanded()
	{
		return isExpanded;
	}
	
	public int getExpandedHeight()
	{
		return expandedHeight;
	}
	
	public void setExpandedHeight(int height)
	{
		this.expandedHeight = height;
	}
	
	public void setListener(Listener mListener){ this.mListener = mListener; }
	
	public interface Listener { void onEndAnimation(); }
}
