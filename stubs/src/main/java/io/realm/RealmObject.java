/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

/** Base of the models. A managed object is the instance the store holds. */
public abstract class RealmObject implements RealmModel {
    transient Store store;
    transient boolean deleted;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        // An object that is already deleted is ignored here; Realm throws.
        store.delete(java.util.Collections.singleton(this));
    }

    public final boolean isValid() {
        return !deleted;
    }

    public final boolean isManaged() {
        return store != null;
    }
}
