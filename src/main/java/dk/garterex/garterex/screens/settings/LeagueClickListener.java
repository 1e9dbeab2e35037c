/*
 * Callbacks a league row raises for removing or opening a favourite league.
 */
package dk.garterex.garterex.screens.settings;

import dk.garterex.garterex.user.models.FavouriteLeague;

public interface LeagueClickListener {
    void onRemoveClicked(FavouriteLeague league);

    void onLeagueClicked(FavouriteLeague league);
}
