/*
 * Defines a Realm-persisted user record holding tokens, ad and favourite flags, and tutorial
 * progress, keyed by an integer id.
 */
package dk.garterex.garterex.user

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User : RealmObject() {

    /**
     * The key defaults to 0, so unassigned objects share one key.
     */
    @PrimaryKey
    var id: Int = 0
    var mAdsEnabled: Boolean = true
    var mFirebaseTokenString: String = ""
    var mSecureTokenString: String = ""
    var mUserId: String? = null
    var mAddedFav: Boolean = false
    var mWatchingTutorialNews: Boolean = false
    var mWatchingTutorialSwipe: Boolean = false

    init {
        mFirebaseTokenString = ""
        mSecureTokenString = ""
        mAdsEnabled = true
    }
}
