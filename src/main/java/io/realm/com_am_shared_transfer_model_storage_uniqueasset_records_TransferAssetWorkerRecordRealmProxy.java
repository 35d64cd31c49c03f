/*
 * Maps the TransferAssetWorkerRecord model onto a Realm table with four nullable columns, three
 * integers and one string, and lets the Realm runtime read, write, import and copy such records. A
 * proxy is bound to one row by realm$injectObjectContext, which takes the realm, row and column
 * keys from the thread-local object context that newProxyInstance fills just before construction.
 * From then on its getters and setters go through proxyState and the column keys held in
 * TransferAssetWorkerRecordColumnInfo. Static helpers bring data in: JSON objects and streams
 * become rows, copy and copyOrUpdate build a row through OsObjectBuilder and return a new proxy,
 * and the insert and insertOrUpdate variants write columns through the native table pointer and
 * return object keys. createDetachedCopy takes data out into plain unmanaged objects. The schema
 * description built once in the static block must use the same column names that the ColumnInfo
 * class looks up.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.helpers.CommonHelpers;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy extends TransferAssetWorkerRecord
    implements RealmObjectProxy, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxyInterface {
    /**
     * Coverage probe flags for this class. Each `$jacocoInit[n] = true` store below only records
     * that a branch ran; it never changes a value or a result, so it can be ignored when tracing
     * logic.
     */
    private static transient boolean[] $jacocoData;

  /**
   * Built once when the class loads and shared by every caller; getExpectedObjectSchemaInfo hands
   * out this same instance rather than building a new one.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
      boolean[] $jacocoInit = $jacocoInit();
      // Runs in the static initializer, so the description exists before any static helper or
      // instance can be reached.
      expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
      $jacocoInit[318] = true;
    }

  /**
   * Column keys for this record's table, read from the thread-local context during injection; null
   * until realm$injectObjectContext has run.
   */
  private TransferAssetWorkerRecordColumnInfo columnInfo;
  /**
   * Binds this proxy to its realm, row, accept-default flag and excluded fields; whether it is
   * null is what marks injection as done.
   */
  private ProxyState<TransferAssetWorkerRecord> proxyState;

  /**
   * Marks construction as finished on the proxy state; after this, isUnderConstruction is false
   * and every setter takes its managed write path.
   */
  public com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
      proxyState.setConstructionFinished();
      $jacocoInit[1] = true;
  }

  @Override
  public void realm$injectObjectContext() {
      boolean[] $jacocoInit = $jacocoInit();
      // A proxy already has its state, so a second call returns without replacing the row it is
      // bound to.
      if (proxyState != null) {
          $jacocoInit[2] = true;
          return;
      }
      // objectContext is thread-local, so this reads values set on the same thread, normally by
      // newProxyInstance.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      $jacocoInit[3] = true;
      columnInfo = (TransferAssetWorkerRecordColumnInfo) context.getColumnInfo();
      $jacocoInit[4] = true;
      proxyState = new ProxyState<TransferAssetWorkerRecord>(this);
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
  @SuppressWarnings("cast")
  public Integer realmGet$responsibleEmployeeId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[10] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.responsibleEmployeeIdColKey)) {
          $jacocoInit[11] = true;
          return null;
      }
      Integer tmpResult = (int) proxyState.getRow$realm().getLong(columnInfo.responsibleEmployeeIdColKey);
      $jacocoInit[12] = true;
      return tmpResult;
  }

  @Override
  public void realmSet$responsibleEmployeeId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
          proxyState.getRealm$realm().checkIfValid();
          if (value == null) {
              $jacocoInit[18] = true;
              proxyState.getRow$realm().setNull(columnInfo.responsibleEmployeeIdColKey);
              $jacocoInit[19] = true;
          } else {
              proxyState.getRow$realm().setLong(columnInfo.responsibleEmployeeIdColKey, value);
              $jacocoInit[20] = true;
          }
          return;
      }
      $jacocoInit[13] = true;
      // Under construction with defaults refused: the value is dropped and the row keeps what it
      // already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
          $jacocoInit[14] = true;
          return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          $jacocoInit[15] = true;
          // The trailing true is the table's default-value flag, which separates this initial
          // write from a normal user write.
          row.getTable().setNull(columnInfo.responsibleEmployeeIdColKey, row.getObjectKey(), true);
          $jacocoInit[16] = true;
      } else {
          // The Integer is unboxed and widened to long here; a null value cannot reach this
          // branch.
          row.getTable().setLong(columnInfo.responsibleEmployeeIdColKey, row.getObjectKey(), value, true);
          $jacocoInit[17] = true;
      }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$responsibleEmployeeName() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[21] = true;
      String tmpResult = proxyState.getRow$realm().getString(columnInfo.responsibleEmployeeNameColKey);
      $jacocoInit[22] = true;
      return tmpResult;
  }

  @Override
  public void realmSet$responsibleEmployeeName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
          proxyState.getRealm$realm().checkIfValid();
          if (value == null) {
              $jacocoInit[28] = true;
              proxyState.getRow$realm().setNull(columnInfo.responsibleEmployeeNameColKey);
              $jacocoInit[29] = true;
          } else {
              proxyState.getRow$realm().setString(columnInfo.responsibleEmployeeNameColKey, value);
              $jacocoInit[30] = true;
          }
          return;
      }
      $jacocoInit[23] = true;
      // A value set during construction without accepted defaults is ignored, as in the other
      // setters.
      if (!proxyState.getAcceptDefaultValue$realm()) {
          $jacocoInit[24] = true;
          return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          $jacocoInit[25] = true;
          row.getTable().setNull(columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), true);
          $jacocoInit[26] = true;
      } else {
          row.getTable().setString(columnInfo.responsibleEmployeeNameColKey, row.getObjectKey(), value, true);
          $jacocoInit[27] = true;
      }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$tenantId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[31] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) {
          $jacocoInit[32] = true;
          return null;
      }
      Integer tmpResult = (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
      $jacocoInit[33] = true;
      return tmpResult;
  }

  @Override
  public void realmSet$tenantId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
          proxyState.getRealm$realm().checkIfValid();
          if (value == null) {
              $jacocoInit[39] = true;
              proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
              $jacocoInit[40] = true;
          } else {
              proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value);
              $jacocoInit[41] = true;
          }
          return;
      }
      $jacocoInit[34] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
          $jacocoInit[35] = true;
          return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          $jacocoInit[36] = true;
          row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
          $jacocoInit[37] = true;
      } else {
          row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
          $jacocoInit[38] = true;
      }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$assetId() {
      boolean[] $jacocoInit = $jacocoInit();
      proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[42] = true;
      if (proxyState.getRow$realm().isNull(columnInfo.assetIdColKey)) {
          $jacocoInit[43] = true;
          return null;
      }
      Integer tmpResult = (int) proxyState.getRow$realm().getLong(columnInfo.assetIdColKey);
      $jacocoInit[44] = true;
      return tmpResult;
  }

  @Override
  public void realmSet$assetId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!proxyState.isUnderConstruction()) {
          proxyState.getRealm$realm().checkIfValid();
          if (value == null) {
              $jacocoInit[50] = true;
              proxyState.getRow$realm().setNull(columnInfo.assetIdColKey);
              $jacocoInit[51] = true;
          } else {
              proxyState.getRow$realm().setLong(columnInfo.assetIdColKey, value);
              $jacocoInit[52] = true;
          }
          return;
      }
      $jacocoInit[45] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
          $jacocoInit[46] = true;
          return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
          $jacocoInit[47] = true;
          row.getTable().setNull(columnInfo.assetIdColKey, row.getObjectKey(), true);
          $jacocoInit[48] = true;
      } else {
          row.getTable().setLong(columnInfo.assetIdColKey, row.getObjectKey(), value, true);
          $jacocoInit[49] = true;
      }
  }

  /**
   * Describes the table this proxy expects: its name and four persisted columns. The names given
   * here must match the ones TransferAssetWorkerRecordColumnInfo passes to addColumnDetails, or
   * the column lookups there will not find them.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      // The 4 is the number of persisted properties added below and the 0 is the number of
      // computed properties; the count must change whenever a column is added or removed.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransferAssetWorkerRecord", 4, 0);
      $jacocoInit[53] = true;
      // The three false flags mean no primary key, no index and not required, so every column
      // accepts null. The lack of a primary key is why the insertOrUpdate methods below always
      // create new rows.
      builder.addPersistedProperty("responsibleEmployeeId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[54] = true;
      builder.addPersistedProperty("responsibleEmployeeName", RealmFieldType.STRING, false, false, false);
      $jacocoInit[55] = true;
      builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[56] = true;
      builder.addPersistedProperty("assetId", RealmFieldType.INTEGER, false, false, false);
      $jacocoInit[57] = true;
      OsObjectSchemaInfo info = builder.build();
      $jacocoInit[58] = true;
      return info;
  }

  /**
   * Returns the shared instance built in the static block; no new schema object is made per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
      $jacocoInit[59] = true;
      return osObjectSchemaInfo;
  }

  /**
   * Builds fresh column keys from a realm's schema; the lookups happen inside the
   * TransferAssetWorkerRecordColumnInfo constructor.
   */
  public static TransferAssetWorkerRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      boolean[] $jacocoInit = $jacocoInit();
      TransferAssetWorkerRecordColumnInfo temp = new TransferAssetWorkerRecordColumnInfo(schemaInfo);
      $jacocoInit[60] = true;
      return temp;
  }

  /**
   * Must equal the table name used in the schema and in ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
      $jacocoInit()[61] = true;
      return "TransferAssetWorkerRecord";
  }

  /**
   * Creates a new managed object and copies over only the keys present in the JSON. The update
   * flag is accepted but never read here, so each call adds a row. Realm writes of this kind need
   * an open write transaction.
   */
  public static TransferAssetWorkerRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
      boolean[] $jacocoInit = $jacocoInit();
      List<String> excludeFields = Collections.<String> emptyList();
      $jacocoInit[62] = true;
      // The true tells the new object to accept default values, and the empty list excludes no
      // fields.
      TransferAssetWorkerRecord obj = realm.createObjectInternal(TransferAssetWorkerRecord.class, true, excludeFields);
      $jacocoInit[63] = true;
      // A key that is missing leaves the column untouched, while a key present with JSON null sets
      // the column to null. For example, {"tenantId":7} sets only tenantId to 7, and
      // {"tenantId":null} clears it.
      if (json.has("responsibleEmployeeId")) {
          $jacocoInit[65] = true;
          if (json.isNull("responsibleEmployeeId")) {
              $jacocoInit[66] = true;
              obj.realmSet$responsibleEmployeeId(null);
              $jacocoInit[67] = true;
          } else {
              // getInt throws JSONException when the value cannot be read as an int, which aborts
              // the import partway, after earlier columns were already set.
              obj.realmSet$responsibleEmployeeId((int)json.getInt("responsibleEmployeeId"));
              $jacocoInit[68] = true;
          }
      } else {
          $jacocoInit[64] = true;
      }
      if (json.has("responsibleEmployeeName")) {
          $jacocoInit[70] = true;
          if (json.isNull("responsibleEmployeeName")) {
              $jacocoInit[71] = true;
              obj.realmSet$responsibleEmployeeName(null);
              $jacocoInit[72] = true;
          } else {
              obj.realmSet$responsibleEmployeeName((String)json.getString("responsibleEmployeeName"));
              $jacocoInit[73] = true;
          }
      } else {
          $jacocoInit[69] = true;
      }
      if (json.has("tenantId")) {
          $jacocoInit[75] = true;
          if (json.isNull("tenantId")) {
              $jacocoInit[76] = true;
              obj.realmSet$tenantId(null);
              $jacocoInit[77] = true;
          } else {
              obj.realmSet$tenantId((int)json.getInt("tenantId"));
              $jacocoInit[78] = true;
          }
      } else {
          $jacocoInit[74] = true;
      }
      if (json.has("assetId")) {
          $jacocoInit[80] = true;
          if (json.isNull("assetId")) {
              $jacocoInit[81] = true;
              obj.realmSet$assetId(null);
              $jacocoInit[82] = true;
          } else {
              obj.realmSet$assetId((int)json.getInt("assetId"));
              $jacocoInit[83] = true;
          }
      } else {
          $jacocoInit[79] = true;
      }
      $jacocoInit[84] = true;
      return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static TransferAssetWorkerRecord createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
      boolean[] $jacocoInit = $jacocoInit();
      // A plain model instance, not a proxy, so the values are gathered before anything touches
      // the realm.
      TransferAssetWorkerRecord obj = new TransferAssetWorkerRecord();
      $jacocoInit[85] = true;
      reader.beginObject();
      $jacocoInit[86] = true;
      while (reader.hasNext()) {
          $jacocoInit[87] = true;
          String name = reader.nextName();
          $jacocoInit[88] = true;
          if (name.equals("responsibleEmployeeId")) {
              $jacocoInit[89] = true;
              // A JSON null needs its own branch because nextInt cannot read a null token.
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[90] = true;
                  obj.realmSet$responsibleEmployeeId((int) reader.nextInt());
                  $jacocoInit[91] = true;
              } else {
                  // skipValue consumes the null token so the reader advances to the next name
                  // before the column is set to null.
                  reader.skipValue();
                  $jacocoInit[92] = true;
                  obj.realmSet$responsibleEmployeeId(null);
                  $jacocoInit[93] = true;
              }
          } else if (name.equals("responsibleEmployeeName")) {
              $jacocoInit[94] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[95] = true;
                  obj.realmSet$responsibleEmployeeName((String) reader.nextString());
                  $jacocoInit[96] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[97] = true;
                  obj.realmSet$responsibleEmployeeName(null);
                  $jacocoInit[98] = true;
              }
          } else if (name.equals("tenantId")) {
              $jacocoInit[99] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[100] = true;
                  obj.realmSet$tenantId((int) reader.nextInt());
                  $jacocoInit[101] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[102] = true;
                  obj.realmSet$tenantId(null);
                  $jacocoInit[103] = true;
              }
          } else if (name.equals("assetId")) {
              $jacocoInit[104] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[105] = true;
                  obj.realmSet$assetId((int) reader.nextInt());
                  $jacocoInit[106] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[107] = true;
                  obj.realmSet$assetId(null);
                  $jacocoInit[108] = true;
              }
          } else {
              // Names that are not one of the four columns are skipped, value included, so extra
              // JSON fields are tolerated.
              reader.skipValue();
              $jacocoInit[109] = true;
          }
          $jacocoInit[110] = true;
      }
      reader.endObject();
      $jacocoInit[111] = true;
      // Only at this point does a row exist; if reading fails earlier with an IOException, nothing
      // is written.
      TransferAssetWorkerRecord transferAssetWorkerRecord = realm.copyToRealm(obj);
      $jacocoInit[112] = true;
      return transferAssetWorkerRecord;
  }

  /**
   * Decides whether an object needs copying. A managed object from another thread is rejected, and
   * a live managed object already stored at this realm's path is returned unchanged. Anything else
   * (unmanaged, frozen, detached from any realm, or from another path) is looked up in the cache
   * and otherwise copied into a new row.
   */
  public static TransferAssetWorkerRecord copyOrUpdate(Realm realm, TransferAssetWorkerRecordColumnInfo columnInfo, TransferAssetWorkerRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      // Unmanaged and frozen objects skip the ownership checks and fall through to copying; a
      // frozen object is copied even when it comes from the same path.
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[117] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[118] = true;
      } else {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[119] = true;
          } else {
              $jacocoInit[120] = true;
              BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
              // The check runs before the path comparison, so a live object from another thread
              // throws even if it lives in the same file.
              if (objectRealm.threadId != realm.threadId) {
                  $jacocoInit[121] = true;
                  IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                  $jacocoInit[122] = true;
                  throw illegalArgumentException;
              }
              // Same file and same thread means the object already belongs here, so it is returned
              // as is with no new row.
              if (objectRealm.getPath().equals(realm.getPath())) {
                  $jacocoInit[124] = true;
                  return object;
              }
              $jacocoInit[123] = true;
          }
      }
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[125] = true;
      // The cache maps source objects to proxies created earlier in the same operation, so one
      // source reached twice maps to one row.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
          $jacocoInit[126] = true;
          return (TransferAssetWorkerRecord) cachedRealmObject;
      }
      // update is passed on, but copy never reads it, so this path creates a new row.
      TransferAssetWorkerRecord transferAssetWorkerRecord = copy(realm, columnInfo, object, update, cache, flags);
      $jacocoInit[127] = true;
      return transferAssetWorkerRecord;
  }

  /**
   * Copies the four column values into a new row in one step and returns a proxy bound to that
   * row. The cache is checked first and filled last, so repeated sources within one operation
   * reuse the first copy.
   */
  public static TransferAssetWorkerRecord copy(Realm realm, TransferAssetWorkerRecordColumnInfo columnInfo, TransferAssetWorkerRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
          $jacocoInit[128] = true;
          return (TransferAssetWorkerRecord) cachedRealmObject;
      }
      $jacocoInit[129] = true;
      Table table = realm.getTable(TransferAssetWorkerRecord.class);
      $jacocoInit[130] = true;
      // The builder collects the values and createNewObject writes them all together, so the row
      // never appears with only some columns set.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      $jacocoInit[131] = true;
      // The values are read through the source's getters, so for a managed source each read goes
      // back to its own row.
      builder.addInteger(columnInfo.responsibleEmployeeIdColKey, newObject.realmGet$responsibleEmployeeId());
      $jacocoInit[132] = true;
      builder.addString(columnInfo.responsibleEmployeeNameColKey, newObject.realmGet$responsibleEmployeeName());
      $jacocoInit[133] = true;
      builder.addInteger(columnInfo.tenantIdColKey, newObject.realmGet$tenantId());
      $jacocoInit[134] = true;
      builder.addInteger(columnInfo.assetIdColKey, newObject.realmGet$assetId());
      $jacocoInit[135] = true;
      UncheckedRow row = builder.createNewObject();
      $jacocoInit[136] = true;
      // Wraps the new row in a proxy through the thread-local context; see newProxyInstance.
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      $jacocoInit[137] = true;
      // Recorded under the source object so a later cache.get in copy or copyOrUpdate returns this
      // proxy.
      cache.put(newObject, realmObjectCopy);
      $jacocoInit[138] = true;
      return realmObjectCopy;
  }

  /**
   * Writes one object and returns its object key without building a proxy. A live managed object
   * already stored at this path returns its existing key and no row is added. Otherwise a new row
   * is created, and only the non-null values are set, so null fields keep the new row's initial
   * cell.
   */
  public static long insert(Realm realm, TransferAssetWorkerRecord object, Map<RealmModel,Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[139] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[140] = true;
      } else {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[141] = true;
          } else {
              // Unlike copyOrUpdate there is no thread check; ownership is decided by the path
              // alone.
              if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                  $jacocoInit[143] = true;
                  long objectKey = CommonHelpers.objectKey(proxy);
                  $jacocoInit[144] = true;
                  return objectKey;
              }
              $jacocoInit[142] = true;
          }
      }
      Table table = realm.getTable(TransferAssetWorkerRecord.class);
      $jacocoInit[145] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[146] = true;
      TransferAssetWorkerRecordColumnInfo columnInfo = (TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class);
      $jacocoInit[147] = true;
      // The row is created first so its key can go into the cache before any column is written.
      long objKey = OsObject.createRow(table);
      $jacocoInit[148] = true;
      // Caching the key lets batch callers sharing this map skip the object if they meet it again.
      cache.put(object, objKey);
      $jacocoInit[149] = true;
      Number realmGet$responsibleEmployeeId = object.realmGet$responsibleEmployeeId();
      if (realmGet$responsibleEmployeeId == null) {
          $jacocoInit[150] = true;
      } else {
          $jacocoInit[151] = true;
          // The final false marks this as a normal value write, not a default; a null value skips
          // the write entirely.
          Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, realmGet$responsibleEmployeeId.longValue(), false);
          $jacocoInit[152] = true;
      }
      String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
      if (realmGet$responsibleEmployeeName == null) {
          $jacocoInit[153] = true;
      } else {
          $jacocoInit[154] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, realmGet$responsibleEmployeeName, false);
          $jacocoInit[155] = true;
      }
      Number realmGet$tenantId = object.realmGet$tenantId();
      if (realmGet$tenantId == null) {
          $jacocoInit[156] = true;
      } else {
          $jacocoInit[157] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId.longValue(), false);
          $jacocoInit[158] = true;
      }
      Number realmGet$assetId = object.realmGet$assetId();
      if (realmGet$assetId == null) {
          $jacocoInit[159] = true;
      } else {
          $jacocoInit[160] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId.longValue(), false);
          $jacocoInit[161] = true;
      }
      $jacocoInit[162] = true;
      return objKey;
  }

  /**
   * Batch form of insert: the table pointer and column keys are fetched once and reused for every
   * object the iterator yields. Each object ends up in the cache with its object key, whether a
   * new row was made or an existing managed row was found.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      // Hoisted out of the loop because the same table serves every element.
      Table table = realm.getTable(TransferAssetWorkerRecord.class);
      $jacocoInit[163] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[164] = true;
      TransferAssetWorkerRecordColumnInfo columnInfo = (TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class);
      $jacocoInit[165] = true;
      while (objects.hasNext()) {
          $jacocoInit[166] = true;
          // The cast assumes the iterator yields only TransferAssetWorkerRecord objects; any other
          // model type throws ClassCastException here.
          TransferAssetWorkerRecord object = (TransferAssetWorkerRecord) objects.next();
          $jacocoInit[167] = true;
          // An object already in the cache, from earlier in this loop or from a caller, is not
          // inserted a second time.
          if (cache.containsKey(object)) {
              $jacocoInit[168] = true;
              continue;
          }
          if (!(object instanceof RealmObjectProxy)) {
              $jacocoInit[169] = true;
          } else if (RealmObject.isFrozen(object)) {
              $jacocoInit[170] = true;
          } else {
              RealmObjectProxy proxy = (RealmObjectProxy) object;
              if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                  $jacocoInit[171] = true;
              } else {
                  if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                      $jacocoInit[173] = true;
                      // A managed object at this path gets its existing row key recorded and no
                      // new row.
                      cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                      $jacocoInit[174] = true;
                      continue;
                  }
                  $jacocoInit[172] = true;
              }
          }
          // Same write steps as single insert: create the row, cache the key, then set the
          // non-null columns.
          long objKey = OsObject.createRow(table);
          $jacocoInit[175] = true;
          cache.put(object, objKey);
          $jacocoInit[176] = true;
          Number realmGet$responsibleEmployeeId = object.realmGet$responsibleEmployeeId();
          if (realmGet$responsibleEmployeeId == null) {
              $jacocoInit[177] = true;
          } else {
              $jacocoInit[178] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, realmGet$responsibleEmployeeId.longValue(), false);
              $jacocoInit[179] = true;
          }
          String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
          if (realmGet$responsibleEmployeeName == null) {
              $jacocoInit[180] = true;
          } else {
              $jacocoInit[181] = true;
              Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, realmGet$responsibleEmployeeName, false);
              $jacocoInit[182] = true;
          }
          Number realmGet$tenantId = object.realmGet$tenantId();
          if (realmGet$tenantId == null) {
              $jacocoInit[183] = true;
          } else {
              $jacocoInit[184] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId.longValue(), false);
              $jacocoInit[185] = true;
          }
          Number realmGet$assetId = object.realmGet$assetId();
          if (realmGet$assetId == null) {
              $jacocoInit[186] = true;
          } else {
              $jacocoInit[187] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId.longValue(), false);
              $jacocoInit[188] = true;
          }
          $jacocoInit[189] = true;
      }
      $jacocoInit[190] = true;
  }

  /**
   * Same flow as single insert, but every column is written, with null values written as explicit
   * nulls. With no primary key there is no row to match, so the method creates a new row each time
   * it gets past the ownership check.
   */
  public static long insertOrUpdate(Realm realm, TransferAssetWorkerRecord object, Map<RealmModel,Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[191] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[192] = true;
      } else {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[193] = true;
          } else {
              if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                  $jacocoInit[195] = true;
                  long objectKey = CommonHelpers.objectKey(proxy);
                  $jacocoInit[196] = true;
                  return objectKey;
              }
              $jacocoInit[194] = true;
          }
      }
      Table table = realm.getTable(TransferAssetWorkerRecord.class);
      $jacocoInit[197] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[198] = true;
      TransferAssetWorkerRecordColumnInfo columnInfo = (TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class);
      $jacocoInit[199] = true;
      long objKey = OsObject.createRow(table);
      $jacocoInit[200] = true;
      cache.put(object, objKey);
      $jacocoInit[201] = true;
      Number realmGet$responsibleEmployeeId = object.realmGet$responsibleEmployeeId();
      // A non-null id is widened to long and written; a null one goes to the else branch and is
      // cleared explicitly.
      if (realmGet$responsibleEmployeeId != null) {
          $jacocoInit[202] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, realmGet$responsibleEmployeeId.longValue(), false);
          $jacocoInit[203] = true;
      } else {
          // Writing null explicitly is the one behavioural difference from insert, which leaves
          // null columns untouched.
          Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, false);
          $jacocoInit[204] = true;
      }
      String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
      if (realmGet$responsibleEmployeeName != null) {
          $jacocoInit[205] = true;
          Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, realmGet$responsibleEmployeeName, false);
          $jacocoInit[206] = true;
      } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, false);
          $jacocoInit[207] = true;
      }
      Number realmGet$tenantId = object.realmGet$tenantId();
      if (realmGet$tenantId != null) {
          $jacocoInit[208] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId.longValue(), false);
          $jacocoInit[209] = true;
      } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
          $jacocoInit[210] = true;
      }
      Number realmGet$assetId = object.realmGet$assetId();
      if (realmGet$assetId != null) {
          $jacocoInit[211] = true;
          Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId.longValue(), false);
          $jacocoInit[212] = true;
      } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objKey, false);
          $jacocoInit[213] = true;
      }
      $jacocoInit[214] = true;
      return objKey;
  }

  /**
   * Batch form of insertOrUpdate: it shares insert's loop, cache and ownership checks, but writes
   * explicit nulls like single insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      Table table = realm.getTable(TransferAssetWorkerRecord.class);
      $jacocoInit[215] = true;
      long tableNativePtr = table.getNativePtr();
      $jacocoInit[216] = true;
      TransferAssetWorkerRecordColumnInfo columnInfo = (TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class);
      $jacocoInit[217] = true;
      while (objects.hasNext()) {
          $jacocoInit[218] = true;
          TransferAssetWorkerRecord object = (TransferAssetWorkerRecord) objects.next();
          $jacocoInit[219] = true;
          // Duplicates are skipped through the shared cache, so an object listed twice yields a
          // single row.
          if (cache.containsKey(object)) {
              $jacocoInit[220] = true;
              continue;
          }
          if (!(object instanceof RealmObjectProxy)) {
              $jacocoInit[221] = true;
          } else if (RealmObject.isFrozen(object)) {
              $jacocoInit[222] = true;
          } else {
              RealmObjectProxy proxy = (RealmObjectProxy) object;
              if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                  $jacocoInit[223] = true;
              } else {
                  if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                      $jacocoInit[225] = true;
                      // A managed object at this path only has its existing key recorded.
                      cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                      $jacocoInit[226] = true;
                      continue;
                  }
                  $jacocoInit[224] = true;
              }
          }
          // Otherwise a new row is created and all four columns are written, nulls included.
          long objKey = OsObject.createRow(table);
          $jacocoInit[227] = true;
          cache.put(object, objKey);
          $jacocoInit[228] = true;
          Number realmGet$responsibleEmployeeId = object.realmGet$responsibleEmployeeId();
          if (realmGet$responsibleEmployeeId != null) {
              $jacocoInit[229] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, realmGet$responsibleEmployeeId.longValue(), false);
              $jacocoInit[230] = true;
          } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeIdColKey, objKey, false);
              $jacocoInit[231] = true;
          }
          String realmGet$responsibleEmployeeName = object.realmGet$responsibleEmployeeName();
          if (realmGet$responsibleEmployeeName != null) {
              $jacocoInit[232] = true;
              Table.nativeSetString(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, realmGet$responsibleEmployeeName, false);
              $jacocoInit[233] = true;
          } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.responsibleEmployeeNameColKey, objKey, false);
              $jacocoInit[234] = true;
          }
          Number realmGet$tenantId = object.realmGet$tenantId();
          if (realmGet$tenantId != null) {
              $jacocoInit[235] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGet$tenantId.longValue(), false);
              $jacocoInit[236] = true;
          } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
              $jacocoInit[237] = true;
          }
          Number realmGet$assetId = object.realmGet$assetId();
          if (realmGet$assetId != null) {
              $jacocoInit[238] = true;
              Table.nativeSetLong(tableNativePtr, columnInfo.assetIdColKey, objKey, realmGet$assetId.longValue(), false);
              $jacocoInit[239] = true;
          } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.assetIdColKey, objKey, false);
              $jacocoInit[240] = true;
          }
          $jacocoInit[241] = true;
      }
      $jacocoInit[242] = true;
  }

  /**
   * Copies a managed record into a plain unmanaged instance, with the cache keyed by the source so
   * repeated visits reuse one copy. It returns null when realmObject is null or when currentDepth
   * exceeds maxDepth; for example, depth 1 with maxDepth 0 gives null.
   */
  public static TransferAssetWorkerRecord createDetachedCopy(TransferAssetWorkerRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (currentDepth > maxDepth) {
          $jacocoInit[243] = true;
      } else {
          if (realmObject != null) {
              CacheData<RealmModel> cachedObject = cache.get(realmObject);
              TransferAssetWorkerRecord unmanagedObject;
              // First visit: a new unmanaged object is cached together with the depth it was first
              // reached at.
              if (cachedObject == null) {
                  $jacocoInit[246] = true;
                  unmanagedObject = new TransferAssetWorkerRecord();
                  $jacocoInit[247] = true;
                  cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                  $jacocoInit[248] = true;
              } else if (currentDepth >= cachedObject.minDepth) {
                  $jacocoInit[249] = true;
                  return (TransferAssetWorkerRecord) cachedObject.object;
              } else {
                  // Reached at a shallower depth than before, say depth 0 after depth 2: the same
                  // object is reused, its minDepth drops to 0, and its fields are copied again
                  // below.
                  unmanagedObject = (TransferAssetWorkerRecord) cachedObject.object;
                  cachedObject.minDepth = currentDepth;
                  $jacocoInit[250] = true;
              }
              $jacocoInit[251] = true;
              // Each value is read through the managed getter and stored through the unmanaged
              // object's setter.
              unmanagedObject.realmSet$responsibleEmployeeId(realmObject.realmGet$responsibleEmployeeId());
              $jacocoInit[252] = true;
              unmanagedObject.realmSet$responsibleEmployeeName(realmObject.realmGet$responsibleEmployeeName());
              $jacocoInit[253] = true;
              unmanagedObject.realmSet$tenantId(realmObject.realmGet$tenantId());
              $jacocoInit[254] = true;
              unmanagedObject.realmSet$assetId(realmObject.realmGet$assetId());
              $jacocoInit[255] = true;
              return unmanagedObject;
          }
          $jacocoInit[244] = true;
      }
      $jacocoInit[245] = true;
      return null;
  }

  /**
   * Constructs a proxy bound to row. The thread-local context is filled first so the injection
   * step can read it, and cleared afterwards so a later construction on this thread does not pick
   * up this row.
   */
  private static com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      boolean[] $jacocoInit = $jacocoInit();
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[113] = true;
      // false means default values are not accepted, and the empty list excludes no fields;
      // together they define how the setters behave while the proxy is under construction.
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class), false, Collections.<String> emptyList());
      $jacocoInit[114] = true;
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy obj = new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy();
      $jacocoInit[115] = true;
      // Cleared right after construction; leaving it set would leak this row's context into the
      // next object built on the thread.
      objectContext.clear();
      $jacocoInit[116] = true;
      return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
      boolean[] $jacocoInit = $jacocoInit();
      ProxyState<TransferAssetWorkerRecord> proxyState2 = this.proxyState;
      $jacocoInit[283] = true;
      return proxyState2;
  }

  @Override
  public int hashCode() {
      boolean[] $jacocoInit = $jacocoInit();
      String realmName = proxyState.getRealm$realm().getPath();
      $jacocoInit[284] = true;
      String tableName = CommonHelpers.tableName(proxyState);
      $jacocoInit[285] = true;
      long rowIndex = proxyState.getRow$realm().getObjectKey();
      $jacocoInit[286] = true;
      int realmNameHashCode = 0;
      if (realmName != null) {
          realmNameHashCode = realmName.hashCode();
          $jacocoInit[287] = true;
      } else {
          $jacocoInit[288] = true;
      }
      $jacocoInit[289] = true;
      int tableNameHashCode = 0;
      if (tableName != null) {
          tableNameHashCode = tableName.hashCode();
          $jacocoInit[290] = true;
      } else {
          $jacocoInit[291] = true;
      }
      int result = 17;
      result = 31 * result + realmNameHashCode;
      result = 31 * result + tableNameHashCode;
      // Folds the 64-bit key into 32 bits by XOR-ing its high half onto its low half; for any key
      // below 2^32 this is just the key.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      $jacocoInit[292] = true;
      return result;
  }

  @Override
  public boolean equals(Object o) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this == o) {
          $jacocoInit[293] = true;
          return true;
      }
      if (o != null) {
          if (getClass() == o.getClass()) {
              com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy aTransferAssetWorkerRecord = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy)o;
              $jacocoInit[297] = true;
              BaseRealm currentRealm = proxyState.getRealm$realm();
              $jacocoInit[298] = true;
              BaseRealm otherRealm = aTransferAssetWorkerRecord.proxyState.getRealm$realm();
              $jacocoInit[299] = true;
              String path1 = currentRealm.getPath();
              $jacocoInit[300] = true;
              String path2 = otherRealm.getPath();
              $jacocoInit[301] = true;
              // Compares paths while allowing nulls: two null paths match, and one null path
              // against a non-null path does not.
              if (path1 != null) {
                  if (path1.equals(path2)) {
                      $jacocoInit[302] = true;
                  } else {
                      $jacocoInit[303] = true;
                      $jacocoInit[306] = true;
                      return false;
                  }
              } else if (path2 == null) {
                  $jacocoInit[304] = true;
              } else {
                  $jacocoInit[305] = true;
                  $jacocoInit[306] = true;
                  return false;
              }
              // A live and a frozen view of the same row are kept apart.
              if (currentRealm.isFrozen() != otherRealm.isFrozen()) {
                  $jacocoInit[307] = true;
                  return false;
              }
              // The version check keeps snapshots taken at different points in time apart even
              // when everything else matches.
              if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                  $jacocoInit[308] = true;
                  return false;
              }
              String tableName = CommonHelpers.tableName(proxyState);
              $jacocoInit[309] = true;
              String otherTableName = CommonHelpers.tableName(aTransferAssetWorkerRecord.proxyState);
              $jacocoInit[310] = true;
              if (tableName != null) {
                  if (tableName.equals(otherTableName)) {
                      $jacocoInit[311] = true;
                  } else {
                      $jacocoInit[312] = true;
                      $jacocoInit[315] = true;
                      return false;
                  }
              } else if (otherTableName == null) {
                  $jacocoInit[313] = true;
              } else {
                  $jacocoInit[314] = true;
                  $jacocoInit[315] = true;
                  return false;
              }
              // Last check: the row key. Only if it also matches are the two proxies treated as
              // the same record.
              if (proxyState.getRow$realm().getObjectKey() != aTransferAssetWorkerRecord.proxyState.getRow$realm().getObjectKey()) {
                  $jacocoInit[316] = true;
                  return false;
              }
              $jacocoInit[317] = true;
              return true;
          } else {
              $jacocoInit[295] = true;
          }
      } else {
          $jacocoInit[294] = true;
      }
      $jacocoInit[296] = true;
      return false;
  }

  @Override
  public String toString() {
      boolean[] $jacocoInit = $jacocoInit();
      // The validity check runs first because the getters below would throw on an invalid object.
      if (!RealmObject.isValid(this)) {
          $jacocoInit[256] = true;
          return "Invalid object";
      }
      StringBuilder stringBuilder = new StringBuilder("TransferAssetWorkerRecord = proxy[");
      $jacocoInit[257] = true;
      stringBuilder.append("{responsibleEmployeeId:");
      $jacocoInit[258] = true;
      Object responsibleEmployeeId;
      // Each getter is called twice, once to test for null and once to take the value, and each
      // call reads the row again.
      if (realmGet$responsibleEmployeeId() != null) {
          responsibleEmployeeId = realmGet$responsibleEmployeeId();
          $jacocoInit[259] = true;
      } else {
          $jacocoInit[260] = true;
          responsibleEmployeeId = "null";
      }
      stringBuilder.append(responsibleEmployeeId);
      $jacocoInit[261] = true;
      stringBuilder.append("}");
      $jacocoInit[262] = true;
      stringBuilder.append(",");
      $jacocoInit[263] = true;
      stringBuilder.append("{responsibleEmployeeName:");
      $jacocoInit[264] = true;
      String responsibleEmployeeName;
      if (realmGet$responsibleEmployeeName() != null) {
          responsibleEmployeeName = realmGet$responsibleEmployeeName();
          $jacocoInit[265] = true;
      } else {
          $jacocoInit[266] = true;
          responsibleEmployeeName = "null";
      }
      stringBuilder.append(responsibleEmployeeName);
      $jacocoInit[267] = true;
      stringBuilder.append("}");
      $jacocoInit[268] = true;
      stringBuilder.append(",");
      $jacocoInit[269] = true;
      stringBuilder.append("{tenantId:");
      $jacocoInit[270] = true;
      Object tenantId;
      if (realmGet$tenantId() != null) {
          tenantId = realmGet$tenantId();
          $jacocoInit[271] = true;
      } else {
          $jacocoInit[272] = true;
          tenantId = "null";
      }
      stringBuilder.append(tenantId);
      $jacocoInit[273] = true;
      stringBuilder.append("}");
      $jacocoInit[274] = true;
      stringBuilder.append(",");
      $jacocoInit[275] = true;
      stringBuilder.append("{assetId:");
      $jacocoInit[276] = true;
      Object assetId;
      if (realmGet$assetId() != null) {
          assetId = realmGet$assetId();
          $jacocoInit[277] = true;
      } else {
          $jacocoInit[278] = true;
          assetId = "null";
      }
      stringBuilder.append(assetId);
      $jacocoInit[279] = true;
      stringBuilder.append("}");
      $jacocoInit[280] = true;
      stringBuilder.append("]");
      $jacocoInit[281] = true;
      String stringBuilder1 = stringBuilder.toString();
      $jacocoInit[282] = true;
      return stringBuilder1;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(8979458025413403717L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy", 319);
      com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }

  /**
   * Holds the internal table name as a constant, so other code can refer to it without loading the
   * proxy's static state.
   */
  public static final class ClassNameHelper {
    private static transient boolean[] $jacocoData;

    /**
     * Must match the name used in createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final String INTERNAL_CLASS_NAME = "TransferAssetWorkerRecord";

    public ClassNameHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

      /**
       * Same lazy probe lookup as the outer class, keyed to this nested class, with room for a
       * single probe.
       */
      private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.ClassNameHelper.$jacocoData;
        if ($jacocoData == null) {
          $jacocoData = Offline.getProbes(6441263257583992716L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy$ClassNameHelper", 1);
          com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.ClassNameHelper.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
  }

  /**
   * Holds the four column keys resolved against a realm's schema. Accessors and the insert helpers
   * read them by field, so each key must be assigned in the constructors and in copy.
   */
  public static final class TransferAssetWorkerRecordColumnInfo extends ColumnInfo {
    private static transient boolean[] $jacocoData;

    /**
     * Column keys as resolved from the schema; they are valid only for the schema they were taken
     * from.
     */
    public long responsibleEmployeeIdColKey;
    public long responsibleEmployeeNameColKey;
    public long tenantIdColKey;
    public long assetIdColKey;

    public TransferAssetWorkerRecordColumnInfo(OsSchemaInfo schemaInfo) {
        // The 4 is the number of columns this info will track and must stay equal to the
        // addColumnDetails calls below.
        super(4);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Looks up the table by the same name the schema builder used.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferAssetWorkerRecord");
        $jacocoInit[1] = true;
        // The first name is the field name and the second the internal column name; here they are
        // the same, and the returned key is stored for row access.
        this.responsibleEmployeeIdColKey = addColumnDetails("responsibleEmployeeId", "responsibleEmployeeId", objectSchemaInfo);
        $jacocoInit[2] = true;
        this.responsibleEmployeeNameColKey = addColumnDetails("responsibleEmployeeName", "responsibleEmployeeName", objectSchemaInfo);
        $jacocoInit[3] = true;
        this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
        $jacocoInit[4] = true;
        this.assetIdColKey = addColumnDetails("assetId", "assetId", objectSchemaInfo);
        $jacocoInit[5] = true;
    }

    /**
     * Copy constructor: the base class takes over src's shared state, and copy then transfers the
     * four keys that are held in fields of this class.
     */
    public TransferAssetWorkerRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[6] = true;
        // Without this call the four key fields would stay 0 and point at the wrong columns.
        copy(src, this);
        $jacocoInit[7] = true;
    }

    @Override
    public final ColumnInfo copy(boolean mutableColumnInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        TransferAssetWorkerRecordColumnInfo copy = new TransferAssetWorkerRecordColumnInfo(this, mutableColumnInfo);
        $jacocoInit[8] = true;
        return copy;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        boolean[] $jacocoInit = $jacocoInit();
        TransferAssetWorkerRecordColumnInfo src = (TransferAssetWorkerRecordColumnInfo) rawSrc;
        TransferAssetWorkerRecordColumnInfo dst = (TransferAssetWorkerRecordColumnInfo) rawDst;
        dst.responsibleEmployeeIdColKey = src.responsibleEmployeeIdColKey;
        dst.responsibleEmployeeNameColKey = src.responsibleEmployeeNameColKey;
        dst.tenantIdColKey = src.tenantIdColKey;
        dst.assetIdColKey = src.assetIdColKey;
        $jacocoInit[9] = true;
    }

      /**
       * Lazy probe lookup for the column-info class, with ten probe slots.
       */
      private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo.$jacocoData;
        if ($jacocoData == null) {
          $jacocoData = Offline.getProbes(-4177921776369684284L, "io/realm/com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy$TransferAssetWorkerRecordColumnInfo", 10);
          com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
  }
}
