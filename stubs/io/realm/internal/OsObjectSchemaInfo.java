// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the properties of one model class,
// either as a proxy expects them (no column keys) or as read from an open Realm's table.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsObjectSchemaInfo {
    private final String className;
    final Map<String, Property> properties = new LinkedHashMap<>();

    OsObjectSchemaInfo(String className) { this.className = className; }

    /** The schema of a table as it is, with its column keys. */
    public static OsObjectSchemaInfo fromTable(Table table) {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(table.getClassName());
        for (String name : table.getColumnNames()) info.properties.put(name, table.findProperty(name));
        return info;
    }

    public String getClassName() { return className; }

    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) throw new IllegalStateException("Property '" + propertyName + "' not found in '" + className + "'");
        return property;
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties.values()) if (p.isPrimaryKey()) return p;
        return null;
    }

    public Collection<Property> getProperties() { return new ArrayList<>(properties.values()); }

    public static class Builder {
        private final OsObjectSchemaInfo info;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            info = new OsObjectSchemaInfo(className);
        }

        /**
         * The embedded flag is ignored, so this stub builds the same schema as for a top-level
         * class, whereas Realm Java records the class as embedded.
         */
        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this(className, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.properties.put(name, new Property(name, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        /**
         * The public name is dropped and only the internal name is kept, whereas Realm Java keeps
         * both names for the property.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(internalName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            info.properties.put(name, new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        /**
         * As above, the public name is dropped here, while Realm Java records it next to the
         * internal name.
         */
        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(internalName, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() { return info; }
    }
}
