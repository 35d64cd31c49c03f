/*
 * Maps the TransferQtyItemAllocationRecord model onto a Realm table of 23 columns keyed by the
 * integer allocationId, and moves records between that table, plain Java instances and JSON. An
 * instance of the proxy class is a view over one table row. Column keys come from the nested
 * column-info type, and each realmGet$/realmSet$ pair reads or writes that row after checking that
 * the Realm is still usable. The static methods bring records in from JSON objects and streams,
 * from objects (through copyOrUpdate and copy with an object builder) and in bulk (through insert
 * and insertOrUpdate with native table calls), and createDetachedCopy copies them back out. A
 * per-thread object context must be set before a proxy is constructed and cleared afterwards,
 * because the proxy binds itself from it. Equality and hashing use the Realm path, table name and
 * object key, never field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord;

import app.helpers.CommonHelpers;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

@SuppressWarnings("all")
public class com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy extends TransferQtyItemAllocationRecord
    implements RealmObjectProxy, com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface {

    /**
     * Holds the name the model has inside Realm. The same literal is used for the schema lookup in
     * the column-info constructor, the schema builder and getSimpleClassName, so the four must
     * change together or the lookups stop finding the table.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransferQtyItemAllocationRecord";
    }

    /**
     * Caches the 23 column keys of the table, each resolved by property name from the live schema.
     * Accessors and insert methods can then address a column by a long key instead of looking up a
     * name on every read or write. Proxies receive an instance through the per-thread object
     * context, and the static methods fetch one from realm.getSchema().getColumnInfo, so every
     * path resolves keys from the schema of the Realm in use.
     */
    public static final class TransferQtyItemAllocationRecordColumnInfo extends ColumnInfo {
        /**
         * Each key field holds what addColumnDetails returned for the property of the same name.
         * The accessors, the builders and the native setters pass these keys straight to Row and
         * Table calls, so a wrong assignment would make them address another column.
         */
        public long allocationIdColKey;
        public long quantityItemIdColKey;
        public long manufacturerNameColKey;
        public long modelNameColKey;
        public long qtyItemNameColKey;
        public long scanCodeColKey;
        public long inventoryNumberColKey;
        public long responsibleEmployeeIdColKey;
        public long responsibleEmployeeNameColKey;
        public long stockQuantityColKey;
        public long transferQuantityColKey;
        public long quantityUnitColKey;
        public long fromStatusCodeColKey;
        public long fromStatusValueColKey;
        public long toStatusCodeColKey;
        public long toStatusValueColKey;
        public long allocationTypeCodeColKey;
        public long allocationTypeIdColKey;
        public long allocationNameColKey;
        public long tenantIdColKey;
        public long imageUrlColKey;
        public long pathColKey;
        public long createdOnColKey;

        /**
         * Resolves every key from the object schema named TransferQtyItemAllocationRecord. The 23
         * passed to super matches the 23 addColumnDetails calls that follow, so adding a property
         * means raising that number as well as adding a call here and a field above.
         */
        public TransferQtyItemAllocationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferQtyItemAllocationRecord");
            // Both name arguments are identical for every column, so each Java property is stored
            // under its own name in the table. Each key is fetched by name, so the keys do not
            // depend on the order of these calls.
            this.allocationIdColKey = addColumnDetails("allocationId", "allocationId", objectSchemaInfo);
            this.quantityItemIdColKey = addColumnDetails("quantityItemId", "quantityItemId", objectSchemaInfo);
            this.manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
            this.modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
            this.qtyItemNameColKey = addColumnDetails("qtyItemName", "qtyItemName", objectSchemaInfo);
            this.scanCodeColKey = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
            this.inventoryNumberColKey = addColumnDetails("inventoryNumber", "inventoryNumber", objectSchemaInfo);
            this.responsibleEmployeeIdColKey = addColumnDetails("responsibleEmployeeId", "responsibleEmployeeId", objectSchemaInfo);
            this.responsibleEmployeeNameColKey = addColumnDetails("responsibleEmployeeName", "responsibleEmployeeName", objectSchemaInfo);
            this.stockQuantityColKey = addColumnDetails("stockQuantity", "stockQuantity", objectSchemaInfo);
            this.transferQuantityColKey = addColumnDetails("transferQuantity", "transferQuantity", objectSchemaInfo);
            this.quantityUnitColKey = addColumnDetails("quantityUnit", "quantityUnit", objectSchemaInfo);
            this.fromStatusCodeColKey = addColumnDetails("fromStatusCode", "fromStatusCode", objectSchemaInfo);
            this.fromStatusValueColKey = addColumnDetails("fromStatusValue", "fromStatusValue", objectSchemaInfo);
            this.toStatusCodeColKey = addColumnDetails("toStatusCode", "toStatusCode", objectSchemaInfo);
            this.toStatusValueColKey = addColumnDetails("toStatusValue", "toStatusValue", objectSchemaInfo);
            this.allocationTypeCodeColKey = addColumnDetails("allocationTypeCode", "allocationTypeCode", objectSchemaInfo);
            this.allocationTypeIdColKey = addColumnDetails("allocationTypeId", "allocationTypeId", objectSchemaInfo);
            this.allocationNameColKey = addColumnDetails("allocationName", "allocationName", objectSchemaInfo);
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object. The base constructor receives src and the
         * requested mutability, and copy(src, this) then moves the 23 typed keys, which exist only
         * in this subclass.
         */
        public TransferQtyItemAllocationRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column-info object with the same keys, built by the copy constructor.
         * The mutable argument is passed on to the base constructor unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TransferQtyItemAllocationRecordColumnInfo(this, mutable);
        }

        /**
         * Overwrites each of the 23 keys in rawDst with the one from rawSrc. Both arguments must
         * be this subclass, or the casts throw ClassCastException. A new column needs a line here
         * as well as in the schema-based constructor, or copies would keep a stale key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransferQtyItemAllocationRecordColumnInfo src = (TransferQtyItemAllocationRecordColumnInfo) rawSrc;
            final TransferQtyItemAllocationRecordColumnInfo dst = (TransferQtyItemAllocationRecordColumnInfo) rawDst;
            dst.allocationIdColKey = src.allocationIdColKey;
            dst.quantityItemIdColKey = src.quantityItemIdColKey;
            dst.manufacturerNameColKey = src.manufacturerNameColKey;
            dst.modelNameColKey = src.modelNameColKey;
            dst.qtyItemNameColKey = src.qtyItemNameColKey;
            dst.scanCodeColKey = src.scanCodeColKey;
            dst.inventoryNumberColKey = src.inventoryNumberColKey;
            dst.responsibleEmployeeIdColKey = src.responsibleEmployeeIdColKey;
            dst.responsibleEmployeeNameColKey = src.responsibleEmployeeNameColKey;
            dst.stockQuantityColKey = src.stockQuantityColKey;
            dst.transferQuantityColKey = src.transferQuantityColKey;
            dst.quantityUnitColKey = src.quantityUnitColKey;
            dst.fromStatusCodeColKey = src.fromStatusCodeColKey;
            dst.fromStatusValueColKey = src.fromStatusValueColKey;
            dst.toStatusCodeColKey = src.toStatusCodeColKey;
            dst.toStatusValueColKey = src.toStatusValueColKey;
            dst.allocationTypeCodeColKey = src.allocationTypeCodeColKey;
            dst.allocationTypeIdColKey = src.allocationTypeIdColKey;
            dst.allocationNameColKey = src.allocationNameColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.pathColKey = src.pathColKey;
            dst.createdOnColKey = src.createdOnColKey;
        }
    }

    /**
     * Holds the column keys for the Realm this proxy belongs to. realm$injectObjectContext sets it
     * once, and every accessor reads it to find its column.
     */
    private TransferQtyItemAllocationRecordColumnInfo columnInfo;
    /**
     * Binds the proxy to its Realm, its row, the default-value flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs, and that method uses the null test so the
     * binding happens only once.
     */
    private ProxyState<TransferQtyItemAllocationRecord> proxyState;

    /**
     * Built once when the class is initialised, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished, so later setter calls take the live branch and write
     * straight to the row. proxyState must already be in place at this point.
     * realm$injectObjectContext provides it from the per-thread context, which newProxyInstance,
     * createOrUpdateUsingJsonObject and copyOrUpdate set just before calling new.
     */
    public com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of
     * BaseRealm.objectContext for the current thread. The early return keeps the first binding if
     * this is called again, so a later context cannot re-point the proxy at another row. Callers
     * must set the context before construction and clear it afterwards; the lookup paths clear it
     * in finally blocks.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TransferQtyItemAllocationRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransferQtyItemAllocationRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. Integer columns are read as long, so the cast narrows the value back
     * to int. The writes in this class only supply int values to this column, through
     * createObjectInternal with getInt, the builders and createRowWithPrimaryKey, so narrowing
     * returns what was stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$allocationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.allocationIdColKey);
    }

    /**
     * During construction the incoming value is dropped, because the key is fixed when the row is
     * created by createObjectInternal, createRowWithPrimaryKey or the object builder. On a
     * finished proxy every call ends in RealmException, even when the value equals the current
     * key. That is why the JSON object reader never calls this setter.
     */
    public void realmSet$allocationId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after checkIfValid has passed, so a Realm that can no longer be used fails
        // on that check instead of reporting this message.
        throw new RealmException("Primary key field 'allocationId' cannot be changed after object was created.");
    }

    /**
     * Reads a required integer column. It can never hold null, so the long is read and narrowed to
     * int without the isNull test that the Integer-typed getters need.
     */
    public int realmGet$quantityItemId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityItemIdColKey);
    }

    /**
     * Shows the pattern every setter below follows. While the proxy is under construction, the
     * value is written only if the context accepted defaults, and then through the Table with a
     * trailing true, which marks it as a default-value write. After construction, the Realm is
     * checked and the value goes straight to the row. This field is required, so there is no null
     * branch.
     */
    public void realmSet$quantityItemId(int value) {
        if (proxyState.isUnderConstruction()) {
            // With the flag false the write is dropped. A proxy built with false, as in
            // newProxyInstance, the JSON lookup and copyOrUpdate, therefore cannot change an
            // existing row while it is still being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the row's object key, because the proxy is not
            // finished yet. This is the only branch that passes true as the final argument.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.quantityItemIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Live branch: the validity check runs before the row is touched, so a write to an object
        // whose Realm can no longer be used fails here and writes nothing.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityItemIdColKey, value);
    }

    /**
     * Reads a nullable string column. getString returns null for an empty cell, so callers must
     * handle null here, as toString does.
     */
    public String realmGet$manufacturerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.manufacturerNameColKey);
    }

    /**
     * Null goes through setNull rather than setString, in both the construction branch and the
     * live branch. Every nullable setter in this class keeps the same split, so a change to the
     * null rules of one column means changing both branches.
     */
    public void realmSet$manufacturerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null default is stored as an empty cell, again flagged as a default with true, so
            // the later live branch and this one leave the column in the same state.
            if (value == null) {
                row.getTable().setNull(columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.manufacturerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.manufacturerNameColKey, value);
    }

    /**
     * Reads a nullable string. Both JSON readers can leave it unset: the object reader skips a
     * missing key, and the stream reader never sees the name.
     */
    public String realmGet$modelName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelNameColKey);
    }

    /**
     * Same two-branch null handling as manufacturerName. A JSON null reaches the null branch
     * through createOrUpdateUsingJsonObject, which calls this setter with null.
     */
    public void realmSet$modelName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelNameColKey, value);
    }

    /**
     * Reads a nullable string. toString prints the word null when this returns null.
     */
    public String realmGet$qtyItemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qtyItemNameColKey);
    }

    /**
     * Null-splitting setter for a nullable string. Through insert a null leaves the column as the
     * new row has it; through insertOrUpdate a null explicitly clears the column.
     */
    public void realmSet$qtyItemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qtyItemNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.qtyItemNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qtyItemNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.qtyItemNameColKey, value);
    }

    /**
     * Reads a nullable string. The schema does not index this column, so this class offers no
     * lookup by scan code, only plain reads.
     */
    public String realmGet$scanCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scanCodeColKey);
    }

    /**
     * Same two-branch null handling as the other string setters. The stream reader calls it with
     * null after skipping a JSON null token, so the value is always consumed before the write.
     */
    public void realmSet$scanCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scanCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.scanCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scanCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scanCodeColKey, value);
    }

    /**
     * Reads a nullable string. Nothing in this class compares or validates its content; what is
     * stored is returned as is.
     */
    public String realmGet$inventoryNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inventoryNumberColKey);
    }

    /**
     * Null-splitting setter for a nullable string. The value is written unmodified, with no
     * trimming or length check, on both the construction branch and the live branch.
     */
    public void realmSet$inventoryNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inventoryNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.inventoryNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inventoryNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inventoryNumberColKey, value);
    }

    /**
     * Reads a required integer, narrowed from long to int like quantityItemId. It is never null,
     * so there is no isNull test.
     */
    public int realmGet$responsibleEmployeeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.responsibleEmployeeIdColKey);
    }

    /**
     * Required integer setter with no null branch. Both JSON readers throw
     * IllegalArgumentException when the input holds null for this name, so this setter never has
     * to handle a missing value.
     */
    public void realmSet$responsibleEmployeeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.responsibleEmployeeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.responsibleEmployeeIdColKey, value);
    }

    /**
     * Reads a nullable string. copy and update pass this value to the builder as is, null
     * included.
     */
    public String realmGet$responsibleEmployeeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responsibleEmployeeNameColKey);
    }

    /**
     * Null-splitting setter for a nullable string, following the same construction and live
     * branches as manufacturerName.
     */
    public void realmSet$responsibleEmployeeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responsibleEmployeeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responsibleEmployeeNameColKey, value);
    }

    /**
     * Reads a nullable DOUBLE column into a boxed Double. An empty cell gives null, never 0.0.
     */
    public Double realmGet$stockQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getDouble so that an empty cell comes back as null rather than as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.stockQuantityColKey)) {
          return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.stockQuantityColKey);
    }

    /**
     * Nullable Double setter. value is unboxed only after the null check, so passing null never
     * throws NullPointerException. Example: setting null on a live proxy calls setNull, and the
     * getter then returns null rather than 0.0.
     */
    public void realmSet$stockQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockQuantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.stockQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stockQuantityColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.stockQuantityColKey, value);
    }

    /**
     * Reads a nullable double, giving null for an empty cell through the same isNull test as
     * stockQuantity.
     */
    public Double realmGet$transferQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.transferQuantityColKey)) {
          return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.transferQuantityColKey);
    }

    /**
     * Nullable Double setter with the same null handling as stockQuantity. The JSON readers take
     * the value from getDouble or nextDouble, so an integer such as 5 in the input arrives here as
     * 5.0.
     */
    public void realmSet$transferQuantity(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferQuantityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.transferQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transferQuantityColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.transferQuantityColKey, value);
    }

    /**
     * Reads a nullable string. Its content is stored and returned as free text.
     */
    public String realmGet$quantityUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.quantityUnitColKey);
    }

    /**
     * Null-splitting setter for a nullable string, with the same construction and live branches as
     * the other string columns.
     */
    public void realmSet$quantityUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.quantityUnitColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quantityUnitColKey, value);
    }

    /**
     * Reads a nullable string. The JSON object reader fills it from getString when the key holds a
     * non-null value.
     */
    public String realmGet$fromStatusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromStatusCodeColKey);
    }

    /**
     * Null-splitting setter for a nullable string. As with every field here, a JSON key that is
     * absent never calls it, so the stored value survives an update.
     */
    public void realmSet$fromStatusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromStatusCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromStatusCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromStatusCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromStatusCodeColKey, value);
    }

    /**
     * Reads a nullable string. toString prints it under the label fromStatusValue.
     */
    public String realmGet$fromStatusValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fromStatusValueColKey);
    }

    /**
     * Null-splitting setter for a nullable string. The live branch checks validity before choosing
     * setNull or setString.
     */
    public void realmSet$fromStatusValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fromStatusValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fromStatusValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fromStatusValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fromStatusValueColKey, value);
    }

    /**
     * Reads a nullable string. The getter does no decoding; it returns the stored text as is.
     */
    public String realmGet$toStatusCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toStatusCodeColKey);
    }

    /**
     * Null-splitting setter for a nullable string. During construction with defaults accepted, a
     * null is stored as an empty cell marked as a default.
     */
    public void realmSet$toStatusCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toStatusCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toStatusCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toStatusCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toStatusCodeColKey, value);
    }

    /**
     * Reads a nullable string from its own column key, held in toStatusValueColKey.
     */
    public String realmGet$toStatusValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.toStatusValueColKey);
    }

    /**
     * Null-splitting setter for a nullable string, with the same two branches as the other string
     * columns.
     */
    public void realmSet$toStatusValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toStatusValueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.toStatusValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toStatusValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.toStatusValueColKey, value);
    }

    /**
     * Reads a nullable string column. No index is declared on it in the schema builder.
     */
    public String realmGet$allocationTypeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationTypeCodeColKey);
    }

    /**
     * Null-splitting setter for a nullable string. insertOrUpdate clears this column when the
     * source value is null; insert leaves it as the new row has it.
     */
    public void realmSet$allocationTypeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allocationTypeCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allocationTypeCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allocationTypeCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allocationTypeCodeColKey, value);
    }

    /**
     * Reads a nullable INTEGER column as Integer. Here the isNull test is what separates a missing
     * value from a stored 0.
     */
    public Integer realmGet$allocationTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allocationTypeIdColKey)) {
          return null;
        }
        // The stored long is narrowed to int and then boxed into the Integer return value.
        return (int) proxyState.getRow$realm().getLong(columnInfo.allocationTypeIdColKey);
    }

    /**
     * Nullable Integer setter. After the null check the Integer is unboxed and widened to long for
     * setLong. Example: 12 is stored as 12L and read back as Integer 12.
     */
    public void realmSet$allocationTypeId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allocationTypeIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.allocationTypeIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allocationTypeIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.allocationTypeIdColKey, value);
    }

    /**
     * Reads a nullable string from the column named allocationName.
     */
    public String realmGet$allocationName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allocationNameColKey);
    }

    /**
     * Null-splitting setter for a nullable string, with the same construction and live branches as
     * the other string columns.
     */
    public void realmSet$allocationName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allocationNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.allocationNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allocationNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.allocationNameColKey, value);
    }

    /**
     * Reads a nullable integer as Integer, with the same isNull test and int narrowing as
     * allocationTypeId.
     */
    public Integer realmGet$tenantId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) {
          return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
    }

    /**
     * Nullable Integer setter. The JSON readers read the value with getInt or nextInt, so a value
     * that does not fit in an int fails there before this setter is called.
     */
    public void realmSet$tenantId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value);
    }

    /**
     * Reads a nullable string. The text is returned as stored; nothing here fetches or checks what
     * it refers to.
     */
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Null-splitting setter for a nullable string. It follows the same construction and live
     * branches as the other string setters.
     */
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    /**
     * Reads a nullable string from the column named path. This is unrelated to the Realm file path
     * that equals and hashCode compare.
     */
    public String realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pathColKey);
    }

    /**
     * Null-splitting setter for a nullable string, with the same two branches as manufacturerName.
     */
    public void realmSet$path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
    }

    /**
     * Reads a required INTEGER column as a full long. Unlike the int fields there is no narrowing,
     * so values beyond the int range are returned intact.
     */
    @SuppressWarnings("cast")
    public long realmGet$createdOn() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
    }

    /**
     * Required long setter with no null branch. The JSON readers use getLong or nextLong, and both
     * throw IllegalArgumentException on a JSON null for this name.
     */
    public void realmSet$createdOn(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
    }

    /**
     * Describes the table layout the class expects, in the same property order as the column-info
     * constructor. It declares four required integers (allocationId, quantityItemId,
     * responsibleEmployeeId, createdOn), two nullable integers, two nullable doubles and fifteen
     * nullable strings. Any change to a type or flag here must be matched by the accessors' null
     * handling, the JSON readers and the insert methods, which assume these exact flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 23 equals the number of addPersistedProperty calls below, and the last argument is
        // zero. The class name must equal the one used by ClassNameHelper and the column-info
        // lookup.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransferQtyItemAllocationRecord", 23, 0);
        // allocationId is the only primary-key column and the only indexed one. It is the column
        // that findFirstLong and nativeFindFirstInt search in the lookup and insert paths.
        builder.addPersistedProperty("allocationId", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
        // The REQUIRED flags here match the primitive accessors and the JSON readers'
        // throw-on-null branches; every property without the flag accepts null.
        builder.addPersistedProperty("quantityItemId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("modelName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("qtyItemName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("scanCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("inventoryNumber", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("responsibleEmployeeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("responsibleEmployeeName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("stockQuantity", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("transferQuantity", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("quantityUnit", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fromStatusCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fromStatusValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("toStatusCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("toStatusValue", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("allocationTypeCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // allocationTypeId and tenantId are INTEGER columns without REQUIRED, which is why their
        // accessors use Integer and test isNull.
        builder.addPersistedProperty("allocationTypeId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("allocationName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("path", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // createdOn is an INTEGER column that is read and written as long throughout, so it holds
        // the full 64-bit range.
        builder.addPersistedProperty("createdOn", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the cached description built during class initialisation, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema. Each call resolves the keys again.
     */
    public static TransferQtyItemAllocationRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransferQtyItemAllocationRecordColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TransferQtyItemAllocationRecord";
    }

    /**
     * Builds or refreshes a managed record from a JSONObject. With update true, an existing row
     * whose allocationId matches is reused; otherwise a new row is created with the key from the
     * JSON. Each known key present in the JSON is then written through the proxy setters, so
     * absent keys leave the row as it was. Example: {"allocationId":7,"tenantId":null} with update
     * true and row 7 present sets only tenantId to null and leaves every other column unchanged.
     */
    @SuppressWarnings("cast")
    public static TransferQtyItemAllocationRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        {
        try {
          // The excluded-field list is empty, so no field is skipped when a new object is created.
          List<String> excludeFields = Collections.<String> emptyList();
          com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy obj = null;
          // The lookup runs only in update mode. With update false the key is never searched, and
          // creation below is always attempted.
          if (update) {
              Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
              long pkColumnKey = ((TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class)).allocationIdColKey;
              long rowIndex = Table.NO_MATCH;
              // In org.json, isNull is true both for a JSON null and for a missing key, so either
              // case leaves rowIndex at NO_MATCH and falls through to the creation step.
              if (!json.isNull("allocationId")) {
                  // allocationId is the primary key, so at most one row can match. findFirstLong
                  // returns that row or NO_MATCH.
                  rowIndex = table.findFirstLong(pkColumnKey, json.getLong("allocationId"));
              }
              if (rowIndex != Table.NO_MATCH) {
                  // The context must carry the found row and column info before the constructor
                  // runs, because the new proxy binds itself from it. The false argument means
                  // default values are not accepted during this construction.
                  final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                  try {
                      objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class), false, Collections.<String> emptyList());
                      obj = new com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy();
                  } finally {
                      // Cleared in finally, so a failed construction does not leave a row bound to
                      // the thread for the next proxy built on it.
                      objectContext.clear();
                  }
              }
          }

          // Reached when update is false or no row matched. A JSON object without the allocationId
          // key is rejected here, after any lookup has run.
          if (obj == null) {
            if (json.has("allocationId")) {
              if (json.isNull("allocationId")) {
                // A present JSON null is passed on to createObjectInternal as a null primary-key
                // value.
                obj = (io.realm.com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy) realm.createObjectInternal(TransferQtyItemAllocationRecord.class, null, true, excludeFields);
              } else {
                // The key is fixed at creation, which is why realmSet$allocationId ignores writes
                // during construction and refuses them afterwards. The field loop below never
                // touches allocationId.
                obj = (io.realm.com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy) realm.createObjectInternal(TransferQtyItemAllocationRecord.class, json.getInt("allocationId"), true, excludeFields);
              }
            } else {
              // The message names the missing key. The exception passes through the catch at the
              // end unchanged.
              throw new IllegalArgumentException("JSON object doesn't have the primary key field 'allocationId'.");
            }
          }
          // For the three required non-key integers, a JSON null throws IllegalArgumentException
          // and a missing key just skips the field. The object has already been created by this
          // point, so the throw comes after the row exists.
          if (json.has("quantityItemId")) {
            if (json.isNull("quantityItemId")) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'quantityItemId' to null.");
            } else {
              // org.json getInt also accepts numeric strings. A value that cannot be read as an
              // int throws JSONException, which rethrow passes on without wrapping.
              obj.realmSet$quantityItemId((int) json.getInt("quantityItemId"));
            }
          }
          // For nullable strings a JSON null takes the null branch and stores an empty cell; any
          // other value goes through getString and the string setter.
          if (json.has("manufacturerName")) {
            if (json.isNull("manufacturerName")) {
              obj.realmSet$manufacturerName(null);
            } else {
              obj.realmSet$manufacturerName((String) json.getString("manufacturerName"));
            }
          }
          if (json.has("modelName")) {
            if (json.isNull("modelName")) {
              obj.realmSet$modelName(null);
            } else {
              obj.realmSet$modelName((String) json.getString("modelName"));
            }
          }
          if (json.has("qtyItemName")) {
            if (json.isNull("qtyItemName")) {
              obj.realmSet$qtyItemName(null);
            } else {
              obj.realmSet$qtyItemName((String) json.getString("qtyItemName"));
            }
          }
          if (json.has("scanCode")) {
            if (json.isNull("scanCode")) {
              obj.realmSet$scanCode(null);
            } else {
              obj.realmSet$scanCode((String) json.getString("scanCode"));
            }
          }
          if (json.has("inventoryNumber")) {
            if (json.isNull("inventoryNumber")) {
              obj.realmSet$inventoryNumber(null);
            } else {
              obj.realmSet$inventoryNumber((String) json.getString("inventoryNumber"));
            }
          }
          if (json.has("responsibleEmployeeId")) {
            if (json.isNull("responsibleEmployeeId")) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'responsibleEmployeeId' to null.");
            } else {
              obj.realmSet$responsibleEmployeeId((int) json.getInt("responsibleEmployeeId"));
            }
          }
          if (json.has("responsibleEmployeeName")) {
            if (json.isNull("responsibleEmployeeName")) {
              obj.realmSet$responsibleEmployeeName(null);
            } else {
              obj.realmSet$responsibleEmployeeName((String) json.getString("responsibleEmployeeName"));
            }
          }
          // Doubles are read with getDouble, so an integer in the input, such as 5, is stored as
          // 5.0.
          if (json.has("stockQuantity")) {
            if (json.isNull("stockQuantity")) {
              obj.realmSet$stockQuantity(null);
            } else {
              obj.realmSet$stockQuantity((double) json.getDouble("stockQuantity"));
            }
          }
          if (json.has("transferQuantity")) {
            if (json.isNull("transferQuantity")) {
              obj.realmSet$transferQuantity(null);
            } else {
              obj.realmSet$transferQuantity((double) json.getDouble("transferQuantity"));
            }
          }
          if (json.has("quantityUnit")) {
            if (json.isNull("quantityUnit")) {
              obj.realmSet$quantityUnit(null);
            } else {
              obj.realmSet$quantityUnit((String) json.getString("quantityUnit"));
            }
          }
          if (json.has("fromStatusCode")) {
            if (json.isNull("fromStatusCode")) {
              obj.realmSet$fromStatusCode(null);
            } else {
              obj.realmSet$fromStatusCode((String) json.getString("fromStatusCode"));
            }
          }
          if (json.has("fromStatusValue")) {
            if (json.isNull("fromStatusValue")) {
              obj.realmSet$fromStatusValue(null);
            } else {
              obj.realmSet$fromStatusValue((String) json.getString("fromStatusValue"));
            }
          }
          if (json.has("toStatusCode")) {
            if (json.isNull("toStatusCode")) {
              obj.realmSet$toStatusCode(null);
            } else {
              obj.realmSet$toStatusCode((String) json.getString("toStatusCode"));
            }
          }
          if (json.has("toStatusValue")) {
            if (json.isNull("toStatusValue")) {
              obj.realmSet$toStatusValue(null);
            } else {
              obj.realmSet$toStatusValue((String) json.getString("toStatusValue"));
            }
          }
          if (json.has("allocationTypeCode")) {
            if (json.isNull("allocationTypeCode")) {
              obj.realmSet$allocationTypeCode(null);
            } else {
              obj.realmSet$allocationTypeCode((String) json.getString("allocationTypeCode"));
            }
          }
          // Nullable Integer fields are read with getInt and boxed for the setter; a JSON null
          // becomes an empty cell.
          if (json.has("allocationTypeId")) {
            if (json.isNull("allocationTypeId")) {
              obj.realmSet$allocationTypeId(null);
            } else {
              obj.realmSet$allocationTypeId((int) json.getInt("allocationTypeId"));
            }
          }
          if (json.has("allocationName")) {
            if (json.isNull("allocationName")) {
              obj.realmSet$allocationName(null);
            } else {
              obj.realmSet$allocationName((String) json.getString("allocationName"));
            }
          }
          if (json.has("tenantId")) {
            if (json.isNull("tenantId")) {
              obj.realmSet$tenantId(null);
            } else {
              obj.realmSet$tenantId((int) json.getInt("tenantId"));
            }
          }
          if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
              obj.realmSet$imageUrl(null);
            } else {
              obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
          }
          if (json.has("path")) {
            if (json.isNull("path")) {
              obj.realmSet$path(null);
            } else {
              obj.realmSet$path((String) json.getString("path"));
            }
          }
          // createdOn is required, so a JSON null throws just like it does for the required int
          // fields. Otherwise the full long is read with getLong.
          if (json.has("createdOn")) {
            if (json.isNull("createdOn")) {
              throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            } else {
              obj.realmSet$createdOn((long) json.getLong("createdOn"));
            }
          }
        // Returns the proxy, which stays bound to its row. In update mode every column not named
        // in the JSON keeps its earlier value.
        return obj;
    } catch(Throwable t){throw rethrow(t);}}

    /**
     * Reads one JSON object from the stream into a new unmanaged instance, then copies it into the
     * Realm with copyToRealm. Unlike the JSONObject path, it never looks up an existing row. The
     * primary key's presence is checked only after the whole object has been read. Names not
     * listed below are skipped with skipValue, so extra keys in the input are ignored.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static TransferQtyItemAllocationRecord createUsingJsonStream(Realm realm, JsonReader reader)
        {
        try {
            // The fields are gathered on a plain instance and handed to the Realm only by
            // copyToRealm at the end.
            TransferQtyItemAllocationRecord obj = new TransferQtyItemAllocationRecord();
            // Set only when the allocationId name is seen with a non-null value, and checked after
            // endObject.
            boolean jsonHasPrimaryKey = false;
            reader.beginObject();
            // Each pass consumes one name and exactly its value, which keeps the reader positioned
            // on the next name. Every branch either reads the value, skips it, or throws.
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("allocationId")) {
                    // The null token is consumed before the throw, so the reader is left just past
                    // the bad value.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'allocationId' to null.");
                    } else {
                        // This calls the unmanaged instance's own setter, not the proxy's, so
                        // setting the key here is not refused.
                        obj.realmSet$allocationId((int) reader.nextInt());
                    }
                    jsonHasPrimaryKey = true;
                } else {
                  if (name.equals("quantityItemId")) {
                      if (reader.peek() == JsonToken.NULL) {
                          reader.skipValue();
                          throw new IllegalArgumentException("Trying to set non-nullable field 'quantityItemId' to null.");
                      } else {
                          obj.realmSet$quantityItemId((int) reader.nextInt());
                      }
                  } else {
                    // For nullable strings, a null token is skipped and null is stored. Any other
                    // token is read with nextString, which also accepts a number token and returns
                    // its text.
                    if (name.equals("manufacturerName")) {
                        if (reader.peek() != JsonToken.NULL) {
                            obj.realmSet$manufacturerName((String) reader.nextString());
                        } else {
                            reader.skipValue();
                            obj.realmSet$manufacturerName(null);
                        }
                    } else {
                      if (name.equals("modelName")) {
                          if (reader.peek() != JsonToken.NULL) {
                              obj.realmSet$modelName((String) reader.nextString());
                          } else {
                              reader.skipValue();
                              obj.realmSet$modelName(null);
                          }
                      } else {
                        if (name.equals("qtyItemName")) {
                            if (reader.peek() != JsonToken.NULL) {
                                obj.realmSet$qtyItemName((String) reader.nextString());
                            } else {
                                reader.skipValue();
                                obj.realmSet$qtyItemName(null);
                            }
                        } else {
                          if (name.equals("scanCode")) {
                              if (reader.peek() != JsonToken.NULL) {
                                  obj.realmSet$scanCode((String) reader.nextString());
                              } else {
                                  reader.skipValue();
                                  obj.realmSet$scanCode(null);
                              }
                          } else {
                            if (name.equals("inventoryNumber")) {
                                if (reader.peek() != JsonToken.NULL) {
                                    obj.realmSet$inventoryNumber((String) reader.nextString());
                                } else {
                                    reader.skipValue();
                                    obj.realmSet$inventoryNumber(null);
                                }
                            } else {
                              if (name.equals("responsibleEmployeeId")) {
                                  // A null token for this required field throws after it is
                                  // consumed, exactly as for allocationId and quantityItemId.
                                  if (reader.peek() == JsonToken.NULL) {
                                      reader.skipValue();
                                      throw new IllegalArgumentException("Trying to set non-nullable field 'responsibleEmployeeId' to null.");
                                  } else {
                                      obj.realmSet$responsibleEmployeeId((int) reader.nextInt());
                                  }
                              } else {
                                if (name.equals("responsibleEmployeeName")) {
                                    if (reader.peek() != JsonToken.NULL) {
                                        obj.realmSet$responsibleEmployeeName((String) reader.nextString());
                                    } else {
                                        reader.skipValue();
                                        obj.realmSet$responsibleEmployeeName(null);
                                    }
                                } else {
                                  // nextDouble also parses a numeric string token. A non-numeric
                                  // value throws NumberFormatException, which passes through
                                  // rethrow.
                                  if (name.equals("stockQuantity")) {
                                      if (reader.peek() != JsonToken.NULL) {
                                          obj.realmSet$stockQuantity((double) reader.nextDouble());
                                      } else {
                                          reader.skipValue();
                                          obj.realmSet$stockQuantity(null);
                                      }
                                  } else {
                                    if (name.equals("transferQuantity")) {
                                        if (reader.peek() != JsonToken.NULL) {
                                            obj.realmSet$transferQuantity((double) reader.nextDouble());
                                        } else {
                                            reader.skipValue();
                                            obj.realmSet$transferQuantity(null);
                                        }
                                    } else {
                                      if (name.equals("quantityUnit")) {
                                          if (reader.peek() != JsonToken.NULL) {
                                              obj.realmSet$quantityUnit((String) reader.nextString());
                                          } else {
                                              reader.skipValue();
                                              obj.realmSet$quantityUnit(null);
                                          }
                                      } else {
                                        if (name.equals("fromStatusCode")) {
                                            if (reader.peek() != JsonToken.NULL) {
                                                obj.realmSet$fromStatusCode((String) reader.nextString());
                                            } else {
                                                reader.skipValue();
                                                obj.realmSet$fromStatusCode(null);
                                            }
                                        } else {
                                          if (name.equals("fromStatusValue")) {
                                              if (reader.peek() != JsonToken.NULL) {
                                                  obj.realmSet$fromStatusValue((String) reader.nextString());
                                              } else {
                                                  reader.skipValue();
                                                  obj.realmSet$fromStatusValue(null);
                                              }
                                          } else {
                                            if (name.equals("toStatusCode")) {
                                                if (reader.peek() != JsonToken.NULL) {
                                                    obj.realmSet$toStatusCode((String) reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                    obj.realmSet$toStatusCode(null);
                                                }
                                            } else {
                                              if (name.equals("toStatusValue")) {
                                                  if (reader.peek() != JsonToken.NULL) {
                                                      obj.realmSet$toStatusValue((String) reader.nextString());
                                                  } else {
                                                      reader.skipValue();
                                                      obj.realmSet$toStatusValue(null);
                                                  }
                                              } else {
                                                if (name.equals("allocationTypeCode")) {
                                                    if (reader.peek() != JsonToken.NULL) {
                                                        obj.realmSet$allocationTypeCode((String) reader.nextString());
                                                    } else {
                                                        reader.skipValue();
                                                        obj.realmSet$allocationTypeCode(null);
                                                    }
                                                } else {
                                                  // nextInt fails with NumberFormatException for
                                                  // values with a fractional part or outside the int
                                                  // range.
                                                  if (name.equals("allocationTypeId")) {
                                                      if (reader.peek() != JsonToken.NULL) {
                                                          obj.realmSet$allocationTypeId((int) reader.nextInt());
                                                      } else {
                                                          reader.skipValue();
                                                          obj.realmSet$allocationTypeId(null);
                                                      }
                                                  } else {
                                                    if (name.equals("allocationName")) {
                                                        if (reader.peek() != JsonToken.NULL) {
                                                            obj.realmSet$allocationName((String) reader.nextString());
                                                        } else {
                                                            reader.skipValue();
                                                            obj.realmSet$allocationName(null);
                                                        }
                                                    } else {
                                                      if (name.equals("tenantId")) {
                                                          if (reader.peek() != JsonToken.NULL) {
                                                              obj.realmSet$tenantId((int) reader.nextInt());
                                                          } else {
                                                              reader.skipValue();
                                                              obj.realmSet$tenantId(null);
                                                          }
                                                      } else {
                                                        if (name.equals("imageUrl")) {
                                                            if (reader.peek() != JsonToken.NULL) {
                                                                obj.realmSet$imageUrl((String) reader.nextString());
                                                            } else {
                                                                reader.skipValue();
                                                                obj.realmSet$imageUrl(null);
                                                            }
                                                        } else {
                                                          if (name.equals("path")) {
                                                              if (reader.peek() != JsonToken.NULL) {
                                                                  obj.realmSet$path((String) reader.nextString());
                                                              } else {
                                                                  reader.skipValue();
                                                                  obj.realmSet$path(null);
                                                              }
                                                          } else {
                                                            // createdOn is read with nextLong, so values beyond
                                                            // the int range are accepted here.
                                                            if (name.equals("createdOn")) {
                                                                if (reader.peek() == JsonToken.NULL) {
                                                                    reader.skipValue();
                                                                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                                                                } else {
                                                                    obj.realmSet$createdOn((long) reader.nextLong());
                                                                }
                                                            } else {
                                                              // Any name not matched above ends up here. skipValue
                                                              // drops the whole value, nested objects and arrays
                                                              // included.
                                                              reader.skipValue();
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
            }
            // Closes the object before the key check, so a missing key is reported only after the
            // full object has been consumed.
            reader.endObject();
            // Example: {"quantityItemId":4} is read without error, but this check then throws
            // because allocationId never appeared.
            if (!jsonHasPrimaryKey) {
              throw new IllegalArgumentException("JSON object doesn't have the primary key field 'allocationId'.");
            }
            // The returned value is the managed copy; obj itself stays unmanaged.
            TransferQtyItemAllocationRecord result = realm.copyToRealm(obj);
            return result;
        } catch(Throwable t){throw rethrow(t);}}

    /**
     * Wraps an existing row in a new proxy. It sets the per-thread context, constructs the proxy
     * and clears the context, in that order, because the proxy takes its realm, row and column
     * info from the context during construction. Defaults are not accepted (false), and no fields
     * are excluded.
     */
    private static com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class), false, Collections.<String> emptyList());
        com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy obj = new com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how object enters realm. A proxy of this same Realm file on the same thread is
     * returned as is, and one from another thread is rejected. Otherwise the cache is consulted,
     * so an object met twice in one import maps to a single result. In update mode a row with the
     * same allocationId is wrapped and then overwritten by update. If no such row exists, or
     * update is false, copy creates a new row.
     */
    public static TransferQtyItemAllocationRecord copyOrUpdate(Realm realm, TransferQtyItemAllocationRecordColumnInfo columnInfo, TransferQtyItemAllocationRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this block and are copied like plain data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Checked before the path comparison, so a proxy from another thread fails even when
            // it points at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already managed here. Nothing is
            // written, and the very same instance is returned.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole import. A hit
        // returns the earlier result without writing again.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (TransferQtyItemAllocationRecord) cachedRealmObject;
        }

        com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy realmObject = null;
        // Starts as update and drops to false when no row matches, so the final choice is between
        // overwriting a found row and creating a fresh copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
            long pkColumnKey = columnInfo.allocationIdColKey;
            // Searches by the object's own key. allocationId is the primary key, so at most one
            // row matches.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$allocationId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy over the found row is built from the context and cached under the
                    // source object before update rewrites its fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared even if construction throws, so the thread's context never keeps
                    // this row.
                    objectContext.clear();
                }
            }
        }

        // The update flag is also passed on to copy unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 23 values of newObject through an OsObjectBuilder, then wraps
     * the row in a proxy and caches it under newObject. The primary key is added like any other
     * value, so the row is created with its key in place.
     */
    public static TransferQtyItemAllocationRecord copy(Realm realm, TransferQtyItemAllocationRecordColumnInfo columnInfo, TransferQtyItemAllocationRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransferQtyItemAllocationRecord) cachedRealmObject;
        }

        // flags carries the caller's import options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TransferQtyItemAllocationRecord.class), flags);
        builder.addInteger(columnInfo.allocationIdColKey, newObject.realmGet$allocationId());
        builder.addInteger(columnInfo.quantityItemIdColKey, newObject.realmGet$quantityItemId());
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
        builder.addString(columnInfo.qtyItemNameColKey, newObject.realmGet$qtyItemName());
        builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
        builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
        builder.addInteger(columnInfo.responsibleEmployeeIdColKey, newObject.realmGet$responsibleEmployeeId());
        builder.addString(columnInfo.responsibleEmployeeNameColKey, newObject.realmGet$responsibleEmployeeName());
        // The nullable Double, Integer and String getters may return null here; the builder
        // receives those values as they are.
        builder.addDouble(columnInfo.stockQuantityColKey, newObject.realmGet$stockQuantity());
        builder.addDouble(columnInfo.transferQuantityColKey, newObject.realmGet$transferQuantity());
        builder.addString(columnInfo.quantityUnitColKey, newObject.realmGet$quantityUnit());
        builder.addString(columnInfo.fromStatusCodeColKey, newObject.realmGet$fromStatusCode());
        builder.addString(columnInfo.fromStatusValueColKey, newObject.realmGet$fromStatusValue());
        builder.addString(columnInfo.toStatusCodeColKey, newObject.realmGet$toStatusCode());
        builder.addString(columnInfo.toStatusValueColKey, newObject.realmGet$toStatusValue());
        builder.addString(columnInfo.allocationTypeCodeColKey, newObject.realmGet$allocationTypeCode());
        builder.addInteger(columnInfo.allocationTypeIdColKey, newObject.realmGet$allocationTypeId());
        builder.addString(columnInfo.allocationNameColKey, newObject.realmGet$allocationName());
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        builder.addInteger(columnInfo.createdOnColKey, newObject.realmGet$createdOn());

        // The row is created only after every value has been added to the builder. The returned
        // Row then backs the new proxy.
        Row row = builder.createNewObject();
        com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached so later references to the same newObject in this import reuse this copy instead
        // of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls and returns its object key,
     * without building a proxy. A non-frozen proxy that already lives in this Realm file is not
     * written again; its existing key is returned. If a row with the same allocationId exists, the
     * key is passed to Table.throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, TransferQtyItemAllocationRecord object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here; the match is made on the Realm path
        // alone.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
        // The pointer is read once, and every native setter below addresses the same table through
        // it.
        long tableNativePtr = table.getNativePtr();
        TransferQtyItemAllocationRecordColumnInfo columnInfo = (TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        // Boxing the int allocationId always yields a non-null Integer, so the search below always
        // runs.
        Object primaryKeyValue = object.realmGet$allocationId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$allocationId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set; the remaining columns are
            // filled in afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$allocationId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new object key for this source object. The bulk form checks the cache to
        // skip objects it has already handled.
        cache.put(object, rowIndex);
        // Required columns are always written, with false as the final argument, unlike the
        // construction-time setters, which pass true.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityItemIdColKey, rowIndex, object.realmGet$quantityItemId(), false);
        // Nullable columns are written only when non-null. A null value leaves the new row's cell
        // as it was created.
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
        }
        String realmGet$modelName = object.realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
        }
        String realmGet$qtyItemName = object.realmGet$qtyItemName();
        if (realmGet$qtyItemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, realmGet$qtyItemName, false);
        }
        String realmGet$scanCode = object.realmGet$scanCode();
        if (realmGet$scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
        }
        String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
        if (realmGet$inventoryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex, object.realmGet$responsibleEmployeeId(), false);
        String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
        if (realmGet$responsibleEmployeeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, realmGet$responsibleEmployeeName, false);
        }
        Double realmGet$stockQuantity = object.realmGet$stockQuantity();
        if (realmGet$stockQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, realmGet$stockQuantity, false);
        }
        Double realmGet$transferQuantity = object.realmGet$transferQuantity();
        if (realmGet$transferQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, realmGet$transferQuantity, false);
        }
        String realmGet$quantityUnit = object.realmGet$quantityUnit();
        if (realmGet$quantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
        }
        String realmGet$fromStatusCode = object.realmGet$fromStatusCode();
        if (realmGet$fromStatusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, realmGet$fromStatusCode, false);
        }
        String realmGet$fromStatusValue = object.realmGet$fromStatusValue();
        if (realmGet$fromStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, realmGet$fromStatusValue, false);
        }
        String realmGet$toStatusCode = object.realmGet$toStatusCode();
        if (realmGet$toStatusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, realmGet$toStatusCode, false);
        }
        String realmGet$toStatusValue = object.realmGet$toStatusValue();
        if (realmGet$toStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, realmGet$toStatusValue, false);
        }
        String realmGet$allocationTypeCode = object.realmGet$allocationTypeCode();
        if (realmGet$allocationTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, realmGet$allocationTypeCode, false);
        }
        Number realmGet$allocationTypeId = object.realmGet$allocationTypeId();
        if (realmGet$allocationTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, realmGet$allocationTypeId.longValue(), false);
        }
        String realmGet$allocationName = object.realmGet$allocationName();
        if (realmGet$allocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, realmGet$allocationName, false);
        }
        Number realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$createdOn(), false);
        // Returns the key that was stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, pointer and column info once, then handles each
     * object in turn. Objects already present in the cache are skipped, so an object repeated in
     * the iterator, or one the caller already cached, is written once. Each element must be a
     * TransferQtyItemAllocationRecord, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferQtyItemAllocationRecordColumnInfo columnInfo = (TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        while (objects.hasNext()) {
            TransferQtyItemAllocationRecord object = (TransferQtyItemAllocationRecord) objects.next();
            if (!cache.containsKey(object)) {
                // A proxy already in this Realm file only has its existing object key recorded; no
                // row is written for it.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                Object primaryKeyValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    // The boxed int key is never null, so this search runs for every object that
                    // reaches it.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationId());
                } else {
                    // A duplicate key stops the loop at this object, so the objects after it in
                    // the iterator are never reached.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The write rules are the same as in the single insert: required columns are
                // always written, nullable ones only when non-null.
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityItemIdColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$quantityItemId(), false);
                String realmGet$manufacturerName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
                }
                String realmGet$modelName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$modelName();
                if (realmGet$modelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
                }
                String realmGet$qtyItemName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$qtyItemName();
                if (realmGet$qtyItemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, realmGet$qtyItemName, false);
                }
                String realmGet$scanCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$scanCode();
                if (realmGet$scanCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
                }
                String realmGet$inventoryNumber = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$inventoryNumber();
                if (realmGet$inventoryNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$responsibleEmployeeId(), false);
                String realmGet$responsibleEmployeeName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$responsibleEmployeeName();
                if (realmGet$responsibleEmployeeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, realmGet$responsibleEmployeeName, false);
                }
                Double realmGet$stockQuantity = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$stockQuantity();
                if (realmGet$stockQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, realmGet$stockQuantity, false);
                }
                Double realmGet$transferQuantity = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$transferQuantity();
                if (realmGet$transferQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, realmGet$transferQuantity, false);
                }
                String realmGet$quantityUnit = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$quantityUnit();
                if (realmGet$quantityUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
                }
                String realmGet$fromStatusCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$fromStatusCode();
                if (realmGet$fromStatusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, realmGet$fromStatusCode, false);
                }
                String realmGet$fromStatusValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$fromStatusValue();
                if (realmGet$fromStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, realmGet$fromStatusValue, false);
                }
                String realmGet$toStatusCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$toStatusCode();
                if (realmGet$toStatusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, realmGet$toStatusCode, false);
                }
                String realmGet$toStatusValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$toStatusValue();
                if (realmGet$toStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, realmGet$toStatusValue, false);
                }
                String realmGet$allocationTypeCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationTypeCode();
                if (realmGet$allocationTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, realmGet$allocationTypeCode, false);
                }
                Number realmGet$allocationTypeId = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationTypeId();
                if (realmGet$allocationTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, realmGet$allocationTypeId.longValue(), false);
                }
                String realmGet$allocationName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationName();
                if (realmGet$allocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, realmGet$allocationName, false);
                }
                Number realmGet$tenantId = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                }
                String realmGet$imageUrl = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$path = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$createdOn(), false);
            }
        }
    }

    /**
     * Upsert counterpart of insert. A row with the same allocationId is reused instead of raising
     * an error, and every column is rewritten. Nullable fields that are null are cleared with
     * nativeSetNull, so the row ends up matching the object exactly. Example: a stored row with
     * scanCode "A" and an object with scanCode null ends with scanCode empty, whereas insert would
     * have stopped on the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, TransferQtyItemAllocationRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
            return CommonHelpers.objectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferQtyItemAllocationRecordColumnInfo columnInfo = (TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        Object primaryKeyValue = object.realmGet$allocationId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$allocationId());
        }
        // Only a missing key creates a row; a found row keeps its key and is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$allocationId());
        }
        cache.put(object, rowIndex);
        // The required columns are overwritten unconditionally on both new and reused rows.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityItemIdColKey, rowIndex, object.realmGet$quantityItemId(), false);
        String realmGet$manufacturerName = object.realmGet$manufacturerName();
        if (realmGet$manufacturerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
        } else {
            // Clears any value that a reused row held for this column, which insert never does.
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
        }
        String realmGet$modelName = object.realmGet$modelName();
        if (realmGet$modelName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowIndex, false);
        }
        String realmGet$qtyItemName = object.realmGet$qtyItemName();
        if (realmGet$qtyItemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, realmGet$qtyItemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, false);
        }
        String realmGet$scanCode = object.realmGet$scanCode();
        if (realmGet$scanCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, false);
        }
        String realmGet$inventoryNumber = object.realmGet$inventoryNumber();
        if (realmGet$inventoryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex, object.realmGet$responsibleEmployeeId(), false);
        String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
        if (realmGet$responsibleEmployeeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, realmGet$responsibleEmployeeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, false);
        }
        Double realmGet$stockQuantity = object.realmGet$stockQuantity();
        if (realmGet$stockQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, realmGet$stockQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, false);
        }
        Double realmGet$transferQuantity = object.realmGet$transferQuantity();
        if (realmGet$transferQuantity != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, realmGet$transferQuantity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, false);
        }
        String realmGet$quantityUnit = object.realmGet$quantityUnit();
        if (realmGet$quantityUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
        }
        String realmGet$fromStatusCode = object.realmGet$fromStatusCode();
        if (realmGet$fromStatusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, realmGet$fromStatusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, false);
        }
        String realmGet$fromStatusValue = object.realmGet$fromStatusValue();
        if (realmGet$fromStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, realmGet$fromStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, false);
        }
        String realmGet$toStatusCode = object.realmGet$toStatusCode();
        if (realmGet$toStatusCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, realmGet$toStatusCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, false);
        }
        String realmGet$toStatusValue = object.realmGet$toStatusValue();
        if (realmGet$toStatusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, realmGet$toStatusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, false);
        }
        String realmGet$allocationTypeCode = object.realmGet$allocationTypeCode();
        if (realmGet$allocationTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, realmGet$allocationTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, false);
        }
        Number realmGet$allocationTypeId = object.realmGet$allocationTypeId();
        if (realmGet$allocationTypeId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, realmGet$allocationTypeId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, false);
        }
        String realmGet$allocationName = object.realmGet$allocationName();
        if (realmGet$allocationName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, realmGet$allocationName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, false);
        }
        Number realmGet$tenantId = object.realmGet$tenantId();
        if (realmGet$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$path = object.realmGet$path();
        if (realmGet$path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
        }
        // createdOn is required and is written last, as a full long.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, object.realmGet$createdOn(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert with the same per-object rules as the single insertOrUpdate. Cached objects and
     * proxies already in this Realm file are skipped, and the key is read as a Number and searched
     * using longValue.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
        long tableNativePtr = table.getNativePtr();
        TransferQtyItemAllocationRecordColumnInfo columnInfo = (TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class);
        long pkColumnKey = columnInfo.allocationIdColKey;
        while (objects.hasNext()) {
            TransferQtyItemAllocationRecord object = (TransferQtyItemAllocationRecord) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // The int key boxes to a non-null Integer, so the search always runs.
                Number primaryKeyValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, primaryKeyValue.longValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Reached only when no row holds the key; otherwise the found row is rewritten
                    // below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, (Object) ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityItemIdColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$quantityItemId(), false);
                String realmGet$manufacturerName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$manufacturerName();
                if (realmGet$manufacturerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, realmGet$manufacturerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, rowIndex, false);
                }
                String realmGet$modelName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$modelName();
                if (realmGet$modelName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, rowIndex, realmGet$modelName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, rowIndex, false);
                }
                String realmGet$qtyItemName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$qtyItemName();
                if (realmGet$qtyItemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, realmGet$qtyItemName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qtyItemNameColKey, rowIndex, false);
                }
                String realmGet$scanCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$scanCode();
                if (realmGet$scanCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, realmGet$scanCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, rowIndex, false);
                }
                String realmGet$inventoryNumber = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$inventoryNumber();
                if (realmGet$inventoryNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, realmGet$inventoryNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$responsibleEmployeeId(), false);
                String realmGet$responsibleEmployeeName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$responsibleEmployeeName();
                if (realmGet$responsibleEmployeeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, realmGet$responsibleEmployeeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, rowIndex, false);
                }
                Double realmGet$stockQuantity = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$stockQuantity();
                if (realmGet$stockQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, realmGet$stockQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stockQuantityColKey, rowIndex, false);
                }
                Double realmGet$transferQuantity = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$transferQuantity();
                if (realmGet$transferQuantity != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, realmGet$transferQuantity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transferQuantityColKey, rowIndex, false);
                }
                String realmGet$quantityUnit = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$quantityUnit();
                if (realmGet$quantityUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, realmGet$quantityUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quantityUnitColKey, rowIndex, false);
                }
                String realmGet$fromStatusCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$fromStatusCode();
                if (realmGet$fromStatusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, realmGet$fromStatusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusCodeColKey, rowIndex, false);
                }
                String realmGet$fromStatusValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$fromStatusValue();
                if (realmGet$fromStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, realmGet$fromStatusValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fromStatusValueColKey, rowIndex, false);
                }
                String realmGet$toStatusCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$toStatusCode();
                if (realmGet$toStatusCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, realmGet$toStatusCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toStatusCodeColKey, rowIndex, false);
                }
                String realmGet$toStatusValue = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$toStatusValue();
                if (realmGet$toStatusValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, realmGet$toStatusValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.toStatusValueColKey, rowIndex, false);
                }
                String realmGet$allocationTypeCode = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationTypeCode();
                if (realmGet$allocationTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, realmGet$allocationTypeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeCodeColKey, rowIndex, false);
                }
                Number realmGet$allocationTypeId = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationTypeId();
                if (realmGet$allocationTypeId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, realmGet$allocationTypeId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allocationTypeIdColKey, rowIndex, false);
                }
                String realmGet$allocationName = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$allocationName();
                if (realmGet$allocationName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, realmGet$allocationName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allocationNameColKey, rowIndex, false);
                }
                Number realmGet$tenantId = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$tenantId();
                if (realmGet$tenantId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, realmGet$tenantId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, rowIndex, false);
                }
                String realmGet$imageUrl = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                String realmGet$path = ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$path();
                if (realmGet$path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, rowIndex, realmGet$path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, ((com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxyInterface) object).realmGet$createdOn(), false);
            }
        }
    }

    /**
     * Copies a managed record into a plain TransferQtyItemAllocationRecord, field by field,
     * limited by a depth bound. The cache maps each managed source to its unmanaged copy and the
     * shallowest depth at which that copy was made, so one source never yields two copies.
     * Example: with maxDepth 1, currentDepth 2 returns null; a copy cached at depth 1 is reused as
     * is when met again at depth 1 or 2, but refilled when met at depth 0.
     */
    public static TransferQtyItemAllocationRecord createDetachedCopy(TransferQtyItemAllocationRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one beyond maxDepth, gives null rather than an empty copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransferQtyItemAllocationRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransferQtyItemAllocationRecord();
            // Cached before its fields are filled, with currentDepth recorded as its minimum
            // depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransferQtyItemAllocationRecord)cachedObject.object;
            }
            unmanagedObject = (TransferQtyItemAllocationRecord)cachedObject.object;
            // Records the shallower depth; the fields are then copied again into the same
            // instance.
            cachedObject.minDepth = currentDepth;
        }
        // This calls the plain instance's own setter, not the proxy's refusing one, so the primary
        // key is copied along with the other fields.
        unmanagedObject.realmSet$allocationId(realmObject.realmGet$allocationId());
        unmanagedObject.realmSet$quantityItemId(realmObject.realmGet$quantityItemId());
        unmanagedObject.realmSet$manufacturerName(realmObject.realmGet$manufacturerName());
        unmanagedObject.realmSet$modelName(realmObject.realmGet$modelName());
        unmanagedObject.realmSet$qtyItemName(realmObject.realmGet$qtyItemName());
        unmanagedObject.realmSet$scanCode(realmObject.realmGet$scanCode());
        unmanagedObject.realmSet$inventoryNumber(realmObject.realmGet$inventoryNumber());
        unmanagedObject.realmSet$responsibleEmployeeId(realmObject.realmGet$responsibleEmployeeId());
        unmanagedObject.realmSet$responsibleEmployeeName(realmObject.realmGet$responsibleEmployeeName());
        unmanagedObject.realmSet$stockQuantity(realmObject.realmGet$stockQuantity());
        unmanagedObject.realmSet$transferQuantity(realmObject.realmGet$transferQuantity());
        unmanagedObject.realmSet$quantityUnit(realmObject.realmGet$quantityUnit());
        unmanagedObject.realmSet$fromStatusCode(realmObject.realmGet$fromStatusCode());
        unmanagedObject.realmSet$fromStatusValue(realmObject.realmGet$fromStatusValue());
        unmanagedObject.realmSet$toStatusCode(realmObject.realmGet$toStatusCode());
        unmanagedObject.realmSet$toStatusValue(realmObject.realmGet$toStatusValue());
        unmanagedObject.realmSet$allocationTypeCode(realmObject.realmGet$allocationTypeCode());
        unmanagedObject.realmSet$allocationTypeId(realmObject.realmGet$allocationTypeId());
        unmanagedObject.realmSet$allocationName(realmObject.realmGet$allocationName());
        unmanagedObject.realmSet$tenantId(realmObject.realmGet$tenantId());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$path(realmObject.realmGet$path());
        unmanagedObject.realmSet$createdOn(realmObject.realmGet$createdOn());

        // The record has no link fields, so nothing recurses; currentDepth only controls the early
        // null and the reuse of cached copies.
        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing managed row with newObject's values through an
     * OsObjectBuilder, and returns realmObject, the proxy that copyOrUpdate built over that row.
     * Null values from the nullable getters are handed to the builder as they are.
     */
    public static TransferQtyItemAllocationRecord update(Realm realm, TransferQtyItemAllocationRecordColumnInfo columnInfo, TransferQtyItemAllocationRecord realmObject, TransferQtyItemAllocationRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TransferQtyItemAllocationRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.allocationIdColKey, newObject.realmGet$allocationId());
        builder.addInteger(columnInfo.quantityItemIdColKey, newObject.realmGet$quantityItemId());
        builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
        builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
        builder.addString(columnInfo.qtyItemNameColKey, newObject.realmGet$qtyItemName());
        builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
        builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
        builder.addInteger(columnInfo.responsibleEmployeeIdColKey, newObject.realmGet$responsibleEmployeeId());
        builder.addString(columnInfo.responsibleEmployeeNameColKey, newObject.realmGet$responsibleEmployeeName());
        builder.addDouble(columnInfo.stockQuantityColKey, newObject.realmGet$stockQuantity());
        builder.addDouble(columnInfo.transferQuantityColKey, newObject.realmGet$transferQuantity());
        builder.addString(columnInfo.quantityUnitColKey, newObject.realmGet$quantityUnit());
        builder.addString(columnInfo.fromStatusCodeColKey, newObject.realmGet$fromStatusCode());
        builder.addString(columnInfo.fromStatusValueColKey, newObject.realmGet$fromStatusValue());
        builder.addString(columnInfo.toStatusCodeColKey, newObject.realmGet$toStatusCode());
        builder.addString(columnInfo.toStatusValueColKey, newObject.realmGet$toStatusValue());
        builder.addString(columnInfo.allocationTypeCodeColKey, newObject.realmGet$allocationTypeCode());
        builder.addInteger(columnInfo.allocationTypeIdColKey, newObject.realmGet$allocationTypeId());
        builder.addString(columnInfo.allocationNameColKey, newObject.realmGet$allocationName());
        builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
        builder.addInteger(columnInfo.createdOnColKey, newObject.realmGet$createdOn());

        // Applies the collected values. realmObject is returned rather than a fresh proxy, so the
        // caller's cache entry stays valid.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Lists all 23 fields in schema order, each wrapped in braces, for example
     * TransferQtyItemAllocationRecord =
     * proxy[{allocationId:7},{quantityItemId:3},{manufacturerName:null},...]. An invalid object
     * short-circuits to "Invalid object" before any getter touches the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransferQtyItemAllocationRecord = proxy[");
        stringBuilder.append("{allocationId:");
        stringBuilder.append(realmGet$allocationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityItemId:");
        stringBuilder.append(realmGet$quantityItemId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturerName:");
        // Nullable fields print the text null. Each such getter is called twice per field, once
        // for the test and once for the value.
        stringBuilder.append(realmGet$manufacturerName() != null ? realmGet$manufacturerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelName:");
        stringBuilder.append(realmGet$modelName() != null ? realmGet$modelName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qtyItemName:");
        stringBuilder.append(realmGet$qtyItemName() != null ? realmGet$qtyItemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scanCode:");
        stringBuilder.append(realmGet$scanCode() != null ? realmGet$scanCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inventoryNumber:");
        stringBuilder.append(realmGet$inventoryNumber() != null ? realmGet$inventoryNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responsibleEmployeeId:");
        stringBuilder.append(realmGet$responsibleEmployeeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responsibleEmployeeName:");
        stringBuilder.append(realmGet$responsibleEmployeeName() != null ? realmGet$responsibleEmployeeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockQuantity:");
        // Boxed Double and Integer values are appended through their own toString, so a stored 5.0
        // prints as 5.0.
        stringBuilder.append(realmGet$stockQuantity() != null ? realmGet$stockQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferQuantity:");
        stringBuilder.append(realmGet$transferQuantity() != null ? realmGet$transferQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantityUnit:");
        stringBuilder.append(realmGet$quantityUnit() != null ? realmGet$quantityUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromStatusCode:");
        stringBuilder.append(realmGet$fromStatusCode() != null ? realmGet$fromStatusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fromStatusValue:");
        stringBuilder.append(realmGet$fromStatusValue() != null ? realmGet$fromStatusValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toStatusCode:");
        stringBuilder.append(realmGet$toStatusCode() != null ? realmGet$toStatusCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toStatusValue:");
        stringBuilder.append(realmGet$toStatusValue() != null ? realmGet$toStatusValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationTypeCode:");
        stringBuilder.append(realmGet$allocationTypeCode() != null ? realmGet$allocationTypeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationTypeId:");
        stringBuilder.append(realmGet$allocationTypeId() != null ? realmGet$allocationTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allocationName:");
        stringBuilder.append(realmGet$allocationName() != null ? realmGet$allocationName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantId:");
        stringBuilder.append(realmGet$tenantId() != null ? realmGet$tenantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdOn:");
        stringBuilder.append(realmGet$createdOn());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that static helpers can find which Realm and row this proxy belongs
     * to, as insert and copyOrUpdate do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 scheme. Example:
     * for object key 5 the last term is 5, since 5 ^ (5 >>> 32) is 5; a key above 32 bits folds
     * its high half into the low half. Frozen state and version, which equals also compares, are
     * left out. This is allowed, because equal objects still share path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = CommonHelpers.tableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they view the same row: same Realm path, same frozen state,
     * same Realm version, same table and same object key. Field values are never compared. A plain
     * instance with identical data fails the getClass test, and a live proxy is not equal to a
     * frozen one over the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy aTransferQtyItemAllocationRecord = (com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTransferQtyItemAllocationRecord.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (proxyState.getRealm$realm().isFrozen() != aTransferQtyItemAllocationRecord.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Versions must also match, so proxies from two Realm instances at different versions are
        // unequal even when they view the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aTransferQtyItemAllocationRecord.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = CommonHelpers.tableName(proxyState);
        String otherTableName = CommonHelpers.tableName(aTransferQtyItemAllocationRecord.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // The object key alone identifies the row within the table compared just above.
        if (proxyState.getRow$realm().getObjectKey() != aTransferQtyItemAllocationRecord.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    // Rethrows any throwable unchecked, so the JSON readers need no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable,
        // checked or not, propagates unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(t); no value is ever returned.
        throw (T) throwable;
    }
}
