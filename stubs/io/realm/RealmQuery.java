// Stand-in for Realm Java's io.realm.RealmQuery: conditions on a class's fields (joined by and/or,
// grouped, negated), sorting, distinct and limit, evaluated over the in-memory table. Field names
// may follow links ("link.field").
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    /** Terms joined by and; a group's value is the or of its and-lists. */
    private static final class Group {
        final List<List<Predicate<UncheckedRow>>> ors = new ArrayList<>();
        boolean negated;

        Group() { ors.add(new ArrayList<>()); }

        boolean test(UncheckedRow row) {
            for (List<Predicate<UncheckedRow>> and : ors) {
                boolean all = true;
                for (Predicate<UncheckedRow> p : and) if (!p.test(row)) { all = false; break; }
                if (all) return true;
            }
            return false;
        }
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Collection<Long> scope;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean notNext;
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) { this(realm, clazz, null); }

    /** scope: the row keys to search (those of a list), or null for the whole table. */
    @SuppressWarnings("unchecked")
    RealmQuery(BaseRealm realm, Class<E> clazz, Collection<Long> scope) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
        this.scope = scope;
        groups.push(new Group());
    }

    public boolean isValid() { return !realm.isClosed() && table.isValid(); }

    public String getTypeQueryString() { return table.getClassName(); }

    Class<E> getModelClass() { return clazz; }

    // ---- field values, following links ----
    private Object value(UncheckedRow row, String fieldPath) {
        String[] parts = fieldPath.split("\\.");
        UncheckedRow current = row;
        for (int i = 0; i < parts.length - 1; i++) {
            long key = columnKey(current.getTable(), parts[i]);
            if (current.isNullLink(key)) return null;
            current = current.getTable().getLinkTarget(key).getUncheckedRow(current.getLink(key));
        }
        long key = columnKey(current.getTable(), parts[parts.length - 1]);
        Object v = current.getTable().get(key, current.getObjectKey());
        if (current.getColumnType(key) == RealmFieldType.OBJECT && v != null && current.isNullLink(key)) return null;
        return v;
    }

    private static long columnKey(Table table, String field) {
        long key = table.getColumnKey(field);
        if (key == -1) throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in class '" + table.getClassName() + "'.");
        return key;
    }

    private void checkField(String fieldPath) {
        Table current = table;
        String[] parts = fieldPath.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            long key = columnKey(current, parts[i]);
            if (i < parts.length - 1) current = current.getLinkTarget(key);
        }
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        realm.checkIfValid();
        checkField(fieldName);
        Predicate<UncheckedRow> p = row -> test.test(value(row, fieldName));
        addPredicate(p);
        return this;
    }

    private void addPredicate(Predicate<UncheckedRow> p) {
        if (notNext) {
            p = p.negate();
            notNext = false;
        }
        List<List<Predicate<UncheckedRow>>> ors = groups.peek().ors;
        ors.get(ors.size() - 1).add(p);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        throw new IllegalArgumentException("Cannot compare " + a + " and " + b);
    }

    private static boolean same(Object cell, Object value) {
        if (cell == null || value == null) return cell == value;
        if (cell instanceof byte[] && value instanceof byte[]) return Arrays.equals((byte[]) cell, (byte[]) value);
        return compare(cell, value) == 0;
    }

    private static String fold(String s, Case casing) { return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s; }

    // ---- conditions ----
    public RealmQuery<E> isNull(String fieldName) { return add(fieldName, v -> v == null); }
    public RealmQuery<E> isNotNull(String fieldName) { return add(fieldName, v -> v != null); }

    public RealmQuery<E> equalTo(String fieldName, String value) { return equalTo(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v == null || value == null ? v == value : fold((String) v, casing).equals(fold(value, casing)));
    }
    public RealmQuery<E> equalTo(String fieldName, Byte value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, byte[] value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Short value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Double value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Float value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return add(fieldName, v -> same(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Date value) { return add(fieldName, v -> same(v, value)); }

    public RealmQuery<E> notEqualTo(String fieldName, String value) { return notEqualTo(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> !(v == null || value == null ? v == value : fold((String) v, casing).equals(fold(value, casing))));
    }
    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return add(fieldName, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return add(fieldName, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Double value) { return add(fieldName, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) { return add(fieldName, v -> !same(v, value)); }
    public RealmQuery<E> notEqualTo(String fieldName, Date value) { return add(fieldName, v -> !same(v, value)); }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            realm.checkIfValid();
            checkField(fieldName);
            addPredicate(row -> false);
            return this;
        }
        return add(fieldName, v -> { for (Object value : values) if (same(v, value)) return true; return false; });
    }
    public RealmQuery<E> in(String fieldName, String[] values) { return in(fieldName, values, Case.SENSITIVE); }
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) return inValues(fieldName, values);
        return add(fieldName, v -> {
            for (String value : values) if (v == null ? value == null : value != null && fold((String) v, casing).equals(fold(value, casing))) return true;
            return false;
        });
    }
    public RealmQuery<E> in(String fieldName, Byte[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Short[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Integer[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Double[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Float[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Boolean[] values) { return inValues(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Date[] values) { return inValues(fieldName, values); }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return add(fieldName, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return add(fieldName, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String fieldName, double value) { return add(fieldName, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String fieldName, float value) { return add(fieldName, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return add(fieldName, v -> v != null && compare(v, value) > 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) { return add(fieldName, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return add(fieldName, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) { return add(fieldName, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) { return add(fieldName, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return add(fieldName, v -> v != null && compare(v, value) >= 0); }
    public RealmQuery<E> lessThan(String fieldName, int value) { return add(fieldName, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return add(fieldName, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String fieldName, double value) { return add(fieldName, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String fieldName, float value) { return add(fieldName, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return add(fieldName, v -> v != null && compare(v, value) < 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return add(fieldName, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return add(fieldName, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) { return add(fieldName, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) { return add(fieldName, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return add(fieldName, v -> v != null && compare(v, value) <= 0); }
    public RealmQuery<E> between(String fieldName, int from, int to) { return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }
    public RealmQuery<E> between(String fieldName, long from, long to) { return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }
    public RealmQuery<E> between(String fieldName, double from, double to) { return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }
    public RealmQuery<E> between(String fieldName, Date from, Date to) { return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0); }

    public RealmQuery<E> contains(String fieldName, String value) { return contains(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> contains(String fieldName, String value, Case casing) { return add(fieldName, v -> v != null && fold((String) v, casing).contains(fold(value, casing))); }
    public RealmQuery<E> beginsWith(String fieldName, String value) { return beginsWith(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) { return add(fieldName, v -> v != null && fold((String) v, casing).startsWith(fold(value, casing))); }
    public RealmQuery<E> endsWith(String fieldName, String value) { return endsWith(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) { return add(fieldName, v -> v != null && fold((String) v, casing).endsWith(fold(value, casing))); }

    /** '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value) { return like(fieldName, value, Case.SENSITIVE); }
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*') regex.append(".*");
            else if (c == '?') regex.append('.');
            else regex.append(Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0) | Pattern.DOTALL);
        return add(fieldName, v -> v != null && pattern.matcher((String) v).matches());
    }

    /** An empty string, byte array or list; null is not empty. */
    private static boolean empty(Object v) {
        return v instanceof String ? ((String) v).isEmpty() : v instanceof byte[] ? ((byte[]) v).length == 0 : v instanceof List && ((List<?>) v).isEmpty();
    }

    public RealmQuery<E> isEmpty(String fieldName) { return add(fieldName, RealmQuery::empty); }

    public RealmQuery<E> isNotEmpty(String fieldName) { return add(fieldName, v -> !empty(v)); }

    // ---- grouping ----
    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        Group group = new Group();
        group.negated = notNext;
        notNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        Group group = groups.pop();
        Predicate<UncheckedRow> p = group::test;
        addPredicate(group.negated ? p.negate() : p);
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().ors.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() { realm.checkIfValid(); return this; }

    public RealmQuery<E> not() { realm.checkIfValid(); notNext = !notNext; return this; }

    public RealmQuery<E> alwaysTrue() { addPredicate(row -> true); return this; }

    public RealmQuery<E> alwaysFalse() { addPredicate(row -> false); return this; }

    // ---- ordering ----
    public RealmQuery<E> sort(String fieldName) { return sort(fieldName, Sort.ASCENDING); }
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) { return sort(new String[] { fieldName }, new Sort[] { sortOrder }); }
    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[] { fieldName1, fieldName2 }, new Sort[] { sortOrder1, sortOrder2 });
    }
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (fieldNames.length != sortOrders.length) throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        for (String f : fieldNames) checkField(f);
        sortFields.addAll(Arrays.asList(fieldNames));
        this.sortOrders.addAll(Arrays.asList(sortOrders));
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        realm.checkIfValid();
        checkField(fieldName);
        distinctFields.add(fieldName);
        for (String f : remainingFieldNames) { checkField(f); distinctFields.add(f); }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkIfValid();
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        this.limit = limit;
        return this;
    }

    // ---- evaluation ----
    /** The keys of the matching rows, sorted, made distinct and limited. */
    List<Long> evaluate() {
        realm.checkIfValid();
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup()");
        Group root = groups.peek();
        List<UncheckedRow> rows = new ArrayList<>();
        Collection<Long> keys = scope != null ? scope : table.objectKeys();
        for (long key : keys) {
            if (!table.hasRow(key)) continue;
            UncheckedRow row = table.getUncheckedRow(key);
            if (root.test(row)) rows.add(row);
        }
        if (!sortFields.isEmpty()) {
            Comparator<UncheckedRow> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                final String field = sortFields.get(i);
                Comparator<UncheckedRow> c = (a, b) -> {
                    Object x = value(a, field), y = value(b, field);
                    if (x == null || y == null) return x == y ? 0 : x == null ? -1 : 1;
                    return compare(x, y);
                };
                if (sortOrders.get(i) == Sort.DESCENDING) c = c.reversed();
                order = order == null ? c : order.thenComparing(c);
            }
            rows.sort(order);
        }
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new HashSet<>();
            List<UncheckedRow> unique = new ArrayList<>();
            for (UncheckedRow row : rows) {
                List<Object> k = new ArrayList<>();
                for (String f : distinctFields) k.add(value(row, f));
                if (seen.add(k)) unique.add(row);
            }
            rows = unique;
        }
        List<Long> result = new ArrayList<>();
        for (UncheckedRow row : rows) {
            if (limit >= 0 && result.size() >= limit) break;
            result.add(row.getObjectKey());
        }
        return result;
    }

    public RealmResults<E> findAll() { return new RealmResults<>(realm, clazz, this); }

    /**
     * Unlike Realm, which runs the query on a background thread and returns results that load
     * later, this stub runs the query at once and returns the same results as findAll().
     */
    public RealmResults<E> findAllAsync() { return findAll(); }

    public E findFirst() {
        List<Long> keys = evaluate();
        return keys.isEmpty() ? null : get(keys.get(0));
    }

    /**
     * Unlike Realm, which returns a placeholder object that fills in later, this stub finds the
     * first match at once, as findFirst() does, so it gives null when nothing matches.
     */
    public E findFirstAsync() { return findFirst(); }

    @SuppressWarnings("unchecked")
    E get(long key) { return (E) realm.get((Class<? extends RealmModel>) clazz, key, false, java.util.Collections.<String>emptyList()); }

    public long count() { return evaluate().size(); }

    private List<Object> values(String fieldName) {
        checkField(fieldName);
        List<Object> values = new ArrayList<>();
        for (long key : evaluate()) {
            Object v = value(table.getUncheckedRow(key), fieldName);
            if (v != null) values.add(v);
        }
        return values;
    }

    /** Long for integer fields, Double for floating ones; null when no object has a value. */
    public Number max(String fieldName) {
        Object best = null;
        for (Object v : values(fieldName)) if (best == null || compare(v, best) > 0) best = v;
        return (Number) best;
    }

    public Number min(String fieldName) {
        Object best = null;
        for (Object v : values(fieldName)) if (best == null || compare(v, best) < 0) best = v;
        return (Number) best;
    }

    public Date maximumDate(String fieldName) {
        Date best = null;
        for (Object v : values(fieldName)) if (best == null || ((Date) v).after(best)) best = (Date) v;
        return best;
    }

    public Date minimumDate(String fieldName) {
        Date best = null;
        for (Object v : values(fieldName)) if (best == null || ((Date) v).before(best)) best = (Date) v;
        return best;
    }

    public Number sum(String fieldName) {
        long longSum = 0;
        double doubleSum = 0;
        boolean floating = false;
        for (Object v : values(fieldName)) {
            if (v instanceof Double || v instanceof Float) floating = true;
            longSum += ((Number) v).longValue();
            doubleSum += ((Number) v).doubleValue();
        }
        return floating ? (Number) doubleSum : (Number) longSum;
    }

    public double average(String fieldName) {
        List<Object> values = values(fieldName);
        if (values.isEmpty()) return 0;
        double total = 0;
        for (Object v : values) total += ((Number) v).doubleValue();
        return total / values.size();
    }
}
