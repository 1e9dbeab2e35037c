/*
 * Connects a FilterListsAdapter ViewHolder to its row: the constructor stores the text and star
 * views on the holder, and both the star and the row's holder view call the same onClick, so
 * tapping either toggles the category. Unbind clears the fields and removes both listeners.
 */
package dk.garterex.garterex.screens.filter.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;

public class FilterListsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterListsAdapter.ViewHolder target;

  private View starView;

  private View holderView;

  public FilterListsAdapter$ViewHolder_ViewBinding(final FilterListsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", TextView.class);
    // The star view is found once and used both as the mStar field, cast to CheckableImageView,
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.star, "field 'mStar' and method 'onClick'");
    target.mStar = Utils.castView(view, R.id.star, "field 'mStar'", CheckableImageView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The holder view is only a click target; it gets no field on the ViewHolder.
    view = Utils.findRequiredView(source, R.id.holder, "method 'onClick'");
    holderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilterListsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentView = null;
    target.mStar = null;

    starView.setOnClickListener(null);
    starView = null;
    holderView.setOnClickListener(null);
    holderView = null;
  }
}
