/*
 * Maps the CheckInventorySessionRecord model onto a Realm table of eleven persisted columns and
 * moves its data between Java objects, JSON and the database. An instance acts as a managed proxy.
 * realm$injectObjectContext binds it to one row and to a table of column keys, the nested
 * ColumnInfo, and from then on every getter and setter reads or writes that row directly. Two of
 * the columns are lists of links to CheckInventoryAssetRecord rows, kept as OsList handles. The
 * static methods cover the other directions: JSON object and JSON stream import, copyOrUpdate,
 * copy and update for bringing unmanaged object graphs in, insert and insertOrUpdate for bulk
 * writes through native table calls, and createDetachedCopy for reading rows back out into plain
 * objects. These share an identity cache, so a record reached twice within one operation maps to
 * one row. Every method also marks slots in a lazily fetched coverage-probe array as its branches
 * run.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.helpers.CommonHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy extends CheckInventorySessionRecord
    implements RealmObjectProxy, com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxyInterface {

    /**
     * Coverage-probe array for the outer class. $jacocoInit fills it on first use and every
     * instance shares it. Each method sets its own slots to true as its branches execute. It is
     * transient, so it never takes part in Java serialization.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Schema this proxy expects for its table. It is built once in the static initializer, and
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The probe array is fetched before the schema is built. Slot 848, the last of the 849
        // slots requested in $jacocoInit, records that class initialization finished.
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[848] = true;
    }

    /**
     * Column keys of the table the bound row lives in, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor indexes the row with these keys, so they must come
     * from the same Realm file as the row.
     */
    private CheckInventorySessionRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-values flag and the excluded field names for
     * this proxy. It is null until realm$injectObjectContext runs. Its under-construction flag
     * decides whether setters write defaults or do ordinary checked writes.
     */
    private ProxyState<com.am.shared.ci.model.storage.records.CheckInventorySessionRecord> proxyState;
    /**
     * Wrapper around the found-assets link list, created lazily. Once realmGet$foundAssetsList has
     * built it, later calls return this same instance instead of opening a new OsList.
     */
    private RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListRealmList;
    /**
     * Cached wrapper for the conflicts link list, with the same lazy creation and reuse as
     * foundAssetsListRealmList.
     */
    private RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListRealmList;

    /**
     * Resolves, for one schema, the numeric column key of each of the eleven persisted fields, so
     * accessors can address columns by key instead of by name. The count of 11 passed to the
     * superclass matches the number of addColumnDetails calls, so adding a field means raising
     * both.
     */
    public static final class CheckInventorySessionRecordColumnInfo extends ColumnInfo {

        private static transient boolean[] $jacocoData;

        public long sessionIdColKey;
        public long totalAssetCountColKey;
        public long foundAssetsListColKey;
        public long conflictsAssetsListColKey;
        public long sessionWorkerIdColKey;
        public long sessionWorkerNameColKey;
        public long sessionWorkerEmailColKey;
        public long sessionLocationIdColKey;
        public long sessionLocationNameColKey;
        public long lastSessionTimestampColKey;
        public long tenantIdColKey;

        /**
         * Looks up the CheckInventorySessionRecord object schema and registers each field with
         * addColumnDetails. The first argument is the Java field name and the second the internal
         * column name; they are identical here. The key each call returns is stored in the
         * matching field, and the keys are only meaningful for the schema passed in.
         */
        public CheckInventorySessionRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckInventorySessionRecord");
            $jacocoInit[1] = true;
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.totalAssetCountColKey = addColumnDetails("totalAssetCount", "totalAssetCount", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.foundAssetsListColKey = addColumnDetails("foundAssetsList", "foundAssetsList", objectSchemaInfo);
            $jacocoInit[4] = true;
            this.conflictsAssetsListColKey = addColumnDetails("conflictsAssetsList", "conflictsAssetsList", objectSchemaInfo);
            $jacocoInit[5] = true;
            this.sessionWorkerIdColKey = addColumnDetails("sessionWorkerId", "sessionWorkerId", objectSchemaInfo);
            $jacocoInit[6] = true;
            this.sessionWorkerNameColKey = addColumnDetails("sessionWorkerName", "sessionWorkerName", objectSchemaInfo);
            $jacocoInit[7] = true;
            this.sessionWorkerEmailColKey = addColumnDetails("sessionWorkerEmail", "sessionWorkerEmail", objectSchemaInfo);
            $jacocoInit[8] = true;
            this.sessionLocationIdColKey = addColumnDetails("sessionLocationId", "sessionLocationId", objectSchemaInfo);
            $jacocoInit[9] = true;
            this.sessionLocationNameColKey = addColumnDetails("sessionLocationName", "sessionLocationName", objectSchemaInfo);
            $jacocoInit[10] = true;
            this.lastSessionTimestampColKey = addColumnDetails("lastSessionTimestamp", "lastSessionTimestamp", objectSchemaInfo);
            $jacocoInit[11] = true;
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            $jacocoInit[12] = true;
        }

        /**
         * Copy constructor used by copy(boolean). The superclass records the mutability flag, then
         * copy(src, this) brings over all eleven keys, so the new instance addresses exactly the
         * same columns as src.
         */
        public CheckInventorySessionRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[13] = true;
            copy(src, this);
            $jacocoInit[14] = true;
        }

        /**
         * Returns a fresh ColumnInfo with the same column keys and the requested mutability, built
         * by the copy constructor above.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            boolean[] $jacocoInit = $jacocoInit();
            CheckInventorySessionRecordColumnInfo columnInfo = new CheckInventorySessionRecordColumnInfo(this, mutableColumnInfo);
            $jacocoInit[15] = true;
            return columnInfo;
        }

        /**
         * Copies every column-key field from src to dst. Both must be this subclass, or the casts
         * throw ClassCastException. A field left out here would keep Java's default of 0 in dst
         * and so point at the wrong column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            CheckInventorySessionRecordColumnInfo src = (CheckInventorySessionRecordColumnInfo) rawSrc;
            CheckInventorySessionRecordColumnInfo dst = (CheckInventorySessionRecordColumnInfo) rawDst;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.totalAssetCountColKey = src.totalAssetCountColKey;
            dst.foundAssetsListColKey = src.foundAssetsListColKey;
            dst.conflictsAssetsListColKey = src.conflictsAssetsListColKey;
            dst.sessionWorkerIdColKey = src.sessionWorkerIdColKey;
            dst.sessionWorkerNameColKey = src.sessionWorkerNameColKey;
            dst.sessionWorkerEmailColKey = src.sessionWorkerEmailColKey;
            dst.sessionLocationIdColKey = src.sessionLocationIdColKey;
            dst.sessionLocationNameColKey = src.sessionLocationNameColKey;
            dst.lastSessionTimestampColKey = src.lastSessionTimestampColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            $jacocoInit[16] = true;
        }

        /**
         * Fetches the nested class's probe array on first use and caches it in the static field.
         * Its 17 slots cover indices 0 to 16, the ones used by the constructors and copy methods
         * above.
         */
        private static boolean[] $jacocoInit() {
            boolean[] result = $jacocoData;
            if (result == null) {
                result = Offline.getProbes(2180755673114555082L, "io/realm/com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy$CheckInventorySessionRecordColumnInfo", 17);
                $jacocoData = result;
            }
            return result;
        }
    }

    /**
     * proxyState must already be non-null here, or this line throws NullPointerException;
     * realm$injectObjectContext is the method in this class that fills it. Marking construction as
     * finished switches every setter from the default-value path to ordinary checked writes, and
     * from then on realmSet$sessionId throws.
     */
    public com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    /**
     * Binds this proxy to the row staged in the thread-local object context by newProxyInstance,
     * copyOrUpdate or createOrUpdateUsingJsonObject. It acts only once: if proxyState is already
     * set, the proxy is bound and the call does nothing. Callers set the context immediately
     * before constructing the proxy and clear it immediately after, because this method takes
     * whatever the context currently holds.
     */
    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
        } else {
            // The context is thread-local, so the values read here are the ones the same thread
            // staged just before building this proxy.
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            $jacocoInit[3] = true;
            this.columnInfo = (CheckInventorySessionRecordColumnInfo) context.getColumnInfo();
            $jacocoInit[4] = true;
            this.proxyState = new ProxyState<com.am.shared.ci.model.storage.records.CheckInventorySessionRecord>(this);
            $jacocoInit[5] = true;
            // Realm, row, default-value flag and excluded field names are copied into the proxy
            // state one by one. The setters consult the last two only while construction is
            // unfinished.
            proxyState.setRealm$realm(context.getRealm());
            $jacocoInit[6] = true;
            proxyState.setRow$realm(context.getRow());
            $jacocoInit[7] = true;
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            $jacocoInit[8] = true;
            proxyState.setExcludeFields$realm(context.getExcludeFields());
            $jacocoInit[9] = true;
        }
    }

    /**
     * Reads the primary key from the bound row after checkIfValid has confirmed the Realm is still
     * usable on this thread. The stored long is narrowed with a plain int cast, which keeps only
     * the low 32 bits: a stored 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sessionId() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        int realmGet$sessionId = (int) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
        $jacocoInit[11] = true;
        return realmGet$sessionId;
    }

    /**
     * The primary key can't be changed through a managed proxy. While the proxy is under
     * construction the call is ignored and returns at once. After construction, checkIfValid runs
     * first, so a closed Realm reports that problem, and otherwise a RealmException is always
     * thrown.
     */
    @Override
    public void realmSet$sessionId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[12] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[13] = true;
        RealmException exception = new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
        $jacocoInit[14] = true;
        throw exception;
    }

    /**
     * Same read path as realmGet$sessionId, for totalAssetCount: validity check, getLong on the
     * column key, narrowing to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$totalAssetCount() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        int realmGet$totalAssetCount = (int) proxyState.getRow$realm().getLong(columnInfo.totalAssetCountColKey);
        $jacocoInit[16] = true;
        return realmGet$totalAssetCount;
    }

    /**
     * Pattern shared by every non-key scalar setter. While under construction, a value is written
     * only if the context accepts default values, and it goes through the table with a final
     * argument of true, marking it as a default value. After construction, the Realm is validated
     * and the row is written directly.
     */
    @Override
    public void realmSet$totalAssetCount(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[17] = true;
            // When defaults are not accepted, the write is skipped and the column keeps whatever
            // the code that created the row put there. newProxyInstance, for example, passes
            // false, so building a proxy over an existing row never overwrites it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[18] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            $jacocoInit[19] = true;
            // During construction the write goes through row.getTable() with the row's object key,
            // not through the row object, so the default flag can be passed.
            row.getTable().setLong(columnInfo.totalAssetCountColKey, row.getObjectKey(), value, true);
            $jacocoInit[20] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[21] = true;
        // Ordinary write after construction. Outside a write transaction Realm rejects it, and the
        // caller sees that exception.
        proxyState.getRow$realm().setLong(columnInfo.totalAssetCountColKey, value);
        $jacocoInit[22] = true;
    }

    /**
     * Returns the managed list of linked asset records. On first use it wraps the row's OsList for
     * the link column in a RealmList tied to this Realm and caches it. Additions and removals
     * through the returned list write straight to the link column. checkIfValid runs on every
     * call, even when the cached wrapper is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmGet$foundAssetsList() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        if (foundAssetsListRealmList != null) {
            $jacocoInit[23] = true;
            return foundAssetsListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.foundAssetsListColKey);
        $jacocoInit[24] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmList = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class, osList, proxyState.getRealm$realm());
        foundAssetsListRealmList = realmList;
        $jacocoInit[25] = true;
        return foundAssetsListRealmList;
    }

    /**
     * Replaces the found-assets links. During construction, with defaults accepted and the field
     * not excluded, an unmanaged list is first turned into a list of managed objects. Then the
     * list is written either slot by slot in place, or by clearing it and appending, depending on
     * the lengths.
     */
    @Override
    public void realmSet$foundAssetsList(RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!proxyState.isUnderConstruction()) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            // If the context refuses defaults, the list setter does nothing during construction,
            // like the scalar setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[28] = true;
                return;
            }
            // createOrUpdateUsingJsonObject puts this name in the excluded set when the JSON
            // carries the list, so no construction-time value is written to a column the JSON is
            // about to set.
            if (proxyState.getExcludeFields$realm().contains("foundAssetsList")) {
                $jacocoInit[29] = true;
                return;
            }
            // Only an unmanaged list is converted. Null and already managed lists go straight to
            // the write below unchanged.
            if (value == null) {
                $jacocoInit[30] = true;
            } else if (value.isManaged()) {
                $jacocoInit[31] = true;
            } else {
                $jacocoInit[32] = true;
                // The cast to Realm is needed because copyToRealm is called below, which this
                // method reaches through the proxy's BaseRealm.
                Realm realm = (Realm) proxyState.getRealm$realm();
                $jacocoInit[33] = true;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> original = value;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> managedCopy = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
                $jacocoInit[34] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = original.iterator();
                $jacocoInit[35] = true;
                // Every element keeps its position. A null element stays null, an object already
                // managed is reused as it is, and an unmanaged one is copied into this Realm with
                // copyToRealm, which requires an open write transaction. For example, [unmanaged
                // X, managed Y] becomes [copy of X, Y].
                while (it.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                    $jacocoInit[37] = true;
                    if (item == null) {
                        $jacocoInit[38] = true;
                        managedCopy.add((com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) null);
                        $jacocoInit[40] = true;
                    } else if (RealmObject.isManaged(item)) {
                        $jacocoInit[39] = true;
                        managedCopy.add(item);
                        $jacocoInit[40] = true;
                    } else {
                        managedCopy.add((com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) realm.copyToRealm(item));
                        $jacocoInit[41] = true;
                    }
                    $jacocoInit[42] = true;
                }
                $jacocoInit[36] = true;
                // From here on value is the managed copy, so the write below only ever sees
                // managed elements or nulls.
                value = managedCopy;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[43] = true;
        // The OsList is fetched fresh here rather than from the cached RealmList, because the
        // write works on raw row keys.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.foundAssetsListColKey);
        $jacocoInit[44] = true;
        // With a non-null list of the same length as the stored one, links are overwritten slot by
        // slot with setRow and nothing is removed. For example, stored [A,B,C] and new [C,A,B]
        // give three setRow calls, with position 0 now pointing at C.
        if (value == null) {
            $jacocoInit[45] = true;
        } else if (value.size() == osList.size()) {
            $jacocoInit[47] = true;
            int objects = value.size();
            $jacocoInit[48] = true;
            for (int i = 0; i < objects; i++) {
                $jacocoInit[49] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord linkedObject = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) value.get(i);
                $jacocoInit[50] = true;
                // Each element goes through checkValidObject before its object key is read via the
                // RealmObjectProxy cast, so only objects accepted by this proxy's state are
                // linked.
                proxyState.checkValidObject(linkedObject);
                $jacocoInit[51] = true;
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                $jacocoInit[52] = true;
            }
            $jacocoInit[53] = true;
            $jacocoInit[61] = true;
            return;
        } else {
            $jacocoInit[46] = true;
        }
        // Reached when the lengths differ or value is null. The stored list is emptied first, so a
        // null argument leaves the column as an empty list, not null. For example, stored size 3
        // and new size 2 give removeAll followed by two addRow calls in order.
        osList.removeAll();
        if (value == null) {
            $jacocoInit[54] = true;
            return;
        }
        // Appending uses addRow, so the final order matches value's order exactly.
        int objects2 = value.size();
        $jacocoInit[55] = true;
        for (int i2 = 0; i2 < objects2; i2++) {
            $jacocoInit[57] = true;
            com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord linkedObject2 = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) value.get(i2);
            $jacocoInit[58] = true;
            proxyState.checkValidObject(linkedObject2);
            $jacocoInit[59] = true;
            osList.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoInit[60] = true;
        }
        $jacocoInit[56] = true;
        $jacocoInit[61] = true;
    }

    /**
     * Same lazy, cached wrapper as realmGet$foundAssetsList, over the conflicts link column. Edits
     * through the returned list write straight to that column.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmGet$conflictsAssetsList() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        if (conflictsAssetsListRealmList != null) {
            $jacocoInit[62] = true;
            return conflictsAssetsListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conflictsAssetsListColKey);
        $jacocoInit[63] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> realmList2 = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class, osList, proxyState.getRealm$realm());
        conflictsAssetsListRealmList = realmList2;
        $jacocoInit[64] = true;
        return conflictsAssetsListRealmList;
    }

    /**
     * Mirrors realmSet$foundAssetsList for the conflicts column. The construction-time conversion
     * of an unmanaged list, the exclusion check, the in-place write for equal lengths and the
     * clear-and-append write otherwise all behave the same.
     */
    @Override
    public void realmSet$conflictsAssetsList(RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!proxyState.isUnderConstruction()) {
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[66] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[67] = true;
                return;
            }
            // The name checked here must match the one createOrUpdateUsingJsonObject adds when the
            // JSON carries conflictsAssetsList.
            if (proxyState.getExcludeFields$realm().contains("conflictsAssetsList")) {
                $jacocoInit[68] = true;
                return;
            }
            if (value == null) {
                $jacocoInit[69] = true;
            } else if (value.isManaged()) {
                $jacocoInit[70] = true;
            } else {
                $jacocoInit[71] = true;
                Realm realm = (Realm) proxyState.getRealm$realm();
                $jacocoInit[72] = true;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> original = value;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> managedCopy = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
                $jacocoInit[73] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = original.iterator();
                $jacocoInit[74] = true;
                // Elements are converted in order: null stays null, managed objects are kept, and
                // unmanaged ones are copied into the Realm with copyToRealm.
                while (it.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                    $jacocoInit[76] = true;
                    if (item == null) {
                        $jacocoInit[77] = true;
                        managedCopy.add((com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) null);
                        $jacocoInit[79] = true;
                    } else if (RealmObject.isManaged(item)) {
                        $jacocoInit[78] = true;
                        managedCopy.add(item);
                        $jacocoInit[79] = true;
                    } else {
                        managedCopy.add((com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) realm.copyToRealm(item));
                        $jacocoInit[80] = true;
                    }
                    $jacocoInit[81] = true;
                }
                $jacocoInit[75] = true;
                value = managedCopy;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[82] = true;
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conflictsAssetsListColKey);
        $jacocoInit[83] = true;
        // Equal lengths are rewritten in place with setRow; any other case, including null, falls
        // through to removeAll.
        if (value == null) {
            $jacocoInit[84] = true;
        } else if (value.size() == osList.size()) {
            $jacocoInit[86] = true;
            int objects = value.size();
            $jacocoInit[87] = true;
            for (int i = 0; i < objects; i++) {
                $jacocoInit[88] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord linkedObject = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) value.get(i);
                $jacocoInit[89] = true;
                proxyState.checkValidObject(linkedObject);
                $jacocoInit[90] = true;
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                $jacocoInit[91] = true;
            }
            $jacocoInit[92] = true;
            $jacocoInit[100] = true;
            return;
        } else {
            $jacocoInit[85] = true;
        }
        // A null value ends up as an empty conflicts list. Otherwise every element is validated
        // and appended in order.
        osList.removeAll();
        if (value == null) {
            $jacocoInit[93] = true;
            return;
        }
        int objects2 = value.size();
        $jacocoInit[94] = true;
        for (int i2 = 0; i2 < objects2; i2++) {
            $jacocoInit[96] = true;
            com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord linkedObject2 = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) value.get(i2);
            $jacocoInit[97] = true;
            proxyState.checkValidObject(linkedObject2);
            $jacocoInit[98] = true;
            osList.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoInit[99] = true;
        }
        $jacocoInit[95] = true;
        $jacocoInit[100] = true;
    }

    /**
     * Reads sessionWorkerId the same way as the other integer getters: validity check, then
     * getLong narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sessionWorkerId() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[101] = true;
        int realmGet$sessionWorkerId = (int) proxyState.getRow$realm().getLong(columnInfo.sessionWorkerIdColKey);
        $jacocoInit[102] = true;
        return realmGet$sessionWorkerId;
    }

    /**
     * Same scalar setter pattern as realmSet$totalAssetCount, applied to sessionWorkerId.
     */
    @Override
    public void realmSet$sessionWorkerId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[103] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[104] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            $jacocoInit[105] = true;
            row.getTable().setLong(columnInfo.sessionWorkerIdColKey, row.getObjectKey(), value, true);
            $jacocoInit[106] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[107] = true;
        proxyState.getRow$realm().setLong(columnInfo.sessionWorkerIdColKey, value);
        $jacocoInit[108] = true;
    }

    /**
     * Returns the worker name, or null when the column holds null. The schema declares this string
     * column nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionWorkerName() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[109] = true;
        String realmGet$sessionWorkerName = proxyState.getRow$realm().getString(columnInfo.sessionWorkerNameColKey);
        $jacocoInit[110] = true;
        return realmGet$sessionWorkerName;
    }

    /**
     * Setter for a nullable string. Null is written with setNull and any other value with
     * setString, both on the construction path, where writes are marked as defaults, and on the
     * ordinary path after the validity check.
     */
    @Override
    public void realmSet$sessionWorkerName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[111] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[112] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null needs its own call, since setString takes the value itself; the default flag
            // true is kept on both calls.
            if (value == null) {
                $jacocoInit[113] = true;
                row.getTable().setNull(columnInfo.sessionWorkerNameColKey, row.getObjectKey(), true);
                $jacocoInit[114] = true;
                return;
            }
            row.getTable().setString(columnInfo.sessionWorkerNameColKey, row.getObjectKey(), value, true);
            $jacocoInit[115] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Same null split on the ordinary path, after checkIfValid.
        if (value == null) {
            $jacocoInit[116] = true;
            proxyState.getRow$realm().setNull(columnInfo.sessionWorkerNameColKey);
            $jacocoInit[117] = true;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionWorkerNameColKey, value);
        $jacocoInit[118] = true;
    }

    /**
     * Returns the worker email string, or null. The column is nullable, like the other two
     * strings.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionWorkerEmail() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[119] = true;
        String realmGet$sessionWorkerEmail = proxyState.getRow$realm().getString(columnInfo.sessionWorkerEmailColKey);
        $jacocoInit[120] = true;
        return realmGet$sessionWorkerEmail;
    }

    /**
     * Nullable string setter for sessionWorkerEmail. It uses setNull or setString with the same
     * construction and validity rules as realmSet$sessionWorkerName.
     */
    @Override
    public void realmSet$sessionWorkerEmail(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[121] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[122] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[123] = true;
                row.getTable().setNull(columnInfo.sessionWorkerEmailColKey, row.getObjectKey(), true);
                $jacocoInit[124] = true;
                return;
            }
            row.getTable().setString(columnInfo.sessionWorkerEmailColKey, row.getObjectKey(), value, true);
            $jacocoInit[125] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoInit[126] = true;
            proxyState.getRow$realm().setNull(columnInfo.sessionWorkerEmailColKey);
            $jacocoInit[127] = true;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionWorkerEmailColKey, value);
        $jacocoInit[128] = true;
    }

    /**
     * Reads sessionLocationId with the usual validity check and narrowing of the stored long to
     * int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$sessionLocationId() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[129] = true;
        int realmGet$sessionLocationId = (int) proxyState.getRow$realm().getLong(columnInfo.sessionLocationIdColKey);
        $jacocoInit[130] = true;
        return realmGet$sessionLocationId;
    }

    /**
     * Same scalar setter pattern as the other required integer fields, applied to
     * sessionLocationId.
     */
    @Override
    public void realmSet$sessionLocationId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[131] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[132] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            $jacocoInit[133] = true;
            row.getTable().setLong(columnInfo.sessionLocationIdColKey, row.getObjectKey(), value, true);
            $jacocoInit[134] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[135] = true;
        proxyState.getRow$realm().setLong(columnInfo.sessionLocationIdColKey, value);
        $jacocoInit[136] = true;
    }

    /**
     * Returns the location name, or null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionLocationName() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[137] = true;
        String realmGet$sessionLocationName = proxyState.getRow$realm().getString(columnInfo.sessionLocationNameColKey);
        $jacocoInit[138] = true;
        return realmGet$sessionLocationName;
    }

    /**
     * Nullable string setter for sessionLocationName, using setNull or setString on both the
     * construction path and the ordinary path.
     */
    @Override
    public void realmSet$sessionLocationName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[139] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[140] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[141] = true;
                row.getTable().setNull(columnInfo.sessionLocationNameColKey, row.getObjectKey(), true);
                $jacocoInit[142] = true;
                return;
            }
            row.getTable().setString(columnInfo.sessionLocationNameColKey, row.getObjectKey(), value, true);
            $jacocoInit[143] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoInit[144] = true;
            proxyState.getRow$realm().setNull(columnInfo.sessionLocationNameColKey);
            $jacocoInit[145] = true;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionLocationNameColKey, value);
        $jacocoInit[146] = true;
    }

    /**
     * Reads the required double column directly; no narrowing or null handling is needed.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$lastSessionTimestamp() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[147] = true;
        double realmGet$lastSessionTimestamp = proxyState.getRow$realm().getDouble(columnInfo.lastSessionTimestampColKey);
        $jacocoInit[148] = true;
        return realmGet$lastSessionTimestamp;
    }

    /**
     * Scalar setter for the double column. It follows the same construction rule, with the default
     * flag true, and the same ordinary path as the integer setters.
     */
    @Override
    public void realmSet$lastSessionTimestamp(double value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[149] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[150] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            $jacocoInit[151] = true;
            row.getTable().setDouble(columnInfo.lastSessionTimestampColKey, row.getObjectKey(), value, true);
            $jacocoInit[152] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[153] = true;
        proxyState.getRow$realm().setDouble(columnInfo.lastSessionTimestampColKey, value);
        $jacocoInit[154] = true;
    }

    /**
     * Nullable integer getter. isNull is checked first, so an empty column comes back as null
     * instead of 0. Otherwise the long is narrowed to int and boxed to Integer.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$tenantId() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[155] = true;
        if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) {
            $jacocoInit[156] = true;
            return null;
        }
        Integer realmGet$tenantId = (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
        $jacocoInit[157] = true;
        return realmGet$tenantId;
    }

    /**
     * Writes null through setNull, or the unboxed value widened to long through setLong. It
     * follows the same construction and validity rules as the other setters.
     */
    @Override
    public void realmSet$tenantId(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoInit[158] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoInit[159] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoInit[160] = true;
                row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
                $jacocoInit[161] = true;
                return;
            }
            row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value.longValue(), true);
            $jacocoInit[162] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoInit[163] = true;
            proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
            $jacocoInit[164] = true;
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value.longValue());
        $jacocoInit[165] = true;
    }

    /**
     * Builds a debug string from each field written as {name:value}, in schema order, joined by
     * commas inside "CheckInventorySessionRecord = proxy[...]". Lists show only their size, for
     * example {foundAssetsList:RealmList<CheckInventoryAssetRecord>[2]}. Null strings and a null
     * tenantId print as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // An object that is no longer valid, for example because it was deleted or its Realm was
        // closed, returns a fixed text without touching the row. Otherwise the getters below would
        // throw.
        if (!RealmObject.isValid(this)) {
            $jacocoInit[758] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckInventorySessionRecord = proxy[");
        $jacocoInit[759] = true;
        stringBuilder.append("{sessionId:");
        $jacocoInit[760] = true;
        stringBuilder.append(realmGet$sessionId());
        $jacocoInit[761] = true;
        stringBuilder.append("}");
        $jacocoInit[762] = true;
        stringBuilder.append(",");
        $jacocoInit[763] = true;
        stringBuilder.append("{totalAssetCount:");
        $jacocoInit[764] = true;
        stringBuilder.append(realmGet$totalAssetCount());
        $jacocoInit[765] = true;
        stringBuilder.append("}");
        $jacocoInit[766] = true;
        stringBuilder.append(",");
        $jacocoInit[767] = true;
        stringBuilder.append("{foundAssetsList:");
        $jacocoInit[768] = true;
        // Only the list's size is printed, so toString never walks linked records and can't loop
        // through references.
        stringBuilder.append("RealmList<CheckInventoryAssetRecord>[").append(realmGet$foundAssetsList().size()).append("]");
        $jacocoInit[769] = true;
        stringBuilder.append("}");
        $jacocoInit[770] = true;
        stringBuilder.append(",");
        $jacocoInit[771] = true;
        stringBuilder.append("{conflictsAssetsList:");
        $jacocoInit[772] = true;
        stringBuilder.append("RealmList<CheckInventoryAssetRecord>[").append(realmGet$conflictsAssetsList().size()).append("]");
        $jacocoInit[773] = true;
        stringBuilder.append("}");
        $jacocoInit[774] = true;
        stringBuilder.append(",");
        $jacocoInit[775] = true;
        stringBuilder.append("{sessionWorkerId:");
        $jacocoInit[776] = true;
        stringBuilder.append(realmGet$sessionWorkerId());
        $jacocoInit[777] = true;
        stringBuilder.append("}");
        $jacocoInit[778] = true;
        stringBuilder.append(",");
        $jacocoInit[779] = true;
        stringBuilder.append("{sessionWorkerName:");
        $jacocoInit[780] = true;
        String sessionWorkerName;
        // When the value is non-null the getter runs twice, once for the test and once to append.
        if (realmGet$sessionWorkerName() != null) {
            sessionWorkerName = realmGet$sessionWorkerName();
            $jacocoInit[781] = true;
        } else {
            $jacocoInit[782] = true;
            sessionWorkerName = "null";
        }
        stringBuilder.append(sessionWorkerName);
        $jacocoInit[783] = true;
        stringBuilder.append("}");
        $jacocoInit[784] = true;
        stringBuilder.append(",");
        $jacocoInit[785] = true;
        stringBuilder.append("{sessionWorkerEmail:");
        $jacocoInit[786] = true;
        String sessionWorkerEmail;
        if (realmGet$sessionWorkerEmail() != null) {
            sessionWorkerEmail = realmGet$sessionWorkerEmail();
            $jacocoInit[787] = true;
        } else {
            $jacocoInit[788] = true;
            sessionWorkerEmail = "null";
        }
        stringBuilder.append(sessionWorkerEmail);
        $jacocoInit[789] = true;
        stringBuilder.append("}");
        $jacocoInit[790] = true;
        stringBuilder.append(",");
        $jacocoInit[791] = true;
        stringBuilder.append("{sessionLocationId:");
        $jacocoInit[792] = true;
        stringBuilder.append(realmGet$sessionLocationId());
        $jacocoInit[793] = true;
        stringBuilder.append("}");
        $jacocoInit[794] = true;
        stringBuilder.append(",");
        $jacocoInit[795] = true;
        stringBuilder.append("{sessionLocationName:");
        $jacocoInit[796] = true;
        String sessionLocationName;
        if (realmGet$sessionLocationName() != null) {
            sessionLocationName = realmGet$sessionLocationName();
            $jacocoInit[797] = true;
        } else {
            $jacocoInit[798] = true;
            sessionLocationName = "null";
        }
        stringBuilder.append(sessionLocationName);
        $jacocoInit[799] = true;
        stringBuilder.append("}");
        $jacocoInit[800] = true;
        stringBuilder.append(",");
        $jacocoInit[801] = true;
        stringBuilder.append("{lastSessionTimestamp:");
        $jacocoInit[802] = true;
        stringBuilder.append(realmGet$lastSessionTimestamp());
        $jacocoInit[803] = true;
        stringBuilder.append("}");
        $jacocoInit[804] = true;
        stringBuilder.append(",");
        $jacocoInit[805] = true;
        stringBuilder.append("{tenantId:");
        $jacocoInit[806] = true;
        // tenantId starts as the text null and is replaced only when the column holds a value, so
        // the same append handles both cases.
        Object tenantId = "null";
        if (realmGet$tenantId() != null) {
            tenantId = realmGet$tenantId();
            $jacocoInit[807] = true;
        } else {
            $jacocoInit[808] = true;
        }
        stringBuilder.append(tenantId);
        $jacocoInit[809] = true;
        stringBuilder.append("}");
        $jacocoInit[810] = true;
        stringBuilder.append("]");
        $jacocoInit[811] = true;
        String string = stringBuilder.toString();
        $jacocoInit[812] = true;
        return string;
    }

    /**
     * Gives Realm internals access to this proxy's state. It returns null if
     * realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[813] = true;
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row key, so two proxies for the same
     * row of the same file hash alike. With a null path, a null table name and key 5: 17*31 = 527,
     * then (527*31 + 0)*31 + 5 = 506452. The key is folded as key ^ (key >>> 32) before the int
     * cast, the same way Long.hashCode folds a long.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmName = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[814] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[815] = true;
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[816] = true;
        int hashCode;
        // A null path contributes 0 instead of failing.
        if (realmName != null) {
            hashCode = realmName.hashCode();
            $jacocoInit[817] = true;
        } else {
            $jacocoInit[818] = true;
            hashCode = 0;
        }
        // 17 and 31 are the seed and multiplier of the usual combining scheme; each later part is
        // multiplied in with 31.
        int result = 17 * 31 + hashCode;
        $jacocoInit[819] = true;
        int tableHashCode = 0;
        if (tableName != null) {
            tableHashCode = tableName.hashCode();
            $jacocoInit[820] = true;
        } else {
            $jacocoInit[821] = true;
        }
        // The table hash and the folded object key are mixed in two more multiply-and-add steps.
        int result2 = ((result * 31) + tableHashCode) * 31 + ((int) (rowIndex ^ (rowIndex >>> 32)));
        $jacocoInit[822] = true;
        return result2;
    }

    /**
     * True only for another instance of this exact proxy class that points at the same row, with
     * the same Realm path, the same frozen state, the same Realm version, the same table name and
     * the same object key. A frozen and a live proxy of one row, or two proxies read at different
     * versions, are unequal even though hashCode matches, which the equals contract permits.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[823] = true;
            return true;
        }
        if (o == null) {
            $jacocoInit[824] = true;
            $jacocoInit[826] = true;
            return false;
        }
        // Comparing getClass means an unmanaged CheckInventorySessionRecord never equals a proxy,
        // even with identical field values.
        if (getClass() != o.getClass()) {
            $jacocoInit[825] = true;
            $jacocoInit[826] = true;
            return false;
        }
        com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy aCheckInventorySessionRecord = (com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy) o;
        $jacocoInit[827] = true;
        BaseRealm realm = this.proxyState.getRealm$realm();
        $jacocoInit[828] = true;
        BaseRealm otherRealm = aCheckInventorySessionRecord.proxyState.getRealm$realm();
        $jacocoInit[829] = true;
        String path = realm.getPath();
        $jacocoInit[830] = true;
        String otherPath = otherRealm.getPath();
        $jacocoInit[831] = true;
        // Paths are compared null-safely: two null paths count as equal, and exactly one null
        // means not equal.
        if (path != null) {
            if (!path.equals(otherPath)) {
                $jacocoInit[833] = true;
                $jacocoInit[836] = true;
                return false;
            }
            $jacocoInit[832] = true;
        } else {
            if (otherPath != null) {
                $jacocoInit[835] = true;
                $jacocoInit[836] = true;
                return false;
            }
            $jacocoInit[834] = true;
        }
        // A frozen object and a live one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            $jacocoInit[837] = true;
            return false;
        }
        // The transaction version of each Realm must match, so snapshots of the same row taken at
        // different versions stay distinct.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            $jacocoInit[838] = true;
            return false;
        }
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[839] = true;
        String otherTableName = CommonHelpers.tableName(aCheckInventorySessionRecord.proxyState);
        $jacocoInit[840] = true;
        // Table names are compared null-safely, just as the paths were.
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                $jacocoInit[842] = true;
                $jacocoInit[845] = true;
                return false;
            }
            $jacocoInit[841] = true;
        } else {
            if (otherTableName != null) {
                $jacocoInit[844] = true;
                $jacocoInit[845] = true;
                return false;
            }
            $jacocoInit[843] = true;
        }
        // Last check, the row's object key. It is reached only when file, state, version and table
        // all agree.
        if (this.proxyState.getRow$realm().getObjectKey() != aCheckInventorySessionRecord.proxyState.getRow$realm().getObjectKey()) {
            $jacocoInit[846] = true;
            return false;
        }
        $jacocoInit[847] = true;
        return true;
    }

    /**
     * Describes the table. sessionId is an integer primary key that is indexed and required.
     * totalAssetCount, sessionWorkerId, sessionLocationId and lastSessionTimestamp are required.
     * The three strings and tenantId may be null. The two lists link to CheckInventoryAssetRecord.
     * The builder's capacity of 11 persisted and 0 computed properties matches the eleven
     * additions below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckInventorySessionRecord", 11, 0);
        $jacocoInit[166] = true;
        // The three flags mark this column as primary key, indexed and required. It is the only
        // column with the first two set.
        builder.addPersistedProperty("sessionId", RealmFieldType.INTEGER, true, true, true);
        $jacocoInit[167] = true;
        builder.addPersistedProperty("totalAssetCount", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[168] = true;
        // Link lists take the target class name instead of flags; it must match the name the asset
        // record's schema uses.
        builder.addPersistedLinkProperty("foundAssetsList", RealmFieldType.LIST, "CheckInventoryAssetRecord");
        $jacocoInit[169] = true;
        builder.addPersistedLinkProperty("conflictsAssetsList", RealmFieldType.LIST, "CheckInventoryAssetRecord");
        $jacocoInit[170] = true;
        builder.addPersistedProperty("sessionWorkerId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[171] = true;
        builder.addPersistedProperty("sessionWorkerName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[172] = true;
        builder.addPersistedProperty("sessionWorkerEmail", RealmFieldType.STRING, false, false, false);
        $jacocoInit[173] = true;
        builder.addPersistedProperty("sessionLocationId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[174] = true;
        builder.addPersistedProperty("sessionLocationName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[175] = true;
        builder.addPersistedProperty("lastSessionTimestamp", RealmFieldType.DOUBLE, false, false, true);
        $jacocoInit[176] = true;
        // tenantId is the only integer column left optional, which is why its accessors use
        // Integer and check for null.
        builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[177] = true;
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[178] = true;
        return build;
    }

    /**
     * Returns the schema built at class load; callers get the same instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        $jacocoInit()[179] = true;
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema. The resulting ColumnInfo is only valid for
     * the Realm that schema came from.
     */
    public static CheckInventorySessionRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        CheckInventorySessionRecordColumnInfo checkInventorySessionRecordColumnInfo = new CheckInventorySessionRecordColumnInfo(schemaInfo);
        $jacocoInit[180] = true;
        return checkInventorySessionRecordColumnInfo;
    }

    /**
     * Name of the model class as stored in the schema. It is the same text as
     * ClassNameHelper.INTERNAL_CLASS_NAME and the name passed to the schema builder.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[181] = true;
        return "CheckInventorySessionRecord";
    }

    /**
     * Exposes the internal class name as a compile-time constant. It must stay equal to the schema
     * name used in createExpectedObjectSchemaInfo and in the ColumnInfo lookup.
     */
    public static final class ClassNameHelper {

        private static transient boolean[] $jacocoData;

        public static final String INTERNAL_CLASS_NAME = "CheckInventorySessionRecord";
        public ClassNameHelper() {
            $jacocoInit()[0] = true;
        }

        /**
         * Fetches the helper's single-slot probe array on first use and caches it.
         */
        private static boolean[] $jacocoInit() {
            boolean[] result = $jacocoData;
            if (result == null) {
                result = Offline.getProbes(336403407874558594L, "io/realm/com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy$ClassNameHelper", 1);
                $jacocoData = result;
            }
            return result;
        }
    }

    /**
     * Creates or updates a record from a JSONObject; it must run inside a write transaction. With
     * update true and a sessionId that matches an existing row, a proxy is bound to that row.
     * Otherwise a new object is created with the key from the JSON, after the list fields present
     * in the JSON are marked as excluded from defaults. Each remaining key present in the JSON is
     * then applied through the proxy setters, and absent keys leave their columns unchanged.
     */
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        boolean[] $jacocoInit = $jacocoInit();
        // Capacity 2 covers the only two names ever added, the two list fields.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        com.am.shared.ci.model.storage.records.CheckInventorySessionRecord obj = null;
        if (!update) {
            $jacocoInit[182] = true;
        } else {
            $jacocoInit[183] = true;
            // Table and primary-key column are looked up only on the update path, since creating a
            // new object needs neither.
            Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
            $jacocoInit[184] = true;
            long pkColumnKey = ((CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class)).sessionIdColKey;
            $jacocoInit[185] = true;
            long rowIndex;
            // A JSON null key is treated as no match, so even with update true the method falls
            // through to creating a new object.
            if (json.isNull("sessionId")) {
                $jacocoInit[186] = true;
                rowIndex = Table.NO_MATCH;
            } else {
                $jacocoInit[187] = true;
                // findFirstLong returns Table.NO_MATCH when no row has this key, which also sends
                // control to the create branch.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("sessionId"));
                $jacocoInit[188] = true;
            }
            if (rowIndex != Table.NO_MATCH) {
                $jacocoInit[190] = true;
                // The thread-local context is set, the proxy is constructed (it binds itself
                // through realm$injectObjectContext), and the context is cleared on both success
                // and failure. This way a stale row is never picked up by the next proxy built on
                // this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    $jacocoInit[191] = true;
                    // false refuses defaults and the list of excluded fields is empty, so binding
                    // to the existing row changes none of its columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class), false, Collections.<String> emptyList());
                    $jacocoInit[192] = true;
                    obj = new com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy();
                    $jacocoInit[193] = true;
                } catch (Throwable e) {
                    objectContext.clear();
                    $jacocoInit[195] = true;
                    throw e;
                }
                objectContext.clear();
                $jacocoInit[194] = true;
            } else {
                $jacocoInit[189] = true;
            }
        }
        // obj is still null when update was false or no row matched; only then is a new object
        // created.
        if (obj != null) {
            $jacocoInit[196] = true;
        } else {
            $jacocoInit[197] = true;
            // Excluding a list that the JSON supplies keeps any construction-time list value from
            // being written first and then replaced.
            if (!json.has("foundAssetsList")) {
                $jacocoInit[198] = true;
            } else {
                $jacocoInit[199] = true;
                excludeFields.add("foundAssetsList");
                $jacocoInit[200] = true;
            }
            if (!json.has("conflictsAssetsList")) {
                $jacocoInit[201] = true;
            } else {
                $jacocoInit[202] = true;
                excludeFields.add("conflictsAssetsList");
                $jacocoInit[203] = true;
            }
            // Creating a new object requires the key to be present at all, even when update is
            // true and no row matched. A present but null key passes null to createObjectInternal.
            if (!json.has("sessionId")) {
                IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
                $jacocoInit[208] = true;
                throw exception;
            }
            $jacocoInit[204] = true;
            if (json.isNull("sessionId")) {
                $jacocoInit[205] = true;
                obj = (com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy) realm.createObjectInternal(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class, null, true, excludeFields);
                $jacocoInit[206] = true;
            } else {
                // The third argument, true, lets construction-time setters write default values,
                // except for the fields collected in excludeFields.
                obj = (com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy) realm.createObjectInternal(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class, json.getInt("sessionId"), true, excludeFields);
                $jacocoInit[207] = true;
            }
        }
        $jacocoInit[209] = true;
        // Pattern for required fields: a missing key is left alone, and an explicit null throws
        // IllegalArgumentException before anything is written for that field.
        if (!json.has("totalAssetCount")) {
            $jacocoInit[210] = true;
        } else {
            $jacocoInit[211] = true;
            if (json.isNull("totalAssetCount")) {
                $jacocoInit[212] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'totalAssetCount' to null.");
                $jacocoInit[213] = true;
                throw exception;
            }
            // Values pass through the proxy setters, so each one is validated and written to the
            // row at once. An exception partway through leaves the earlier fields written.
            obj.realmSet$totalAssetCount((int) json.getInt("totalAssetCount"));
            $jacocoInit[214] = true;
        }
        if (!json.has("foundAssetsList")) {
            $jacocoInit[215] = true;
        } else {
            $jacocoInit[216] = true;
            // An explicit null list goes through the setter, which empties the stored list rather
            // than storing null.
            if (json.isNull("foundAssetsList")) {
                $jacocoInit[217] = true;
                obj.realmSet$foundAssetsList(null);
                $jacocoInit[218] = true;
            } else {
                // The existing list is cleared first, so the JSON array replaces it instead of
                // extending it. Each element comes from the asset proxy's
                // createOrUpdateUsingJsonObject with the same update flag. An array of two objects
                // therefore leaves exactly two links, in array order.
                obj.realmGet$foundAssetsList().clear();
                $jacocoInit[219] = true;
                JSONArray array = json.getJSONArray("foundAssetsList");
                $jacocoInit[220] = true;
                $jacocoInit[221] = true;
                for (int i = 0; i < array.length(); i++) {
                    $jacocoInit[223] = true;
                    // getJSONObject throws JSONException if an element isn't an object, leaving
                    // the list partly filled.
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    $jacocoInit[224] = true;
                    obj.realmGet$foundAssetsList().add(item);
                    $jacocoInit[225] = true;
                }
                $jacocoInit[222] = true;
            }
        }
        if (!json.has("conflictsAssetsList")) {
            $jacocoInit[226] = true;
        } else {
            $jacocoInit[227] = true;
            if (json.isNull("conflictsAssetsList")) {
                $jacocoInit[228] = true;
                obj.realmSet$conflictsAssetsList(null);
                $jacocoInit[229] = true;
            } else {
                // Same replace-don't-append rule for the conflicts list, with elements built
                // through the same asset-proxy method.
                obj.realmGet$conflictsAssetsList().clear();
                $jacocoInit[230] = true;
                JSONArray array = json.getJSONArray("conflictsAssetsList");
                $jacocoInit[231] = true;
                $jacocoInit[232] = true;
                for (int i = 0; i < array.length(); i++) {
                    $jacocoInit[234] = true;
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    $jacocoInit[235] = true;
                    obj.realmGet$conflictsAssetsList().add(item);
                    $jacocoInit[236] = true;
                }
                $jacocoInit[233] = true;
            }
        }
        if (!json.has("sessionWorkerId")) {
            $jacocoInit[237] = true;
        } else {
            $jacocoInit[238] = true;
            // Required integer: an explicit null throws, while a missing key keeps the current
            // value.
            if (json.isNull("sessionWorkerId")) {
                $jacocoInit[239] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'sessionWorkerId' to null.");
                $jacocoInit[240] = true;
                throw exception;
            }
            obj.realmSet$sessionWorkerId((int) json.getInt("sessionWorkerId"));
            $jacocoInit[241] = true;
        }
        if (!json.has("sessionWorkerName")) {
            $jacocoInit[242] = true;
        } else {
            $jacocoInit[243] = true;
            // Nullable string: an explicit JSON null clears the column, and a missing key leaves
            // it as it was.
            if (json.isNull("sessionWorkerName")) {
                $jacocoInit[244] = true;
                obj.realmSet$sessionWorkerName(null);
                $jacocoInit[245] = true;
            } else {
                obj.realmSet$sessionWorkerName((String) json.getString("sessionWorkerName"));
                $jacocoInit[246] = true;
            }
        }
        if (!json.has("sessionWorkerEmail")) {
            $jacocoInit[247] = true;
        } else {
            $jacocoInit[248] = true;
            if (json.isNull("sessionWorkerEmail")) {
                $jacocoInit[249] = true;
                obj.realmSet$sessionWorkerEmail(null);
                $jacocoInit[250] = true;
            } else {
                obj.realmSet$sessionWorkerEmail((String) json.getString("sessionWorkerEmail"));
                $jacocoInit[251] = true;
            }
        }
        if (!json.has("sessionLocationId")) {
            $jacocoInit[252] = true;
        } else {
            $jacocoInit[253] = true;
            if (json.isNull("sessionLocationId")) {
                $jacocoInit[254] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'sessionLocationId' to null.");
                $jacocoInit[255] = true;
                throw exception;
            }
            obj.realmSet$sessionLocationId((int) json.getInt("sessionLocationId"));
            $jacocoInit[256] = true;
        }
        if (!json.has("sessionLocationName")) {
            $jacocoInit[257] = true;
        } else {
            $jacocoInit[258] = true;
            if (json.isNull("sessionLocationName")) {
                $jacocoInit[259] = true;
                obj.realmSet$sessionLocationName(null);
                $jacocoInit[260] = true;
            } else {
                obj.realmSet$sessionLocationName((String) json.getString("sessionLocationName"));
                $jacocoInit[261] = true;
            }
        }
        if (!json.has("lastSessionTimestamp")) {
            $jacocoInit[262] = true;
        } else {
            $jacocoInit[263] = true;
            if (json.isNull("lastSessionTimestamp")) {
                $jacocoInit[264] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'lastSessionTimestamp' to null.");
                $jacocoInit[265] = true;
                throw exception;
            }
            // getDouble converts numbers and numeric strings; any other value throws
            // JSONException.
            obj.realmSet$lastSessionTimestamp((double) json.getDouble("lastSessionTimestamp"));
            $jacocoInit[266] = true;
        }
        if (!json.has("tenantId")) {
            $jacocoInit[267] = true;
        } else {
            $jacocoInit[268] = true;
            // tenantId accepts either null or an int; getInt throws JSONException if the value
            // can't be read as a number.
            if (json.isNull("tenantId")) {
                $jacocoInit[269] = true;
                obj.realmSet$tenantId(null);
                $jacocoInit[270] = true;
            } else {
                obj.realmSet$tenantId((int) json.getInt("tenantId"));
                $jacocoInit[271] = true;
            }
        }
        $jacocoInit[272] = true;
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged CheckInventorySessionRecord, then copies it
     * into the Realm with copyToRealm. Keys may come in any order, and unknown ones are skipped.
     * sessionId must appear and be non-null, and a null for any required field throws. Unlike
     * createOrUpdateUsingJsonObject it has no update mode: the object always goes through
     * copyToRealm.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[273] = true;
        // A plain model object, not a proxy, collects the values, so no row exists until the final
        // copyToRealm.
        com.am.shared.ci.model.storage.records.CheckInventorySessionRecord obj = new com.am.shared.ci.model.storage.records.CheckInventorySessionRecord();
        $jacocoInit[274] = true;
        // The key may arrive anywhere in the object, so its presence can only be checked after
        // endObject.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        $jacocoInit[275] = true;
        while (reader.hasNext()) {
            $jacocoInit[276] = true;
            String name = reader.nextName();
            $jacocoInit[277] = true;
            // The if-chain matches exact field names; a differently cased key falls into the skip
            // branch at the end.
            if (name.equals("sessionId")) {
                $jacocoInit[278] = true;
                // skipValue consumes the null token before the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoInit[280] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
                    $jacocoInit[281] = true;
                    throw exception;
                }
                $jacocoInit[279] = true;
                // nextInt throws if the token can't be read as an int, for example a fractional
                // number.
                obj.realmSet$sessionId((int) reader.nextInt());
                $jacocoInit[282] = true;
                jsonHasPrimaryKey = true;
            } else if (name.equals("totalAssetCount")) {
                $jacocoInit[283] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoInit[286] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'totalAssetCount' to null.");
                    $jacocoInit[287] = true;
                    throw exception;
                }
                $jacocoInit[284] = true;
                obj.realmSet$totalAssetCount((int) reader.nextInt());
                $jacocoInit[285] = true;
            } else if (name.equals("foundAssetsList")) {
                $jacocoInit[288] = true;
                // A null list is stored as null on the unmanaged object; copyToRealm later decides
                // what that becomes in the row.
                if (reader.peek() == JsonToken.NULL) {
                    $jacocoInit[289] = true;
                    reader.skipValue();
                    $jacocoInit[290] = true;
                    obj.realmSet$foundAssetsList(null);
                    $jacocoInit[291] = true;
                } else {
                    // A fresh unmanaged list is set before the array is read, so each
                    // realmGet$foundAssetsList call below appends to it. Each element is read from
                    // the same reader by the asset proxy's createUsingJsonStream.
                    obj.realmSet$foundAssetsList(new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>());
                    $jacocoInit[292] = true;
                    reader.beginArray();
                    $jacocoInit[293] = true;
                    while (reader.hasNext()) {
                        $jacocoInit[294] = true;
                        com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createUsingJsonStream(realm, reader);
                        $jacocoInit[295] = true;
                        obj.realmGet$foundAssetsList().add(item);
                        $jacocoInit[296] = true;
                    }
                    // endArray must pair with beginArray, or the reader is left inside the array
                    // for the next name.
                    reader.endArray();
                    $jacocoInit[297] = true;
                }
            } else if (name.equals("conflictsAssetsList")) {
                $jacocoInit[298] = true;
                if (reader.peek() == JsonToken.NULL) {
                    $jacocoInit[299] = true;
                    reader.skipValue();
                    $jacocoInit[300] = true;
                    obj.realmSet$conflictsAssetsList(null);
                    $jacocoInit[301] = true;
                } else {
                    obj.realmSet$conflictsAssetsList(new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>());
                    $jacocoInit[302] = true;
                    reader.beginArray();
                    $jacocoInit[303] = true;
                    while (reader.hasNext()) {
                        $jacocoInit[304] = true;
                        com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createUsingJsonStream(realm, reader);
                        $jacocoInit[305] = true;
                        obj.realmGet$conflictsAssetsList().add(item);
                        $jacocoInit[306] = true;
                    }
                    reader.endArray();
                    $jacocoInit[307] = true;
                }
            } else if (name.equals("sessionWorkerId")) {
                $jacocoInit[308] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoInit[311] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'sessionWorkerId' to null.");
                    $jacocoInit[312] = true;
                    throw exception;
                }
                $jacocoInit[309] = true;
                obj.realmSet$sessionWorkerId((int) reader.nextInt());
                $jacocoInit[310] = true;
            } else if (name.equals("sessionWorkerName")) {
                $jacocoInit[313] = true;
                // Nullable string: a value is read with nextString, and a null token is skipped
                // and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoInit[314] = true;
                    obj.realmSet$sessionWorkerName((String) reader.nextString());
                    $jacocoInit[315] = true;
                } else {
                    reader.skipValue();
                    $jacocoInit[316] = true;
                    obj.realmSet$sessionWorkerName(null);
                    $jacocoInit[317] = true;
                }
            } else if (name.equals("sessionWorkerEmail")) {
                $jacocoInit[318] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoInit[319] = true;
                    obj.realmSet$sessionWorkerEmail((String) reader.nextString());
                    $jacocoInit[320] = true;
                } else {
                    reader.skipValue();
                    $jacocoInit[321] = true;
                    obj.realmSet$sessionWorkerEmail(null);
                    $jacocoInit[322] = true;
                }
            } else if (name.equals("sessionLocationId")) {
                $jacocoInit[323] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoInit[326] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'sessionLocationId' to null.");
                    $jacocoInit[327] = true;
                    throw exception;
                }
                $jacocoInit[324] = true;
                obj.realmSet$sessionLocationId((int) reader.nextInt());
                $jacocoInit[325] = true;
            } else if (name.equals("sessionLocationName")) {
                $jacocoInit[328] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoInit[329] = true;
                    obj.realmSet$sessionLocationName((String) reader.nextString());
                    $jacocoInit[330] = true;
                } else {
                    reader.skipValue();
                    $jacocoInit[331] = true;
                    obj.realmSet$sessionLocationName(null);
                    $jacocoInit[332] = true;
                }
            } else if (name.equals("lastSessionTimestamp")) {
                $jacocoInit[333] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoInit[336] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'lastSessionTimestamp' to null.");
                    $jacocoInit[337] = true;
                    throw exception;
                }
                $jacocoInit[334] = true;
                obj.realmSet$lastSessionTimestamp((double) reader.nextDouble());
                $jacocoInit[335] = true;
            } else if (name.equals("tenantId")) {
                $jacocoInit[338] = true;
                // tenantId is the only nullable integer, so null is skipped and stored rather than
                // rejected.
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoInit[339] = true;
                    obj.realmSet$tenantId((int) reader.nextInt());
                    $jacocoInit[340] = true;
                } else {
                    reader.skipValue();
                    $jacocoInit[341] = true;
                    obj.realmSet$tenantId(null);
                    $jacocoInit[342] = true;
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON keys never fail
                // the import.
                reader.skipValue();
                $jacocoInit[343] = true;
            }
            $jacocoInit[344] = true;
        }
        reader.endObject();
        // A missing key throws only after the whole object has been consumed, so the reader is
        // left positioned past it.
        if (!jsonHasPrimaryKey) {
            $jacocoInit[345] = true;
            IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
            $jacocoInit[346] = true;
            throw exception;
        }
        // copyToRealm turns the unmanaged object, including its lists, into managed rows and
        // returns the managed proxy. It needs an open write transaction.
        com.am.shared.ci.model.storage.records.CheckInventorySessionRecord checkInventorySessionRecord = (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) realm.copyToRealm((com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) obj);
        $jacocoInit[347] = true;
        return checkInventorySessionRecord;
    }

    /**
     * Builds a proxy bound to an existing row. The row and column info are staged in the
     * thread-local context, the constructor picks them up through realm$injectObjectContext, and
     * the context is cleared. Defaults are refused and no fields are excluded, so construction
     * writes nothing to the row.
     */
    private static com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[348] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class), false, Collections.<String>emptyList());
        $jacocoInit[349] = true;
        com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy proxyObject = new com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy();
        $jacocoInit[350] = true;
        objectContext.clear();
        $jacocoInit[351] = true;
        return proxyObject;
    }

    /**
     * Copies one record into this Realm, or updates the row with the same primary key. A live
     * proxy of the same Realm file is returned as it is, and one owned by another thread's Realm
     * throws IllegalArgumentException. Next the identity cache is consulted. Then, with update
     * true, a row holding the same sessionId is bound to a proxy and filled by update; otherwise
     * copy creates a new row. For example, with update true, an existing sessionId 7 goes to
     * update, while a missing sessionId 8 sets canUpdate to false and goes to copy.
     */
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord copyOrUpdate(Realm realm, CheckInventorySessionRecordColumnInfo columnInfo, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unmanaged objects, frozen objects and proxies without a Realm all skip the shortcut
        // checks below and are copied.
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[352] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[353] = true;
        } else {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[354] = true;
            } else {
                $jacocoInit[355] = true;
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread throws
                // even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[356] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[357] = true;
                    throw exception;
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[359] = true;
                    return object;
                }
                $jacocoInit[358] = true;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[360] = true;
        // The cache maps source objects to the proxies already made for them in this operation.
        // This keeps shared references from producing duplicate rows.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            $jacocoInit[361] = true;
            return (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) realmObject;
        }
        com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy cachedRealmObject = null;
        // canUpdate starts as the caller's flag but drops to false when no row has this key, which
        // sends control to copy.
        boolean canUpdate = update;
        if (!canUpdate) {
            $jacocoInit[362] = true;
        } else {
            $jacocoInit[363] = true;
            Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            $jacocoInit[364] = true;
            // The lookup uses the key from the source object, which may be unmanaged, so the
            // getter runs on the source.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$sessionId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
                $jacocoInit[366] = true;
            } else {
                $jacocoInit[365] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    $jacocoInit[367] = true;
                    cachedRealmObject = new com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy();
                    $jacocoInit[368] = true;
                    // The cache entry is added before update runs, so any list that leads back to
                    // this record in the same operation resolves to the same proxy.
                    cache.put(object, cachedRealmObject);
                    $jacocoInit[369] = true;
                } catch (Throwable e) {
                    // On failure the context is cleared before rethrowing, so the half-built state
                    // is not left for the next proxy on this thread.
                    objectContext.clear();
                    $jacocoInit[371] = true;
                    throw e;
                }
                objectContext.clear();
                $jacocoInit[370] = true;
            }
        }
        com.am.shared.ci.model.storage.records.CheckInventorySessionRecord checkInventorySessionRecord;
        if (canUpdate) {
            checkInventorySessionRecord = update(realm, columnInfo, cachedRealmObject, object, cache, flags);
            $jacocoInit[372] = true;
        } else {
            // copy still receives update, so nested asset records are copied or updated with the
            // caller's choice even though this record is new.
            checkInventorySessionRecord = copy(realm, columnInfo, object, update, cache, flags);
            $jacocoInit[373] = true;
        }
        $jacocoInit[374] = true;
        return checkInventorySessionRecord;
    }

    /**
     * Creates a new row from the object's scalar fields with OsObjectBuilder in one step, binds a
     * proxy to it, registers that proxy in the cache, and only then fills the two link lists.
     * Registering first lets a list element that leads back to this record get the new proxy
     * instead of being copied again. Each list element is taken from the cache or sent through the
     * asset proxy's copyOrUpdate. If the object is already in the cache, that proxy is returned
     * and nothing is created.
     */
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord copy(Realm realm, CheckInventorySessionRecordColumnInfo columnInfo, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        RealmObjectProxy realmObjectSource = cache.get(newObject);
        if (realmObjectSource != null) {
            $jacocoInit[375] = true;
            return (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) realmObjectSource;
        }
        $jacocoInit[376] = true;
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[377] = true;
        // Scalars are collected in the builder and written together when createNewObject runs; the
        // import flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoInit[378] = true;
        builder.addInteger(columnInfo.sessionIdColKey, Integer.valueOf(newObject.realmGet$sessionId()));
        $jacocoInit[379] = true;
        builder.addInteger(columnInfo.totalAssetCountColKey, Integer.valueOf(newObject.realmGet$totalAssetCount()));
        $jacocoInit[380] = true;
        builder.addInteger(columnInfo.sessionWorkerIdColKey, Integer.valueOf(newObject.realmGet$sessionWorkerId()));
        $jacocoInit[381] = true;
        builder.addString(columnInfo.sessionWorkerNameColKey, newObject.realmGet$sessionWorkerName());
        $jacocoInit[382] = true;
        builder.addString(columnInfo.sessionWorkerEmailColKey, newObject.realmGet$sessionWorkerEmail());
        $jacocoInit[383] = true;
        builder.addInteger(columnInfo.sessionLocationIdColKey, Integer.valueOf(newObject.realmGet$sessionLocationId()));
        $jacocoInit[384] = true;
        builder.addString(columnInfo.sessionLocationNameColKey, newObject.realmGet$sessionLocationName());
        $jacocoInit[385] = true;
        builder.addDouble(columnInfo.lastSessionTimestampColKey, Double.valueOf(newObject.realmGet$lastSessionTimestamp()));
        $jacocoInit[386] = true;
        // tenantId is passed as a possibly null Integer; unlike the other fields it is not boxed
        // with valueOf.
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        $jacocoInit[387] = true;
        UncheckedRow row = builder.createNewObject();
        $jacocoInit[388] = true;
        // The proxy is bound only after the row exists, so its column info comes from the Realm's
        // schema for this class.
        com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        $jacocoInit[389] = true;
        // The cache entry maps the source object to the new proxy before any list element is
        // processed.
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[390] = true;
        // A null source list skips the fill, and the new row's list is left as the builder created
        // it.
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListList = newObject.realmGet$foundAssetsList();
        if (foundAssetsListList != null) {
            $jacocoInit[392] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListRealmList = realmObjectCopy.realmGet$foundAssetsList();
            $jacocoInit[393] = true;
            // clear removes anything already placed in the list, so the result holds exactly the
            // source elements, in source order.
            foundAssetsListRealmList.clear();
            $jacocoInit[394] = true;
            $jacocoInit[395] = true;
            for (int i = 0; i < foundAssetsListList.size(); i++) {
                $jacocoInit[397] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord foundAssetsListItem = foundAssetsListList.get(i);
                $jacocoInit[398] = true;
                // An element already copied in this operation is linked through its cached proxy,
                // so it is not copied twice.
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord cacheCheckInventoryAssetRecord = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) cache.get(foundAssetsListItem);
                if (cacheCheckInventoryAssetRecord != null) {
                    $jacocoInit[399] = true;
                    foundAssetsListRealmList.add(cacheCheckInventoryAssetRecord);
                    $jacocoInit[400] = true;
                } else {
                    // Uncached elements are copied or updated by the asset proxy with the asset
                    // column info from this Realm's schema, and the result is appended.
                    foundAssetsListRealmList.add(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class), foundAssetsListItem, update, cache, flags));
                    $jacocoInit[401] = true;
                }
                $jacocoInit[402] = true;
            }
            $jacocoInit[396] = true;
        } else {
            $jacocoInit[391] = true;
        }
        // Same fill for the conflicts list, using the same cache, so an asset present in both
        // lists maps to one row.
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListList = newObject.realmGet$conflictsAssetsList();
        if (conflictsAssetsListList != null) {
            $jacocoInit[404] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListRealmList = realmObjectCopy.realmGet$conflictsAssetsList();
            $jacocoInit[405] = true;
            conflictsAssetsListRealmList.clear();
            $jacocoInit[406] = true;
            $jacocoInit[407] = true;
            for (int i = 0; i < conflictsAssetsListList.size(); i++) {
                $jacocoInit[409] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord conflictsAssetsListItem = conflictsAssetsListList.get(i);
                $jacocoInit[410] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord cacheCheckInventoryAssetRecord = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) cache.get(conflictsAssetsListItem);
                if (cacheCheckInventoryAssetRecord != null) {
                    $jacocoInit[411] = true;
                    conflictsAssetsListRealmList.add(cacheCheckInventoryAssetRecord);
                    $jacocoInit[412] = true;
                } else {
                    conflictsAssetsListRealmList.add(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class), conflictsAssetsListItem, update, cache, flags));
                    $jacocoInit[413] = true;
                }
                $jacocoInit[414] = true;
            }
            $jacocoInit[408] = true;
        } else {
            $jacocoInit[403] = true;
        }
        $jacocoInit[415] = true;
        return realmObjectCopy;
    }

    /**
     * Writes one record through low-level table calls without building proxies and returns its row
     * key. A proxy already in this Realm file just returns its own key. Otherwise a row is created
     * with the primary key, and a key that is already present makes
     * throwDuplicatePrimaryKeyException raise. Scalars are then set; null strings and a null
     * tenantId are skipped, leaving the new row's values. List elements are inserted recursively
     * or taken from the cache, which maps each written object to its row key.
     */
    public static long insert(Realm realm, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord object, Map<RealmModel,Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[416] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[417] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[418] = true;
            } else {
                // The file path is compared through CommonHelpers; a match returns the existing
                // key, and nothing is written.
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[420] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    $jacocoInit[421] = true;
                    return objectKey;
                }
                $jacocoInit[419] = true;
            }
        }
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[422] = true;
        // The native table pointer is reused by every static native setter below instead of going
        // through Table methods.
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[423] = true;
        CheckInventorySessionRecordColumnInfo columnInfo = (CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        $jacocoInit[424] = true;
        Integer primaryKeyValue = object.realmGet$sessionId();
        long rowIndex;
        if (primaryKeyValue == null) {
            $jacocoInit[425] = true;
            rowIndex = Table.NO_MATCH;
        } else {
            $jacocoInit[426] = true;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$sessionId());
            $jacocoInit[427] = true;
        }
        // No match creates the row with its key set. A match means the key is taken, and the
        // exception aborts the insert before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            $jacocoInit[428] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$sessionId()));
            $jacocoInit[429] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoInit[430] = true;
        }
        // The row key is cached before any list is written, so this record isn't inserted again if
        // it is reached later in the same operation.
        cache.put(object, Long.valueOf(rowIndex));
        $jacocoInit[431] = true;
        // The final false on each native setter writes an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAssetCountColKey, rowIndex, (long) object.realmGet$totalAssetCount(), false);
        $jacocoInit[432] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListList = object.realmGet$foundAssetsList();
        if (foundAssetsListList != null) {
            $jacocoInit[434] = true;
            // The OsList is opened on the new row's link column, and addRow appends links in
            // iteration order.
            OsList foundAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foundAssetsListColKey);
            $jacocoInit[435] = true;
            Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = foundAssetsListList.iterator();
            $jacocoInit[436] = true;
            while (it.hasNext()) {
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                $jacocoInit[438] = true;
                // An item already written in this operation reuses its cached key. Otherwise the
                // asset proxy's insert writes it and returns the new key.
                Long cacheItemIndexfoundAssetsList = cache.get(item);
                if (cacheItemIndexfoundAssetsList != null) {
                    $jacocoInit[439] = true;
                } else {
                    $jacocoInit[440] = true;
                    cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, item, cache);
                    $jacocoInit[441] = true;
                }
                foundAssetsListOsList.addRow(cacheItemIndexfoundAssetsList.longValue());
                $jacocoInit[442] = true;
            }
            $jacocoInit[437] = true;
        } else {
            $jacocoInit[433] = true;
        }
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListList = object.realmGet$conflictsAssetsList();
        if (conflictsAssetsListList != null) {
            $jacocoInit[444] = true;
            OsList conflictsAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conflictsAssetsListColKey);
            $jacocoInit[445] = true;
            Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = conflictsAssetsListList.iterator();
            $jacocoInit[446] = true;
            while (it.hasNext()) {
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                $jacocoInit[448] = true;
                Long cacheItemIndexconflictsAssetsList = cache.get(item);
                if (cacheItemIndexconflictsAssetsList != null) {
                    $jacocoInit[449] = true;
                } else {
                    $jacocoInit[450] = true;
                    cacheItemIndexconflictsAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, item, cache);
                    $jacocoInit[451] = true;
                }
                conflictsAssetsListOsList.addRow(cacheItemIndexconflictsAssetsList.longValue());
                $jacocoInit[452] = true;
            }
            $jacocoInit[447] = true;
        } else {
            $jacocoInit[443] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionWorkerIdColKey, rowIndex, (long) object.realmGet$sessionWorkerId(), false);
        $jacocoInit[453] = true;
        // Null strings are not written at all. Since the row was just created, there is no older
        // value that would need clearing.
        String realmGet$sessionWorkerName = object.realmGet$sessionWorkerName();
        if (realmGet$sessionWorkerName == null) {
            $jacocoInit[454] = true;
        } else {
            $jacocoInit[455] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, realmGet$sessionWorkerName, false);
            $jacocoInit[456] = true;
        }
        String realmGet$sessionWorkerEmail = object.realmGet$sessionWorkerEmail();
        if (realmGet$sessionWorkerEmail == null) {
            $jacocoInit[457] = true;
        } else {
            $jacocoInit[458] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, realmGet$sessionWorkerEmail, false);
            $jacocoInit[459] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionLocationIdColKey, rowIndex, (long) object.realmGet$sessionLocationId(), false);
        $jacocoInit[460] = true;
        String realmGet$sessionLocationName = object.realmGet$sessionLocationName();
        if (realmGet$sessionLocationName == null) {
            $jacocoInit[461] = true;
        } else {
            $jacocoInit[462] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, realmGet$sessionLocationName, false);
            $jacocoInit[463] = true;
        }
        // The double is written with nativeSetDouble; no null case exists because the column is
        // required.
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastSessionTimestampColKey, rowIndex, (double) object.realmGet$lastSessionTimestamp(), false);
        $jacocoInit[464] = true;
        Integer realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId == null) {
            $jacocoInit[465] = true;
        } else {
            $jacocoInit[466] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
            $jacocoInit[467] = true;
        }
        $jacocoInit[468] = true;
        return rowIndex;
    }

    /**
     * Batch form of insert over an iterator. The table, native pointer and column info are fetched
     * once. An object already in the cache is skipped, a proxy of this Realm file only has its row
     * key recorded, and every other object goes through the same create-row, duplicate-key and
     * field-writing steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[469] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[470] = true;
        CheckInventorySessionRecordColumnInfo columnInfo = (CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        $jacocoInit[471] = true;
        while (objects.hasNext()) {
            $jacocoInit[472] = true;
            com.am.shared.ci.model.storage.records.CheckInventorySessionRecord object = (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) objects.next();
            $jacocoInit[473] = true;
            // An object can appear twice in the iterator or be reached earlier through another
            // record. The cache check prevents a second write, which would fail on the primary
            // key.
            if (cache.containsKey(object)) {
                $jacocoInit[474] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[475] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[476] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[477] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                        $jacocoInit[479] = true;
                        // A managed object from the same file is not rewritten; its existing key
                        // is recorded so later lists can link to it.
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[480] = true;
                        continue;
                    }
                    $jacocoInit[478] = true;
                }
            }
            $jacocoInit[481] = true;
            Integer primaryKeyValue = object.realmGet$sessionId();
            long rowIndex;
            if (primaryKeyValue == null) {
                $jacocoInit[482] = true;
                rowIndex = Table.NO_MATCH;
            } else {
                $jacocoInit[483] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$sessionId());
                $jacocoInit[484] = true;
            }
            if (rowIndex == Table.NO_MATCH) {
                $jacocoInit[485] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$sessionId()));
                $jacocoInit[486] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                $jacocoInit[487] = true;
            }
            // Same ordering as the single insert: the key is cached before the lists are written.
            cache.put(object, Long.valueOf(rowIndex));
            $jacocoInit[488] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.totalAssetCountColKey, rowIndex, (long) object.realmGet$totalAssetCount(), false);
            $jacocoInit[489] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListList = object.realmGet$foundAssetsList();
            if (foundAssetsListList != null) {
                $jacocoInit[491] = true;
                OsList foundAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foundAssetsListColKey);
                $jacocoInit[492] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = foundAssetsListList.iterator();
                $jacocoInit[493] = true;
                while (it.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                    $jacocoInit[495] = true;
                    Long cacheItemIndexfoundAssetsList = cache.get(item);
                    if (cacheItemIndexfoundAssetsList != null) {
                        $jacocoInit[496] = true;
                    } else {
                        $jacocoInit[497] = true;
                        cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, item, cache);
                        $jacocoInit[498] = true;
                    }
                    foundAssetsListOsList.addRow(cacheItemIndexfoundAssetsList.longValue());
                    $jacocoInit[499] = true;
                }
                $jacocoInit[494] = true;
            } else {
                $jacocoInit[490] = true;
            }
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListList = object.realmGet$conflictsAssetsList();
            if (conflictsAssetsListList != null) {
                $jacocoInit[501] = true;
                OsList conflictsAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conflictsAssetsListColKey);
                $jacocoInit[502] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = conflictsAssetsListList.iterator();
                $jacocoInit[503] = true;
                while (it.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                    $jacocoInit[505] = true;
                    Long cacheItemIndexconflictsAssetsList = cache.get(item);
                    if (cacheItemIndexconflictsAssetsList != null) {
                        $jacocoInit[506] = true;
                    } else {
                        $jacocoInit[507] = true;
                        cacheItemIndexconflictsAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insert(realm, item, cache);
                        $jacocoInit[508] = true;
                    }
                    conflictsAssetsListOsList.addRow(cacheItemIndexconflictsAssetsList.longValue());
                    $jacocoInit[509] = true;
                }
                $jacocoInit[504] = true;
            } else {
                $jacocoInit[500] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionWorkerIdColKey, rowIndex, (long) object.realmGet$sessionWorkerId(), false);
            $jacocoInit[510] = true;
            String realmGet$sessionWorkerName = object.realmGet$sessionWorkerName();
            if (realmGet$sessionWorkerName == null) {
                $jacocoInit[511] = true;
            } else {
                $jacocoInit[512] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, realmGet$sessionWorkerName, false);
                $jacocoInit[513] = true;
            }
            String realmGet$sessionWorkerEmail = object.realmGet$sessionWorkerEmail();
            if (realmGet$sessionWorkerEmail == null) {
                $jacocoInit[514] = true;
            } else {
                $jacocoInit[515] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, realmGet$sessionWorkerEmail, false);
                $jacocoInit[516] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionLocationIdColKey, rowIndex, (long) object.realmGet$sessionLocationId(), false);
            $jacocoInit[517] = true;
            String realmGet$sessionLocationName = object.realmGet$sessionLocationName();
            if (realmGet$sessionLocationName == null) {
                $jacocoInit[518] = true;
            } else {
                $jacocoInit[519] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, realmGet$sessionLocationName, false);
                $jacocoInit[520] = true;
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastSessionTimestampColKey, rowIndex, (double) object.realmGet$lastSessionTimestamp(), false);
            $jacocoInit[521] = true;
            Integer realmGet$tenantId = object.realmGet$tenantId();
            if (realmGet$tenantId == null) {
                $jacocoInit[522] = true;
            } else {
                $jacocoInit[523] = true;
                Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                $jacocoInit[524] = true;
            }
            $jacocoInit[525] = true;
        }
        $jacocoInit[526] = true;
    }

    /**
     * Upsert by primary key: finds the row with the record's sessionId, or creates it, then
     * overwrites every column. Unlike insert, null strings and a null tenantId are written
     * explicitly with nativeSetNull, so an update clears older values. Lists are rewritten in
     * place when the lengths match and rebuilt otherwise, and a null source list empties the
     * stored one. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord object, Map<RealmModel,Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[527] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[528] = true;
        } else {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[529] = true;
            } else {
                // A managed object of the same file returns its key without being rewritten, just
                // as in insert.
                if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                    $jacocoInit[531] = true;
                    long objectKey = CommonHelpers.objectKey(realmObjectProxy);
                    $jacocoInit[532] = true;
                    return objectKey;
                }
                $jacocoInit[530] = true;
            }
        }
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[533] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[534] = true;
        CheckInventorySessionRecordColumnInfo columnInfo = (CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        $jacocoInit[535] = true;
        long rowIndex;
        if (Integer.valueOf(object.realmGet$sessionId()) == null) {
            $jacocoInit[536] = true;
            rowIndex = Table.NO_MATCH;
        } else {
            $jacocoInit[537] = true;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$sessionId());
            $jacocoInit[538] = true;
        }
        // An existing row is reused; a matching key is not an error here, unlike in insert.
        if (rowIndex != Table.NO_MATCH) {
            $jacocoInit[539] = true;
        } else {
            $jacocoInit[540] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$sessionId()));
            $jacocoInit[541] = true;
        }
        // Cached before the lists, so nested references resolve to this row.
        cache.put(object, Long.valueOf(rowIndex));
        $jacocoInit[542] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.totalAssetCountColKey, rowIndex, (long) object.realmGet$totalAssetCount(), false);
        $jacocoInit[543] = true;
        // The OsList is opened before the source list is read, because its current length decides
        // between the two write modes.
        OsList foundAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foundAssetsListColKey);
        $jacocoInit[544] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListList = object.realmGet$foundAssetsList();
        $jacocoInit[545] = true;
        // With equal lengths, each slot i is overwritten with setRow; for example, two stored
        // links and two new items give two setRow calls. Otherwise the list is cleared and
        // refilled with addRow in order; for example, 3 stored and 1 new leave a single link.
        if (foundAssetsListList != null && foundAssetsListList.size() == foundAssetsListOsList.size()) {
            $jacocoInit[548] = true;
            int objects = foundAssetsListList.size();
            $jacocoInit[549] = true;
            for (int i = 0; i < objects; i++) {
                $jacocoInit[550] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = foundAssetsListList.get(i);
                $jacocoInit[551] = true;
                Long cacheItemIndexfoundAssetsList = cache.get(item);
                if (cacheItemIndexfoundAssetsList != null) {
                    $jacocoInit[552] = true;
                } else {
                    $jacocoInit[553] = true;
                    cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item, cache);
                    $jacocoInit[554] = true;
                }
                foundAssetsListOsList.setRow(i, cacheItemIndexfoundAssetsList.longValue());
                $jacocoInit[555] = true;
            }
            $jacocoInit[556] = true;
        } else {
            if (foundAssetsListList == null) {
                $jacocoInit[546] = true;
            } else {
                $jacocoInit[547] = true;
            }
            // removeAll runs even for a null source list, so null empties the stored links.
            foundAssetsListOsList.removeAll();
            if (foundAssetsListList != null) {
                $jacocoInit[558] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = foundAssetsListList.iterator();
                $jacocoInit[559] = true;
                while (it.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                    $jacocoInit[561] = true;
                    Long cacheItemIndexfoundAssetsList = cache.get(item);
                    if (cacheItemIndexfoundAssetsList != null) {
                        $jacocoInit[562] = true;
                    } else {
                        $jacocoInit[563] = true;
                        cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item, cache);
                        $jacocoInit[564] = true;
                    }
                    foundAssetsListOsList.addRow(cacheItemIndexfoundAssetsList.longValue());
                    $jacocoInit[565] = true;
                }
                $jacocoInit[560] = true;
            } else {
                $jacocoInit[557] = true;
            }
        }
        // Same two-mode rewrite for the conflicts list; nested items go through the asset proxy's
        // insertOrUpdate.
        OsList conflictsAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conflictsAssetsListColKey);
        $jacocoInit[566] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListList = object.realmGet$conflictsAssetsList();
        $jacocoInit[567] = true;
        if (conflictsAssetsListList != null && conflictsAssetsListList.size() == conflictsAssetsListOsList.size()) {
            $jacocoInit[570] = true;
            int objects2 = conflictsAssetsListList.size();
            $jacocoInit[571] = true;
            for (int i2 = 0; i2 < objects2; i2++) {
                $jacocoInit[572] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item2 = conflictsAssetsListList.get(i2);
                $jacocoInit[573] = true;
                Long cacheItemIndexconflictsAssetsList = cache.get(item2);
                if (cacheItemIndexconflictsAssetsList != null) {
                    $jacocoInit[574] = true;
                } else {
                    $jacocoInit[575] = true;
                    cacheItemIndexconflictsAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item2, cache);
                    $jacocoInit[576] = true;
                }
                conflictsAssetsListOsList.setRow(i2, cacheItemIndexconflictsAssetsList.longValue());
                $jacocoInit[577] = true;
            }
            $jacocoInit[578] = true;
        } else {
            if (conflictsAssetsListList == null) {
                $jacocoInit[568] = true;
            } else {
                $jacocoInit[569] = true;
            }
            conflictsAssetsListOsList.removeAll();
            if (conflictsAssetsListList != null) {
                $jacocoInit[580] = true;
                Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it2 = conflictsAssetsListList.iterator();
                $jacocoInit[581] = true;
                while (it2.hasNext()) {
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item3 = it2.next();
                    $jacocoInit[583] = true;
                    Long cacheItemIndexconflictsAssetsList2 = cache.get(item3);
                    if (cacheItemIndexconflictsAssetsList2 != null) {
                        $jacocoInit[584] = true;
                    } else {
                        $jacocoInit[585] = true;
                        cacheItemIndexconflictsAssetsList2 = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item3, cache);
                        $jacocoInit[586] = true;
                    }
                    conflictsAssetsListOsList.addRow(cacheItemIndexconflictsAssetsList2.longValue());
                    $jacocoInit[587] = true;
                }
                $jacocoInit[582] = true;
            } else {
                $jacocoInit[579] = true;
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionWorkerIdColKey, rowIndex, (long) object.realmGet$sessionWorkerId(), false);
        $jacocoInit[588] = true;
        String realmGet$sessionWorkerName = object.realmGet$sessionWorkerName();
        if (realmGet$sessionWorkerName != null) {
            $jacocoInit[589] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, realmGet$sessionWorkerName, false);
            $jacocoInit[590] = true;
        } else {
            // An explicit null write, so a previously stored name does not survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, false);
            $jacocoInit[591] = true;
        }
        String realmGet$sessionWorkerEmail = object.realmGet$sessionWorkerEmail();
        if (realmGet$sessionWorkerEmail != null) {
            $jacocoInit[592] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, realmGet$sessionWorkerEmail, false);
            $jacocoInit[593] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, false);
            $jacocoInit[594] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionLocationIdColKey, rowIndex, (long) object.realmGet$sessionLocationId(), false);
        $jacocoInit[595] = true;
        String realmGet$sessionLocationName = object.realmGet$sessionLocationName();
        if (realmGet$sessionLocationName != null) {
            $jacocoInit[596] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, realmGet$sessionLocationName, false);
            $jacocoInit[597] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, false);
            $jacocoInit[598] = true;
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.lastSessionTimestampColKey, rowIndex, (double) object.realmGet$lastSessionTimestamp(), false);
        $jacocoInit[599] = true;
        Integer realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId != null) {
            $jacocoInit[600] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
            $jacocoInit[601] = true;
        } else {
            // tenantId is cleared the same way when the source holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
            $jacocoInit[602] = true;
        }
        $jacocoInit[603] = true;
        return rowIndex;
    }

    /**
     * Batch upsert over an iterator. Each object goes through the same steps as the single
     * insertOrUpdate, with the same cache skipping and same-file shortcut as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[604] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[605] = true;
        CheckInventorySessionRecordColumnInfo columnInfo = (CheckInventorySessionRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        $jacocoInit[606] = true;
        while (objects.hasNext()) {
            $jacocoInit[607] = true;
            com.am.shared.ci.model.storage.records.CheckInventorySessionRecord object = (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) objects.next();
            $jacocoInit[608] = true;
            // Objects already handled in this operation, whether reached directly or through a
            // list, are skipped.
            if (cache.containsKey(object)) {
                $jacocoInit[609] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoInit[610] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoInit[611] = true;
            } else {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoInit[612] = true;
                } else {
                    if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                        $jacocoInit[614] = true;
                        // A same-file managed object only has its key recorded, so later lists can
                        // link to it.
                        cache.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[615] = true;
                        continue;
                    }
                    $jacocoInit[613] = true;
                }
            }
            $jacocoInit[616] = true;
            long rowIndex;
            if (Integer.valueOf(object.realmGet$sessionId()) == null) {
                $jacocoInit[617] = true;
                rowIndex = Table.NO_MATCH;
            } else {
                $jacocoInit[618] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$sessionId());
                $jacocoInit[619] = true;
            }
            // A found row is overwritten, and a missing one is created with the key.
            if (rowIndex != Table.NO_MATCH) {
                $jacocoInit[620] = true;
            } else {
                $jacocoInit[621] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$sessionId()));
                $jacocoInit[622] = true;
            }
            cache.put(object, Long.valueOf(rowIndex));
            $jacocoInit[623] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.totalAssetCountColKey, rowIndex, (long) object.realmGet$totalAssetCount(), false);
            $jacocoInit[624] = true;
            OsList foundAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.foundAssetsListColKey);
            $jacocoInit[625] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListList = object.realmGet$foundAssetsList();
            $jacocoInit[626] = true;
            // Equal lengths mean setRow in place; anything else, including a null source, means
            // removeAll, then append if the source is non-null.
            if (foundAssetsListList != null && foundAssetsListList.size() == foundAssetsListOsList.size()) {
                $jacocoInit[629] = true;
                int size = foundAssetsListList.size();
                $jacocoInit[630] = true;
                for (int i = 0; i < size; i++) {
                    $jacocoInit[631] = true;
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = foundAssetsListList.get(i);
                    $jacocoInit[632] = true;
                    Long cacheItemIndexfoundAssetsList = cache.get(item);
                    if (cacheItemIndexfoundAssetsList != null) {
                        $jacocoInit[633] = true;
                    } else {
                        $jacocoInit[634] = true;
                        cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item, cache);
                        $jacocoInit[635] = true;
                    }
                    foundAssetsListOsList.setRow(i, cacheItemIndexfoundAssetsList.longValue());
                    $jacocoInit[636] = true;
                }
                $jacocoInit[637] = true;
            } else {
                if (foundAssetsListList == null) {
                    $jacocoInit[627] = true;
                } else {
                    $jacocoInit[628] = true;
                }
                foundAssetsListOsList.removeAll();
                if (foundAssetsListList != null) {
                    $jacocoInit[639] = true;
                    Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it = foundAssetsListList.iterator();
                    $jacocoInit[640] = true;
                    while (it.hasNext()) {
                        com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = it.next();
                        $jacocoInit[642] = true;
                        Long cacheItemIndexfoundAssetsList = cache.get(item);
                        if (cacheItemIndexfoundAssetsList != null) {
                            $jacocoInit[643] = true;
                        } else {
                            $jacocoInit[644] = true;
                            cacheItemIndexfoundAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item, cache);
                            $jacocoInit[645] = true;
                        }
                        foundAssetsListOsList.addRow(cacheItemIndexfoundAssetsList.longValue());
                        $jacocoInit[646] = true;
                    }
                    $jacocoInit[641] = true;
                } else {
                    $jacocoInit[638] = true;
                }
            }
            OsList conflictsAssetsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conflictsAssetsListColKey);
            $jacocoInit[647] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListList = object.realmGet$conflictsAssetsList();
            $jacocoInit[648] = true;
            if (conflictsAssetsListList != null && conflictsAssetsListList.size() == conflictsAssetsListOsList.size()) {
                $jacocoInit[651] = true;
                int size2 = conflictsAssetsListList.size();
                $jacocoInit[652] = true;
                for (int i2 = 0; i2 < size2; i2++) {
                    $jacocoInit[653] = true;
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item2 = conflictsAssetsListList.get(i2);
                    $jacocoInit[654] = true;
                    Long cacheItemIndexconflictsAssetsList = cache.get(item2);
                    if (cacheItemIndexconflictsAssetsList != null) {
                        $jacocoInit[655] = true;
                    } else {
                        $jacocoInit[656] = true;
                        cacheItemIndexconflictsAssetsList = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item2, cache);
                        $jacocoInit[657] = true;
                    }
                    conflictsAssetsListOsList.setRow(i2, cacheItemIndexconflictsAssetsList.longValue());
                    $jacocoInit[658] = true;
                }
                $jacocoInit[659] = true;
            } else {
                if (conflictsAssetsListList == null) {
                    $jacocoInit[649] = true;
                } else {
                    $jacocoInit[650] = true;
                }
                conflictsAssetsListOsList.removeAll();
                if (conflictsAssetsListList != null) {
                    $jacocoInit[661] = true;
                    Iterator<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> it2 = conflictsAssetsListList.iterator();
                    $jacocoInit[662] = true;
                    while (it2.hasNext()) {
                        com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item3 = it2.next();
                        $jacocoInit[664] = true;
                        Long cacheItemIndexconflictsAssetsList2 = cache.get(item3);
                        if (cacheItemIndexconflictsAssetsList2 != null) {
                            $jacocoInit[665] = true;
                        } else {
                            $jacocoInit[666] = true;
                            cacheItemIndexconflictsAssetsList2 = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.insertOrUpdate(realm, item3, cache);
                            $jacocoInit[667] = true;
                        }
                        conflictsAssetsListOsList.addRow(cacheItemIndexconflictsAssetsList2.longValue());
                        $jacocoInit[668] = true;
                    }
                    $jacocoInit[663] = true;
                } else {
                    $jacocoInit[660] = true;
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionWorkerIdColKey, rowIndex, (long) object.realmGet$sessionWorkerId(), false);
            $jacocoInit[669] = true;
            String realmGet$sessionWorkerName = object.realmGet$sessionWorkerName();
            if (realmGet$sessionWorkerName != null) {
                $jacocoInit[670] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, realmGet$sessionWorkerName, false);
                $jacocoInit[671] = true;
            } else {
                // Nulls are written explicitly so an updated row loses values the source no longer
                // has.
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionWorkerNameColKey, rowIndex, false);
                $jacocoInit[672] = true;
            }
            String realmGet$sessionWorkerEmail = object.realmGet$sessionWorkerEmail();
            if (realmGet$sessionWorkerEmail != null) {
                $jacocoInit[673] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, realmGet$sessionWorkerEmail, false);
                $jacocoInit[674] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionWorkerEmailColKey, rowIndex, false);
                $jacocoInit[675] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionLocationIdColKey, rowIndex, (long) object.realmGet$sessionLocationId(), false);
            $jacocoInit[676] = true;
            String realmGet$sessionLocationName = object.realmGet$sessionLocationName();
            if (realmGet$sessionLocationName != null) {
                $jacocoInit[677] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, realmGet$sessionLocationName, false);
                $jacocoInit[678] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionLocationNameColKey, rowIndex, false);
                $jacocoInit[679] = true;
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.lastSessionTimestampColKey, rowIndex, (double) object.realmGet$lastSessionTimestamp(), false);
            $jacocoInit[680] = true;
            Integer realmGet$tenantId = object.realmGet$tenantId();
            if (realmGet$tenantId != null) {
                $jacocoInit[681] = true;
                Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                $jacocoInit[682] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
                $jacocoInit[683] = true;
            }
            $jacocoInit[684] = true;
        }
        $jacocoInit[685] = true;
    }

    /**
     * Copies a managed record into a plain unmanaged object, following links up to maxDepth. The
     * record itself is at currentDepth. When currentDepth equals maxDepth both lists are set to
     * null, and a currentDepth above maxDepth or a null record returns null. The cache, keyed by
     * managed object, makes a record reached twice yield one unmanaged object; that object is
     * refilled when reached again at a shallower depth, so its lists go deeper. For example,
     * maxDepth 0 copies the scalars with both lists null, while maxDepth 1 fills the lists with
     * asset copies made at depth 1.
     */
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord createDetachedCopy(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[686] = true;
        } else if (realmObject == null) {
            $jacocoInit[687] = true;
        } else {
            // The cache records each copy together with the smallest depth it was filled at.
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            com.am.shared.ci.model.storage.records.CheckInventorySessionRecord unmanagedObject;
            if (cachedObject == null) {
                $jacocoInit[689] = true;
                unmanagedObject = new com.am.shared.ci.model.storage.records.CheckInventorySessionRecord();
                $jacocoInit[690] = true;
                // A new copy is registered before its fields are filled, so a reference back to
                // this record returns the same object.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                $jacocoInit[691] = true;
            } else {
                // A copy already made at this depth or shallower is reused as it is. If this
                // record is now reached at a shallower depth, for example first at depth 2 and now
                // at 1, the same object is refilled and its minDepth lowered to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    com.am.shared.ci.model.storage.records.CheckInventorySessionRecord obj1 = (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) cachedObject.object;
                    $jacocoInit[692] = true;
                    return obj1;
                }
                unmanagedObject = (com.am.shared.ci.model.storage.records.CheckInventorySessionRecord) cachedObject.object;
                cachedObject.minDepth = currentDepth;
                $jacocoInit[693] = true;
            }
            $jacocoInit[694] = true;
            com.am.shared.ci.model.storage.records.CheckInventorySessionRecord unmanagedCopy = unmanagedObject;
            // unmanagedCopy is a plain model instance, not this proxy, so the primary-key guard in
            // this class's realmSet$sessionId does not apply.
            unmanagedCopy.realmSet$sessionId(realmObject.realmGet$sessionId());
            $jacocoInit[695] = true;
            unmanagedCopy.realmSet$totalAssetCount(realmObject.realmGet$totalAssetCount());
            // At the depth limit the list is set to null, not left empty, so a caller can tell a
            // cut-off list from an empty one.
            if (currentDepth == maxDepth) {
                $jacocoInit[696] = true;
                unmanagedCopy.realmSet$foundAssetsList(null);
                $jacocoInit[697] = true;
            } else {
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> managedfoundAssetsListList = realmObject.realmGet$foundAssetsList();
                $jacocoInit[698] = true;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> unmanagedfoundAssetsListList = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
                $jacocoInit[699] = true;
                unmanagedCopy.realmSet$foundAssetsList(unmanagedfoundAssetsListList);
                // Linked records are one level deeper. Each is copied by the asset proxy's
                // createDetachedCopy and appended in the managed list's order.
                int nextDepth = currentDepth + 1;
                $jacocoInit[700] = true;
                int size = managedfoundAssetsListList.size();
                $jacocoInit[701] = true;
                for (int i = 0; i < size; i++) {
                    $jacocoInit[703] = true;
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createDetachedCopy(managedfoundAssetsListList.get(i), nextDepth, maxDepth, cache);
                    $jacocoInit[704] = true;
                    unmanagedfoundAssetsListList.add(item);
                    $jacocoInit[705] = true;
                }
                $jacocoInit[702] = true;
            }
            // The conflicts list follows the same depth rule and shares the same cache, so an
            // asset in both lists becomes one unmanaged object.
            if (currentDepth == maxDepth) {
                $jacocoInit[706] = true;
                unmanagedCopy.realmSet$conflictsAssetsList(null);
                $jacocoInit[707] = true;
            } else {
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> managedconflictsAssetsListList = realmObject.realmGet$conflictsAssetsList();
                $jacocoInit[708] = true;
                RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> unmanagedconflictsAssetsListList = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
                $jacocoInit[709] = true;
                unmanagedCopy.realmSet$conflictsAssetsList(unmanagedconflictsAssetsListList);
                int nextDepth2 = currentDepth + 1;
                $jacocoInit[710] = true;
                int size2 = managedconflictsAssetsListList.size();
                $jacocoInit[711] = true;
                for (int i2 = 0; i2 < size2; i2++) {
                    $jacocoInit[713] = true;
                    com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord item2 = com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.createDetachedCopy(managedconflictsAssetsListList.get(i2), nextDepth2, maxDepth, cache);
                    $jacocoInit[714] = true;
                    unmanagedconflictsAssetsListList.add(item2);
                    $jacocoInit[715] = true;
                }
                $jacocoInit[712] = true;
            }
            // The remaining scalars are copied field by field; nullable strings and tenantId carry
            // their null values over unchanged.
            unmanagedCopy.realmSet$sessionWorkerId(realmObject.realmGet$sessionWorkerId());
            $jacocoInit[716] = true;
            unmanagedCopy.realmSet$sessionWorkerName(realmObject.realmGet$sessionWorkerName());
            $jacocoInit[717] = true;
            unmanagedCopy.realmSet$sessionWorkerEmail(realmObject.realmGet$sessionWorkerEmail());
            $jacocoInit[718] = true;
            unmanagedCopy.realmSet$sessionLocationId(realmObject.realmGet$sessionLocationId());
            $jacocoInit[719] = true;
            unmanagedCopy.realmSet$sessionLocationName(realmObject.realmGet$sessionLocationName());
            $jacocoInit[720] = true;
            unmanagedCopy.realmSet$lastSessionTimestamp(realmObject.realmGet$lastSessionTimestamp());
            $jacocoInit[721] = true;
            unmanagedCopy.realmSet$tenantId(realmObject.realmGet$tenantId());
            $jacocoInit[722] = true;
            return unmanagedCopy;
        }
        // Reached when currentDepth is above maxDepth or the record is null.
        $jacocoInit[688] = true;
        return null;
    }

    /**
     * Overwrites an existing managed row with every field of newObject through
     * OsObjectBuilder.updateExistingObject, then returns the managed proxy it was given. Both
     * lists are replaced entirely. A null list becomes an empty list, and each element is taken
     * from the cache or sent through the asset proxy's copyOrUpdate with update fixed to true,
     * whatever the caller's flag was.
     */
    public static com.am.shared.ci.model.storage.records.CheckInventorySessionRecord update(Realm realm, CheckInventorySessionRecordColumnInfo columnInfo, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord realmObject, com.am.shared.ci.model.storage.records.CheckInventorySessionRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[723] = true;
        Table table = realm.getTable(com.am.shared.ci.model.storage.records.CheckInventorySessionRecord.class);
        $jacocoInit[724] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoInit[725] = true;
        // The primary key is included with the other values, unchanged from newObject.
        builder.addInteger(columnInfo.sessionIdColKey, Integer.valueOf(newObject.realmGet$sessionId()));
        $jacocoInit[726] = true;
        builder.addInteger(columnInfo.totalAssetCountColKey, Integer.valueOf(newObject.realmGet$totalAssetCount()));
        $jacocoInit[727] = true;
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListUnmanagedList = newObject.realmGet$foundAssetsList();
        // Elements are gathered into a fresh list, so the builder receives a complete replacement
        // for the stored links.
        if (foundAssetsListUnmanagedList != null) {
            $jacocoInit[728] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> foundAssetsListManagedCopy = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
            $jacocoInit[729] = true;
            $jacocoInit[730] = true;
            for (int i = 0; i < foundAssetsListUnmanagedList.size(); i++) {
                $jacocoInit[731] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord foundAssetsListItem = foundAssetsListUnmanagedList.get(i);
                $jacocoInit[732] = true;
                // An asset already handled in this operation is linked through its cached proxy
                // instead of being copied again.
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord cacheCheckInventoryAssetRecord = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) cache.get(foundAssetsListItem);
                if (cacheCheckInventoryAssetRecord != null) {
                    $jacocoInit[733] = true;
                    foundAssetsListManagedCopy.add(cacheCheckInventoryAssetRecord);
                    $jacocoInit[734] = true;
                } else {
                    foundAssetsListManagedCopy.add(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class), foundAssetsListItem, true, cache, flags));
                    $jacocoInit[735] = true;
                }
                $jacocoInit[736] = true;
            }
            builder.addObjectList(columnInfo.foundAssetsListColKey, foundAssetsListManagedCopy);
            $jacocoInit[737] = true;
        } else {
            // A null source list is written as an empty one, so update clears the stored links
            // rather than keeping them.
            builder.addObjectList(columnInfo.foundAssetsListColKey, new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>());
            $jacocoInit[738] = true;
        }
        RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListUnmanagedList = newObject.realmGet$conflictsAssetsList();
        if (conflictsAssetsListUnmanagedList != null) {
            $jacocoInit[739] = true;
            RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord> conflictsAssetsListManagedCopy = new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>();
            $jacocoInit[740] = true;
            $jacocoInit[741] = true;
            for (int i = 0; i < conflictsAssetsListUnmanagedList.size(); i++) {
                $jacocoInit[742] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord conflictsAssetsListItem = conflictsAssetsListUnmanagedList.get(i);
                $jacocoInit[743] = true;
                com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord cacheCheckInventoryAssetRecord = (com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord) cache.get(conflictsAssetsListItem);
                if (cacheCheckInventoryAssetRecord != null) {
                    $jacocoInit[744] = true;
                    conflictsAssetsListManagedCopy.add(cacheCheckInventoryAssetRecord);
                    $jacocoInit[745] = true;
                } else {
                    conflictsAssetsListManagedCopy.add(com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy.CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord.class), conflictsAssetsListItem, true, cache, flags));
                    $jacocoInit[746] = true;
                }
                $jacocoInit[747] = true;
            }
            builder.addObjectList(columnInfo.conflictsAssetsListColKey, conflictsAssetsListManagedCopy);
            $jacocoInit[748] = true;
        } else {
            builder.addObjectList(columnInfo.conflictsAssetsListColKey, new RealmList<com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord>());
            $jacocoInit[749] = true;
        }
        builder.addInteger(columnInfo.sessionWorkerIdColKey, Integer.valueOf(newObject.realmGet$sessionWorkerId()));
        $jacocoInit[750] = true;
        builder.addString(columnInfo.sessionWorkerNameColKey, newObject.realmGet$sessionWorkerName());
        $jacocoInit[751] = true;
        builder.addString(columnInfo.sessionWorkerEmailColKey, newObject.realmGet$sessionWorkerEmail());
        $jacocoInit[752] = true;
        builder.addInteger(columnInfo.sessionLocationIdColKey, Integer.valueOf(newObject.realmGet$sessionLocationId()));
        $jacocoInit[753] = true;
        builder.addString(columnInfo.sessionLocationNameColKey, newObject.realmGet$sessionLocationName());
        $jacocoInit[754] = true;
        builder.addDouble(columnInfo.lastSessionTimestampColKey, Double.valueOf(newObject.realmGet$lastSessionTimestamp()));
        $jacocoInit[755] = true;
        // tenantId is passed as a possibly null Integer, like in copy.
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        $jacocoInit[756] = true;
        // The values queued in the builder are applied to the existing row here.
        builder.updateExistingObject();
        $jacocoInit[757] = true;
        // The proxy passed in is returned; it already points at the updated row.
        return realmObject;
    }

    /**
     * Fetches the outer class's probe array on first use and caches it in the static field. Its
     * 849 slots cover indices 0 to 848, the highest one set in the static initializer.
     */
    private static boolean[] $jacocoInit() {
        boolean[] result = $jacocoData;
        if (result == null) {
            result = Offline.getProbes(-4732354201717874084L, "io/realm/com_am_shared_ci_model_storage_records_CheckInventorySessionRecordRealmProxy", 849);
            $jacocoData = result;
        }
        return result;
    }
}
