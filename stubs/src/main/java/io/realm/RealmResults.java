/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The live result of a query: it is run again whenever the store has changed since it was last read. */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> snapshot;
    private long snapshotVersion = -1;
    private boolean loaded;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.loaded = !async;
        if (async) {
            realm.post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    notifyListeners();
                }
            });
        }
    }

    Class<E> getModelClass() {
        return query.getModelClass();
    }

    private List<E> current() {
        if (!loaded) {
            return Collections.emptyList();
        }
        long version = realm.store.version();
        if (version != snapshotVersion) {
            snapshot = query.evaluate();
            snapshotVersion = version;
        }
        return snapshot;
    }

    @Override
    public E get(int location) {
        return current().get(location);
    }

    @Override
    public int size() {
        return current().size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Waits for an async query: the stand-in runs it at once. */
    public boolean load() {
        loaded = true;
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        realm.observe(this, true);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.observe(this, false);
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        List<E> objects = current();
        if (objects.isEmpty()) {
            return false;
        }
        realm.store.delete((List<? extends RealmObject>) objects);
        return true;
    }

    /** Called after a commit that touched this class. */
    void postChange() {
        realm.post(new Runnable() {
            @Override
            public void run() {
                notifyListeners();
            }
        });
    }

    private void notifyListeners() {
        if (realm.isClosed()) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
