// Stand-in for io.realm (Realm Java), which cannot run here: it needs its native library.
package io.realm;

/**
 * Base of the stored classes. It has no fields, so the subclasses stay plain Gson objects.
 */
public abstract class RealmObject {

    /**
     * Removes this stored object; call it inside a transaction.
     */
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
