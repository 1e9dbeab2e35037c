/*
 * Callback a team row raises when its remove icon is tapped.
 */
package dk.garterex.garterex.screens.settings;

import dk.garterex.garterex.user.models.FavouriteTeam;

public interface TeamClickListener {
    void onRemoveClicked(FavouriteTeam item);
}
