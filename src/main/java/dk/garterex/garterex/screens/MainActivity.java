/*
 * Hosts the bottom tab bar and routes tab navigation through a FragmentStackController that keeps
 * one fragment stack per tab. onCreate must bind views, then build the tabs, then create the
 * controller and start tab 0, because the tab listener and the back handling dereference the
 * controller. Tab selections recolor icons and switch stacks, getRootFragment supplies each tab's
 * first screen, and fragmentChanged adjusts the status bar and web back handling. A launch or new
 * intent carrying an event id opens a match screen on tab 0.
 */
package dk.garterex.garterex.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixridor.adformtrackingsdk.AdformTrackingSdk;
import com.google.android.material.tabs.TabLayout;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseActivity;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.screens.feed.FeedListFragment;
import dk.garterex.garterex.screens.feed.FeedWebFragment;
import dk.garterex.garterex.screens.live.LiveMainFragment;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.notifications.NotificationsFragment;
import dk.garterex.garterex.screens.settings.SettingsFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsSimpleFragment;
import dk.garterex.garterex.screens.tutorial.TutorialFragment;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.Constants;
import dk.garterex.garterex.utils.ViewUtils;
import dk.garterex.garterex.utils.stack.FragmentStackController;
import dk.garterex.garterex.utils.stack.StackHolder;
import dk.garterex.garterex.web.AnalyticsManager;

public class MainActivity extends BaseActivity implements BaseFragment.FragmentNavigation, FragmentStackController.RootFragmentListener {


    /**
     * True only between onResume and onPause; static, so other code can ask whether this screen is
     * in the foreground without holding a reference to it.
     */
    public static boolean isActive;
    @BindView(R.id.bottom_tab_layout)
    TabLayout bottomTabLayout;
    /**
     * The length of this array sets both the number of tabs built in initTab and the number of
     * stacks the controller holds; getTabView indexes the five icons with the same positions, so
     * it must not have more entries.
     */
    @BindArray(R.array.tab_name)
    String[] TABS;
    @BindView(R.id.content_frame)
    StackHolder mContentFrame;

    private FragmentStackController mNavController;
    // tab icons
    private int[] mTabIconsSelected = {
            R.drawable.ic_feed_active, R.drawable.ic_livescore
            , R.drawable.ic_statistik
            , R.drawable.ic_notifications
            , R.drawable.ic_settings};


    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.isRunning = true;
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AdformTrackingSdk.startTracking(MainActivity.this, Constants.TRACKING_ID);
        // The tab listener is added only after all tabs exist. As a result, the automatic
        // selection of the first tab on addTab does not reach switchTab while mNavController is
        // still null.
        initTab();
        mNavController = new FragmentStackController(TABS.length, this,
                getSupportFragmentManager(), mContentFrame);
        // Tab 0 is started and its icon colored by hand because that first selection never passed
        // through switchTab.
        mNavController.start(0);
        changeTabIconColor(0, R.color.white);

