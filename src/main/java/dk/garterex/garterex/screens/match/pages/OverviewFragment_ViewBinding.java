/*
 * Assigns OverviewFragment's list field from the view with id events, failing if the layout lacks
 * that id, and sets it back to null on unbind. unbind may run once per binding. The first call
 * clears target, so a second call throws IllegalStateException.
 */
package dk.garterex.garterex.screens.match.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class OverviewFragment_ViewBinding implements Unbinder {
  private OverviewFragment target;

  public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
    this.target = target;

    target.mListEvents = Utils.findRequiredViewAsType(source, R.id.events, "field 'mListEvents'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListEvents = null;
  }
}
