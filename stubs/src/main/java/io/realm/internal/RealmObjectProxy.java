/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm.internal;

/** Realm's generated proxies implement it; the stand-in stores the model objects themselves, so none does. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
