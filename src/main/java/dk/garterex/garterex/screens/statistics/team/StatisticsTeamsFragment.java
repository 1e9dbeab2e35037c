/*
 * Shows the statistics screen for one team in a league. Arguments carry the league id and the
 * team's id and name; onCreateView binds the layout, hooks up the collapsing app bar and asks the
 * presenter for the team's stats. When the presenter calls onGotTeamStat, the fragment fades in
 * the titles and appends sections to one list container in a fixed order: summary row, performance
 * table, players, upcoming matches. Team logos arrive as base64 strings and are decoded through Rx
 * into a bitmap cache keyed by numeric team id, shared by the header and the event rows. Each
 * decode's observer is kept so onDestroyView can dispose them all before the presenter is stopped
 * and the views are unbound.
 */
package dk.garterex.garterex.screens.statistics.team;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sdsmdg.harjot.longshadows.LongShadowsTextView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.models.statistics.ResponseTeamsStat;
import dk.garterex.garterex.models.statistics.cup.CupResponse;
import dk.garterex.garterex.models.statistics.team.Data;
import dk.garterex.garterex.models.statistics.team.LastEvent;
import dk.garterex.garterex.models.statistics.team.Participant;
import dk.garterex.garterex.models.statistics.team.Player;
import dk.garterex.garterex.models.statistics.team.ResponseTeamStat;
import dk.garterex.garterex.models.statistics.team.Team;
import dk.garterex.garterex.models.statistics.team.TeamLogo;
import dk.garterex.garterex.models.statistics.team.TeamShirt;
import dk.garterex.garterex.models.statistics.team.TeamStat;
import dk.garterex.garterex.models.statistics.team.UpcomingEvent;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.statistics.core.StatisticsListener;
import dk.garterex.garterex.screens.statistics.core.StatisticsPresenter;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.ColorUtils;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.views.CheckableImageView;
import dk.garterex.garterex.views.CircleButton;
import dk.garterex.garterex.views.CollapsableLinearLayout;
import dk.garterex.garterex.views.DonutProgress;
import dk.garterex.garterex.views.FixedNestedScrollView;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import static android.view.View.FOCUS_DOWN;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.widget.LinearLayout.HORIZONTAL;
import static android.widget.LinearLayout.VERTICAL;
import static java.lang.Math.abs;

/**
 * Runs on the app's base fragment with MainActivity as parent and StatisticsPresenter as
 * presenter, and receives that presenter's results through the StatisticsListener callbacks.
 */
