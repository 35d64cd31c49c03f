// Stand-in for Realm Java's io.realm.internal.UncheckedRow: a row of an in-memory Table, addressed
// by its object key; reads and writes go straight to the table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Each value is read from or written to the in-memory Table that made this row, by column key and
 * object key, whereas Realm's row reaches its storage through a native pointer.
 */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override public long getColumnCount() { return table.getColumnCount(); }
    @Override public String[] getColumnNames() { return table.getColumnNames(); }
    @Override public long getColumnKey(String columnName) { return table.getColumnKey(columnName); }
    @Override public RealmFieldType getColumnType(long columnKey) { return table.getColumnType(columnKey); }
    @Override public Table getTable() { return table; }
    @Override public long getObjectKey() { return objectKey; }

    private Object value(long columnKey) { return table.get(columnKey, objectKey); }

    @Override public long getLong(long columnKey) { Object v = value(columnKey); return v == null ? 0 : ((Number) v).longValue(); }
    @Override public boolean getBoolean(long columnKey) { Object v = value(columnKey); return v != null && (Boolean) v; }
    @Override public float getFloat(long columnKey) { Object v = value(columnKey); return v == null ? 0 : ((Number) v).floatValue(); }
    @Override public double getDouble(long columnKey) { Object v = value(columnKey); return v == null ? 0 : ((Number) v).doubleValue(); }
    @Override public Date getDate(long columnKey) { Object v = value(columnKey); return v == null ? null : new Date(((Date) v).getTime()); }
    @Override public String getString(long columnKey) { return (String) value(columnKey); }
    @Override public byte[] getBinaryByteArray(long columnKey) { Object v = value(columnKey); return v == null ? null : ((byte[]) v).clone(); }

    /** A link to a row that was deleted reads as no link. */
    @Override public boolean isNullLink(long columnKey) {
        Object v = value(columnKey);
        return v == null || !table.getLinkTarget(columnKey).hasRow((Long) v);
    }
    @Override public long getLink(long columnKey) { return isNullLink(columnKey) ? -1 : (Long) value(columnKey); }
    @Override public OsList getModelList(long columnKey) { return new OsList(this, columnKey); }

    @Override public void setLong(long columnKey, long value) { table.setLong(columnKey, objectKey, value, false); }
    @Override public void setBoolean(long columnKey, boolean value) { table.setBoolean(columnKey, objectKey, value, false); }
    @Override public void setFloat(long columnKey, float value) { table.setFloat(columnKey, objectKey, value, false); }
    @Override public void setDouble(long columnKey, double value) { table.setDouble(columnKey, objectKey, value, false); }
    @Override public void setDate(long columnKey, Date date) { table.setDate(columnKey, objectKey, date, false); }
    @Override public void setString(long columnKey, String value) { table.setString(columnKey, objectKey, value, false); }
    @Override public void setBinaryByteArray(long columnKey, byte[] data) { table.setBinaryByteArray(columnKey, objectKey, data, false); }
    @Override public void setLink(long columnKey, long value) { table.setLink(columnKey, objectKey, value, false); }
    @Override public void nullifyLink(long columnKey) { table.nullifyLink(columnKey, objectKey); }
    @Override public boolean isNull(long columnKey) { return value(columnKey) == null; }
    @Override public void setNull(long columnKey) { table.setNull(columnKey, objectKey, false); }
    @Override public boolean isValid() { return table.isValid() && table.hasRow(objectKey); }
    @Override public void checkIfAttached() { if (!isValid()) throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?"); }
    @Override public boolean hasColumn(String fieldName) { return table.getColumnKey(fieldName) != -1; }
}
