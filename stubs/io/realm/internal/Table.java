// Stand-in for Realm Java's io.realm.internal.Table (native core): one class's rows kept in memory,
// each row a map from column key to value; a link holds the target row's key, a list a List of keys.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {
    public static final String TABLE_PREFIX = "class_";
    public static final long NO_MATCH = -1;
    private static final AtomicLong nextPtr = new AtomicLong(1);
    private static final Map<Long, Table> byPtr = new ConcurrentHashMap<>();

    /**
     * A counter value, not a native pointer: the static native* methods find the table again
     * through byPtr, and a table stays registered there even after it is removed from its Store.
     */
    private final long nativePtr = nextPtr.getAndIncrement();
    private final String className;
    final OsSharedRealm.Store store;
    final LinkedHashMap<String, Property> columns = new LinkedHashMap<>();
    LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    long nextObjectKey;
    private long nextColumnKey;
    private String primaryKeyField;

    Table(OsSharedRealm.Store store, String className) {
        this.store = store;
        this.className = className;
        byPtr.put(nativePtr, this);
    }

    static Table fromPtr(long ptr) {
        Table table = byPtr.get(ptr);
        if (table == null) throw new IllegalStateException("no table " + ptr);
        return table;
    }

    public long getNativePtr() { return nativePtr; }
    public String getName() { return TABLE_PREFIX + className; }
    public String getClassName() { return className; }
    public static String getClassNameForTable(String tableName) {
        return tableName != null && tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }
    public static String getTableNameForClass(String className) { return TABLE_PREFIX + className; }

    // ---- columns ----
    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        return addColumn(new Property(name, type, false, false, !nullable, null));
    }
    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumn(new Property(name, type, false, false, false, target.getClassName()));
    }
    /**
     * Both index methods do nothing here, so every lookup in this stub is a linear scan, while
     * Realm Java builds or drops a search index on the column.
     */
    public void addSearchIndex(long columnKey) {}
    public void removeSearchIndex(long columnKey) {}
    public long addColumn(Property template) {
        Property existing = columns.get(template.getName());
        if (existing != null) return existing.getColumnKey();
        Property property = template.withColumnKey(nextColumnKey++);
        columns.put(property.getName(), property);
        Object initial = property.getType() == RealmFieldType.LIST ? null : defaultValue(property);
        for (Map<Long, Object> row : rows.values()) {
            if (initial != null) row.put(property.getColumnKey(), initial);
        }
        if (property.isPrimaryKey()) primaryKeyField = property.getName();
        return property.getColumnKey();
    }
    private static Object defaultValue(Property property) {
        if (!property.isRequired()) return null;
        switch (property.getType()) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }
    public void removeColumn(long columnKey) {
        String name = getColumnName(columnKey);
        columns.remove(name);
        for (Map<Long, Object> row : rows.values()) row.remove(columnKey);
        if (name.equals(primaryKeyField)) primaryKeyField = null;
    }
    public void renameColumn(long columnKey, String newName) {
        Property old = columns.remove(getColumnName(columnKey));
        Property renamed = new Property(newName, old.getType(), old.isPrimaryKey(), old.isIndexed(), old.isRequired(), old.getLinkedObjectName()).withColumnKey(columnKey);
        columns.put(newName, renamed);
        if (old.isPrimaryKey()) primaryKeyField = newName;
    }
    public long getColumnKey(String name) {
        Property property = columns.get(name);
        return property == null ? -1 : property.getColumnKey();
    }
    public String getColumnName(long columnKey) { return property(columnKey).getName(); }
    public RealmFieldType getColumnType(long columnKey) { return property(columnKey).getType(); }
    public String[] getColumnNames() { return columns.keySet().toArray(new String[0]); }
    public long getColumnCount() { return columns.size(); }
    Property property(long columnKey) {
        for (Property property : columns.values()) if (property.getColumnKey() == columnKey) return property;
        throw new IllegalArgumentException("no column " + columnKey + " in " + className);
    }
    Property findProperty(String name) { return columns.get(name); }
    public String getPrimaryKeyField() { return primaryKeyField; }
    public void setPrimaryKeyField(String name) {
        if (primaryKeyField != null) columns.put(primaryKeyField, columns.get(primaryKeyField).withPrimaryKey(false));
        primaryKeyField = name;
        if (name != null) columns.put(name, columns.get(name).withPrimaryKey(true));
    }
    public void setNullable(long columnKey, boolean nullable) {
        Property p = property(columnKey);
        columns.put(p.getName(), new Property(p.getName(), p.getType(), p.isPrimaryKey(), p.isIndexed(), !nullable, p.getLinkedObjectName()).withColumnKey(columnKey));
    }
    public boolean isColumnNullable(long columnKey) { return !property(columnKey).isRequired(); }
    public Table getLinkTarget(long columnKey) { return store.getTable(property(columnKey).getLinkedObjectName()); }

    // ---- rows ----
    public long size() { return rows.size(); }
    public boolean isEmpty() { return rows.isEmpty(); }
    public boolean isValid() { return store.hasTable(className); }
    public void clear() { store.checkWrite(); rows.clear(); }
    public long newRow() {
        store.checkWrite();
        long key = nextObjectKey++;
        Map<Long, Object> row = new HashMap<>();
        for (Property property : columns.values()) {
            Object initial = defaultValue(property);
            if (initial != null) row.put(property.getColumnKey(), initial);
        }
        rows.put(key, row);
        return key;
    }
    /**
     * Only this row's entry is dropped: links in other rows keep its key, and lists skip such keys
     * only when read. Realm core instead nullifies links to a deleted object and removes it from
     * lists.
     */
    public void removeRow(long objKey) { store.checkWrite(); rows.remove(objKey); }
    public boolean hasRow(long objKey) { return rows.containsKey(objKey); }
    public List<Long> objectKeys() { return new ArrayList<>(rows.keySet()); }
    Map<Long, Object> row(long objKey) {
        Map<Long, Object> row = rows.get(objKey);
        if (row == null) throw new IllegalStateException("Object is no longer valid: " + className + " " + objKey);
        return row;
    }
    public UncheckedRow getUncheckedRow(long objKey) { return new UncheckedRow(this, objKey); }
    public UncheckedRow getCheckedRow(long objKey) { row(objKey); return new UncheckedRow(this, objKey); }

    public Object get(long columnKey, long objKey) { return row(objKey).get(columnKey); }
    public void set(long columnKey, long objKey, Object value) {
        store.checkWrite();
        Property property = property(columnKey);
        if (value == null && property.isRequired()) throw new IllegalArgumentException("Trying to set non-nullable field '" + property.getName() + "' to null.");
        if (property.isPrimaryKey()) {
            long existing = findFirst(columnKey, value);
            if (existing != -1 && existing != objKey) throwDuplicatePrimaryKeyException(value);
        }
        row(objKey).put(columnKey, value);
    }

    // ---- typed setters (isDefault: the value comes from a model's field initializer) ----
    public void setNull(long columnKey, long objKey, boolean isDefault) { set(columnKey, objKey, null); }
    /**
     * isDefault is ignored by every typed setter here, while Realm Java passes it to core to mark
     * the write as a default value.
     */
    public void setLong(long columnKey, long objKey, long value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setString(long columnKey, long objKey, String value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setDouble(long columnKey, long objKey, double value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setFloat(long columnKey, long objKey, float value, boolean isDefault) { set(columnKey, objKey, value); }
    public void setDate(long columnKey, long objKey, Date value, boolean isDefault) { set(columnKey, objKey, value == null ? null : new Date(value.getTime())); }
    public void setBinaryByteArray(long columnKey, long objKey, byte[] value, boolean isDefault) { set(columnKey, objKey, value == null ? null : value.clone()); }
    public void setLink(long columnKey, long objKey, long value, boolean isDefault) { set(columnKey, objKey, value); }
    public void nullifyLink(long columnKey, long objKey) { set(columnKey, objKey, null); }

    public static void nativeSetNull(long ptr, long columnKey, long objKey, boolean isDefault) { fromPtr(ptr).setNull(columnKey, objKey, isDefault); }
    public static void nativeSetLong(long ptr, long columnKey, long objKey, long value, boolean isDefault) { fromPtr(ptr).setLong(columnKey, objKey, value, isDefault); }
    public static void nativeSetString(long ptr, long columnKey, long objKey, String value, boolean isDefault) { fromPtr(ptr).setString(columnKey, objKey, value, isDefault); }
    public static void nativeSetBoolean(long ptr, long columnKey, long objKey, boolean value, boolean isDefault) { fromPtr(ptr).setBoolean(columnKey, objKey, value, isDefault); }
    public static void nativeSetDouble(long ptr, long columnKey, long objKey, double value, boolean isDefault) { fromPtr(ptr).setDouble(columnKey, objKey, value, isDefault); }
    public static void nativeSetFloat(long ptr, long columnKey, long objKey, float value, boolean isDefault) { fromPtr(ptr).setFloat(columnKey, objKey, value, isDefault); }
    public static void nativeSetTimestamp(long ptr, long columnKey, long objKey, long millis, boolean isDefault) { fromPtr(ptr).setDate(columnKey, objKey, new Date(millis), isDefault); }
    public static void nativeSetByteArray(long ptr, long columnKey, long objKey, byte[] value, boolean isDefault) { fromPtr(ptr).setBinaryByteArray(columnKey, objKey, value, isDefault); }
    public static void nativeSetLink(long ptr, long columnKey, long objKey, long value, boolean isDefault) { fromPtr(ptr).setLink(columnKey, objKey, value, isDefault); }
    public static void nativeNullifyLink(long ptr, long columnKey, long objKey) { fromPtr(ptr).nullifyLink(columnKey, objKey); }

    // ---- lookups: the key of the first row holding the value, -1 when none ----
    public long findFirst(long columnKey, Object value) {
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            Object cell = e.getValue().get(columnKey);
            if (cell == null ? value == null : value != null && cell.equals(value instanceof Integer ? ((Integer) value).longValue() : value)) return e.getKey();
        }
        return -1;
    }
    public long findFirstLong(long columnKey, long value) { return findFirst(columnKey, value); }
    public long findFirstString(long columnKey, String value) { return findFirst(columnKey, value); }
    public long findFirstBoolean(long columnKey, boolean value) { return findFirst(columnKey, value); }
    public long findFirstNull(long columnKey) { return findFirst(columnKey, null); }
    public static long nativeFindFirstInt(long ptr, long columnKey, long value) { return fromPtr(ptr).findFirstLong(columnKey, value); }
    public static long nativeFindFirstString(long ptr, long columnKey, String value) { return fromPtr(ptr).findFirstString(columnKey, value); }
    public static long nativeFindFirstNull(long ptr, long columnKey) { return fromPtr(ptr).findFirstNull(columnKey); }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /** A deep copy of the table's state, for rolling back a cancelled write transaction. */
    Object[] snapshot() {
        LinkedHashMap<Long, Map<Long, Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Long, Object>> e : rows.entrySet()) {
            Map<Long, Object> row = new HashMap<>(e.getValue());
            for (Map.Entry<Long, Object> cell : row.entrySet()) {
                if (cell.getValue() instanceof List) cell.setValue(new ArrayList<>((List<?>) cell.getValue()));
            }
            copy.put(e.getKey(), row);
        }
        return new Object[] { copy, new LinkedHashMap<>(columns), nextObjectKey, nextColumnKey, primaryKeyField };
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        rows = (LinkedHashMap<Long, Map<Long, Object>>) snapshot[0];
        columns.clear();
        columns.putAll((Map<String, Property>) snapshot[1]);
        nextObjectKey = (Long) snapshot[2];
        nextColumnKey = (Long) snapshot[3];
        primaryKeyField = (String) snapshot[4];
    }

    @Override
    public String toString() { return "Table " + className + " (" + rows.size() + " rows)"; }
}