public class StatisticsTeamsFragment extends BaseFragment<MainActivity, StatisticsPresenter> implements StatisticsListener {
    /**
     * Duration handed to the fade helpers for the header texts, wait overlay, position and logo.
     * The app bar listener passes its own 400 and 50 instead.
     */
    private static final long ANIM_TIME = 300;
    /**
     * The bound views are set in onCreateView and nulled by unbind in onDestroyView. Code that can
     * run outside that window checks mList, mStar or mLeagueTitle for null before using them.
     */
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.star)
    CheckableImageView mStar;
    @BindView(R.id.image_logo)
    ImageView mImageLogo;
    @BindView(R.id.team_title_toolbar)
    TextView mTeamTitleToolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.title_container)
    RelativeLayout mTitleContainer;
    @BindView(R.id.team_position)
    TextView mTeamPosition;
    @BindView(R.id.team_title)
    TextView mTeamTitle;
    @BindView(R.id.action_back)
    CircleButton mActionBack;
    @BindView(R.id.league_title)
    TextView mLeagueTitle;
    @BindView(R.id.position_title)
    TextView mPositionTitle;
    @BindView(R.id.wait_container)
    FrameLayout mWaitContainer;
    @BindView(R.id.scroll)
    FixedNestedScrollView mScroll;
    @BindView(R.id.list)
    LinearLayout mList;

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String LEAGUE_ID = "league_id";
    private static final String TEAM_ID = "team_id";
    private static final String TEAM_NAME = "team_name";
    /**
     * Set from the arguments in onCreateView. mTeamName is later replaced by the server's team
     * name in initTeamData. mTeamId is parsed as an integer wherever it is used, so it must be
     * numeric.
     */
    private String mLeagueId;
    private String mTeamId;
    private String mTeamName;
    /**
     * Logo records keyed by numeric team id. initTeamLogo fills this map, and event rows read it,
     * so initTeamLogo must run before initEvents, as onGotTeamStat orders them.
     */
    private SparseArray<TeamLogo> mTeamLogos = new SparseArray<>();
    /**
     * Decoded logos keyed by numeric team id. The header decode and each event-row decode store
     * their result here, so rows that are filled after a decode has delivered reuse the bitmap
     * instead of decoding again.
     */
    private SparseArray<Bitmap> mTeamLogosBitmap = new SparseArray<>();
    /**
     * Carries the id of a tapped match from the event rows to the subscription made in onCreate.
     */
    private PublishSubject<String> eventSubject = PublishSubject.create();
    /**
     * Returned by ButterKnife.bind in onCreateView and called once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Kept as a field because the expand handler in initEvents measures the height of its first
     * row.
     */
    private LinearLayout topEventsTable;
    /**
     * Logo decode observers, disposed together in onDestroyView so that a decode finishing later
     * does not write into views that unbind has nulled.
     */
    private List<DisposableObserver> mObservers = new ArrayList<>();

    public StatisticsTeamsFragment() {
    }

    /**
     * Packs the league id and the team's id and name (pair.first and pair.second) into the
     * arguments; the pair itself must not be null. The fragment is marked for a dark status bar
     * before BaseFragment.createFragment receives it.
     */
    public static BaseFragment newInstance(String leagueId, Pair<String, String> pair) {
        StatisticsTeamsFragment fragment = new StatisticsTeamsFragment();
        Bundle args = new Bundle();
        args.putString(LEAGUE_ID, leagueId);
        args.putString(TEAM_ID, pair.first);
        args.putString(TEAM_NAME, pair.second);
        fragment.setArguments(args);
        fragment.setStatusBarDark(true);
        return BaseFragment.createFragment(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed once per fragment instance, before any view exists, so taps from event rows
        // built later in any view reach it through the shared subject.
        eventSubject.subscribe(matchId -> {
            // Pushes the match screen for the tapped id onto the parent activity's current stack.
            getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(matchId));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistic_team, container, false);

        // Binding must come before initToolbar and the setText calls below, because both use the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
        // Without arguments the three values stay null. The presenter is then asked with null ids,
        // and initTeamLogo returns early.
        if (getArguments() != null) {
            mLeagueId = getArguments().getString(LEAGUE_ID);
            mTeamId = getArguments().getString(TEAM_ID);
            mTeamName = getArguments().getString(TEAM_NAME);
        }
        // Runs before the request. It briefly shows the team id in the league title, until
        // initTeamData replaces it with the league name.
        initToolbar();
        setPresenter(new StatisticsPresenter(this));
        setParentActivity((MainActivity) getActivity());
        // The result comes back through onGotTeamStat, which is the only place the list sections
        // are built.
        getPresenter().getTeamStat(mLeagueId, mTeamId);
        // Shows the name from the arguments at once. initTeamData overwrites it with the server's
        // name when data arrives.
        mTeamTitle.setText(mTeamName);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "team_statistics", getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes every logo decode first so none delivers into views that unbind is about to
        // null. The presenter is stopped before unbinding too.
        if (mObservers != null) {
            for (DisposableObserver observer : mObservers) {
                observer.dispose();
            }
        }
        getPresenter().onDestroy();
        unbinder.unbind();
    }

    /**
     * These callbacks serve other statistics screens that share the listener, and this screen
     * ignores them.
     */
    @Override
    public void onGotStatistics(ResponseLeaguesStat responseLeaguesStat) {

    }

    @Override
    public void onGotTeamsStat(ResponseTeamsStat responseTeamsStat) {

    }

    @Override
    public void onGotCupStat(CupResponse cupResponse) {

    }

    /**
     * The order matters. Logos must be indexed before event rows look them up, and each init
     * appends to mList, so the call order is the order of sections on screen.
     */
    @Override
    public void onGotTeamStat(ResponseTeamStat responseTeamStat) {
        setViewsVisible();
        initTeamLogo(responseTeamStat.getTeamLogos());
        initTeamData(responseTeamStat);
        initTeamStat(responseTeamStat.getTeamStat());
        initTeamPlayers(responseTeamStat.getTeamShirt(), responseTeamStat.getPlayers());
        initEvents(responseTeamStat.getUpcomingEvents());
    }

    private void initEvents(List<UpcomingEvent> upcomingEvents) {
        // With no upcoming matches, no title, table or button is added.
        if (upcomingEvents == null || upcomingEvents.isEmpty()) {
            return;
        }
        final View title = BaseHolder.bind(getContext(), mList, R.layout.layout_events_title);
        mList.addView(title);
        // Rows are inflated with topEventsTable as their parent for layout params, then placed
        // either here or in the collapsed container.
        topEventsTable = getLayout(VERTICAL);

        // Starts at zero height. Events beyond the first three wait here until the button expands
        // it.
        CollapsableLinearLayout collapsableLinearLayout = new CollapsableLinearLayout(getContext());
        collapsableLinearLayout.setOrientation(LinearLayout.VERTICAL);
        collapsableLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, 0));
        for (int i = 0; i < upcomingEvents.size(); i++) {
            View view = initEventItem(topEventsTable, upcomingEvents.get(i));
            // The first three events (indices 0 to 2) stay visible. With five events, indices 3
            // and 4 go to the collapsed container.
            if (i < 3) {
                topEventsTable.addView(view);
            } else {
                collapsableLinearLayout.addView(view);
            }
        }
        mList.addView(topEventsTable);
        // With three or fewer events there is nothing hidden, so neither the container nor the
        // button is added.
        if (upcomingEvents.size() < 4) {
            return;
        }
        mList.addView(collapsableLinearLayout);

        final View allMatchesButton = BaseHolder.bind(getContext(), mList, R.layout.layout_shadow_button);
        // The button hides itself when the container invokes this listener.
        collapsableLinearLayout.setListener(() -> allMatchesButton.setVisibility(View.GONE));
        new ButtonViewHolder(allMatchesButton, getString(R.string.all_matches), view -> {
            // The expanded height is set only on the first tap: hidden rows times the height of
            // the first visible row. With 7 events and 100-pixel rows this gives (7 − 3) × 100 =
            // 400, which assumes every row is as tall as the first.
            if (collapsableLinearLayout.getExpandedHeight() == 0) {
                collapsableLinearLayout.setExpandedHeight(abs((upcomingEvents.size() - 3) * topEventsTable.getChildAt(0).getHeight()));
            }
            collapsableLinearLayout.expand();
        });
        mList.addView(allMatchesButton);
    }

    /**
     * Inflates an upcoming-match row, binds it and fills it, then returns it for the caller to add
     * to the table or the collapsed container.
     */
    private View initEventItem(LinearLayout topEventsTable, UpcomingEvent event) {
        View view = BaseHolder.bind(getContext(), topEventsTable, R.layout.item_event_upcoming);
        EventViewHolder holder = new EventViewHolder(view);
        holder.init(event, eventSubject);
        return view;
    }

    /**
     * Inner rather than static, because it reads and writes the fragment's logo maps and observer
     * list.
     */
    class EventViewHolder {
        @BindView(R.id.home_logo)
        ImageView mHomeLogo;
        @BindView(R.id.home_name)
        TextView mHomeName;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.guest_logo)
        ImageView mGuestLogo;
        @BindView(R.id.guest_name)
        TextView mGuestName;
        /**
         * The whole row view, made clickable when the event has an id.
         */
        private View mView;

        EventViewHolder(View view) {
            mView = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Fills a row from one event. It needs at least two participants, a participant number on
         * the first one, and participant ids that parse as integers. A logo missing from the cache
         * is decoded and set once ready.
         */
        public void init(UpcomingEvent upcomingEvent, PublishSubject<String> eventSubject) {
            if (upcomingEvent == null) {
                return;
            }
            // Rows for events without an id get no click handler.
            if (upcomingEvent.getId() != null) {
                mView.setOnClickListener(view -> {
                    eventSubject.onNext(upcomingEvent.getId());
                });
            }
            // The participant numbered "1" is the home side
            boolean isHomeFirst = upcomingEvent.getParticipants().get(0).getNumber().equals("1");
            // When the first participant is not numbered "1", the order swaps: index 1 becomes
            // home and index 0 the guest.
            Participant homeParticipant = upcomingEvent.getParticipants().get(isHomeFirst ? 0 : 1);
            Participant guestParticipant = upcomingEvent.getParticipants().get(isHomeFirst ? 1 : 0);
            // Both ids key the logo maps, so they must parse as integers.
            final int idHome = Integer.parseInt(homeParticipant.getId());
            final int idGuest = Integer.parseInt(guestParticipant.getId());
            Bitmap homeBitmap = mTeamLogosBitmap.get(idHome);
            Bitmap guestBitmap = mTeamLogosBitmap.get(idGuest);
            // On a cache miss, the delivered bitmap both fills the cache and sets this row's logo.
            // A team with no logo record gets no image.
            if (homeBitmap == null) {
                DisposableObserver<Bitmap> observer = new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        mTeamLogosBitmap.put(idHome, bitmap);
                        mHomeLogo.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                mObservers.add(observer);

                TeamLogo logo = mTeamLogos.get(idHome);
                if (logo != null) {
                    // The decoded bitmap reaches onNext on the main thread, where setting it on
                    // the view is allowed.
                    Observable.just(logo.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ImageUtils::bitmapFromBase64)
                            .subscribe(observer);
                }
            }
            // Same as the home branch, for the guest side.
            if (guestBitmap == null) {
                DisposableObserver<Bitmap> observer = new DisposableObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        mTeamLogosBitmap.put(idGuest, bitmap);
                        mGuestLogo.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                mObservers.add(observer);

                TeamLogo logo = mTeamLogos.get(idGuest);
                if (logo != null) {

                    Observable.just(logo.getValue())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(ImageUtils::bitmapFromBase64)
                            .subscribe(observer);
                }
            }
            // Sets the cached bitmaps, or null on a miss. A pending decode delivers through the
            // main-thread scheduler afterwards and replaces the null.
            mHomeLogo.setImageBitmap(homeBitmap);
            mGuestLogo.setImageBitmap(guestBitmap);

            mHomeName.setText(homeParticipant.getName());
            mGuestName.setText(guestParticipant.getName());
            // Date and time both come from the same start date value, formatted two ways.
            mDate.setText(DateUtils.formatDay(upcomingEvent.getStartdate()));
            mTime.setText(DateUtils.formatSimpleTime(upcomingEvent.getStartdate()));
        }
    }

    /**
     * Called once data has arrived: fades in the team and league titles and fades out the loading
     * overlay.
     */
    private void setViewsVisible() {
        AnimationUtils.crossFadeInAnimation(mTeamTitle, ANIM_TIME, null);
        AnimationUtils.crossFadeInAnimation(mLeagueTitle, ANIM_TIME, null);
        AnimationUtils.crossFadeOutAnimation(mWaitContainer, ANIM_TIME, null);
    }

    /**
     * Appends the players section: three visible rows, then a collapsed container with the rest.
     * As in the events section, no container or button is added for three or fewer players.
     */
    private void initTeamPlayers(TeamShirt teamShirt, List<Player> players) {
        if (players == null || players.isEmpty()) {
            return;
        }

        // Without a shirt image, the bundled shirt drawable is used in grayscale.
        Bitmap shirt = null;
        if (teamShirt != null) {
            shirt = ImageUtils.bitmapFromBase64(teamShirt.getValue());
        } else {
            shirt = ImageUtils.toGrayscale(BitmapFactory.decodeResource(getResources(), R.drawable.tshirt));
        }
        // Computed once and shared by all rows: white numbers on a shirt whose dominant colour is
        // dark, black otherwise.
        int textColor = ColorUtils.isColorDark(ColorUtils.getDominantColor(shirt)) ? Color.WHITE : Color.BLACK;
        final View title = BaseHolder.bind(getContext(), mList, R.layout.layout_players_title);
        mList.addView(title);
        LinearLayout topPlayersTable = getLayout(VERTICAL);
        CollapsableLinearLayout collapsableLinearLayout = new CollapsableLinearLayout(getContext());
        collapsableLinearLayout.setOrientation(LinearLayout.VERTICAL);
        collapsableLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, 0));
        // Every player gets a row. Indices 0 to 2 go to the visible table and the rest to the
        // collapsed container.
        for (int i = 0; i < players.size(); i++) {
            final View view = initPlayerItem(shirt, textColor, topPlayersTable, players.get(i));
            if (i < 3) {
                topPlayersTable.addView(view);
            } else {
                collapsableLinearLayout.addView(view);
            }
        }
        mList.addView(topPlayersTable);
        if (players.size() < 4) {
            return;
        }
        mList.addView(collapsableLinearLayout);
        final View allPlayersButton = BaseHolder.bind(getContext(), mList, R.layout.layout_shadow_button);
        collapsableLinearLayout.setListener(() -> allPlayersButton.setVisibility(View.GONE));
        new ButtonViewHolder(allPlayersButton, getString(R.string.all_players), view -> {
            // Set on the first tap only. For example, 10 players with 80-pixel rows give (10 − 3)
            // × 80 = 560.
            if (collapsableLinearLayout.getExpandedHeight() == 0) {
                collapsableLinearLayout.setExpandedHeight(abs((players.size() - 3) * topPlayersTable.getChildAt(0).getHeight()));
            }
            collapsableLinearLayout.expand();
        });
        mList.addView(allPlayersButton);
    }

    /**
     * Sets the button's label and makes the whole button view clickable. It keeps no other state,
     * so callers don't store the instance.
     */
    static class ButtonViewHolder {
        @BindView(R.id.action_manage_alerts)
        LongShadowsTextView mTitle;

        ButtonViewHolder(View view, String str, View.OnClickListener listener) {
            ButterKnife.bind(this, view);
            mTitle.setText(str);
            view.setOnClickListener(listener);
        }
    }

    /**
     * Inflates and fills one player row with the shared shirt bitmap and text colour; the caller
     * adds it.
     */
    private View initPlayerItem(Bitmap shirt, int textColor, LinearLayout topPlayersTable, Player player) {
        final View view = BaseHolder.bind(getContext(), topPlayersTable, R.layout.item_player_stat);
        PlayerItemHolder holder = new PlayerItemHolder(view);
        holder.init(shirt, textColor, player);
        return view;
    }

    /**
     * Indexes the logo records by team id, then starts decoding the current team's logo for the
     * header. With no logos or no team id it returns before indexing, and the header image is left
     * as the layout has it.
     */
    private void initTeamLogo(List<TeamLogo> logos) {
        if (logos == null || logos.isEmpty() || mTeamId == null) {
            return;
        }
        for (TeamLogo item : logos) {
            String id = item.getTeamId();
            // Records without a team id are skipped, and ids must parse as integers. A later
            // record with the same id replaces an earlier one.
            if (id != null) {
                mTeamLogos.put(Integer.parseInt(id), item);
            }
        }
        int id = Integer.parseInt(mTeamId);
        TeamLogo teamLogo = mTeamLogos.get(id);
        // If there is a record, the header logo fades in only when the decode delivers. If there
        // is none, the image is hidden.
        if (teamLogo != null) {
            DisposableObserver<Bitmap> observer = new DisposableObserver<Bitmap>() {
                @Override
                public void onNext(Bitmap bitmap) {
                    AnimationUtils.crossFadeInAnimation(mImageLogo, ANIM_TIME, null);
                    // Cached so that event rows filled after this delivery reuse it.
                    mTeamLogosBitmap.put(Integer.parseInt(mTeamId), bitmap);
                    mImageLogo.setImageBitmap(bitmap);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };
            mObservers.add(observer);
            Observable.just(teamLogo.getValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ImageUtils::bitmapFromBase64)
                    .subscribe(observer);
        } else {
            mImageLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one player row. The shared shirt bitmap becomes the row icon, and the shirt number
     * takes the contrasting colour.
     */
    static class PlayerItemHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.number)
        TextView mNumber;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.got_points)
        TextView mGotPoints;

        PlayerItemHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void init(Bitmap bitmap, int textColor, Player player) {
            if (player == null) {
                return;
            }
            // A null shirt bitmap leaves the icon from the layout in place.
            if (bitmap != null) {
                mIcon.setImageBitmap(bitmap);
            }
            mNumber.setText(player.getShirtNumber());
            mNumber.setTextColor(textColor);
            mContent.setText(player.getName());
            mGotPoints.setText(String.valueOf(player.getGoals()));
        }
    }


    /**
     * Appends a titled table: a header row, then eight stat rows in a fixed order, each with home,
     * away and total values. Nothing is added if the view is unbound or the stats are missing.
     */
    private void initTeamStat(TeamStat teamStat) {
        if (mList == null) {
            return;
        }
        if (teamStat == null) {
            return;
        }
        final View title = BaseHolder.bind(getContext(), mList, R.layout.layout_performance_title);
        mList.addView(title);
        LinearLayout statTable = getLayout(VERTICAL);
        View headerView = BaseHolder.bind(getContext(), statTable, R.layout.item_team_stat_header);
        statTable.addView(headerView);
        // The rows are built first and added below in the same order. Each Data value must be
        // non-null, because StatItemViewHolder.init reads it without a check.
        View winRateView = getStatTableView(statTable, R.string.win_rate, teamStat.getWinRate());
        View drawRateView = getStatTableView(statTable, R.string.draw_rate, teamStat.getDrawRate());
        View loseRateView = getStatTableView(statTable, R.string.lose_rate, teamStat.getLoseRate());
        View goalRateView = getStatTableView(statTable, R.string.goals_for_rate, teamStat.getGoals());
        View goalPerMatchRateView = getStatTableView(statTable, R.string.goals_per_match_rate, teamStat.getGoalsPerMatch());
        View goalAgRateView = getStatTableView(statTable, R.string.goals_against_rate, teamStat.getGoalsAgainst());
        View goalAgPerMatchRateView = getStatTableView(statTable, R.string.goals_against_per_match_rate, teamStat.getGoalsAgainstPerMatch());
        View pointsPerMatchRateView = getStatTableView(statTable, R.string.points_per_game_rate, teamStat.getPointsPerGame());
        statTable.addView(winRateView);
        statTable.addView(drawRateView);
        statTable.addView(loseRateView);
        statTable.addView(goalRateView);
        statTable.addView(goalPerMatchRateView);
        statTable.addView(goalAgRateView);
        statTable.addView(goalAgPerMatchRateView);
        statTable.addView(pointsPerMatchRateView);
        mList.addView(statTable);
    }

    /**
     * Builds one table row from a string resource title and a home, away and total triple. The
     * caller adds the row.
     */
    private View getStatTableView(LinearLayout statTable, int title, Data content) {
        final View view = BaseHolder.bind(getContext(), statTable, R.layout.item_team_stat);
        StatItemViewHolder holder = new StatItemViewHolder(view);
        holder.init(getString(title), content);
        return view;
    }

    /**
     * Holds the views of one performance row. A new instance is made for each row and is not kept.
     */
    static class StatItemViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.h_name)
        TextView mHName;
        @BindView(R.id.u_name)
        TextView mUName;
        @BindView(R.id.t_name)
        TextView mTName;
        @BindView(R.id.holder)
        FrameLayout mHolder;

        StatItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void init(String title, Data content) {
            mTitle.setText(title);
            mHName.setText(content.getHome());
            mUName.setText(content.getAway());
            mTName.setText(content.getTotal());
        }
    }

    /**
     * Fills the header from the team record and appends the summary row. Points progress and
     * recent results go in the left column, and goal difference and goals per match in the right.
     * Returns early if the view is unbound or there is no team.
     */
    private void initTeamData(ResponseTeamStat responseTeamStat) {
        if (mStar == null) {
            return;
        }
        if (responseTeamStat == null || responseTeamStat.getTeam() == null) {
            return;
        }
        Team team = responseTeamStat.getTeam();
        // The star state comes from the stored favourites. A team without an id shows as not
        // starred.
        boolean isStared = team.getId() != null && UserDataManagerRealm.getInstance().isFavouriteTeam(Integer.parseInt(team.getId()));
        mStar.setChecked(isStared);
        mTeamName = team.getName();
        mTeamTitle.setText(mTeamName);
        mLeagueTitle.setText(team.getLeagueName());
        mTeamTitleToolbar.setText(mTeamName);
        // Without a league position, both the number and its label stay hidden. The "1" below is
        // then never visible.
        if (team.getLeaguePosition() != null) {
            AnimationUtils.crossFadeInAnimation(mTeamPosition, ANIM_TIME, null);
            AnimationUtils.crossFadeInAnimation(mPositionTitle, ANIM_TIME, null);
        }
        mTeamPosition.setText(team.getLeaguePosition() != null ? team.getLeaguePosition() : "1");
        // A horizontal row split by weight: the info column and the goals column each get weight 1
        // and zero width, so they share the width equally.
        LinearLayout topTable = getLayout(HORIZONTAL);

        LinearLayout infoLayout = getLayout(VERTICAL, 1, 0);
        LinearLayout goalsPerMatchLayout = getHalfStat(team.getGoalsDiff(), team.getGoalsPerMatch());
        View progressView = getProgressView(team, infoLayout);
        // getLastEvents must not be null here, because getWinLoseView iterates it directly.
        View lastEvents = getWinLoseView(responseTeamStat.getLastEvents());
        infoLayout.addView(progressView);
        infoLayout.addView(lastEvents);

        topTable.addView(infoLayout);
        topTable.addView(goalsPerMatchLayout);

        mList.addView(topTable);
        // This button doesn't expand anything. It scrolls down to the events section that
        // initEvents appends later, and it is added only when there are upcoming events.
        if (responseTeamStat.getUpcomingEvents() != null && !responseTeamStat.getUpcomingEvents().isEmpty()) {
            final View allMatchesButton = BaseHolder.bind(getContext(), mList, R.layout.layout_shadow_button);
            new ButtonViewHolder(allMatchesButton, getString(R.string.all_matches), view -> {
                focusOnEvents();
            });
            mList.addView(allMatchesButton);
        }
    }

    /**
     * Posted so it runs after the pending layout. It collapses the app bar and scrolls to the
     * bottom, where the events section sits as the last one appended.
     */
    private void focusOnEvents() {
        if (mScroll != null) {
            mScroll.post(() -> {
                mAppBar.setExpanded(false);
                mScroll.fullScroll(FOCUS_DOWN);
            });
        }
    }

    /**
     * One badge per recent match, left to right in list order.
     */
    private View getWinLoseView(List<LastEvent> lastEvents) {
        LinearLayout linearLayout = getLayout(HORIZONTAL);
        for (LastEvent item : lastEvents) {
            View view = BaseHolder.bind(getContext(), linearLayout, R.layout.item_win_lose);
            WinLoseViewHolder holder = new WinLoseViewHolder(view);
            holder.init(getContext(), item);
            linearLayout.addView(view);
        }
        return linearLayout;
    }

    /**
     * Turns one recent match into a short result label with a coloured background, and a short
     * home or away label.
     */
    static class WinLoseViewHolder {
        private static final String WIN = "win";
        private static final String DRAW = "draw";
        private static final String LOSE = "lose";
        @BindView(R.id.result)
        TextView mResult;
        @BindView(R.id.place)
        TextView mPlace;

        WinLoseViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void init(Context context, LastEvent lastEvent) {
            if (lastEvent == null) {
                return;
            }
            // The place must be non-null. It is compared in lower case, so "Home" counts as home
            // and any other value as away.
            boolean isHome = lastEvent.getPlace().toLowerCase().equals("home");
            String resultString = null;
            int resultBackground = -1;
            String result = lastEvent.getResult();
            // The result must be non-null and exactly "win", "draw" or "lose" in lower case. Any
            // other value leaves resultBackground at -1, and the getDrawable call below then
            // fails.
            switch (result) {
                case WIN:
                    resultString = context.getString(R.string.win_short);
                    resultBackground = R.drawable.bg_text_win;
                    break;
                case DRAW:
                    resultString = context.getString(R.string.draw_short);
                    resultBackground = R.drawable.bg_text_draw;
                    break;
                case LOSE:
                    resultString = context.getString(R.string.lose_short);
                    resultBackground = R.drawable.bg_text_lose;
                    break;
            }
            String resPlaceString = isHome ? context.getString(R.string.home_short) : context.getString(R.string.away_short);
            mResult.setText(resultString);
            mPlace.setText(resPlaceString);
            mResult.setBackground(context.getResources().getDrawable(resultBackground));
        }
    }

    /**
     * Inflates the points donut inside the given column and sets a top margin from the dimension
     * resources; the caller adds the returned view. The cast requires the inflated view to carry
     * LinearLayout params.
     */
    private View getProgressView(Team team, LinearLayout linearLayout) {
        FrameLayout progress = (FrameLayout) BaseHolder.bind(getContext(), linearLayout, R.layout.item_points_progress);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progress.getLayoutParams();
        params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.margin_generated_progress), 0, 0);
        progress.setLayoutParams(params);
        ProgressViewHolder holder = new ProgressViewHolder(progress);
        holder.init(team);
        return progress;
    }

    static class ProgressViewHolder {
        @BindView(R.id.donut_progress)
        DonutProgress mDonutProgress;
        @BindView(R.id.got_points)
        TextView mGotPoints;
        @BindView(R.id.all_points)
        TextView mAllPoints;

        ProgressViewHolder(View progress) {
            ButterKnife.bind(this, progress);
        }

        /**
         * Both score strings must parse as integers, and the max is set before the progress. For a
         * score of 12 out of 30, the donut shows 12 of 30, and the labels read "12" and "/30".
         */
        public void init(Team team) {
            if (team == null) {
                return;
            }
            mDonutProgress.setMax(Integer.parseInt(team.getTotalPossibleScore()));
            mDonutProgress.setProgress(Integer.parseInt(team.getTeamScore()));
            String totalPossible = "/" + team.getTotalPossibleScore();
            mGotPoints.setText(team.getTeamScore());
            mAllPoints.setText(totalPossible);
        }
    }

    /**
     * Back navigation is handed to the parent activity.
     */
    @OnClick(R.id.action_back)
    public void actionBackClick() {
        getParentActivity().onBackPressed();
    }

    /**
     * Saves the team id and name as a favourite. It does nothing until a name is known, and
     * mTeamId must parse as an integer.
     */
    @OnClick(R.id.star)
    public void starClick() {
        if (mTeamName == null) {
            return;
        }
        UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(Integer.parseInt(mTeamId), mTeamName));
    }

    /**
     * Attaches an offset listener that swaps the large title block for the toolbar title when the
     * app bar is fully collapsed, and swaps back when it opens. Does nothing if the views are not
     * bound.
     */
    public void initToolbar() {
        if (mLeagueTitle == null) {
            return;
        }
        mLeagueTitle.setText(mTeamId);

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // These flags live in the listener and track what is shown, so a fade starts once per
            // transition instead of on every offset callback.
            boolean isShownAll = true;
            boolean isShownToolbarTitle = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Fully collapsed when the absolute offset equals the total scroll range, for
                // example offset -300 with a range of 300.
                if (Math.abs(offset) - appBarLayout.getTotalScrollRange() == 0) {
                    //scrolled
                    if (isShownAll) {
                        // isShownAll turns false only in the fade-out's completion callback, while
                        // the toolbar title flag flips at once.
                        AnimationUtils.crossFadeOutAnimation(mTitleContainer, 400, () -> isShownAll = false);
                    }
                    if (!isShownToolbarTitle) {
                        isShownToolbarTitle = true;
                        AnimationUtils.crossFadeInAnimation(mTeamTitleToolbar, 400, null);
                    }
                } else {
                    //normal
                    if (!isShownAll) {
                        // Opening from collapsed brings back the title block first. The toolbar
                        // title fades out on a later callback, once the block counts as shown.
                        isShownAll = true;
                        AnimationUtils.crossFadeInAnimation(mTitleContainer, 400, null);
                    } else {
                        if (isShownToolbarTitle) {
                            AnimationUtils.crossFadeOutAnimation(mTeamTitleToolbar, 50, () -> isShownToolbarTitle = false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a centred LinearLayout with the given width and match-parent height. Any weight other
     * than -1 sets weight 1, whatever value was passed; -1 means no weight.
     */
    private LinearLayout getLayout(int orientation, float weight, int width) {
        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setOrientation(orientation);
        rootLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, MATCH_PARENT);
        if (weight != -1) {
            params.weight = 1;
        }
        rootLayout.setLayoutParams(params);
        return rootLayout;
    }

    /**
     * Full-width layout with no weight.
     */
    private LinearLayout getLayout(int orientation) {
        return getLayout(orientation, -1, MATCH_PARENT);
    }

    /**
     * The right-hand column of the summary row, top to bottom: goal difference, a separator line,
     * then goals per match.
     */
    private LinearLayout getHalfStat(String goalsDiff, String goalsPerMatch) {
        LinearLayout linearLayout = getLayout(VERTICAL, 1, 0);
        View viewGoalsDiff = BaseHolder.bind(getContext(), linearLayout, R.layout.item_points_info);
        InfoGoalsViewHolder goalsDiffHolder = new InfoGoalsViewHolder(viewGoalsDiff);
        goalsDiffHolder.init(goalsDiff, getString(R.string.goals_diff));

        final View view = BaseHolder.bind(getContext(), linearLayout, R.layout.item_points_info);
        InfoGoalsViewHolder goalsPerMatchViewHolder = new InfoGoalsViewHolder(view);
        goalsPerMatchViewHolder.init(goalsPerMatch, getString(R.string.goals_per_match));

        View separator = new ImageView(getContext());
        // The separator's size and margins are raw pixels, not scaled by screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, 5);
        params.setMargins(10, 10, 10, 10);
        separator.setLayoutParams(params);
        separator.setBackgroundColor(getResources().getColor(R.color.colorUnactive));

        linearLayout.addView(viewGoalsDiff);
        linearLayout.addView(separator);
        linearLayout.addView(view);
        return linearLayout;
    }

    /**
     * Sets one value label and its caption. Used twice in the goals column.
     */
    static class InfoGoalsViewHolder {
        @BindView(R.id.got_points)
        TextView mGotPoints;
        @BindView(R.id.title)
        TextView mTitle;

        InfoGoalsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void init(String value, String title) {
            mGotPoints.setText(value);
            mTitle.setText(title);
        }
    }

    /**
     * The request lifecycle callbacks are unused here. The wait overlay is hidden in onGotTeamStat
     * instead.
     */
    @Override
    public void onSendRequest() {

    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onFailResponse() {

    }
}
