/*
 * Shows match notifications in a RecyclerView, with one inflated row per notification. Each row
 * shows a flag, the league name, both teams' logos, names and scores, their incidents split into
 * home and guest columns, and an ongoing marker. onBindViewHolder hands the adapter's Context and
 * the item to the holder's init, which rebuilds the whole row on every bind. Each incident row is
 * filled by a nested IncidentHolder. Tapping a row pushes that notification's event id into the
 * PublishSubject given to the constructor.
 */
package dk.garterex.garterex.screens.notifications.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.notifications.Incident;
import dk.garterex.garterex.models.notifications.Notification;
import dk.garterex.garterex.models.notifications.Participant;
import dk.garterex.garterex.utils.ImageUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    /**
     * The list is held as passed in; it may be null, and then no rows are shown.
     */
    private List<Notification> items;
    private final Context context;
    private PublishSubject<String> mClickSubject;

    public NotificationsAdapter(List<Notification> items, Context context, PublishSubject<String> clickSubject) {
        this.items = items;
        this.context = context;
        this.mClickSubject = clickSubject;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so that the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.init(context, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null? 0: items.size();
    }

    /**
     * This holder is an inner class, so init's click lambda can reach the adapter's mClickSubject.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flag) ImageView mFlag;
        @BindView(R.id.content) TextView mContent;
        @BindView(R.id.date) TextView mDate;
        @BindView(R.id.top) RelativeLayout mTop;
        @BindView(R.id.home_logo) ImageView mHomeLogo;
        @BindView(R.id.home_name) TextView mHomeName;
        @BindView(R.id.home_container) LinearLayout mHomeContainer;
        @BindView(R.id.home_score) TextView mHomeScore;
        @BindView(R.id.between) TextView mBetween;
        @BindView(R.id.guest_score) TextView mGuestScore;
        @BindView(R.id.score_holder) LinearLayout mScoreHolder;
        @BindView(R.id.guest_logo) ImageView mGuestLogo;
        @BindView(R.id.ongoing) ImageView mOngoingIcon;
        @BindView(R.id.guest_name) TextView mGuestName;
        @BindView(R.id.guest_container) LinearLayout mGuestContainer;
        @BindView(R.id.holder) LinearLayout mHolder;
        @BindView(R.id.home_events) LinearLayout mHomeEvents;
        @BindView(R.id.guest_events) LinearLayout mGuestEvents;

        NotificationViewHolder(View v) {
            super(v);
            // This binding fills all the @BindView fields from the item view; init relies on them
            // being set.
            ButterKnife.bind(this, v);

        }

        public void init(Context context, Notification notification) {

            // The listener is replaced on every bind, so a recycled row reports the event id of
            // the notification it now shows, not an earlier one.
            itemView.setOnClickListener(v -> mClickSubject.onNext(notification.getData().getEventId()));

            ImageUtils.loadDefaultImage(context, mFlag, notification.getData().getCountryImage());
            List<Participant> participants = notification.getData().getParticipants();
            // A participant whose number is "1" is the home side. If index 0 has number "1", then
            // home is index 0 and guest is index 1; if it has "2", they swap. The list must hold
            // at least two participants, and the first number must be non-null.
            boolean isHome = participants.get(0).getNumber().equals("1");
            Participant home = participants.get(isHome? 0: 1);
            Participant guest = participants.get(isHome? 1: 0);
            Glide.with(context).load(home.getImage()).into(mHomeLogo);
            Glide.with(context).load(guest.getImage()).into(mGuestLogo);
            mHomeName.setText(home.getName());
            mGuestName.setText(guest.getName());
            // String.valueOf turns the score into text; an int passed straight to setText would be
            // read as a string resource id instead.
            mHomeScore.setText(String.valueOf(home.getScore()));
            mGuestScore.setText(String.valueOf(guest.getScore()));
            mContent.setText(notification.getData().getLeagueName());


            // A recycled row still holds the incident views from its previous binding, so both
            // columns are emptied before refilling; without this, incidents would pile up across
            // binds.
            mHomeEvents.removeAllViews();
            mGuestEvents.removeAllViews();
            for (Incident incident: notification.getData().getIncidents()) {
                // A team value of 1 goes to the home column, and any other value goes to the guest
                // column.
                if (incident.getTeam() == 1)
                    initEvent(context, incident, mHomeEvents, R.layout.item_notification_event_home);
                else
                    initEvent(context, incident, mGuestEvents, R.layout.item_notification_event_guest);
            }

            // The ongoing flag drives both the icon's visibility and which of two fixed strings
            // mDate shows; no actual date is formatted.
            boolean ongoing = notification.getData().isOngoing();
            mOngoingIcon.setVisibility(ongoing? View.VISIBLE: View.GONE);
            String date;
            if (ongoing)
                date = context.getString(R.string.notif_online_text);
            else
                date = context.getString(R.string.notif_offline_text);
            mDate.setText(date);
        }

        /**
         * This builds a view for layoutId through BaseHolder.bind, fills it through a new
         * IncidentHolder, and appends it to the parent, so rows appear in the order of the
         * incident list.
         */
        private void initEvent(Context context, Incident incident, ViewGroup parent, int layoutId) {
            View v = BaseHolder.bind(context, parent, layoutId);
            IncidentHolder holder = new IncidentHolder(v);
            holder.init(incident);
            parent.addView(v);
        }

        /**
         * A plain object rather than a RecyclerView holder, so a new one is made for each incident
         * on each bind and then discarded.
         */
        class IncidentHolder {
            @BindView(R.id.event_name) TextView mEventName;
            @BindView(R.id.time) TextView mTime;
            @BindView(R.id.event_icon) ImageView mEventIcon;

            IncidentHolder(View v) {
                ButterKnife.bind(this, v);
            }

            public void init(Incident incident) {

                mEventName.setText(incident.getTitle());
                mTime.setText(incident.getTime());

                // The value -1 remains only when the type matches none of the four cases below.
                int drawable = -1;

                // The type is lowercased before matching, so "Red_Card" becomes "red_card" and
                // gets ic_red_card; the type must be non-null.
                switch (incident.getType().toLowerCase()) {
                    case "red_card":
                        drawable = R.drawable.ic_red_card;
                        break;
                    case "yellow_card":
                        drawable = R.drawable.ic_yellow_card;
                        break;
                    case "goal":
                        drawable = R.drawable.ic_ball_icon;
                        break;
                    case "subst":
                        drawable = R.drawable.ic_exchange;
                        break;
                }

                mEventIcon.setImageResource(drawable);
            }
        }
    }
}
