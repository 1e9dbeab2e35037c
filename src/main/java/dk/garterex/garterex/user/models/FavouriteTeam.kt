/*
 * Stores a Realm-persisted favourite team as an integer primary key and name.
 */
package dk.garterex.garterex.user.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteTeam: RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var name: String = ""

    init {
        name = ""
    }
}
