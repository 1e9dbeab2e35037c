/*
 * Binds a league header row with its name, country image, favourite star, team count and an expand
 * arrow. The star is hidden for the "all_teams" group, and tapping the top area on any other
 * league records it as a favourite in UserDataManagerRealm and flips the star. The library's
 * expand and collapse calls flip the arrow, while init sets it from the adapter's expanded state
 * so that a recycled holder starts in step.
 */
package dk.garterex.garterex.screens.settings.holders;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.settings.League;
import dk.garterex.garterex.screens.settings.adapters.MultiCheckTeamAdapter;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.utils.TextUtils;
import dk.garterex.garterex.views.CheckableImageView;

public class LeagueViewHolder extends GroupViewHolder {
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.star)
    CheckableImageView mStar;
    @BindView(R.id.more_text)
    TextView mMoreText;

    @BindView(R.id.arrow)
    CheckableImageView mArrow;

    @BindView(R.id.top)
    RelativeLayout mTopView;
    @BindView(R.id.bottom)
    RelativeLayout mBottomView;

    /**
     * Id of the aggregate group, which shows no star and ignores taps.
     */
    private static final String ALL_TEAMS_ID = "all_teams";

    private final MultiCheckTeamAdapter mMultiCheckTeamAdapter;

    public LeagueViewHolder(View itemView, MultiCheckTeamAdapter multiCheckTeamAdapter) {
        super(itemView);

        mMultiCheckTeamAdapter = multiCheckTeamAdapter;

        ButterKnife.bind(this, itemView);
    }

    public void init(ExpandableGroup group, boolean isSearch) {
        League league = null;

        if (group instanceof MultiCheckTeams) {
            MultiCheckTeams multiCheckTeams = (MultiCheckTeams) group;

            league = multiCheckTeams.getLeague();

            // Only a MultiCheckTeams carries a League. Any other group type shows the star and
            // then returns below without binding any text or images.
            if (ALL_TEAMS_ID.equals(league.getId()))
                mStar.setVisibility(View.GONE);
            else
                mStar.setVisibility(View.VISIBLE);
        } else
            mStar.setVisibility(View.VISIBLE);


        if (league == null)
            return;

        Context context = mIcon.getContext();

        mContent.setText(league.getName());
        final League finalLeague = league;

        mTopView.setOnClickListener(v -> {
            // Ids that reach the parse below must be numeric.
            if(finalLeague.getId() == null || ALL_TEAMS_ID.equals(finalLeague.getId()))
                return;

            // addFavLeague is called on every tap, whether the star is on or off, and the star is
            // flipped locally rather than reread.
            UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(Integer.parseInt(finalLeague.getId()), finalLeague.getName()));
            mStar.toggle();
        });

        ImageUtils.loadDefaultImage(context, mIcon, league.getCountryImage());

        boolean isFav = false;

        // A null or non-numeric id is treated as not a favourite instead of being parsed.
        if (league.getId() != null && TextUtils.isNumber(league.getId()))
            isFav = UserDataManagerRealm.getInstance().isFavouriteLeague(Integer.parseInt(league.getId()));



        mStar.setChecked(isFav);

        // In search mode the arrow is shown checked; otherwise it follows the group's expanded
        // state, so a recycled holder does not keep its earlier arrow state.
        mArrow.setChecked(isSearch || mMultiCheckTeamAdapter.isGroupExpanded(mMultiCheckTeamAdapter.getGroups().indexOf(group)));

        // A league with no teams hides the bottom row. With 12 teams, more_text is formatted with
        // 12.
        if (league.getTeams().size() == 0)
            mBottomView.setVisibility(View.GONE);
        else {
            mBottomView.setVisibility(View.VISIBLE);
            mMoreText.setText(String.format(context.getString(R.string.more_text), league.getTeams().size()));
        }
    }

    @Override
    public void expand() {
        mArrow.toggle();
    }

    @Override
    public void collapse() {
        mArrow.toggle();
    }
}
