/*
 * Wires a StatisticsTeamsFragment to its inflated layout. The constructor looks up each required
 * view in the source tree by id and stores it in the fragment's fields. It also attaches debounced
 * click listeners that forward taps on the back button and the star to actionBackClick and
 * starClick. Both clicked views are kept in this object's own fields so that unbind can detach
 * their listeners later. unbind clears every fragment field and both listeners, and it may run
 * only once per binding.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.views.CheckableImageView;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.views.FixedNestedScrollView;

public class StatisticsTeamsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private StatisticsTeamsFragment target;

    /**
     * The back-button view, kept so unbind can remove its click listener.
     */
    private View view7f0a0033;

    /**
     * The star view, kept for the same reason as the back button.
     */
    private View view7f0a01f6;

    public StatisticsTeamsFragment_ViewBinding(final StatisticsTeamsFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws an exception naming the field when the id is
        // absent or the view has another type, so a layout change fails here rather than as a
        // later null.
        target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
        target.mTeamTitle = Utils.findRequiredViewAsType(source, R.id.team_title, "field 'mTeamTitle'", TextView.class);
        target.mLeagueTitle = Utils.findRequiredViewAsType(source, R.id.league_title, "field 'mLeagueTitle'", TextView.class);
        // A view that has both a field and a click method is found once as a plain View and then
        // cast, so one reference serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'actionBackClick'");
        target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", CircleButton.class);
        view7f0a0033 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // processed on the main thread, so a quick double tap calls actionBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.star, "field 'mStar' and method 'starClick'");
        target.mStar = Utils.castView(view, R.id.star, "field 'mStar'", CheckableImageView.class);
        view7f0a01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.starClick();
            }
        });
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", LinearLayout.class);
        target.mTeamPosition = Utils.findRequiredViewAsType(source, R.id.team_position, "field 'mTeamPosition'", TextView.class);
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", RelativeLayout.class);
        target.mTeamTitleToolbar = Utils.findRequiredViewAsType(source, R.id.team_title_toolbar, "field 'mTeamTitleToolbar'", TextView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mPositionTitle = Utils.findRequiredViewAsType(source, R.id.position_title, "field 'mPositionTitle'", TextView.class);
        target.mWaitContainer = Utils.findRequiredViewAsType(source, R.id.wait_container, "field 'mWaitContainer'", FrameLayout.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", FixedNestedScrollView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable while this.target is cleared first.
        StatisticsTeamsFragment target = this.target;
        // Because the first call nulled target, a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the destroyed view hierarchy be released; any fragment code
        // that reads them afterwards gets null.
        target.mImageLogo = null;
        target.mTeamTitle = null;
        target.mLeagueTitle = null;
        target.mActionBack = null;
        target.mStar = null;
        target.mList = null;
        target.mTeamPosition = null;
        target.mTitleContainer = null;
        target.mTeamTitleToolbar = null;
        target.mAppBar = null;
        target.mPositionTitle = null;
        target.mWaitContainer = null;
        target.mScroll = null;
        target.mToolbarLayout = null;

        // The listeners capture target, so removing them cuts the link from the views back to the
        // fragment.
        view7f0a0033.setOnClickListener(null);
        view7f0a0033 = null;
        view7f0a01f6.setOnClickListener(null);
        view7f0a01f6 = null;
    }
}
