/*
 * Persists the TransferAssetRecord model in Realm: each proxy wraps one table row through
 * proxyState, and every realmGet$/realmSet$ accessor reads or writes a column whose key comes from
 * TransferAssetRecordColumnInfo. Static helpers move data between forms: insert and insertOrUpdate
 * write plain objects straight to native columns, copyOrUpdate routes to copy or update to produce
 * managed proxies, createDetachedCopy builds plain copies, and two JSON readers parse input into
 * rows. Links to workers and locations are handed to their own proxy classes, with one shared
 * identity cache per operation. A proxy must find its realm and row in BaseRealm.objectContext
 * before its constructor body runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord;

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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy
        extends TransferAssetRecord
        implements RealmObjectProxy,
        com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxyInterface {

    /**
     * Per-class JaCoCo coverage flags, fetched once by $jacocoInit. The many assignments into this
     * array only record which branches ran and never change any result, so they can be ignored
     * when reading the logic.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Schema this class expects for the TransferAssetRecord table. It is built once in the static
     * block and handed out unchanged by getExpectedObjectSchemaInfo, so every caller shares the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the table this proxy's row lives in. The field is set together with
     * proxyState in realm$injectObjectContext, and every accessor reads it to address columns by
     * key rather than by name.
     */
    private TransferAssetRecordColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it, so injection
     * must happen before any getter or setter is called.
     */
    private ProxyState<TransferAssetRecord> proxyState;

    static {
      boolean[] $jacocoInit = $jacocoInit();
      // Builds the expected schema when the class loads, so later calls to
      // getExpectedObjectSchemaInfo never rebuild it.
      expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
      $jacocoInit[1125] = true;
    }

    /**
     * Maps each persisted field of TransferAssetRecord to the column key the open realm assigned
     * it. Accessors and the static writers read these keys instead of looking columns up by name
     * on every access, which is why adding a field means adding a key here, in both constructors
     * and in copy.
     */
    public static final class TransferAssetRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;
        /**
         * One key per persisted field: twenty in all, matching the twenty columns counted in
         * super(20) and the twenty properties in createExpectedObjectSchemaInfo. They are filled
         * by the schema constructor or by copy and are plain longs, so they read 0 until one of
         * those runs.
         */
        public long assetIdColKey;
        public long assetNameColKey;
        public long scanCodeColKey;
        public long inventoryNumberColKey;
        public long manufacturerNameColKey;
        public long modelNameColKey;
        public long returnDateColKey;
        public long quantityColKey;
        public long toWorkerColKey;
        public long fromWorkerColKey;
        public long currentLocationColKey;
        public long defaultLocationIdColKey;
        public long tenantIdColKey;
        public long imageUrlColKey;
        public long parentIdColKey;
        public long totalChildCountColKey;
        public long childCountColKey;
        public long assetTypeColKey;
        public long pathColKey;
        public long createdOnColKey;

        /**
         * Resolves every key from the live schema of the TransferAssetRecord table. super(20)
         * sizes the base class for the twenty columns registered below.
         */
        public TransferAssetRecordColumnInfo(OsSchemaInfo schemaInfo) {
          super(20);
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
          OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferAssetRecord");
          $jacocoInit[1] = true;
          // addColumnDetails takes the Java field name and the internal column name, which are
          // identical for every field here, records the mapping in the base class and returns the
          // key stored in the field.
          assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
          $jacocoInit[2] = true;
          assetNameColKey = addColumnDetails("assetName", "assetName", objectSchemaInfo);
          $jacocoInit[3] = true;
          scanCodeColKey = addColumnDetails("scanCode", "scanCode", objectSchemaInfo);
          $jacocoInit[4] = true;
          inventoryNumberColKey = addColumnDetails("inventoryNumber", "inventoryNumber", objectSchemaInfo);
          $jacocoInit[5] = true;
          manufacturerNameColKey = addColumnDetails("manufacturerName", "manufacturerName", objectSchemaInfo);
          $jacocoInit[6] = true;
          modelNameColKey = addColumnDetails("modelName", "modelName", objectSchemaInfo);
          $jacocoInit[7] = true;
          returnDateColKey = addColumnDetails("returnDate", "returnDate", objectSchemaInfo);
          $jacocoInit[8] = true;
          quantityColKey = addColumnDetails("quantity", "quantity", objectSchemaInfo);
          $jacocoInit[9] = true;
          toWorkerColKey = addColumnDetails("toWorker", "toWorker", objectSchemaInfo);
          $jacocoInit[10] = true;
          fromWorkerColKey = addColumnDetails("fromWorker", "fromWorker", objectSchemaInfo);
          $jacocoInit[11] = true;
          currentLocationColKey = addColumnDetails("currentLocation", "currentLocation", objectSchemaInfo);
          $jacocoInit[12] = true;
          defaultLocationIdColKey = addColumnDetails("defaultLocationId", "defaultLocationId", objectSchemaInfo);
          $jacocoInit[13] = true;
          tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
          $jacocoInit[14] = true;
          imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
          $jacocoInit[15] = true;
          parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
          $jacocoInit[16] = true;
          totalChildCountColKey = addColumnDetails("totalChildCount", "totalChildCount", objectSchemaInfo);
          $jacocoInit[17] = true;
          childCountColKey = addColumnDetails("childCount", "childCount", objectSchemaInfo);
          $jacocoInit[18] = true;
          assetTypeColKey = addColumnDetails("assetType", "assetType", objectSchemaInfo);
          $jacocoInit[19] = true;
          pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
          $jacocoInit[20] = true;
          createdOnColKey = addColumnDetails("createdOn", "createdOn", objectSchemaInfo);
          $jacocoInit[21] = true;
        }

        /**
         * Builds a copy that inherits mutability handling from the base class. The twenty key
         * fields start at 0 after super, and only the copy(src, this) call fills them from src.
         */
        public TransferAssetRecordColumnInfo(ColumnInfo src, boolean mutable) {
          super(src, mutable);
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[22] = true;
          copy(src, this);
          $jacocoInit[23] = true;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
          boolean[] $jacocoInit = $jacocoInit();
          TransferAssetRecordColumnInfo copied = new TransferAssetRecordColumnInfo(this, mutable);
          $jacocoInit[24] = true;
          return copied;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
          boolean[] $jacocoInit = $jacocoInit();
          TransferAssetRecordColumnInfo src = (TransferAssetRecordColumnInfo) rawSrc;
          TransferAssetRecordColumnInfo dst = (TransferAssetRecordColumnInfo) rawDst;
          dst.assetIdColKey = src.assetIdColKey;
          dst.assetNameColKey = src.assetNameColKey;
          dst.scanCodeColKey = src.scanCodeColKey;
          dst.inventoryNumberColKey = src.inventoryNumberColKey;
          dst.manufacturerNameColKey = src.manufacturerNameColKey;
          dst.modelNameColKey = src.modelNameColKey;
          dst.returnDateColKey = src.returnDateColKey;
          dst.quantityColKey = src.quantityColKey;
          dst.toWorkerColKey = src.toWorkerColKey;
          dst.fromWorkerColKey = src.fromWorkerColKey;
          dst.currentLocationColKey = src.currentLocationColKey;
          dst.defaultLocationIdColKey = src.defaultLocationIdColKey;
          dst.tenantIdColKey = src.tenantIdColKey;
          dst.imageUrlColKey = src.imageUrlColKey;
          dst.parentIdColKey = src.parentIdColKey;
          dst.totalChildCountColKey = src.totalChildCountColKey;
          dst.childCountColKey = src.childCountColKey;
          dst.assetTypeColKey = src.assetTypeColKey;
          dst.pathColKey = src.pathColKey;
          dst.createdOnColKey = src.createdOnColKey;
          $jacocoInit[25] = true;
        }

        /**
         * Fetches the coverage flags for this nested class on first use and caches them in
         * $jacocoData, so later calls return the same array.
         */
        private static boolean[] $jacocoInit() {
          boolean[] probes = $jacocoData;
          if (probes != null) return probes;
          probes = Offline.getProbes(-4759729412320057831L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy$TransferAssetRecordColumnInfo", 26);
          $jacocoData = probes;
          return probes;
        }
    }

    /**
     * Requires proxyState to be set before this body runs. realm$injectObjectContext fills it from
     * BaseRealm.objectContext, which newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject populate just before they construct a proxy. After
     * setConstructionFinished, the setters stop treating writes as default values and write
     * straight to the row.
     */
    public com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
      proxyState.setConstructionFinished();
      $jacocoInit[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {
      boolean[] $jacocoInit = $jacocoInit();
      if (proxyState != null) {
        $jacocoInit[2] = true;
        return;
      }
      // The context must already hold this object's realm and row; the callers in this class set
      // it immediately before construction and clear it afterwards.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      $jacocoInit[3] = true;
      columnInfo = (TransferAssetRecordColumnInfo) context.getColumnInfo();
      $jacocoInit[4] = true;
      proxyState = new ProxyState<TransferAssetRecord>(this);
      $jacocoInit[5] = true;
      proxyState.setRealm$realm(context.getRealm());
      $jacocoInit[6] = true;
      proxyState.setRow$realm(context.getRow());
      $jacocoInit[7] = true;
      proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
      $jacocoInit[8] = true;
      proxyState.setExcludeFields$realm(context.getExcludeFields());
      $jacocoInit[9] = true;
    }

    @Override
    public int realmGet$assetId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[10] = true;
      int i = (int) proxyState.getRow$realm().getLong(columnInfo.assetIdColKey);
      $jacocoInit[11] = true;
      return i;
    }

    @Override
    public void realmSet$assetId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            $jacocoInit[12] = true;
            return;
        }
        // Validity is checked before throwing, so on a closed realm the caller sees the realm
        // error rather than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[13] = true;
        RealmException exception = new RealmException("Primary key field 'assetId' cannot be changed after object was created.");
        $jacocoInit[14] = true;
        throw exception;
    }

    @Override
    public String realmGet$assetName() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[15] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.assetNameColKey);
      $jacocoInit[16] = true;
      return string;
    }

    @Override
    public void realmSet$assetName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[22] = true;
          proxyState.getRow$realm().setNull(columnInfo.assetNameColKey);
          $jacocoInit[23] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.assetNameColKey, value);
          $jacocoInit[24] = true;
        }
        return;
      }

      $jacocoInit[17] = true;
      // newProxyInstance and the existing-row paths in copyOrUpdate and
      // createOrUpdateUsingJsonObject set this flag to false, so wrapping a row that already holds
      // data never overwrites it with constructor defaults.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[18] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[19] = true;
        // Writes through the table rather than the row; the final true argument marks the value as
        // a default instead of an ordinary user write.
        row.getTable().setNull(columnInfo.assetNameColKey, row.getObjectKey(), true);
        $jacocoInit[20] = true;
      } else {
        row.getTable().setString(columnInfo.assetNameColKey, row.getObjectKey(), value, true);
        $jacocoInit[21] = true;
      }
    }

    @Override
    public String realmGet$scanCode() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[25] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.scanCodeColKey);
      $jacocoInit[26] = true;
      return string;
    }

    @Override
    public void realmSet$scanCode(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[32] = true;
          proxyState.getRow$realm().setNull(columnInfo.scanCodeColKey);
          $jacocoInit[33] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.scanCodeColKey, value);
          $jacocoInit[34] = true;
        }
        return;
      }

      $jacocoInit[27] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[28] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[29] = true;
        row.getTable().setNull(columnInfo.scanCodeColKey, row.getObjectKey(), true);
        $jacocoInit[30] = true;
      } else {
        row.getTable().setString(columnInfo.scanCodeColKey, row.getObjectKey(), value, true);
        $jacocoInit[31] = true;
      }
    }

    @Override
    public String realmGet$inventoryNumber() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[35] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.inventoryNumberColKey);
      $jacocoInit[36] = true;
      return string;
    }

    @Override
    public void realmSet$inventoryNumber(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[42] = true;
          proxyState.getRow$realm().setNull(columnInfo.inventoryNumberColKey);
          $jacocoInit[43] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.inventoryNumberColKey, value);
          $jacocoInit[44] = true;
        }
        return;
      }

      $jacocoInit[37] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[38] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[39] = true;
        row.getTable().setNull(columnInfo.inventoryNumberColKey, row.getObjectKey(), true);
        $jacocoInit[40] = true;
      } else {
        row.getTable().setString(columnInfo.inventoryNumberColKey, row.getObjectKey(), value, true);
        $jacocoInit[41] = true;
      }
    }

    @Override
    public String realmGet$manufacturerName() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[45] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.manufacturerNameColKey);
      $jacocoInit[46] = true;
      return string;
    }

    @Override
    public void realmSet$manufacturerName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[52] = true;
          proxyState.getRow$realm().setNull(columnInfo.manufacturerNameColKey);
          $jacocoInit[53] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.manufacturerNameColKey, value);
          $jacocoInit[54] = true;
        }
        return;
      }

      $jacocoInit[47] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[48] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[49] = true;
        row.getTable().setNull(columnInfo.manufacturerNameColKey, row.getObjectKey(), true);
        $jacocoInit[50] = true;
      } else {
        row.getTable().setString(columnInfo.manufacturerNameColKey, row.getObjectKey(), value, true);
        $jacocoInit[51] = true;
      }
    }

    @Override
    public String realmGet$modelName() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[55] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.modelNameColKey);
      $jacocoInit[56] = true;
      return string;
    }

    @Override
    public void realmSet$modelName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[62] = true;
          proxyState.getRow$realm().setNull(columnInfo.modelNameColKey);
          $jacocoInit[63] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.modelNameColKey, value);
          $jacocoInit[64] = true;
        }
        return;
      }

      $jacocoInit[57] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[58] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[59] = true;
        row.getTable().setNull(columnInfo.modelNameColKey, row.getObjectKey(), true);
        $jacocoInit[60] = true;
      } else {
        row.getTable().setString(columnInfo.modelNameColKey, row.getObjectKey(), value, true);
        $jacocoInit[61] = true;
      }
    }

    @Override
    public Date realmGet$returnDate() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[65] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.returnDateColKey)) {
        $jacocoInit[66] = true;
        return null;
      }
      Date date = proxyState.getRow$realm().getDate(columnInfo.returnDateColKey);
      $jacocoInit[67] = true;
      return date;
    }

    @Override
    public void realmSet$returnDate(Date value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[73] = true;
          proxyState.getRow$realm().setNull(columnInfo.returnDateColKey);
          $jacocoInit[74] = true;
        } else {
          proxyState.getRow$realm().setDate(columnInfo.returnDateColKey, value);
          $jacocoInit[75] = true;
        }
        return;
      }

      $jacocoInit[68] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[69] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[70] = true;
        row.getTable().setNull(columnInfo.returnDateColKey, row.getObjectKey(), true);
        $jacocoInit[71] = true;
      } else {
        row.getTable().setDate(columnInfo.returnDateColKey, row.getObjectKey(), value, true);
        $jacocoInit[72] = true;
      }
    }

    @Override
    public Integer realmGet$quantity() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[76] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.quantityColKey)) {
        $jacocoInit[77] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.quantityColKey));
      $jacocoInit[78] = true;
      return valueOf;
    }

    @Override
    public void realmSet$quantity(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[84] = true;
          proxyState.getRow$realm().setNull(columnInfo.quantityColKey);
          $jacocoInit[85] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.quantityColKey, value.intValue());
          $jacocoInit[86] = true;
        }
        return;
      }

      $jacocoInit[79] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[80] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[81] = true;
        row.getTable().setNull(columnInfo.quantityColKey, row.getObjectKey(), true);
        $jacocoInit[82] = true;
      } else {
        row.getTable().setLong(columnInfo.quantityColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[83] = true;
      }
    }

    @Override
    public TransferAssetWorkerRecord realmGet$toWorker() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[87] = true;
      if (proxyState.getRow$realm().isNullLink(columnInfo.toWorkerColKey)) {
        $jacocoInit[88] = true;
        return null;
      }
      TransferAssetWorkerRecord transferAssetWorkerRecord = proxyState.getRealm$realm().get(TransferAssetWorkerRecord.class, proxyState.getRow$realm().getLink(columnInfo.toWorkerColKey), false, Collections.<String>emptyList());
      $jacocoInit[89] = true;
      return transferAssetWorkerRecord;
    }

    @Override
    public void realmSet$toWorker(TransferAssetWorkerRecord value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[101] = true;
          proxyState.getRow$realm().nullifyLink(columnInfo.toWorkerColKey);
          $jacocoInit[102] = true;
        } else {
          // checkValidObject validates the value against this proxy's realm before the cast below
          // reads the row key from its proxy state.
          proxyState.checkValidObject(value);
          $jacocoInit[103] = true;
          proxyState.getRow$realm().setLink(columnInfo.toWorkerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
          $jacocoInit[104] = true;
        }
        return;
      }

      $jacocoInit[90] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[91] = true;
        return;
      }
      // createOrUpdateUsingJsonObject puts toWorker in this list when the JSON has that key, so a
      // constructor default cannot create a worker row that the JSON value would replace moments
      // later.
      if (proxyState.getExcludeFields$realm().contains("toWorker")) {
        $jacocoInit[92] = true;
        return;
      }
      // Null and already-managed values pass through unchanged. An unmanaged default is persisted
      // with copyToRealm so the link can point at a real row.
      if (value == null) {
        $jacocoInit[93] = true;
      } else if (RealmObject.isManaged(value)) {
        $jacocoInit[94] = true;
      } else {
        $jacocoInit[95] = true;
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        $jacocoInit[96] = true;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[97] = true;
        row.nullifyLink(columnInfo.toWorkerColKey);
        $jacocoInit[98] = true;
      } else {
        proxyState.checkValidObject(value);
        $jacocoInit[99] = true;
        // CommonHelpers.objectKey supplies the linked row key; the final true flag marks the link
        // as a default write.
        row.getTable().setLink(columnInfo.toWorkerColKey, row.getObjectKey(), CommonHelpers.objectKey((RealmObjectProxy) value), true);
        $jacocoInit[100] = true;
      }
    }

    @Override
    public TransferAssetWorkerRecord realmGet$fromWorker() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[105] = true;
      if (proxyState.getRow$realm().isNullLink(columnInfo.fromWorkerColKey)) {
        $jacocoInit[106] = true;
        return null;
      }
      TransferAssetWorkerRecord transferAssetWorkerRecord = proxyState.getRealm$realm().get(TransferAssetWorkerRecord.class, proxyState.getRow$realm().getLink(columnInfo.fromWorkerColKey), false, Collections.<String>emptyList());
      $jacocoInit[107] = true;
      return transferAssetWorkerRecord;
    }

    @Override
    public void realmSet$fromWorker(TransferAssetWorkerRecord value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[119] = true;
          proxyState.getRow$realm().nullifyLink(columnInfo.fromWorkerColKey);
          $jacocoInit[120] = true;
        } else {
          proxyState.checkValidObject(value);
          $jacocoInit[121] = true;
          proxyState.getRow$realm().setLink(columnInfo.fromWorkerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
          $jacocoInit[122] = true;
        }
        return;
      }

      $jacocoInit[108] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[109] = true;
        return;
      }
      // A fromWorker named in the excluded fields keeps its constructor default out of the row,
      // since the JSON importer sets it right after creation.
      if (proxyState.getExcludeFields$realm().contains("fromWorker")) {
        $jacocoInit[110] = true;
        return;
      }
      if (value == null) {
        $jacocoInit[111] = true;
      } else if (RealmObject.isManaged(value)) {
        $jacocoInit[112] = true;
      } else {
        $jacocoInit[113] = true;
        // An unmanaged worker supplied as a default is copied into the realm here so the link
        // below has a row to point at.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        $jacocoInit[114] = true;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[115] = true;
        row.nullifyLink(columnInfo.fromWorkerColKey);
        $jacocoInit[116] = true;
      } else {
        proxyState.checkValidObject(value);
        $jacocoInit[117] = true;
        row.getTable().setLink(columnInfo.fromWorkerColKey, row.getObjectKey(), CommonHelpers.objectKey((RealmObjectProxy) value), true);
        $jacocoInit[118] = true;
      }
    }

    @Override
    public TransferAssetLocationRecord realmGet$currentLocation() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[123] = true;
      if (proxyState.getRow$realm().isNullLink(columnInfo.currentLocationColKey)) {
        $jacocoInit[124] = true;
        return null;
      }
      TransferAssetLocationRecord transferAssetLocationRecord = proxyState.getRealm$realm().get(TransferAssetLocationRecord.class, proxyState.getRow$realm().getLink(columnInfo.currentLocationColKey), false, Collections.<String>emptyList());
      $jacocoInit[125] = true;
      return transferAssetLocationRecord;
    }

    @Override
    public void realmSet$currentLocation(TransferAssetLocationRecord value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[137] = true;
          proxyState.getRow$realm().nullifyLink(columnInfo.currentLocationColKey);
          $jacocoInit[138] = true;
        } else {
          proxyState.checkValidObject(value);
          $jacocoInit[139] = true;
          proxyState.getRow$realm().setLink(columnInfo.currentLocationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
          $jacocoInit[140] = true;
        }
        return;
      }

      $jacocoInit[126] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[127] = true;
        return;
      }
      // Skips the default when the JSON importer already listed currentLocation, preventing a
      // throwaway location row.
      if (proxyState.getExcludeFields$realm().contains("currentLocation")) {
        $jacocoInit[128] = true;
        return;
      }
      if (value == null) {
        $jacocoInit[129] = true;
      } else if (RealmObject.isManaged(value)) {
        $jacocoInit[130] = true;
      } else {
        $jacocoInit[131] = true;
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        $jacocoInit[132] = true;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[133] = true;
        row.nullifyLink(columnInfo.currentLocationColKey);
        $jacocoInit[134] = true;
      } else {
        proxyState.checkValidObject(value);
        $jacocoInit[135] = true;
        row.getTable().setLink(columnInfo.currentLocationColKey, row.getObjectKey(), CommonHelpers.objectKey((RealmObjectProxy) value), true);
        $jacocoInit[136] = true;
      }
    }

    @Override
    public Integer realmGet$defaultLocationId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[141] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.defaultLocationIdColKey)) {
        $jacocoInit[142] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.defaultLocationIdColKey));
      $jacocoInit[143] = true;
      return valueOf;
    }

    @Override
    public void realmSet$defaultLocationId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[149] = true;
          proxyState.getRow$realm().setNull(columnInfo.defaultLocationIdColKey);
          $jacocoInit[150] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.defaultLocationIdColKey, value.intValue());
          $jacocoInit[151] = true;
        }
        return;
      }

      $jacocoInit[144] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[145] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[146] = true;
        row.getTable().setNull(columnInfo.defaultLocationIdColKey, row.getObjectKey(), true);
        $jacocoInit[147] = true;
      } else {
        row.getTable().setLong(columnInfo.defaultLocationIdColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[148] = true;
      }
    }

    @Override
    public Integer realmGet$tenantId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[152] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) {
        $jacocoInit[153] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey));
      $jacocoInit[154] = true;
      return valueOf;
    }

    @Override
    public void realmSet$tenantId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[160] = true;
          proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
          $jacocoInit[161] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value.intValue());
          $jacocoInit[162] = true;
        }
        return;
      }

      $jacocoInit[155] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[156] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[157] = true;
        row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
        $jacocoInit[158] = true;
      } else {
        row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[159] = true;
      }
    }

    @Override
    public String realmGet$imageUrl() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[163] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
      $jacocoInit[164] = true;
      return string;
    }

    @Override
    public void realmSet$imageUrl(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[170] = true;
          proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
          $jacocoInit[171] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
          $jacocoInit[172] = true;
        }
        return;
      }

      $jacocoInit[165] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[166] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[167] = true;
        row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
        $jacocoInit[168] = true;
      } else {
        row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
        $jacocoInit[169] = true;
      }
    }

    @Override
    public Integer realmGet$parentId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[173] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.parentIdColKey)) {
        $jacocoInit[174] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey));
      $jacocoInit[175] = true;
      return valueOf;
    }

    @Override
    public void realmSet$parentId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[181] = true;
          proxyState.getRow$realm().setNull(columnInfo.parentIdColKey);
          $jacocoInit[182] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value.intValue());
          $jacocoInit[183] = true;
        }
        return;
      }

      $jacocoInit[176] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[177] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[178] = true;
        row.getTable().setNull(columnInfo.parentIdColKey, row.getObjectKey(), true);
        $jacocoInit[179] = true;
      } else {
        row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[180] = true;
      }
    }

    @Override
    public Integer realmGet$totalChildCount() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[184] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.totalChildCountColKey)) {
        $jacocoInit[185] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.totalChildCountColKey));
      $jacocoInit[186] = true;
      return valueOf;
    }

    @Override
    public void realmSet$totalChildCount(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[192] = true;
          proxyState.getRow$realm().setNull(columnInfo.totalChildCountColKey);
          $jacocoInit[193] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.totalChildCountColKey, value.intValue());
          $jacocoInit[194] = true;
        }
        return;
      }

      $jacocoInit[187] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[188] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[189] = true;
        row.getTable().setNull(columnInfo.totalChildCountColKey, row.getObjectKey(), true);
        $jacocoInit[190] = true;
      } else {
        row.getTable().setLong(columnInfo.totalChildCountColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[191] = true;
      }
    }

    @Override
    public Integer realmGet$childCount() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[195] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.childCountColKey)) {
        $jacocoInit[196] = true;
        return null;
      }
      Integer valueOf = Integer.valueOf((int) proxyState.getRow$realm().getLong(columnInfo.childCountColKey));
      $jacocoInit[197] = true;
      return valueOf;
    }

    @Override
    public void realmSet$childCount(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[203] = true;
          proxyState.getRow$realm().setNull(columnInfo.childCountColKey);
          $jacocoInit[204] = true;
        } else {
          proxyState.getRow$realm().setLong(columnInfo.childCountColKey, value.intValue());
          $jacocoInit[205] = true;
        }
        return;
      }

      $jacocoInit[198] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[199] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[200] = true;
        row.getTable().setNull(columnInfo.childCountColKey, row.getObjectKey(), true);
        $jacocoInit[201] = true;
      } else {
        row.getTable().setLong(columnInfo.childCountColKey, row.getObjectKey(), value.intValue(), true);
        $jacocoInit[202] = true;
      }
    }

    @Override
    public String realmGet$assetType() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[206] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.assetTypeColKey);
      $jacocoInit[207] = true;
      return string;
    }

    @Override
    public void realmSet$assetType(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[213] = true;
          proxyState.getRow$realm().setNull(columnInfo.assetTypeColKey);
          $jacocoInit[214] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.assetTypeColKey, value);
          $jacocoInit[215] = true;
        }
        return;
      }

      $jacocoInit[208] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[209] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[210] = true;
        row.getTable().setNull(columnInfo.assetTypeColKey, row.getObjectKey(), true);
        $jacocoInit[211] = true;
      } else {
        row.getTable().setString(columnInfo.assetTypeColKey, row.getObjectKey(), value, true);
        $jacocoInit[212] = true;
      }
    }

    @Override
    public String realmGet$path() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[216] = true;
      String string = proxyState.getRow$realm().getString(columnInfo.pathColKey);
      $jacocoInit[217] = true;
      return string;
    }

    @Override
    public void realmSet$path(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[223] = true;
          proxyState.getRow$realm().setNull(columnInfo.pathColKey);
          $jacocoInit[224] = true;
        } else {
          proxyState.getRow$realm().setString(columnInfo.pathColKey, value);
          $jacocoInit[225] = true;
        }
        return;
      }

      $jacocoInit[218] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[219] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        $jacocoInit[220] = true;
        row.getTable().setNull(columnInfo.pathColKey, row.getObjectKey(), true);
        $jacocoInit[221] = true;
      } else {
        row.getTable().setString(columnInfo.pathColKey, row.getObjectKey(), value, true);
        $jacocoInit[222] = true;
      }
    }

    @Override
    public long realmGet$createdOn() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[226] = true;
      long createdOn = proxyState.getRow$realm().getLong(columnInfo.createdOnColKey);
      $jacocoInit[227] = true;
      return createdOn;
    }

    @Override
    public void realmSet$createdOn(long value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[232] = true;
        proxyState.getRow$realm().setLong(columnInfo.createdOnColKey, value);
        $jacocoInit[233] = true;
        return;
      }

      $jacocoInit[228] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $jacocoInit[229] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      $jacocoInit[230] = true;
      row.getTable().setLong(columnInfo.createdOnColKey, row.getObjectKey(), value, true);
      $jacocoInit[231] = true;
    }

    /**
     * Returns the single instance built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
      $jacocoInit[256] = true;
      return osObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema; each call resolves every column name again
     * through the constructor.
     */
    public static TransferAssetRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      boolean[] $jacocoInit = $jacocoInit();
      TransferAssetRecordColumnInfo transferAssetRecordColumnInfo = new TransferAssetRecordColumnInfo(schemaInfo);
      $jacocoInit[257] = true;
      return transferAssetRecordColumnInfo;
    }

    /**
     * Returns the table name. It must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the
     * names used in the column info and schema builder.
     */
    public static String getSimpleClassName() {
      $jacocoInit()[258] = true;
      return "TransferAssetRecord";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public ClassNameHelper() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public static final String INTERNAL_CLASS_NAME = "TransferAssetRecord";
        private static transient boolean[] $jacocoData;

        /**
         * Fetches this nested class's coverage flags once and caches them.
         */
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) return probes;
            probes = Offline.getProbes(-8091489687378903912L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy$ClassNameHelper", 1);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Writes an object directly to native columns and returns its object key, without creating a
     * proxy. An object already managed by this same realm (live, not frozen, same path) is
     * returned by key with nothing written. Everything else, including frozen objects and objects
     * from another realm file, is written as a new row.
     */
    public static long insert(Realm realm, TransferAssetRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
        $jacocoInit[576] = true;
      } else if (RealmObject.isFrozen(object)) {
        $jacocoInit[577] = true;
      } else {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
          $jacocoInit[578] = true;
        } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
          $jacocoInit[580] = true;
          long objectKey = CommonHelpers.objectKey(objProxy);
          $jacocoInit[581] = true;
          return objectKey;
        } else {
          $jacocoInit[579] = true;
        }
      }
      // Table and column keys come from the realm's schema rather than from a proxy, because
      // object may be unmanaged.
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[582] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[583] = true;
      TransferAssetRecordColumnInfo columnInfo = (TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class);
      long primaryKey = columnInfo.assetIdColKey;
      $jacocoInit[584] = true;
      Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
      long objKey;
      if (primaryKeyValue == null) {
        $jacocoInit[585] = true;
        objKey = -1;
      } else {
        $jacocoInit[586] = true;
        // Looks for a row that already holds this assetId; -1 means none was found.
        objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.realmGet$assetId());
        $jacocoInit[587] = true;
      }
      // insert never updates. A missing key creates a new row, and an existing key raises a
      // duplicate primary key exception, so upserts need insertOrUpdate instead.
      if (objKey == -1) {
        $jacocoInit[588] = true;
        objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, object.realmGet$assetId());
        $jacocoInit[589] = true;
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        $jacocoInit[590] = true;
      }
      // The row key is cached before links are followed, so a linked object that points back to
      // this record finds the key in the cache instead of inserting it again.
      cache.put(object, Long.valueOf(objKey));
      $jacocoInit[591] = true;
      // Null strings are skipped because the freshly created row has no earlier value to clear;
      // the final false argument marks each write as an ordinary value, not a default.
      String assetName = object.realmGet$assetName();
      if (assetName != null) {
        $jacocoInit[593] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, assetName, false);
        $jacocoInit[594] = true;
      } else {
        $jacocoInit[592] = true;
      }
      String scanCode = object.realmGet$scanCode();
      if (scanCode != null) {
        $jacocoInit[596] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, scanCode, false);
        $jacocoInit[597] = true;
      } else {
        $jacocoInit[595] = true;
      }
      String inventoryNumber = object.realmGet$inventoryNumber();
      if (inventoryNumber != null) {
        $jacocoInit[599] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, inventoryNumber, false);
        $jacocoInit[600] = true;
      } else {
        $jacocoInit[598] = true;
      }
      String manufacturerName = object.realmGet$manufacturerName();
      if (manufacturerName != null) {
        $jacocoInit[602] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, manufacturerName, false);
        $jacocoInit[603] = true;
      } else {
        $jacocoInit[601] = true;
      }
      String modelName = object.realmGet$modelName();
      if (modelName != null) {
        $jacocoInit[605] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, objKey, modelName, false);
        $jacocoInit[606] = true;
      } else {
        $jacocoInit[604] = true;
      }
      Date returnDate = object.realmGet$returnDate();
      if (returnDate != null) {
        $jacocoInit[608] = true;
        // Dates are stored as millisecond timestamps taken from getTime.
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateColKey, objKey, returnDate.getTime(), false);
        $jacocoInit[609] = true;
      } else {
        $jacocoInit[607] = true;
      }
      Integer quantity = object.realmGet$quantity();
      if (quantity != null) {
        $jacocoInit[611] = true;
        // Boxed integers are written as longs; a null leaves the new row's column empty.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, quantity.longValue(), false);
        $jacocoInit[612] = true;
      } else {
        $jacocoInit[610] = true;
      }
      // A worker already written in this operation is reused through its cached key. Otherwise the
      // worker proxy inserts it, which also caches it, and only then is this row's link set.
      TransferAssetWorkerRecord toWorker = object.realmGet$toWorker();
      if (toWorker != null) {
        $jacocoInit[614] = true;
        Long toWorkerKey = cache.get(toWorker);
        if (toWorkerKey != null) {
          $jacocoInit[615] = true;
        } else {
          $jacocoInit[616] = true;
          toWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, toWorker, cache));
          $jacocoInit[617] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.toWorkerColKey, objKey, toWorkerKey.longValue(), false);
        $jacocoInit[618] = true;
      } else {
        $jacocoInit[613] = true;
      }
      TransferAssetWorkerRecord fromWorker = object.realmGet$fromWorker();
      if (fromWorker != null) {
        $jacocoInit[620] = true;
        Long fromWorkerKey = cache.get(fromWorker);
        if (fromWorkerKey != null) {
          $jacocoInit[621] = true;
        } else {
          $jacocoInit[622] = true;
          fromWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, fromWorker, cache));
          $jacocoInit[623] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.fromWorkerColKey, objKey, fromWorkerKey.longValue(), false);
        $jacocoInit[624] = true;
      } else {
        $jacocoInit[619] = true;
      }
      // Locations follow the same cache-then-insert rule through the location proxy.
      TransferAssetLocationRecord currentLocation = object.realmGet$currentLocation();
      if (currentLocation != null) {
        $jacocoInit[626] = true;
        Long currentLocationKey = cache.get(currentLocation);
        if (currentLocationKey != null) {
          $jacocoInit[627] = true;
        } else {
          $jacocoInit[628] = true;
          currentLocationKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insert(realm, currentLocation, cache));
          $jacocoInit[629] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationColKey, objKey, currentLocationKey.longValue(), false);
        $jacocoInit[630] = true;
      } else {
        $jacocoInit[625] = true;
      }
      // The remaining nullable integers are written only when set, so absent values stay empty on
      // the new row.
      Integer defaultLocationId = object.realmGet$defaultLocationId();
      if (defaultLocationId != null) {
        $jacocoInit[632] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, defaultLocationId.longValue(), false);
        $jacocoInit[633] = true;
      } else {
        $jacocoInit[631] = true;
      }
      Integer tenantId = object.realmGet$tenantId();
      if (tenantId != null) {
        $jacocoInit[635] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, tenantId.longValue(), false);
        $jacocoInit[636] = true;
      } else {
        $jacocoInit[634] = true;
      }
      String imageUrl = object.realmGet$imageUrl();
      if (imageUrl != null) {
        $jacocoInit[638] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrl, false);
        $jacocoInit[639] = true;
      } else {
        $jacocoInit[637] = true;
      }
      Integer parentId = object.realmGet$parentId();
      if (parentId != null) {
        $jacocoInit[641] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, objKey, parentId.longValue(), false);
        $jacocoInit[642] = true;
      } else {
        $jacocoInit[640] = true;
      }
      Integer totalChildCount = object.realmGet$totalChildCount();
      if (totalChildCount != null) {
        $jacocoInit[644] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, objKey, totalChildCount.longValue(), false);
        $jacocoInit[645] = true;
      } else {
        $jacocoInit[643] = true;
      }
      Integer childCount = object.realmGet$childCount();
      if (childCount != null) {
        $jacocoInit[647] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, objKey, childCount.longValue(), false);
        $jacocoInit[648] = true;
      } else {
        $jacocoInit[646] = true;
      }
      String assetType = object.realmGet$assetType();
      if (assetType != null) {
        $jacocoInit[650] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, objKey, assetType, false);
        $jacocoInit[651] = true;
      } else {
        $jacocoInit[649] = true;
      }
      String path = object.realmGet$path();
      if (path != null) {
        $jacocoInit[653] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
        $jacocoInit[654] = true;
      } else {
        $jacocoInit[652] = true;
      }
      // createdOn is primitive, so it is always written, 0 included.
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$createdOn(), false);
      $jacocoInit[655] = true;
      return objKey;
    }

    /**
     * Performs the same per-object writes as the single insert, but fetches the table, pointer and
     * column info once for the whole iterator. Each element is cast to TransferAssetRecord, so the
     * iterator must only yield that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[656] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[657] = true;
      TransferAssetRecordColumnInfo columnInfo = (TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class);
      long primaryKey = columnInfo.assetIdColKey;
      $jacocoInit[658] = true;
      while (it.hasNext()) {
        $jacocoInit[659] = true;
        TransferAssetRecord object = (TransferAssetRecord) it.next();
        $jacocoInit[660] = true;
        // Skips objects already written during this call, including ones inserted earlier as link
        // targets of previous elements.
        if (cache.containsKey(object)) {
          $jacocoInit[661] = true;
          continue;
        }
        if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[662] = true;
        } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[663] = true;
        } else {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
            $jacocoInit[664] = true;
          } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
            $jacocoInit[666] = true;
            cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            $jacocoInit[667] = true;
            continue;
          } else {
            $jacocoInit[665] = true;
          }
        }
        $jacocoInit[668] = true;
        Integer primaryKeyValue = Integer.valueOf(object.realmGet$assetId());
        long objKey;
        if (primaryKeyValue == null) {
          $jacocoInit[669] = true;
          objKey = -1;
        } else {
          $jacocoInit[670] = true;
          objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.realmGet$assetId());
          $jacocoInit[671] = true;
        }
        if (objKey == -1) {
          $jacocoInit[672] = true;
          objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, object.realmGet$assetId());
          $jacocoInit[673] = true;
        } else {
          // A duplicate assetId aborts the loop with an exception; rows written for earlier
          // elements are not removed by this method.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          $jacocoInit[674] = true;
        }
        // Caching the key before the links are handled lets later elements and back-links reuse
        // this row.
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[675] = true;
        String assetName = object.realmGet$assetName();
        if (assetName != null) {
          $jacocoInit[677] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, assetName, false);
          $jacocoInit[678] = true;
        } else {
          $jacocoInit[676] = true;
        }
        String scanCode = object.realmGet$scanCode();
        if (scanCode != null) {
          $jacocoInit[680] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, scanCode, false);
          $jacocoInit[681] = true;
        } else {
          $jacocoInit[679] = true;
        }
        String inventoryNumber = object.realmGet$inventoryNumber();
        if (inventoryNumber != null) {
          $jacocoInit[683] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, inventoryNumber, false);
          $jacocoInit[684] = true;
        } else {
          $jacocoInit[682] = true;
        }
        String manufacturerName = object.realmGet$manufacturerName();
        if (manufacturerName != null) {
          $jacocoInit[686] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, manufacturerName, false);
          $jacocoInit[687] = true;
        } else {
          $jacocoInit[685] = true;
        }
        String modelName = object.realmGet$modelName();
        if (modelName != null) {
          $jacocoInit[689] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, objKey, modelName, false);
          $jacocoInit[690] = true;
        } else {
          $jacocoInit[688] = true;
        }
        Date returnDate = object.realmGet$returnDate();
        if (returnDate != null) {
          $jacocoInit[692] = true;
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateColKey, objKey, returnDate.getTime(), false);
          $jacocoInit[693] = true;
        } else {
          $jacocoInit[691] = true;
        }
        Integer quantity = object.realmGet$quantity();
        if (quantity != null) {
          $jacocoInit[695] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, quantity.longValue(), false);
          $jacocoInit[696] = true;
        } else {
          $jacocoInit[694] = true;
        }
        TransferAssetWorkerRecord toWorker = object.realmGet$toWorker();
        if (toWorker != null) {
          $jacocoInit[698] = true;
          Long toWorkerKey = cache.get(toWorker);
          if (toWorkerKey != null) {
            $jacocoInit[699] = true;
          } else {
            $jacocoInit[700] = true;
            toWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, toWorker, cache));
            $jacocoInit[701] = true;
          }
          // This loop sets links through table.setLink with a non-default flag, pointing the
          // column at the cached or newly inserted worker row.
          table.setLink(columnInfo.toWorkerColKey, objKey, toWorkerKey.longValue(), false);
          $jacocoInit[702] = true;
        } else {
          $jacocoInit[697] = true;
        }
        TransferAssetWorkerRecord fromWorker = object.realmGet$fromWorker();
        if (fromWorker != null) {
          $jacocoInit[704] = true;
          Long fromWorkerKey = cache.get(fromWorker);
          if (fromWorkerKey != null) {
            $jacocoInit[705] = true;
          } else {
            $jacocoInit[706] = true;
            fromWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, fromWorker, cache));
            $jacocoInit[707] = true;
          }
          table.setLink(columnInfo.fromWorkerColKey, objKey, fromWorkerKey.longValue(), false);
          $jacocoInit[708] = true;
        } else {
          $jacocoInit[703] = true;
        }
        TransferAssetLocationRecord currentLocation = object.realmGet$currentLocation();
        if (currentLocation != null) {
          $jacocoInit[710] = true;
          Long currentLocationKey = cache.get(currentLocation);
          if (currentLocationKey != null) {
            $jacocoInit[711] = true;
          } else {
            $jacocoInit[712] = true;
            // Missing locations are inserted through the location proxy, which adds them to the
            // same cache.
            currentLocationKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insert(realm, currentLocation, cache));
            $jacocoInit[713] = true;
          }
          table.setLink(columnInfo.currentLocationColKey, objKey, currentLocationKey.longValue(), false);
          $jacocoInit[714] = true;
        } else {
          $jacocoInit[709] = true;
        }
        Integer defaultLocationId = object.realmGet$defaultLocationId();
        if (defaultLocationId != null) {
          $jacocoInit[716] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, defaultLocationId.longValue(), false);
          $jacocoInit[717] = true;
        } else {
          $jacocoInit[715] = true;
        }
        Integer tenantId = object.realmGet$tenantId();
        if (tenantId != null) {
          $jacocoInit[719] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, tenantId.longValue(), false);
          $jacocoInit[720] = true;
        } else {
          $jacocoInit[718] = true;
        }
        String imageUrl = object.realmGet$imageUrl();
        if (imageUrl != null) {
          $jacocoInit[722] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrl, false);
          $jacocoInit[723] = true;
        } else {
          $jacocoInit[721] = true;
        }
        Integer parentId = object.realmGet$parentId();
        if (parentId != null) {
          $jacocoInit[725] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, objKey, parentId.longValue(), false);
          $jacocoInit[726] = true;
        } else {
          $jacocoInit[724] = true;
        }
        Integer totalChildCount = object.realmGet$totalChildCount();
        if (totalChildCount != null) {
          $jacocoInit[728] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, objKey, totalChildCount.longValue(), false);
          $jacocoInit[729] = true;
        } else {
          $jacocoInit[727] = true;
        }
        Integer childCount = object.realmGet$childCount();
        if (childCount != null) {
          $jacocoInit[731] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, objKey, childCount.longValue(), false);
          $jacocoInit[732] = true;
        } else {
          $jacocoInit[730] = true;
        }
        String assetType = object.realmGet$assetType();
        if (assetType != null) {
          $jacocoInit[734] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, objKey, assetType, false);
          $jacocoInit[735] = true;
        } else {
          $jacocoInit[733] = true;
        }
        String path = object.realmGet$path();
        if (path != null) {
          $jacocoInit[737] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
          $jacocoInit[738] = true;
        } else {
          $jacocoInit[736] = true;
        }
        // Writes the required createdOn for every new row, including a value of 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$createdOn(), false);
        $jacocoInit[739] = true;
      }
      $jacocoInit[740] = true;
    }

    /**
     * Upsert counterpart of insert: finds the row by assetId and reuses it, or creates it when
     * absent, then writes every column. Unlike insert, null values are written as nulls and null
     * links are cleared, because a reused row may still hold old values; for example, a stored
     * scanCode of "A1" is cleared when the incoming object's scanCode is null.
     */
    public static long insertOrUpdate(Realm realm, TransferAssetRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
        $jacocoInit[741] = true;
      } else if (RealmObject.isFrozen(object)) {
        $jacocoInit[742] = true;
      } else {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
          $jacocoInit[743] = true;
        } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
          $jacocoInit[745] = true;
          long objectKey = CommonHelpers.objectKey(objProxy);
          $jacocoInit[746] = true;
          return objectKey;
        } else {
          $jacocoInit[744] = true;
        }
      }
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[747] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[748] = true;
      TransferAssetRecordColumnInfo columnInfo = (TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class);
      long primaryKey = columnInfo.assetIdColKey;
      $jacocoInit[749] = true;
      long objKey;
      if (Integer.valueOf(object.realmGet$assetId()) == null) {
        $jacocoInit[750] = true;
        objKey = -1;
      } else {
        $jacocoInit[751] = true;
        objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.realmGet$assetId());
        $jacocoInit[752] = true;
      }
      // An existing row is kept and overwritten in place; no duplicate-key error is raised on this
      // path.
      if (objKey != -1) {
        $jacocoInit[753] = true;
      } else {
        $jacocoInit[754] = true;
        objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, object.realmGet$assetId());
        $jacocoInit[755] = true;
      }
      // The key is cached before links are followed, so cycles that lead back here reuse the same
      // row.
      cache.put(object, Long.valueOf(objKey));
      $jacocoInit[756] = true;
      String assetName = object.realmGet$assetName();
      if (assetName != null) {
        $jacocoInit[757] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, assetName, false);
        $jacocoInit[758] = true;
      } else {
        // Writes an explicit null so a value from the previous version of the row does not survive
        // the update.
        Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, objKey, false);
        $jacocoInit[759] = true;
      }
      String scanCode = object.realmGet$scanCode();
      if (scanCode != null) {
        $jacocoInit[760] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, scanCode, false);
        $jacocoInit[761] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, objKey, false);
        $jacocoInit[762] = true;
      }
      String inventoryNumber = object.realmGet$inventoryNumber();
      if (inventoryNumber != null) {
        $jacocoInit[763] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, inventoryNumber, false);
        $jacocoInit[764] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, false);
        $jacocoInit[765] = true;
      }
      String manufacturerName = object.realmGet$manufacturerName();
      if (manufacturerName != null) {
        $jacocoInit[766] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, manufacturerName, false);
        $jacocoInit[767] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, false);
        $jacocoInit[768] = true;
      }
      String modelName = object.realmGet$modelName();
      if (modelName != null) {
        $jacocoInit[769] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, objKey, modelName, false);
        $jacocoInit[770] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, objKey, false);
        $jacocoInit[771] = true;
      }
      Date returnDate = object.realmGet$returnDate();
      if (returnDate != null) {
        $jacocoInit[772] = true;
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateColKey, objKey, returnDate.getTime(), false);
        $jacocoInit[773] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.returnDateColKey, objKey, false);
        $jacocoInit[774] = true;
      }
      Integer quantity = object.realmGet$quantity();
      if (quantity != null) {
        $jacocoInit[775] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, quantity.longValue(), false);
        $jacocoInit[776] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.quantityColKey, objKey, false);
        $jacocoInit[777] = true;
      }
      TransferAssetWorkerRecord toWorker = object.realmGet$toWorker();
      if (toWorker != null) {
        $jacocoInit[778] = true;
        Long toWorkerKey = cache.get(toWorker);
        if (toWorkerKey != null) {
          $jacocoInit[779] = true;
        } else {
          $jacocoInit[780] = true;
          // Linked workers are upserted as well, so nested objects use the same write mode as
          // their parent.
          toWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, toWorker, cache));
          $jacocoInit[781] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.toWorkerColKey, objKey, toWorkerKey.longValue(), false);
        $jacocoInit[782] = true;
      } else {
        // A null link is cleared, so an earlier worker link on a reused row is removed.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.toWorkerColKey, objKey);
        $jacocoInit[783] = true;
      }
      TransferAssetWorkerRecord fromWorker = object.realmGet$fromWorker();
      if (fromWorker != null) {
        $jacocoInit[784] = true;
        Long fromWorkerKey = cache.get(fromWorker);
        if (fromWorkerKey != null) {
          $jacocoInit[785] = true;
        } else {
          $jacocoInit[786] = true;
          fromWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, fromWorker, cache));
          $jacocoInit[787] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.fromWorkerColKey, objKey, fromWorkerKey.longValue(), false);
        $jacocoInit[788] = true;
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.fromWorkerColKey, objKey);
        $jacocoInit[789] = true;
      }
      TransferAssetLocationRecord currentLocation = object.realmGet$currentLocation();
      if (currentLocation != null) {
        $jacocoInit[790] = true;
        Long currentLocationKey = cache.get(currentLocation);
        if (currentLocationKey != null) {
          $jacocoInit[791] = true;
        } else {
          $jacocoInit[792] = true;
          // Locations are upserted through the location proxy and linked by the key it returns.
          currentLocationKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insertOrUpdate(realm, currentLocation, cache));
          $jacocoInit[793] = true;
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationColKey, objKey, currentLocationKey.longValue(), false);
        $jacocoInit[794] = true;
      } else {
        // Clears any previous location link when the incoming object has none.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationColKey, objKey);
        $jacocoInit[795] = true;
      }
      Integer defaultLocationId = object.realmGet$defaultLocationId();
      if (defaultLocationId != null) {
        $jacocoInit[796] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, defaultLocationId.longValue(), false);
        $jacocoInit[797] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, false);
        $jacocoInit[798] = true;
      }
      Integer tenantId = object.realmGet$tenantId();
      if (tenantId != null) {
        $jacocoInit[799] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, tenantId.longValue(), false);
        $jacocoInit[800] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
        $jacocoInit[801] = true;
      }
      String imageUrl = object.realmGet$imageUrl();
      if (imageUrl != null) {
        $jacocoInit[802] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrl, false);
        $jacocoInit[803] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        $jacocoInit[804] = true;
      }
      Integer parentId = object.realmGet$parentId();
      if (parentId != null) {
        $jacocoInit[805] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, objKey, parentId.longValue(), false);
        $jacocoInit[806] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, objKey, false);
        $jacocoInit[807] = true;
      }
      Integer totalChildCount = object.realmGet$totalChildCount();
      if (totalChildCount != null) {
        $jacocoInit[808] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, objKey, totalChildCount.longValue(), false);
        $jacocoInit[809] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.totalChildCountColKey, objKey, false);
        $jacocoInit[810] = true;
      }
      Integer childCount = object.realmGet$childCount();
      if (childCount != null) {
        $jacocoInit[811] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, objKey, childCount.longValue(), false);
        $jacocoInit[812] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, objKey, false);
        $jacocoInit[813] = true;
      }
      String assetType = object.realmGet$assetType();
      if (assetType != null) {
        $jacocoInit[814] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, objKey, assetType, false);
        $jacocoInit[815] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.assetTypeColKey, objKey, false);
        $jacocoInit[816] = true;
      }
      String path = object.realmGet$path();
      if (path != null) {
        $jacocoInit[817] = true;
        Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
        $jacocoInit[818] = true;
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
        $jacocoInit[819] = true;
      }
      // createdOn is overwritten unconditionally because it can never be null.
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$createdOn(), false);
      $jacocoInit[820] = true;
      return objKey;
    }

    /**
     * Bulk upsert: the same per-object logic as the single insertOrUpdate, with the table and
     * column info looked up once. Elements already in the cache are skipped, and live objects of
     * this same realm only have their key cached.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[821] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[822] = true;
      TransferAssetRecordColumnInfo columnInfo = (TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class);
      long primaryKey = columnInfo.assetIdColKey;
      $jacocoInit[823] = true;
      while (it.hasNext()) {
        $jacocoInit[824] = true;
        TransferAssetRecord object = (TransferAssetRecord) it.next();
        $jacocoInit[825] = true;
        if (cache.containsKey(object)) {
          $jacocoInit[826] = true;
          continue;
        }
        if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[827] = true;
        } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[828] = true;
        } else {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
            $jacocoInit[829] = true;
          } else if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
            $jacocoInit[831] = true;
            cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
            $jacocoInit[832] = true;
            continue;
          } else {
            $jacocoInit[830] = true;
          }
        }
        $jacocoInit[833] = true;
        long objKey;
        if (Integer.valueOf(object.realmGet$assetId()) == null) {
          $jacocoInit[834] = true;
          objKey = -1;
        } else {
          $jacocoInit[835] = true;
          objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKey, object.realmGet$assetId());
          $jacocoInit[836] = true;
        }
        // Existing rows are reused and overwritten; only an unknown assetId creates a row.
        if (objKey != -1) {
          $jacocoInit[837] = true;
        } else {
          $jacocoInit[838] = true;
          objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, object.realmGet$assetId());
          $jacocoInit[839] = true;
        }
        cache.put(object, Long.valueOf(objKey));
        $jacocoInit[840] = true;
        String assetName = object.realmGet$assetName();
        if (assetName != null) {
          $jacocoInit[841] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.assetNameColKey, objKey, assetName, false);
          $jacocoInit[842] = true;
        } else {
          // Every absent string is written as an explicit null so stale values on reused rows are
          // cleared.
          Table.nativeSetNull(tableNativePtr, columnInfo.assetNameColKey, objKey, false);
          $jacocoInit[843] = true;
        }
        String scanCode = object.realmGet$scanCode();
        if (scanCode != null) {
          $jacocoInit[844] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.scanCodeColKey, objKey, scanCode, false);
          $jacocoInit[845] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.scanCodeColKey, objKey, false);
          $jacocoInit[846] = true;
        }
        String inventoryNumber = object.realmGet$inventoryNumber();
        if (inventoryNumber != null) {
          $jacocoInit[847] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, inventoryNumber, false);
          $jacocoInit[848] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.inventoryNumberColKey, objKey, false);
          $jacocoInit[849] = true;
        }
        String manufacturerName = object.realmGet$manufacturerName();
        if (manufacturerName != null) {
          $jacocoInit[850] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, manufacturerName, false);
          $jacocoInit[851] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerNameColKey, objKey, false);
          $jacocoInit[852] = true;
        }
        String modelName = object.realmGet$modelName();
        if (modelName != null) {
          $jacocoInit[853] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.modelNameColKey, objKey, modelName, false);
          $jacocoInit[854] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.modelNameColKey, objKey, false);
          $jacocoInit[855] = true;
        }
        Date returnDate = object.realmGet$returnDate();
        if (returnDate != null) {
          $jacocoInit[856] = true;
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.returnDateColKey, objKey, returnDate.getTime(), false);
          $jacocoInit[857] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.returnDateColKey, objKey, false);
          $jacocoInit[858] = true;
        }
        Integer quantity = object.realmGet$quantity();
        if (quantity != null) {
          $jacocoInit[859] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.quantityColKey, objKey, quantity.longValue(), false);
          $jacocoInit[860] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.quantityColKey, objKey, false);
          $jacocoInit[861] = true;
        }
        TransferAssetWorkerRecord toWorker = object.realmGet$toWorker();
        if (toWorker != null) {
          $jacocoInit[862] = true;
          Long toWorkerKey = cache.get(toWorker);
          if (toWorkerKey != null) {
            $jacocoInit[863] = true;
          } else {
            $jacocoInit[864] = true;
            // Nested workers are upserted with the shared cache, so one worker referenced by many
            // records is written once per call.
            toWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, toWorker, cache));
            $jacocoInit[865] = true;
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.toWorkerColKey, objKey, toWorkerKey.longValue(), false);
          $jacocoInit[866] = true;
        } else {
          // Removes a worker link that the reused row may still carry.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.toWorkerColKey, objKey);
          $jacocoInit[867] = true;
        }
        TransferAssetWorkerRecord fromWorker = object.realmGet$fromWorker();
        if (fromWorker != null) {
          $jacocoInit[868] = true;
          Long fromWorkerKey = cache.get(fromWorker);
          if (fromWorkerKey != null) {
            $jacocoInit[869] = true;
          } else {
            $jacocoInit[870] = true;
            fromWorkerKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, fromWorker, cache));
            $jacocoInit[871] = true;
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.fromWorkerColKey, objKey, fromWorkerKey.longValue(), false);
          $jacocoInit[872] = true;
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.fromWorkerColKey, objKey);
          $jacocoInit[873] = true;
        }
        TransferAssetLocationRecord currentLocation = object.realmGet$currentLocation();
        if (currentLocation != null) {
          $jacocoInit[874] = true;
          Long currentLocationKey = cache.get(currentLocation);
          if (currentLocationKey != null) {
            $jacocoInit[875] = true;
          } else {
            $jacocoInit[876] = true;
            currentLocationKey = Long.valueOf(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insertOrUpdate(realm, currentLocation, cache));
            $jacocoInit[877] = true;
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.currentLocationColKey, objKey, currentLocationKey.longValue(), false);
          $jacocoInit[878] = true;
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.currentLocationColKey, objKey);
          $jacocoInit[879] = true;
        }
        Integer defaultLocationId = object.realmGet$defaultLocationId();
        if (defaultLocationId != null) {
          $jacocoInit[880] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, defaultLocationId.longValue(), false);
          $jacocoInit[881] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.defaultLocationIdColKey, objKey, false);
          $jacocoInit[882] = true;
        }
        Integer tenantId = object.realmGet$tenantId();
        if (tenantId != null) {
          $jacocoInit[883] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, tenantId.longValue(), false);
          $jacocoInit[884] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
          $jacocoInit[885] = true;
        }
        String imageUrl = object.realmGet$imageUrl();
        if (imageUrl != null) {
          $jacocoInit[886] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, imageUrl, false);
          $jacocoInit[887] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
          $jacocoInit[888] = true;
        }
        Integer parentId = object.realmGet$parentId();
        if (parentId != null) {
          $jacocoInit[889] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, objKey, parentId.longValue(), false);
          $jacocoInit[890] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, objKey, false);
          $jacocoInit[891] = true;
        }
        Integer totalChildCount = object.realmGet$totalChildCount();
        if (totalChildCount != null) {
          $jacocoInit[892] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.totalChildCountColKey, objKey, totalChildCount.longValue(), false);
          $jacocoInit[893] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.totalChildCountColKey, objKey, false);
          $jacocoInit[894] = true;
        }
        Integer childCount = object.realmGet$childCount();
        if (childCount != null) {
          $jacocoInit[895] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.childCountColKey, objKey, childCount.longValue(), false);
          $jacocoInit[896] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.childCountColKey, objKey, false);
          $jacocoInit[897] = true;
        }
        String assetType = object.realmGet$assetType();
        if (assetType != null) {
          $jacocoInit[898] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.assetTypeColKey, objKey, assetType, false);
          $jacocoInit[899] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.assetTypeColKey, objKey, false);
          $jacocoInit[900] = true;
        }
        String path = object.realmGet$path();
        if (path != null) {
          $jacocoInit[901] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.pathColKey, objKey, path, false);
          $jacocoInit[902] = true;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pathColKey, objKey, false);
          $jacocoInit[903] = true;
        }
        // createdOn is written last for each element, overwriting any stored value.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, objKey, object.realmGet$createdOn(), false);
        $jacocoInit[904] = true;
      }
      $jacocoInit[905] = true;
    }

    /**
     * Creates or updates one row from a JSONObject and returns its managed proxy. With update true
     * and a matching assetId, the existing row is wrapped; otherwise a new row is created through
     * createObjectInternal. Fields are then set only for keys present in the JSON, so absent keys
     * leave stored values or constructor defaults untouched, while explicit JSON nulls clear them.
     */
    public static TransferAssetRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
      try {
        boolean[] $jacocoInit = $jacocoInit();
        // Collects the names of link fields present in the JSON. These become the excluded fields,
        // so the model constructor's defaults for those links are not written while the object is
        // created.
        ArrayList arrayList = new ArrayList(3);
        com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy obj = null;
        if (!update) {
          $jacocoInit[259] = true;
        } else {
          $jacocoInit[260] = true;
          Table table = realm.getTable(TransferAssetRecord.class);
          $jacocoInit[261] = true;
          long primaryKey = ((TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class)).assetIdColKey;
          long rowIndex = -1;
          $jacocoInit[262] = true;
          // isNull is also true when the key is absent, so without a usable assetId the lookup is
          // skipped and the create branch below decides what happens.
          if (json.isNull("assetId")) {
            $jacocoInit[263] = true;
          } else {
            $jacocoInit[264] = true;
            // findFirstLong returns -1 when no row has this key, which leaves obj null and leads
            // to creation.
            rowIndex = table.findFirstLong(primaryKey, json.getLong("assetId"));
            $jacocoInit[265] = true;
          }
          if (rowIndex != -1) {
            $jacocoInit[267] = true;
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            try {
              $jacocoInit[268] = true;
              // The found row is wrapped with defaults disabled, so constructor values cannot
              // overwrite stored data. The context is cleared on both success and failure, so a
              // later construction cannot pick up this row.
              objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransferAssetRecord.class), false, Collections.<String>emptyList());
              $jacocoInit[269] = true;
              obj = new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy();
              $jacocoInit[270] = true;
            } catch (Throwable th) {
              objectContext.clear();
              $jacocoInit[272] = true;
              throw th;
            }
            objectContext.clear();
            $jacocoInit[271] = true;
          } else {
            $jacocoInit[266] = true;
          }
        }
        if (obj != null) {
          $jacocoInit[273] = true;
        } else {
          $jacocoInit[274] = true;
          // The excluded-field list is only needed when a new object is created; an existing row
          // is never given constructor defaults.
          if (!json.has("toWorker")) {
            $jacocoInit[275] = true;
          } else {
            $jacocoInit[276] = true;
            arrayList.add("toWorker");
            $jacocoInit[277] = true;
          }
          if (!json.has("fromWorker")) {
            $jacocoInit[278] = true;
          } else {
            $jacocoInit[279] = true;
            arrayList.add("fromWorker");
            $jacocoInit[280] = true;
          }
          if (!json.has("currentLocation")) {
            $jacocoInit[281] = true;
          } else {
            $jacocoInit[282] = true;
            arrayList.add("currentLocation");
            $jacocoInit[283] = true;
          }
          // Creating a row needs the primary key; a missing assetId throws
          // IllegalArgumentException before anything is written.
          if (!json.has("assetId")) {
            IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'assetId'.");
            $jacocoInit[288] = true;
            throw exception;
          }
          $jacocoInit[284] = true;
          if (json.isNull("assetId")) {
            $jacocoInit[285] = true;
            // A present but null assetId is passed to createObjectInternal as a null primary key.
            obj = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy) realm.createObjectInternal(TransferAssetRecord.class, null, true, arrayList);
            $jacocoInit[286] = true;
          } else {
            // The JSON key is read with getInt and boxed. The third argument true lets constructor
            // defaults reach the new row, except for the link fields listed in arrayList.
            obj = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy) realm.createObjectInternal(TransferAssetRecord.class, Integer.valueOf(json.getInt("assetId")), true, arrayList);
            $jacocoInit[287] = true;
          }
        }
        $jacocoInit[289] = true;
        // From here every field follows one rule: an absent key leaves the column alone, a JSON
        // null writes null, and any other value is converted and set through the proxy's live
        // setter.
        if (!json.has("assetName")) {
          $jacocoInit[290] = true;
        } else {
          $jacocoInit[291] = true;
          if (json.isNull("assetName")) {
            $jacocoInit[292] = true;
            obj.realmSet$assetName(null);
            $jacocoInit[293] = true;
          } else {
            obj.realmSet$assetName(json.getString("assetName"));
            $jacocoInit[294] = true;
          }
        }
        if (!json.has("scanCode")) {
          $jacocoInit[295] = true;
        } else {
          $jacocoInit[296] = true;
          if (json.isNull("scanCode")) {
            $jacocoInit[297] = true;
            obj.realmSet$scanCode(null);
            $jacocoInit[298] = true;
          } else {
            obj.realmSet$scanCode(json.getString("scanCode"));
            $jacocoInit[299] = true;
          }
        }
        if (!json.has("inventoryNumber")) {
          $jacocoInit[300] = true;
        } else {
          $jacocoInit[301] = true;
          if (json.isNull("inventoryNumber")) {
            $jacocoInit[302] = true;
            obj.realmSet$inventoryNumber(null);
            $jacocoInit[303] = true;
          } else {
            obj.realmSet$inventoryNumber(json.getString("inventoryNumber"));
            $jacocoInit[304] = true;
          }
        }
        if (!json.has("manufacturerName")) {
          $jacocoInit[305] = true;
        } else {
          $jacocoInit[306] = true;
          if (json.isNull("manufacturerName")) {
            $jacocoInit[307] = true;
            obj.realmSet$manufacturerName(null);
            $jacocoInit[308] = true;
          } else {
            obj.realmSet$manufacturerName(json.getString("manufacturerName"));
            $jacocoInit[309] = true;
          }
        }
        if (!json.has("modelName")) {
          $jacocoInit[310] = true;
        } else {
          $jacocoInit[311] = true;
          if (json.isNull("modelName")) {
            $jacocoInit[312] = true;
            obj.realmSet$modelName(null);
            $jacocoInit[313] = true;
          } else {
            obj.realmSet$modelName(json.getString("modelName"));
            $jacocoInit[314] = true;
          }
        }
        if (!json.has("returnDate")) {
          $jacocoInit[315] = true;
        } else {
          $jacocoInit[316] = true;
          if (json.isNull("returnDate")) {
            $jacocoInit[317] = true;
            obj.realmSet$returnDate(null);
            $jacocoInit[318] = true;
          } else {
            // returnDate accepts two encodings: a string parsed by JsonUtils.stringToDate, or a
            // number taken as milliseconds since the epoch; for example 86400000 becomes one day
            // after the epoch.
            Object timestamp = json.get("returnDate");
            if (timestamp instanceof String) {
              $jacocoInit[319] = true;
              obj.realmSet$returnDate(JsonUtils.stringToDate((String) timestamp));
              $jacocoInit[320] = true;
            } else {
              obj.realmSet$returnDate(new Date(json.getLong("returnDate")));
              $jacocoInit[321] = true;
            }
          }
        }
        if (!json.has("quantity")) {
          $jacocoInit[322] = true;
        } else {
          $jacocoInit[323] = true;
          if (json.isNull("quantity")) {
            $jacocoInit[324] = true;
            obj.realmSet$quantity(null);
            $jacocoInit[325] = true;
          } else {
            // getInt rejects values that cannot be read as an int with a JSONException, which the
            // outer catch rethrows unchanged.
            obj.realmSet$quantity(Integer.valueOf(json.getInt("quantity")));
            $jacocoInit[326] = true;
          }
        }
        if (!json.has("toWorker")) {
          $jacocoInit[327] = true;
        } else {
          $jacocoInit[328] = true;
          if (json.isNull("toWorker")) {
            $jacocoInit[329] = true;
            obj.realmSet$toWorker(null);
            $jacocoInit[330] = true;
          } else {
            // Nested workers are created or updated recursively with the same update flag and then
            // linked. obj already exists at this point, so the setter takes the live-row path and
            // needs the managed result.
            TransferAssetWorkerRecord toWorkerObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("toWorker"), update);
            $jacocoInit[331] = true;
            obj.realmSet$toWorker(toWorkerObj);
            $jacocoInit[332] = true;
          }
        }
        if (!json.has("fromWorker")) {
          $jacocoInit[333] = true;
        } else {
          $jacocoInit[334] = true;
          if (json.isNull("fromWorker")) {
            $jacocoInit[335] = true;
            obj.realmSet$fromWorker(null);
            $jacocoInit[336] = true;
          } else {
            TransferAssetWorkerRecord fromWorkerObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fromWorker"), update);
            $jacocoInit[337] = true;
            obj.realmSet$fromWorker(fromWorkerObj);
            $jacocoInit[338] = true;
          }
        }
        if (!json.has("currentLocation")) {
          $jacocoInit[339] = true;
        } else {
          $jacocoInit[340] = true;
          if (json.isNull("currentLocation")) {
            $jacocoInit[341] = true;
            obj.realmSet$currentLocation(null);
            $jacocoInit[342] = true;
          } else {
            // Locations are built recursively through the location proxy and then linked the same
            // way.
            TransferAssetLocationRecord currentLocationObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currentLocation"), update);
            $jacocoInit[343] = true;
            obj.realmSet$currentLocation(currentLocationObj);
            $jacocoInit[344] = true;
          }
        }
        if (!json.has("defaultLocationId")) {
          $jacocoInit[345] = true;
        } else {
          $jacocoInit[346] = true;
          if (json.isNull("defaultLocationId")) {
            $jacocoInit[347] = true;
            obj.realmSet$defaultLocationId(null);
            $jacocoInit[348] = true;
          } else {
            obj.realmSet$defaultLocationId(Integer.valueOf(json.getInt("defaultLocationId")));
            $jacocoInit[349] = true;
          }
        }
        if (!json.has("tenantId")) {
          $jacocoInit[350] = true;
        } else {
          $jacocoInit[351] = true;
          if (json.isNull("tenantId")) {
            $jacocoInit[352] = true;
            obj.realmSet$tenantId(null);
            $jacocoInit[353] = true;
          } else {
            obj.realmSet$tenantId(Integer.valueOf(json.getInt("tenantId")));
            $jacocoInit[354] = true;
          }
        }
        if (!json.has("imageUrl")) {
          $jacocoInit[355] = true;
        } else {
          $jacocoInit[356] = true;
          if (json.isNull("imageUrl")) {
            $jacocoInit[357] = true;
            obj.realmSet$imageUrl(null);
            $jacocoInit[358] = true;
          } else {
            obj.realmSet$imageUrl(json.getString("imageUrl"));
            $jacocoInit[359] = true;
          }
        }
        if (!json.has("parentId")) {
          $jacocoInit[360] = true;
        } else {
          $jacocoInit[361] = true;
          if (json.isNull("parentId")) {
            $jacocoInit[362] = true;
            obj.realmSet$parentId(null);
            $jacocoInit[363] = true;
          } else {
            obj.realmSet$parentId(Integer.valueOf(json.getInt("parentId")));
            $jacocoInit[364] = true;
          }
        }
        if (!json.has("totalChildCount")) {
          $jacocoInit[365] = true;
        } else {
          $jacocoInit[366] = true;
          if (json.isNull("totalChildCount")) {
            $jacocoInit[367] = true;
            obj.realmSet$totalChildCount(null);
            $jacocoInit[368] = true;
          } else {
            obj.realmSet$totalChildCount(Integer.valueOf(json.getInt("totalChildCount")));
            $jacocoInit[369] = true;
          }
        }
        if (!json.has("childCount")) {
          $jacocoInit[370] = true;
        } else {
          $jacocoInit[371] = true;
          if (json.isNull("childCount")) {
            $jacocoInit[372] = true;
            obj.realmSet$childCount(null);
            $jacocoInit[373] = true;
          } else {
            obj.realmSet$childCount(Integer.valueOf(json.getInt("childCount")));
            $jacocoInit[374] = true;
          }
        }
        if (!json.has("assetType")) {
          $jacocoInit[375] = true;
        } else {
          $jacocoInit[376] = true;
          if (json.isNull("assetType")) {
            $jacocoInit[377] = true;
            obj.realmSet$assetType(null);
            $jacocoInit[378] = true;
          } else {
            obj.realmSet$assetType(json.getString("assetType"));
            $jacocoInit[379] = true;
          }
        }
        if (!json.has("path")) {
          $jacocoInit[380] = true;
        } else {
          $jacocoInit[381] = true;
          if (json.isNull("path")) {
            $jacocoInit[382] = true;
            obj.realmSet$path(null);
            $jacocoInit[383] = true;
          } else {
            obj.realmSet$path(json.getString("path"));
            $jacocoInit[384] = true;
          }
        }
        if (!json.has("createdOn")) {
          $jacocoInit[385] = true;
        } else {
          $jacocoInit[386] = true;
          // createdOn is required: an explicit JSON null throws, while a missing key leaves the
          // stored value or default in place.
          if (json.isNull("createdOn")) {
            $jacocoInit[387] = true;
            IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            $jacocoInit[388] = true;
            throw exception;
          }
          obj.realmSet$createdOn(json.getLong("createdOn"));
          $jacocoInit[389] = true;
        }
        $jacocoInit[390] = true;
        return obj;
      } catch (Throwable thrown) {
        // Any throwable, including a checked JSONException from the getters above, leaves
        // unchanged, so callers see the original exception type.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Fetches the coverage flags for the outer class once and caches them in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      probes = Offline.getProbes(-8716032889686841621L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy", 1126);
      $jacocoData = probes;
      return probes;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Declares the table layout this class expects: twenty persisted properties and no computed
     * ones. The three booleans after each type are primary key, indexed and required, so assetId
     * is all three, createdOn is only required, and the other scalars are nullable. The three link
     * properties name their target tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransferAssetRecord", 20, 0);
      $jacocoInit[234] = true;
      builder.addPersistedProperty("assetId", RealmFieldType.INTEGER, true, true, true);
      $jacocoInit[235] = true;
      builder.addPersistedProperty("assetName", RealmFieldType.STRING, false, false, false);
      $jacocoInit[236] = true;
      builder.addPersistedProperty("scanCode", RealmFieldType.STRING, false, false, false);
      $jacocoInit[237] = true;
      builder.addPersistedProperty("inventoryNumber", RealmFieldType.STRING, false, false, false);
      $jacocoInit[238] = true;
      builder.addPersistedProperty("manufacturerName", RealmFieldType.STRING, false, false, false);
      $jacocoInit[239] = true;
      builder.addPersistedProperty("modelName", RealmFieldType.STRING, false, false, false);
      $jacocoInit[240] = true;
      builder.addPersistedProperty("returnDate", RealmFieldType.DATE, false, false, false);
      $jacocoInit[241] = true;
      builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[242] = true;
      builder.addPersistedLinkProperty("toWorker", RealmFieldType.OBJECT, "TransferAssetWorkerRecord");
      $jacocoInit[243] = true;
      builder.addPersistedLinkProperty("fromWorker", RealmFieldType.OBJECT, "TransferAssetWorkerRecord");
      $jacocoInit[244] = true;
      builder.addPersistedLinkProperty("currentLocation", RealmFieldType.OBJECT, "TransferAssetLocationRecord");
      $jacocoInit[245] = true;
      builder.addPersistedProperty("defaultLocationId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[246] = true;
      builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[247] = true;
      builder.addPersistedProperty("imageUrl", RealmFieldType.STRING, false, false, false);
      $jacocoInit[248] = true;
      builder.addPersistedProperty("parentId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[249] = true;
      builder.addPersistedProperty("totalChildCount", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[250] = true;
      builder.addPersistedProperty("childCount", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[251] = true;
      builder.addPersistedProperty("assetType", RealmFieldType.STRING, false, false, false);
      $jacocoInit[252] = true;
      builder.addPersistedProperty("path", RealmFieldType.STRING, false, false, false);
      $jacocoInit[253] = true;
      builder.addPersistedProperty("createdOn", RealmFieldType.INTEGER, false, false, true);
      $jacocoInit[254] = true;
      OsObjectSchemaInfo build = builder.build();
      $jacocoInit[255] = true;
      return build;
    }

    @TargetApi(11)
    public static TransferAssetRecord createUsingJsonStream(Realm realm, JsonReader reader) {
      try {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[391] = true;
        // Fields are collected on a plain unmanaged object, so its setters need no realm,
        // transaction or column keys while parsing.
        TransferAssetRecord obj = new TransferAssetRecord();
        $jacocoInit[392] = true;
        reader.beginObject();
        $jacocoInit[393] = true;
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
          $jacocoInit[394] = true;
          String name = reader.nextName();
          $jacocoInit[395] = true;
          if (name.equals("assetId")) {
            $jacocoInit[396] = true;
            // A null primary key is consumed and then rejected, since assetId is a primitive int.
            if (reader.peek() == JsonToken.NULL) {
              reader.skipValue();
              $jacocoInit[398] = true;
              IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'assetId' to null.");
              $jacocoInit[399] = true;
              throw exception;
            }
            $jacocoInit[397] = true;
            obj.realmSet$assetId(reader.nextInt());
            $jacocoInit[400] = true;
            // Records that assetId was seen; the check after endObject depends on this flag.
            hasPrimaryKey = true;
          } else if (name.equals("assetName")) {
            $jacocoInit[401] = true;
            // String fields share one rule: a JSON null is consumed and stored as null, and any
            // other token is read with nextString.
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[402] = true;
              obj.realmSet$assetName(reader.nextString());
              $jacocoInit[403] = true;
            } else {
              reader.skipValue();
              $jacocoInit[404] = true;
              obj.realmSet$assetName(null);
              $jacocoInit[405] = true;
            }
          } else if (name.equals("scanCode")) {
            $jacocoInit[406] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[407] = true;
              obj.realmSet$scanCode(reader.nextString());
              $jacocoInit[408] = true;
            } else {
              reader.skipValue();
              $jacocoInit[409] = true;
              obj.realmSet$scanCode(null);
              $jacocoInit[410] = true;
            }
          } else if (name.equals("inventoryNumber")) {
            $jacocoInit[411] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[412] = true;
              obj.realmSet$inventoryNumber(reader.nextString());
              $jacocoInit[413] = true;
            } else {
              reader.skipValue();
              $jacocoInit[414] = true;
              obj.realmSet$inventoryNumber(null);
              $jacocoInit[415] = true;
            }
          } else if (name.equals("manufacturerName")) {
            $jacocoInit[416] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[417] = true;
              obj.realmSet$manufacturerName(reader.nextString());
              $jacocoInit[418] = true;
            } else {
              reader.skipValue();
              $jacocoInit[419] = true;
              obj.realmSet$manufacturerName(null);
              $jacocoInit[420] = true;
            }
          } else if (name.equals("modelName")) {
            $jacocoInit[421] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[422] = true;
              obj.realmSet$modelName(reader.nextString());
              $jacocoInit[423] = true;
            } else {
              reader.skipValue();
              $jacocoInit[424] = true;
              obj.realmSet$modelName(null);
              $jacocoInit[425] = true;
            }
          } else if (name.equals("returnDate")) {
            $jacocoInit[426] = true;
            if (reader.peek() == JsonToken.NULL) {
              $jacocoInit[427] = true;
              reader.skipValue();
              $jacocoInit[428] = true;
              obj.realmSet$returnDate(null);
              $jacocoInit[429] = true;
            } else if (reader.peek() == JsonToken.NUMBER) {
              $jacocoInit[430] = true;
              long timestamp = reader.nextLong();
              // Numeric timestamps must be greater than -1 to be applied. For example, 0 sets the
              // epoch, while -5 is read and dropped, leaving returnDate unset.
              if (timestamp > -1) {
                $jacocoInit[432] = true;
                obj.realmSet$returnDate(new Date(timestamp));
                $jacocoInit[433] = true;
              } else {
                $jacocoInit[431] = true;
              }
              $jacocoInit[434] = true;
            } else {
              // Any other token is read as a string and parsed by JsonUtils.stringToDate.
              obj.realmSet$returnDate(JsonUtils.stringToDate(reader.nextString()));
              $jacocoInit[435] = true;
            }
          } else if (name.equals("quantity")) {
            $jacocoInit[436] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[437] = true;
              // Integers are read with nextInt and boxed; a JSON null is skipped and stored as
              // null.
              obj.realmSet$quantity(Integer.valueOf(reader.nextInt()));
              $jacocoInit[438] = true;
            } else {
              reader.skipValue();
              $jacocoInit[439] = true;
              obj.realmSet$quantity(null);
              $jacocoInit[440] = true;
            }
          } else if (name.equals("toWorker")) {
            $jacocoInit[441] = true;
            if (reader.peek() == JsonToken.NULL) {
              $jacocoInit[442] = true;
              reader.skipValue();
              $jacocoInit[443] = true;
              obj.realmSet$toWorker(null);
              $jacocoInit[444] = true;
            } else {
              // The nested object is read from the current reader position, so the recursive call
              // consumes the whole inner object before this loop continues with the next name.
              TransferAssetWorkerRecord toWorkerObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createUsingJsonStream(realm, reader);
              $jacocoInit[445] = true;
              obj.realmSet$toWorker(toWorkerObj);
              $jacocoInit[446] = true;
            }
          } else if (name.equals("fromWorker")) {
            $jacocoInit[447] = true;
            if (reader.peek() == JsonToken.NULL) {
              $jacocoInit[448] = true;
              reader.skipValue();
              $jacocoInit[449] = true;
              obj.realmSet$fromWorker(null);
              $jacocoInit[450] = true;
            } else {
              TransferAssetWorkerRecord fromWorkerObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createUsingJsonStream(realm, reader);
              $jacocoInit[451] = true;
              obj.realmSet$fromWorker(fromWorkerObj);
              $jacocoInit[452] = true;
            }
          } else if (name.equals("currentLocation")) {
            $jacocoInit[453] = true;
            if (reader.peek() == JsonToken.NULL) {
              $jacocoInit[454] = true;
              reader.skipValue();
              $jacocoInit[455] = true;
              obj.realmSet$currentLocation(null);
              $jacocoInit[456] = true;
            } else {
              // Location objects are parsed recursively from the same reader, the same way as
              // workers.
              TransferAssetLocationRecord currentLocationObj = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createUsingJsonStream(realm, reader);
              $jacocoInit[457] = true;
              obj.realmSet$currentLocation(currentLocationObj);
              $jacocoInit[458] = true;
            }
          } else if (name.equals("defaultLocationId")) {
            $jacocoInit[459] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[460] = true;
              obj.realmSet$defaultLocationId(Integer.valueOf(reader.nextInt()));
              $jacocoInit[461] = true;
            } else {
              reader.skipValue();
              $jacocoInit[462] = true;
              obj.realmSet$defaultLocationId(null);
              $jacocoInit[463] = true;
            }
          } else if (name.equals("tenantId")) {
            $jacocoInit[464] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[465] = true;
              obj.realmSet$tenantId(Integer.valueOf(reader.nextInt()));
              $jacocoInit[466] = true;
            } else {
              reader.skipValue();
              $jacocoInit[467] = true;
              obj.realmSet$tenantId(null);
              $jacocoInit[468] = true;
            }
          } else if (name.equals("imageUrl")) {
            $jacocoInit[469] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[470] = true;
              obj.realmSet$imageUrl(reader.nextString());
              $jacocoInit[471] = true;
            } else {
              reader.skipValue();
              $jacocoInit[472] = true;
              obj.realmSet$imageUrl(null);
              $jacocoInit[473] = true;
            }
          } else if (name.equals("parentId")) {
            $jacocoInit[474] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[475] = true;
              obj.realmSet$parentId(Integer.valueOf(reader.nextInt()));
              $jacocoInit[476] = true;
            } else {
              reader.skipValue();
              $jacocoInit[477] = true;
              obj.realmSet$parentId(null);
              $jacocoInit[478] = true;
            }
          } else if (name.equals("totalChildCount")) {
            $jacocoInit[479] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[480] = true;
              obj.realmSet$totalChildCount(Integer.valueOf(reader.nextInt()));
              $jacocoInit[481] = true;
            } else {
              reader.skipValue();
              $jacocoInit[482] = true;
              obj.realmSet$totalChildCount(null);
              $jacocoInit[483] = true;
            }
          } else if (name.equals("childCount")) {
            $jacocoInit[484] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[485] = true;
              obj.realmSet$childCount(Integer.valueOf(reader.nextInt()));
              $jacocoInit[486] = true;
            } else {
              reader.skipValue();
              $jacocoInit[487] = true;
              obj.realmSet$childCount(null);
              $jacocoInit[488] = true;
            }
          } else if (name.equals("assetType")) {
            $jacocoInit[489] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[490] = true;
              obj.realmSet$assetType(reader.nextString());
              $jacocoInit[491] = true;
            } else {
              reader.skipValue();
              $jacocoInit[492] = true;
              obj.realmSet$assetType(null);
              $jacocoInit[493] = true;
            }
          } else if (name.equals("path")) {
            $jacocoInit[494] = true;
            if (reader.peek() != JsonToken.NULL) {
              $jacocoInit[495] = true;
              obj.realmSet$path(reader.nextString());
              $jacocoInit[496] = true;
            } else {
              reader.skipValue();
              $jacocoInit[497] = true;
              obj.realmSet$path(null);
              $jacocoInit[498] = true;
            }
          } else if (name.equals("createdOn")) {
            $jacocoInit[499] = true;
            // createdOn cannot hold null, so a JSON null is consumed and rejected.
            if (reader.peek() == JsonToken.NULL) {
              reader.skipValue();
              $jacocoInit[502] = true;
              IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
              $jacocoInit[503] = true;
              throw exception;
            }
            $jacocoInit[500] = true;
            obj.realmSet$createdOn(reader.nextLong());
            $jacocoInit[501] = true;
          } else {
            // Unrecognized keys are skipped, so extra fields in the input do not stop parsing.
            reader.skipValue();
            $jacocoInit[504] = true;
          }
          $jacocoInit[505] = true;
        }
        reader.endObject();
        // A missing assetId is detected only after the object has been fully read and closed.
        if (!hasPrimaryKey) {
          $jacocoInit[506] = true;
          IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'assetId'.");
          $jacocoInit[507] = true;
          throw exception;
        }
        // copyToRealm turns the parsed unmanaged object, including the links already returned by
        // the nested parsers, into managed rows.
        TransferAssetRecord transferAssetRecord = realm.copyToRealm(obj);
        $jacocoInit[508] = true;
        return transferAssetRecord;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Wraps an existing row in a proxy. It sets the object context with defaults off and no
     * excluded fields, constructs the proxy so realm$injectObjectContext picks that context up,
     * and then clears the context for the next construction.
     */
    private static com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      boolean[] $jacocoInit = $jacocoInit();
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[509] = true;
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransferAssetRecord.class), false, Collections.<String>emptyList());
      $jacocoInit[510] = true;
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy obj = new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy();
      $jacocoInit[511] = true;
      objectContext.clear();
      $jacocoInit[512] = true;
      return obj;
    }

    /**
     * Entry point for copying an object into this realm. A live object of this same realm is
     * returned as it is, and an object whose realm runs on another thread is rejected. Otherwise
     * the cache is checked; with update true and an existing row for assetId, update overwrites
     * that row, and every other case creates a new row through copy.
     */
    public static TransferAssetRecord copyOrUpdate(Realm realm, TransferAssetRecordColumnInfo columnInfo, TransferAssetRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
        $jacocoInit[513] = true;
      } else if (RealmObject.isFrozen(object)) {
        $jacocoInit[514] = true;
      } else {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
          $jacocoInit[515] = true;
        } else {
          $jacocoInit[516] = true;
          BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
          // Objects owned by a realm on another thread are refused outright, before any row is
          // read or written.
          if (otherRealm.threadId != realm.threadId) {
            $jacocoInit[517] = true;
            IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            $jacocoInit[518] = true;
            throw exception;
          }
          // Same thread and same realm file means the object is already managed here, so it is
          // returned without copying.
          if (otherRealm.getPath().equals(realm.getPath())) {
            $jacocoInit[520] = true;
            return object;
          }
          $jacocoInit[519] = true;
        }
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[521] = true;
      // The cache maps source objects to the managed proxies already produced in this operation; a
      // hit returns that proxy, which keeps shared and cyclic references pointing at one row.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        TransferAssetRecord cachedRecord = (TransferAssetRecord) cachedRealmObject;
        $jacocoInit[522] = true;
        return cachedRecord;
      }
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy realmObject = null;
      boolean canUpdate;
      if (!update) {
        $jacocoInit[523] = true;
        canUpdate = update;
      } else {
        $jacocoInit[524] = true;
        Table table = realm.getTable(TransferAssetRecord.class);
        long primaryKey = columnInfo.assetIdColKey;
        $jacocoInit[525] = true;
        // findFirstLong returns -1 when no row has this assetId. canUpdate then becomes false, and
        // the object is created by copy even though update was requested.
        long objKey = table.findFirstLong(primaryKey, object.realmGet$assetId());
        if (objKey == -1) {
          canUpdate = false;
          $jacocoInit[527] = true;
        } else {
          $jacocoInit[526] = true;
          try {
            // Wraps the existing row and caches it under the source object before update runs, so
            // links leading back to this record during the update resolve to this proxy.
            objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
            $jacocoInit[528] = true;
            realmObject = new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy();
            $jacocoInit[529] = true;
            cache.put(object, realmObject);
            $jacocoInit[530] = true;
          } catch (Throwable th) {
            objectContext.clear();
            $jacocoInit[532] = true;
            throw th;
          }
          objectContext.clear();
          $jacocoInit[531] = true;
          canUpdate = update;
        }
      }
      TransferAssetRecord result;
      // canUpdate is true only when update was requested and a matching row was found and wrapped.
      if (canUpdate) {
        result = update(realm, columnInfo, realmObject, object, cache, flags);
        $jacocoInit[533] = true;
      } else {
        result = copy(realm, columnInfo, object, update, cache, flags);
        $jacocoInit[534] = true;
      }
      $jacocoInit[535] = true;
      return result;
    }

    /**
     * Creates a new row. All scalar columns go into one OsObjectBuilder, the row is created, and
     * only then are the three links set through the new proxy's setters. The proxy is cached
     * first, so a link chain that leads back to newObject reuses managedCopy instead of recursing
     * forever.
     */
    public static TransferAssetRecord copy(Realm realm, TransferAssetRecordColumnInfo columnInfo, TransferAssetRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
        TransferAssetRecord cachedRecord = (TransferAssetRecord) cachedRealmObject;
        $jacocoInit[536] = true;
        return cachedRecord;
      }
      $jacocoInit[537] = true;
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[538] = true;
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      $jacocoInit[539] = true;
      // assetId is added with the other scalars so createNewObject creates the row with its
      // primary key; flags pass any import options through to the builder.
      builder.addInteger(columnInfo.assetIdColKey, Integer.valueOf(newObject.realmGet$assetId()));
      $jacocoInit[540] = true;
      builder.addString(columnInfo.assetNameColKey, newObject.realmGet$assetName());
      $jacocoInit[541] = true;
      builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
      $jacocoInit[542] = true;
      builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
      $jacocoInit[543] = true;
      builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
      $jacocoInit[544] = true;
      builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
      $jacocoInit[545] = true;
      builder.addDate(columnInfo.returnDateColKey, newObject.realmGet$returnDate());
      $jacocoInit[546] = true;
      builder.addInteger(columnInfo.quantityColKey, newObject.realmGet$quantity());
      $jacocoInit[547] = true;
      builder.addInteger(columnInfo.defaultLocationIdColKey, newObject.realmGet$defaultLocationId());
      $jacocoInit[548] = true;
      builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
      $jacocoInit[549] = true;
      builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
      $jacocoInit[550] = true;
      builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
      $jacocoInit[551] = true;
      builder.addInteger(columnInfo.totalChildCountColKey, newObject.realmGet$totalChildCount());
      $jacocoInit[552] = true;
      builder.addInteger(columnInfo.childCountColKey, newObject.realmGet$childCount());
      $jacocoInit[553] = true;
      builder.addString(columnInfo.assetTypeColKey, newObject.realmGet$assetType());
      $jacocoInit[554] = true;
      builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
      $jacocoInit[555] = true;
      builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(newObject.realmGet$createdOn()));
      $jacocoInit[556] = true;
      UncheckedRow row = builder.createNewObject();
      $jacocoInit[557] = true;
      // The proxy is built around the new row with construction finished, so the link setters
      // below take the live-row path and need managed targets.
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy managedCopy = newProxyInstance(realm, row);
      $jacocoInit[558] = true;
      cache.put(newObject, managedCopy);
      $jacocoInit[559] = true;
      TransferAssetWorkerRecord toWorker = newObject.realmGet$toWorker();
      if (toWorker == null) {
        $jacocoInit[560] = true;
        // Writes a null link explicitly through the live setter, clearing the link column.
        managedCopy.realmSet$toWorker(null);
        $jacocoInit[561] = true;
      } else {
        TransferAssetWorkerRecord cachedToWorker = (TransferAssetWorkerRecord) cache.get(toWorker);
        if (cachedToWorker != null) {
          $jacocoInit[562] = true;
          managedCopy.realmSet$toWorker(cachedToWorker);
          $jacocoInit[563] = true;
        } else {
          // A worker not yet in the cache is copied, or updated when update is true, through the
          // worker proxy, whose managed result the live setter accepts.
          managedCopy.realmSet$toWorker(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class), toWorker, update, cache, flags));
          $jacocoInit[564] = true;
        }
      }
      TransferAssetWorkerRecord fromWorker = newObject.realmGet$fromWorker();
      if (fromWorker == null) {
        $jacocoInit[565] = true;
        managedCopy.realmSet$fromWorker(null);
        $jacocoInit[566] = true;
      } else {
        TransferAssetWorkerRecord cachedFromWorker = (TransferAssetWorkerRecord) cache.get(fromWorker);
        if (cachedFromWorker != null) {
          $jacocoInit[567] = true;
          managedCopy.realmSet$fromWorker(cachedFromWorker);
          $jacocoInit[568] = true;
        } else {
          managedCopy.realmSet$fromWorker(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class), fromWorker, update, cache, flags));
          $jacocoInit[569] = true;
        }
      }
      TransferAssetLocationRecord currentLocation = newObject.realmGet$currentLocation();
      if (currentLocation == null) {
        $jacocoInit[570] = true;
        managedCopy.realmSet$currentLocation(null);
        $jacocoInit[571] = true;
      } else {
        TransferAssetLocationRecord cachedCurrentLocation = (TransferAssetLocationRecord) cache.get(currentLocation);
        if (cachedCurrentLocation != null) {
          $jacocoInit[572] = true;
          managedCopy.realmSet$currentLocation(cachedCurrentLocation);
          $jacocoInit[573] = true;
        } else {
          // Locations not yet seen are copied through the location proxy using its own column info
          // from the realm's schema.
          managedCopy.realmSet$currentLocation(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetLocationRecord.class), currentLocation, update, cache, flags));
          $jacocoInit[574] = true;
        }
      }
      $jacocoInit[575] = true;
      return managedCopy;
    }

    /**
     * Builds an unmanaged copy of a managed record, following links down to maxDepth. The cache
     * remembers each copy with the smallest depth it was reached at. For example, with maxDepth 3,
     * a record first copied at depth 2 copies its links at depth 3 and cuts theirs; if it is later
     * reached at depth 1, its copy is refilled one level deeper.
     */
    public static TransferAssetRecord createDetachedCopy(TransferAssetRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      TransferAssetRecord unmanagedCopy;
      boolean[] $jacocoInit = $jacocoInit();
      // A depth beyond maxDepth, or a null source, yields null.
      if (currentDepth > maxDepth) {
        $jacocoInit[906] = true;
      } else if (realmObject == null) {
        $jacocoInit[907] = true;
      } else {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
          $jacocoInit[909] = true;
          unmanagedCopy = new TransferAssetRecord();
          $jacocoInit[910] = true;
          cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
          $jacocoInit[911] = true;
        } else if (currentDepth >= cachedObject.minDepth) {
          unmanagedCopy = (TransferAssetRecord) cachedObject.object;
          $jacocoInit[912] = true;
          return unmanagedCopy;
        } else {
          unmanagedCopy = (TransferAssetRecord) cachedObject.object;
          // Reached again at a shallower depth: the same copy object is refilled below and
          // minDepth is lowered, so every holder of that copy sees the deeper links.
          cachedObject.minDepth = currentDepth;
          $jacocoInit[913] = true;
        }
        $jacocoInit[914] = true;
        // Plain copy on an unmanaged target, so even the primary key setter accepts the value
        // here.
        unmanagedCopy.realmSet$assetId(realmObject.realmGet$assetId());
        $jacocoInit[915] = true;
        unmanagedCopy.realmSet$assetName(realmObject.realmGet$assetName());
        $jacocoInit[916] = true;
        unmanagedCopy.realmSet$scanCode(realmObject.realmGet$scanCode());
        $jacocoInit[917] = true;
        unmanagedCopy.realmSet$inventoryNumber(realmObject.realmGet$inventoryNumber());
        $jacocoInit[918] = true;
        unmanagedCopy.realmSet$manufacturerName(realmObject.realmGet$manufacturerName());
        $jacocoInit[919] = true;
        unmanagedCopy.realmSet$modelName(realmObject.realmGet$modelName());
        $jacocoInit[920] = true;
        unmanagedCopy.realmSet$returnDate(realmObject.realmGet$returnDate());
        $jacocoInit[921] = true;
        unmanagedCopy.realmSet$quantity(realmObject.realmGet$quantity());
        $jacocoInit[922] = true;
        TransferAssetWorkerRecord toWorker = realmObject.realmGet$toWorker();
        // All three links use depth currentDepth + 1. At depth 0 with maxDepth 0, for example,
        // each link is at depth 1, which exceeds 0, so all three come back null.
        int nextDepth = currentDepth + 1;
        unmanagedCopy.realmSet$toWorker(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createDetachedCopy(toWorker, nextDepth, maxDepth, cache));
        $jacocoInit[923] = true;
        unmanagedCopy.realmSet$fromWorker(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createDetachedCopy(realmObject.realmGet$fromWorker(), nextDepth, maxDepth, cache));
        $jacocoInit[924] = true;
        unmanagedCopy.realmSet$currentLocation(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createDetachedCopy(realmObject.realmGet$currentLocation(), nextDepth, maxDepth, cache));
        $jacocoInit[925] = true;
        unmanagedCopy.realmSet$defaultLocationId(realmObject.realmGet$defaultLocationId());
        $jacocoInit[926] = true;
        unmanagedCopy.realmSet$tenantId(realmObject.realmGet$tenantId());
        $jacocoInit[927] = true;
        unmanagedCopy.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        $jacocoInit[928] = true;
        unmanagedCopy.realmSet$parentId(realmObject.realmGet$parentId());
        $jacocoInit[929] = true;
        unmanagedCopy.realmSet$totalChildCount(realmObject.realmGet$totalChildCount());
        $jacocoInit[930] = true;
        unmanagedCopy.realmSet$childCount(realmObject.realmGet$childCount());
        $jacocoInit[931] = true;
        unmanagedCopy.realmSet$assetType(realmObject.realmGet$assetType());
        $jacocoInit[932] = true;
        unmanagedCopy.realmSet$path(realmObject.realmGet$path());
        $jacocoInit[933] = true;
        unmanagedCopy.realmSet$createdOn(realmObject.realmGet$createdOn());
        $jacocoInit[934] = true;
        return unmanagedCopy;
      }
      $jacocoInit[908] = true;
      return null;
    }

    /**
     * Overwrites an existing row with every field of newObject, nulls and links included, in one
     * builder call. Linked objects are always copy-or-updated with update true. Returns
     * realmObject, the proxy that already wraps the row.
     */
    public static TransferAssetRecord update(Realm realm, TransferAssetRecordColumnInfo columnInfo, TransferAssetRecord realmObject, TransferAssetRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[935] = true;
      Table table = realm.getTable(TransferAssetRecord.class);
      $jacocoInit[936] = true;
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      $jacocoInit[937] = true;
      // assetId is added again with the same value that copyOrUpdate used to find the row.
      builder.addInteger(columnInfo.assetIdColKey, Integer.valueOf(newObject.realmGet$assetId()));
      $jacocoInit[938] = true;
      builder.addString(columnInfo.assetNameColKey, newObject.realmGet$assetName());
      $jacocoInit[939] = true;
      builder.addString(columnInfo.scanCodeColKey, newObject.realmGet$scanCode());
      $jacocoInit[940] = true;
      builder.addString(columnInfo.inventoryNumberColKey, newObject.realmGet$inventoryNumber());
      $jacocoInit[941] = true;
      builder.addString(columnInfo.manufacturerNameColKey, newObject.realmGet$manufacturerName());
      $jacocoInit[942] = true;
      builder.addString(columnInfo.modelNameColKey, newObject.realmGet$modelName());
      $jacocoInit[943] = true;
      builder.addDate(columnInfo.returnDateColKey, newObject.realmGet$returnDate());
      $jacocoInit[944] = true;
      builder.addInteger(columnInfo.quantityColKey, newObject.realmGet$quantity());
      $jacocoInit[945] = true;
      TransferAssetWorkerRecord toWorker = newObject.realmGet$toWorker();
      if (toWorker == null) {
        $jacocoInit[946] = true;
        // addNull clears a link that the stored row may still hold.
        builder.addNull(columnInfo.toWorkerColKey);
        $jacocoInit[947] = true;
      } else {
        TransferAssetWorkerRecord cachedToWorker = (TransferAssetWorkerRecord) cache.get(toWorker);
        if (cachedToWorker != null) {
          $jacocoInit[948] = true;
          builder.addObject(columnInfo.toWorkerColKey, cachedToWorker);
          $jacocoInit[949] = true;
        } else {
          // Nested workers are updated as well as the parent, through the worker proxy with update
          // forced to true.
          builder.addObject(columnInfo.toWorkerColKey, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class), toWorker, true, cache, flags));
          $jacocoInit[950] = true;
        }
      }
      TransferAssetWorkerRecord fromWorker = newObject.realmGet$fromWorker();
      if (fromWorker == null) {
        $jacocoInit[951] = true;
        builder.addNull(columnInfo.fromWorkerColKey);
        $jacocoInit[952] = true;
      } else {
        TransferAssetWorkerRecord cachedFromWorker = (TransferAssetWorkerRecord) cache.get(fromWorker);
        if (cachedFromWorker != null) {
          $jacocoInit[953] = true;
          builder.addObject(columnInfo.fromWorkerColKey, cachedFromWorker);
          $jacocoInit[954] = true;
        } else {
          builder.addObject(columnInfo.fromWorkerColKey, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class), fromWorker, true, cache, flags));
          $jacocoInit[955] = true;
        }
      }
      TransferAssetLocationRecord currentLocation = newObject.realmGet$currentLocation();
      if (currentLocation == null) {
        $jacocoInit[956] = true;
        builder.addNull(columnInfo.currentLocationColKey);
        $jacocoInit[957] = true;
      } else {
        TransferAssetLocationRecord cachedCurrentLocation = (TransferAssetLocationRecord) cache.get(currentLocation);
        if (cachedCurrentLocation != null) {
          $jacocoInit[958] = true;
          builder.addObject(columnInfo.currentLocationColKey, cachedCurrentLocation);
          $jacocoInit[959] = true;
        } else {
          builder.addObject(columnInfo.currentLocationColKey, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetLocationRecord.class), currentLocation, true, cache, flags));
          $jacocoInit[960] = true;
        }
      }
      builder.addInteger(columnInfo.defaultLocationIdColKey, newObject.realmGet$defaultLocationId());
      $jacocoInit[961] = true;
      builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
      $jacocoInit[962] = true;
      builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
      $jacocoInit[963] = true;
      builder.addInteger(columnInfo.parentIdColKey, newObject.realmGet$parentId());
      $jacocoInit[964] = true;
      builder.addInteger(columnInfo.totalChildCountColKey, newObject.realmGet$totalChildCount());
      $jacocoInit[965] = true;
      builder.addInteger(columnInfo.childCountColKey, newObject.realmGet$childCount());
      $jacocoInit[966] = true;
      builder.addString(columnInfo.assetTypeColKey, newObject.realmGet$assetType());
      $jacocoInit[967] = true;
      builder.addString(columnInfo.pathColKey, newObject.realmGet$path());
      $jacocoInit[968] = true;
      builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(newObject.realmGet$createdOn()));
      $jacocoInit[969] = true;
      // Applies all values added above to the existing object in a single builder call.
      builder.updateExistingObject();
      $jacocoInit[970] = true;
      return realmObject;
    }

    @Override
    public String toString() {
      boolean[] $jacocoInit = $jacocoInit();
      if (!RealmObject.isValid(this)) {
        $jacocoInit[971] = true;
        return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("TransferAssetRecord = proxy[");
      $jacocoInit[972] = true;
      stringBuilder.append("{assetId:");
      $jacocoInit[973] = true;
      stringBuilder.append(realmGet$assetId());
      $jacocoInit[974] = true;
      stringBuilder.append("}");
      $jacocoInit[975] = true;
      stringBuilder.append(",");
      $jacocoInit[976] = true;
      stringBuilder.append("{assetName:");
      $jacocoInit[977] = true;
      String assetName;
      if (realmGet$assetName() != null) {
        assetName = realmGet$assetName();
        $jacocoInit[978] = true;
      } else {
        $jacocoInit[979] = true;
        assetName = "null";
      }
      stringBuilder.append(assetName);
      $jacocoInit[980] = true;
      stringBuilder.append("}");
      $jacocoInit[981] = true;
      stringBuilder.append(",");
      $jacocoInit[982] = true;
      stringBuilder.append("{scanCode:");
      $jacocoInit[983] = true;
      String scanCode;
      if (realmGet$scanCode() != null) {
        scanCode = realmGet$scanCode();
        $jacocoInit[984] = true;
      } else {
        $jacocoInit[985] = true;
        scanCode = "null";
      }
      stringBuilder.append(scanCode);
      $jacocoInit[986] = true;
      stringBuilder.append("}");
      $jacocoInit[987] = true;
      stringBuilder.append(",");
      $jacocoInit[988] = true;
      stringBuilder.append("{inventoryNumber:");
      $jacocoInit[989] = true;
      String inventoryNumber;
      if (realmGet$inventoryNumber() != null) {
        inventoryNumber = realmGet$inventoryNumber();
        $jacocoInit[990] = true;
      } else {
        $jacocoInit[991] = true;
        inventoryNumber = "null";
      }
      stringBuilder.append(inventoryNumber);
      $jacocoInit[992] = true;
      stringBuilder.append("}");
      $jacocoInit[993] = true;
      stringBuilder.append(",");
      $jacocoInit[994] = true;
      stringBuilder.append("{manufacturerName:");
      $jacocoInit[995] = true;
      String manufacturerName;
      if (realmGet$manufacturerName() != null) {
        manufacturerName = realmGet$manufacturerName();
        $jacocoInit[996] = true;
      } else {
        $jacocoInit[997] = true;
        manufacturerName = "null";
      }
      stringBuilder.append(manufacturerName);
      $jacocoInit[998] = true;
      stringBuilder.append("}");
      $jacocoInit[999] = true;
      stringBuilder.append(",");
      $jacocoInit[1000] = true;
      stringBuilder.append("{modelName:");
      $jacocoInit[1001] = true;
      String modelName;
      if (realmGet$modelName() != null) {
        modelName = realmGet$modelName();
        $jacocoInit[1002] = true;
      } else {
        $jacocoInit[1003] = true;
        modelName = "null";
      }
      stringBuilder.append(modelName);
      $jacocoInit[1004] = true;
      stringBuilder.append("}");
      $jacocoInit[1005] = true;
      stringBuilder.append(",");
      $jacocoInit[1006] = true;
      stringBuilder.append("{returnDate:");
      $jacocoInit[1007] = true;
      Object returnDate;
      if (realmGet$returnDate() != null) {
        returnDate = realmGet$returnDate();
        $jacocoInit[1008] = true;
      } else {
        $jacocoInit[1009] = true;
        returnDate = "null";
      }
      stringBuilder.append(returnDate);
      $jacocoInit[1010] = true;
      stringBuilder.append("}");
      $jacocoInit[1011] = true;
      stringBuilder.append(",");
      $jacocoInit[1012] = true;
      stringBuilder.append("{quantity:");
      $jacocoInit[1013] = true;
      Object quantity;
      if (realmGet$quantity() != null) {
        quantity = realmGet$quantity();
        $jacocoInit[1014] = true;
      } else {
        $jacocoInit[1015] = true;
        quantity = "null";
      }
      stringBuilder.append(quantity);
      $jacocoInit[1016] = true;
      stringBuilder.append("}");
      $jacocoInit[1017] = true;
      stringBuilder.append(",");
      $jacocoInit[1018] = true;
      stringBuilder.append("{toWorker:");
      $jacocoInit[1019] = true;
      String toWorker;
      // Only the linked type's name is printed, never the linked object's contents.
      if (realmGet$toWorker() != null) {
        $jacocoInit[1020] = true;
        toWorker = "TransferAssetWorkerRecord";
      } else {
        $jacocoInit[1021] = true;
        toWorker = "null";
      }
      stringBuilder.append(toWorker);
      $jacocoInit[1022] = true;
      stringBuilder.append("}");
      $jacocoInit[1023] = true;
      stringBuilder.append(",");
      $jacocoInit[1024] = true;
      stringBuilder.append("{fromWorker:");
      $jacocoInit[1025] = true;
      String fromWorker;
      if (realmGet$fromWorker() != null) {
        $jacocoInit[1026] = true;
        fromWorker = "TransferAssetWorkerRecord";
      } else {
        $jacocoInit[1027] = true;
        fromWorker = "null";
      }
      stringBuilder.append(fromWorker);
      $jacocoInit[1028] = true;
      stringBuilder.append("}");
      $jacocoInit[1029] = true;
      stringBuilder.append(",");
      $jacocoInit[1030] = true;
      stringBuilder.append("{currentLocation:");
      $jacocoInit[1031] = true;
      String currentLocation;
      if (realmGet$currentLocation() != null) {
        $jacocoInit[1032] = true;
        currentLocation = "TransferAssetLocationRecord";
      } else {
        $jacocoInit[1033] = true;
        currentLocation = "null";
      }
      stringBuilder.append(currentLocation);
      $jacocoInit[1034] = true;
      stringBuilder.append("}");
      $jacocoInit[1035] = true;
      stringBuilder.append(",");
      $jacocoInit[1036] = true;
      stringBuilder.append("{defaultLocationId:");
      $jacocoInit[1037] = true;
      Object defaultLocationId;
      if (realmGet$defaultLocationId() != null) {
        defaultLocationId = realmGet$defaultLocationId();
        $jacocoInit[1038] = true;
      } else {
        $jacocoInit[1039] = true;
        defaultLocationId = "null";
      }
      stringBuilder.append(defaultLocationId);
      $jacocoInit[1040] = true;
      stringBuilder.append("}");
      $jacocoInit[1041] = true;
      stringBuilder.append(",");
      $jacocoInit[1042] = true;
      stringBuilder.append("{tenantId:");
      $jacocoInit[1043] = true;
      Object tenantId;
      if (realmGet$tenantId() != null) {
        tenantId = realmGet$tenantId();
        $jacocoInit[1044] = true;
      } else {
        $jacocoInit[1045] = true;
        tenantId = "null";
      }
      stringBuilder.append(tenantId);
      $jacocoInit[1046] = true;
      stringBuilder.append("}");
      $jacocoInit[1047] = true;
      stringBuilder.append(",");
      $jacocoInit[1048] = true;
      stringBuilder.append("{imageUrl:");
      $jacocoInit[1049] = true;
      String imageUrl;
      if (realmGet$imageUrl() != null) {
        imageUrl = realmGet$imageUrl();
        $jacocoInit[1050] = true;
      } else {
        $jacocoInit[1051] = true;
        imageUrl = "null";
      }
      stringBuilder.append(imageUrl);
      $jacocoInit[1052] = true;
      stringBuilder.append("}");
      $jacocoInit[1053] = true;
      stringBuilder.append(",");
      $jacocoInit[1054] = true;
      stringBuilder.append("{parentId:");
      $jacocoInit[1055] = true;
      Object parentId;
      if (realmGet$parentId() != null) {
        parentId = realmGet$parentId();
        $jacocoInit[1056] = true;
      } else {
        $jacocoInit[1057] = true;
        parentId = "null";
      }
      stringBuilder.append(parentId);
      $jacocoInit[1058] = true;
      stringBuilder.append("}");
      $jacocoInit[1059] = true;
      stringBuilder.append(",");
      $jacocoInit[1060] = true;
      stringBuilder.append("{totalChildCount:");
      $jacocoInit[1061] = true;
      Object totalChildCount;
      if (realmGet$totalChildCount() != null) {
        totalChildCount = realmGet$totalChildCount();
        $jacocoInit[1062] = true;
      } else {
        $jacocoInit[1063] = true;
        totalChildCount = "null";
      }
      stringBuilder.append(totalChildCount);
      $jacocoInit[1064] = true;
      stringBuilder.append("}");
      $jacocoInit[1065] = true;
      stringBuilder.append(",");
      $jacocoInit[1066] = true;
      stringBuilder.append("{childCount:");
      $jacocoInit[1067] = true;
      Object childCount;
      if (realmGet$childCount() != null) {
        childCount = realmGet$childCount();
        $jacocoInit[1068] = true;
      } else {
        $jacocoInit[1069] = true;
        childCount = "null";
      }
      stringBuilder.append(childCount);
      $jacocoInit[1070] = true;
      stringBuilder.append("}");
      $jacocoInit[1071] = true;
      stringBuilder.append(",");
      $jacocoInit[1072] = true;
      stringBuilder.append("{assetType:");
      $jacocoInit[1073] = true;
      String assetType;
      if (realmGet$assetType() != null) {
        assetType = realmGet$assetType();
        $jacocoInit[1074] = true;
      } else {
        $jacocoInit[1075] = true;
        assetType = "null";
      }
      stringBuilder.append(assetType);
      $jacocoInit[1076] = true;
      stringBuilder.append("}");
      $jacocoInit[1077] = true;
      stringBuilder.append(",");
      $jacocoInit[1078] = true;
      stringBuilder.append("{path:");
      $jacocoInit[1079] = true;
      String path = "null";
      if (realmGet$path() != null) {
        path = realmGet$path();
        $jacocoInit[1080] = true;
      } else {
        $jacocoInit[1081] = true;
      }
      stringBuilder.append(path);
      $jacocoInit[1082] = true;
      stringBuilder.append("}");
      $jacocoInit[1083] = true;
      stringBuilder.append(",");
      $jacocoInit[1084] = true;
      stringBuilder.append("{createdOn:");
      $jacocoInit[1085] = true;
      stringBuilder.append(realmGet$createdOn());
      $jacocoInit[1086] = true;
      stringBuilder.append("}");
      $jacocoInit[1087] = true;
      stringBuilder.append("]");
      $jacocoInit[1088] = true;
      String sb = stringBuilder.toString();
      $jacocoInit[1089] = true;
      return sb;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
      boolean[] $jacocoInit = $jacocoInit();
      ProxyState<TransferAssetRecord> proxyState = this.proxyState;
      $jacocoInit[1090] = true;
      return proxyState;
    }

    @Override
    public int hashCode() {
      boolean[] $jacocoInit = $jacocoInit();
      String path = proxyState.getRealm$realm().getPath();
      $jacocoInit[1091] = true;
      String tableName = CommonHelpers.tableName(proxyState);
      $jacocoInit[1092] = true;
      long objectKey = proxyState.getRow$realm().getObjectKey();
      $jacocoInit[1093] = true;
      int pathHash;
      if (path != null) {
        pathHash = path.hashCode();
        $jacocoInit[1094] = true;
      } else {
        $jacocoInit[1095] = true;
        pathHash = 0;
      }
      int result = pathHash + 527;
      $jacocoInit[1096] = true;
      result = result * 31;
      int tableHash = 0;
      if (tableName != null) {
        tableHash = tableName.hashCode();
        $jacocoInit[1097] = true;
      } else {
        $jacocoInit[1098] = true;
      }
      // The key's high and low 32 bits are combined with XOR into an int; for keys below 2^32 this
      // is just the key.
      result = (result + tableHash) * 31 + (int) (objectKey ^ (objectKey >>> 32));
      $jacocoInit[1099] = true;
      return result;
    }

    @Override
    public boolean equals(Object o) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this == o) {
        $jacocoInit[1100] = true;
        return true;
      }
      if (o == null) {
        $jacocoInit[1101] = true;
      } else {
        if (getClass() == o.getClass()) {
          com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy otherProxy = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy) o;
          $jacocoInit[1104] = true;
          BaseRealm realm = proxyState.getRealm$realm();
          $jacocoInit[1105] = true;
          BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
          $jacocoInit[1106] = true;
          String path = realm.getPath();
          $jacocoInit[1107] = true;
          String path2 = otherRealm.getPath();
          $jacocoInit[1108] = true;
          if (path != null) {
            if (!path.equals(path2)) {
              $jacocoInit[1110] = true;
              $jacocoInit[1113] = true;
              return false;
            }
            $jacocoInit[1109] = true;
          } else {
            if (path2 != null) {
              $jacocoInit[1112] = true;
              $jacocoInit[1113] = true;
              return false;
            }
            $jacocoInit[1111] = true;
          }
          // A frozen proxy never equals a live one, even when both point at the same row.
          if (realm.isFrozen() != otherRealm.isFrozen()) {
            $jacocoInit[1114] = true;
            return false;
          }
          // Compares the shared realm version IDs, so proxies of the same row taken at different
          // versions are not equal.
          if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            $jacocoInit[1115] = true;
            return false;
          }
          String name = CommonHelpers.tableName(proxyState);
          $jacocoInit[1116] = true;
          String name2 = CommonHelpers.tableName(otherProxy.proxyState);
          $jacocoInit[1117] = true;
          if (name != null) {
            if (!name.equals(name2)) {
              $jacocoInit[1119] = true;
              $jacocoInit[1122] = true;
              return false;
            }
            $jacocoInit[1118] = true;
          } else {
            if (name2 != null) {
              $jacocoInit[1121] = true;
              $jacocoInit[1122] = true;
              return false;
            }
            $jacocoInit[1120] = true;
          }
          // Object keys identify the row within the table name compared just above.
          if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
            $jacocoInit[1123] = true;
            return false;
          }
          $jacocoInit[1124] = true;
          return true;
        }
        $jacocoInit[1102] = true;
      }
      $jacocoInit[1103] = true;
      return false;
    }
}
