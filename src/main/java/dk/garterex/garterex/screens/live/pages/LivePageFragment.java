/*
 * Shows the matches that are live right now in a sticky-header list with pull-to-refresh and
 * favourite toggles. onCreateView binds the views, runs init and registers a local broadcast
 * receiver; init requests LIVE scores at the current time and builds the list. A swipe, a matching
 * broadcast or a new calendar day requests again. LivePresenter answers through onGotLivescores,
 * which shows the list or a placeholder text, or through onFailResponse. Event taps and favourite
 * taps reach the fragment through two PublishSubjects subscribed in onCreate.
 */
package dk.garterex.garterex.screens.live.pages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import dk.garterex.garterex.screens.live.adapters.HeadersLiveAdapter;
import dk.garterex.garterex.screens.live.adapters.StickyHeadersTouchListener;
import dk.garterex.garterex.screens.live.core.LivePresenter;
import dk.garterex.garterex.screens.live.core.interfaces.LiveListener;
import dk.garterex.garterex.screens.live.holders.FavViewHolder;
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
 * Live matches for the current moment. There is no day selection; every load requests LIVE now.
 */
public class LivePageFragment extends BaseFragment<MainActivity, LivePresenter> implements SwipeRefreshLayout.OnRefreshListener, LiveListener {


    @BindView(R.id.refresher)
    SwipeRefreshLayout mRefresher;
    @BindView(R.id.feed_list)
    RecyclerView mTeamsScoreList;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    /**
     * Text shown instead of the list when no match is live.
     */
    @BindView(R.id.place_holder_text)
    TextView mPlaceHolderText;

    /**
     * Time of the last init, which setUserVisibleHint compares with the clock to detect a new day;
     * it is 0 until the view is first created.
     */
    private long mLiveDate;
    Unbinder unbinder;
    /**
     * Any local "GarteRexBroadcast" with a "new_event" extra reloads live scores. Unlike
     * HistoryPageFragment, there is no guard on the date.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("new_event") != null) {
                getDaysLivescores();
            }
        }
    };
    /**
     * Current list adapter, replaced by each initScoreList call; it is null until the first call,
     * which the favourite subscription checks for.
     */
    private HeadersLiveAdapter mHeadersLiveAdapter;
    /**
     * Touch listener added by the last initScoreList call, kept so that a later call can remove
     * it.
     */
    private StickyHeadersTouchListener mTouchListener;
    private PublishSubject<EventsItem> mOpenEventSubject = PublishSubject.create();
    /**
     * Emits favourite taps from the adapter as an int and FavCategories pair, which is passed back
     * to the adapter's changeFavourite.
     */
    private PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> mClickFavSubject = PublishSubject.create();

