/*
 * Lists teams in a standings table, one row per Team, and publishes row clicks as an RxJava
 * stream. Items are appended through addItems. Each bound row shows its 1-based position, the team
 * name and five numbers chosen by the page number given at construction. Tapping a row emits the
 * team's id and name through the subject returned by getClickSubject. On page 0, the position
 * badge is also styled from the team's mark.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.statistics.Team;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class StatTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A PublishSubject only delivers clicks to observers that are subscribed when the click
     * happens; earlier clicks are not replayed.
     */
    private PublishSubject<Pair<String, String>> mClickFavSubject = PublishSubject.create();

    private List<Team> items = new ArrayList<>();

    private final Context context;
    /**
     * Selects which set of statistics the rows show: 0 for totals, 1 for home, 2 for away; any
     * other value shows zeros. It also decides whether mark-based badge styling applies.
     */
    private int mPageNumber;

    public StatTeamsAdapter(Context context, int pageNumber) {
        this.context = context;
        mPageNumber = pageNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stat_teams, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The page number is passed as the type argument, so init's type and the adapter's
        // mPageNumber always hold the same value here.
        Team item = items.get(position);

        ((ViewHolder) holder).init(context, item, mPageNumber);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public Observable<Pair<String, String>> getClickSubject() {
        return mClickFavSubject;
    }

    /**
     * A null list is ignored; otherwise the new teams go to the end. With 10 rows and 4 new teams,
     * the insertion is reported at index 10 for 4 items.
     */
    public void addItems(List<Team> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.number)
        TextView mNumber;
        @BindView(R.id.team_name)
        TextView mTeamName;
        @BindView(R.id.k_name)
        TextView mKName;
        @BindView(R.id.v_name)
        TextView mVName;
        @BindView(R.id.x_name)
        TextView mXName;
        @BindView(R.id.t_name)
        TextView mTName;
        @BindView(R.id.p_name)
        TextView mPName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Context context, Team item, int type) {

            if (item != null) {

                // The listener is replaced on each bind, so a recycled row emits the team it
                // currently shows, which the lambda captures.
                itemView.setOnClickListener(v ->
                        mClickFavSubject.onNext(new Pair<>(item.getId(), item.getName()))
                );

                // Rows are numbered from 1 using the adapter position: position 0 shows "1" and
                // position 9 shows "10".
                int position = getAdapterPosition();

                // Every branch sets both the background and the text colour, so a recycled row
                // never keeps the badge of the team it showed before. Marks 1, 2 and 3 get a
                // coloured badge with white text. Any other mark, or any page other than 0, gets
                // no background and black text.
                if (mPageNumber == 0) {
                    switch (item.getMark()) {
                        case 1:
                            mNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_text_number));
                            mNumber.setTextColor(Color.WHITE);
                            break;

                        case 2:
                            mNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_text_number_end));
                            mNumber.setTextColor(Color.WHITE);
                            break;

                        case 3:
                            mNumber.setBackground(context.getResources().getDrawable(R.drawable.bg_text_lose));
                            mNumber.setTextColor(Color.WHITE);
                            break;
                        default:
                            mNumber.setBackground(null);
                            mNumber.setTextColor(Color.BLACK);
                    }
                }else {
                    mNumber.setBackground(null);
                    mNumber.setTextColor(Color.BLACK);
                }

                mNumber.setText(String.valueOf(position + 1));
                mTeamName.setText(item.getName());

                // The counters start at zero, so an unknown type still writes "0" into all five
                // columns.
                int kCount = 0;
                int vCount = 0;
                int xCount = 0;
                int tCount = 0;
                int pCount = 0;

                switch (type) {
                    case 0:
                        kCount = item.getTotalGamesCount();
                        vCount = item.getTotalWinCount();
                        xCount = item.getTotalDrawCount();
                        tCount = item.getTotalLoseCount();
                        pCount = item.getTotalScore();
                        break;

                    case 1:
                        kCount = item.getHomeGamesCount();
                        vCount = item.getHomeWinCount();
                        xCount = item.getHomeDrawCount();
                        tCount = item.getHomeLoseCount();
                        pCount = item.getHomeScore();
                        break;

                    case 2:
                        kCount = item.getAwayGamesCount();
                        vCount = item.getAwayWinCount();
                        xCount = item.getAwayDrawCount();
                        tCount = item.getAwayLoseCount();
                        pCount = item.getAwayScore();
                        break;
                    default:
                }
                mKName.setText(String.valueOf(kCount));
                mVName.setText(String.valueOf(vCount));
                mXName.setText(String.valueOf(xCount));
                mTName.setText(String.valueOf(tCount));
                mPName.setText(String.valueOf(pCount));
            }
        }
    }
}
