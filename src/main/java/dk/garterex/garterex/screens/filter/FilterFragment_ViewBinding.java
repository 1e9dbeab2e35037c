/*
 * Connects a FilterFragment to its layout: the constructor stores the loader, list, title and
 * back-button views on the fragment and wires the back and save views to actionBackClick and
 * saveClick. The two clickable views are kept in fields so unbind can remove their listeners.
 */
package dk.garterex.garterex.screens.filter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CircleButton;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  private View actionBackView;

  private View saveView;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ProgressBar.class);
    target.mFilterList = Utils.findRequiredViewAsType(source, R.id.filter_list, "field 'mFilterList'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mToolbarTitle'", TextView.class);
    // The back view is looked up once and serves both as the mActionBack field, after a cast to
    // CircleButton, and as the click target.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'actionBackClick'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", CircleButton.class);
    actionBackView = view;
    // DebouncingOnClickListener ignores taps that follow another too closely, so a quick double
    // tap reaches actionBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionBackClick();
      }
    });
    // The save view has no field on the fragment, only the saveClick handler.
    view = Utils.findRequiredView(source, R.id.save, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoader = null;
    target.mFilterList = null;
    target.mToolbarTitle = null;
    target.mActionBack = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
