/*
 * Shows one top-feed entry as a card: the constructor binds the image and two text views, and init
 * fills them from a TopFeedItem on each bind. Tapping the card publishes the entry's ResponseFeed
 * on the subject passed in.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.TopFeedItem;
import dk.garterex.garterex.models.feed.ResponseFeed;

import io.reactivex.subjects.PublishSubject;

public class TopFeedItemHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image)
  ImageView mImage;

  @BindView(R.id.description)
  TextView mDescription;

  @BindView(R.id.title)
  TextView mTitle;

  public TopFeedItemHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void init(Context context,
                   TopFeedItem data, int position, PublishSubject<ResponseFeed> subject) {
    // Each bind replaces the listener, so a recycled card reports the entry it now shows.
    itemView.setOnClickListener(v -> subject.onNext(data.getData()));

    // The first item gets a leading margin, and a recycled view shown later in the list none
    RecyclerView.LayoutParams lps = (RecyclerView.LayoutParams) itemView.getLayoutParams();
    lps.setMarginStart(position == 0
        ? itemView.getContext().getResources().getDimensionPixelSize(R.dimen.top_item_margin) : 0);
    itemView.setLayoutParams(lps);

    ResponseFeed item = data.getData();
    Glide.with(context).load(item.getImage().getUrlimage()).into(mImage);
    String[] categories = item.getCategoryNames().split(",");

    // For "Sport,News" the title is "Sport"; a value made only of commas splits to an empty array
    // and leaves the title as it was.
    if (categories.length > 0) {
      String category = categories[0];
      mTitle.setText(category);
    }

    mDescription.setText(item.getTitle());
  }
}
