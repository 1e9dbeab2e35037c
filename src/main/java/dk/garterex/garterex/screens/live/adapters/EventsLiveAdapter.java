/*
 * Adapter for a list of live events, with an optional favourites header at position 0 and a
 * loading footer at the end for pagination. The view type comes from the item: a fav view at
 * position 0 gives the header, a null id gives the footer, and anything else gives a
 * TeamScoreHolder row. Only regular rows are bound here. The header is filled through
 * addLeagueToFav, which waits until its holder exists. Event and favourite clicks leave through
 * the two subjects handed to the holders.
 */
package dk.garterex.garterex.screens.live.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.screens.live.holders.FavViewHolder;
import dk.garterex.garterex.screens.live.holders.TeamScoreHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class EventsLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FAVOURITE = 0;
    private static final int REGULAR = 1;
    private static final int FOOTER_ITEM = 2;
    private List<EventsItem> mItems;
    private PublishSubject<EventsItem> mOpenEventSubject;
    private PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> mClickFavSubject;
    private View mViewFav;
    /**
     * Last holder found at adapter position 0, kept between addLeagueToFav calls.
     */
    private RecyclerView.ViewHolder mFirstHolder;
    private RecyclerView mRecyclerView;

    //pagination
    private boolean isFooterAdded = false;
    /**
     * Index of the footer item; valid only while isFooterAdded is true.
     */
    private int footerPosition = 0;

    EventsLiveAdapter(RecyclerView recyclerView, boolean isFavourite, PublishSubject<EventsItem> openEventSubject, PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> clickFavSubject) {
        mOpenEventSubject = openEventSubject;
        mClickFavSubject = clickFavSubject;
        mItems = new ArrayList<>();
        mRecyclerView = recyclerView;

        // In favourite mode the header is added when there is any favourite league, team or event.
        // For example, 0 leagues, 2 teams and 0 events give a count of 2, which adds it.
        if (isFavourite) {
            UserDataManagerRealm manager = UserDataManagerRealm.getInstance();
            int count = manager.getFavouriteLeagues().size() + manager.getFavouriteTeams().size() + manager.getFavouriteEvents().size();

            addFavouriteLeagueItem(count);
        }
    }

    public void addFooter() {
        // Needs more than one item, so a list holding only the header or one event gets no footer;
        // repeated calls add at most one footer.
        if (!isFooterAdded && getItemCount() > 1) {
            // An item made with the no-argument constructor shows as the footer as long as its id
            // is null.
            add(new EventsItem());
            // add() notifies this insert.
            footerPosition = getItemCount() - 1;
            isFooterAdded = true;
        }
    }

    public void removeFooter() {
        if (!isFooterAdded) return;

        // remove() notifies the removal.
        remove(footerPosition);
        isFooterAdded = false;
    }

    private void remove(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The header is recognised only at position 0.
        if (position == 0 && mItems.get(0).isFavView()) return FAVOURITE;
        return mItems.get(position).getId() == null ? FOOTER_ITEM : REGULAR;
    }

    EventsItem getItem(int position) {
        // Returns null only for an empty list; any other out-of-range position throws from the
        // list.
        return getItemCount() > 0 ? mItems.get(position) : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case FAVOURITE:
                mViewFav = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fav, parent, false);
                return new FavViewHolder(mViewFav, mOpenEventSubject, mClickFavSubject);
            case FOOTER_ITEM:
                View viewLoader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_loader, parent, false);
                return new FooterHolder(viewLoader);
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_team_score, parent, false);
                return new TeamScoreHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Favourite and footer holders get nothing here.
        switch (holder.getItemViewType()) {
            case REGULAR:
                ((TeamScoreHolder) holder).init(mItems.get(position), mOpenEventSubject, mClickFavSubject);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void add(EventsItem data) {
        mItems.add(data);
        notifyItemInserted(getItemCount() - 1);
    }

    public void addAll(List<EventsItem> data) {
        mItems.addAll(data);
        // The range starts at the old size; for example, 5 items plus 3 new ones notifies
        // positions 5 to 7.
        notifyItemRangeInserted(mItems.size() - data.size(), data.size());
    }

    private void addFavouriteLeagueItem(int favouriteItemCount) {
        // Adds the header only when the count is positive and no header is there yet, so repeated
        // calls do not stack headers.
        if (favouriteItemCount > 0 && (mItems.size() == 0 || !mItems.get(0).isFavView())) {
            mItems.add(0, new EventsItem(true));
            notifyItemInserted(0);
            notifyDataSetChanged();
        }
    }

    void addLeagueToFav(List<LeaguesItem> leagues) {
        if (mRecyclerView == null) return;

        addFavouriteLeagueItem(leagues.size());

        // Looks the first holder up on every call and keeps the last one found, so a holder the
        // list has replaced, or one of another row, is not filled while the shown one stays empty.
        RecyclerView.ViewHolder first = mRecyclerView.findViewHolderForAdapterPosition(0);
        if (first != null) {
            mFirstHolder = first;
        }

        // Until position 0 is laid out as a FavViewHolder, the call repeats itself every 50 ms
        // with the same leagues.
        if (mFirstHolder instanceof FavViewHolder) {
            FavViewHolder holder = (FavViewHolder) mFirstHolder;
            // Clearing first makes the header show exactly the given leagues.
            holder.clear();

            for (LeaguesItem item : leagues) {
                holder.addFav(this, item);
            }
        } else {
            mRecyclerView.postDelayed(() -> addLeagueToFav(leagues), 50);
        }
    }

    void tryToRemove() {
        if (mRecyclerView == null) return;

        // Removes the header item without notifying the list, and does nothing when there is no
        // header.
        if (mItems.size() == 0 || !mItems.get(0).isFavView()) return;
        mItems.remove(0);
    }

    /**
     * Clears the list without notifying; the footer goes with it.
     */
    public void removeAll() {
        mItems.clear();
        isFooterAdded = false;
    }

    /**
     * Plain holder for the loader view; nothing is bound to it.
     */
    public class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View v) {
            super(v);

        }
    }
}