        if (!UserDataManagerRealm.getInstance().getWatchingTutorialSwipe()) {
            showTutorial(TutorialFragment.Tutorial.MAIN);
        }
        // The launch intent is checked too, since onNewIntent only covers intents delivered while
        // this activity already exists.
        handleIntent(getIntent());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }


    /**
     * Acts only when the extras carry a non-null new_event id: it records an analytics event,
     * brings tab 0 forward and restarts that tab with a MatchFragment for the id; other intents
     * are ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String eventId = intent.getExtras().getString("new_event");
            if (eventId != null) {
                AnalyticsManager.Companion.getInstance().trackEvent(this, "openedAppFromEventNotification", null);
                // The bar shows tab 0 as well; selecting the tab already selected would clear its stack.
                if (bottomTabLayout.getSelectedTabPosition() != 0) bottomTabLayout.getTabAt(0).select();
                mNavController.start(0, MatchFragment.newInstance(eventId));
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        AdformTrackingSdk.onResume(MainActivity.this);
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdformTrackingSdk.onPause();
        isActive = false;
    }

    @Override
    public void fragmentChanged(Fragment currentFragment, Fragment previousFragment) {

        // A fragment that is not a BaseFragment counts as light, so the light status bar is
        // applied unless a BaseFragment reports a dark one.
        if (!(currentFragment instanceof BaseFragment ? ((BaseFragment) currentFragment).isStatusBarDark() : false)) {
            ViewUtils.setLightStatusBar(this);
        } else {
            ViewUtils.clearLightStatusBar(this);
        }

        // Back press is disabled on the outgoing FeedWebFragment before being enabled on the
        // incoming one, so when both arguments are the same web fragment it ends up enabled.
        if (previousFragment instanceof FeedWebFragment) {
            ((FeedWebFragment) previousFragment).enableBackPress(false);
        }

        if (currentFragment instanceof FeedWebFragment) {
            ((FeedWebFragment) currentFragment).enableBackPress(true);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void pushFragment(Fragment fragment) {
        if (mNavController != null) {
            mNavController.pushFragment(fragment);
        }
    }


    // Called when the navigation controller needs the root fragment of a tab.
    @Override
    public Fragment getRootFragment(int index) {

        // The first and third tabs pick their root fragment by app flavor; an index matching none
        // of the five cases throws IllegalStateException instead of returning null.
        switch (index) {
            case FragmentStackController.TAB1:
                return App.Flavor.isGarteRex() ? FeedListFragment.newInstance() : new FeedWebFragment();
            case FragmentStackController.TAB2:
                return LiveMainFragment.newInstance();
            case FragmentStackController.TAB3:
                return App.Flavor.isGarteRex() ? StatisticsFragment.newInstance() : StatisticsSimpleFragment.newInstance();
            case FragmentStackController.TAB4:
                return NotificationsFragment.newInstance();
            case FragmentStackController.TAB5:
                return SettingsFragment.newInstance();
        }
        throw new IllegalStateException("Need to send an index that we know");
    }

    private void initTab() {
        if (bottomTabLayout != null) {
            for (int i = 0; i < TABS.length; i++) {
                bottomTabLayout.addTab(bottomTabLayout.newTab());
                TabLayout.Tab tab = bottomTabLayout.getTabAt(i);
                if (tab != null)
                    tab.setCustomView(getTabView(i));

            }
        }

        if (bottomTabLayout != null) {
            bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switchTab(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting clears the controller's stack, then runs the same switch as a
                    // new selection; this leaves the tab's icon white.
                    mNavController.clearStack();
                    switchTab(tab.getPosition());
                }
            });
        }
    }


    private void switchTab(int position) {
        // The old tab is read before the controller switches. Example: moving from tab 1 to tab 3
        // greys tab 1's icon, whitens tab 3's, then switches stacks; on a reselect both calls hit
        // the same tab and the last leaves it white.
        changeTabIconColor(mNavController.getCurrentTab(), R.color.menu_unchecked);
        changeTabIconColor(position, R.color.white);
        mNavController.switchTab(position);
    }


    private void changeTabIconColor(int position, int colorId) {
        TabLayout.Tab tab = bottomTabLayout.getTabAt(position);
        // Tabs without a custom view are skipped; the icon is tinted with a color filter rather
        // than swapped, so one drawable serves both states.
        if (tab != null && tab.getCustomView() != null) {
            ImageView tabIcon = tab.getCustomView().findViewById(R.id.tab_icon);
            tabIcon.setColorFilter(getResources().getColor(colorId));
        }
    }

    private View getTabView(int position) {
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        ImageView img = v.findViewById(R.id.tab_icon);
        img.setImageResource(mTabIconsSelected[position]);
        TextView title = v.findViewById(R.id.tab_text);
        title.setText(TABS[position]);
        return v;
    }

    public void replaceFragmentCurrentStack(BaseFragment fragment) {
        // Any exception from the controller's replace is caught and printed, so it never reaches
        // the caller.
        try {
            if (mNavController != null) {
                mNavController.replace(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addFragmentCurrentStack(BaseFragment fragment) {
        if (mNavController != null) {
            mNavController.pushFragment(fragment);
        }
    }

    public void showTutorial(TutorialFragment.Tutorial tutorial) {
        // Adds the tutorial in its own frame under its tag, outside the tab stacks the controller
        // manages; the transaction is not added to the back stack.
        getSupportFragmentManager().beginTransaction().add(R.id.tutorial_frame, TutorialFragment.newInstance(tutorial), TutorialFragment.TAG).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserDataManagerRealm.getInstance().close();
        App.isRunning = false;
    }

    /**
     * Unlike onBackPressed, pops with detach on every tab whenever the stack holds more than one
     * fragment; with a single fragment it falls back to the default back behavior.
     */
    public void onBackPressedUpdate() {
        if (mNavController.getCurrentTabStackSize() == 1) {
            super.onBackPressed();
        } else {
            mNavController.popFragmentWithDetach();
        }
    }


    @Override
    public void onBackPressed() {
        // With only the root left, the default back behavior runs; stacks deeper than two always
        // use a plain pop.
        if (mNavController.getCurrentTabStackSize() == 1) {
            super.onBackPressed();
        } else if (mNavController.getCurrentTabStackSize() == 2) {
            int currentTab = mNavController.getCurrentTab();

            // With two entries, the settings tab, and the statistics tab in the GarteRex flavor, pop
            // with detach; other tabs use a plain pop.
            if (currentTab == FragmentStackController.TAB5 || (currentTab == FragmentStackController.TAB3 && App.Flavor.isGarteRex())) {
                mNavController.popFragmentWithDetach();
            } else {
                mNavController.popFragment();
            }

        } else {
            mNavController.popFragment();
        }

    }

    @Override
    public void deleteCurrentFragment() {

    }
}
