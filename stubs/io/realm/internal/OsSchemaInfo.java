// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the class schemas of an open Realm,
// with the column keys of its tables.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> objectSchemas = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) objectSchemas.put(info.getClassName(), info);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = objectSchemas.get(className);
        if (info == null) throw new IllegalArgumentException("Class '" + className + "' is not in the schema");
        return info;
    }
}
