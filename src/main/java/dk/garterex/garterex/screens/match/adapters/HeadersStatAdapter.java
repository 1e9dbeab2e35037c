/*
 * Adds a single sticky header to the team standings list by extending StatTeamsAdapter, whose rows
 * and click stream it reuses unchanged. The sticky-headers library calls getHeaderId for each row.
 * It then creates a header holder from item_stat_header and binds it with column captions read
 * from resources. The constructor keeps the context so that header binding can load those texts.
 */
package dk.garterex.garterex.screens.match.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.statistics.Team;

import java.util.List;

public class HeadersStatAdapter extends StatTeamsAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Context mContext;

    public HeadersStatAdapter(Context context, int pageNumber) {
        super(context, pageNumber);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void addItems(List<Team> items) {
        super.addItems(items);
    }

    @Override
    public long getHeaderId(int position) {
        // Every position returns the same id, so all rows fall under one header that stays pinned
        // at the top of the list.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stat_header, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).init(mContext);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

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

        public void init(Context context) {

            mTeamName.setText(context.getText(R.string.team_position));
            // The string array must hold at least five entries. Indices 0 to 4 fill the five stat
            // columns in layout order, and a shorter array throws ArrayIndexOutOfBoundsException.
            String[] array = context.getResources().getStringArray(R.array.header_letters);

            mKName.setText(array[0]);
            mVName.setText(array[1]);
            mXName.setText(array[2]);
            mTName.setText(array[3]);
            mPName.setText(array[4]);
        }
    }
}
