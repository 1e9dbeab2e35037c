/*
 * Builds the line-up page from its arguments alone. onViewCreated parses the participants JSON
 * with Gson. For each team with a non-empty line-up, initTeam appends a title view and then one
 * player row per line-up entry to mList. Rows are inflated and filled once through PlayerHolder
 * and are not recycled. A MatchPresenter is created, but this page sends no request through it.
 */
package dk.garterex.garterex.screens.match.pages;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseFragment;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.event.Lineup;
import dk.garterex.garterex.models.event.Participant;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.match.core.MatchPresenter;
import dk.garterex.garterex.utils.ColorUtils;
import dk.garterex.garterex.utils.ImageUtils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Each team's line-up, parsed from the participants JSON handed in through the arguments: the
 * team name, then one row per player with the team shirt, shirt number, name and the marks for
 * goals, cards and substitution.
 */
public class LineUpFragment extends BaseFragment<MainActivity, MatchPresenter> {

    /**
     * newInstance stores the JSON under this key, and onViewCreated reads it back.
     */
    public static final String PARTICIPANTS = "participants";
    Unbinder unbinder;
    @BindView(R.id.list)
    LinearLayout mList;

    public static LineUpFragment newInstance(String participants) {
        LineUpFragment fragment = new LineUpFragment();
        Bundle args = new Bundle();
        args.putString(PARTICIPANTS, participants);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_line_up, container, false);
        // Registered as listener only if this fragment implements MatchListener, which it does
        // not, so the presenter is built without one.
        setPresenter(new MatchPresenter(this));
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments or the JSON are missing, the list stays empty.
        if (getArguments() == null || getArguments().getString(PARTICIPANTS) == null) {
            return;
        }
        // The TypeToken subclass carries the generic element type, so Gson builds Participant
        // objects and not untyped maps.
        Type listType = new TypeToken<List<Participant>>() {
        }.getType();
        // Malformed JSON makes fromJson throw, and the page is then not built.
        List<Participant> participants = new Gson().fromJson(getArguments().getString(PARTICIPANTS), listType);
        // Teams appear in the order they have in the JSON.
        for (Participant participant : participants) {
            initTeam(participant);
        }
    }

    private void initTeam(Participant participant) {
        // A team without players gets no title either.
        if (participant.getLineups() == null || participant.getLineups().isEmpty()) {
            return;
        }
        View title = BaseHolder.bind(getContext(), mList, R.layout.item_lineup_title);
        ((TextView) title.findViewById(R.id.title)).setText(participant.getName());
        mList.addView(title);

        // The shirt is shared by the team's rows; the number on it contrasts with its main colour.
        Bitmap shirt = participant.getTeamShirt() == null ? null : ImageUtils.bitmapFromBase64(participant.getTeamShirt().getValue());
        // No shirt gives white numbers, and so does a shirt whose dominant colour isColorDark
        // reports as dark. Only a shirt judged light gets black numbers.
        int textColor = shirt != null && !ColorUtils.isColorDark(ColorUtils.getDominantColor(shirt)) ? Color.BLACK : Color.WHITE;
        // The shirt is decoded once per team, and the same bitmap is reused by every row of that
        // team.
        for (Lineup lineup : participant.getLineups()) {
            View row = BaseHolder.bind(getContext(), mList, R.layout.item_lineup_player);
            // The holder is not kept. Each row keeps the values set here until the view is
            // rebuilt.
            new PlayerHolder(row).init(shirt, textColor, lineup);
            mList.addView(row);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rows are not saved. A recreated view runs onViewCreated again and builds them anew
        // from the arguments.
        unbinder.unbind();
    }

    /**
     * Fills one player row. As a static nested class it holds no reference to the fragment.
     */
    static class PlayerHolder {
        @BindView(R.id.shirt)
        ImageView mShirt;
        @BindView(R.id.number)
        TextView mNumber;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.goal)
        ImageView mGoal;
        @BindView(R.id.yellow_card)
        ImageView mYellowCard;
        @BindView(R.id.red_card)
        ImageView mRedCard;
        @BindView(R.id.subst)
        ImageView mSubst;

        PlayerHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void init(Bitmap shirt, int textColor, Lineup lineup) {
            // Without a team shirt the layout's own shirt stays.
            if (shirt != null) {
                // The same bitmap object is set on every row of the team.
                mShirt.setImageBitmap(shirt);
            }
            mNumber.setText(lineup.getShirtNumber());
            mNumber.setTextColor(textColor);
            mName.setText(lineup.getName());
            // GONE removes a mark from the layout entirely, so absent marks take no space in the
            // row.
            mGoal.setVisibility(lineup.getGoals() ? View.VISIBLE : View.GONE);
            mYellowCard.setVisibility(lineup.getYellowCard() ? View.VISIBLE : View.GONE);
            mRedCard.setVisibility(lineup.getRedCard() ? View.VISIBLE : View.GONE);
            mSubst.setVisibility(lineup.getSubst() ? View.VISIBLE : View.GONE);
        }
    }
}
