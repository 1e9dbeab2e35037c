/*
 * Shows one match's details: league, teams, score, date and a pager of info tabs whose set depends
 * on what the event offers. The event id arrives in the arguments, and onViewCreated asks the
 * presenter for the event info. The presenter's onGotEventDetails callback then fills the header
 * and builds the pager adapter along with tab buttons that mirror its titles. A local broadcast
 * carrying the same event id triggers a reload through that same path. onDestroyView resets the
 * shared static id, unregisters the receiver and unbinds the views, after which the bound view
 * fields are null.
 */
package dk.garterex.garterex.screens.match;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.models.event.Event;
import dk.garterex.garterex.models.event.Participant;
import dk.garterex.garterex.models.event.ResponseEventInfo;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.adapters.MatchPagerAdapter;
import dk.garterex.garterex.screens.match.core.MatchPresenter;
import dk.garterex.garterex.screens.match.interfaces.MatchListener;
import dk.garterex.garterex.screens.match.pages.LeagueTableFragment;
import dk.garterex.garterex.screens.match.pages.LineUpFragment;
import dk.garterex.garterex.screens.match.pages.OverviewFragment;
import dk.garterex.garterex.screens.statistics.main.StatisticsCupFragment;
import dk.garterex.garterex.screens.statistics.team.StatisticsTeamsFragment;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.views.tabs.ButtonItem;
import dk.garterex.garterex.views.tabs.DoubleStateCheckableButton;
import dk.garterex.garterex.views.tabs.ItemOnClickListener;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends BaseFragment<MainActivity, MatchPresenter>
    implements MatchListener {

  @BindView(R.id.flag) ImageView mFlag;
  @BindView(R.id.league_name) TextView mLeagueName;
  @BindView(R.id.top) RelativeLayout mTop;
  @BindView(R.id.home_logo) ImageView mHomeLogo;
  @BindView(R.id.home_name) TextView mHomeName;
  @BindView(R.id.home_score) TextView mHomeScore;
  @BindView(R.id.between) TextView mBetween;
  @BindView(R.id.guest_score) TextView mGuestScore;
  @BindView(R.id.date) TextView mDate;
  @BindView(R.id.score_holder) LinearLayout mScoreHolder;
  @BindView(R.id.guest_logo) ImageView mGuestLogo;
  @BindView(R.id.guest_name) TextView mGuestName;
  @BindView(R.id.match_tabs) FrameLayout mTabsContainer;
  @BindView(R.id.pager) ViewPager mPager;
  @BindView(R.id.action_back) CircleButton mActionBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.action_filter) CircleButton mActionFilter;
  @BindView(R.id.wait_container) FrameLayout mWaitContainer;
  /**
   * Static, so the receiver checks incoming ids against the last id any instance loaded.
   * onDestroyView sets it to empty.
   */
  public static String mEventId;
  /**
   * Team id and name, filled by initScoreInfo. The home-area and guest-area taps pass them to the
   * team statistics screen, and they stay null until an event loads.
   */
  private Pair<String,String> mHomeTeam;
  private Pair<String,String> mGuestTeam;
  private String mLeagueId;
  /**
   * Tab strip built by initTabButton or initOneTabButton. It is kept so that page swipes can check
   * the matching tab, and it is null until the first event loads.
   */
  private DoubleStateCheckableButton mTabButtons;
  /**
   * The first tab starts checked whatever page the pager shows.
   */
  private static final int CHECKED_ITEM = 0;
  Unbinder unbinder;
  /**
   * Bundle key for the event id, written by newInstance and read back in onViewCreated.
   */
  private static final String EVENT = "team_id";

  /**
   * Stores the id in the fragment's arguments, which Android keeps across fragment recreation, so
   * onViewCreated can read it again.
   */
  public static BaseFragment newInstance(String eventId) {
    MatchFragment fragment = new MatchFragment();

    Bundle bundle = new Bundle();
    bundle.putString(EVENT, eventId);
    fragment.setArguments(bundle);

    return createFragment(fragment);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_match_details, container, false);
    // The presenter takes this fragment as its MatchListener, so its results come back through the
    // callback methods below.
    setPresenter(new MatchPresenter(this));
    setParentActivity((MainActivity) getActivity());
    unbinder = ButterKnife.bind(this, view);

    // Registered here and unregistered in onDestroyView, so the receiver lives only as long as the
    // view. Senders must broadcast this exact action string.
    if (getContext() != null) {
      LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver,
          new IntentFilter("GarteRexBroadcast"));
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsManager.Companion.getInstance()
        .trackScreen(getActivity(),
        "match_statistics", getClass());

    // With no arguments, no request is sent and the wait overlay is never faded out.
    if (getArguments() != null) {
      mEventId = getArguments().getString(EVENT);
      getPresenter().getEventInfo(mEventId);
    }

    initToolbar();
  }

  private void initToolbar() {
    mTitle.setText(R.string.match_details);
    mActionBack.setVisibility(View.VISIBLE);
    mActionFilter.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onGetResponse() {

  }

  @Override
  public void onFailResponse() {

  }

  @Override
  public void onSendRequest() {

  }

  @Override
  public void onGotStat(ResponseTeamsStat info) {

  }

  @Override
  public void onGotEventDetails(ResponseEventInfo eventInfo) {
    // The overlay fades out on every response, including one with a null event, in which case
    // nothing else is filled.
    AnimationUtils.crossFadeOutAnimation(mWaitContainer, 300, null);
    if (eventInfo != null && eventInfo.getEvent() != null) {
      // Stored for the team areas' taps, which open a team's statistics in this league.
      mLeagueId = eventInfo.getEvent().getLeagueId();
      // Header first, then the pages. initInfoPages sets up its pager listener synchronously,
      // while the adapter itself arrives later on the main thread.
      initLeagueInfo(eventInfo.getEvent());
      initScoreInfo(eventInfo.getEvent());
      initInfoPages(eventInfo.getEvent());
    }
  }

  /**
   * Incidents and participants are serialised to JSON on an io thread, and then the adapter is
   * built on the main thread. The list holds incidents at index 0 and participants at index 1.
   * Pages are added in the fixed order overview, lineup, table, so an adapter position equals its
   * tab's position. Example: no overview, an unconfirmed lineup, not a cup gives two pages titled
   * titles[3] and titles[2].
   */
  private void initInfoPages(Event event) {
    String[] titles = getResources().getStringArray(R.array.match_details_pages);
    Observable.just(event)
        .subscribeOn(Schedulers.io())
        .map(loadedEvent -> {
          List<String> items = new ArrayList<>();

          Gson gson = new Gson();

          // Must stay first, because onNext reads the overview data from items.get(0).
          items.add(gson.toJson(loadedEvent.getIncidents()));

          // Second entry, read as items.get(1) for the lineup page.
          items.add(gson.toJson(loadedEvent.getParticipants()));
          return items;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<List<String>>() {
          @Override
          public void onNext(List<String> items) {
            MatchPagerAdapter adapter =
                new MatchPagerAdapter(getActivity(), getChildFragmentManager());

            if (event.getIsOverviewExist()) {
              BaseFragment overviewFragment = OverviewFragment.newInstance(items.get(0));
              adapter.addFragment(overviewFragment, titles[0]);
            }

            if (event.getIsLineupExist()) {
              // Both branches build the same page from the same data. Only the title differs:
              // titles[1] when the lineup is confirmed, titles[3] when it is not.
              if (event.isLineupConfirmed()) {
                LineUpFragment lineUpFragment = LineUpFragment.newInstance(items.get(1));
                adapter.addFragment(lineUpFragment, titles[1]);
              } else {
                LineUpFragment lineUpFragment = LineUpFragment.newInstance(items.get(1));
                adapter.addFragment(lineUpFragment, titles[3]);
              }
            }

            // A table page is added in either branch, so the adapter always has between one and
            // three pages.
            if (event.isCup()) {
              BaseFragment leagueTableFragment =
                  StatisticsCupFragment.newInstance(event.getLeagueId(), event.getLeagueName(),
                      false);
              adapter.addFragment(leagueTableFragment, titles[2]);
            } else {
              LeagueTableFragment leagueTableFragment = LeagueTableFragment.newInstance(event.getLeagueId());
              adapter.addFragment(leagueTableFragment, titles[2]);
            }

            // mPager is null if the view was unbound before the background work finished. The new
            // adapter is then not shown, and initTabButton's own null checks skip the tabs.
            if (mPager != null) mPager.setAdapter(adapter);
            // Tab titles come from the adapter itself, so tab k and page k always describe the
            // same content.
            initTabButton(adapter.getTitleList());
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
          }
        });

    // Added on every call; the previous one is cleared first, so a reload from the broadcast
    // leaves one listener on the pager.
    mPager.clearOnPageChangeListeners();
    // Keeps the tab strip in step with swipes by passing the selected page position to chooseById.
    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (mTabButtons != null) mTabButtons.chooseById(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Rebuilds the tab strip from scratch on each call, and does nothing if the views are unbound.
   * Each button gets half the screen width for two tabs and a third for three. For example, a 1080
   * px wide screen gives 540 px or 360 px buttons.
   */
  private void initTabButton(List<String> itemsList) {
    if (mTabsContainer != null &&
        mWaitContainer != null) {
      Display display = getParentActivity().getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      mTabsContainer.removeAllViews();

      // The old tabs are already removed at this point, so an empty list leaves the container
      // empty.
      if (itemsList.size() == 0) return;

      // Tapping a tab moves the pager to the page given by that tab's idButton.
      ItemOnClickListener onClickListener = (view, position, idButton, title) -> {
        mPager.setCurrentItem(idButton);
      };

      if (itemsList.size() == 1) {
        // The wait overlay is hidden outright here, on top of the fade started in
        // onGotEventDetails.
        mWaitContainer.setVisibility(View.GONE);
        initOneTabButton(itemsList.get(0), onClickListener);
      } else if (itemsList.size() == 2) {
        initTabButton(itemsList, outMetrics.widthPixels / 2, onClickListener);

      } else {
        // The adapter never yields more than three titles, so this branch always sees exactly
        // three.
        initTabButton(itemsList, outMetrics.widthPixels / 3, onClickListener);
      }
    }
  }

  /**
   * One full-width button using the one-piece drawables. Unlike the multi-tab path, no text
   * colours are set.
   */
  private void initOneTabButton(String item, ItemOnClickListener onClickListener) {
    Display display = getParentActivity().getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    ButtonItem buttonItem = ButtonItem.newBuilder(getContext())
        .setDrawables(R.drawable.bg_unchecked_one, R.drawable.bg_checked_one)
        .setButtonWidth(outMetrics.widthPixels)
        .setText(item)
        .addOnClickListener(onClickListener)
        .build();

    // With only one button, CHECKED_ITEM 0 is the only valid index.
    mTabButtons =
        DoubleStateCheckableButton.newBuilder(getContext()).setCheckedByIndex(CHECKED_ITEM)
            .addButton(buttonItem)
            .build();
    mTabsContainer.addView(mTabButtons);
  }

  /**
   * The first item gets left-end drawables, the last gets right-end, and any between get center
   * drawables. buttonWidth is the width of each button in pixels. Needs at least 2 items, or the
   * single item would be added twice.
   */
  private void initTabButton(List<String> itemsList, int buttonWidth, ItemOnClickListener onClickListener) {
    DoubleStateCheckableButton.Builder builder =
        DoubleStateCheckableButton.newBuilder(getContext())
            .setCheckedByIndex(CHECKED_ITEM);

    ButtonItem leftItem = ButtonItem.newBuilder(getContext())
        .setDrawables(R.drawable.bg_unchecked_left, R.drawable.bg_checked_left)
        .setButtonWidth(buttonWidth)
        .setText(itemsList.get(0))
        .addOnClickListener(onClickListener)
        .setTextColors(R.color.colorTabs, R.color.white)
        .build();

    builder.addButton(leftItem);

    // Adds middle buttons only when there are more than two items. With exactly two, the loop body
    // never runs.
    for (int k = 1; k < itemsList.size() - 1; k++) {
      ButtonItem item = ButtonItem.newBuilder(getContext())
          .setDrawables(R.drawable.bg_unchecked_center, R.drawable.bg_checked_center)
          .setText(itemsList.get(k))
          .setButtonWidth(buttonWidth)
          .setTextColors(R.color.colorTabs, R.color.white)
          .addOnClickListener(onClickListener)
          .build();

      builder.addButton(item);
    }

    ButtonItem rightItem = ButtonItem.newBuilder(getContext())
        .setDrawables(R.drawable.bg_unchecked_right, R.drawable.bg_checked_right)
        .setText(itemsList.get(itemsList.size() - 1))
        .setTextColors(R.color.colorTabs, R.color.white)
        .setButtonWidth(buttonWidth)
        .addOnClickListener(onClickListener)
        .build();
    builder.addButton(rightItem);

    mTabButtons = builder.build();
    mTabsContainer.addView(mTabButtons);
  }

  /**
   * Needs at least two participants, because indexes 0 and 1 are both read. Whichever of the first
   * two is not home becomes the guest. Example: numbers ["2","1"] give guestIndex 0, so home is
   * participants[1] and guest is participants[0].
   */
  private void initScoreInfo(Event event) {
    List<Participant> participants = event.getParticipants();

    // The participant numbered "1" is the home team
    int guestIndex = participants.get(0).getNumber().equals("1") ? 1 : 0;
    Participant home = participants.get((guestIndex == 1) ? 0 : 1);
    Participant guest = participants.get(guestIndex);

    mHomeTeam = new Pair<>(home.getId(), home.getName());
    mGuestTeam = new Pair<>(guest.getId(), guest.getName());


    // Logos load only while a context is available. Names, scores and the date are set either way.
    if (getContext() != null) {
      Glide.with(getContext())
          .load(home.getImage())
          .into(mHomeLogo);

      Glide.with(getContext())
          .load(guest.getImage())
          .into(mGuestLogo);
    }

    mHomeName.setVisibility(View.VISIBLE);
    mGuestName.setVisibility(View.VISIBLE);

    mHomeName.setText(home.getName());
    mGuestName.setText(guest.getName());

    // Before the match starts, the score views keep whatever text the layout gives them.
    if (event.isStarted()) {
      mHomeScore.setText(String.valueOf(home.getScore()));
      mGuestScore.setText(String.valueOf(guest.getScore()));
    }

    mDate.setText(DateUtils.formatDay(event.getStartdate()));
  }

  private void initLeagueInfo(Event event) {
    ImageUtils.loadDefaultImage(getContext(), mFlag, event.getCountryImage());
    mLeagueName.setText(event.getLeagueName());
  }

  /**
   * Back button: hands the press to the parent activity's normal back handling.
   */
  @OnClick(R.id.action_back)
  public void actionBackClick() {
    getParentActivity().onBackPressed();
  }

  /**
   * Resetting the shared id means later broadcasts for the old event no longer trigger a reload.
   * The presenter, the receiver and the view bindings are released afterwards.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();

    mEventId = "";

    getPresenter().onDestroy();

    if (getContext() != null) {
      LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }

    // unbind throws if called twice, so this method relies on the view being destroyed only once
    // per bind in onCreateView.
    unbinder.unbind();
  }

  /**
   * Reloads only when the broadcast's "new_event" extra equals the shown event id. The reload
   * reruns onGotEventDetails, which rebuilds the header, the adapter and the tab strip.
   */
  public BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        String id = intent.getStringExtra("new_event");
        if (id != null && id.equals(mEventId)) {
          getPresenter().getEventInfo(id);
        }
      }
    }
  };

  /**
   * Opens team statistics in this match's league. Before the event loads, both mLeagueId and
   * mHomeTeam are null.
   */
  @OnClick(R.id.home_container)
  public void homeContainerClick() {
    getParentActivity().addFragmentCurrentStack(StatisticsTeamsFragment.newInstance(mLeagueId, mHomeTeam));
  }

  @OnClick(R.id.guest_container)
  public void guestContainerClick() {
    getParentActivity().addFragmentCurrentStack(StatisticsTeamsFragment.newInstance(mLeagueId, mGuestTeam));
  }
}
