// Stand-in for io.realm (Realm Java), which cannot run here: it needs its native library.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A small object store with the Realm calls the app makes. Objects are kept per class and keyed
 * by their @PrimaryKey field; the objects handed out by queries and copyToRealmOrUpdate are the
 * stored ones, so changing them inside a transaction changes the store. Every commit writes each
 * class as a JSON file to files/realm/, which the next start reads back. All instances share one
 * store; one transaction runs at a time.
 */
public class Realm {

    private static final Gson GSON = new Gson();
    private static final ReentrantLock sWriteLock = new ReentrantLock();
    private static final Map<Class<?>, LinkedHashMap<Object, Object>> sTables = new HashMap<>();
    private static File sDir;

    private boolean mClosed;

    /**
     * Points the store at the app's files directory; what is held in memory is read again from
     * the files.
     */
    public static synchronized void init(Context context) {
        // Drops everything held in memory, so changes made since the last commit are lost; Realm's
        // init does not do this.
        sDir = new File(context.getFilesDir(), "realm");
        sTables.clear();
    }

    public static Realm getDefaultInstance() {
        if (sDir == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm();
    }

    /**
     * Only takes the lock. Unlike Realm, which throws, copyToRealm, delete and setters also change
     * the store outside a transaction; only a commit writes the files.
     */
    public void beginTransaction() {
        sWriteLock.lock();
    }

    public void commitTransaction() {
        try {
            save();
        } finally {
            sWriteLock.unlock();
        }
    }

    public boolean isClosed() {
        return mClosed;
    }

    /**
     * Only sets the flag; unlike Realm, a closed instance goes on working.
     */
    public void close() {
        mClosed = true;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Stores a copy of a new object; fails if one with the same primary key is stored.
     */
    public <E> E copyToRealm(E object) {
        synchronized (Realm.class) {
            Object key = fieldValue(object, primaryKey(object.getClass()).getName());
            if (table(object.getClass()).containsKey(key)) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
            return put(object);
        }
    }

    /**
     * Stores a copy of the object, or updates the stored one with the same primary key, and
     * returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public <E> E copyToRealmOrUpdate(E object) {
        synchronized (Realm.class) {
            Object key = fieldValue(object, primaryKey(object.getClass()).getName());
            Object stored = table(object.getClass()).get(key);
            if (stored == null) return put(object);
            if (stored != object) copyFields(object, stored);
            return (E) stored;
        }
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(copyToRealmOrUpdate(object));
        return stored;
    }

    /**
     * Detached copies: changing them does not change the store.
     */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(newCopy(object));
        return copies;
    }

    @SuppressWarnings("unchecked")
    static synchronized <E> List<E> objects(Class<E> clazz) {
        return new ArrayList<>((Collection<E>) table(clazz).values());
    }

    static synchronized void delete(RealmObject object) {
        Object key = fieldValue(object, primaryKey(object.getClass()).getName());
        LinkedHashMap<Object, Object> table = table(object.getClass());
        if (table.get(key) == object) table.remove(key);
    }

    static Object fieldValue(Object object, String fieldName) {
        try {
            return field(object.getClass(), fieldName).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E put(E object) {
        E copy = newCopy(object);
        table(object.getClass()).put(fieldValue(copy, primaryKey(object.getClass()).getName()), copy);
        return copy;
    }

    private static LinkedHashMap<Object, Object> table(Class<?> clazz) {
        LinkedHashMap<Object, Object> table = sTables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            File file = file(clazz);
            if (file.exists()) {
                try (Reader reader = new FileReader(file)) {
                    for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                        Object object = GSON.fromJson(element, clazz);
                        table.put(fieldValue(object, primaryKey(clazz).getName()), object);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            sTables.put(clazz, table);
        }
        return table;
    }

    private static synchronized void save() {
        sDir.mkdirs();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> entry : sTables.entrySet()) {
            try (Writer writer = new FileWriter(file(entry.getKey()))) {
                GSON.toJson(entry.getValue().values(), writer);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static File file(Class<?> clazz) {
        return new File(sDir, clazz.getName() + ".json");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException(clazz.getName() + " has no field " + name);
    }

    @SuppressWarnings("unchecked")
    private static <E> E newCopy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Class<?> c = from.getClass(); c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
