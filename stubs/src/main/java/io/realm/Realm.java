/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** A connection to the store that its configuration names. Listeners run on the looper of the opening thread. */
public class Realm implements Closeable {
    static final String DEFAULT_REALM_NAME = "default.realm";
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private final Handler handler;
    private final List<RealmResults<?>> observed = new ArrayList<>();
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        store = Store.get(configuration);
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * The context is ignored here, unlike the real Realm, which takes its files directory from it.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // A new instance is built on each call, where the real Realm hands back a cached,
        // reference-counted instance per thread and configuration.
        return new Realm(configuration);
    }

    /**
     * This returns true in every case, even while instances are open, where the real Realm throws
     * IllegalStateException.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        Store.remove(configuration);
        return true;
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.begin();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> copied = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.copyIn(object, true, copied));
        }
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    /**
     * Unlike the single-object overload, this one skips the closed check, while the real Realm
     * throws IllegalStateException on a closed instance.
     */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        Map<Object, Object> copied = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            store.copyIn(object, true, copied);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return Store.copyOut(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> copied = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(Store.copyOut(object, copied));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            for (RealmResults<?> results : observed) {
                store.observe(results, false);
            }
            observed.clear();
        }
    }

    void observe(RealmResults<?> results, boolean on) {
        observed.removeIf(each -> each == results);
        if (on) {
            observed.add(results);
        }
        store.observe(results, on);
    }

    /** Runs on this Realm's thread; a thread without a looper gets it at once. */
    void post(Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
