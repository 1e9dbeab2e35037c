/*
 * Connects an ErrorFragment to its inflated layout: the constructor looks up the required retry
 * button and sends its clicks to onRetryClick through a debouncing listener, and unbind detaches
 * that listener and drops both references, throwing if called a second time.
 */
package dk.garterex.garterex.screens.error;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  private View view2131362232;

  @UiThread
  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    view2131362232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The button itself is kept in a field so its listener can be removed here.
    view2131362232.setOnClickListener(null);
    view2131362232 = null;
  }
}
