// Stand-in for Realm Java's io.realm.internal.ColumnInfo: the column keys of one model class,
// filled by the generated *ColumnInfo subclasses from the open Realm's schema.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each field, by Java name and by column name, to its column key, type and linked class. Both
 * maps share one ColumnDetails per field, and a lookup tries the Java name first. The mutable flag
 * is stored and reported but not enforced.
 */
public abstract class ColumnInfo {
    public static final class ColumnDetails {
        public final long columnKey;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(Property property) {
            this.columnKey = property.getColumnKey();
            this.columnType = property.getType();
            this.linkedClassName = property.getLinkedObjectName();
        }
    }

    private final Map<String, ColumnDetails> indicesFromJavaFieldNames;
    private final Map<String, ColumnDetails> indicesFromColumnNames;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        indicesFromJavaFieldNames = new HashMap<>(mapSize);
        indicesFromColumnNames = new HashMap<>(mapSize);
        mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        indicesFromJavaFieldNames = new HashMap<>(src.indicesFromJavaFieldNames);
        indicesFromColumnNames = new HashMap<>(src.indicesFromColumnNames);
        this.mutable = mutable;
    }

    public final boolean isMutable() { return mutable; }

    protected final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        ColumnDetails details = new ColumnDetails(objectSchemaInfo.getProperty(columnName));
        indicesFromJavaFieldNames.put(javaName, details);
        indicesFromColumnNames.put(columnName, details);
        return details.columnKey;
    }

    /** The column key of a field, by its Java name or its column name; -1 when unknown. */
    public long getColumnKey(String fieldName) {
        ColumnDetails details = getColumnDetails(fieldName);
        return details == null ? -1 : details.columnKey;
    }

    public ColumnDetails getColumnDetails(String fieldName) {
        ColumnDetails details = indicesFromJavaFieldNames.get(fieldName);
        return details != null ? details : indicesFromColumnNames.get(fieldName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
