/*
 * League list fixed when it is built. In the GarteRex flavor, the favourite leagues are first
 * added again as copies marked favourite under country id "0", and then all the given leagues
 * follow. Rows show a cup or league icon chosen by isCup and the league name. A tap emits the
 * League bound to that row through an Observable.
 */
package dk.garterex.garterex.screens.statistics.adapters;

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
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.models.statistics.League;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.SerialUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class StatisticsLeagueAdapter extends RecyclerView.Adapter<StatisticsLeagueAdapter.ViewHolder> {
    /**
     * The adapter's own list: the constructor copies the caller's elements into it, so later
     * changes to the caller's list do not show here.
     */
    private List<League> items = new ArrayList<>();

    private PublishSubject<League> mClickFavSubject = PublishSubject.create();

    public StatisticsLeagueAdapter(List<League> items) {
        // Favourite copies are placed at the top only in the GarteRex flavor. Other flavors show the
        // given list unchanged.
        if (App.Flavor.isGarteRex()) {
            List<Integer> favIds = UserDataManagerRealm.getInstance().getFavouriteLeaguesIds();

            // Favourite leagues are added once more as copies under country id "0"
            for (League item : items) {
                // Integer.parseInt throws if a league id is not a number; otherwise the id is
                // checked against the favourite ids one by one.
                if (favIds.contains(Integer.parseInt(item.getId()))) {
                    League cloned = (League) SerialUtils.cloneObject(item);
                    cloned.setFav(true);
                    cloned.setCountryId("0");
                    this.items.add(cloned);
                }
            }
        }

        // For example, given [A, B] where only B is a favourite, GarteRex gives [B copy, A, B] and
        // the other flavors give [A, B].
        this.items.addAll(items);
    }

    @NonNull
    @Override
    public StatisticsLeagueAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tournament, parent, false);
        return new StatisticsLeagueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsLeagueAdapter.ViewHolder holder, int position) {
        League item = items.get(position);
        holder.init(item, mClickFavSubject);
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flag)
        ImageView mFlag;

        @BindView(R.id.content)
        TextView mContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void init(League item, PublishSubject<League> subject) {
            // The listener is replaced on each bind, so a recycled row emits its current league.
            itemView.setOnClickListener(v -> subject.onNext(item));

            // No tint is set here, so a favourite copy looks the same as its original and differs
            // only in its position.
            mFlag.setImageResource(getIcon(item.isCup()));
            mContent.setText(item.getName());
        }

        private int getIcon(boolean isCup) {
            return isCup ? R.drawable.ic_cup2 : R.drawable.ic_cup1;
        }
    }
}
