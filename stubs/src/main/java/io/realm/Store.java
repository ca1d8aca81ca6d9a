/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/** The objects of one configuration name, shared by every Realm instance opened on it. */
final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    private final Set<Class<?>> classes;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Set<Class<?>> touched = new HashSet<>();
    private final List<RealmResults<?>> observed = new ArrayList<>();
    private Map<Class<?>, List<RealmObject>> rollback;
    private long version;

    private Store(RealmConfiguration configuration) {
        name = configuration.getRealmFileName();
        classes = configuration.getModelClasses();
    }

    static synchronized Store get(RealmConfiguration configuration) {
        // Stores are looked up by name alone, so a later configuration with the same name gets the
        // first one's store and its set of model classes, while Realm throws when one file is
        // opened with a configuration that differs.
        Store store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new Store(configuration);
            STORES.put(store.name, store);
        }
        return store;
    }

    static synchronized void remove(RealmConfiguration configuration) {
        STORES.remove(configuration.getRealmFileName());
    }

    synchronized long version() {
        return version;
    }

    // --- transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        synchronized (this) {
            rollback = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                rollback.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            touched.clear();
        }
    }

    void commit() {
        checkInTransaction();
        List<RealmResults<?>> notify = new ArrayList<>();
        synchronized (this) {
            rollback = null;
            version++;
            for (RealmResults<?> results : observed) {
                if (touched.contains(results.getModelClass())) {
                    notify.add(results);
                }
            }
        }
        writeLock.unlock();
        for (RealmResults<?> results : notify) {
            results.postChange();
        }
    }

    /** Undoes what was added and deleted in the transaction; fields set on managed objects stay set. */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            // Objects created inside the cancelled transaction drop out of the tables but keep
            // their store and are not marked deleted, so isValid and isManaged stay true for them,
            // whereas Realm makes such objects invalid.
            for (Map.Entry<Class<?>, List<RealmObject>> table : rollback.entrySet()) {
                tables.put(table.getKey(), table.getValue());
                for (RealmObject object : table.getValue()) {
                    object.deleted = false;
                }
            }
            rollback = null;
            version++;
        }
        writeLock.unlock();
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        // Only the store's own methods reach this check; model fields are plain Java fields, so
        // assigning one on a managed object outside a transaction goes through, where Realm
        // throws.
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    synchronized void observe(RealmResults<?> results, boolean on) {
        observed.removeIf(each -> each == results); // by identity: results are lists, equal when their rows are
        if (on) {
            observed.add(results);
        }
    }

    // --- reading

    synchronized List<RealmObject> all(Class<?> clazz) {
        checkSchema(clazz);
        if (writeLock.isHeldByCurrentThread()) {
            touched.add(clazz); // objects read in a write transaction may get their fields set: their listeners hear of it
        }
        List<RealmObject> table = tables.get(clazz);
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table);
    }

    private void checkSchema(Class<?> clazz) {
        if (!RealmObject.class.isAssignableFrom(clazz) || (classes != null && !classes.contains(clazz))) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm (" + name + ")");
        }
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
    }

    // --- writing

    /** Copies an object graph into the store: objects with a known primary key are updated in place. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> copied) {
        checkInTransaction();
        if (!(object instanceof RealmObject)) {
            return object;
        }
        RealmObject source = (RealmObject) object;
        if (source.store == this && !source.deleted) {
            return object;
        }
        Object done = copied.get(source);
        if (done != null) {
            return (E) done;
        }
        Class<? extends RealmObject> clazz = source.getClass();
        checkSchema(clazz);
        Field key = primaryKey(clazz);
        RealmObject target = null;
        if (key != null) {
            Object id = get(key, source);
            for (RealmObject candidate : all(clazz)) {
                if (Objects.equals(get(key, candidate), id)) {
                    target = candidate;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + id + " in " + clazz.getSimpleName());
            }
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
        }
        copied.put(source, target);
        copyFields(source, target, copied, this, update);
        if (created) {
            target.store = this;
            List<RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            table.add(target);
        }
        touched.add(clazz);
        version++;
        return (E) target;
    }

    /** A detached deep copy of a managed object graph. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> copied) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        Object done = copied.get(object);
        if (done != null) {
            return (E) done;
        }
        RealmObject target = newInstance(((RealmObject) object).getClass());
        copied.put(object, target);
        copyFields((RealmObject) object, target, copied, null, false);
        return (E) target;
    }

    /** Copies the kept fields; linked objects go into the store ({@code into}) or out of it (null). */
    @SuppressWarnings("unchecked")
    private static void copyFields(RealmObject source, RealmObject target, Map<Object, Object> copied, Store into, boolean update) {
        for (Field field : fields(source.getClass())) {
            if (field.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            // Values that are neither model objects nor RealmLists are set on the target as the
            // same reference, so an array or Date is shared between source and copy, while Realm
            // keeps its own copy of such values.
            Object value = get(field, source);
            if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<>(); // stored and copied objects always have their lists
            }
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<Object>) value) {
                    list.add(into != null ? into.copyIn(item, update, copied) : copyOut(item, copied));
                }
                value = list;
            } else if (value instanceof RealmObject) {
                value = into != null ? into.copyIn(value, update, copied) : copyOut(value, copied);
            }
            set(field, target, value);
        }
    }

    /** Deletes the objects and clears every link and list entry that pointed at them. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        checkInTransaction();
        Set<RealmObject> gone = java.util.Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (RealmObject object : objects) {
            if (object.store == this && !object.deleted) {
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            if (table.getValue().removeAll(gone)) {
                touched.add(table.getKey());
            }
        }
        for (RealmObject object : gone) {
            object.deleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                for (Field field : fields(object.getClass())) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        set(field, object, null);
                        touched.add(object.getClass());
                    } else if (value instanceof RealmList && ((RealmList<?>) value).removeIf(gone::contains)) {
                        touched.add(object.getClass());
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkSchema(clazz);
        delete(all(clazz));
    }

    synchronized void deleteAll() {
        List<RealmObject> everything = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            everything.addAll(table);
        }
        delete(everything);
    }
}
