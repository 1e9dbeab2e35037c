/*
 * Callback for FilterPresenter: onGotCategories receives the loaded categories, and failures are
 * reported through the methods inherited from BaseWebListener.
 */
package dk.garterex.garterex.screens.filter.core.interfaces;

import dk.garterex.garterex.base.BaseWebListener;
import dk.garterex.garterex.models.filter.ResponseFilterCategories;

import java.util.Collection;

public interface FilterListener extends BaseWebListener {
    void onGotCategories(Collection<ResponseFilterCategories> categories);
}
