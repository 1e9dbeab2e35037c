/*
 * Binds a team row with its name, image and a star showing whether it is a favourite. Tapping the
 * row records the team in UserDataManagerRealm and flips the star, and the star is also the
 * Checkable that the base class works with.
 */
package dk.garterex.garterex.screens.settings.holders;

import android.util.Pair;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.settings.Team;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.subjects.PublishSubject;

public class TeamViewHolder extends CheckableChildViewHolder {
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.star)
    CheckableImageView mStar;

    public TeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public Checkable getCheckable() {
        return mStar;
    }

    public void init(Team item, PublishSubject<Pair<Integer, String>> clickTeamFavSubject) {
        mContent.setText(item.getName());

        itemView.setOnClickListener(v -> {
            // The team id must parse as an int. addFavTeam is called on every tap, whatever the
            // star's current state.
            UserDataManagerRealm.getInstance().addFavTeam(new Pair<>(Integer.parseInt(item.getId()), item.getName()));
            mStar.toggle();
        });

        // Favourite state is reread on every bind, so a recycled holder shows the stored state
        // rather than its earlier star.
        boolean isFav = UserDataManagerRealm.getInstance().isFavouriteTeam(Integer.parseInt(item.getId()));

        mStar.setChecked(isFav);
        // Clears the recycled row's previous icon before the new one is loaded.
        mIcon.setImageDrawable(null);
        ImageUtils.loadDefaultImage(mIcon.getContext(), mIcon, item.getImage());
    }
}