    public static BaseFragment newInstance() {
        LivePageFragment fragment = new LivePageFragment();
        return BaseFragment.createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed once per fragment instance, so the subjects outlive view recreation.
        mOpenEventSubject.subscribe(item -> getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(item.getId())));
        mClickFavSubject.subscribe(fav -> {
            if (mHeadersLiveAdapter != null) {
                mHeadersLiveAdapter.changeFavourite(fav);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_page, container, false);
        setPresenter(new LivePresenter(this));
        setParentActivity((MainActivity) getActivity());
        unbinder = ButterKnife.bind(this, v);
        // Swipes call onRefresh, which only sends a new request.
        mRefresher.setOnRefreshListener(this);
        // init uses the bound views, so it comes after bind.
        init();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,
                    new IntentFilter("GarteRexBroadcast"));
        }
        // The list stays hidden until onGotLivescores gets a non-empty answer.
        mTeamsScoreList.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "live", getClass());
    }

    /**
     * mLiveDate is reset here, so both the first build and a rebuild for a new day record the
     * current time; the request is sent before the adapter is built.
     */
    private void init() {
        mLiveDate = System.currentTimeMillis();
        getDaysLivescores();
        initScoreList();
    }

    public void refreshFavouritesItems() {
        // Asks the adapter to recompute favourite state; it is skipped once the views are unbound.
        if (mTeamsScoreList != null) {
            ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).changeFavourite();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshFavouritesItems();
            // If the page was built on an earlier day, init resets mLiveDate and rebuilds the
            // list; the 0 check skips hints that come before the first view exists.
            if (mLiveDate != 0 && !DateUtils.hasSameDate(mLiveDate, System.currentTimeMillis())) {
                init();
            }
        }
    }

    private void initScoreList() {
        // Unlike the History page, this adapter also gets the RecyclerView, true and the favourite
        // subject.
        mHeadersLiveAdapter = new HeadersLiveAdapter(mTeamsScoreList, true, mOpenEventSubject, mClickFavSubject);
        StickyRecyclerHeadersDecoration headerDecor = new StickyRecyclerHeadersDecoration(mHeadersLiveAdapter);
        RecyclerView.ItemAnimator animator = mTeamsScoreList.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // Drops the decoration added by an earlier init, so only one remains.
        if (mTeamsScoreList.getItemDecorationCount() > 0) {
            mTeamsScoreList.removeItemDecorationAt(0);
        }
        mTeamsScoreList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTeamsScoreList.addItemDecoration(headerDecor);
        mTeamsScoreList.setAdapter(mHeadersLiveAdapter);
        StickyHeadersTouchListener touchListener =
                new StickyHeadersTouchListener(mTeamsScoreList, headerDecor);
        // A header tap toggles the star right away, flips the favourite state of that header id,
        // then notifies; notifyDataSetChanged also fires the observer below.
        touchListener.setOnHeaderClickListener(
                (header, position, headerId) -> {
                    CheckableImageView imageView = header.findViewById(R.id.star);
                    imageView.setChecked(!imageView.isChecked());
                    mHeadersLiveAdapter.changeFavourite(headerId);
                    mHeadersLiveAdapter.notifyDataSetChanged();
                    mHeadersLiveAdapter.notifyData();
                });
        // The listener of an earlier init, bound to the old decoration and adapter, goes first.
        if (mTouchListener != null) {
            mTeamsScoreList.removeOnItemTouchListener(mTouchListener);
        }
        mTouchListener = touchListener;
        mTeamsScoreList.addOnItemTouchListener(touchListener);
        // Cached sticky headers are dropped on every full data change, so they match the new rows.
        mHeadersLiveAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                headerDecor.invalidateHeaders();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The spinner stops in onGotLivescores or onFailResponse.
        getDaysLivescores();
    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter, removes the receiver registered in onCreateView and nulls the bound
        // views.
        getPresenter().onDestroy();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    public void getDaysLivescores() {
        // The History page uses FINISHED and NOT_STARTED for today.
        getPresenter().getLivescore(System.currentTimeMillis(), LivePresenter.LIVE);
    }

    @Override
    public void onGotLivescores(ResponseLive response) {
        // Ends any pull-to-refresh spinner for every answer, empty or not.
        if (mRefresher.isRefreshing()) {
            mRefresher.setRefreshing(false);
        }
        AnimationUtils.crossFadeOutAnimation(mProgress, 300, null);
        // When no match is live, the placeholder text fades in and the old rows are cleared; the
        // list keeps its current visibility.
        if (response.getAllEvents().isEmpty()) {
            AnimationUtils.crossFadeInAnimation(mPlaceHolderText, 300, null);
            ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).removeAll();
            mTeamsScoreList.getAdapter().notifyDataSetChanged();
            return;
        }
        AnimationUtils.crossFadeOutAnimation(mPlaceHolderText, 300, null);
        // Made visible on the first non-empty answer, after being hidden in onCreateView.
        mTeamsScoreList.setVisibility(View.VISIBLE);
        ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).removeAll();
        mTeamsScoreList.getAdapter().notifyDataSetChanged();

        // map and onNext run on the main thread, after observeOn. Events and then leagues are
        // loaded, then both notifications are sent; errors are dropped, which leaves the list
        // cleared.
        Observable.just(response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseLive -> new Pair<>(responseLive.getAllEvents(), responseLive.getSparseLeagues()))
                .subscribe(new DisposableObserver<Pair<List<EventsItem>, SparseArray<LeaguesItem>>>() {
                    @Override
                    public void onNext(Pair<List<EventsItem>, SparseArray<LeaguesItem>> o) {
                        ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).addAll(o.first);
                        ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).setItems(o.second);
                        mTeamsScoreList.getAdapter().notifyDataSetChanged();
                        ((HeadersLiveAdapter) mTeamsScoreList.getAdapter()).notifyData();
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
    public void onGetResponse() {
    }

    @Override
    public void onFailResponse() {
        // A failed load ends the pull-to-refresh spinner and the progress view, as an answer does.
        mRefresher.setRefreshing(false);
        AnimationUtils.crossFadeOutAnimation(mProgress, 300, null);
    }
}
