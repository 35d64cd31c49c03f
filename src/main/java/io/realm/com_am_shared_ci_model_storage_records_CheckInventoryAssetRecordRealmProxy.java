/*
 * Maps CheckInventoryAssetRecord objects onto rows of a Realm table of 22 columns keyed by the
 * integer assetId. Paired realmGet$/realmSet$ overrides read and write the row held in proxyState,
 * using column keys cached in the nested CheckInventoryAssetRecordColumnInfo. Static helpers build
 * the expected schema, import from a JSONObject or a streaming JsonReader, copy or update objects
 * from elsewhere, bulk-insert through native table calls, and make detached unmanaged copies. A
 * proxy is bound by filling the thread's BaseRealm object context with realm, row and column info,
 * constructing the proxy, then clearing the context, since proxyState and columnInfo are only ever
 * filled from that context. Most methods also set flags in a coverage probe array obtained once
 * from JaCoCo's Offline runtime.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.helpers.CommonHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Subclasses the model so any code holding a CheckInventoryAssetRecord reference can receive a
 * row-backed object; each accessor override below replaces field access with a read or write on
 * the bound row, and the static helpers are the entry points the rest of the Realm machinery uses
 * for this table.
 */
public class com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy extends CheckInventoryAssetRecord
    implements RealmObjectProxy, com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxyInterface {

    /**
     * Coverage flags shared by all instances of this class; static and transient, left null until
     * $jacocoInit fetches the array on first use and then reused by every method.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Schema this proxy expects its table to have: 22 persisted properties with types, primary key
     * and required flags. Built once during class loading and returned as the same object on every
     * request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Runs once at class load, so the schema object exists before any static caller such as
        // getExpectedObjectSchemaInfo can ask for it; the probe slot set here is index 1055, the
        // last of the 1056 requested by $jacocoInit.
        boolean[] $jacocoInit = $jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[1055] = true;
    }

    /**
     * Column keys for the table this proxy reads; null until realm$injectObjectContext copies them
     * from the thread context, after which every getter and setter relies on them to address the
     * right cell.
     */
    private CheckInventoryAssetRecordColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields of this proxy, plus the
     * construction-finished flag that decides which branch each setter takes; assigned only in
     * realm$injectObjectContext.
     */
    private ProxyState<CheckInventoryAssetRecord> proxyState;

    /**
     * proxyState is assigned nowhere but realm$injectObjectContext, so that method must already
     * have run by the time this line executes. Marking construction finished switches every setter
     * from the under-construction branch to the live-write branch and makes realmSet$assetId throw
     * from now on.
     */
    public com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    /**
     * Binds the proxy to whatever the calling code put into the per-thread object context just
     * before constructing it. The early return when proxyState is already set keeps a second call
     * from rebinding this proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState != null) {
            $jacocoInit[2] = true;
            return;
        }
        // The context is thread-local and filled by callers such as newProxyInstance and
        // copyOrUpdate immediately before construction; the cast below assumes it was filled with
        // this class's column info, and a different ColumnInfo type would throw
        // ClassCastException.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        this.columnInfo = (CheckInventoryAssetRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        this.proxyState = new ProxyState<CheckInventoryAssetRecord>(this);
        $jacocoInit[5] = true;
        this.proxyState.setRealm$realm(context.getRealm());
        $jacocoInit[6] = true;
        this.proxyState.setRow$realm(context.getRow());
        $jacocoInit[7] = true;
        // acceptDefaultValue decides whether setters called while the proxy is still under
        // construction write to the row at all; when it is false those writes are silently
        // dropped.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Primary-key read. The Realm is validated first, then the stored 64-bit value is narrowed to
     * int, so a stored 2147483648 would come back as -2147483648; values written through this
     * class never exceed the int range because every writer takes an int.
     */
    @Override
    public int realmGet$assetId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.assetIdColKey);
        $jacocoInit[11] = true;
        return realmGet$value;
    }

    /**
     * The primary key is fixed once a proxy exists. Under construction the call writes nothing,
     * because the key is supplied when the row itself is created (createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey). Afterwards it validates the Realm and then
     * always throws RealmException, even when the value equals the stored key.
     */
    @Override
    public void realmSet$assetId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[12] = true;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[13] = true;
            RealmException exception = new RealmException("Primary key field 'assetId' cannot be changed after object was created.");
            $jacocoInit[14] = true;
            throw exception;
        }
    }

    /**
     * Nullable string column, as declared in createExpectedObjectSchemaInfo; returns whatever the
     * row stores, including null, after checking that the owning Realm is still usable.
     */
    @Override
    public String realmGet$manufacturerName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[15] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.manufacturerNameColKey);
        $jacocoInit[16] = true;
        return realmGet$value;
    }

    /**
     * Two paths decide how the value lands. Under construction the write happens only if
     * acceptDefaultValue is set, and then goes through the table with its last argument true,
     * marking it as a default value; with the flag off the call does nothing. After construction
     * the Realm is validated and the row is written directly. Null clears the cell, allowed
     * because the column is not required.
     */
    @Override
    public void realmSet$manufacturerName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[17] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[19] = true;
                    // Table-level write addressed by column key and the row's object key, used
                    // only while the proxy is still being built.
                    row.getTable().setNull(this.columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
                    $jacocoInit[20] = true;
                } else {
                    row.getTable().setString(this.columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[21] = true;
                }
            } else {
                $jacocoInit[18] = true;
            }
        } else {
            // Live path: an invalid or closed Realm makes checkIfValid throw before any cell is
            // touched.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[22] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.manufacturerNameColKey);
                $jacocoInit[23] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.manufacturerNameColKey, value);
                $jacocoInit[24] = true;
            }
        }
    }

    /**
     * Reads the nullable modelName column from the bound row; a closed Realm fails in checkIfValid
     * before the read.
     */
    @Override
    public String realmGet$modelName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[25] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.modelNameColKey);
        $jacocoInit[26] = true;
        return realmGet$value;
    }

    /**
     * Same two-branch scheme as manufacturerName. Example: with construction under way and
     * acceptDefaultValue false, passing "X1" writes nothing and the column keeps whatever value
     * the row was created with; after construction the same call stores "X1" at once, and null
     * stores an empty cell.
     */
    @Override
    public void realmSet$modelName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[27] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[29] = true;
                    row.getTable().setNull(this.columnInfo.modelNameColKey, row.getObjectKey(), true);
                    $jacocoInit[30] = true;
                } else {
                    row.getTable().setString(this.columnInfo.modelNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[31] = true;
                }
            } else {
                $jacocoInit[28] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[32] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.modelNameColKey);
                $jacocoInit[33] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.modelNameColKey, value);
                $jacocoInit[34] = true;
            }
        }
    }

    /**
     * Nullable assetName read; the column may hold null, which toString prints as the word null.
     */
    @Override
    public String realmGet$assetName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[35] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.assetNameColKey);
        $jacocoInit[36] = true;
        return realmGet$value;
    }

    /**
     * Writes assetName. Null maps to setNull rather than an empty string, so an unset name and an
     * empty name stay distinguishable in the table.
     */
    @Override
    public void realmSet$assetName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[37] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[39] = true;
                    row.getTable().setNull(this.columnInfo.assetNameColKey, row.getObjectKey(), true);
                    $jacocoInit[40] = true;
                } else {
                    row.getTable().setString(this.columnInfo.assetNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[41] = true;
                }
            } else {
                $jacocoInit[38] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[42] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.assetNameColKey);
                $jacocoInit[43] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.assetNameColKey, value);
                $jacocoInit[44] = true;
            }
        }
    }

    /**
     * Nullable scanCode read from the row after the validity check; no trimming or conversion is
     * applied.
     */
    @Override
    public String realmGet$scanCode() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[45] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.scanCodeColKey);
        $jacocoInit[46] = true;
        return realmGet$value;
    }

    /**
     * Writes scanCode through the same construction-aware branches; during construction with
     * acceptDefaultValue false the value is ignored, otherwise null clears and any other string is
     * stored unchanged.
     */
    @Override
    public void realmSet$scanCode(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[47] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[49] = true;
                    row.getTable().setNull(this.columnInfo.scanCodeColKey, row.getObjectKey(), true);
                    $jacocoInit[50] = true;
                } else {
                    row.getTable().setString(this.columnInfo.scanCodeColKey, row.getObjectKey(), value, true);
                    $jacocoInit[51] = true;
                }
            } else {
                $jacocoInit[48] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[52] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.scanCodeColKey);
                $jacocoInit[53] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.scanCodeColKey, value);
                $jacocoInit[54] = true;
            }
        }
    }

    /**
     * Nullable inventoryNumber read; stored as a string column, so leading zeros such as "007"
     * survive unchanged.
     */
    @Override
    public String realmGet$inventoryNumber() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[55] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.inventoryNumberColKey);
        $jacocoInit[56] = true;
        return realmGet$value;
    }

    /**
     * Writes inventoryNumber; the column key comes from columnInfo, so the proxy must have been
     * bound through realm$injectObjectContext before this is called or columnInfo is still null.
     */
    @Override
    public void realmSet$inventoryNumber(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[57] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[59] = true;
                    row.getTable().setNull(this.columnInfo.inventoryNumberColKey, row.getObjectKey(), true);
                    $jacocoInit[60] = true;
                } else {
                    row.getTable().setString(this.columnInfo.inventoryNumberColKey, row.getObjectKey(), value, true);
                    $jacocoInit[61] = true;
                }
            } else {
                $jacocoInit[58] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[62] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.inventoryNumberColKey);
                $jacocoInit[63] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.inventoryNumberColKey, value);
                $jacocoInit[64] = true;
            }
        }
    }

    /**
     * Nullable imageId read from the bound row.
     */
    @Override
    public String realmGet$imageId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[65] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.imageIdColKey);
        $jacocoInit[66] = true;
        return realmGet$value;
    }

    /**
     * Writes imageId. The default-value branch writes through row.getTable() instead of the row
     * because the proxy is not yet finished; both branches end up in the same cell.
     */
    @Override
    public void realmSet$imageId(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[67] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[69] = true;
                    row.getTable().setNull(this.columnInfo.imageIdColKey, row.getObjectKey(), true);
                    $jacocoInit[70] = true;
                } else {
                    row.getTable().setString(this.columnInfo.imageIdColKey, row.getObjectKey(), value, true);
                    $jacocoInit[71] = true;
                }
            } else {
                $jacocoInit[68] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[72] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.imageIdColKey);
                $jacocoInit[73] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.imageIdColKey, value);
                $jacocoInit[74] = true;
            }
        }
    }

    /**
     * Nullable imageUrl read; the text is returned exactly as stored.
     */
    @Override
    public String realmGet$imageUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[75] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.imageUrlColKey);
        $jacocoInit[76] = true;
        return realmGet$value;
    }

    /**
     * Writes imageUrl with the usual construction-aware handling; null clears the cell in both
     * branches.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[77] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[79] = true;
                    row.getTable().setNull(this.columnInfo.imageUrlColKey, row.getObjectKey(), true);
                    $jacocoInit[80] = true;
                } else {
                    row.getTable().setString(this.columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
                    $jacocoInit[81] = true;
                }
            } else {
                $jacocoInit[78] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[82] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.imageUrlColKey);
                $jacocoInit[83] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.imageUrlColKey, value);
                $jacocoInit[84] = true;
            }
        }
    }

    /**
     * Required integer column, so it is never null here; the 64-bit stored value is narrowed to
     * int, which is lossless for anything written through this class.
     */
    @Override
    public int realmGet$quantity() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[85] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.quantityColKey);
        $jacocoInit[86] = true;
        return realmGet$value;
    }

    /**
     * Primitive int, so there is no null branch. Under construction the write depends on
     * acceptDefaultValue; afterwards the Realm is validated and the value widened to long for
     * setLong, for example 7 stored as 7L.
     */
    @Override
    public void realmSet$quantity(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[87] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                $jacocoInit[89] = true;
                row.getTable().setLong(this.columnInfo.quantityColKey, row.getObjectKey(), value, true);
                $jacocoInit[90] = true;
            } else {
                $jacocoInit[88] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[91] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.quantityColKey, value);
            $jacocoInit[92] = true;
        }
    }

    /**
     * Nullable integer column. isNull is tested first so an empty cell comes back as null rather
     * than as a number; otherwise the long is narrowed and boxed, a stored 12 returning Integer
     * 12.
     */
    @Override
    public Integer realmGet$parentId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[93] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.parentIdColKey)) {
            $jacocoInit[94] = true;
            return null;
        }
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.parentIdColKey);
        $jacocoInit[95] = true;
        return Integer.valueOf(realmGet$value);
    }

    /**
     * Null clears the cell; any other value is unboxed with intValue and widened to long, so
     * Integer 12 is stored as 12L. Both the construction and live branches follow this rule.
     */
    @Override
    public void realmSet$parentId(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[96] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[98] = true;
                    row.getTable().setNull(this.columnInfo.parentIdColKey, row.getObjectKey(), true);
                    $jacocoInit[99] = true;
                } else {
                    row.getTable().setLong(this.columnInfo.parentIdColKey, row.getObjectKey(), value.intValue(), true);
                    $jacocoInit[100] = true;
                }
            } else {
                $jacocoInit[97] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[101] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.parentIdColKey);
                $jacocoInit[102] = true;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.parentIdColKey, value.intValue());
                $jacocoInit[103] = true;
            }
        }
    }

    /**
     * Same nullable read as parentId: isNull decides between null and a boxed int.
     */
    @Override
    public Integer realmGet$totalChildCount() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[104] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.totalChildCountColKey)) {
            $jacocoInit[105] = true;
            return null;
        }
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.totalChildCountColKey);
        $jacocoInit[106] = true;
        return Integer.valueOf(realmGet$value);
    }

    /**
     * Writes totalChildCount; null empties the cell, so null and 0 are stored as different states.
     */
    @Override
    public void realmSet$totalChildCount(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[107] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[109] = true;
                    row.getTable().setNull(this.columnInfo.totalChildCountColKey, row.getObjectKey(), true);
                    $jacocoInit[110] = true;
                } else {
                    row.getTable().setLong(this.columnInfo.totalChildCountColKey, row.getObjectKey(), value.intValue(), true);
                    $jacocoInit[111] = true;
                }
            } else {
                $jacocoInit[108] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[112] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.totalChildCountColKey);
                $jacocoInit[113] = true;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.totalChildCountColKey, value.intValue());
                $jacocoInit[114] = true;
            }
        }
    }

    /**
     * Nullable childCount read; an empty cell yields null, never 0.
     */
    @Override
    public Integer realmGet$childCount() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[115] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.childCountColKey)) {
            $jacocoInit[116] = true;
            return null;
        }
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.childCountColKey);
        $jacocoInit[117] = true;
        return Integer.valueOf(realmGet$value);
    }

    /**
     * Writes childCount through the construction-aware branches; unboxing happens only after the
     * null test, so null never reaches intValue.
     */
    @Override
    public void realmSet$childCount(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[118] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[120] = true;
                    row.getTable().setNull(this.columnInfo.childCountColKey, row.getObjectKey(), true);
                    $jacocoInit[121] = true;
                } else {
                    row.getTable().setLong(this.columnInfo.childCountColKey, row.getObjectKey(), value.intValue(), true);
                    $jacocoInit[122] = true;
                }
            } else {
                $jacocoInit[119] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[123] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.childCountColKey);
                $jacocoInit[124] = true;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.childCountColKey, value.intValue());
                $jacocoInit[125] = true;
            }
        }
    }

    /**
     * Nullable assetType string read from the row.
     */
    @Override
    public String realmGet$assetType() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[126] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.assetTypeColKey);
        $jacocoInit[127] = true;
        return realmGet$value;
    }

    /**
     * Writes assetType; values are stored verbatim, with no check against any list of allowed
     * types.
     */
    @Override
    public void realmSet$assetType(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[128] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[130] = true;
                    row.getTable().setNull(this.columnInfo.assetTypeColKey, row.getObjectKey(), true);
                    $jacocoInit[131] = true;
                } else {
                    row.getTable().setString(this.columnInfo.assetTypeColKey, row.getObjectKey(), value, true);
                    $jacocoInit[132] = true;
                }
            } else {
                $jacocoInit[129] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[133] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.assetTypeColKey);
                $jacocoInit[134] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.assetTypeColKey, value);
                $jacocoInit[135] = true;
            }
        }
    }

    /**
     * Nullable path string read from the row after the validity check.
     */
    @Override
    public String realmGet$path() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[136] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.pathColKey);
        $jacocoInit[137] = true;
        return realmGet$value;
    }

    /**
     * Writes path; null clears the cell, any string is stored as given.
     */
    @Override
    public void realmSet$path(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[138] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[140] = true;
                    row.getTable().setNull(this.columnInfo.pathColKey, row.getObjectKey(), true);
                    $jacocoInit[141] = true;
                } else {
                    row.getTable().setString(this.columnInfo.pathColKey, row.getObjectKey(), value, true);
                    $jacocoInit[142] = true;
                }
            } else {
                $jacocoInit[139] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[143] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.pathColKey);
                $jacocoInit[144] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.pathColKey, value);
                $jacocoInit[145] = true;
            }
        }
    }

    /**
     * Required int column, always present in the row; narrowed from the stored long.
     */
    @Override
    public int realmGet$currentLocationId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[146] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.currentLocationIdColKey);
        $jacocoInit[147] = true;
        return realmGet$value;
    }

    /**
     * Primitive-int writer for currentLocationId with no null branch; the JSON importers reject a
     * null for this field before ever calling here.
     */
    @Override
    public void realmSet$currentLocationId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[148] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                $jacocoInit[150] = true;
                row.getTable().setLong(this.columnInfo.currentLocationIdColKey, row.getObjectKey(), value, true);
                $jacocoInit[151] = true;
            } else {
                $jacocoInit[149] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[152] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.currentLocationIdColKey, value);
            $jacocoInit[153] = true;
        }
    }

    /**
     * Nullable currentLocationName read, independent of currentLocationId; nothing keeps the two
     * in step.
     */
    @Override
    public String realmGet$currentLocationName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[154] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.currentLocationNameColKey);
        $jacocoInit[155] = true;
        return realmGet$value;
    }

    /**
     * Writes currentLocationName; null clears the cell in both branches.
     */
    @Override
    public void realmSet$currentLocationName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[156] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[158] = true;
                    row.getTable().setNull(this.columnInfo.currentLocationNameColKey, row.getObjectKey(), true);
                    $jacocoInit[159] = true;
                } else {
                    row.getTable().setString(this.columnInfo.currentLocationNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[160] = true;
                }
            } else {
                $jacocoInit[157] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[161] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.currentLocationNameColKey);
                $jacocoInit[162] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.currentLocationNameColKey, value);
                $jacocoInit[163] = true;
            }
        }
    }

    /**
     * Required int column read from the row and narrowed to int.
     */
    @Override
    public int realmGet$defaultLocationId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[164] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.defaultLocationIdColKey);
        $jacocoInit[165] = true;
        return realmGet$value;
    }

    /**
     * Writes defaultLocationId as a long; under construction with acceptDefaultValue false the
     * call is a no-op.
     */
    @Override
    public void realmSet$defaultLocationId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[166] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                $jacocoInit[168] = true;
                row.getTable().setLong(this.columnInfo.defaultLocationIdColKey, row.getObjectKey(), value, true);
                $jacocoInit[169] = true;
            } else {
                $jacocoInit[167] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[170] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.defaultLocationIdColKey, value);
            $jacocoInit[171] = true;
        }
    }

    /**
     * Nullable defaultLocationName read from the row.
     */
    @Override
    public String realmGet$defaultLocationName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[172] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.defaultLocationNameColKey);
        $jacocoInit[173] = true;
        return realmGet$value;
    }

    /**
     * Writes defaultLocationName with the same null handling as the other nullable strings.
     */
    @Override
    public void realmSet$defaultLocationName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[174] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[176] = true;
                    row.getTable().setNull(this.columnInfo.defaultLocationNameColKey, row.getObjectKey(), true);
                    $jacocoInit[177] = true;
                } else {
                    row.getTable().setString(this.columnInfo.defaultLocationNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[178] = true;
                }
            } else {
                $jacocoInit[175] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[179] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.defaultLocationNameColKey);
                $jacocoInit[180] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.defaultLocationNameColKey, value);
                $jacocoInit[181] = true;
            }
        }
    }

    /**
     * Required int column read from the row and narrowed to int.
     */
    @Override
    public int realmGet$responsibleEmployeeId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[182] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.responsibleEmployeeIdColKey);
        $jacocoInit[183] = true;
        return realmGet$value;
    }

    /**
     * Primitive-int writer; required column, so the schema has no empty state for it and the JSON
     * importers throw on null instead.
     */
    @Override
    public void realmSet$responsibleEmployeeId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[184] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                $jacocoInit[186] = true;
                row.getTable().setLong(this.columnInfo.responsibleEmployeeIdColKey, row.getObjectKey(), value, true);
                $jacocoInit[187] = true;
            } else {
                $jacocoInit[185] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[188] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.responsibleEmployeeIdColKey, value);
            $jacocoInit[189] = true;
        }
    }

    /**
     * Nullable responsibleEmployeeName read from the row.
     */
    @Override
    public String realmGet$responsibleEmployeeName() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[190] = true;
        String realmGet$value = this.proxyState.getRow$realm().getString(this.columnInfo.responsibleEmployeeNameColKey);
        $jacocoInit[191] = true;
        return realmGet$value;
    }

    /**
     * Writes responsibleEmployeeName; no link to responsibleEmployeeId is enforced.
     */
    @Override
    public void realmSet$responsibleEmployeeName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[192] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[194] = true;
                    row.getTable().setNull(this.columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), true);
                    $jacocoInit[195] = true;
                } else {
                    row.getTable().setString(this.columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), value, true);
                    $jacocoInit[196] = true;
                }
            } else {
                $jacocoInit[193] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[197] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.responsibleEmployeeNameColKey);
                $jacocoInit[198] = true;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.responsibleEmployeeNameColKey, value);
                $jacocoInit[199] = true;
            }
        }
    }

    /**
     * Required int column; the number is returned as stored, with no mapping to named values here.
     */
    @Override
    public int realmGet$scanMethod() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[200] = true;
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.scanMethodColKey);
        $jacocoInit[201] = true;
        return realmGet$value;
    }

    /**
     * Writes scanMethod as a long; any int is accepted, including negatives.
     */
    @Override
    public void realmSet$scanMethod(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[202] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                $jacocoInit[204] = true;
                row.getTable().setLong(this.columnInfo.scanMethodColKey, row.getObjectKey(), value, true);
                $jacocoInit[205] = true;
            } else {
                $jacocoInit[203] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            $jacocoInit[206] = true;
            this.proxyState.getRow$realm().setLong(this.columnInfo.scanMethodColKey, value);
            $jacocoInit[207] = true;
        }
    }

    /**
     * Nullable integer read: an empty cell returns null, otherwise the narrowed value is boxed.
     */
    @Override
    public Integer realmGet$tenantId() {
        boolean[] $jacocoInit = $jacocoInit();
        this.proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[208] = true;
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.tenantIdColKey)) {
            $jacocoInit[209] = true;
            return null;
        }
        int realmGet$value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.tenantIdColKey);
        $jacocoInit[210] = true;
        return Integer.valueOf(realmGet$value);
    }

    /**
     * Writes tenantId; null clears the cell, other values are unboxed and stored as long.
     */
    @Override
    public void realmSet$tenantId(Integer value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            $jacocoInit[211] = true;
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    $jacocoInit[213] = true;
                    row.getTable().setNull(this.columnInfo.tenantIdColKey, row.getObjectKey(), true);
                    $jacocoInit[214] = true;
                } else {
                    row.getTable().setLong(this.columnInfo.tenantIdColKey, row.getObjectKey(), value.intValue(), true);
                    $jacocoInit[215] = true;
                }
            } else {
                $jacocoInit[212] = true;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                $jacocoInit[216] = true;
                this.proxyState.getRow$realm().setNull(this.columnInfo.tenantIdColKey);
                $jacocoInit[217] = true;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.tenantIdColKey, value.intValue());
                $jacocoInit[218] = true;
            }
        }
    }

    /**
     * Declares the 22 persisted properties the table must have, in column order, with no computed
     * properties (the 0 in the builder). The five flags are name, type, primary key, indexed and
     * required: assetId is the indexed, required primary key; quantity, currentLocationId,
     * defaultLocationId, responsibleEmployeeId and scanMethod are required; all other columns are
     * nullable. Adding a field needs a matching entry here, in CheckInventoryAssetRecordColumnInfo
     * and in every copier.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // 22 must equal the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CheckInventoryAssetRecord", 22, 0);
        $jacocoInit[219] = true;
        builder.addPersistedProperty("assetId", RealmFieldType.INTEGER, true, true, true);
        $jacocoInit[220] = true;
        builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[221] = true;
        builder.addPersistedProperty("modelName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[222] = true;
        builder.addPersistedProperty("assetName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[223] = true;
        builder.addPersistedProperty("scanCode", RealmFieldType.STRING, false, false, false);
        $jacocoInit[224] = true;
        builder.addPersistedProperty("inventoryNumber", RealmFieldType.STRING, false, false, false);
        $jacocoInit[225] = true;
        builder.addPersistedProperty("imageId", RealmFieldType.STRING, false, false, false);
        $jacocoInit[226] = true;
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
        $jacocoInit[227] = true;
        // Required integer: matches the primitive int accessors and the importers that throw on a
        // JSON null for quantity.
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[228] = true;
        // Not required, so parentId can be null; the same holds for totalChildCount, childCount
        // and tenantId, whose accessors use Integer.
        builder.addPersistedProperty("parentId", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[229] = true;
        builder.addPersistedProperty("totalChildCount", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[230] = true;
        builder.addPersistedProperty("childCount", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[231] = true;
        builder.addPersistedProperty("assetType", RealmFieldType.STRING, false, false, false);
        $jacocoInit[232] = true;
        builder.addPersistedProperty("path", RealmFieldType.STRING, false, false, false);
        $jacocoInit[233] = true;
        builder.addPersistedProperty("currentLocationId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[234] = true;
        builder.addPersistedProperty("currentLocationName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[235] = true;
        builder.addPersistedProperty("defaultLocationId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[236] = true;
        builder.addPersistedProperty("defaultLocationName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[237] = true;
        builder.addPersistedProperty("responsibleEmployeeId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[238] = true;
        builder.addPersistedProperty("responsibleEmployeeName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[239] = true;
        builder.addPersistedProperty("scanMethod", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[240] = true;
        builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, false);
        $jacocoInit[241] = true;
        // Finalizes the schema; the result is stored in expectedObjectSchemaInfo by the static
        // initializer.
        OsObjectSchemaInfo build = builder.build();
        $jacocoInit[242] = true;
        return build;
    }

    /**
     * Hands out the single schema instance built at class load; no copy is made, so callers share
     * the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[243] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema by building a new column-info object; each
     * call returns a fresh instance.
     */
    public static CheckInventoryAssetRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        CheckInventoryAssetRecordColumnInfo checkInventoryAssetRecordColumnInfo = new CheckInventoryAssetRecordColumnInfo(schemaInfo);
        $jacocoInit[244] = true;
        return checkInventoryAssetRecordColumnInfo;
    }

    /**
     * Name used for this class's table in the schema; the same string appears in the schema
     * builder, in ClassNameHelper and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[245] = true;
        return "CheckInventoryAssetRecord";
    }

    /**
     * Builds or refreshes a record from a JSONObject. With update true it first looks for a row
     * whose assetId equals the JSON value and wraps it in a proxy; if none matches, or update is
     * false, it creates a new row keyed by the JSON assetId. Fields are then copied one by one: an
     * absent key leaves the column untouched, JSON null clears nullable columns and throws for
     * required ones.
     */
    public static CheckInventoryAssetRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        // Any Throwable, including the checked JSONException that getLong, getInt or getString can
        // raise, is rethrown unchanged through sneakyThrow, so the method needs no throws clause.
        try {
            boolean[] $jacocoInit = $jacocoInit();
            // No field is excluded when createObjectInternal builds a new row.
            List<String> excludeFields = Collections.emptyList();
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy obj = null;
            if (!update) {
                $jacocoInit[246] = true;
            } else {
                $jacocoInit[247] = true;
                Table table = realm.getTable(CheckInventoryAssetRecord.class);
                $jacocoInit[248] = true;
                // Key of the assetId column, taken from the Realm's schema because no proxy exists
                // yet whose columnInfo could be used.
                long pkColumnKey = ((CheckInventoryAssetRecordColumnInfo) realm.getSchema().getColumnInfo(CheckInventoryAssetRecord.class)).assetIdColKey;
                // -1 means no matching row; it stays -1 when the JSON assetId is null, which sends
                // the code on to create a new row.
                long rowIndex = -1;
                $jacocoInit[249] = true;
                if (!json.isNull("assetId")) {
                    $jacocoInit[251] = true;
                    // Finds the first row holding this key or returns -1; a JSON assetId of 42
                    // matches a row storing 42.
                    rowIndex = table.findFirstLong(pkColumnKey, json.getLong("assetId"));
                    $jacocoInit[252] = true;
                } else {
                    $jacocoInit[250] = true;
                }
                if (rowIndex != -1) {
                    $jacocoInit[254] = true;
                    // The proxy constructor reads realm, row and column info from this
                    // thread-local context, so it is filled right before new and cleared right
                    // after, on success and failure alike, so that a later proxy built on this
                    // thread cannot pick up this row.
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        $jacocoInit[255] = true;
                        objectContext.set(realm, table.getUncheckedRow(rowIndex),
                                realm.getSchema().getColumnInfo(CheckInventoryAssetRecord.class), false,
                                Collections.<String> emptyList());
                        $jacocoInit[256] = true;
                        obj = new com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy();
                        $jacocoInit[257] = true;
                        objectContext.clear();
                        $jacocoInit[258] = true;
                    } catch (Throwable th) {
                        objectContext.clear();
                        $jacocoInit[259] = true;
                        throw th;
                    }
                } else {
                    $jacocoInit[253] = true;
                }
            }
            // A proxy was found for an existing row, so nothing is created and the fields below
            // overwrite that row.
            if (obj != null) {
                $jacocoInit[260] = true;
            } else {
                $jacocoInit[261] = true;
                // A new row needs the key present in the JSON, even when update is true and
                // nothing matched; a missing key throws before any row is created.
                if (!json.has("assetId")) {
                    IllegalArgumentException exception = new IllegalArgumentException(
                            "JSON object doesn't have the primary key field 'assetId'.");
                    $jacocoInit[266] = true;
                    throw exception;
                }
                $jacocoInit[262] = true;
                // An explicit JSON null passes a null key to createObjectInternal; otherwise
                // getInt reads the key and it is boxed, and the row is created with that key
                // already set.
                if (json.isNull("assetId")) {
                    $jacocoInit[263] = true;
                    obj = (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy) realm.createObjectInternal(
                            CheckInventoryAssetRecord.class, null, true, excludeFields);
                    $jacocoInit[264] = true;
                } else {
                    obj = (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy) realm.createObjectInternal(
                            CheckInventoryAssetRecord.class, Integer.valueOf(json.getInt("assetId")), true, excludeFields);
                    $jacocoInit[265] = true;
                }
            }
            $jacocoInit[267] = true;
            // The same three-way test repeats for every field below: has() false means the key is
            // absent and the column keeps its current or default value, isNull() true means an
            // explicit JSON null, and anything else is read and stored.
            if (!json.has("manufacturerName")) {
                $jacocoInit[268] = true;
            } else if (json.isNull("manufacturerName")) {
                $jacocoInit[269] = true;
                $jacocoInit[270] = true;
                // The proxy's construction is already finished at this point, so this goes through
                // the setter's live-write branch, not the default-value branch.
                obj.realmSet$manufacturerName(null);
                $jacocoInit[271] = true;
            } else {
                $jacocoInit[269] = true;
                obj.realmSet$manufacturerName(json.getString("manufacturerName"));
                $jacocoInit[272] = true;
            }
            if (!json.has("modelName")) {
                $jacocoInit[273] = true;
            } else if (json.isNull("modelName")) {
                $jacocoInit[274] = true;
                $jacocoInit[275] = true;
                obj.realmSet$modelName(null);
                $jacocoInit[276] = true;
            } else {
                $jacocoInit[274] = true;
                obj.realmSet$modelName(json.getString("modelName"));
                $jacocoInit[277] = true;
            }
            if (!json.has("assetName")) {
                $jacocoInit[278] = true;
            } else if (json.isNull("assetName")) {
                $jacocoInit[279] = true;
                $jacocoInit[280] = true;
                obj.realmSet$assetName(null);
                $jacocoInit[281] = true;
            } else {
                $jacocoInit[279] = true;
                obj.realmSet$assetName(json.getString("assetName"));
                $jacocoInit[282] = true;
            }
            if (!json.has("scanCode")) {
                $jacocoInit[283] = true;
            } else if (json.isNull("scanCode")) {
                $jacocoInit[284] = true;
                $jacocoInit[285] = true;
                obj.realmSet$scanCode(null);
                $jacocoInit[286] = true;
            } else {
                $jacocoInit[284] = true;
                obj.realmSet$scanCode(json.getString("scanCode"));
                $jacocoInit[287] = true;
            }
            if (!json.has("inventoryNumber")) {
                $jacocoInit[288] = true;
            } else if (json.isNull("inventoryNumber")) {
                $jacocoInit[289] = true;
                $jacocoInit[290] = true;
                obj.realmSet$inventoryNumber(null);
                $jacocoInit[291] = true;
            } else {
                $jacocoInit[289] = true;
                obj.realmSet$inventoryNumber(json.getString("inventoryNumber"));
                $jacocoInit[292] = true;
            }
            if (!json.has("imageId")) {
                $jacocoInit[293] = true;
            } else if (json.isNull("imageId")) {
                $jacocoInit[294] = true;
                $jacocoInit[295] = true;
                obj.realmSet$imageId(null);
                $jacocoInit[296] = true;
            } else {
                $jacocoInit[294] = true;
                obj.realmSet$imageId(json.getString("imageId"));
                $jacocoInit[297] = true;
            }
            if (!json.has("imageUrl")) {
                $jacocoInit[298] = true;
            } else if (json.isNull("imageUrl")) {
                $jacocoInit[299] = true;
                $jacocoInit[300] = true;
                obj.realmSet$imageUrl(null);
                $jacocoInit[301] = true;
            } else {
                $jacocoInit[299] = true;
                obj.realmSet$imageUrl(json.getString("imageUrl"));
                $jacocoInit[302] = true;
            }
            if (!json.has("quantity")) {
                $jacocoInit[303] = true;
            } else if (json.isNull("quantity")) {
                $jacocoInit[304] = true;
                $jacocoInit[305] = true;
                // quantity is required, so a JSON null is rejected rather than stored; the row,
                // and any fields set above, already exist in the Realm when this throws.
                IllegalArgumentException exception = new IllegalArgumentException(
                        "Trying to set non-nullable field 'quantity' to null.");
                $jacocoInit[306] = true;
                throw exception;
            } else {
                $jacocoInit[304] = true;
                obj.realmSet$quantity(json.getInt("quantity"));
                $jacocoInit[307] = true;
            }
            if (!json.has("parentId")) {
                $jacocoInit[308] = true;
            } else if (json.isNull("parentId")) {
                $jacocoInit[309] = true;
                $jacocoInit[310] = true;
                obj.realmSet$parentId(null);
                $jacocoInit[311] = true;
            } else {
                $jacocoInit[309] = true;
                // getInt yields a primitive that is boxed because the setter takes a nullable
                // Integer.
                obj.realmSet$parentId(Integer.valueOf(json.getInt("parentId")));
                $jacocoInit[312] = true;
            }
            if (!json.has("totalChildCount")) {
                $jacocoInit[313] = true;
            } else if (json.isNull("totalChildCount")) {
                $jacocoInit[314] = true;
                $jacocoInit[315] = true;
                obj.realmSet$totalChildCount(null);
                $jacocoInit[316] = true;
            } else {
                $jacocoInit[314] = true;
                obj.realmSet$totalChildCount(Integer.valueOf(json.getInt("totalChildCount")));
                $jacocoInit[317] = true;
            }
            if (!json.has("childCount")) {
                $jacocoInit[318] = true;
            } else if (json.isNull("childCount")) {
                $jacocoInit[319] = true;
                $jacocoInit[320] = true;
                obj.realmSet$childCount(null);
                $jacocoInit[321] = true;
            } else {
                $jacocoInit[319] = true;
                obj.realmSet$childCount(Integer.valueOf(json.getInt("childCount")));
                $jacocoInit[322] = true;
            }
            if (!json.has("assetType")) {
                $jacocoInit[323] = true;
            } else if (json.isNull("assetType")) {
                $jacocoInit[324] = true;
                $jacocoInit[325] = true;
                obj.realmSet$assetType(null);
                $jacocoInit[326] = true;
            } else {
                $jacocoInit[324] = true;
                obj.realmSet$assetType(json.getString("assetType"));
                $jacocoInit[327] = true;
            }
            if (!json.has("path")) {
                $jacocoInit[328] = true;
            } else if (json.isNull("path")) {
                $jacocoInit[329] = true;
                $jacocoInit[330] = true;
                obj.realmSet$path(null);
                $jacocoInit[331] = true;
            } else {
                $jacocoInit[329] = true;
                obj.realmSet$path(json.getString("path"));
                $jacocoInit[332] = true;
            }
            if (!json.has("currentLocationId")) {
                $jacocoInit[333] = true;
            } else if (json.isNull("currentLocationId")) {
                $jacocoInit[334] = true;
                $jacocoInit[335] = true;
                // Required column: JSON null throws instead of clearing the cell.
                IllegalArgumentException exception = new IllegalArgumentException(
                        "Trying to set non-nullable field 'currentLocationId' to null.");
                $jacocoInit[336] = true;
                throw exception;
            } else {
                $jacocoInit[334] = true;
                obj.realmSet$currentLocationId(json.getInt("currentLocationId"));
                $jacocoInit[337] = true;
            }
            if (!json.has("currentLocationName")) {
                $jacocoInit[338] = true;
            } else if (json.isNull("currentLocationName")) {
                $jacocoInit[339] = true;
                $jacocoInit[340] = true;
                obj.realmSet$currentLocationName(null);
                $jacocoInit[341] = true;
            } else {
                $jacocoInit[339] = true;
                obj.realmSet$currentLocationName(json.getString("currentLocationName"));
                $jacocoInit[342] = true;
            }
            if (!json.has("defaultLocationId")) {
                $jacocoInit[343] = true;
            } else if (json.isNull("defaultLocationId")) {
                $jacocoInit[344] = true;
                $jacocoInit[345] = true;
                // Required column, so null is refused just as for currentLocationId.
                IllegalArgumentException exception = new IllegalArgumentException(
                        "Trying to set non-nullable field 'defaultLocationId' to null.");
                $jacocoInit[346] = true;
                throw exception;
            } else {
                $jacocoInit[344] = true;
                obj.realmSet$defaultLocationId(json.getInt("defaultLocationId"));
                $jacocoInit[347] = true;
            }
            if (!json.has("defaultLocationName")) {
                $jacocoInit[348] = true;
            } else if (json.isNull("defaultLocationName")) {
                $jacocoInit[349] = true;
                $jacocoInit[350] = true;
                obj.realmSet$defaultLocationName(null);
                $jacocoInit[351] = true;
            } else {
                $jacocoInit[349] = true;
                obj.realmSet$defaultLocationName(json.getString("defaultLocationName"));
                $jacocoInit[352] = true;
            }
            if (!json.has("responsibleEmployeeId")) {
                $jacocoInit[353] = true;
            } else if (json.isNull("responsibleEmployeeId")) {
                $jacocoInit[354] = true;
                $jacocoInit[355] = true;
                // Required column: a JSON null for the employee id throws
                // IllegalArgumentException.
                IllegalArgumentException exception = new IllegalArgumentException(
                        "Trying to set non-nullable field 'responsibleEmployeeId' to null.");
                $jacocoInit[356] = true;
                throw exception;
            } else {
                $jacocoInit[354] = true;
                obj.realmSet$responsibleEmployeeId(json.getInt("responsibleEmployeeId"));
                $jacocoInit[357] = true;
            }
            if (!json.has("responsibleEmployeeName")) {
                $jacocoInit[358] = true;
            } else if (json.isNull("responsibleEmployeeName")) {
                $jacocoInit[359] = true;
                $jacocoInit[360] = true;
                obj.realmSet$responsibleEmployeeName(null);
                $jacocoInit[361] = true;
            } else {
                $jacocoInit[359] = true;
                obj.realmSet$responsibleEmployeeName(json.getString("responsibleEmployeeName"));
                $jacocoInit[362] = true;
            }
            if (!json.has("scanMethod")) {
                $jacocoInit[363] = true;
            } else if (json.isNull("scanMethod")) {
                $jacocoInit[364] = true;
                $jacocoInit[365] = true;
                // Required column: a JSON null for scanMethod throws IllegalArgumentException.
                IllegalArgumentException exception = new IllegalArgumentException(
                        "Trying to set non-nullable field 'scanMethod' to null.");
                $jacocoInit[366] = true;
                throw exception;
            } else {
                $jacocoInit[364] = true;
                obj.realmSet$scanMethod(json.getInt("scanMethod"));
                $jacocoInit[367] = true;
            }
            if (!json.has("tenantId")) {
                $jacocoInit[368] = true;
            } else if (json.isNull("tenantId")) {
                $jacocoInit[369] = true;
                $jacocoInit[370] = true;
                obj.realmSet$tenantId(null);
                $jacocoInit[371] = true;
            } else {
                $jacocoInit[369] = true;
                obj.realmSet$tenantId(Integer.valueOf(json.getInt("tenantId")));
                $jacocoInit[372] = true;
            }
            $jacocoInit[373] = true;
            // Returns the managed proxy bound to the created or found row, not an unmanaged copy.
            return obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks the use of android.util.JsonReader, which the platform provides from API level 11.
     */
    @TargetApi(11)
    public static CheckInventoryAssetRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        // Streams one JSON object into an unmanaged CheckInventoryAssetRecord and persists it with
        // copyToRealm only after the whole object has been read. There is no update mode; unknown
        // keys are skipped, null for a required field throws, and assetId must appear with a
        // non-null value.
        try {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[374] = true;
            CheckInventoryAssetRecord obj = new CheckInventoryAssetRecord();
            $jacocoInit[375] = true;
            // The reader must be positioned at the start of an object; beginObject throws
            // otherwise.
            reader.beginObject();
            $jacocoInit[376] = true;
            // Becomes true only when assetId carries a non-null value; checked once the object has
            // been fully read.
            boolean foundPrimaryKey = false;
            while (reader.hasNext()) {
                $jacocoInit[377] = true;
                String name = reader.nextName();
                $jacocoInit[378] = true;
                if (name.equals("assetId")) {
                    $jacocoInit[379] = true;
                    // peek separates JSON null from a value; the null is consumed with skipValue
                    // before throwing so the reader is left past it.
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[380] = true;
                        // Called on the plain model instance created above, not on a proxy, so the
                        // primary-key guard of this class does not apply and the key can be set.
                        obj.realmSet$assetId(reader.nextInt());
                        $jacocoInit[383] = true;
                        foundPrimaryKey = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[381] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'assetId' to null.");
                        $jacocoInit[382] = true;
                        throw exception;
                    }
                } else if (name.equals("manufacturerName")) {
                    $jacocoInit[384] = true;
                    // Nullable strings accept either a string value or JSON null; the null token
                    // is consumed and null is stored.
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[385] = true;
                        obj.realmSet$manufacturerName(reader.nextString());
                        $jacocoInit[386] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[387] = true;
                        obj.realmSet$manufacturerName(null);
                        $jacocoInit[388] = true;
                    }
                } else if (name.equals("modelName")) {
                    $jacocoInit[389] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[390] = true;
                        obj.realmSet$modelName(reader.nextString());
                        $jacocoInit[391] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[392] = true;
                        obj.realmSet$modelName(null);
                        $jacocoInit[393] = true;
                    }
                } else if (name.equals("assetName")) {
                    $jacocoInit[394] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[395] = true;
                        obj.realmSet$assetName(reader.nextString());
                        $jacocoInit[396] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[397] = true;
                        obj.realmSet$assetName(null);
                        $jacocoInit[398] = true;
                    }
                } else if (name.equals("scanCode")) {
                    $jacocoInit[399] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[400] = true;
                        obj.realmSet$scanCode(reader.nextString());
                        $jacocoInit[401] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[402] = true;
                        obj.realmSet$scanCode(null);
                        $jacocoInit[403] = true;
                    }
                } else if (name.equals("inventoryNumber")) {
                    $jacocoInit[404] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[405] = true;
                        obj.realmSet$inventoryNumber(reader.nextString());
                        $jacocoInit[406] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[407] = true;
                        obj.realmSet$inventoryNumber(null);
                        $jacocoInit[408] = true;
                    }
                } else if (name.equals("imageId")) {
                    $jacocoInit[409] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[410] = true;
                        obj.realmSet$imageId(reader.nextString());
                        $jacocoInit[411] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[412] = true;
                        obj.realmSet$imageId(null);
                        $jacocoInit[413] = true;
                    }
                } else if (name.equals("imageUrl")) {
                    $jacocoInit[414] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[415] = true;
                        obj.realmSet$imageUrl(reader.nextString());
                        $jacocoInit[416] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[417] = true;
                        obj.realmSet$imageUrl(null);
                        $jacocoInit[418] = true;
                    }
                } else if (name.equals("quantity")) {
                    $jacocoInit[419] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[420] = true;
                        // nextInt throws when the token cannot be read exactly as an int, so a
                        // fractional value such as 1.5 fails here.
                        obj.realmSet$quantity(reader.nextInt());
                        $jacocoInit[421] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[422] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'quantity' to null.");
                        $jacocoInit[423] = true;
                        throw exception;
                    }
                } else if (name.equals("parentId")) {
                    $jacocoInit[424] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[425] = true;
                        // Boxed because parentId is a nullable Integer on the model.
                        obj.realmSet$parentId(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[426] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[427] = true;
                        obj.realmSet$parentId(null);
                        $jacocoInit[428] = true;
                    }
                } else if (name.equals("totalChildCount")) {
                    $jacocoInit[429] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[430] = true;
                        obj.realmSet$totalChildCount(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[431] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[432] = true;
                        obj.realmSet$totalChildCount(null);
                        $jacocoInit[433] = true;
                    }
                } else if (name.equals("childCount")) {
                    $jacocoInit[434] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[435] = true;
                        obj.realmSet$childCount(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[436] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[437] = true;
                        obj.realmSet$childCount(null);
                        $jacocoInit[438] = true;
                    }
                } else if (name.equals("assetType")) {
                    $jacocoInit[439] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[440] = true;
                        obj.realmSet$assetType(reader.nextString());
                        $jacocoInit[441] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[442] = true;
                        obj.realmSet$assetType(null);
                        $jacocoInit[443] = true;
                    }
                } else if (name.equals("path")) {
                    $jacocoInit[444] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[445] = true;
                        obj.realmSet$path(reader.nextString());
                        $jacocoInit[446] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[447] = true;
                        obj.realmSet$path(null);
                        $jacocoInit[448] = true;
                    }
                } else if (name.equals("currentLocationId")) {
                    $jacocoInit[449] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[450] = true;
                        obj.realmSet$currentLocationId(reader.nextInt());
                        $jacocoInit[451] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[452] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'currentLocationId' to null.");
                        $jacocoInit[453] = true;
                        throw exception;
                    }
                } else if (name.equals("currentLocationName")) {
                    $jacocoInit[454] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[455] = true;
                        obj.realmSet$currentLocationName(reader.nextString());
                        $jacocoInit[456] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[457] = true;
                        obj.realmSet$currentLocationName(null);
                        $jacocoInit[458] = true;
                    }
                } else if (name.equals("defaultLocationId")) {
                    $jacocoInit[459] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[460] = true;
                        obj.realmSet$defaultLocationId(reader.nextInt());
                        $jacocoInit[461] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[462] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'defaultLocationId' to null.");
                        $jacocoInit[463] = true;
                        throw exception;
                    }
                } else if (name.equals("defaultLocationName")) {
                    $jacocoInit[464] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[465] = true;
                        obj.realmSet$defaultLocationName(reader.nextString());
                        $jacocoInit[466] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[467] = true;
                        obj.realmSet$defaultLocationName(null);
                        $jacocoInit[468] = true;
                    }
                } else if (name.equals("responsibleEmployeeId")) {
                    $jacocoInit[469] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[470] = true;
                        obj.realmSet$responsibleEmployeeId(reader.nextInt());
                        $jacocoInit[471] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[472] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'responsibleEmployeeId' to null.");
                        $jacocoInit[473] = true;
                        throw exception;
                    }
                } else if (name.equals("responsibleEmployeeName")) {
                    $jacocoInit[474] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[475] = true;
                        obj.realmSet$responsibleEmployeeName(reader.nextString());
                        $jacocoInit[476] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[477] = true;
                        obj.realmSet$responsibleEmployeeName(null);
                        $jacocoInit[478] = true;
                    }
                } else if (name.equals("scanMethod")) {
                    $jacocoInit[479] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[480] = true;
                        obj.realmSet$scanMethod(reader.nextInt());
                        $jacocoInit[481] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[482] = true;
                        IllegalArgumentException exception = new IllegalArgumentException(
                                "Trying to set non-nullable field 'scanMethod' to null.");
                        $jacocoInit[483] = true;
                        throw exception;
                    }
                } else if (name.equals("tenantId")) {
                    $jacocoInit[484] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        $jacocoInit[485] = true;
                        obj.realmSet$tenantId(Integer.valueOf(reader.nextInt()));
                        $jacocoInit[486] = true;
                    } else {
                        reader.skipValue();
                        $jacocoInit[487] = true;
                        obj.realmSet$tenantId(null);
                        $jacocoInit[488] = true;
                    }
                } else {
                    reader.skipValue();
                    $jacocoInit[489] = true;
                }
                $jacocoInit[490] = true;
            }
            reader.endObject();
            // A missing assetId is reported only after endObject, so the reader has already
            // consumed the entire object.
            if (!foundPrimaryKey) {
                $jacocoInit[491] = true;
                IllegalArgumentException exception = new IllegalArgumentException(
                        "JSON object doesn't have the primary key field 'assetId'.");
                $jacocoInit[492] = true;
                throw exception;
            }
            // copyToRealm, not an update variant, so an existing row with the same assetId is not
            // overwritten by this path.
            CheckInventoryAssetRecord checkInventoryAssetRecord = realm.copyToRealm(obj);
            $jacocoInit[493] = true;
            return checkInventoryAssetRecord;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns any CheckInventoryAssetRecord into an object managed by this Realm. Objects already
     * managed by this same Realm file come back unchanged; with update true an existing row with
     * the same assetId is overwritten through update, otherwise copy builds a new row. cache maps
     * each source object to the proxy made for it, so repeats within one operation share one
     * result.
     */
    public static CheckInventoryAssetRecord copyOrUpdate(Realm realm, CheckInventoryAssetRecordColumnInfo columnInfo,
            CheckInventoryAssetRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        // Unmanaged objects, frozen objects and proxies with no Realm all skip the ownership
        // checks and go on to copy or update.
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[498] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[499] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[500] = true;
            } else {
                $jacocoInit[501] = true;
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy whose Realm was opened on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoInit[502] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoInit[503] = true;
                    throw illegalArgumentException;
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoInit[505] = true;
                    return object;
                } else {
                    $jacocoInit[504] = true;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[506] = true;
        // A cache hit means this source object was already handled in the current operation, so
        // its proxy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            CheckInventoryAssetRecord checkInventoryAssetRecord = (CheckInventoryAssetRecord) cachedRealmObject;
            $jacocoInit[507] = true;
            return checkInventoryAssetRecord;
        }
        com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy realmObject = null;
        // Starts as the caller's flag and is turned off when no row holds this assetId, so the
        // method falls back to creating a new row.
        boolean canUpdate = update;
        if (!canUpdate) {
            $jacocoInit[508] = true;
        } else {
            $jacocoInit[509] = true;
            Table table = realm.getTable(CheckInventoryAssetRecord.class);
            long pkColumnKey = columnInfo.assetIdColKey;
            $jacocoInit[510] = true;
            // Looks up by the source object's assetId; -1 means no existing row.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$assetId());
            if (rowIndex == -1) {
                $jacocoInit[512] = true;
                canUpdate = false;
            } else {
                $jacocoInit[511] = true;
                try {
                    // Context filled just before new and cleared right after, the catch clearing
                    // it on failure too, so the proxy binds to the found row and nothing else.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false,
                            Collections.<String> emptyList());
                    $jacocoInit[513] = true;
                    realmObject = new com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy();
                    $jacocoInit[514] = true;
                    // Registered before update runs, so a later lookup of the same source object
                    // in this operation finds this proxy.
                    cache.put(object, realmObject);
                    $jacocoInit[515] = true;
                    objectContext.clear();
                    $jacocoInit[516] = true;
                } catch (Throwable th) {
                    objectContext.clear();
                    $jacocoInit[517] = true;
                    throw th;
                }
            }
        }
        if (canUpdate) {
            // Overwrites every column of the found row from object and returns the proxy built
            // above.
            CheckInventoryAssetRecord updated = update(realm, columnInfo, realmObject, object, cache, set);
            $jacocoInit[518] = true;
            $jacocoInit[520] = true;
            return updated;
        }
        // No matching row, or update false: copy creates a fresh row.
        CheckInventoryAssetRecord copied = copy(realm, columnInfo, object, update, cache, set);
        $jacocoInit[519] = true;
        $jacocoInit[520] = true;
        return copied;
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. All 22 values
     * are staged in an OsObjectBuilder, which receives the ImportFlag set, and written in one
     * createNewObject call; the new proxy is then cached under newObject.
     */
    public static CheckInventoryAssetRecord copy(Realm realm, CheckInventoryAssetRecordColumnInfo columnInfo,
            CheckInventoryAssetRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        // Checked again here because copy can also be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            CheckInventoryAssetRecord checkInventoryAssetRecord = (CheckInventoryAssetRecord) cachedRealmObject;
            $jacocoInit[521] = true;
            return checkInventoryAssetRecord;
        }
        $jacocoInit[522] = true;
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[523] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        $jacocoInit[524] = true;
        // Primitive ints are boxed for addInteger; nullable getters such as parentId are passed
        // straight through, so a null stays null in the builder.
        builder.addInteger(columnInfo.assetIdColKey, Integer.valueOf(newObject.realmGet$assetId()));
        $jacocoInit[525] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        $jacocoInit[526] = true;
        builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
        $jacocoInit[527] = true;
        builder.addString(columnInfo.assetNameColKey, newObject.realmGet$assetName());
        $jacocoInit[528] = true;
        builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
        $jacocoInit[529] = true;
        builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
        $jacocoInit[530] = true;
        builder.addString(columnInfo.imageIdColKey, newObject.realmGet$imageId());
        $jacocoInit[531] = true;
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        $jacocoInit[532] = true;
        builder.addInteger(columnInfo.quantityColKey, Integer.valueOf(newObject.realmGet$quantity()));
        $jacocoInit[533] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        $jacocoInit[534] = true;
        builder.addInteger(columnInfo.totalChildCountColKey, newObject.realmGet$totalChildCount());
        $jacocoInit[535] = true;
        builder.addInteger(columnInfo.childCountColKey, newObject.realmGet$childCount());
        $jacocoInit[536] = true;
        builder.addString(columnInfo.assetTypeColKey, newObject.realmGet$assetType());
        $jacocoInit[537] = true;
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        $jacocoInit[538] = true;
        builder.addInteger(columnInfo.currentLocationIdColKey, Integer.valueOf(newObject.realmGet$currentLocationId()));
        $jacocoInit[539] = true;
        builder.addString(columnInfo.currentLocationNameColKey, newObject.realmGet$currentLocationName());
        $jacocoInit[540] = true;
        builder.addInteger(columnInfo.defaultLocationIdColKey, Integer.valueOf(newObject.realmGet$defaultLocationId()));
        $jacocoInit[541] = true;
        builder.addString(columnInfo.defaultLocationNameColKey, newObject.realmGet$defaultLocationName());
        $jacocoInit[542] = true;
        builder.addInteger(columnInfo.responsibleEmployeeIdColKey, Integer.valueOf(newObject.realmGet$responsibleEmployeeId()));
        $jacocoInit[543] = true;
        builder.addString(columnInfo.responsibleEmployeeNameColKey, newObject.realmGet$responsibleEmployeeName());
        $jacocoInit[544] = true;
        builder.addInteger(columnInfo.scanMethodColKey, Integer.valueOf(newObject.realmGet$scanMethod()));
        $jacocoInit[545] = true;
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        $jacocoInit[546] = true;
        // All staged values land in a single new row, keyed by the assetId added first.
        UncheckedRow row = builder.createNewObject();
        $jacocoInit[547] = true;
        // Binds a proxy to the new row through the thread object context; see newProxyInstance.
        com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy realmObjectCopy = newProxyInstance(realm,
                row);
        $jacocoInit[548] = true;
        // Cached so that later references to the same source object in this operation reuse this
        // copy.
        cache.put(newObject, realmObjectCopy);
        $jacocoInit[549] = true;
        return realmObjectCopy;
    }

    /**
     * Low-level insert that writes directly to the native table and returns the row key instead of
     * a proxy. An object already managed by this Realm returns its existing key and writes
     * nothing; a duplicate assetId is an error, not an update. cache records the row key for each
     * object handled.
     */
    public static long insert(Realm realm, CheckInventoryAssetRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[550] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[551] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[552] = true;
            } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                $jacocoInit[554] = true;
                long objectKey = CommonHelpers.objectKey(proxy);
                $jacocoInit[555] = true;
                return objectKey;
            } else {
                $jacocoInit[553] = true;
            }
        }
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[556] = true;
        // The native table pointer is fetched once and reused by every native write below.
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[557] = true;
        CheckInventoryAssetRecordColumnInfo columnInfo = (CheckInventoryAssetRecordColumnInfo) realm.getSchema()
                .getColumnInfo(CheckInventoryAssetRecord.class);
        long pkColumnKey = columnInfo.assetIdColKey;
        $jacocoInit[558] = true;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
        long rowIndex = -1;
        if (primaryKeyValue == null) {
            $jacocoInit[559] = true;
        } else {
            $jacocoInit[560] = true;
            // Returns the key of the first row holding this assetId, or -1 when none does.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$assetId());
            $jacocoInit[561] = true;
        }
        // A miss creates a row with its primary key set; a hit calls
        // Table.throwDuplicatePrimaryKeyException, so no field is written for a duplicate.
        if (rowIndex == -1) {
            $jacocoInit[562] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$assetId());
            $jacocoInit[563] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoInit[564] = true;
        }
        // Recorded before the field writes, with the new row key as value.
        cache.put(object, Long.valueOf(rowIndex));
        $jacocoInit[565] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        // Null strings are skipped rather than written: the row was created in this call, so its
        // nullable columns are still empty. The trailing false marks each write as not a default
        // value.
        if (realmGet$manufacturerName == null) {
            $jacocoInit[566] = true;
        } else {
            $jacocoInit[567] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName,
                    false);
            $jacocoInit[568] = true;
        }
        String realmGet$modelName = object.realmGet$modelName();
        if (realmGet$modelName == null) {
            $jacocoInit[569] = true;
        } else {
            $jacocoInit[570] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
            $jacocoInit[571] = true;
        }
        String realmGet$assetName = object.realmGet$assetName();
        if (realmGet$assetName == null) {
            $jacocoInit[572] = true;
        } else {
            $jacocoInit[573] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, rowIndex, realmGet$assetName, false);
            $jacocoInit[574] = true;
        }
        String realmGet$scanCode = object.realmGet$scanCode();
        if (realmGet$scanCode == null) {
            $jacocoInit[575] = true;
        } else {
            $jacocoInit[576] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
            $jacocoInit[577] = true;
        }
        String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
        if (realmGet$inventoryNumber == null) {
            $jacocoInit[578] = true;
        } else {
            $jacocoInit[579] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
            $jacocoInit[580] = true;
        }
        String realmGet$imageId = object.realmGet$imageId();
        if (realmGet$imageId == null) {
            $jacocoInit[581] = true;
        } else {
            $jacocoInit[582] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
            $jacocoInit[583] = true;
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl == null) {
            $jacocoInit[584] = true;
        } else {
            $jacocoInit[585] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            $jacocoInit[586] = true;
        }
        // Required int columns are written without a null test, since a primitive cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, object.realmGet$quantity(), false);
        $jacocoInit[587] = true;
        // Nullable Integer read as Number; longValue widens, so 12 is written as 12L and null
        // leaves the cell empty.
        Number realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId == null) {
            $jacocoInit[588] = true;
        } else {
            $jacocoInit[589] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId.longValue(), false);
            $jacocoInit[590] = true;
        }
        Number realmGet$totalChildCount = object.realmGet$totalChildCount();
        if (realmGet$totalChildCount == null) {
            $jacocoInit[591] = true;
        } else {
            $jacocoInit[592] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex, realmGet$totalChildCount.longValue(),
                    false);
            $jacocoInit[593] = true;
        }
        Number realmGet$childCount = object.realmGet$childCount();
        if (realmGet$childCount == null) {
            $jacocoInit[594] = true;
        } else {
            $jacocoInit[595] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount.longValue(), false);
            $jacocoInit[596] = true;
        }
        String realmGet$assetType = object.realmGet$assetType();
        if (realmGet$assetType == null) {
            $jacocoInit[597] = true;
        } else {
            $jacocoInit[598] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, realmGet$assetType, false);
            $jacocoInit[599] = true;
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path == null) {
            $jacocoInit[600] = true;
        } else {
            $jacocoInit[601] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
            $jacocoInit[602] = true;
        }
        // Required column written from the primitive getter; no null handling needed.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentLocationIdColKey, rowIndex,
                object.realmGet$currentLocationId(), false);
        $jacocoInit[603] = true;
        String realmGet$currentLocationName = object.realmGet$currentLocationName();
        if (realmGet$currentLocationName == null) {
            $jacocoInit[604] = true;
        } else {
            $jacocoInit[605] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex, realmGet$currentLocationName,
                    false);
            $jacocoInit[606] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, rowIndex,
                object.realmGet$defaultLocationId(), false);
        $jacocoInit[607] = true;
        String realmGet$defaultLocationName = object.realmGet$defaultLocationName();
        if (realmGet$defaultLocationName == null) {
            $jacocoInit[608] = true;
        } else {
            $jacocoInit[609] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex, realmGet$defaultLocationName,
                    false);
            $jacocoInit[610] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex,
                object.realmGet$responsibleEmployeeId(), false);
        $jacocoInit[611] = true;
        String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
        if (realmGet$responsibleEmployeeName == null) {
            $jacocoInit[612] = true;
        } else {
            $jacocoInit[613] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex,
                    realmGet$responsibleEmployeeName, false);
            $jacocoInit[614] = true;
        }
        // scanMethod is required, so it is always written, unlike the nullable tenantId that
        // follows.
        Table.nativeSetLong(tableNativePtr, columnInfo.scanMethodColKey, rowIndex, object.realmGet$scanMethod(), false);
        $jacocoInit[615] = true;
        Number realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId == null) {
            $jacocoInit[616] = true;
        } else {
            $jacocoInit[617] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
            $jacocoInit[618] = true;
        }
        $jacocoInit[619] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insert: walks the iterator and resolves the table, native pointer and column
     * keys once for the whole batch. Objects already in map are skipped, objects managed by this
     * Realm only have their key recorded, and every other object gets a new row. A duplicate
     * assetId throws mid-batch, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[620] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[621] = true;
        CheckInventoryAssetRecordColumnInfo columnInfo = (CheckInventoryAssetRecordColumnInfo) realm.getSchema()
                .getColumnInfo(CheckInventoryAssetRecord.class);
        long pkColumnKey = columnInfo.assetIdColKey;
        $jacocoInit[622] = true;
        while (it.hasNext()) {
            $jacocoInit[623] = true;
            CheckInventoryAssetRecord object = (CheckInventoryAssetRecord) it.next();
            $jacocoInit[624] = true;
            // Skips any object already handled, so an object appearing twice in the iterator is
            // written once.
            if (map.containsKey(object)) {
                $jacocoInit[625] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[626] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[627] = true;
                } else {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        $jacocoInit[628] = true;
                    } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        $jacocoInit[630] = true;
                        // Records the proxy's own row key; continue then skips all field writes
                        // for this object.
                        map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[631] = true;
                        continue;
                    } else {
                        $jacocoInit[629] = true;
                    }
                }
                $jacocoInit[632] = true;
                Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
                long rowIndex = -1;
                if (primaryKeyValue == null) {
                    $jacocoInit[633] = true;
                } else {
                    $jacocoInit[634] = true;
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$assetId());
                    $jacocoInit[635] = true;
                }
                if (rowIndex == -1) {
                    $jacocoInit[636] = true;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$assetId());
                    $jacocoInit[637] = true;
                } else {
                    // A duplicate key, whether already in the table or written earlier in this
                    // batch, stops the loop by throwing.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    $jacocoInit[638] = true;
                }
                map.put(object, Long.valueOf(rowIndex));
                $jacocoInit[639] = true;
                String realmGet$manufacturerName = object.realmGet$manufacturerName();
                // As in the single insert, nulls are skipped because the row was just created and
                // its nullable cells are still empty.
                if (realmGet$manufacturerName == null) {
                    $jacocoInit[640] = true;
                } else {
                    $jacocoInit[641] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName,
                            false);
                    $jacocoInit[642] = true;
                }
                String realmGet$modelName = object.realmGet$modelName();
                if (realmGet$modelName == null) {
                    $jacocoInit[643] = true;
                } else {
                    $jacocoInit[644] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
                    $jacocoInit[645] = true;
                }
                String realmGet$assetName = object.realmGet$assetName();
                if (realmGet$assetName == null) {
                    $jacocoInit[646] = true;
                } else {
                    $jacocoInit[647] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, rowIndex, realmGet$assetName, false);
                    $jacocoInit[648] = true;
                }
                String realmGet$scanCode = object.realmGet$scanCode();
                if (realmGet$scanCode == null) {
                    $jacocoInit[649] = true;
                } else {
                    $jacocoInit[650] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
                    $jacocoInit[651] = true;
                }
                String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
                if (realmGet$inventoryNumber == null) {
                    $jacocoInit[652] = true;
                } else {
                    $jacocoInit[653] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber,
                            false);
                    $jacocoInit[654] = true;
                }
                String realmGet$imageId = object.realmGet$imageId();
                if (realmGet$imageId == null) {
                    $jacocoInit[655] = true;
                } else {
                    $jacocoInit[656] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                    $jacocoInit[657] = true;
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl == null) {
                    $jacocoInit[658] = true;
                } else {
                    $jacocoInit[659] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                    $jacocoInit[660] = true;
                }
                // Required int columns are always written for each object.
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, object.realmGet$quantity(), false);
                $jacocoInit[661] = true;
                Number realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId == null) {
                    $jacocoInit[662] = true;
                } else {
                    $jacocoInit[663] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId.longValue(), false);
                    $jacocoInit[664] = true;
                }
                Number realmGet$totalChildCount = object.realmGet$totalChildCount();
                if (realmGet$totalChildCount == null) {
                    $jacocoInit[665] = true;
                } else {
                    $jacocoInit[666] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex,
                            realmGet$totalChildCount.longValue(), false);
                    $jacocoInit[667] = true;
                }
                Number realmGet$childCount = object.realmGet$childCount();
                if (realmGet$childCount == null) {
                    $jacocoInit[668] = true;
                } else {
                    $jacocoInit[669] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount.longValue(),
                            false);
                    $jacocoInit[670] = true;
                }
                String realmGet$assetType = object.realmGet$assetType();
                if (realmGet$assetType == null) {
                    $jacocoInit[671] = true;
                } else {
                    $jacocoInit[672] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, realmGet$assetType, false);
                    $jacocoInit[673] = true;
                }
                String realmGet$path = object.realmGet$path();
                if (realmGet$path == null) {
                    $jacocoInit[674] = true;
                } else {
                    $jacocoInit[675] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                    $jacocoInit[676] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentLocationIdColKey, rowIndex,
                        object.realmGet$currentLocationId(), false);
                $jacocoInit[677] = true;
                String realmGet$currentLocationName = object.realmGet$currentLocationName();
                if (realmGet$currentLocationName == null) {
                    $jacocoInit[678] = true;
                } else {
                    $jacocoInit[679] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex,
                            realmGet$currentLocationName, false);
                    $jacocoInit[680] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, rowIndex,
                        object.realmGet$defaultLocationId(), false);
                $jacocoInit[681] = true;
                String realmGet$defaultLocationName = object.realmGet$defaultLocationName();
                if (realmGet$defaultLocationName == null) {
                    $jacocoInit[682] = true;
                } else {
                    $jacocoInit[683] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex,
                            realmGet$defaultLocationName, false);
                    $jacocoInit[684] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex,
                        object.realmGet$responsibleEmployeeId(), false);
                $jacocoInit[685] = true;
                String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
                if (realmGet$responsibleEmployeeName == null) {
                    $jacocoInit[686] = true;
                } else {
                    $jacocoInit[687] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex,
                            realmGet$responsibleEmployeeName, false);
                    $jacocoInit[688] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scanMethodColKey, rowIndex, object.realmGet$scanMethod(),
                        false);
                $jacocoInit[689] = true;
                Number realmGet$tenantId = object.realmGet$tenantId();
                if (realmGet$tenantId == null) {
                    $jacocoInit[690] = true;
                } else {
                    $jacocoInit[691] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                    $jacocoInit[692] = true;
                }
                $jacocoInit[693] = true;
            }
        }
        $jacocoInit[694] = true;
    }

    /**
     * Like insert, but an existing row with the same assetId is overwritten instead of raising an
     * error. Every column is written, nulls included, so the stored row ends up matching the
     * object exactly. Returns the row key, and objects already managed by this Realm return their
     * existing key untouched.
     */
    public static long insertOrUpdate(Realm realm, CheckInventoryAssetRecord object, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoInit[695] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoInit[696] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[697] = true;
            } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                $jacocoInit[699] = true;
                long objectKey = CommonHelpers.objectKey(proxy);
                $jacocoInit[700] = true;
                return objectKey;
            } else {
                $jacocoInit[698] = true;
            }
        }
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[701] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[702] = true;
        CheckInventoryAssetRecordColumnInfo columnInfo = (CheckInventoryAssetRecordColumnInfo) realm.getSchema()
                .getColumnInfo(CheckInventoryAssetRecord.class);
        long pkColumnKey = columnInfo.assetIdColKey;
        $jacocoInit[703] = true;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
        long rowIndex = -1;
        if (primaryKeyValue == null) {
            $jacocoInit[704] = true;
        } else {
            $jacocoInit[705] = true;
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$assetId());
            $jacocoInit[706] = true;
        }
        // A found row is reused; only a miss creates a new row, so no duplicate-key error can
        // occur here.
        if (rowIndex != -1) {
            $jacocoInit[707] = true;
        } else {
            $jacocoInit[708] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$assetId());
            $jacocoInit[709] = true;
        }
        // Row key cached per object, whether the row was found or created.
        cache.put(object, Long.valueOf(rowIndex));
        $jacocoInit[710] = true;
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            $jacocoInit[711] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
            $jacocoInit[712] = true;
        } else {
            // Explicit null write is needed because the row may be an existing one whose old value
            // must be cleared; skipping nulls as insert does would leave the earlier value in
            // place.
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
            $jacocoInit[713] = true;
        }
        String realmGet$modelName = object.realmGet$modelName();
        if (realmGet$modelName != null) {
            $jacocoInit[714] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
            $jacocoInit[715] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowIndex, false);
            $jacocoInit[716] = true;
        }
        String realmGet$assetName = object.realmGet$assetName();
        if (realmGet$assetName != null) {
            $jacocoInit[717] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, rowIndex, realmGet$assetName, false);
            $jacocoInit[718] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, rowIndex, false);
            $jacocoInit[719] = true;
        }
        String realmGet$scanCode = object.realmGet$scanCode();
        if (realmGet$scanCode != null) {
            $jacocoInit[720] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
            $jacocoInit[721] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, false);
            $jacocoInit[722] = true;
        }
        String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
        if (realmGet$inventoryNumber != null) {
            $jacocoInit[723] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
            $jacocoInit[724] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, false);
            $jacocoInit[725] = true;
        }
        String realmGet$imageId = object.realmGet$imageId();
        if (realmGet$imageId != null) {
            $jacocoInit[726] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
            $jacocoInit[727] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
            $jacocoInit[728] = true;
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            $jacocoInit[729] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            $jacocoInit[730] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            $jacocoInit[731] = true;
        }
        // Required column overwritten unconditionally, replacing any earlier value.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, object.realmGet$quantity(), false);
        $jacocoInit[732] = true;
        Number realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            $jacocoInit[733] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId.longValue(), false);
            $jacocoInit[734] = true;
        } else {
            // Clears an earlier parentId when the object now has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
            $jacocoInit[735] = true;
        }
        Number realmGet$totalChildCount = object.realmGet$totalChildCount();
        if (realmGet$totalChildCount != null) {
            $jacocoInit[736] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex, realmGet$totalChildCount.longValue(),
                    false);
            $jacocoInit[737] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex, false);
            $jacocoInit[738] = true;
        }
        Number realmGet$childCount = object.realmGet$childCount();
        if (realmGet$childCount != null) {
            $jacocoInit[739] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount.longValue(), false);
            $jacocoInit[740] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
            $jacocoInit[741] = true;
        }
        String realmGet$assetType = object.realmGet$assetType();
        if (realmGet$assetType != null) {
            $jacocoInit[742] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, realmGet$assetType, false);
            $jacocoInit[743] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, false);
            $jacocoInit[744] = true;
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            $jacocoInit[745] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
            $jacocoInit[746] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
            $jacocoInit[747] = true;
        }
        // Required location id always overwritten from the object.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentLocationIdColKey, rowIndex,
                object.realmGet$currentLocationId(), false);
        $jacocoInit[748] = true;
        String realmGet$currentLocationName = object.realmGet$currentLocationName();
        if (realmGet$currentLocationName != null) {
            $jacocoInit[749] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex, realmGet$currentLocationName,
                    false);
            $jacocoInit[750] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex, false);
            $jacocoInit[751] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, rowIndex,
                object.realmGet$defaultLocationId(), false);
        $jacocoInit[752] = true;
        String realmGet$defaultLocationName = object.realmGet$defaultLocationName();
        if (realmGet$defaultLocationName != null) {
            $jacocoInit[753] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex, realmGet$defaultLocationName,
                    false);
            $jacocoInit[754] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex, false);
            $jacocoInit[755] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex,
                object.realmGet$responsibleEmployeeId(), false);
        $jacocoInit[756] = true;
        String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
        if (realmGet$responsibleEmployeeName != null) {
            $jacocoInit[757] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, realmGet$responsibleEmployeeName,
                    false);
            $jacocoInit[758] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, false);
            $jacocoInit[759] = true;
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.scanMethodColKey, rowIndex, object.realmGet$scanMethod(), false);
        $jacocoInit[760] = true;
        Number realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId != null) {
            $jacocoInit[761] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
            $jacocoInit[762] = true;
        } else {
            // Clears an earlier tenantId when the object now has none.
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
            $jacocoInit[763] = true;
        }
        $jacocoInit[764] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves table data once, then for each object not yet in map
     * either records its existing key, when it is already managed by this Realm, or finds or
     * creates the row for its assetId and rewrites every column, writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[765] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoInit[766] = true;
        CheckInventoryAssetRecordColumnInfo columnInfo = (CheckInventoryAssetRecordColumnInfo) realm.getSchema()
                .getColumnInfo(CheckInventoryAssetRecord.class);
        long pkColumnKey = columnInfo.assetIdColKey;
        $jacocoInit[767] = true;
        while (it.hasNext()) {
            $jacocoInit[768] = true;
            CheckInventoryAssetRecord object = (CheckInventoryAssetRecord) it.next();
            $jacocoInit[769] = true;
            // Objects already handled in this batch are skipped, so repeats in the iterator cost
            // nothing.
            if (map.containsKey(object)) {
                $jacocoInit[770] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    $jacocoInit[771] = true;
                } else if (RealmObject.isFrozen(object)) {
                    $jacocoInit[772] = true;
                } else {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        $jacocoInit[773] = true;
                    } else if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                        $jacocoInit[775] = true;
                        // Managed by this Realm already: only the key is recorded and continue
                        // skips the writes.
                        map.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        $jacocoInit[776] = true;
                        continue;
                    } else {
                        $jacocoInit[774] = true;
                    }
                }
                $jacocoInit[777] = true;
                Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
                long rowIndex = -1;
                if (primaryKeyValue == null) {
                    $jacocoInit[778] = true;
                } else {
                    $jacocoInit[779] = true;
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$assetId());
                    $jacocoInit[780] = true;
                }
                // Existing rows are reused and overwritten; only missing keys produce new rows.
                if (rowIndex != -1) {
                    $jacocoInit[781] = true;
                } else {
                    $jacocoInit[782] = true;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$assetId());
                    $jacocoInit[783] = true;
                }
                map.put(object, Long.valueOf(rowIndex));
                $jacocoInit[784] = true;
                String realmGet$manufacturerName = object.realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    $jacocoInit[785] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName,
                            false);
                    $jacocoInit[786] = true;
                } else {
                    // Null written explicitly so a reused row loses its old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
                    $jacocoInit[787] = true;
                }
                String realmGet$modelName = object.realmGet$modelName();
                if (realmGet$modelName != null) {
                    $jacocoInit[788] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
                    $jacocoInit[789] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowIndex, false);
                    $jacocoInit[790] = true;
                }
                String realmGet$assetName = object.realmGet$assetName();
                if (realmGet$assetName != null) {
                    $jacocoInit[791] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, rowIndex, realmGet$assetName, false);
                    $jacocoInit[792] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, rowIndex, false);
                    $jacocoInit[793] = true;
                }
                String realmGet$scanCode = object.realmGet$scanCode();
                if (realmGet$scanCode != null) {
                    $jacocoInit[794] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
                    $jacocoInit[795] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, false);
                    $jacocoInit[796] = true;
                }
                String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
                if (realmGet$inventoryNumber != null) {
                    $jacocoInit[797] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber,
                            false);
                    $jacocoInit[798] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, false);
                    $jacocoInit[799] = true;
                }
                String realmGet$imageId = object.realmGet$imageId();
                if (realmGet$imageId != null) {
                    $jacocoInit[800] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                    $jacocoInit[801] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
                    $jacocoInit[802] = true;
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    $jacocoInit[803] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                    $jacocoInit[804] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                    $jacocoInit[805] = true;
                }
                // Required column rewritten for each object in the batch.
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, rowIndex, object.realmGet$quantity(), false);
                $jacocoInit[806] = true;
                Number realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    $jacocoInit[807] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId.longValue(), false);
                    $jacocoInit[808] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
                    $jacocoInit[809] = true;
                }
                Number realmGet$totalChildCount = object.realmGet$totalChildCount();
                if (realmGet$totalChildCount != null) {
                    $jacocoInit[810] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex,
                            realmGet$totalChildCount.longValue(), false);
                    $jacocoInit[811] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalChildCountColKey, rowIndex, false);
                    $jacocoInit[812] = true;
                }
                Number realmGet$childCount = object.realmGet$childCount();
                if (realmGet$childCount != null) {
                    $jacocoInit[813] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, rowIndex, realmGet$childCount.longValue(),
                            false);
                    $jacocoInit[814] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, rowIndex, false);
                    $jacocoInit[815] = true;
                }
                String realmGet$assetType = object.realmGet$assetType();
                if (realmGet$assetType != null) {
                    $jacocoInit[816] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, realmGet$assetType, false);
                    $jacocoInit[817] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetTypeColKey, rowIndex, false);
                    $jacocoInit[818] = true;
                }
                String realmGet$path = object.realmGet$path();
                if (realmGet$path != null) {
                    $jacocoInit[819] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                    $jacocoInit[820] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
                    $jacocoInit[821] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentLocationIdColKey, rowIndex,
                        object.realmGet$currentLocationId(), false);
                $jacocoInit[822] = true;
                String realmGet$currentLocationName = object.realmGet$currentLocationName();
                if (realmGet$currentLocationName != null) {
                    $jacocoInit[823] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex,
                            realmGet$currentLocationName, false);
                    $jacocoInit[824] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currentLocationNameColKey, rowIndex, false);
                    $jacocoInit[825] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, rowIndex,
                        object.realmGet$defaultLocationId(), false);
                $jacocoInit[826] = true;
                String realmGet$defaultLocationName = object.realmGet$defaultLocationName();
                if (realmGet$defaultLocationName != null) {
                    $jacocoInit[827] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex,
                            realmGet$defaultLocationName, false);
                    $jacocoInit[828] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultLocationNameColKey, rowIndex, false);
                    $jacocoInit[829] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex,
                        object.realmGet$responsibleEmployeeId(), false);
                $jacocoInit[830] = true;
                String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
                if (realmGet$responsibleEmployeeName != null) {
                    $jacocoInit[831] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex,
                            realmGet$responsibleEmployeeName, false);
                    $jacocoInit[832] = true;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, false);
                    $jacocoInit[833] = true;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.scanMethodColKey, rowIndex, object.realmGet$scanMethod(),
                        false);
                $jacocoInit[834] = true;
                Number realmGet$tenantId = object.realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    $jacocoInit[835] = true;
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                    $jacocoInit[836] = true;
                } else {
                    // Clears tenantId on a reused row when the object has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
                    $jacocoInit[837] = true;
                }
                $jacocoInit[838] = true;
            }
        }
        $jacocoInit[839] = true;
    }

    /**
     * Copies a managed record into a plain CheckInventoryAssetRecord detached from any Realm. This
     * type holds no links, so depth only decides whether a copy is made and how a cache entry is
     * reused; null is returned when currentDepth exceeds maxDepth or realmObject is null. Example:
     * depth 3 with maxDepth 2 returns null without touching the cache.
     */
    public static CheckInventoryAssetRecord createDetachedCopy(CheckInventoryAssetRecord realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoInit[840] = true;
        } else if (realmObject == null) {
            $jacocoInit[841] = true;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            CheckInventoryAssetRecord unmanagedObject = null;
            // First visit: a new unmanaged object is cached with the current depth as its
            // minDepth, then filled below.
            if (cacheData == null) {
                $jacocoInit[843] = true;
                unmanagedObject = new CheckInventoryAssetRecord();
                $jacocoInit[844] = true;
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                $jacocoInit[845] = true;
            } else {
                // A copy cached at the same or a shallower depth is returned untouched; a deeper
                // entry is refilled and its minDepth lowered. Example: cached at minDepth 2 and
                // asked at depth 1, the test 1 >= 2 fails, so the fields are copied again and
                // minDepth becomes 1.
                if (currentDepth >= cacheData.minDepth) {
                    CheckInventoryAssetRecord checkInventoryAssetRecord = (CheckInventoryAssetRecord) cacheData.object;
                    $jacocoInit[846] = true;
                    return checkInventoryAssetRecord;
                }
                unmanagedObject = (CheckInventoryAssetRecord) cacheData.object;
                cacheData.minDepth = currentDepth;
                $jacocoInit[847] = true;
            }
            $jacocoInit[848] = true;
            // The target is a plain model instance, so this is the model's own setter, not the
            // throwing primary-key setter of this proxy.
            unmanagedObject.realmSet$assetId(realmObject.realmGet$assetId());
            $jacocoInit[849] = true;
            unmanagedObject.realmSet$manufacturerName(realmObject.realmGet$manufacturerName());
            $jacocoInit[850] = true;
            unmanagedObject.realmSet$modelName(realmObject.realmGet$modelName());
            $jacocoInit[851] = true;
            unmanagedObject.realmSet$assetName(realmObject.realmGet$assetName());
            $jacocoInit[852] = true;
            unmanagedObject.realmSet$scanCode(realmObject.realmGet$scanCode());
            $jacocoInit[853] = true;
            unmanagedObject.realmSet$inventoryNumber(realmObject.realmGet$inventoryNumber());
            $jacocoInit[854] = true;
            unmanagedObject.realmSet$imageId(realmObject.realmGet$imageId());
            $jacocoInit[855] = true;
            unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
            $jacocoInit[856] = true;
            unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
            $jacocoInit[857] = true;
            unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
            $jacocoInit[858] = true;
            unmanagedObject.realmSet$totalChildCount(realmObject.realmGet$totalChildCount());
            $jacocoInit[859] = true;
            unmanagedObject.realmSet$childCount(realmObject.realmGet$childCount());
            $jacocoInit[860] = true;
            unmanagedObject.realmSet$assetType(realmObject.realmGet$assetType());
            $jacocoInit[861] = true;
            unmanagedObject.realmSet$path(realmObject.realmGet$path());
            $jacocoInit[862] = true;
            unmanagedObject.realmSet$currentLocationId(realmObject.realmGet$currentLocationId());
            $jacocoInit[863] = true;
            unmanagedObject.realmSet$currentLocationName(realmObject.realmGet$currentLocationName());
            $jacocoInit[864] = true;
            unmanagedObject.realmSet$defaultLocationId(realmObject.realmGet$defaultLocationId());
            $jacocoInit[865] = true;
            unmanagedObject.realmSet$defaultLocationName(realmObject.realmGet$defaultLocationName());
            $jacocoInit[866] = true;
            unmanagedObject.realmSet$responsibleEmployeeId(realmObject.realmGet$responsibleEmployeeId());
            $jacocoInit[867] = true;
            unmanagedObject.realmSet$responsibleEmployeeName(realmObject.realmGet$responsibleEmployeeName());
            $jacocoInit[868] = true;
            unmanagedObject.realmSet$scanMethod(realmObject.realmGet$scanMethod());
            $jacocoInit[869] = true;
            unmanagedObject.realmSet$tenantId(realmObject.realmGet$tenantId());
            $jacocoInit[870] = true;
            return unmanagedObject;
        }
        $jacocoInit[842] = true;
        return null;
    }

    /**
     * Binds a new proxy to an existing row: the thread context is filled with realm, row and this
     * class's column info, the constructor reads them, and the context is cleared so no later
     * construction on this thread picks them up.
     */
    private static com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoInit[494] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CheckInventoryAssetRecord.class), false,
                Collections.<String> emptyList());
        $jacocoInit[495] = true;
        com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy objectProxy = new com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy();
        $jacocoInit[496] = true;
        objectContext.clear();
        $jacocoInit[497] = true;
        return objectProxy;
    }

    /**
     * Overwrites all 22 columns of the row behind realmObject with newObject's values in one
     * updateExistingObject call; the builder locates the row through the assetId staged first.
     * Returns realmObject itself, which reflects the new values.
     */
    public static CheckInventoryAssetRecord update(Realm realm, CheckInventoryAssetRecordColumnInfo columnInfo,
            CheckInventoryAssetRecord realmObject, CheckInventoryAssetRecord newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> set) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[871] = true;
        Table table = realm.getTable(CheckInventoryAssetRecord.class);
        $jacocoInit[872] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        $jacocoInit[873] = true;
        // The key is staged first and carries the same assetId as the target row, since
        // copyOrUpdate found that row by this value.
        builder.addInteger(columnInfo.assetIdColKey, Integer.valueOf(newObject.realmGet$assetId()));
        $jacocoInit[874] = true;
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        $jacocoInit[875] = true;
        builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
        $jacocoInit[876] = true;
        builder.addString(columnInfo.assetNameColKey, newObject.realmGet$assetName());
        $jacocoInit[877] = true;
        builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
        $jacocoInit[878] = true;
        builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
        $jacocoInit[879] = true;
        builder.addString(columnInfo.imageIdColKey, newObject.realmGet$imageId());
        $jacocoInit[880] = true;
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        $jacocoInit[881] = true;
        builder.addInteger(columnInfo.quantityColKey, Integer.valueOf(newObject.realmGet$quantity()));
        $jacocoInit[882] = true;
        builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
        $jacocoInit[883] = true;
        builder.addInteger(columnInfo.totalChildCountColKey, newObject.realmGet$totalChildCount());
        $jacocoInit[884] = true;
        builder.addInteger(columnInfo.childCountColKey, newObject.realmGet$childCount());
        $jacocoInit[885] = true;
        builder.addString(columnInfo.assetTypeColKey, newObject.realmGet$assetType());
        $jacocoInit[886] = true;
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        $jacocoInit[887] = true;
        builder.addInteger(columnInfo.currentLocationIdColKey, Integer.valueOf(newObject.realmGet$currentLocationId()));
        $jacocoInit[888] = true;
        builder.addString(columnInfo.currentLocationNameColKey, newObject.realmGet$currentLocationName());
        $jacocoInit[889] = true;
        builder.addInteger(columnInfo.defaultLocationIdColKey, Integer.valueOf(newObject.realmGet$defaultLocationId()));
        $jacocoInit[890] = true;
        builder.addString(columnInfo.defaultLocationNameColKey, newObject.realmGet$defaultLocationName());
        $jacocoInit[891] = true;
        builder.addInteger(columnInfo.responsibleEmployeeIdColKey, Integer.valueOf(newObject.realmGet$responsibleEmployeeId()));
        $jacocoInit[892] = true;
        builder.addString(columnInfo.responsibleEmployeeNameColKey, newObject.realmGet$responsibleEmployeeName());
        $jacocoInit[893] = true;
        builder.addInteger(columnInfo.scanMethodColKey, Integer.valueOf(newObject.realmGet$scanMethod()));
        $jacocoInit[894] = true;
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        $jacocoInit[895] = true;
        builder.updateExistingObject();
        $jacocoInit[896] = true;
        return realmObject;
    }

    /**
     * Gives static helpers and other code access to this object's Realm and row binding.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoInit = $jacocoInit();
        ProxyState<CheckInventoryAssetRecord> state = this.proxyState;
        $jacocoInit[1020] = true;
        return state;
    }

    /**
     * Produces a one-line dump such as CheckInventoryAssetRecord =
     * proxy[{assetId:7},{manufacturerName:null},...,{tenantId:3}] listing every column in schema
     * order. An object whose Realm or row is no longer valid prints just Invalid object instead of
     * reading any column.
     */
    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        if (!RealmObject.isValid(this)) {
            $jacocoInit[897] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CheckInventoryAssetRecord = proxy[");
        $jacocoInit[898] = true;
        StringBuilder append = stringBuilder.append("{assetId:");
        $jacocoInit[899] = true;
        StringBuilder append2 = append.append(realmGet$assetId());
        $jacocoInit[900] = true;
        StringBuilder append3 = append2.append("}");
        $jacocoInit[901] = true;
        StringBuilder append4 = append3.append(",");
        $jacocoInit[902] = true;
        StringBuilder append5 = append4.append("{manufacturerName:");
        $jacocoInit[903] = true;
        // Starts as the literal word null and is replaced only when the getter returns a value;
        // each nullable getter is called twice, once for the test and once for the value.
        String str = "null";
        if (realmGet$manufacturerName() != null) {
            $jacocoInit[904] = true;
            str = realmGet$manufacturerName();
        } else {
            $jacocoInit[905] = true;
        }
        StringBuilder append6 = append5.append(str);
        $jacocoInit[906] = true;
        StringBuilder append7 = append6.append("}");
        $jacocoInit[907] = true;
        StringBuilder append8 = append7.append(",");
        $jacocoInit[908] = true;
        StringBuilder append9 = append8.append("{modelName:");
        $jacocoInit[909] = true;
        String str2 = "null";
        if (realmGet$modelName() != null) {
            $jacocoInit[910] = true;
            str2 = realmGet$modelName();
        } else {
            $jacocoInit[911] = true;
        }
        StringBuilder append10 = append9.append(str2);
        $jacocoInit[912] = true;
        StringBuilder append11 = append10.append("}");
        $jacocoInit[913] = true;
        StringBuilder append12 = append11.append(",");
        $jacocoInit[914] = true;
        StringBuilder append13 = append12.append("{assetName:");
        $jacocoInit[915] = true;
        String str3 = "null";
        if (realmGet$assetName() != null) {
            $jacocoInit[916] = true;
            str3 = realmGet$assetName();
        } else {
            $jacocoInit[917] = true;
        }
        StringBuilder append14 = append13.append(str3);
        $jacocoInit[918] = true;
        StringBuilder append15 = append14.append("}");
        $jacocoInit[919] = true;
        StringBuilder append16 = append15.append(",");
        $jacocoInit[920] = true;
        StringBuilder append17 = append16.append("{scanCode:");
        $jacocoInit[921] = true;
        String str4 = "null";
        if (realmGet$scanCode() != null) {
            $jacocoInit[922] = true;
            str4 = realmGet$scanCode();
        } else {
            $jacocoInit[923] = true;
        }
        StringBuilder append18 = append17.append(str4);
        $jacocoInit[924] = true;
        StringBuilder append19 = append18.append("}");
        $jacocoInit[925] = true;
        StringBuilder append20 = append19.append(",");
        $jacocoInit[926] = true;
        StringBuilder append21 = append20.append("{inventoryNumber:");
        $jacocoInit[927] = true;
        String str5 = "null";
        if (realmGet$inventoryNumber() != null) {
            $jacocoInit[928] = true;
            str5 = realmGet$inventoryNumber();
        } else {
            $jacocoInit[929] = true;
        }
        StringBuilder append22 = append21.append(str5);
        $jacocoInit[930] = true;
        StringBuilder append23 = append22.append("}");
        $jacocoInit[931] = true;
        StringBuilder append24 = append23.append(",");
        $jacocoInit[932] = true;
        StringBuilder append25 = append24.append("{imageId:");
        $jacocoInit[933] = true;
        String str6 = "null";
        if (realmGet$imageId() != null) {
            $jacocoInit[934] = true;
            str6 = realmGet$imageId();
        } else {
            $jacocoInit[935] = true;
        }
        StringBuilder append26 = append25.append(str6);
        $jacocoInit[936] = true;
        StringBuilder append27 = append26.append("}");
        $jacocoInit[937] = true;
        StringBuilder append28 = append27.append(",");
        $jacocoInit[938] = true;
        StringBuilder append29 = append28.append("{imageUrl:");
        $jacocoInit[939] = true;
        String str7 = "null";
        if (realmGet$imageUrl() != null) {
            $jacocoInit[940] = true;
            str7 = realmGet$imageUrl();
        } else {
            $jacocoInit[941] = true;
        }
        StringBuilder append30 = append29.append(str7);
        $jacocoInit[942] = true;
        StringBuilder append31 = append30.append("}");
        $jacocoInit[943] = true;
        StringBuilder append32 = append31.append(",");
        $jacocoInit[944] = true;
        StringBuilder append33 = append32.append("{quantity:");
        $jacocoInit[945] = true;
        StringBuilder append34 = append33.append(realmGet$quantity());
        $jacocoInit[946] = true;
        StringBuilder append35 = append34.append("}");
        $jacocoInit[947] = true;
        StringBuilder append36 = append35.append(",");
        $jacocoInit[948] = true;
        StringBuilder append37 = append36.append("{parentId:");
        $jacocoInit[949] = true;
        // Typed Object so it can hold either the word null or the Integer value.
        Object obj = "null";
        if (realmGet$parentId() != null) {
            $jacocoInit[950] = true;
            obj = realmGet$parentId();
        } else {
            $jacocoInit[951] = true;
        }
        StringBuilder append38 = append37.append(obj);
        $jacocoInit[952] = true;
        StringBuilder append39 = append38.append("}");
        $jacocoInit[953] = true;
        StringBuilder append40 = append39.append(",");
        $jacocoInit[954] = true;
        StringBuilder append41 = append40.append("{totalChildCount:");
        $jacocoInit[955] = true;
        Object obj2 = "null";
        if (realmGet$totalChildCount() != null) {
            $jacocoInit[956] = true;
            obj2 = realmGet$totalChildCount();
        } else {
            $jacocoInit[957] = true;
        }
        StringBuilder append42 = append41.append(obj2);
        $jacocoInit[958] = true;
        StringBuilder append43 = append42.append("}");
        $jacocoInit[959] = true;
        StringBuilder append44 = append43.append(",");
        $jacocoInit[960] = true;
        StringBuilder append45 = append44.append("{childCount:");
        $jacocoInit[961] = true;
        Object obj3 = "null";
        if (realmGet$childCount() != null) {
            $jacocoInit[962] = true;
            obj3 = realmGet$childCount();
        } else {
            $jacocoInit[963] = true;
        }
        StringBuilder append46 = append45.append(obj3);
        $jacocoInit[964] = true;
        StringBuilder append47 = append46.append("}");
        $jacocoInit[965] = true;
        StringBuilder append48 = append47.append(",");
        $jacocoInit[966] = true;
        StringBuilder append49 = append48.append("{assetType:");
        $jacocoInit[967] = true;
        String str8 = "null";
        if (realmGet$assetType() != null) {
            $jacocoInit[968] = true;
            str8 = realmGet$assetType();
        } else {
            $jacocoInit[969] = true;
        }
        StringBuilder append50 = append49.append(str8);
        $jacocoInit[970] = true;
        StringBuilder append51 = append50.append("}");
        $jacocoInit[971] = true;
        StringBuilder append52 = append51.append(",");
        $jacocoInit[972] = true;
        StringBuilder append53 = append52.append("{path:");
        $jacocoInit[973] = true;
        String str9 = "null";
        if (realmGet$path() != null) {
            $jacocoInit[974] = true;
            str9 = realmGet$path();
        } else {
            $jacocoInit[975] = true;
        }
        StringBuilder append54 = append53.append(str9);
        $jacocoInit[976] = true;
        StringBuilder append55 = append54.append("}");
        $jacocoInit[977] = true;
        StringBuilder append56 = append55.append(",");
        $jacocoInit[978] = true;
        StringBuilder append57 = append56.append("{currentLocationId:");
        $jacocoInit[979] = true;
        StringBuilder append58 = append57.append(realmGet$currentLocationId());
        $jacocoInit[980] = true;
        StringBuilder append59 = append58.append("}");
        $jacocoInit[981] = true;
        StringBuilder append60 = append59.append(",");
        $jacocoInit[982] = true;
        StringBuilder append61 = append60.append("{currentLocationName:");
        $jacocoInit[983] = true;
        String str10 = "null";
        if (realmGet$currentLocationName() != null) {
            $jacocoInit[984] = true;
            str10 = realmGet$currentLocationName();
        } else {
            $jacocoInit[985] = true;
        }
        StringBuilder append62 = append61.append(str10);
        $jacocoInit[986] = true;
        StringBuilder append63 = append62.append("}");
        $jacocoInit[987] = true;
        StringBuilder append64 = append63.append(",");
        $jacocoInit[988] = true;
        StringBuilder append65 = append64.append("{defaultLocationId:");
        $jacocoInit[989] = true;
        StringBuilder append66 = append65.append(realmGet$defaultLocationId());
        $jacocoInit[990] = true;
        StringBuilder append67 = append66.append("}");
        $jacocoInit[991] = true;
        StringBuilder append68 = append67.append(",");
        $jacocoInit[992] = true;
        StringBuilder append69 = append68.append("{defaultLocationName:");
        $jacocoInit[993] = true;
        String str11 = "null";
        if (realmGet$defaultLocationName() != null) {
            $jacocoInit[994] = true;
            str11 = realmGet$defaultLocationName();
        } else {
            $jacocoInit[995] = true;
        }
        StringBuilder append70 = append69.append(str11);
        $jacocoInit[996] = true;
        StringBuilder append71 = append70.append("}");
        $jacocoInit[997] = true;
        StringBuilder append72 = append71.append(",");
        $jacocoInit[998] = true;
        StringBuilder append73 = append72.append("{responsibleEmployeeId:");
        $jacocoInit[999] = true;
        StringBuilder append74 = append73.append(realmGet$responsibleEmployeeId());
        $jacocoInit[1000] = true;
        StringBuilder append75 = append74.append("}");
        $jacocoInit[1001] = true;
        StringBuilder append76 = append75.append(",");
        $jacocoInit[1002] = true;
        StringBuilder append77 = append76.append("{responsibleEmployeeName:");
        $jacocoInit[1003] = true;
        String str12 = "null";
        if (realmGet$responsibleEmployeeName() != null) {
            $jacocoInit[1004] = true;
            str12 = realmGet$responsibleEmployeeName();
        } else {
            $jacocoInit[1005] = true;
        }
        StringBuilder append78 = append77.append(str12);
        $jacocoInit[1006] = true;
        StringBuilder append79 = append78.append("}");
        $jacocoInit[1007] = true;
        StringBuilder append80 = append79.append(",");
        $jacocoInit[1008] = true;
        StringBuilder append81 = append80.append("{scanMethod:");
        $jacocoInit[1009] = true;
        StringBuilder append82 = append81.append(realmGet$scanMethod());
        $jacocoInit[1010] = true;
        StringBuilder append83 = append82.append("}");
        $jacocoInit[1011] = true;
        StringBuilder append84 = append83.append(",");
        $jacocoInit[1012] = true;
        StringBuilder append85 = append84.append("{tenantId:");
        $jacocoInit[1013] = true;
        Object obj4 = "null";
        if (realmGet$tenantId() != null) {
            $jacocoInit[1014] = true;
            obj4 = realmGet$tenantId();
        } else {
            $jacocoInit[1015] = true;
        }
        StringBuilder append86 = append85.append(obj4);
        $jacocoInit[1016] = true;
        StringBuilder append87 = append86.append("}");
        $jacocoInit[1017] = true;
        StringBuilder append88 = append87.append("]");
        $jacocoInit[1018] = true;
        String sb = append88.toString();
        $jacocoInit[1019] = true;
        return sb;
    }

    /**
     * Derived from the Realm file path, the table name and the row key, the same things equals
     * compares, so equal proxies share a hash. Example: null path and table name with key 5 give 0
     * + 527 = 527, then 527*31 + 0 = 16337, then 16337*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String realmName = this.proxyState.getRealm$realm().getPath();
        $jacocoInit[1021] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        $jacocoInit[1022] = true;
        long objIndex = this.proxyState.getRow$realm().getObjectKey();
        $jacocoInit[1023] = true;
        int i = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
            $jacocoInit[1024] = true;
        } else {
            $jacocoInit[1025] = true;
            result = 0;
        }
        // Adding 527 after the path hash gives the same start as 17*31 + hash.
        result += 527;
        $jacocoInit[1026] = true;
        if (tableName != null) {
            i = tableName.hashCode();
            $jacocoInit[1027] = true;
        } else {
            $jacocoInit[1028] = true;
        }
        int result2 = (result * 31) + i;
        // Folds the 64-bit key into 32 bits: key 4294967299, which is 2^32 + 3, gives 4294967299 ^
        // 1 = 4294967298, whose low 32 bits are 2.
        int i2 = (result2 * 31) + ((int) (objIndex ^ (objIndex >>> 32)));
        $jacocoInit[1029] = true;
        return i2;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state, Realm version,
     * table name and row key; null, or an object of another class, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == o) {
            $jacocoInit[1030] = true;
            return true;
        } else if (o == null) {
            $jacocoInit[1031] = true;
        } else if (getClass() != o.getClass()) {
            $jacocoInit[1032] = true;
        } else {
            com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy aCheckInventoryAssetRecord = (com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy) o;
            $jacocoInit[1034] = true;
            BaseRealm realm = this.proxyState.getRealm$realm();
            $jacocoInit[1035] = true;
            BaseRealm otherRealm = aCheckInventoryAssetRecord.proxyState.getRealm$realm();
            $jacocoInit[1036] = true;
            String path = realm.getPath();
            $jacocoInit[1037] = true;
            String otherPath = otherRealm.getPath();
            $jacocoInit[1038] = true;
            // Path comparison that treats two null paths as equal.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    $jacocoInit[1040] = true;
                    $jacocoInit[1043] = true;
                    return false;
                }
                $jacocoInit[1039] = true;
            } else {
                if (otherPath != null) {
                    $jacocoInit[1042] = true;
                    $jacocoInit[1043] = true;
                    return false;
                }
                $jacocoInit[1041] = true;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                $jacocoInit[1044] = true;
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                $jacocoInit[1045] = true;
                return false;
            } else {
                String tableName = CommonHelpers.tableName(this.proxyState);
                $jacocoInit[1046] = true;
                String otherTableName = CommonHelpers.tableName(aCheckInventoryAssetRecord.proxyState);
                $jacocoInit[1047] = true;
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        $jacocoInit[1049] = true;
                        $jacocoInit[1052] = true;
                        return false;
                    }
                    $jacocoInit[1048] = true;
                } else {
                    if (otherTableName != null) {
                        $jacocoInit[1051] = true;
                        $jacocoInit[1052] = true;
                        return false;
                    }
                    $jacocoInit[1050] = true;
                }
                // Same file, version and table, so the row key alone decides identity.
                if (this.proxyState.getRow$realm().getObjectKey() != aCheckInventoryAssetRecord.proxyState.getRow$realm()
                        .getObjectKey()) {
                    $jacocoInit[1053] = true;
                    return false;
                }
                $jacocoInit[1054] = true;
                return true;
            }
        }
        $jacocoInit[1033] = true;
        return false;
    }

    /**
     * Fetches the probe array from JaCoCo's Offline runtime on first call and stores it in
     * $jacocoData; later calls return the stored array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2316791810869602750L,
                    "io/realm/com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy", 1056);
            $jacocoData = probes;
        }
        return probes;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast never fails and the original Throwable propagates
        // as is; the declared RuntimeException return type lets callers write throw
        // sneakyThrow(thrown) so the catch block ends in a throw.
        throw (T) thrown;
    }

    /**
     * Exposes the internal class name used for this table as a constant for code that needs it
     * without loading the proxy's schema.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;
        /**
         * Same string as getSimpleClassName and the schema builder; changing one without the
         * others would break table lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "CheckInventoryAssetRecord";

        /**
         * Probe array for this nested class, fetched and cached the same way as the outer one.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8881283179765640905L,
                        "io/realm/com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy$ClassNameHelper",
                        1);
                $jacocoData = probes;
            }
            return probes;
        }

        public ClassNameHelper() {
            $jacocoInit()[0] = true;
        }
    }

    /**
     * Cache of column keys for this table, one public long per persisted field, resolved by name
     * once so accessors can address cells without name lookups on every call.
     */
    public static final class CheckInventoryAssetRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        public long assetIdColKey;
        public long assetNameColKey;
        public long assetTypeColKey;
        public long childCountColKey;
        public long currentLocationIdColKey;
        public long currentLocationNameColKey;
        public long defaultLocationIdColKey;
        public long defaultLocationNameColKey;
        public long imageIdColKey;
        public long imageUrlColKey;
        public long inventoryNumberColKey;
        public long manufacturerNameColKey;
        public long modelNameColKey;
        public long parentIdColKey;
        public long pathColKey;
        public long quantityColKey;
        public long responsibleEmployeeIdColKey;
        public long responsibleEmployeeNameColKey;
        public long scanCodeColKey;
        public long scanMethodColKey;
        public long tenantIdColKey;
        public long totalChildCountColKey;

        /**
         * Probe array for the column-info class, fetched once and cached in its own static field.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(1728863834257226968L,
                        "io/realm/com_am_shared_ci_model_storage_records_CheckInventoryAssetRecordRealmProxy$CheckInventoryAssetRecordColumnInfo",
                        28);
                $jacocoData = probes;
            }
            return probes;
        }

        /**
         * super(22) sizes the base for 22 columns, matching the properties declared in
         * createExpectedObjectSchemaInfo; each addColumnDetails call registers a field name and
         * returns its column key.
         */
        public CheckInventoryAssetRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Looks up this table's schema by the same internal name the expected schema uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CheckInventoryAssetRecord");
            $jacocoInit[1] = true;
            // Both name arguments are identical because no field uses a separate name in the
            // table.
            this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            $jacocoInit[4] = true;
            this.assetNameColKey = addColumnDetails("assetName", "assetName", objectSchemaInfo);
            $jacocoInit[5] = true;
            this.scanCodeColKey = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
            $jacocoInit[6] = true;
            this.inventoryNumberColKey = addColumnDetails("inventoryNumber", "inventoryNumber", objectSchemaInfo);
            $jacocoInit[7] = true;
            this.imageIdColKey = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            $jacocoInit[8] = true;
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            $jacocoInit[9] = true;
            this.quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            $jacocoInit[10] = true;
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            $jacocoInit[11] = true;
            this.totalChildCountColKey = addColumnDetails("totalChildCount", "totalChildCount", objectSchemaInfo);
            $jacocoInit[12] = true;
            this.childCountColKey = addColumnDetails("childCount", "childCount", objectSchemaInfo);
            $jacocoInit[13] = true;
            this.assetTypeColKey = addColumnDetails("assetType", "assetType", objectSchemaInfo);
            $jacocoInit[14] = true;
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            $jacocoInit[15] = true;
            this.currentLocationIdColKey = addColumnDetails("currentLocationId", "currentLocationId", objectSchemaInfo);
            $jacocoInit[16] = true;
            this.currentLocationNameColKey = addColumnDetails("currentLocationName", "currentLocationName", objectSchemaInfo);
            $jacocoInit[17] = true;
            this.defaultLocationIdColKey = addColumnDetails("defaultLocationId", "defaultLocationId", objectSchemaInfo);
            $jacocoInit[18] = true;
            this.defaultLocationNameColKey = addColumnDetails("defaultLocationName", "defaultLocationName", objectSchemaInfo);
            $jacocoInit[19] = true;
            this.responsibleEmployeeIdColKey = addColumnDetails("responsibleEmployeeId", "responsibleEmployeeId",
                    objectSchemaInfo);
            $jacocoInit[20] = true;
            this.responsibleEmployeeNameColKey = addColumnDetails("responsibleEmployeeName", "responsibleEmployeeName",
                    objectSchemaInfo);
            $jacocoInit[21] = true;
            this.scanMethodColKey = addColumnDetails("scanMethod", "scanMethod", objectSchemaInfo);
            $jacocoInit[22] = true;
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            $jacocoInit[23] = true;
        }

        /**
         * Copy constructor: the base copies its own state with the given mutability, then
         * copy(src, this) carries over the 22 keys.
         */
        public CheckInventoryAssetRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[24] = true;
            copy(src, this);
            $jacocoInit[25] = true;
        }

        /**
         * Returns a fresh copy of this column info; mutable is passed through to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            boolean[] $jacocoInit = $jacocoInit();
            CheckInventoryAssetRecordColumnInfo copy = new CheckInventoryAssetRecordColumnInfo(this, mutable);
            $jacocoInit[26] = true;
            return copy;
        }

        /**
         * Casts both arguments to this type, so a ColumnInfo of another class throws
         * ClassCastException. Copies all 22 keys field by field; a new column needs a line here,
         * in the schema constructor and in createExpectedObjectSchemaInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoInit = $jacocoInit();
            CheckInventoryAssetRecordColumnInfo src = (CheckInventoryAssetRecordColumnInfo) rawSrc;
            CheckInventoryAssetRecordColumnInfo dst = (CheckInventoryAssetRecordColumnInfo) rawDst;
            dst.assetIdColKey = src.assetIdColKey;
            dst.manufacturerNameColKey = src.manufacturerNameColKey;
            dst.modelNameColKey = src.modelNameColKey;
            dst.assetNameColKey = src.assetNameColKey;
            dst.scanCodeColKey = src.scanCodeColKey;
            dst.inventoryNumberColKey = src.inventoryNumberColKey;
            dst.imageIdColKey = src.imageIdColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.quantityColKey = src.quantityColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.totalChildCountColKey = src.totalChildCountColKey;
            dst.childCountColKey = src.childCountColKey;
            dst.assetTypeColKey = src.assetTypeColKey;
            dst.pathColKey = src.pathColKey;
            dst.currentLocationIdColKey = src.currentLocationIdColKey;
            dst.currentLocationNameColKey = src.currentLocationNameColKey;
            dst.defaultLocationIdColKey = src.defaultLocationIdColKey;
            dst.defaultLocationNameColKey = src.defaultLocationNameColKey;
            dst.responsibleEmployeeIdColKey = src.responsibleEmployeeIdColKey;
            dst.responsibleEmployeeNameColKey = src.responsibleEmployeeNameColKey;
            dst.scanMethodColKey = src.scanMethodColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            $jacocoInit[27] = true;
        }
    }
}
