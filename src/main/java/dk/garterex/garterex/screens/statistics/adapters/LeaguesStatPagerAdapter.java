package dk.garterex.garterex.screens.statistics.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.garterex.garterex.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the league table, one per title in R.array.league_stat_pages.
 */
public class LeaguesStatPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept in step with mTitles by addFragment, so a position names both a page and its title.
     */
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public LeaguesStatPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The pager and tabs are already attached when pages arrive, so the change is notified.
     */
    public void addFragment(BaseFragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance, not a new fragment, for the position.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
