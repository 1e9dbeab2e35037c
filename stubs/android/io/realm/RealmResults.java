// Stand-in for io.realm (Realm Java), which cannot run here: it needs its native library.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The objects a query found, taken when findAll ran; the elements are the stored (live) objects.
 */
public class RealmResults<E> extends ArrayList<E> {

    /**
     * A fixed copy taken once; Realm's own results update themselves.
     */
    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
