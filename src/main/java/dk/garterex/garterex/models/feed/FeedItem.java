/*
 * One entry in the feed list: either a ResponseFeed item or an ad slot, told apart by itemType.
 * Constructors that take no type leave itemType at 2. The constructor with a size and a Context
 * builds a PublisherAdView and starts loading it only when the type is 1, then keeps that view for
 * getAdView. Every other item has a null adView unless setAdView supplies one.
 */
package dk.garterex.garterex.models.feed;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import dk.garterex.garterex.R;
import dk.garterex.garterex.screens.feed.holders.AdsHolder;

public class FeedItem {
    /**
     * Default type kept by the no-argument constructor and the ResponseFeed constructor.
     */
    private int itemType = 2;
    private ResponseFeed mData;
    private AdsHolder.Size adsSize;
    private PublisherAdView adView;


    public FeedItem() {
    }

    public FeedItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The size is stored for every type. A Context and a non-null size are needed only when
     * itemType is 1; for other types adView stays null and nothing is loaded.
     */
    public FeedItem(int itemType, AdsHolder.Size size, Context context) {
        this.itemType = itemType;
        this.adsSize = size;
        if (itemType == 1) {

            PublisherAdRequest.Builder adRequestBuilder =
                    new PublisherAdRequest.Builder();

            // Every ad built here carries the same targeting pair entry=first, whatever its size.
            adRequestBuilder.addCustomTargeting("entry", "first");

            AdSize adSize = null;

            adView = new PublisherAdView(context);
            // A null size throws NullPointerException from the switch. NORMAL is the standard
            // 320x50 banner on the adhesion unit, as the screens' own banners.
            switch (size) {
                case LARGE:
                    adSize = new AdSize(320, 320);
                    adView.setAdUnitId(context.getString(R.string.dk_app_mob3));
                    break;
                case MEDIUM:
                    adSize = new AdSize(320, 160);
                    adView.setAdUnitId(context.getString(R.string.dk_app_mob2));
                    break;
                case NORMAL:
                    adSize = AdSize.BANNER;
                    adView.setAdUnitId(context.getString(R.string.dk_app_adhesion));
                    break;
                default:
                    adSize = new AdSize(320, 80);
                    adView.setAdUnitId(context.getString(R.string.dk_app_adhesion));
                    break;
            }

            // The unit id and the size are set before loadAd, and the request goes out here in the
            // constructor. Each FeedItem of type 1 therefore starts its own ad load as soon as it
            // is created.
            adView.setAdSizes(adSize);
            PublisherAdRequest adRequest = adRequestBuilder.build();
            adView.loadAd(adRequest);
        }
    }

    public FeedItem(ResponseFeed mData) {
        this.mData = mData;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ResponseFeed getData() {
        return mData;
    }

    public void setData(ResponseFeed mData) {
        this.mData = mData;
    }

    public AdsHolder.Size getAdsSize() {
        return adsSize;
    }

    public PublisherAdView getAdView() {
        return adView;
    }

    /**
     * Lets callers attach a view to an item built without one, or swap the one the constructor
     * made.
     */
    public void setAdView(PublisherAdView adView) {
        this.adView = adView;
    }
}
