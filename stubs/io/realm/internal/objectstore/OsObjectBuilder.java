// Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder: gathers a new or
// updated object's values by column, then writes them to a row in one step.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Values are gathered per column in a Java map and copied into one row by createNewObject or
 * updateExistingObject, while Realm's builder holds them in native memory; close here only empties
 * the map.
 */
public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The flags are ignored here, while Realm's builder reads them to decide whether to skip
     * values that are unchanged.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addInteger(long columnKey, Number value) { values.put(columnKey, value == null ? null : value.longValue()); }
    public void addString(long columnKey, String value) { values.put(columnKey, value); }
    public void addBoolean(long columnKey, Boolean value) { values.put(columnKey, value); }
    public void addDouble(long columnKey, Double value) { values.put(columnKey, value); }
    public void addFloat(long columnKey, Float value) { values.put(columnKey, value); }
    public void addDate(long columnKey, Date value) { values.put(columnKey, value == null ? null : new Date(value.getTime())); }
    public void addByteArray(long columnKey, byte[] value) { values.put(columnKey, value == null ? null : value.clone()); }
    public void addNull(long columnKey) { values.put(columnKey, null); }

    /** The object must already be managed by the Realm; its row key is stored. */
    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Long> keys = new ArrayList<>();
        if (list != null) for (T item : list) keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        values.put(columnKey, keys);
    }

    private long primaryKeyColumn() {
        String field = table.getPrimaryKeyField();
        return field == null ? -1 : table.getColumnKey(field);
    }

    public UncheckedRow createNewObject() {
        long pk = primaryKeyColumn();
        long key = pk != -1 && values.containsKey(pk)
                ? io.realm.internal.OsObject.createRowWithPrimaryKey(table, pk, values.get(pk))
                : table.newRow();
        write(key);
        return table.getUncheckedRow(key);
    }

    /** Writes the values to the row that holds the same primary key value. */
    public void updateExistingObject() {
        long pk = primaryKeyColumn();
        long key = pk == -1 ? -1 : table.findFirst(pk, values.get(pk));
        if (key == -1) throw new IllegalStateException("No object with this primary key in " + table.getClassName());
        write(key);
    }

    private void write(long key) {
        for (Map.Entry<Long, Object> e : values.entrySet()) table.set(e.getKey(), key, e.getValue());
    }

    @Override
    public void close() { values.clear(); }
}
