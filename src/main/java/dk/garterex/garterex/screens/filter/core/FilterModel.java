/*
 * Filter screen model; it inherits everything from FeedModel, including the getFilterCategories
 * call that FilterPresenter makes.
 */
package dk.garterex.garterex.screens.filter.core;

import dk.garterex.garterex.screens.feed.core.FeedModel;

public class FilterModel extends FeedModel {
}
