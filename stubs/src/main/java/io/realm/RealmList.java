/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** A query on the objects of this list. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(null, null, this);
    }

    /** Deletes every managed object of the list from its store and empties the list. */
    public void deleteAllFromRealm() {
        Set<RealmObject> managed = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        Store store = null;
        for (E item : this) {
            if (item instanceof RealmObject && ((RealmObject) item).store != null) {
                managed.add((RealmObject) item);
                store = ((RealmObject) item).store;
            }
        }
        if (store != null) {
            store.delete(managed);
        }
        clear();
    }
}
