// Stand-in for Realm Java's io.realm.internal.OsList: a list-of-objects column of one row, kept
// as the list of the linked rows' keys; keys of rows deleted since are skipped.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the linked keys from the owning row's cell on every call and drops keys whose target row
 * is gone. Writes create the cell when it is absent and then check that the store is writable.
 * delete and deleteAll remove the target rows, not just the links.
 */
public class OsList {
    private final UncheckedRow row;
    private final long columnKey;
    private final Table targetTable;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
        this.targetTable = row.getTable().getLinkTarget(columnKey);
    }

    public Table getTargetTable() { return targetTable; }
    public boolean isValid() { return row.isValid(); }

    @SuppressWarnings("unchecked")
    private List<Long> keys(boolean forWrite) {
        Table table = row.getTable();
        Object cell = table.get(columnKey, row.getObjectKey());
        List<Long> keys = cell == null ? new ArrayList<>() : (List<Long>) cell;
        for (Iterator<Long> it = keys.iterator(); it.hasNext(); ) if (!targetTable.hasRow(it.next())) it.remove();
        if (forWrite && cell == null) table.set(columnKey, row.getObjectKey(), keys);
        if (forWrite) table.store.checkWrite();
        return keys;
    }

    public long size() { return keys(false).size(); }
    public boolean isEmpty() { return size() == 0; }
    public long getObjectKey(long index) { return keys(false).get((int) index); }
    public UncheckedRow getUncheckedRow(long index) { return targetTable.getUncheckedRow(getObjectKey(index)); }
    public void addRow(long objKey) { keys(true).add(objKey); }
    public void insertRow(long index, long objKey) { keys(true).add((int) index, objKey); }
    public void setRow(long index, long objKey) { keys(true).set((int) index, objKey); }
    public void remove(long index) { keys(true).remove((int) index); }
    public void removeAll() { keys(true).clear(); }
    public void move(long sourceIndex, long targetIndex) { List<Long> k = keys(true); k.add((int) targetIndex, k.remove((int) sourceIndex)); }
    public void delete(long index) { targetTable.removeRow(getObjectKey(index)); }
    public void deleteAll() { for (long key : new ArrayList<>(keys(true))) targetTable.removeRow(key); }
}
