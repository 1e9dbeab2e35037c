/*
 * Connects a TopFeedItemHolder to its card layout: the constructor looks up the image, description
 * and title views by id and stores them on the holder, and unbind clears all three.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;

public class TopFeedItemHolder_ViewBinding implements Unbinder {
  private TopFeedItemHolder target;

  public TopFeedItemHolder_ViewBinding(TopFeedItemHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or of another type, rather than leaving the
    // field null.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TopFeedItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mDescription = null;
    target.mTitle = null;
  }
}
