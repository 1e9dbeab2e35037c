/*
 * Sets up the horizontal list of top stories inside the feed's first row and exposes taps on those
 * stories as an Observable. The adapter pushes each tapped article into this holder's subject, and
 * getClickEvent returns that same subject.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.feed.adapters.TopNewsAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * The horizontal top-story row at the head of the feed; a loader shows until the stories arrive.
 */
public class TopFeedHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.top_news_list) RecyclerView mTopNewsList;
    @BindView(R.id.loader) ProgressBar mLoader;

    /**
     * Created with the holder and never replaced, so subscribers of getClickEvent keep receiving
     * taps even after init installs a new adapter.
     */
    private PublishSubject<ResponseFeed> mClickSubject = PublishSubject.create();

    public TopFeedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void init(List<TopFeedItem> items, Context context) {
        mTopNewsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Each call builds a fresh adapter around the same subject and the given list.
        mTopNewsList.setAdapter(new TopNewsAdapter(items, context, mClickSubject));
        // The loader is hidden only here, so it stays visible until the first init call with the
        // stories.
        mLoader.setVisibility(View.GONE);
    }

    public Observable<ResponseFeed> getClickEvent() {
        return mClickSubject;
    }
}
