/*
 * Binds LineUpFragment's mList to the LinearLayout with id list in the given view, failing when
 * that view is absent or of another type, and clears the field again on unbind.
 */
package dk.garterex.garterex.screens.match.pages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

/**
 * Looks up the line-up container by id and nulls it again on unbind.
 */
public class LineUpFragment_ViewBinding implements Unbinder {
  private LineUpFragment target;

  public LineUpFragment_ViewBinding(LineUpFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LineUpFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
