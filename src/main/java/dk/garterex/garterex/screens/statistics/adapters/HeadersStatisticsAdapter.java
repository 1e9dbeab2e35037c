/*
 * Adds sticky section headers to the league list in StatisticsAdapter. Rows are grouped by the id
 * from getCountryIdInt, and each group's header shows that country's flag and name, looked up in a
 * sparse array. addItems passes the leagues to the base adapter, which puts favourite copies first
 * under country id "0", and then replaces the country lookup with the one from the response. A
 * header at position 0 whose country is not in the lookup is collapsed.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.statistics.Country;
import dk.garterex.garterex.models.statistics.ResponseLeaguesStat;
import dk.garterex.garterex.utils.ImageUtils;

public class HeadersStatisticsAdapter extends StatisticsAdapter
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Countries keyed by integer country id. The array starts empty, so any header bound before
     * addItems finds no country.
     */
    private SparseArray<Country> mItems = new SparseArray<>();

    public HeadersStatisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky header library puts adjacent rows that have the same header id under one
        // shared header.
        return getItem(position).getCountryIdInt();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stat_leagues_header, parent, false);
        return new HeadersStatisticsAdapter.ViewHolder(view);
    }

    /**
     * Leagues are appended to the base list, but the country lookup is replaced, not merged, so
     * after a second call only the latest response's countries can be found.
     */
    public void addItems(ResponseLeaguesStat statistics) {
        super.addItems(statistics.getLeagues());
        mItems = statistics.getCountriesSparse();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HeadersStatisticsAdapter.ViewHolder) holder).init(mItems.get(getItem(position).getCountryIdInt()), position);
    }

    @Override
    public int getItemCount() {
        // Passes the base count through unchanged; there are no extra rows for headers, since the
        // sticky header decoration draws them.
        return super.getItemCount();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag)
        ImageView mFlag;

        @BindView(R.id.content)
        TextView mContent;

        @BindView(R.id.top)
        RelativeLayout mTop;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Country item, int position) {
            // Only the first header collapses when its country is missing. At any other position,
            // a missing country makes initTop return early, and the header keeps its earlier
            // content and visibility.
            if (position == 0 && item == null) {
                initBottom();
            } else {
                initTop(item);
            }
        }

        private void initBottom() {
            mTop.setVisibility(View.GONE);
        }

        private void initTop(Country item) {
            if (item == null) return;

            // The header is made visible again because a recycled holder may have been collapsed
            // by initBottom.
            mTop.setVisibility(View.VISIBLE);
            mContent.setText(item.getName());
            ImageUtils.loadDefaultImage(itemView.getContext(), mFlag, item.getImage(), null);
        }
    }
}
