/*
 * Shows the matches of one chosen day under a horizontal strip of days, either upcoming or
 * unresolved as chosen by an int argument. onCreateView reads the flag and binds the views.
 * onViewCreated then registers a local broadcast receiver and calls init, which requests the
 * current day, builds the sticky-header match list and builds the day strip. A tapped day or a
 * matching broadcast goes through getDaysLivescores, which records the day in mShownDate and asks
 * LivePresenter for matches. The presenter answers through onGotLivescores or onFailResponse,
 * which fill the list or show a placeholder, and onDestroyView undoes the receiver and the view
 * bindings.
 */
package dk.garterex.garterex.screens.live.pages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.models.live.ResponseLive;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.live.adapters.DaysAdapter;
import dk.garterex.garterex.screens.live.adapters.DaysOnScrollListener;
import dk.garterex.garterex.screens.live.adapters.HeadersLiveAdapter;
import dk.garterex.garterex.screens.live.adapters.StickyHeadersTouchListener;
import dk.garterex.garterex.screens.live.core.LivePresenter;
import dk.garterex.garterex.screens.live.core.interfaces.LiveListener;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.garterex.views.CheckableImageView;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Match list for one selected day. The day strip and the request parameters depend on the flag
 * passed to newInstance.
 */
public class HistoryPageFragment extends BaseFragment<MainActivity, LivePresenter> implements LiveListener {

    /**
     * Argument key under which newInstance stores the flag and onCreateView reads it back.
     */
    private static final String MATCHES_FLAG = "date_flag";
    /**
     * Flag value for the upcoming variant; getDaysLivescores, onViewCreated and initDays treat any
     * other value as the unresolved variant.
     */
    private static final int UPCOMING_MATCHES = 0;

    /**
     * Month label, written both by getDaysLivescores for the requested day and by the day strip's
     * scroll listener as the strip moves.
     */
    @BindView(R.id.month)
    TextView mMonth;
    @BindView(R.id.days)
    RecyclerView mDaysList;
    @BindView(R.id.days_container)
    LinearLayout mDaysContainer;
    @BindView(R.id.feed_list)
    RecyclerView mTeamsScoreList;
    /**
     * Progress overlay, faded in on each request and faded out by onGotLivescores or
     * onFailResponse.
     */
    @BindView(R.id.progress)
    FrameLayout mProgress;
    /**
     * Shown in place of the list when the chosen day has no events.
     */
    @BindView(R.id.place_holder_container)
    FrameLayout mPlaceHolderContainer;

    /**
     * Set in onCreateView from the arguments, before onViewCreated reads it; it is 0
     * (UPCOMING_MATCHES) when there are no arguments.
     */
    private int mMatchesFlag;
    /**
     * Returned by ButterKnife.bind; unbind in onDestroyView nulls the bound view fields, which is
     * why later callbacks check mTeamsScoreList for null.
     */
    Unbinder unbinder;
    /**
     * Reloads the shown day whenever a local "GarteRexBroadcast" carries a "new_event" extra. It is
     * skipped while mShownDate is still 0, before a day has been loaded.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("new_event") != null
                    && mShownDate != 0) {
                getDaysLivescores(mShownDate);
            }
        }
    };
    /**
     * Emits the event tapped in the match list; the subscription in onCreate opens a MatchFragment
     * for its id.
     */
    private PublishSubject<EventsItem> mOpenEventSubject = PublishSubject.create();
    /**
     * Emits the time of a day tapped in the strip; the subscription in onCreate loads that day.
     */
    private PublishSubject<Long> mClickDaySubject = PublishSubject.create();
    /**
     * Time at which the page last initialised. It is 0 until onCreateView sets it, and
     * setUserVisibleHint compares it with the clock to spot a new calendar day.
     */
    private long mLiveDate;
    /**
     * The day whose matches were last requested: today at first, then each tapped day.
     */
    private long mShownDate;
    /**
     * Touch listener added by the last initScoreList call, kept so that a later call can remove
     * it.
     */
    private StickyHeadersTouchListener mTouchListener;

