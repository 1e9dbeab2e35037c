package dk.garterex.garterex.screens.match.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the match screen in the order they are added. A state adapter, so the pages of a
 * reloaded match are built anew instead of reattached from the fragment manager.
 */
public class MatchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The two lists grow together, so a page and its title share one index.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    /**
     * The context is not kept.
     */
    public MatchPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding a page after the pager has read getCount needs notifyDataSetChanged, which this
     * method does not call.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mTitleList.add(title);
    }

    /**
     * Returns the live list, not a copy, so changing it changes the page titles.
     */
    public List<String> getTitleList() {
        return mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
