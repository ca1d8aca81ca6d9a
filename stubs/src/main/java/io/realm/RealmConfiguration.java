/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Names a store; stores with different names are apart. Without modules a store takes every model class. */
public class RealmConfiguration {
    private final String name;
    private final Set<Class<?>> classes;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        classes = builder.classes;
    }

    public String getRealmFileName() {
        return name;
    }

    Set<Class<?>> getModelClasses() {
        return classes;
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private Set<Class<?>> classes;

        public Builder name(String filename) {
            // Null or empty is taken as given; Realm throws IllegalArgumentException for a null or
            // empty name.
            name = filename;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            classes = new HashSet<>();
            addModule(baseModule);
            for (Object module : additionalModules) {
                addModule(module);
            }
            return this;
        }

        private void addModule(Object module) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass() + " is not a RealmModule");
            }
            // Only each module's classes() count; Realm's allClasses setting, which takes every
            // model class, is not read.
            classes.addAll(Arrays.asList(annotation.classes()));
        }

        /** Schema versions and migrations matter only for files on disk; the stand-in keeps none. */
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** A bundled store file cannot be read without Realm's core: the store starts empty. */
        public Builder assetFile(String assetFile) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
