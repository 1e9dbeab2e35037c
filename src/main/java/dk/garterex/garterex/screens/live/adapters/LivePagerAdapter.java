package dk.garterex.garterex.screens.live.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.screens.live.pages.HistoryPageFragment;
import dk.garterex.garterex.screens.live.pages.LivePageFragment;

import java.util.Objects;

/**
 * Adapter of the Pager.
 */

public class LivePagerAdapter extends FragmentPagerAdapter {

    private String[] pageTitles;

    public LivePagerAdapter(FragmentManager fm) {
        super(fm);
        // Requires the application context at construction; the title array length sets the page
        // count.
        pageTitles = Objects.requireNonNull(App.getAppContext()).getResources().getStringArray(R.array.live_pages);
    }

    /**
     * Method used to get the fragments of the ViewPager.
     *
     * @param position Current Position
     * @return Fragments of the ViewPager
     */
    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 2 share HistoryPageFragment with arguments 0 and 1, with the live page
        // between; the title array should list titles in this order.
        switch (position) {
            case 0:
                return HistoryPageFragment.newInstance(0);
            case 1:
                return LivePageFragment.newInstance();
            case 2:
                return HistoryPageFragment.newInstance(1);
            default:
                // A title array longer than three would give pages with no fragment.
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    /**
     * Method used for notifying the data changes in the list
     *
     * @param object Object of class
     * @return To REFRESH ALL ITEMS -2 should be returned. What has to do with changes in fragment.
     */
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager recreate every page on each data change.
        notifyDataSetChanged();
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

}
