/*
 * Integer view types stored in each FeedItem and returned by FeedListAdapter.getItemViewType, plus
 * an enum naming the same four kinds in the same order.
 */
package dk.garterex.garterex.screens.feed.adapters;

public class ItemViewConst {
    public static final int TOP_NEWS = 0;
    public static final int ADS = 1;
    public static final int REGULAR_ITEM = 2;
    public static final int LOADER = 3;

    public enum Type {
        TOP_NEWS,
        ADS,
        REGULAR_ITEM,
        LOADER
    }
}
