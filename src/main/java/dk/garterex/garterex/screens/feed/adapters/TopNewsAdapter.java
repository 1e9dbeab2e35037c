/*
 * Shows a list of TopFeedItem, one TopFeedItemHolder per item using the item_top_news layout; each
 * holder is given its item, its position and the shared click subject for taps.
 */
package dk.garterex.garterex.screens.feed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.feed.holders.TopFeedItemHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class TopNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TopFeedItem> items;
    private final Context context;
    private PublishSubject<ResponseFeed> mClickSubject;

    /**
     * The list is kept by reference, so changes the caller makes to it show up here; getItemCount
     * treats a null list as empty.
     */
    public TopNewsAdapter(List<TopFeedItem> items, Context context, PublishSubject<ResponseFeed> clickSubject) {
        this.items = items;
        this.context = context;
        this.mClickSubject = clickSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only one view type exists, so viewType is not consulted.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_news, parent, false);
        return new TopFeedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TopFeedItemHolder) holder).init(context, items.get(position), position, mClickSubject);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
