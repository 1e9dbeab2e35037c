/*
 * Stores a Realm-persisted favourite event that holds only its integer primary key.
 */
package dk.garterex.garterex.user.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavouriteEvent : RealmObject() {

    @PrimaryKey
    var id: Int = 0
}
