/*
 * League list in which each league whose id is among the user's favourite ids appears a second
 * time, as a copy marked favourite and filed under country id "0", ahead of that batch's leagues.
 * Rows show a cup icon chosen by isCup, tinted by isFav, and the name; a tap emits the row's
 * League. The list only grows, one batch per addItems call, and each call refreshes every row.
 */
package dk.garterex.garterex.screens.statistics.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.statistics.League;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.SerialUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {
    /**
     * The list starts empty and is only appended to, never replaced.
     */
    private List<League> items = new ArrayList<>();
    private Context mContext;

    /**
     * Emits the League of any tapped row, whether it is a favourite or not.
     */
    private PublishSubject<League> mClickFavSubject = PublishSubject.create();

    public StatisticsAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public StatisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tournament, parent, false);
        return new StatisticsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsAdapter.ViewHolder holder, int position) {
        League item = items.get(position);
        holder.init(mContext, item, mClickFavSubject);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public League getItem(int position) {
        return items.get(position);
    }

    public Observable<League> getClickEvent() {
        return mClickFavSubject;
    }

    /**
     * For example, an empty list, a batch [A id "3", B id "7"] and favourite ids [7] give [B copy
     * (fav, country "0"), A, B]. On a second call the new copies follow the earlier rows, so
     * "first" holds only within each batch. An id that is not a number makes Integer.parseInt
     * throw.
     */
    public void addItems(List<League> items) {
        List<Integer> favIds = UserDataManagerRealm.getInstance().getFavouriteLeaguesIds();

        // Favourite leagues are added once more as copies under country id "0"
        for (League item : items) {
            if (favIds.contains(Integer.parseInt(item.getId()))) {
                // The favourite flag and country id are set on the object cloneObject returns, and
                // the original item is still added unchanged by addAll below.
                League cloned = (League) SerialUtils.cloneObject(item);
                cloned.setFav(true);
                cloned.setCountryId("0");
                this.items.add(cloned);
            }
        }

        // The favourite copies come first, followed by all leagues.
        this.items.addAll(items);
        // Refreshes every row instead of a range, because the copies and the batch are added in
        // two separate runs.
        notifyDataSetChanged();
    }

    /**
     * Static, so it gets the context and subject through init instead of from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag)
        ImageView mFlag;

        @BindView(R.id.content)
        TextView mContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(Context context, League item, PublishSubject<League> subject) {
            itemView.setOnClickListener(v -> subject.onNext(item));

            // Favourite copies have isFav set, so they get the active tint and other rows get the
            // inactive one.
            int color = item.isFav() ? R.color.colorActive : R.color.colorUnactive;

            mFlag.setImageResource(getIcon(item.isCup()));
            mFlag.setColorFilter(context.getResources().getColor(color));
            mContent.setText(item.getName());
        }

        private int getIcon(boolean isCup) {
            return isCup ? R.drawable.ic_cup2 : R.drawable.ic_cup1;
        }
    }
}
