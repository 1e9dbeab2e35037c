/*
 * Checks the feed's rules in two ways. Some tests launch MainActivity against the test server and
 * drive the feed list through the shared helpers in FeedJobsTest and TestSupport. Others build a
 * FeedListAdapter, a FeedItem or a ResponseFeed directly and inspect it. The launched tests read
 * the list as a string of row-type letters, ids taken from the presenter or the pager, and texts
 * of bound holders. Stored user state, such as favourite categories and the ads flag, is written
 * through UserDataManagerRealm before the code that reads it runs.
 */
package dk.garterex.garterex.screens.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.garterex.garterex.R;
import dk.garterex.garterex.TestSupport;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.feed.adapters.FeedListAdapter;
import dk.garterex.garterex.screens.feed.holders.AdsHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.user.models.FavouriteCategory;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.garterex.utils.WebUtils;

import io.reactivex.subjects.PublishSubject;

/** The rules the feed jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest {

    @Test
    public void favouriteCategoriesFilterTheFirstPageAndTheLaterOnes() {
        // The favourites are stored before the activity starts, so the feed's very first request
        // already sees them and the test covers the first page as well as later ones.
        UserDataManagerRealm user = UserDataManagerRealm.getInstance();
        user.cacheCategories(new Gson().fromJson("[{id:'2',title:'Superliga'},{id:'3',title:'Premier League'},"
                + "{id:'6',title:'Transfer'}]", new TypeToken<List<ResponseFilterCategories>>() { }.getType()));
        List<FavouriteCategory> categories = user.getCachedCategoriesCopy();
        // Every cached category but id 3 becomes a favourite, which leaves 2 and 6 as the filter.
        for (FavouriteCategory category : categories) category.setFavourite(category.getId() != 3);
        user.setFavouriteCategories(categories);

        MainActivity main = TestSupport.launchMain();
        RecyclerView list = FeedJobsTest.readyFeed(main);
        // Scrolling far past the end asks for the next page. The awaited string is one T row, then
        // eleven article rows with ad rows at 5, 10 and 14, and it appears only once the later
        // page's rows are in.
        list.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> FeedJobsTest.types(list).equals("TRRRRARRRRARRRA"));

        // Superliga (2) or Transfer (6), newest first: page 0 then page 1
        List<String> ids = new ArrayList<>();
        ((FeedListFragment) TestSupport.currentFragment(main)).getPresenter().getFeedItems().forEach(f -> ids.add(f.getId()));
        // These are the eleven kept ids in feed order: 501 through 516 from the first page and 520
        // from the next.
        assertEquals(List.of("501", "502", "504", "506", "509", "511", "512", "513", "515", "516", "520"), ids);
        // Rows run T at 0, articles 1 to 4, ad at 5, articles 6 to 9, ad at 10, then articles 11
        // to 13. Row 13 is therefore the eleventh article, 520, so its title shows the later page
        // was filtered and bound, not just counted.
        list.scrollToPosition(13);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(13) != null);
        assertEquals("Sidste handler før deadline", FeedJobsTest.text(list.findViewHolderForAdapterPosition(13).itemView, R.id.title));
    }

    @Test
    public void aPublishedTimeWithMicrosecondsAndAZoneParsesToItsMillisecond() {
        // The +0200 offset moves 18:00 local to 16:00 UTC, and the six fraction digits .999999
        // must be cut to 999 ms rather than rounded up into the next second.
        assertEquals(Instant.parse("2024-05-01T16:00:00.999Z").toEpochMilli(),
                DateUtils.simpleDateToMillis("2024-05-01T18:00:00.999999+0200"));
        // With a zero offset the hour stays as written, and .120000 reads as 120 ms.
        assertEquals(Instant.parse("2024-05-01T18:00:00.120Z").toEpochMilli(),
                DateUtils.simpleDateToMillis("2024-05-01T18:00:00.120000+0000"));
    }

    @Test
    public void adRowsGoAtIndexFiveAndAfterEachPageInTheirSizeCycleOnlyWhileAdsAreEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        FeedListAdapter adapter = new FeedListAdapter(context, PublishSubject.create());
        // Each insert notice is kept as "start+count", so the test sees where each addAll puts its
        // rows and how many it adds.
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });
        // A parent with a layout manager is needed only to create and bind the ad holders in
        // adHeights.
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));

        // The T row already sits at 0. Eight articles give RRRR A RRRR A, ten rows from position
        // 1; two more give RR A at 11; one more gives R A at 14.
        adapter.addAll(articles(8));
        adapter.addAll(articles(2));
        adapter.addAll(articles(1));
        assertEquals("TRRRRARRRRARRARA", types(adapter));
        assertEquals(List.of("1+10", "11+3", "14+2"), inserted);
        // LARGE 320x320, MEDIUM 320x160, MEDIUM, SMALL 320x80
        assertEquals(List.of(320, 160, 160, 80), adHeights(adapter, parent));

        // With ads switched off in the stored user, the same pages add only article rows: eight
        // from 1, then two from 9. Since inserts again start at 1, clearAll leaves the T row at 0.
        setAdsEnabled(false);
        adapter.clearAll();
        inserted.clear();
        adapter.addAll(articles(8));
        adapter.addAll(articles(2));
        assertEquals("TRRRRRRRRRR", types(adapter));
        assertEquals(List.of("1+8", "9+2"), inserted);
    }

    @Test
    public void aNormalAdItemIsAStandardBannerOnTheAdhesionUnit() {
        Context context = RuntimeEnvironment.getApplication();
        // 50 dp is the height of the standard banner size, and the unit id comes from the app's
        // string resources.
        PublisherAdView ad = new FeedItem(1, AdsHolder.Size.NORMAL, context).getAdView();
        assertEquals(50, ad.getAdSize().getHeight());
        assertEquals(context.getString(R.string.dk_app_adhesion), ad.getAdUnitId());
    }

    @Test
    public void anItemIsATopStoryWhenItsJsonCarriesATopstoryValue() {
        // A topstory value marks the item; without the field the flag is false.
        assertTrue(new Gson().fromJson("{id:'501',topstory:'1'}", ResponseFeed.class).isTopstory());
        assertFalse(new Gson().fromJson("{id:'502'}", ResponseFeed.class).isTopstory());
    }

    @Test
    public void topStoryOpensThePagerOnTheTopStoriesAndAnArticleOnTheFeed() {
        MainActivity main = TestSupport.launchMain();
        RecyclerView list = FeedJobsTest.readyFeed(main);
        // Row 1 of the top-stories list is its second item, 503.
        FeedJobsTest.topStories(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FeedDetailFragment);
        ViewPager pager = TestSupport.currentFragment(main).getView().findViewById(R.id.pager);
        // The detail pager opened from the top stories holds only the top stories and opens on the
        // tapped one.
        assertEquals(List.of("501", "503", "505", "507", "509"), FeedJobsTest.ids(pager));
        assertEquals("503", FeedJobsTest.ids(pager).get(pager.getCurrentItem()));

        main.onBackPressed();
        TestSupport.idleUntil(() -> TestSupport.currentFragment(main) instanceof FeedListFragment);
        // Feed row 2 is the second article after the T row at 0, so its pager opens on 502, within
        // a pager of eight pages.
        pager = FeedJobsTest.openRow(main, list, 2).getView().findViewById(R.id.pager);
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals("502", FeedJobsTest.ids(pager).get(pager.getCurrentItem()));
    }

    @Test
    public void shareWaitingForTheStoragePermissionIsRetriedOnceItIsGranted() {
        MainActivity main = TestSupport.launchMain();
        // Row 1 is the first article row, and its shown detail page is the fragment that receives
        // the permission results below.
        ContentFragment page = FeedJobsTest.shownPage(FeedJobsTest.openRow(main, FeedJobsTest.readyFeed(main), 1));
        ResponseFeed article = new Gson().fromJson("{id:'501',title:'FC Nordby vinder topopgøret',"
                + "link_alias:'http://127.0.0.1:8089/article/501'}", ResponseFeed.class);
        // A share is left waiting, as it is while the storage permission is being asked for.
        WebUtils.saveForShare(new WebUtils.ShareObject(article), WebUtils.Channel.OTHER);
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // A denial starts nothing and keeps the share waiting. The later grant starts the chooser,
        // and a second grant finds nothing left, so a waiting share runs at most once.
        page.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(main).getNextStartedActivity());
        page.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        page.onRequestPermissionsResult(1, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------------

    private static List<FeedItem> articles(int count) {
        // The articles have empty ResponseFeed bodies; only their count matters to the adapter's
        // row layout.
        List<FeedItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add(new FeedItem(new ResponseFeed()));
        return items;
    }

    private static String types(FeedListAdapter adapter) {
        StringBuilder kinds = new StringBuilder();
        // The view type indexes into "TARL": type 0 reads T, type 1 reads A (the ad rows adHeights
        // binds), type 2 reads R and type 3 reads L. Any other type throws.
        for (int i = 0; i < adapter.getItemCount(); i++) kinds.append("TARL".charAt(adapter.getItemViewType(i)));
        return kinds.toString();
    }

    private static List<Integer> adHeights(FeedListAdapter adapter, RecyclerView parent) {
        List<Integer> heights = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) != 1) continue;
            // A fresh holder is bound at each ad row's own position, so each size in the cycle is
            // read from that row's ad view, which is expected as the FrameLayout's first child.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 1);
            adapter.bindViewHolder(holder, i);
            heights.add(((PublisherAdView) ((FrameLayout) holder.itemView).getChildAt(0)).getAdSize().getHeight());
        }
        return heights;
    }

    /**
     * The method is package-visible so other feed tests can switch ads. The stored user may only
     * be changed inside a Realm write transaction, which is why the flag is set between begin and
     * commit.
     */
    static void setAdsEnabled(boolean enabled) {
        UserDataManagerRealm user = UserDataManagerRealm.getInstance();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.beginTransaction();
        user.getUser().setMAdsEnabled(enabled);
        realm.commitTransaction();
    }
}
