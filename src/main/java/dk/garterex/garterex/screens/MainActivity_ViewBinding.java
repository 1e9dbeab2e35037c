/*
 * Fills MainActivity's bound fields. The tab bar and content frame are looked up under the given
 * root view, which the one-argument constructor takes from the window's decor view, and the tab
 * names are read from resources. A missing view, or one of the wrong type, makes the lookup throw
 * with the field named.
 */
package dk.garterex.garterex.screens;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.utils.stack.StackHolder;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bottomTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'bottomTabLayout'", TabLayout.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", StackHolder.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.TABS = res.getStringArray(R.array.tab_name);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws; only the two view fields are cleared, while TABS stays set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTabLayout = null;
    target.mContentFrame = null;
  }
}
