/*
 * Holds a vertical container of favourite leagues. The owner calls clear and then addFav once per
 * league, and each call inflates a league header and binds it through FavLeagueViewHolder with
 * this holder's two subjects.
 */
package dk.garterex.garterex.screens.live.holders;

import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;

import io.reactivex.subjects.PublishSubject;

public class FavViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.container) LinearLayout mContainer;

    private PublishSubject<EventsItem> mOpenEventSubject;
    private final PublishSubject<Pair<Integer, FavCategories>> mClickFavSubject;

    public FavViewHolder(View itemView, PublishSubject<EventsItem> openEventSubject,
                         PublishSubject<Pair<Integer, FavCategories>> clickFavSubject) {
        super(itemView);
        mOpenEventSubject = openEventSubject;
        mClickFavSubject = clickFavSubject;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Call this before refilling, since addFav only appends and a rebind would otherwise stack the
     * old leagues above the new ones.
     */
    public void clear() {
        mContainer.removeAllViews();
    }

    public void addFav(RecyclerView.Adapter adapter, LeaguesItem item) {
        View view = BaseHolder.bind(mContainer.getContext(), mContainer, R.layout.item_live_header_fav);
        new FavLeagueViewHolder(view, mOpenEventSubject, mClickFavSubject).init(item);
        mContainer.addView(view);
    }

    /**
     * Tags a favourite click so subscribers can tell whether the id is a league id or an event id.
     */
    public enum FavCategories {
        LEAGUE, EVENT
    }
}
