/*
 * Renders one match row of the live list with team names, scores, a favourite star and a time
 * column. It works like TeamFavEventHolder, but its time column shows the minute while a match
 * runs, a finished label for finished matches, and the start time otherwise. Row clicks go to
 * openEventSubject, and star clicks go through UserDataManagerRealm to the optional favourite
 * subject.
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
import dk.garterex.garterex.utils.TextUtils;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.subjects.PublishSubject;

public class TeamScoreHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flag)
    TextView mTime;
    @BindView(R.id.content1)
    TextView mContent1;
    @BindView(R.id.score1)
    TextView mScore1;
    @BindView(R.id.star)
    CheckableImageView mStar;
    @BindView(R.id.online)
    ImageView mOnline;
    @BindView(R.id.content2)
    TextView mContent2;
    @BindView(R.id.score2)
    TextView mScore2;

    public TeamScoreHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void init(EventsItem item, PublishSubject<EventsItem> openEventSubject, PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> clickFavSubject) {
        itemView.setOnClickListener(view -> openEventSubject.onNext(item));
        // The event id string is parsed once and shared by the star click and the favourite
        // lookup; a non-numeric id throws NumberFormatException.
        final int id = Integer.parseInt(item.getId());
        // Each click toggles the favourite event; once the store holds the new state the subject,
        // which is optional (null skips the notification), is told.
        mStar.setOnClickListener(view -> UserDataManagerRealm.getInstance().addFavEventItem(id, () -> {
            if (clickFavSubject != null) {
                clickFavSubject.onNext(new Pair<>(id, FavViewHolder.FavCategories.EVENT));
            }
        }));
        // The star shows the stored favourite state as of this bind.
        boolean fav = UserDataManagerRealm.getInstance().isFavouriteEvent(id);
        mStar.setChecked(fav);
        mStar.setVisibility(View.VISIBLE);
        // The live indicator appears only when a minute is present.
        mOnline.setVisibility(item.getMinute() == null ? View.GONE : View.VISIBLE);
        String status = item.getStatusType();
        ParticipantsItem participants1 = item.getParticipants().get(0);
        ParticipantsItem participants2 = item.getParticipants().get(1);
        int score1 = participants1.getScore();
        int score2 = participants2.getScore();
        // A strict comparison decides bold: with scores 2 and 1, only the first team and its score
        // are bold, and with 0 and 0 neither is. For status notstarted both scores are replaced by
        // --.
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
        // The minute takes priority. Otherwise a finished match, compared ignoring case, shows the
        // finished string resource and any other shows getStartTime. Example: minute null and
        // status FINISHED gives the finished label.
        if (item.getMinute() == null) {
            if (item.getStatusType().equalsIgnoreCase("finished")) {
                mTime.setText(R.string.finished_status_type);
            } else {
                mTime.setText(item.getStartTime());
            }
        } else {
            mTime.setText(item.getMinute());
        }
    }
}
