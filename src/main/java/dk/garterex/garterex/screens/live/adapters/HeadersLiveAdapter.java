package dk.garterex.garterex.screens.live.adapters;

import android.util.Pair;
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
import dk.garterex.garterex.models.live.EventsItem;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.screens.live.holders.FavViewHolder;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.ImageUtils;
import dk.garterex.garterex.views.CheckableImageView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter holding a list of the items
 */
public class HeadersLiveAdapter extends EventsLiveAdapter implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * League metadata keyed by league id; headers look their league up here by the event's
     * getLeagueId(), so a missing key yields a null league.
     */
    private SparseArray<LeaguesItem> mLeagues = new SparseArray<>();
    private boolean mShowFav;



    /**
     * changeFavLeague may be null, as the three-argument constructor passes it on; isCanBeFav also
     * decides whether every data update goes through the favourite regrouping.
     */
    public HeadersLiveAdapter(RecyclerView view, boolean isCanBeFav, PublishSubject<EventsItem> publishSubject, PublishSubject<Pair<Integer, FavViewHolder.FavCategories>> changeFavLeague) {
        super(view, isCanBeFav, publishSubject, changeFavLeague);
        mShowFav = isCanBeFav;
    }

    public HeadersLiveAdapter(RecyclerView view, boolean isCanBeFav, PublishSubject<EventsItem> publishSubject) {
        this(view, isCanBeFav, publishSubject, null);
    }

    /**
     * Method to set headers according to the ID of the League
     * @param position Integer representing the Adapter's Position
     * @return Long representing the Header ID
     */
    @Override
    public long getHeaderId(int position) {
        EventsItem item = getItem(position);
        // The first row, when it is the favourites view, gets header id 0 so it forms its own
        // group; a league with id 0 would share that header.
        if (item != null && position == 0 && item.isFavView()) {
            return 0; //Fav view 0
        }
        // A null item also maps to 0, the same id as the favourites header.
        return item != null ? item.getLeagueId() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_header, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventsItem eventsItem = getItem(position);
        if (eventsItem != null) {
            ((ViewHolder) holder).init(mLeagues.get(eventsItem.getLeagueId()), position);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setItems(SparseArray<LeaguesItem> items) {
        mLeagues = items;
        // With favourites shown, the list must be rebuilt from mLeagues rather than only redrawn.
        if (mShowFav) {
            changeFavourite();
        } else {
            notifyDataSetChanged();
            super.notifyDataSetChanged();
        }

    }

    /**
     * Method used to initialise check of the League itself
     * @param id Long representing the League
     */
    public void changeFavourite(long id) {
        // The long id is narrowed to int to match SparseArray keys; ids above Integer.MAX_VALUE
        // would wrap to another key.
        LeaguesItem leaguesItem = mLeagues.get((int)id);
        if (leaguesItem == null) {
            return;
        }
        // The league's getId() string must parse as an integer, otherwise NumberFormatException is
        // thrown before any refresh.
        // The rows are refreshed once the server has answered and the store holds the new state.
        UserDataManagerRealm.getInstance().addFavLeague(new Pair<>(Integer.parseInt(leaguesItem.getId()), leaguesItem.getName()), () -> {

        if (mShowFav) {
            changeFavourite();
        } else {
            // A full refresh: the page's data observer then rebuilds the cached sticky headers.
            notifyDataSetChanged();
        }
        });
    }

    /**
     * Method ensuring the swim between favourite and not
     */
    public void changeFavourite() {
        List<LeaguesItem> favItems = initFavItems();
        // An empty result means no favourite league, team or event remains, so the favourites
        // section is removed instead of rebuilt.
        if (favItems.size() > 0) {
            addLeagueToFav(favItems);
        } else {
            tryToRemove();
        }


        super.notifyDataSetChanged();
        notifyDataSetChanged();
    }

    public void notifyData() {
        super.notifyDataSetChanged();
    }

    /**
     * The pair is ignored; any favourite change triggers a full regroup.
     */
    public void changeFavourite(Pair<Integer, FavViewHolder.FavCategories> pairFav) {
        changeFavourite();
    }

    /**
     * Methods used to store items (events) according to whether they are in Favs not.
     * @return List of items (events) stored according to if they are in favorites or not.
     */
    private List<LeaguesItem> initFavItems() {
        UserDataManagerRealm userDataManagerRealm = UserDataManagerRealm.getInstance();
        List<LeaguesItem> list = new ArrayList<>();
        for (int i = 0; i < mLeagues.size(); i++) {
            LeaguesItem leaguesItem = mLeagues.get(mLeagues.keyAt(i));
            // A favourite league is kept whole; otherwise only its favourite teams' and events'
            // part is kept, and leagues with none of those are skipped.
            if (userDataManagerRealm.isFavouriteLeague(mLeagues.keyAt(i))) {
                list.add(leaguesItem);
            } else {
                LeaguesItem itemFavEvents = LeaguesItem.getItemFavEvents(leaguesItem, userDataManagerRealm.getFavouriteTeams(),
                        userDataManagerRealm.getFavouriteEvents());
                if (itemFavEvents != null) {
                    list.add(itemFavEvents);
                }
            }
        }
        return list;
    }

    /**
     * Method removing stored items.
     */
    @Override
    public void removeAll() {
        super.removeAll();
        // Replaced, not cleared, so an array passed earlier to setItems is left untouched.
        mLeagues = new SparseArray<>();
    }

    public void addItems(SparseArray<LeaguesItem> items) {
        for (int i = 0; i < items.size(); i++) {
            // append is fastest for ascending keys but still correct for any order; an existing
            // key is overwritten.
            mLeagues.append(items.keyAt(i), items.valueAt(i));
        }
        if (mShowFav) {
            changeFavourite();
        } else {
            notifyDataSetChanged();
            super.notifyDataSetChanged();
        }

    }


    /**
     * The class serving as a View Holder for each object.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top)
        RelativeLayout mTop;
        @BindView(R.id.flag)
        ImageView mFlag;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.star)
        CheckableImageView mStar;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Method to initialize and bind the objects of the class.
         * @param leaguesItem Item of the League
         * @param position Integer representing position of the item.
         */
        public void init(LeaguesItem leaguesItem, int position) {
            // A row with no league hides the bar: the favourites header from getHeaderId, the
            // loader footer, or an event whose league is not in the response.
            if (leaguesItem == null) {
                initBottom();
            } else {
                initTop(leaguesItem);
            }
        }


        /**
         * Hides the top bar of the League Card.
         */
        private void initBottom() {
            mTop.setVisibility(View.GONE);
        }

        /**
         * Method answering for the init of the Top Bar of the League Card.
         * @param leaguesItem Item of League
         */
        private void initTop(LeaguesItem leaguesItem) {
            mTop.setVisibility(View.VISIBLE);
            mContent.setText(leaguesItem.getName());
            //проверка дали си в любими или не
            mStar.setVisibility(View.VISIBLE);
            // getId() must parse as an integer, as in changeFavourite(long).
            boolean favouriteLeague = UserDataManagerRealm.getInstance().isFavouriteLeague(Integer.parseInt(leaguesItem.getId()));
            mStar.setChecked(favouriteLeague);

            ImageUtils.loadDefaultImage(itemView.getContext(), mFlag, leaguesItem.getCountryImage(), null);
        }

    }
}
