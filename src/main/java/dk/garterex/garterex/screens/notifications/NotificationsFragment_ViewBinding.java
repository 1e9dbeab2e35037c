/*
 * Assigns NotificationsFragment's refresh layout, progress bar and list from the fragment's view,
 * failing if the layout lacks any of those ids. unbind sets them back to null. Only one unbind is
 * allowed per binding, since the first call clears target and a second call hits the null check
 * and throws IllegalStateException.
 */
package dk.garterex.garterex.screens.notifications;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    target.mRefresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'mRefresher'", SwipeRefreshLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mListNotifications = Utils.findRequiredViewAsType(source, R.id.list_notifications, "field 'mListNotifications'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresher = null;
    target.mProgress = null;
    target.mListNotifications = null;
  }
}
