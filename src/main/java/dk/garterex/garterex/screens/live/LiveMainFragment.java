/*
 * Live screen fragment: a toolbar showing the live title with the back and filter buttons hidden,
 * above a tab strip tied to a pager filled by LivePagerAdapter. onCreateView creates the
 * LivePresenter, binds the views and then sets up the toolbar and tabs. onViewCreated reports the
 * "livescore" screen to analytics. onDestroyView destroys the presenter and then unbinds the
 * views.
 */
package dk.garterex.garterex.screens.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.live.adapters.LivePagerAdapter;
import dk.garterex.garterex.screens.live.core.LivePresenter;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.web.AnalyticsManager;

public class LiveMainFragment extends BaseFragment<MainActivity, LivePresenter> {

    public static BaseFragment newInstance() {
        return BaseFragment.createFragment(new LiveMainFragment());
    }

    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.action_back)
    CircleButton mActionBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.action_filter)
    CircleButton mActionFilter;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);

        setPresenter(new LivePresenter(this));
        // Binding must come before initToolbar and initTabs, because both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initToolbar();
        initTabs();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "livescore", getClass());
    }

    private void initToolbar() {
        mTitle.setText(R.string.live_title);
        // INVISIBLE rather than GONE keeps the buttons' space in the toolbar layout.
        mActionBack.setVisibility(View.INVISIBLE);
        mActionFilter.setVisibility(View.INVISIBLE);
        mTabs.setVisibility(View.VISIBLE);
    }

    private void initTabs() {
        mTabs.setupWithViewPager(mPager);
        // The child fragment manager is used because the pages live inside this fragment.
        LivePagerAdapter adapter = new LivePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the shown page alive.
        mPager.setOffscreenPageLimit(3);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getPresenter().onDestroy();
        unbinder.unbind();
    }

    public ViewPager getPager() {
        return mPager;
    }
}
