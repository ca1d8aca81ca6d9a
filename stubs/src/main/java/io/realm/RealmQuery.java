/* Stand-in for Realm Java (served only as 10.x, whose native core does not load on the JVM): an in-memory object store. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Conditions on field names (dotted names follow links; a list matches when one element does).
 * Conditions are joined by "and"; or() starts a new alternative inside the current group.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> list;
    private final Deque<Group> groups = new ArrayDeque<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    interface Condition {
        boolean test(Object object);
    }

    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        @Override
        public boolean test(Object object) {
            for (List<Condition> conditions : alternatives) {
                boolean all = true;
                for (Condition condition : conditions) {
                    all = all && condition.test(object);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    /** A query on the objects of a list instead of a whole class. */
    RealmQuery(Realm realm, Class<E> clazz, List<E> list) {
        this.realm = realm;
        this.clazz = clazz;
        this.list = list;
        groups.push(new Group());
    }

    Class<E> getModelClass() {
        return clazz;
    }

    private RealmQuery<E> add(final String fieldName, final Condition onValue) {
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(new Condition() {
            @Override
            public boolean test(Object object) {
                for (Object value : values(object, fieldName)) {
                    if (onValue.test(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    private static List<Object> values(Object object, String path) {
        List<Object> values = Collections.singletonList(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object holder : values) {
                if (holder == null) {
                    continue;
                }
                Object value = Store.get(Store.field(holder.getClass(), name), holder);
                if (value instanceof RealmList) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            values = next;
        }
        return values;
    }

    private static boolean same(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            if (value instanceof Double || value instanceof Float || expected instanceof Double || expected instanceof Float) {
                return ((Number) value).doubleValue() == ((Number) expected).doubleValue();
            }
            return ((Number) value).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(value, expected);
    }

    private RealmQuery<E> equalToValue(String fieldName, final Object expected) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                return same(value, expected);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, final String expected, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                return casing == Case.INSENSITIVE && value != null && expected != null
                        ? value.toString().equalsIgnoreCase(expected) : Objects.equals(value, expected);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalToValue(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, final String part, final Case casing) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                if (value == null || part == null) {
                    return false;
                }
                return casing == Case.INSENSITIVE
                        ? value.toString().toLowerCase().contains(part.toLowerCase()) : value.toString().contains(part);
            }
        });
    }

    public RealmQuery<E> in(String fieldName, final Long[] values) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                for (Long expected : values) {
                    if (same(value, expected)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                return value != null;
            }
        });
    }

    public RealmQuery<E> between(String fieldName, final long from, final long to) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object value) {
                return value instanceof Number && ((Number) value).longValue() >= from && ((Number) value).longValue() <= to;
            }
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.pop();
        List<List<Condition>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort order) {
        sortField = fieldName;
        sortOrder = order;
        return this;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (Object object : list != null ? list : realm.store.all(clazz)) {
            if (groups.peek().test(object)) {
                found.add((E) object);
            }
        }
        if (sortField != null && !found.isEmpty()) {
            final Field field = Store.field(found.get(0).getClass(), sortField);
            Comparator<E> order = new Comparator<E>() {
                @Override
                @SuppressWarnings({"rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) Store.get(field, a);
                    Comparable y = (Comparable) Store.get(field, b);
                    return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                }
            };
            Collections.sort(found, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(order) : order);
        }
        return found;
    }

    public long count() {
        return evaluate().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (E object : evaluate()) {
            for (Object value : values(object, fieldName)) {
                if (value instanceof Number && (max == null || ((Number) value).doubleValue() > max.doubleValue())) {
                    max = (Number) value;
                }
            }
        }
        if (max == null || max instanceof Double || max instanceof Float) {
            return max == null ? null : max.doubleValue();
        }
        return max.longValue();
    }

    public E findFirst() {
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    public RealmResults<E> findAllAsync() {
        // The real Realm runs the query on a worker thread, but here RealmResults only defers
        // marking itself loaded to this Realm's looper, and it evaluates on the reading thread.
        return new RealmResults<>(realm, this, true);
    }
}
