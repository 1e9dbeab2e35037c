/*
 * Lists match notifications in a swipe-to-refresh RecyclerView and reloads them in three ways:
 * when the view is created, on a swipe, and on a local broadcast carrying a new_event extra. The
 * presenter calls back into onGotNotifications or onFailResponse, and both hide the progress bar
 * and stop the refresh spinner. Each successful load replaces the adapter with one built from the
 * new list. Taps on items travel through a PublishSubject, which opens MatchFragment on the parent
 * activity's current stack. The nested holders fill one notification card and one incident row per
 * incident.
 */
package dk.garterex.garterex.screens.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.notifications.Incident;
import dk.garterex.garterex.models.notifications.Notification;
import dk.garterex.garterex.models.notifications.Participant;
import dk.garterex.garterex.models.notifications.ResponseNotifications;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.MatchFragment;
import dk.garterex.garterex.screens.notifications.adapters.NotificationsAdapter;
import dk.garterex.garterex.screens.notifications.core.NotificationsListener;
import dk.garterex.garterex.screens.notifications.core.NotificationsPresenter;
import dk.garterex.garterex.utils.AnimationUtils;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.web.AnalyticsManager;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class NotificationsFragment extends BaseFragment<MainActivity, NotificationsPresenter> implements NotificationsListener, SwipeRefreshLayout.OnRefreshListener {

    Unbinder unbinder;

    @BindView(R.id.list_notifications)
    RecyclerView mListNotifications;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.refresher)
    SwipeRefreshLayout mRefresher;

    /**
     * Only intents that carry a new_event string extra trigger a reload; other broadcasts on the
     * same action are ignored. The receiver calls the presenter, so it is registered only after
     * setPresenter in onCreateView.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("new_event") != null) {
                getPresenter().getNotifications();
            }

        }
    };
    /**
     * Emits the id of a tapped notification's event. It is handed to each new adapter. Because a
     * PublishSubject does not replay, the subscriber is attached in onCreate, before any adapter
     * can emit.
     */
    private PublishSubject<String> mClickSubject = PublishSubject.create();

    public static BaseFragment<MainActivity, NotificationsPresenter> newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every emitted id pushes a new MatchFragment for that id onto the parent activity's
        // current stack.
        mClickSubject.subscribe(id -> {
            getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(id));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The presenter and parent activity are set before anything below uses them: the load
        // call, the receiver and the item click handlers.
        setPresenter(new NotificationsPresenter(this));
        setParentActivity((MainActivity) getActivity());
        unbinder = ButterKnife.bind(this, v);

        // A load starts on every view creation, including after returning from the back stack.
        getPresenter().getNotifications();
        if (getContext() != null) {
            // Registered against the fragment's context and paired with unregisterReceiver in
            // onDestroyView, so reloads happen only while the view exists.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter("GarteRexBroadcast"));
        }
        mRefresher.setOnRefreshListener(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsManager.Companion.getInstance().trackScreen(getActivity(), "notifications", getClass());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().onDestroy();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        getPresenter().getNotifications();
    }

    @Override
    public void onSendRequest() {

    }

    @Override
    public void onGetResponse() {

    }

    @Override
    public void onGotNotifications(ResponseNotifications notifications) {
        // Fades the initial progress bar out over 300 ms; later loads fade an already hidden bar.
        AnimationUtils.crossFadeOutAnimation(mProgress, 300L, null);
        // Refreshing is cleared only when a swipe started it.
        if (mRefresher.isRefreshing()) {
            mRefresher.setRefreshing(false);
        }
        initNotificationList(notifications.getNotifications());
    }

    @Override
    public void onFailResponse() {
        // A failed load stops both spinners; the list keeps what it showed, and a swipe loads
        // again.
        AnimationUtils.crossFadeOutAnimation(mProgress, 300L, null);
        mRefresher.setRefreshing(false);
    }

    /**
     * Builds a fresh adapter for every response, so the list shows exactly the latest
     * notifications and nothing carries over from earlier loads.
     */
    private void initNotificationList(List<Notification> notificationList) {
        NotificationsAdapter adapter = new NotificationsAdapter(notificationList, getContext(), mClickSubject);
        mListNotifications.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mListNotifications.setLayoutManager(layoutManager);
        mListNotifications.setHasFixedSize(true);
    }

    /**
     * An inner, non-static class, so it can reach the fragment's getParentActivity and getContext.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag)
        ImageView mFlag;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.top)
        RelativeLayout mTop;
        @BindView(R.id.home_logo)
        ImageView mHomeLogo;
        @BindView(R.id.home_name)
        TextView mHomeName;
        @BindView(R.id.home_container)
        LinearLayout mHomeContainer;
        @BindView(R.id.home_score)
        TextView mHomeScore;
        @BindView(R.id.between)
        TextView mBetween;
        @BindView(R.id.guest_score)
        TextView mGuestScore;
        @BindView(R.id.score_holder)
        LinearLayout mScoreHolder;
        @BindView(R.id.guest_logo)
        ImageView mGuestLogo;
        @BindView(R.id.guest_name)
        TextView mGuestName;
        @BindView(R.id.ongoing)
        ImageView mOngoingIcon;
        @BindView(R.id.guest_container)
        LinearLayout mGuestContainer;
        @BindView(R.id.holder)
        LinearLayout mHolder;
        @BindView(R.id.home_events)
        LinearLayout mHomeEvents;
        @BindView(R.id.guest_events)
        LinearLayout mGuestEvents;

        NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one card from a notification: flag, team logos, names and scores, league name,
         * incident rows, and the ongoing state.
         */
        public void init(Context context, Notification notification) {
            itemView.setOnClickListener(view -> {
                // Opens the match directly through the parent activity, not through mClickSubject.
                getParentActivity().addFragmentCurrentStack(MatchFragment.newInstance(notification.getData().getEventId()));
            });

            ImageUtils.loadDefaultImage(getContext(), mFlag, notification.getData().getCountryImage());

            // Must hold at least two participants, because both index 0 and index 1 are read
            // below.
            List<Participant> participants = notification.getData().getParticipants();

            // Index of the guest participant; the home participant is the other one
            int guestIndex = participants.get(0).getNumber().equals("1") ? 1 : 0;

            // Example: if participant 0 has number "1", guestIndex is 1, so home is participant 0
            // and guest is participant 1. If participant 0 has any other number, such as "2", home
            // is participant 1 and guest is participant 0.
            Participant homeParticipant = participants.get(guestIndex == 0 ? 1 : 0);
            Participant guestParticipant = participants.get(guestIndex);

            Glide.with(context)
                    .load(homeParticipant.getImage())
                    .into(mHomeLogo);

            Glide.with(context)
                    .load(guestParticipant.getImage())
                    .into(mGuestLogo);

            mHomeName.setText(homeParticipant.getName());
            mGuestName.setText(guestParticipant.getName());
            mHomeScore.setText(String.valueOf(homeParticipant.getScore()));
            mGuestScore.setText(String.valueOf(guestParticipant.getScore()));

            mContent.setText(notification.getData().getLeagueName());

            List<Incident> incidents = notification.getData().getIncidents();
            // Incidents with team 1 go to the home column and any other team value goes to the
            // guest column. Rows are appended in list order, so the columns keep the incidents'
            // order.
            for (Incident incident : incidents) {
                if (incident.getTeam() == 1) {
                    initEvent(context, incident, mHomeEvents, R.layout.item_notification_event_home);
                } else {
                    initEvent(context, incident, mGuestEvents, R.layout.item_notification_event_guest);
                }
            }

            // The ongoing flag drives both the icon's visibility and which of the two status
            // strings the date line shows.
            boolean isOngoing = notification.getData().isOngoing();
            mOngoingIcon.setVisibility(isOngoing ? View.VISIBLE : View.GONE);

            String time = isOngoing ? context.getString(R.string.notif_online_text) : context.getString(R.string.notif_offline_text);
            mDate.setText(time);
        }

        /**
         * Inflates a row from the given layout, fills it through a fresh IncidentHolder, then
         * appends it to the column. Home and guest rows use different layouts with the same three
         * ids.
         */
        private void initEvent(Context context, Incident incident, ViewGroup parent, int layout) {
            View view = BaseHolder.bind(context, parent, layout);
            IncidentHolder holder = new IncidentHolder(view);
            holder.init(incident);
            parent.addView(view);
        }

        /**
         * A plain field holder, not a RecyclerView holder. A new one is created and bound for each
         * inflated incident row.
         */
        class IncidentHolder {
            @BindView(R.id.event_name)
            TextView mEventName;
            @BindView(R.id.time)
            TextView mTime;
            @BindView(R.id.event_icon)
            ImageView mEventIcon;

            IncidentHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void init(Incident incident) {
                mEventName.setText(incident.getTitle());
                mTime.setText(incident.getTime());

                int id = -1;

                // The type is lowercased first, so "Goal" and "GOAL" both match "goal". Each of
                // the four known types picks its own icon.
                switch (incident.getType().toLowerCase()) {
                    case "red_card":
                        id = R.drawable.ic_red_card;
                        break;
                    case "yellow_card":
                        id = R.drawable.ic_yellow_card;
                        break;
                    case "goal":
                        id = R.drawable.ic_ball_icon;
                        break;
                    case "subst":
                        id = R.drawable.ic_exchange;
                        break;
                }

                mEventIcon.setImageResource(id);
            }
        }
    }

}
