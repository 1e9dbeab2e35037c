/*
 * Stores a Realm-persisted category, keyed by integer id, with its name and favourite flag.
 */
package dk.garterex.garterex.user.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteCategory: RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var isFavourite: Boolean = false

    init {
        name = ""
    }
}
