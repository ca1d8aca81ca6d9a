/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
