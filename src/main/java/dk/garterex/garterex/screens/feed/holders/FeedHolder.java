/*
 * Fills one article row from the ResponseFeed held by a FeedItem, and pushes that article into the
 * caller's subject when the row is tapped. Glide loads the image, and the text views are set
 * directly from the article.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.utils.DateUtils;

import io.reactivex.subjects.PublishSubject;

/**
 * One article row: image, title, first category and how long ago it was published.
 */
public class FeedHolder extends BaseHolder {

    @BindView(R.id.image) ImageView mImage;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.category) TextView mCategory;
    @BindView(R.id.time) TextView mTime;

    public FeedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void init(Context context, FeedItem item, PublishSubject<ResponseFeed> subject) {
        ResponseFeed feed = item.getData();
        // The listener captures this row's article, so binding a recycled row replaces the old
        // click target with the new article.
        itemView.setOnClickListener(v -> subject.onNext(feed));
        Glide.with(context).load(feed.getImage().getUrlimage()).into(mImage);
        mTitle.setText(feed.getTitle());
        // Only the text before the first comma is shown. For example, "Football,Cup" shows
        // "Football", and a name without a comma is shown whole.
        mCategory.setText(feed.getCategoryNames().split(",")[0]);
        // The published date string becomes epoch milliseconds first, and DateUtils then turns
        // those into the shown text.
        mTime.setText(DateUtils.getDatesDelta(DateUtils.simpleDateToMillis(feed.getPublished())));
    }
}
