/*
 * Binds TutorialFragment's list by id and sends debounced taps on the OK button to okClick. unbind
 * clears the list field and the button listener, and it throws if called a second time.
 */
package dk.garterex.garterex.screens.tutorial;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class TutorialFragment_ViewBinding implements Unbinder {
    private TutorialFragment target;

    private View view7f0a0190;

    public TutorialFragment_ViewBinding(final TutorialFragment target, View source) {
        this.target = target;

        View view;
        target.mTopList = Utils.findRequiredViewAsType(source, R.id.top_list, "field 'mTopList'", LinearLayout.class);
        // The fragment has no field for the OK button, so this binding is the only place that
        // keeps its view for unbind.
        view = Utils.findRequiredView(source, R.id.ok_button, "method 'okClick'");
        view7f0a0190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClick();
            }
        });
    }

    @Override
    public void unbind() {
        TutorialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopList = null;

        view7f0a0190.setOnClickListener(null);
        view7f0a0190 = null;
    }
}
