// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of a DynamicRealm's schema,
// whose fields a migration adds, removes, renames and changes.
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {
    private final BaseRealm realm;
    final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public String getClassName() { return table.getClassName(); }

    public Set<String> getFieldNames() { return new LinkedHashSet<>(Arrays.asList(table.getColumnNames())); }

    public boolean hasField(String fieldName) { return table.getColumnKey(fieldName) != -1; }

    private static RealmFieldType typeOf(Class<?> fieldType) {
        if (fieldType == String.class) return RealmFieldType.STRING;
        if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) return RealmFieldType.INTEGER;
        if (fieldType == boolean.class || fieldType == Boolean.class) return RealmFieldType.BOOLEAN;
        if (fieldType == double.class || fieldType == Double.class) return RealmFieldType.DOUBLE;
        if (fieldType == float.class || fieldType == Float.class) return RealmFieldType.FLOAT;
        if (fieldType == Date.class) return RealmFieldType.DATE;
        if (fieldType == byte[].class) return RealmFieldType.BINARY;
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldType);
    }

    /** Primitive types are required, boxed types, strings, dates and bytes nullable. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkMutable();
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in '" + getClassName() + "': " + fieldName);
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean nullable = !fieldType.isPrimitive() && !attrs.contains(FieldAttribute.REQUIRED);
        table.addColumn(typeOf(fieldType), fieldName, nullable);
        // The INDEXED attribute is ignored here, while Realm adds a search index for it.
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) addPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkMutable();
        table.removeColumn(columnKey(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkMutable();
        table.renameColumn(columnKey(currentFieldName), newFieldName);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        checkMutable();
        table.setNullable(columnKey(fieldName), nullable);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) { return setNullable(fieldName, !required); }

    public boolean isNullable(String fieldName) { return table.isColumnNullable(columnKey(fieldName)); }

    public boolean isRequired(String fieldName) { return !isNullable(fieldName); }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkMutable();
        columnKey(fieldName);
        if (table.getPrimaryKeyField() != null) throw new IllegalStateException(getClassName() + " already has a primary key: " + table.getPrimaryKeyField());
        table.setPrimaryKeyField(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        checkMutable();
        table.setPrimaryKeyField(null);
        return this;
    }

    public boolean hasPrimaryKey() { return table.getPrimaryKeyField() != null; }

    public String getPrimaryKey() { return table.getPrimaryKeyField(); }

    public boolean isPrimaryKey(String fieldName) { return fieldName.equals(table.getPrimaryKeyField()); }

    /**
     * Only the field name is checked and no index is recorded; Realm adds a search index and
     * throws IllegalStateException if the field already has one.
     */
    public RealmObjectSchema addIndex(String fieldName, FieldAttribute... attributes) { checkMutable(); columnKey(fieldName); return this; }

    /**
     * Only the field name is checked; Realm drops the search index and throws
     * IllegalStateException if the field has none.
     */
    public RealmObjectSchema removeIndex(String fieldName) { checkMutable(); columnKey(fieldName); return this; }

    public RealmFieldType getFieldType(String fieldName) { return table.getColumnType(columnKey(fieldName)); }

    private long columnKey(String fieldName) {
        long key = table.getColumnKey(fieldName);
        if (key == -1) throw new IllegalArgumentException("Field name doesn't exist on object '" + getClassName() + "': " + fieldName);
        return key;
    }

    private void checkMutable() {
        if (!(realm instanceof DynamicRealm)) throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable.");
    }
}
