/*
 * Renders one match row inside a favourite league: team names and scores with the leading side in
 * bold, a star bound to the event's favourite state, and either the live minute or the start time.
 * Clicking the row publishes the event to openEventSubject. Clicking the star goes through
 * UserDataManagerRealm and then to the optional favourite subject.
 */
package dk.garterex.garterex.screens.live.holders;

import android.text.SpannableString;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.ParticipantsItem;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.DateUtils;
import dk.garterex.garterex.utils.TextUtils;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.subjects.PublishSubject;

public class TeamFavEventHolder extends RecyclerView.ViewHolder {

    /**
     * Bound to the view with id flag, but used for the time or minute text.
     */
    @BindView(R.id.flag) TextView mTime;
    @BindView(R.id.content1) TextView mContent1;
    @BindView(R.id.score1) TextView mScore1;
    @BindView(R.id.star) CheckableImageView mStar;
    @BindView(R.id.online) ImageView mOnline;
    @BindView(R.id.content2) TextView mContent2;
    @BindView(R.id.score2) TextView mScore2;

    public TeamFavEventHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    public void init(EventsItem item, PublishSubject<EventsItem> openEventSubject,
                     PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> clickFavSubject) {
        itemView.setOnClickListener(view -> openEventSubject.onNext(item));
        mStar.setVisibility(View.VISIBLE);
        // A non-null minute marks the match as running: it shows the live indicator here and
        // replaces the start time further down.
        mOnline.setVisibility(item.getMinute() == null ? View.GONE : View.VISIBLE);
        int eventId = Integer.parseInt(item.getId());
        boolean fav = UserDataManagerRealm.getInstance().isFavouriteEvent(eventId);
        mStar.setChecked(fav);
        // The click toggles the favourite and publishes once the store holds the new state;
        // clickFavSubject may be null, in which case nothing is published.
        mStar.setOnClickListener(view -> UserDataManagerRealm.getInstance().addFavEventItem(eventId, () -> {
            if (clickFavSubject != null) {
                clickFavSubject.onNext(new Pair<>(eventId, FavViewHolder.FavCategories.EVENT));
            }
        }));

        String status = item.getStatusType();
        // Requires at least two participants, since get(1) throws on a shorter list.
        ParticipantsItem participants1 = item.getParticipants().get(0);
        ParticipantsItem participants2 = item.getParticipants().get(1);
        int score1 = participants1.getScore();
        int score2 = participants2.getScore();
        // Bold goes to the side that strictly leads, so on a draw such as 1–1 neither side is
        // bold. A match with status notstarted shows -- in place of each score, and
        // getSpannableBold still gets the score comparison.
        SpannableString supTitle1 = TextUtils.getSpannableBold(participants1.getName(), score1 > score2);
        SpannableString supScore1 = status.equals("notstarted") ? TextUtils.getSpannableBold("--", score1 > score2) :
                TextUtils.getSpannableBold(String.valueOf(score1), score1 > score2);
        SpannableString supTitle2 = TextUtils.getSpannableBold(participants2.getName(), score2 > score1);
        SpannableString supScore2 = status.equals("notstarted") ? TextUtils.getSpannableBold("--", score2 > score1) :
                TextUtils.getSpannableBold(String.valueOf(score2), score2 > score1);
        mContent1.setText(supTitle1);
        mContent2.setText(supTitle2);
        mScore1.setText(supScore1);
        mScore2.setText(supScore2);

        // Without a minute, the start date is formatted by DateUtils.formatSimpleTime; unlike
        // TeamScoreHolder, finished matches get no separate text.
        if (item.getMinute() == null) {
            mTime.setText(DateUtils.formatSimpleTime(item.getStartdate()));
        } else {
            mTime.setText(item.getMinute());
        }
    }

}
