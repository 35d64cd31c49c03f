// Stand-in for Realm Java's io.realm.internal.Property: one persisted property of a class schema
// (name, type, flags, linked class) and, once its table exists, the column key it lives in.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;

    private final String name;
    private final RealmFieldType type;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final String linkedObjectName;
    /**
     * The stub keeps the column key as a plain field, -1 until withColumnKey makes a copy that
     * carries one; Realm's Property reads it from its native object instead.
     */
    private long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required, String linkedObjectName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedObjectName = linkedObjectName;
    }

    Property withColumnKey(long key) {
        Property p = new Property(name, type, primaryKey, indexed, required, linkedObjectName);
        p.columnKey = key;
        return p;
    }

    Property withPrimaryKey(boolean isPrimaryKey) {
        return new Property(name, type, isPrimaryKey, indexed, required, linkedObjectName).withColumnKey(columnKey);
    }

    public String getName() { return name; }
    public RealmFieldType getType() { return type; }
    public boolean isPrimaryKey() { return primaryKey; }
    public boolean isIndexed() { return indexed; }
    public boolean isRequired() { return required; }
    public boolean isNullable() { return !required; }
    public String getLinkedObjectName() { return linkedObjectName; }
    public long getColumnKey() { return columnKey; }
}
