/*
 * Assigns the four views of an article row to the FeedHolder fields by id when the binding is
 * built. unbind nulls them again and may be called only once.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class FeedHolder_ViewBinding implements Unbinder {
  private FeedHolder target;

  public FeedHolder_ViewBinding(FeedHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type, so a
    // mismatch between layout and holder shows up as soon as a row is bound.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCategory = Utils.findRequiredViewAsType(source, R.id.category, "field 'mCategory'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedHolder target = this.target;
    // The target is cleared before the fields, so a repeated call fails here and does not reach
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mCategory = null;
    target.mTime = null;
  }
}
