// Stand-in for Realm Java's io.realm.internal.OsObject: creating rows, with or without a primary key.
package io.realm.internal;

public class OsObject {
    private OsObject() {}

    public static long createRow(Table table) {
        return table.newRow();
    }

    public static UncheckedRow create(Table table) {
        return table.getUncheckedRow(createRow(table));
    }

    /** Throws when a row with this primary key value exists already. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        Object value = primaryKeyValue instanceof Number ? (Object) ((Number) primaryKeyValue).longValue() : primaryKeyValue;
        if (table.findFirst(primaryKeyColumnKey, value) != -1) Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        long key = table.newRow();
        table.set(primaryKeyColumnKey, key, value);
        return key;
    }

    public static UncheckedRow createWithPrimaryKey(Table table, Object primaryKeyValue) {
        long pkColumn = table.getColumnKey(table.getPrimaryKeyField());
        return table.getUncheckedRow(createRowWithPrimaryKey(table, pkColumn, primaryKeyValue));
    }
}
