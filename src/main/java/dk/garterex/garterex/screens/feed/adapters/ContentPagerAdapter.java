package dk.garterex.garterex.screens.feed.adapters;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.feed.ContentFragment;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages one ContentFragment per ResponseFeed and forwards their clicks, as string pairs, to the
 * shared subject.
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {

    private PublishSubject<Pair<String, String>> clickSubject;
    private List<ResponseFeed> feedItems = new ArrayList<>();

    public ContentPagerAdapter(FragmentManager fm, PublishSubject<Pair<String, String>> clickSubject) {
        super(fm);
        this.clickSubject = clickSubject;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is created from the list at call time. FragmentPagerAdapter keeps created
        // fragments by getItemId, so setData alone does not rebuild pages that already exist.
        return ContentFragment.newInstance(feedItems.get(position), clickSubject);
    }

    @Override
    public long getItemId(int position) {
        // Pages are found again by this id, so a rebuilt list shows its own articles.
        return feedItems.get(position).getId().hashCode();
    }

    @Override
    public int getCount() {
        return feedItems.size();
    }

    public void setData(List<ResponseFeed> feedItems) {
        // Stores the caller's list without copying it, so later changes to that list change the
        // page count; the owner must also call notifyDataSetChanged.
        this.feedItems = feedItems;
    }

    public List<ResponseFeed> getData() {
        return this.feedItems;
    }
}
