/*
 * Shows one favourite league as a header with flag, name and star, followed by one row per event
 * of that league, each built with TeamFavEventHolder. Both subjects come from the creator and are
 * forwarded to every event row, so opening an event and toggling a league or event favourite all
 * publish to the same streams. Favourite state is read from UserDataManagerRealm each time init
 * runs.
 */
package dk.garterex.garterex.screens.live.holders;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.subjects.PublishSubject;

public class FavLeagueViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.top) RelativeLayout mTop;
    @BindView(R.id.flag) ImageView mFlag;
    @BindView(R.id.content) TextView mContent;
    @BindView(R.id.star) CheckableImageView mStar;
    @BindView(R.id.events) LinearLayout mEvents;

    /**
     * Shared with the event rows; it receives an id paired with LEAGUE or EVENT after a favourite
     * change.
     */
    private final PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> mClickFavSubject;
    /**
     * Maps each event id to the child index of its row in mEvents, filled in add order by
     * addEvent.
     */
    private SparseIntArray mEventPositions = new SparseIntArray();
    private PublishSubject<EventsItem> mOpenEventSubject;

    public FavLeagueViewHolder(View v, PublishSubject<EventsItem> openEventSubject, PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> clickFavSubject) {
        super(v);
        mOpenEventSubject = openEventSubject;
        mClickFavSubject = clickFavSubject;
        ButterKnife.bind(this, v);
    }

    /**
     * Rows of an earlier bind are dropped first, so a holder bound again shows only this league's
     * events.
     */
    public void init(LeaguesItem item) {
        mEvents.removeAllViews();
        mEventPositions.clear();
        mTop.setVisibility(View.VISIBLE);
        mContent.setText(item.getName());
        // The league id arrives as a string; a non-numeric id throws NumberFormatException here.
        int leagueId = Integer.parseInt(item.getId());
        boolean fav = UserDataManagerRealm.getInstance().isFavouriteLeague(leagueId);
        mStar.setChecked(fav);
        mStar.setOnClickListener(view -> {
            // The star click always calls addFavLeague, whatever its checked state, and once the
            // store holds the new state publishes the league id so listeners can react.
            UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(leagueId, item.getName()),
                    () -> mClickFavSubject.onNext(new Pair<>(leagueId, FavViewHolder.FavCategories.LEAGUE)));
        });
        ImageUtils.loadDefaultImage(itemView.getContext(), mFlag, item.getCountryImage(), null);
        for (EventsItem eventsItem : item.getEvents()) {
            addEvent(eventsItem);
        }
    }

    private void addEvent(EventsItem eventsItem) {
        // The index is read before addView, so it equals the position the new row will take; for
        // example, the third event added gets index 2.
        mEventPositions.put(Integer.parseInt(eventsItem.getId()), mEvents.getChildCount());
        View itemView = BaseHolder.bind(this.itemView.getContext(), mEvents, R.layout.item_team_score);
        new TeamFavEventHolder(itemView).init(eventsItem, mOpenEventSubject, mClickFavSubject);
        mEvents.addView(itemView);
    }
}
