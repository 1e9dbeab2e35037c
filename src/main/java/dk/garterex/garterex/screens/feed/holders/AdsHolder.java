package dk.garterex.garterex.screens.feed.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.feed.FeedItem;
import dk.garterex.garterex.screens.feed.adapters.ItemViewConst;

/**
 * An ad row: shows an ad view loaded beforehand, or builds and loads one of the given size.
 */
public class AdsHolder extends BaseHolder {

    /**
     * The ad size handed to FeedItem when this holder builds the ad view itself.
     */
    public enum Size {
        LARGE,
        MEDIUM,
        SMALL,
        NORMAL
    }

    @BindView(R.id.ad_container) FrameLayout mAdContainer;

    public AdsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void init(Context context, PublisherAdView adView) {
        // Clears whatever ad an earlier bind left in this recycled row, so the row never shows
        // two.
        mAdContainer.removeAllViews();
        // A recycled row may still hold this ad view.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // addView throws if the view still has a parent, which is why it is detached first.
        mAdContainer.addView(adView);
    }

    /**
     * Builds a new FeedItem, and with it a new ad view, on every call.
     */
    public void init(Context context, Size size) {
        init(context, new FeedItem(ItemViewConst.ADS, size, context).getAdView());
    }
}