    /**
     * Puts matchFlag in the arguments bundle before handing the fragment to
     * BaseFragment.createFragment.
     */
    public static BaseFragment newInstance(int matchFlag) {
        HistoryPageFragment fragment = new HistoryPageFragment();
        Bundle args = new Bundle();
        args.putInt(MATCHES_FLAG, matchFlag);
        fragment.setArguments(args);
        return BaseFragment.createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subjects are subscribed once per fragment instance, so they outlive view
        // recreation, and each adapter built by init pushes into these same subjects.
        // getParentActivity is set in onCreateView, before any list exists to emit.
        mOpenEventSubject.subscribe(item -> getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(item.getId())));
        mClickDaySubject.subscribe(this::getDaysLivescores);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Captured before init, so the first request and the day check in setUserVisibleHint use
        // the same moment.
        mLiveDate = System.currentTimeMillis();
        if (getArguments() != null) {
            mMatchesFlag = getArguments().getInt(MATCHES_FLAG);
        } else {
            // With no arguments the page acts as the upcoming variant.
            mMatchesFlag = UPCOMING_MATCHES;
        }
        View v = inflater.inflate(R.layout.fragment_matches_page, container, false);
        // A new presenter for each view, since onDestroyView calls onDestroy on the previous one.
        setPresenter(new LivePresenter(this));
        setParentActivity((MainActivity) getActivity());
        // Views are bound here, before onViewCreated runs init, which uses them.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The screen name sent to analytics depends on the flag.
        if (mMatchesFlag == UPCOMING_MATCHES) {
            AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "today_livescore", getClass());
        } else {
            AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "unresolved", getClass());
        }
        if (getContext() != null) {
            // Registered for each view and unregistered in onDestroyView, so broadcasts only
            // arrive while the view exists.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,
                    new IntentFilter("GarteRexBroadcast"));
        }
        init();
    }

    /**
     * The request goes first: it sets mShownDate, fades in the progress view and sets the month
     * label. Then the match list and day strip are built. A second call replaces the adapters, the
     * header decoration and the listeners.
     */
    private void init() {
        getDaysLivescores(mLiveDate);
        initScoreList();
        initDays(mMatchesFlag);
    }

    /**
     * Rebinds every row so favourite marks pick up changes; it does nothing once the views are
     * unbound.
     */
    public void refreshFavouritesItems() {
        if (mTeamsScoreList != null) {
            mTeamsScoreList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshFavouritesItems();
            // mLiveDate is 0 before the first onCreateView, so a hint that comes before the view
            // exists is skipped. If the page was built on an earlier day, say at 23:50 and shown
            // again after midnight, mLiveDate moves to now and init rebuilds the strip and reloads
            // today.
            if (mLiveDate != 0 && !DateUtils.hasSameDate(mLiveDate, System.currentTimeMillis())) {
                mLiveDate = System.currentTimeMillis();
                init();
            }
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    private void initDays(int matchesFlag) {
        boolean isUpcoming = matchesFlag == UPCOMING_MATCHES;
        // The same day list feeds the adapter and the scroll listener, which derives the month
        // label from it.
        List<DaysAdapter.Day> daysList = getPresenter().getDays(isUpcoming);
        DaysAdapter daysAdapter = new DaysAdapter(daysList, isUpcoming, mClickDaySubject);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Upcoming days run from the left; for other flags the layout is reversed, so the strip
        // starts at its right-hand end.
        layoutManager.setReverseLayout(!isUpcoming);
        RecyclerView.ItemAnimator animator = mDaysList.getItemAnimator();
        // Without change animations, an updated day cell is rebound in place instead of
        // cross-faded.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        mDaysList.setLayoutManager(layoutManager);
        mDaysList.setAdapter(daysAdapter);
        mDaysList.setHasFixedSize(true);
        // init can run again: the listener of an earlier strip goes first.
        mDaysList.clearOnScrollListeners();
        mDaysList.addOnScrollListener(new DaysOnScrollListener(mMatchesFlag, layoutManager, daysList, s -> mMonth.setText(s)));
    }

    private void initScoreList() {
        // Starts with a null list; onGotLivescores fills it.
        HeadersLiveAdapter adapter = new HeadersLiveAdapter(null, false, mOpenEventSubject);
        StickyRecyclerHeadersDecoration headerDecor = new StickyRecyclerHeadersDecoration(adapter);
        // Drops the decoration of an earlier init, so only one sticky header decoration stays; the
        // one at index 0 is the one this method added.
        if (mTeamsScoreList.getItemDecorationCount() > 0) {
            mTeamsScoreList.removeItemDecorationAt(0);
        }
        RecyclerView.ItemAnimator animator = mTeamsScoreList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mTeamsScoreList.setLayoutManager(manager);
        mTeamsScoreList.addItemDecoration(headerDecor);
        mTeamsScoreList.setAdapter(adapter);
        StickyHeadersTouchListener touchListener = new StickyHeadersTouchListener(mTeamsScoreList, headerDecor);
        // Tapping a sticky header toggles its star at once and flips the favourite state for that
        // header id in the adapter.
        touchListener.setOnHeaderClickListener((header, position, headerId) -> {
            CheckableImageView imageView = header.findViewById(R.id.star);
            imageView.setChecked(!imageView.isChecked());
            adapter.changeFavourite(headerId);
        });
        // The listener of an earlier init, bound to the old decoration and adapter, goes first.
        if (mTouchListener != null) {
            mTeamsScoreList.removeOnItemTouchListener(mTouchListener);
        }
        mTouchListener = touchListener;
        mTeamsScoreList.addOnItemTouchListener(touchListener);

        // A full data change clears the decoration's cached headers, so they are redrawn for the
        // new rows; only onChanged is handled, which notifyDataSetChanged triggers.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                headerDecor.invalidateHeaders();
            }
        });
    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onGotLivescores(ResponseLive responseLive) {
        // Old rows go first, so an empty answer also leaves the list empty.
        if (mTeamsScoreList != null) {
            ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).removeAll();
            mTeamsScoreList.getAdapter().notifyDataSetChanged();
        }
        AnimationUtils.crossFadeOutAnimation(mProgress, 300, null);
        // On an empty day the placeholder fades in only if it is not yet visible, and nothing is
        // added.
        if (responseLive.getAllEvents().isEmpty()) {
            if (mPlaceHolderContainer.getVisibility() != View.VISIBLE) {
                AnimationUtils.crossFadeInAnimation(mPlaceHolderContainer, 300, null);
            }
            return;
        } else {
            AnimationUtils.crossFadeOutAnimation(mPlaceHolderContainer, 300, null);
        }

        // map and onNext both come after observeOn, so they run on the main thread; the io
        // scheduler only hosts the just emission. onNext checks mTeamsScoreList again because it
        // is delivered later, and the view may be unbound by then. Events are added before the
        // league SparseArray, and errors are ignored, which leaves the list cleared.
        Observable.just(responseLive)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> new Pair<>(response.getAllEvents(), response.getSparseLeagues()))
                .subscribe(new DisposableObserver<Pair<List<EventsItem>, SparseArray<LeaguesItem>>>() {
                    @Override
                    public void onNext(Pair<List<EventsItem>, SparseArray<LeaguesItem>> o) {
                        if (mTeamsScoreList != null) {
                            ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).addAll(o.first);
                            ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).setItems(o.second);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onFailResponse() {
        // A failed load hides the progress overlay, as an answer does.
        AnimationUtils.crossFadeOutAnimation(mProgress, 300, null);
    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter, removes the receiver registered in onViewCreated, then clears the
        // view fields; unbind throws if it is called twice.
        getPresenter().onDestroy();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    /**
     * Picks the presenter call. For today, unresolved pages use FINISHED and upcoming pages
     * NOT_STARTED. For other days, upcoming pages use NOT_STARTED and any other flag uses the call
     * with only a date.
     */
    public void getDaysLivescores(Long date) {
        boolean isToday = DateUtils.isToday(date);
        boolean unresolved = mMatchesFlag != UPCOMING_MATCHES;
        // Recorded before the request, so a later broadcast reloads this day rather than today.
        mShownDate = date;

        // Faded out again by onGotLivescores or onFailResponse.
        AnimationUtils.crossFadeInAnimation(mProgress, 300, null);
        // The month label follows the requested day, even if the strip's scroll listener had set
        // another month.
        mMonth.setText(DateUtils.formatMonth(date));
        if (isToday) {
            if (unresolved) {
                getPresenter().getLivescore(date, LivePresenter.FINISHED);
            } else {
                getPresenter().getLivescore(date, LivePresenter.NOT_STARTED);
            }

        } else {
            if (mMatchesFlag == UPCOMING_MATCHES) {
                getPresenter().getLivescore(date, LivePresenter.NOT_STARTED);
            } else {
                getPresenter().getLivescore(date);
            }
        }
    }
}
