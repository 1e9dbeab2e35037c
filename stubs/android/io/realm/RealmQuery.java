// Stand-in for io.realm (Realm Java), which cannot run here: it needs its native library.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Field conditions on one stored class, evaluated each time findFirst, findAll or count runs.
 */
public class RealmQuery<E> {

    private final Class<E> mClass;
    private final Map<String, Object> mConditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        mClass = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        // A second condition on one field replaces the first; Realm would AND both.
        mConditions.put(fieldName, value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        mConditions.put(fieldName, value);
        return this;
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(run());
    }

    public long count() {
        return run().size();
    }

    private List<E> run() {
        List<E> found = new ArrayList<>();
        for (E object : Realm.objects(mClass)) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : mConditions.entrySet()) {
                matches &= Objects.equals(Realm.fieldValue(object, condition.getKey()), condition.getValue());
            }
            if (matches) found.add(object);
        }
        return found;
    }
}
