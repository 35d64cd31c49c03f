/*
 * Backs the RecentWorkerRecord model with a Realm row. The proxy subclass reads and writes each of
 * the eight fields straight through ProxyState to the row, using column keys held in the nested
 * RecentWorkerRecordColumnInfo. Static helpers bring data in from several sources: a JSONObject, a
 * streaming JsonReader, an unmanaged object through copyOrUpdate, copy and update, or bulk insert
 * and insertOrUpdate that write with native Table calls. createDetachedCopy takes data back out
 * into a plain object. A proxy is built only after BaseRealm.objectContext has been filled for the
 * current thread with realm, row and column info, and the context is cleared afterwards; the
 * constructor and realm$injectObjectContext depend on that order. workerId is the primary key and
 * cannot change once a row exists, dateTimeStamp is the only required field, and most methods also
 * mark JaCoCo coverage probes in a shared boolean array.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.worker.model.storage.records.RecentWorkerRecord;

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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one RecentWorkerRecord row. The model's accessors are overridden so that the
 * field values are not held in this Java object; it keeps only the ProxyState, which holds the
 * Realm and row, and the column keys needed to reach each cell.
 */
public class com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy extends RecentWorkerRecord
    implements RealmObjectProxy, com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxyInterface {
    /**
     * Probe array shared by every instance and static method of the outer class, filled on first
     * use by $jacocoInit and indexed by a fixed probe number at each branch.
     */
    private static transient boolean[] $jacocoData;

  /**
   * Maps each persisted property of RecentWorkerRecord to its column key in an open Realm's
   * schema. Keys are resolved once per schema and then handed to each proxy through the object
   * context, so accessors never look up columns by name.
   */
  public static final class RecentWorkerRecordColumnInfo extends ColumnInfo {
    private static transient boolean[] $jacocoData;
    /**
     * Each key holds the value addColumnDetails returned for the property of the same name;
     * copy(ColumnInfo, ColumnInfo) must transfer every one of them, or copied column info would
     * carry stale keys.
     */
    public long workerIdColKey;
    public long workerFirstNameColKey;
    public long workerLastNameColKey;
    public long roleCodeColKey;
    public long roleValueColKey;
    public long emailColKey;
    public long badgeIdColKey;
    public long dateTimeStampColKey;

    public RecentWorkerRecordColumnInfo(OsSchemaInfo schemaInfo) {
      // The count passed to the superclass matches the eight properties registered below and in
      // createExpectedObjectSchemaInfo; adding a field means changing all of these together.
      super(8);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Looked up by the internal class name, which must match
        // ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder, or no
        // schema entry is found.
        OsObjectSchemaInfo osObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentWorkerRecord");
        $jacocoInit[1] = true;
        // Java field name and internal column name are identical for all eight properties, so each
        // call passes the same string twice.
        this.workerIdColKey = addColumnDetails("workerId", "workerId", osObjectSchemaInfo);
        $jacocoInit[2] = true;
        this.workerFirstNameColKey = addColumnDetails("workerFirstName", "workerFirstName", osObjectSchemaInfo);
        $jacocoInit[3] = true;
        this.workerLastNameColKey = addColumnDetails("workerLastName", "workerLastName", osObjectSchemaInfo);
        $jacocoInit[4] = true;
        this.roleCodeColKey = addColumnDetails("roleCode", "roleCode", osObjectSchemaInfo);
        $jacocoInit[5] = true;
        this.roleValueColKey = addColumnDetails("roleValue", "roleValue", osObjectSchemaInfo);
        $jacocoInit[6] = true;
        this.emailColKey = addColumnDetails("email", "email", osObjectSchemaInfo);
        $jacocoInit[7] = true;
        this.badgeIdColKey = addColumnDetails("badgeId", "badgeId", osObjectSchemaInfo);
        $jacocoInit[8] = true;
        this.dateTimeStampColKey = addColumnDetails("dateTimeStamp", "dateTimeStamp", osObjectSchemaInfo);
        $jacocoInit[9] = true;
    }

    /**
     * Copying constructor used by copy(boolean): the superclass records whether the copy is
     * mutable, then copy(src, this) transfers the eight keys.
     */
    public RecentWorkerRecordColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[10] = true;
        copy(src, this);
        $jacocoInit[11] = true;
    }

    @Override // io.realm.internal.ColumnInfo
    public final ColumnInfo copy(boolean mutableColumns) {
        boolean[] $jacocoInit = $jacocoInit();
        RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = new RecentWorkerRecordColumnInfo(this, mutableColumns);
        $jacocoInit[12] = true;
        return recentWorkerRecordColumnInfo;
    }

    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        boolean[] $jacocoInit = $jacocoInit();
        RecentWorkerRecordColumnInfo src = (RecentWorkerRecordColumnInfo) rawSrc;
        RecentWorkerRecordColumnInfo dst = (RecentWorkerRecordColumnInfo) rawDst;
        dst.workerIdColKey = src.workerIdColKey;
        dst.workerFirstNameColKey = src.workerFirstNameColKey;
        dst.workerLastNameColKey = src.workerLastNameColKey;
        dst.roleCodeColKey = src.roleCodeColKey;
        dst.roleValueColKey = src.roleValueColKey;
        dst.emailColKey = src.emailColKey;
        dst.badgeIdColKey = src.badgeIdColKey;
        dst.dateTimeStampColKey = src.dateTimeStampColKey;
        $jacocoInit[13] = true;
    }

    // Coverage probe array of this nested class, fetched once.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // After the first call the cached array is returned and Offline.getProbes is skipped; the
        // 14 slots requested cover probe indexes 0 to 13 used in this nested class.
        probes = Offline.getProbes(-6164974894876101232L, "io/realm/com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy$RecentWorkerRecordColumnInfo", 14);
        $jacocoData = probes;
        return probes;
    }
  }

  /**
   * Holder for the model's internal class name, kept as a compile-time constant.
   */
  public static final class ClassNameHelper {
    private static transient boolean[] $jacocoData;
    /**
     * The same string appears in the schema builder, the column-info lookup and
     * getSimpleClassName; all must agree.
     */
    public static final String INTERNAL_CLASS_NAME = "RecentWorkerRecord";

    public ClassNameHelper() {
        $jacocoInit()[0] = true;
    }

    // Coverage probe array of this nested class, fetched once.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-5106715285364200451L, "io/realm/com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy$ClassNameHelper", 1);
        $jacocoData = probes;
        return probes;
    }
  }

  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so every
   * caller receives the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
      boolean[] $jacocoInit = $jacocoInit();
      // Runs createExpectedObjectSchemaInfo once per class load; probe 512 is the last of the 513
      // slots requested for the outer class.
      expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
      $jacocoInit[512] = true;
  }

  /**
   * Set only by realm$injectObjectContext; every accessor, equals and hashCode dereference it and
   * proxyState with no null check.
   */
  private RecentWorkerRecordColumnInfo columnInfo;
  private ProxyState<RecentWorkerRecord> proxyState;

  /**
   * Proxies are not built directly; newProxyInstance, copyOrUpdate and
   * createOrUpdateUsingJsonObject construct them right after setting the thread-local object
   * context.
   */
  public com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Marks construction as done, after which string and stamp setters write to the row and the
    // workerId setter throws. proxyState is assigned only in realm$injectObjectContext, so that
    // method must have run before this line or a NullPointerException follows.
    this.proxyState.setConstructionFinished();
    $jacocoInit[1] = true;
  }

  @Override
  public void realm$injectObjectContext() {
      boolean[] $jacocoInit = $jacocoInit();
      // A second call leaves everything as it is, so an already wired proxy never switches to
      // another row or Realm.
      if (this.proxyState != null) {
          $jacocoInit[2] = true;
          return;
      }
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      $jacocoInit[3] = true;
      this.columnInfo = (RecentWorkerRecordColumnInfo) context.getColumnInfo();
      $jacocoInit[4] = true;
      this.proxyState = new ProxyState<>(this);
      $jacocoInit[5] = true;
      this.proxyState.setRealm$realm(context.getRealm());
      $jacocoInit[6] = true;
      this.proxyState.setRow$realm(context.getRow());
      $jacocoInit[7] = true;
      this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
      $jacocoInit[8] = true;
      this.proxyState.setExcludeFields$realm(context.getExcludeFields());
      $jacocoInit[9] = true;
  }

  @SuppressWarnings("cast")
  @Override
  public Integer realmGet$workerId() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[10] = true;
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.workerIdColKey)) {
        $jacocoInit[11] = true;
        return null;
    }
    Integer value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.workerIdColKey);
    $jacocoInit[12] = true;
    return value;
  }

  @Override
  public void realmSet$workerId(Integer value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[13] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[14] = true;
    RealmException exception = new RealmException("Primary key field 'workerId' cannot be changed after object was created.");
    $jacocoInit[15] = true;
    throw exception;
  }

  @Override
  public String realmGet$workerFirstName() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[16] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.workerFirstNameColKey);
      $jacocoInit[17] = true;
      return string;
  }

  @Override
  public void realmSet$workerFirstName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[18] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[19] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[20] = true;
              row$realm.getTable().setNull(this.columnInfo.workerFirstNameColKey, row$realm.getObjectKey(), true);
              $jacocoInit[21] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.workerFirstNameColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[22] = true;
          return;
      }
      // The validity check comes only after the construction branch, so writes made while the
      // proxy is under construction skip the closed-Realm and thread check.
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[23] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.workerFirstNameColKey);
          $jacocoInit[24] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.workerFirstNameColKey, value);
      $jacocoInit[25] = true;
  }

  @Override
  public String realmGet$workerLastName() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[26] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.workerLastNameColKey);
      $jacocoInit[27] = true;
      return string;
  }

  @Override
  public void realmSet$workerLastName(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[28] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[29] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[30] = true;
              row$realm.getTable().setNull(this.columnInfo.workerLastNameColKey, row$realm.getObjectKey(), true);
              $jacocoInit[31] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.workerLastNameColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[32] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[33] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.workerLastNameColKey);
          $jacocoInit[34] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.workerLastNameColKey, value);
      $jacocoInit[35] = true;
  }

  @Override
  public String realmGet$roleCode() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[36] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.roleCodeColKey);
      $jacocoInit[37] = true;
      return string;
  }

  @Override
  public void realmSet$roleCode(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[38] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[39] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[40] = true;
              row$realm.getTable().setNull(this.columnInfo.roleCodeColKey, row$realm.getObjectKey(), true);
              $jacocoInit[41] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.roleCodeColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[42] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[43] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.roleCodeColKey);
          $jacocoInit[44] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.roleCodeColKey, value);
      $jacocoInit[45] = true;
  }

  @Override
  public String realmGet$roleValue() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[46] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.roleValueColKey);
      $jacocoInit[47] = true;
      return string;
  }

  @Override
  public void realmSet$roleValue(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[48] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[49] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[50] = true;
              row$realm.getTable().setNull(this.columnInfo.roleValueColKey, row$realm.getObjectKey(), true);
              $jacocoInit[51] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.roleValueColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[52] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[53] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.roleValueColKey);
          $jacocoInit[54] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.roleValueColKey, value);
      $jacocoInit[55] = true;
  }

  @Override
  public String realmGet$email() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[56] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.emailColKey);
      $jacocoInit[57] = true;
      return string;
  }

  @Override
  public void realmSet$email(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[58] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[59] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[60] = true;
              row$realm.getTable().setNull(this.columnInfo.emailColKey, row$realm.getObjectKey(), true);
              $jacocoInit[61] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.emailColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[62] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[63] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.emailColKey);
          $jacocoInit[64] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.emailColKey, value);
      $jacocoInit[65] = true;
  }

  @Override
  public String realmGet$badgeId() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[66] = true;
      String string = this.proxyState.getRow$realm().getString(this.columnInfo.badgeIdColKey);
      $jacocoInit[67] = true;
      return string;
  }

  @Override
  public void realmSet$badgeId(String value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[68] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[69] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          if (value == null) {
              $jacocoInit[70] = true;
              row$realm.getTable().setNull(this.columnInfo.badgeIdColKey, row$realm.getObjectKey(), true);
              $jacocoInit[71] = true;
              return;
          }
          row$realm.getTable().setString(this.columnInfo.badgeIdColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[72] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
          $jacocoInit[73] = true;
          this.proxyState.getRow$realm().setNull(this.columnInfo.badgeIdColKey);
          $jacocoInit[74] = true;
          return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.badgeIdColKey, value);
      $jacocoInit[75] = true;
  }

  @Override
  public long realmGet$dateTimeStamp() {
      boolean[] $jacocoInit = $jacocoInit();
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[76] = true;
      long j = this.proxyState.getRow$realm().getLong(this.columnInfo.dateTimeStampColKey);
      $jacocoInit[77] = true;
      return j;
  }

  @Override
  public void realmSet$dateTimeStamp(long value) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this.proxyState.isUnderConstruction()) {
          $jacocoInit[78] = true;
          if (!this.proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[79] = true;
              return;
          }
          Row row$realm = this.proxyState.getRow$realm();
          $jacocoInit[80] = true;
          row$realm.getTable().setLong(this.columnInfo.dateTimeStampColKey, row$realm.getObjectKey(), value, true);
          $jacocoInit[81] = true;
          return;
      }
      this.proxyState.getRealm$realm().checkIfValid();
      $jacocoInit[82] = true;
      this.proxyState.getRow$realm().setLong(this.columnInfo.dateTimeStampColKey, value);
      $jacocoInit[83] = true;
  }

  /**
   * Declares the eight persisted properties in the same order their column keys are read. The
   * builder arguments after name and type are primary key, indexed and required flags.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      // The 8 and 0 are the persisted and computed property counts; this model has no computed
      // properties.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentWorkerRecord", 8, 0);
      $jacocoInit[84] = true;
    // workerId is primary key and indexed but not required, so a null key is allowed; the lookup
    // code elsewhere uses findFirstNull for that case.
    builder.addPersistedProperty("workerId", RealmFieldType.INTEGER, true, true, false);
    $jacocoInit[85] = true;
    builder.addPersistedProperty("workerFirstName", RealmFieldType.STRING, false, false, false);
    $jacocoInit[86] = true;
    builder.addPersistedProperty("workerLastName", RealmFieldType.STRING, false, false, false);
    $jacocoInit[87] = true;
    builder.addPersistedProperty("roleCode", RealmFieldType.STRING, false, false, false);
    $jacocoInit[88] = true;
    builder.addPersistedProperty("roleValue", RealmFieldType.STRING, false, false, false);
    $jacocoInit[89] = true;
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    $jacocoInit[90] = true;
    builder.addPersistedProperty("badgeId", RealmFieldType.STRING, false, false, false);
    $jacocoInit[91] = true;
    // dateTimeStamp is the only required property, which is why both JSON importers throw on a
    // null stamp.
    builder.addPersistedProperty("dateTimeStamp", RealmFieldType.INTEGER, false, false, true);
    $jacocoInit[92] = true;
    OsObjectSchemaInfo schemaInfo = builder.build();
    $jacocoInit[93] = true;
    return schemaInfo;
  }

  /**
   * Hands out the shared instance built by the static initializer rather than building a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    $jacocoInit()[94] = true;
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call resolves all eight column keys afresh from the given schema.
   */
  public static RecentWorkerRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      boolean[] $jacocoInit = $jacocoInit();
      RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = new RecentWorkerRecordColumnInfo(schemaInfo);
      $jacocoInit[95] = true;
      return recentWorkerRecordColumnInfo;
  }

  public static String getSimpleClassName() {
    $jacocoInit()[96] = true;
    return "RecentWorkerRecord";
  }

  /**
   * With update set, looks for an existing row by workerId and wraps it in a proxy; otherwise, or
   * when no row matches, creates a new row keyed by workerId. Each field present in json is then
   * written through the proxy setters: an absent key leaves the column as it was, JSON null clears
   * a string column, and a null dateTimeStamp throws. Example: update true and
   * {"workerId":7,"email":null} with row 7 existing changes only email, to null.
   */
  public static RecentWorkerRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
      RecentWorkerRecord recentWorkerRecord;
      boolean[] $jacocoInit = $jacocoInit();
      // Passed to createObjectInternal; because it is empty, no field is excluded when a new row
      // is created.
      List<String> excludeFields = Collections.emptyList();
      if (update) {
          $jacocoInit[98] = true;
          Table table = realm.getTable(RecentWorkerRecord.class);
          $jacocoInit[99] = true;
          // The key comes from the schema's cached column info because this static method has no
          // proxy fields to read.
          long pkColumnKey = ((RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class)).workerIdColKey;
          $jacocoInit[100] = true;
          long rowIndex;
          // A JSON null key matches the row whose key cell is null, if one exists.
          if (json.isNull("workerId")) {
              $jacocoInit[101] = true;
              rowIndex = table.findFirstNull(pkColumnKey);
              $jacocoInit[102] = true;
          } else {
              rowIndex = table.findFirstLong(pkColumnKey, json.getLong("workerId"));
              $jacocoInit[103] = true;
          }
          // -1 means no row holds this key; recentWorkerRecord then stays null so the create
          // branch below runs.
          if (rowIndex != -1) {
              $jacocoInit[105] = true;
              // The context must be filled before the proxy constructor runs, since
              // realm$injectObjectContext reads it there; false and the empty list mean no default
              // values are accepted and no fields are excluded.
              BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
              try {
                  $jacocoInit[106] = true;
                  objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecentWorkerRecord.class), false, Collections.emptyList());
                  $jacocoInit[107] = true;
                  recentWorkerRecord = new com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy();
                  $jacocoInit[108] = true;
              } catch (Throwable e) {
                  // Clearing on failure keeps a stale row and Realm from being injected into the
                  // next proxy built on this thread; the original exception is rethrown.
                  objectContext.clear();
                  $jacocoInit[110] = true;
                  throw e;
              }
              // Cleared on success as well, so the context holds this row only for the duration of
              // construction.
              objectContext.clear();
              $jacocoInit[109] = true;
          } else {
              recentWorkerRecord = null;
              $jacocoInit[104] = true;
          }
      } else {
          recentWorkerRecord = null;
          $jacocoInit[97] = true;
      }
      if (recentWorkerRecord == null) {
          $jacocoInit[112] = true;
          // The key must be present only when a new row is created; in the update path a matching
          // row has already been found.
          if (!json.has("workerId")) {
              IllegalArgumentException e = new IllegalArgumentException("JSON object doesn't have the primary key field 'workerId'.");
              $jacocoInit[117] = true;
              throw e;
          }
          $jacocoInit[113] = true;
          if (json.isNull("workerId")) {
              $jacocoInit[114] = true;
              // The true argument asks createObjectInternal to accept default values while the new
              // proxy is constructed; the null key creates the row whose key is null.
              com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy proxyObject = (com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy) realm.createObjectInternal(RecentWorkerRecord.class, (Object) null, true, excludeFields);
              $jacocoInit[115] = true;
              recentWorkerRecord = proxyObject;
          } else {
              // A numeric key is read with getInt and boxed before row creation; a value that
              // cannot be read as an int throws JSONException.
              recentWorkerRecord = (com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy) realm.createObjectInternal(RecentWorkerRecord.class, Integer.valueOf(json.getInt("workerId")), true, excludeFields);
              $jacocoInit[116] = true;
          }
      } else {
          $jacocoInit[111] = true;
      }
      $jacocoInit[118] = true;
      // Every string field follows the same three cases: key absent leaves the column untouched,
      // JSON null writes null, any other value is read with getString and written through the
      // proxy setter.
      if (json.has("workerFirstName")) {
          $jacocoInit[120] = true;
          if (json.isNull("workerFirstName")) {
              $jacocoInit[121] = true;
              recentWorkerRecord.realmSet$workerFirstName(null);
              $jacocoInit[122] = true;
          } else {
              recentWorkerRecord.realmSet$workerFirstName(json.getString("workerFirstName"));
              $jacocoInit[123] = true;
          }
      } else {
          $jacocoInit[119] = true;
      }
      if (json.has("workerLastName")) {
          $jacocoInit[125] = true;
          if (json.isNull("workerLastName")) {
              $jacocoInit[126] = true;
              recentWorkerRecord.realmSet$workerLastName(null);
              $jacocoInit[127] = true;
          } else {
              recentWorkerRecord.realmSet$workerLastName(json.getString("workerLastName"));
              $jacocoInit[128] = true;
          }
      } else {
          $jacocoInit[124] = true;
      }
      if (json.has("roleCode")) {
          $jacocoInit[130] = true;
          if (json.isNull("roleCode")) {
              $jacocoInit[131] = true;
              recentWorkerRecord.realmSet$roleCode(null);
              $jacocoInit[132] = true;
          } else {
              recentWorkerRecord.realmSet$roleCode(json.getString("roleCode"));
              $jacocoInit[133] = true;
          }
      } else {
          $jacocoInit[129] = true;
      }
      if (json.has("roleValue")) {
          $jacocoInit[135] = true;
          if (json.isNull("roleValue")) {
              $jacocoInit[136] = true;
              recentWorkerRecord.realmSet$roleValue(null);
              $jacocoInit[137] = true;
          } else {
              recentWorkerRecord.realmSet$roleValue(json.getString("roleValue"));
              $jacocoInit[138] = true;
          }
      } else {
          $jacocoInit[134] = true;
      }
      if (json.has("email")) {
          $jacocoInit[140] = true;
          if (json.isNull("email")) {
              $jacocoInit[141] = true;
              recentWorkerRecord.realmSet$email(null);
              $jacocoInit[142] = true;
          } else {
              recentWorkerRecord.realmSet$email(json.getString("email"));
              $jacocoInit[143] = true;
          }
      } else {
          $jacocoInit[139] = true;
      }
      if (json.has("badgeId")) {
          $jacocoInit[145] = true;
          if (json.isNull("badgeId")) {
              $jacocoInit[146] = true;
              recentWorkerRecord.realmSet$badgeId(null);
              $jacocoInit[147] = true;
          } else {
              recentWorkerRecord.realmSet$badgeId(json.getString("badgeId"));
              $jacocoInit[148] = true;
          }
      } else {
          $jacocoInit[144] = true;
      }
      // An absent dateTimeStamp leaves the column unchanged; an explicit null throws
      // IllegalArgumentException because the column is required.
      if (!json.has("dateTimeStamp")) {
          $jacocoInit[149] = true;
      } else {
          $jacocoInit[150] = true;
          if (json.isNull("dateTimeStamp")) {
              $jacocoInit[151] = true;
              IllegalArgumentException nullException = new IllegalArgumentException("Trying to set non-nullable field 'dateTimeStamp' to null.");
              $jacocoInit[152] = true;
              throw nullException;
          }
          // getLong converts the JSON value; a value that is not numeric throws JSONException.
          recentWorkerRecord.realmSet$dateTimeStamp(json.getLong("dateTimeStamp"));
          $jacocoInit[153] = true;
      }
      $jacocoInit[154] = true;
      return recentWorkerRecord;
  }

  @TargetApi(11)
  public static RecentWorkerRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[155] = true;
      // A plain model object collects the values, so its setters run rather than this proxy's and
      // no row is touched until copyToRealm.
      RecentWorkerRecord recentWorkerRecord = new RecentWorkerRecord();
      $jacocoInit[156] = true;
      reader.beginObject();
      $jacocoInit[157] = true;
      // Set for a numeric and for a null workerId alike, so {"workerId":null} passes the check
      // after the loop.
      boolean jsonHasPrimaryKey = false;
      while (reader.hasNext()) {
          $jacocoInit[158] = true;
          String nextName = reader.nextName();
          $jacocoInit[159] = true;
          if (nextName.equals("workerId")) {
              $jacocoInit[160] = true;
              // peek decides the branch without consuming the token; a null token must still be
              // consumed with skipValue before the next name is read, or nextName would fail.
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[161] = true;
                  // nextInt fails on a number that cannot be represented as an int, so a key
                  // outside int range stops the import.
                  recentWorkerRecord.realmSet$workerId(reader.nextInt());
                  $jacocoInit[162] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[163] = true;
                  recentWorkerRecord.realmSet$workerId(null);
                  $jacocoInit[164] = true;
              }
              $jacocoInit[165] = true;
              jsonHasPrimaryKey = true;
          } else if (nextName.equals("workerFirstName")) {
              $jacocoInit[166] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[167] = true;
                  recentWorkerRecord.realmSet$workerFirstName(reader.nextString());
                  $jacocoInit[168] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[169] = true;
                  recentWorkerRecord.realmSet$workerFirstName(null);
                  $jacocoInit[170] = true;
              }
          } else if (nextName.equals("workerLastName")) {
              $jacocoInit[171] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[172] = true;
                  recentWorkerRecord.realmSet$workerLastName(reader.nextString());
                  $jacocoInit[173] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[174] = true;
                  recentWorkerRecord.realmSet$workerLastName(null);
                  $jacocoInit[175] = true;
              }
          } else if (nextName.equals("roleCode")) {
              $jacocoInit[176] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[177] = true;
                  recentWorkerRecord.realmSet$roleCode(reader.nextString());
                  $jacocoInit[178] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[179] = true;
                  recentWorkerRecord.realmSet$roleCode(null);
                  $jacocoInit[180] = true;
              }
          } else if (nextName.equals("roleValue")) {
              $jacocoInit[181] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[182] = true;
                  recentWorkerRecord.realmSet$roleValue(reader.nextString());
                  $jacocoInit[183] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[184] = true;
                  recentWorkerRecord.realmSet$roleValue(null);
                  $jacocoInit[185] = true;
              }
          } else if (nextName.equals("email")) {
              $jacocoInit[186] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[187] = true;
                  recentWorkerRecord.realmSet$email(reader.nextString());
                  $jacocoInit[188] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[189] = true;
                  recentWorkerRecord.realmSet$email(null);
                  $jacocoInit[190] = true;
              }
          } else if (nextName.equals("badgeId")) {
              $jacocoInit[191] = true;
              if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[192] = true;
                  recentWorkerRecord.realmSet$badgeId(reader.nextString());
                  $jacocoInit[193] = true;
              } else {
                  reader.skipValue();
                  $jacocoInit[194] = true;
                  recentWorkerRecord.realmSet$badgeId(null);
                  $jacocoInit[195] = true;
              }
          } else if (nextName.equals("dateTimeStamp")) {
              $jacocoInit[196] = true;
              // A null stamp is consumed before the exception so the reader is past the value,
              // then rejected because the column is required.
              if (reader.peek() == JsonToken.NULL) {
                  reader.skipValue();
                  $jacocoInit[199] = true;
                  IllegalArgumentException e = new IllegalArgumentException("Trying to set non-nullable field 'dateTimeStamp' to null.");
                  $jacocoInit[200] = true;
                  throw e;
              }
              $jacocoInit[197] = true;
              recentWorkerRecord.realmSet$dateTimeStamp(reader.nextLong());
              $jacocoInit[198] = true;
          } else {
              // Names not in the schema are skipped, including nested objects or arrays, which
              // skipValue consumes as a whole value.
              reader.skipValue();
              $jacocoInit[201] = true;
          }
          $jacocoInit[202] = true;
      }
      reader.endObject();
      // Checked after endObject, so a missing key is reported only once the full object has been
      // consumed.
      if (!jsonHasPrimaryKey) {
          $jacocoInit[203] = true;
          IllegalArgumentException missingKeyException = new IllegalArgumentException("JSON object doesn't have the primary key field 'workerId'.");
          $jacocoInit[204] = true;
          throw missingKeyException;
      }
      // Returns the managed object produced by copyToRealm, not the unmanaged one filled above.
      RecentWorkerRecord managedRecord = realm.copyToRealm(recentWorkerRecord);
      $jacocoInit[205] = true;
      return managedRecord;
  }

  /**
   * Chooses between returning the object as it is, reusing a proxy from the cache, updating a row
   * found by key, or copying into a new row. An object already managed by a Realm on the same
   * thread with the same path is returned unchanged; one from another thread's Realm throws.
   * Frozen and unmanaged objects, and objects from a Realm at another path, go on to the update or
   * copy path.
   */
  public static RecentWorkerRecord copyOrUpdate(Realm realm, RecentWorkerRecordColumnInfo columnInfo, RecentWorkerRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[210] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[211] = true;
      } else {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[212] = true;
          } else {
              $jacocoInit[213] = true;
              BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
              // Threads are compared before paths, so an object from another thread's Realm throws
              // even when both Realms share a file.
              if (otherRealm.threadId != realm.threadId) {
                  $jacocoInit[214] = true;
                  IllegalArgumentException e = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                  $jacocoInit[215] = true;
                  throw e;
              } else if (otherRealm.getPath().equals(realm.getPath())) {
                  $jacocoInit[217] = true;
                  return object;
              } else {
                  $jacocoInit[216] = true;
              }
          }
      }
      // Fetched up front but set only when an existing row is found below.
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[218] = true;
      // The cache maps source objects to proxies already produced in this operation, so an object
      // reached twice yields the same proxy.
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
          $jacocoInit[219] = true;
          return (RecentWorkerRecord) cachedProxy;
      }
      com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy proxyObject = null;
      // Starts as the caller's update flag and drops to false when no row holds the key, which
      // sends control to copy.
      boolean canUpdate = update;
      if (canUpdate) {
          $jacocoInit[221] = true;
          Table table = realm.getTable(RecentWorkerRecord.class);
          long pkColumnKey = columnInfo.workerIdColKey;
          $jacocoInit[222] = true;
          Number workerId = object.realmGet$workerId();
          long rowIndex;
          // A null key matches the row whose key cell is null, mirroring the nullable primary-key
          // column.
          if (workerId == null) {
              $jacocoInit[223] = true;
              rowIndex = table.findFirstNull(pkColumnKey);
              $jacocoInit[224] = true;
          } else {
              rowIndex = table.findFirstLong(pkColumnKey, workerId.longValue());
              $jacocoInit[225] = true;
          }
          if (rowIndex == -1) {
              canUpdate = false;
              $jacocoInit[227] = true;
          } else {
              $jacocoInit[226] = true;
              try {
                  // No default values and no excluded fields, the same context settings
                  // newProxyInstance uses.
                  objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                  $jacocoInit[228] = true;
                  proxyObject = new com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy();
                  $jacocoInit[229] = true;
                  // Cached as soon as the proxy exists, so the source maps to this proxy for the
                  // rest of the operation.
                  cache.put(object, proxyObject);
                  $jacocoInit[230] = true;
              } catch (Throwable e) {
                  objectContext.clear();
                  $jacocoInit[232] = true;
                  throw e;
              }
              objectContext.clear();
              $jacocoInit[231] = true;
          }
      } else {
          $jacocoInit[220] = true;
      }
      if (canUpdate) {
          // update writes every field of the source into the found row and returns proxyObject.
          RecentWorkerRecord updated = update(realm, columnInfo, proxyObject, object, cache, flags);
          $jacocoInit[233] = true;
          $jacocoInit[235] = true;
          return updated;
      }
      RecentWorkerRecord copy = copy(realm, columnInfo, object, update, cache, flags);
      $jacocoInit[234] = true;
      $jacocoInit[235] = true;
      return copy;
  }

  /**
   * Builds a new row from all eight fields of newObject with one OsObjectBuilder, wraps it with
   * newProxyInstance and records it in cache. A source already in cache returns its existing
   * proxy, so repeated references produce one row. A null workerId is passed as a null integer;
   * dateTimeStamp is boxed because addInteger takes an object.
   */
  public static RecentWorkerRecord copy(Realm realm, RecentWorkerRecordColumnInfo columnInfo, RecentWorkerRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      RealmObjectProxy realmObjectProxy = cache.get(newObject);
      if (realmObjectProxy != null) {
          $jacocoInit[236] = true;
          return (RecentWorkerRecord) realmObjectProxy;
      }
      $jacocoInit[237] = true;
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[238] = true;
      OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
      $jacocoInit[239] = true;
      osObjectBuilder.addInteger(columnInfo.workerIdColKey, newObject.realmGet$workerId());
      $jacocoInit[240] = true;
      osObjectBuilder.addString(columnInfo.workerFirstNameColKey, newObject.realmGet$workerFirstName());
      $jacocoInit[241] = true;
      osObjectBuilder.addString(columnInfo.workerLastNameColKey, newObject.realmGet$workerLastName());
      $jacocoInit[242] = true;
      osObjectBuilder.addString(columnInfo.roleCodeColKey, newObject.realmGet$roleCode());
      $jacocoInit[243] = true;
      osObjectBuilder.addString(columnInfo.roleValueColKey, newObject.realmGet$roleValue());
      $jacocoInit[244] = true;
      osObjectBuilder.addString(columnInfo.emailColKey, newObject.realmGet$email());
      $jacocoInit[245] = true;
      osObjectBuilder.addString(columnInfo.badgeIdColKey, newObject.realmGet$badgeId());
      $jacocoInit[246] = true;
      osObjectBuilder.addInteger(columnInfo.dateTimeStampColKey, Long.valueOf(newObject.realmGet$dateTimeStamp()));
      $jacocoInit[247] = true;
      // The row exists in the table once this call returns; the proxy made next only points at it.
      UncheckedRow row = osObjectBuilder.createNewObject();
      $jacocoInit[248] = true;
      com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy proxyObject = newProxyInstance(realm, row);
      $jacocoInit[249] = true;
      // Recorded against the source so later references to the same object in this operation
      // return this proxy.
      cache.put(newObject, proxyObject);
      $jacocoInit[250] = true;
      return proxyObject;
  }

  /**
   * Writes one object without building a proxy and returns its row key. A managed object whose
   * Realm path equals this one is not written again; its existing key is returned. Otherwise a new
   * row is made for the workerId, and a key already present is handed to
   * Table.throwDuplicatePrimaryKeyException instead of being overwritten.
   */
  public static long insert(Realm realm, RecentWorkerRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      // Frozen or unmanaged objects, and managed objects from a Realm at another path, fall
      // through to the write below.
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[251] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[252] = true;
      } else {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[253] = true;
          } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
              $jacocoInit[255] = true;
              long objectKey = CommonHelpers.objectKey(realmObjectProxy);
              $jacocoInit[256] = true;
              return objectKey;
          } else {
              $jacocoInit[254] = true;
          }
      }
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[257] = true;
      // The native table pointer lets the field writes below call Table's static native setters
      // without Row objects.
      long nativePtr = table.getNativePtr();
      $jacocoInit[258] = true;
      RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = (RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class);
      long pkColumnKey = recentWorkerRecordColumnInfo.workerIdColKey;
      $jacocoInit[259] = true;
      Integer workerId = object.realmGet$workerId();
      long nativeFindFirstNull;
      // A null key searches for the row whose key cell is null; otherwise the key is searched as
      // an int, matching what the getter returns.
      if (workerId == null) {
          $jacocoInit[260] = true;
          nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
          $jacocoInit[261] = true;
      } else {
          nativeFindFirstNull = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$workerId().intValue());
          $jacocoInit[262] = true;
      }
      if (nativeFindFirstNull == -1) {
          $jacocoInit[263] = true;
          // createRowWithPrimaryKey makes the row and returns its key, which then addresses every
          // write below.
          nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
          $jacocoInit[264] = true;
      } else {
          Table.throwDuplicatePrimaryKeyException(workerId);
          $jacocoInit[265] = true;
      }
      // Recorded before the field writes, keyed by the source object, so callers can map each
      // object to its row.
      cache.put(object, Long.valueOf(nativeFindFirstNull));
      $jacocoInit[266] = true;
      String realmGet$workerFirstName = object.realmGet$workerFirstName();
      // A null string is skipped instead of written, since the row was just created and the
      // nullable column holds no earlier value to clear.
      if (realmGet$workerFirstName == null) {
          $jacocoInit[267] = true;
      } else {
          $jacocoInit[268] = true;
          // The final false passes the default-value flag as off, so the value is stored as an
          // ordinary write.
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, realmGet$workerFirstName, false);
          $jacocoInit[269] = true;
      }
      String realmGet$workerLastName = object.realmGet$workerLastName();
      if (realmGet$workerLastName == null) {
          $jacocoInit[270] = true;
      } else {
          $jacocoInit[271] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, realmGet$workerLastName, false);
          $jacocoInit[272] = true;
      }
      String realmGet$roleCode = object.realmGet$roleCode();
      if (realmGet$roleCode == null) {
          $jacocoInit[273] = true;
      } else {
          $jacocoInit[274] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, realmGet$roleCode, false);
          $jacocoInit[275] = true;
      }
      String realmGet$roleValue = object.realmGet$roleValue();
      if (realmGet$roleValue == null) {
          $jacocoInit[276] = true;
      } else {
          $jacocoInit[277] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, realmGet$roleValue, false);
          $jacocoInit[278] = true;
      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email == null) {
          $jacocoInit[279] = true;
      } else {
          $jacocoInit[280] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, realmGet$email, false);
          $jacocoInit[281] = true;
      }
      String realmGet$badgeId = object.realmGet$badgeId();
      if (realmGet$badgeId == null) {
          $jacocoInit[282] = true;
      } else {
          $jacocoInit[283] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, realmGet$badgeId, false);
          $jacocoInit[284] = true;
      }
      // Written unconditionally since the stamp is a primitive and its column is required.
      Table.nativeSetLong(nativePtr, recentWorkerRecordColumnInfo.dateTimeStampColKey, nativeFindFirstNull, object.realmGet$dateTimeStamp(), false);
      $jacocoInit[285] = true;
      return nativeFindFirstNull;
  }

  /**
   * Applies the single-object insert steps to each element, with table, native pointer and column
   * info fetched once for the whole iterator. Objects already in cache are skipped, so a source
   * reached earlier is written once. A managed object from a Realm at the same path records its
   * own row key in cache and continues to the next element.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[286] = true;
      long nativePtr = table.getNativePtr();
      $jacocoInit[287] = true;
      RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = (RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class);
      long pkColumnKey = recentWorkerRecordColumnInfo.workerIdColKey;
      $jacocoInit[288] = true;
      while (objects.hasNext()) {
          $jacocoInit[289] = true;
          // Each element is cast to RecentWorkerRecord, so the iterator must yield only this model
          // or a ClassCastException follows.
          RecentWorkerRecord next = (RecentWorkerRecord) objects.next();
          $jacocoInit[290] = true;
          if (cache.containsKey(next)) {
              $jacocoInit[291] = true;
          } else {
              if (!(next instanceof RealmObjectProxy)) {
                  $jacocoInit[292] = true;
              } else if (RealmObject.isFrozen(next)) {
                  $jacocoInit[293] = true;
              } else {
                  RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                  if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                      $jacocoInit[294] = true;
                  } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                      $jacocoInit[296] = true;
                      // The existing row key is read from the proxy's row, and no new row or field
                      // write happens for this element.
                      cache.put(next, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                      $jacocoInit[297] = true;
                      continue;
                  } else {
                      $jacocoInit[295] = true;
                  }
              }
              Integer workerId = next.realmGet$workerId();
              long nativeFindFirstNull;
              if (workerId == null) {
                  $jacocoInit[298] = true;
                  nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                  $jacocoInit[299] = true;
              } else {
                  nativeFindFirstNull = Table.nativeFindFirstInt(nativePtr, pkColumnKey, next.realmGet$workerId().intValue());
                  $jacocoInit[300] = true;
              }
              if (nativeFindFirstNull == -1) {
                  $jacocoInit[301] = true;
                  nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, next.realmGet$workerId());
                  $jacocoInit[302] = true;
              } else {
                  // As in the single-object insert, an existing row with the same key is not
                  // reused.
                  Table.throwDuplicatePrimaryKeyException(workerId);
                  $jacocoInit[303] = true;
              }
              cache.put(next, Long.valueOf(nativeFindFirstNull));
              $jacocoInit[304] = true;
              String realmGet$workerFirstName = next.realmGet$workerFirstName();
              if (realmGet$workerFirstName == null) {
                  $jacocoInit[305] = true;
              } else {
                  $jacocoInit[306] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, realmGet$workerFirstName, false);
                  $jacocoInit[307] = true;
              }
              String realmGet$workerLastName = next.realmGet$workerLastName();
              if (realmGet$workerLastName == null) {
                  $jacocoInit[308] = true;
              } else {
                  $jacocoInit[309] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, realmGet$workerLastName, false);
                  $jacocoInit[310] = true;
              }
              String realmGet$roleCode = next.realmGet$roleCode();
              if (realmGet$roleCode == null) {
                  $jacocoInit[311] = true;
              } else {
                  $jacocoInit[312] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, realmGet$roleCode, false);
                  $jacocoInit[313] = true;
              }
              String realmGet$roleValue = next.realmGet$roleValue();
              if (realmGet$roleValue == null) {
                  $jacocoInit[314] = true;
              } else {
                  $jacocoInit[315] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, realmGet$roleValue, false);
                  $jacocoInit[316] = true;
              }
              String realmGet$email = next.realmGet$email();
              if (realmGet$email == null) {
                  $jacocoInit[317] = true;
              } else {
                  $jacocoInit[318] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, realmGet$email, false);
                  $jacocoInit[319] = true;
              }
              String realmGet$badgeId = next.realmGet$badgeId();
              if (realmGet$badgeId == null) {
                  $jacocoInit[320] = true;
              } else {
                  $jacocoInit[321] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, realmGet$badgeId, false);
                  $jacocoInit[322] = true;
              }
              Table.nativeSetLong(nativePtr, recentWorkerRecordColumnInfo.dateTimeStampColKey, nativeFindFirstNull, next.realmGet$dateTimeStamp(), false);
              $jacocoInit[323] = true;
          }
      }
      $jacocoInit[324] = true;
  }

  /**
   * Like insert, except that a row with the same workerId is reused instead of rejected and every
   * field is written. Null strings are written as null so that old values in a reused row are
   * cleared. Example: an existing row whose email is set and a source whose email is null end with
   * email null.
   */
  public static long insertOrUpdate(Realm realm, RecentWorkerRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[325] = true;
      } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[326] = true;
      } else {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
              $jacocoInit[327] = true;
          } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
              $jacocoInit[329] = true;
              long objectKey = CommonHelpers.objectKey(realmObjectProxy);
              $jacocoInit[330] = true;
              return objectKey;
          } else {
              $jacocoInit[328] = true;
          }
      }
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[331] = true;
      long nativePtr = table.getNativePtr();
      $jacocoInit[332] = true;
      RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = (RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class);
      long pkColumnKey = recentWorkerRecordColumnInfo.workerIdColKey;
      $jacocoInit[333] = true;
      long nativeFindFirstNull;
      if (object.realmGet$workerId() == null) {
          $jacocoInit[334] = true;
          nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
          $jacocoInit[335] = true;
      } else {
          nativeFindFirstNull = Table.nativeFindFirstInt(nativePtr, pkColumnKey, object.realmGet$workerId().intValue());
          $jacocoInit[336] = true;
      }
      // A found row is kept and overwritten; -1 leads to a new row made with the source's key.
      if (nativeFindFirstNull != -1) {
          $jacocoInit[337] = true;
      } else {
          $jacocoInit[338] = true;
          nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
          $jacocoInit[339] = true;
      }
      cache.put(object, Long.valueOf(nativeFindFirstNull));
      $jacocoInit[340] = true;
      String realmGet$workerFirstName = object.realmGet$workerFirstName();
      if (realmGet$workerFirstName != null) {
          $jacocoInit[341] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, realmGet$workerFirstName, false);
          $jacocoInit[342] = true;
      } else {
          // An explicit null write is needed here, unlike in insert, because the row may already
          // hold a value from earlier.
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, false);
          $jacocoInit[343] = true;
      }
      String realmGet$workerLastName = object.realmGet$workerLastName();
      if (realmGet$workerLastName != null) {
          $jacocoInit[344] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, realmGet$workerLastName, false);
          $jacocoInit[345] = true;
      } else {
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, false);
          $jacocoInit[346] = true;
      }
      String realmGet$roleCode = object.realmGet$roleCode();
      if (realmGet$roleCode != null) {
          $jacocoInit[347] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, realmGet$roleCode, false);
          $jacocoInit[348] = true;
      } else {
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, false);
          $jacocoInit[349] = true;
      }
      String realmGet$roleValue = object.realmGet$roleValue();
      if (realmGet$roleValue != null) {
          $jacocoInit[350] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, realmGet$roleValue, false);
          $jacocoInit[351] = true;
      } else {
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, false);
          $jacocoInit[352] = true;
      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
          $jacocoInit[353] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, realmGet$email, false);
          $jacocoInit[354] = true;
      } else {
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, false);
          $jacocoInit[355] = true;
      }
      String realmGet$badgeId = object.realmGet$badgeId();
      if (realmGet$badgeId != null) {
          $jacocoInit[356] = true;
          Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, realmGet$badgeId, false);
          $jacocoInit[357] = true;
      } else {
          Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, false);
          $jacocoInit[358] = true;
      }
      // The stamp overwrites whatever the reused row held, with the default-value flag off.
      Table.nativeSetLong(nativePtr, recentWorkerRecordColumnInfo.dateTimeStampColKey, nativeFindFirstNull, object.realmGet$dateTimeStamp(), false);
      $jacocoInit[359] = true;
      return nativeFindFirstNull;
  }

  /**
   * Per-object logic of insertOrUpdate run across the iterator, with table, pointer and column
   * info fetched once; cached objects and managed objects from a Realm at the same path are
   * skipped as in the bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[360] = true;
      long nativePtr = table.getNativePtr();
      $jacocoInit[361] = true;
      RecentWorkerRecordColumnInfo recentWorkerRecordColumnInfo = (RecentWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(RecentWorkerRecord.class);
      long pkColumnKey = recentWorkerRecordColumnInfo.workerIdColKey;
      $jacocoInit[362] = true;
      while (objects.hasNext()) {
          $jacocoInit[363] = true;
          RecentWorkerRecord next = (RecentWorkerRecord) objects.next();
          $jacocoInit[364] = true;
          if (cache.containsKey(next)) {
              $jacocoInit[365] = true;
          } else {
              if (!(next instanceof RealmObjectProxy)) {
                  $jacocoInit[366] = true;
              } else if (RealmObject.isFrozen(next)) {
                  $jacocoInit[367] = true;
              } else {
                  RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                  if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                      $jacocoInit[368] = true;
                  } else if (CommonHelpers.realmPath(realmObjectProxy).equals(realm.getPath())) {
                      $jacocoInit[370] = true;
                      // The existing row key is recorded and nothing is written for an object
                      // already in this Realm's file.
                      cache.put(next, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                      $jacocoInit[371] = true;
                      continue;
                  } else {
                      $jacocoInit[369] = true;
                  }
              }
              long nativeFindFirstNull;
              if (next.realmGet$workerId() == null) {
                  $jacocoInit[372] = true;
                  nativeFindFirstNull = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
                  $jacocoInit[373] = true;
              } else {
                  nativeFindFirstNull = Table.nativeFindFirstInt(nativePtr, pkColumnKey, next.realmGet$workerId().intValue());
                  $jacocoInit[374] = true;
              }
              // An existing row with the key is overwritten in place; -1 leads to a new row.
              if (nativeFindFirstNull != -1) {
                  $jacocoInit[375] = true;
              } else {
                  $jacocoInit[376] = true;
                  nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnKey, next.realmGet$workerId());
                  $jacocoInit[377] = true;
              }
              cache.put(next, Long.valueOf(nativeFindFirstNull));
              $jacocoInit[378] = true;
              String realmGet$workerFirstName = next.realmGet$workerFirstName();
              if (realmGet$workerFirstName != null) {
                  $jacocoInit[379] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, realmGet$workerFirstName, false);
                  $jacocoInit[380] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.workerFirstNameColKey, nativeFindFirstNull, false);
                  $jacocoInit[381] = true;
              }
              String realmGet$workerLastName = next.realmGet$workerLastName();
              if (realmGet$workerLastName != null) {
                  $jacocoInit[382] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, realmGet$workerLastName, false);
                  $jacocoInit[383] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.workerLastNameColKey, nativeFindFirstNull, false);
                  $jacocoInit[384] = true;
              }
              String realmGet$roleCode = next.realmGet$roleCode();
              if (realmGet$roleCode != null) {
                  $jacocoInit[385] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, realmGet$roleCode, false);
                  $jacocoInit[386] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.roleCodeColKey, nativeFindFirstNull, false);
                  $jacocoInit[387] = true;
              }
              String realmGet$roleValue = next.realmGet$roleValue();
              if (realmGet$roleValue != null) {
                  $jacocoInit[388] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, realmGet$roleValue, false);
                  $jacocoInit[389] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.roleValueColKey, nativeFindFirstNull, false);
                  $jacocoInit[390] = true;
              }
              String realmGet$email = next.realmGet$email();
              if (realmGet$email != null) {
                  $jacocoInit[391] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, realmGet$email, false);
                  $jacocoInit[392] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.emailColKey, nativeFindFirstNull, false);
                  $jacocoInit[393] = true;
              }
              String realmGet$badgeId = next.realmGet$badgeId();
              if (realmGet$badgeId != null) {
                  $jacocoInit[394] = true;
                  Table.nativeSetString(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, realmGet$badgeId, false);
                  $jacocoInit[395] = true;
              } else {
                  Table.nativeSetNull(nativePtr, recentWorkerRecordColumnInfo.badgeIdColKey, nativeFindFirstNull, false);
                  $jacocoInit[396] = true;
              }
              Table.nativeSetLong(nativePtr, recentWorkerRecordColumnInfo.dateTimeStampColKey, nativeFindFirstNull, next.realmGet$dateTimeStamp(), false);
              $jacocoInit[397] = true;
          }
      }
      $jacocoInit[398] = true;
  }

  /**
   * Returns a plain RecentWorkerRecord holding this row's values, or null when currentDepth
   * exceeds maxDepth or realmObject is null. The cache records, per managed object, the copy and
   * the smallest depth at which it was copied. Example with maxDepth 1: the first visit at depth 1
   * creates a copy with minDepth 1, a second visit at 1 returns it as is, and a visit at 0 refills
   * it and lowers minDepth to 0.
   */
  public static RecentWorkerRecord createDetachedCopy(RecentWorkerRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      if (currentDepth <= maxDepth) {
          if (realmObject != null) {
              RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
              RecentWorkerRecord recentWorkerRecord;
              if (cacheData == null) {
                  $jacocoInit[402] = true;
                  recentWorkerRecord = new RecentWorkerRecord();
                  $jacocoInit[403] = true;
                  // Entered in cache before the fields are set, so later visits at this depth or
                  // deeper reuse this copy.
                  cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, recentWorkerRecord));
                  $jacocoInit[404] = true;
              } else if (currentDepth >= cacheData.minDepth) {
                  RecentWorkerRecord cachedRecord = (RecentWorkerRecord) cacheData.object;
                  $jacocoInit[405] = true;
                  return cachedRecord;
              } else {
                  // A shallower visit reuses the same instance but refills it and records the
                  // lower depth.
                  recentWorkerRecord = (RecentWorkerRecord) cacheData.object;
                  cacheData.minDepth = currentDepth;
                  $jacocoInit[406] = true;
              }
              $jacocoInit[407] = true;
              // recentWorkerRecord is a plain model object, so this call reaches the model's
              // setter rather than the proxy's throwing primary-key setter.
              recentWorkerRecord.realmSet$workerId(realmObject.realmGet$workerId());
              $jacocoInit[408] = true;
              recentWorkerRecord.realmSet$workerFirstName(realmObject.realmGet$workerFirstName());
              $jacocoInit[409] = true;
              recentWorkerRecord.realmSet$workerLastName(realmObject.realmGet$workerLastName());
              $jacocoInit[410] = true;
              recentWorkerRecord.realmSet$roleCode(realmObject.realmGet$roleCode());
              $jacocoInit[411] = true;
              recentWorkerRecord.realmSet$roleValue(realmObject.realmGet$roleValue());
              $jacocoInit[412] = true;
              recentWorkerRecord.realmSet$email(realmObject.realmGet$email());
              $jacocoInit[413] = true;
              recentWorkerRecord.realmSet$badgeId(realmObject.realmGet$badgeId());
              $jacocoInit[414] = true;
              recentWorkerRecord.realmSet$dateTimeStamp(realmObject.realmGet$dateTimeStamp());
              $jacocoInit[415] = true;
              return recentWorkerRecord;
          }
          $jacocoInit[400] = true;
      } else {
          $jacocoInit[399] = true;
      }
      $jacocoInit[401] = true;
      return null;
  }

  /**
   * Fills the thread-local context, constructs the proxy so realm$injectObjectContext picks up
   * realm, row and column info, then clears the context. No default values are accepted and no
   * field is excluded.
   */
  private static com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      boolean[] $jacocoInit = $jacocoInit();
      BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[206] = true;
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecentWorkerRecord.class), false, Collections.emptyList());
      $jacocoInit[207] = true;
      com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy proxyObject = new com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy();
      $jacocoInit[208] = true;
      objectContext.clear();
      $jacocoInit[209] = true;
      return proxyObject;
  }

  /**
   * Overwrites every field of the row behind realmObject with the values of newObject through one
   * OsObjectBuilder, workerId included, and returns realmObject, the proxy already bound to that
   * row. The key written is the one copyOrUpdate used to find the row.
   */
  public static RecentWorkerRecord update(Realm realm, RecentWorkerRecordColumnInfo columnInfo, RecentWorkerRecord realmObject, RecentWorkerRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[416] = true;
      Table table = realm.getTable(RecentWorkerRecord.class);
      $jacocoInit[417] = true;
      OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
      $jacocoInit[418] = true;
      osObjectBuilder.addInteger(columnInfo.workerIdColKey, newObject.realmGet$workerId());
      $jacocoInit[419] = true;
      osObjectBuilder.addString(columnInfo.workerFirstNameColKey, newObject.realmGet$workerFirstName());
      $jacocoInit[420] = true;
      osObjectBuilder.addString(columnInfo.workerLastNameColKey, newObject.realmGet$workerLastName());
      $jacocoInit[421] = true;
      osObjectBuilder.addString(columnInfo.roleCodeColKey, newObject.realmGet$roleCode());
      $jacocoInit[422] = true;
      osObjectBuilder.addString(columnInfo.roleValueColKey, newObject.realmGet$roleValue());
      $jacocoInit[423] = true;
      osObjectBuilder.addString(columnInfo.emailColKey, newObject.realmGet$email());
      $jacocoInit[424] = true;
      osObjectBuilder.addString(columnInfo.badgeIdColKey, newObject.realmGet$badgeId());
      $jacocoInit[425] = true;
      osObjectBuilder.addInteger(columnInfo.dateTimeStampColKey, Long.valueOf(newObject.realmGet$dateTimeStamp()));
      $jacocoInit[426] = true;
      // Applies the collected values to the existing row instead of creating a new one.
      osObjectBuilder.updateExistingObject();
      $jacocoInit[427] = true;
      return realmObject;
  }

  @Override // io.realm.internal.RealmObjectProxy
  public ProxyState<?> realmGet$proxyState() {
    $jacocoInit()[477] = true;
    return this.proxyState;
  }

  @Override
  public String toString() {
      boolean[] $jacocoInit = $jacocoInit();
      // An invalid object, such as one whose row was deleted, returns fixed text without reading
      // any cell.
      if (!RealmObject.isValid(this)) {
          $jacocoInit[428] = true;
          return "Invalid object";
      }
      StringBuilder sb = new StringBuilder("RecentWorkerRecord = proxy[");
      $jacocoInit[429] = true;
      sb.append("{workerId:");
      $jacocoInit[430] = true;
      Object workerIdValue;
      // Each getter is called twice on the non-null path, once to test and once to read, so each
      // call passes the validity check again.
      if (realmGet$workerId() != null) {
          workerIdValue = realmGet$workerId();
          $jacocoInit[431] = true;
      } else {
          $jacocoInit[432] = true;
          workerIdValue = "null";
      }
      sb.append(workerIdValue);
      $jacocoInit[433] = true;
      sb.append("}");
      $jacocoInit[434] = true;
      sb.append(",");
      $jacocoInit[435] = true;
      sb.append("{workerFirstName:");
      $jacocoInit[436] = true;
      String workerFirstNameValue;
      if (realmGet$workerFirstName() != null) {
          workerFirstNameValue = realmGet$workerFirstName();
          $jacocoInit[437] = true;
      } else {
          $jacocoInit[438] = true;
          workerFirstNameValue = "null";
      }
      sb.append(workerFirstNameValue);
      $jacocoInit[439] = true;
      sb.append("}");
      $jacocoInit[440] = true;
      sb.append(",");
      $jacocoInit[441] = true;
      sb.append("{workerLastName:");
      $jacocoInit[442] = true;
      String workerLastNameValue;
      if (realmGet$workerLastName() != null) {
          workerLastNameValue = realmGet$workerLastName();
          $jacocoInit[443] = true;
      } else {
          $jacocoInit[444] = true;
          workerLastNameValue = "null";
      }
      sb.append(workerLastNameValue);
      $jacocoInit[445] = true;
      sb.append("}");
      $jacocoInit[446] = true;
      sb.append(",");
      $jacocoInit[447] = true;
      sb.append("{roleCode:");
      $jacocoInit[448] = true;
      String roleCodeValue;
      if (realmGet$roleCode() != null) {
          roleCodeValue = realmGet$roleCode();
          $jacocoInit[449] = true;
      } else {
          $jacocoInit[450] = true;
          roleCodeValue = "null";
      }
      sb.append(roleCodeValue);
      $jacocoInit[451] = true;
      sb.append("}");
      $jacocoInit[452] = true;
      sb.append(",");
      $jacocoInit[453] = true;
      sb.append("{roleValue:");
      $jacocoInit[454] = true;
      String roleValueValue;
      if (realmGet$roleValue() != null) {
          roleValueValue = realmGet$roleValue();
          $jacocoInit[455] = true;
      } else {
          $jacocoInit[456] = true;
          roleValueValue = "null";
      }
      sb.append(roleValueValue);
      $jacocoInit[457] = true;
      sb.append("}");
      $jacocoInit[458] = true;
      sb.append(",");
      $jacocoInit[459] = true;
      sb.append("{email:");
      $jacocoInit[460] = true;
      String emailValue;
      if (realmGet$email() != null) {
          emailValue = realmGet$email();
          $jacocoInit[461] = true;
      } else {
          $jacocoInit[462] = true;
          emailValue = "null";
      }
      sb.append(emailValue);
      $jacocoInit[463] = true;
      sb.append("}");
      $jacocoInit[464] = true;
      sb.append(",");
      $jacocoInit[465] = true;
      sb.append("{badgeId:");
      $jacocoInit[466] = true;
      String badgeIdValue = "null";
      if (realmGet$badgeId() != null) {
          badgeIdValue = realmGet$badgeId();
          $jacocoInit[467] = true;
      } else {
          $jacocoInit[468] = true;
      }
      sb.append(badgeIdValue);
      $jacocoInit[469] = true;
      sb.append("}");
      $jacocoInit[470] = true;
      sb.append(",");
      $jacocoInit[471] = true;
      sb.append("{dateTimeStamp:");
      $jacocoInit[472] = true;
      // The primitive stamp is appended directly; it cannot be null.
      sb.append(realmGet$dateTimeStamp());
      $jacocoInit[473] = true;
      sb.append("}");
      $jacocoInit[474] = true;
      sb.append("]");
      $jacocoInit[475] = true;
      String result = sb.toString();
      $jacocoInit[476] = true;
      return result;
  }

  @Override
  public int hashCode() {
      boolean[] $jacocoInit = $jacocoInit();
      String path = this.proxyState.getRealm$realm().getPath();
      $jacocoInit[478] = true;
      String name = CommonHelpers.tableName(this.proxyState);
      $jacocoInit[479] = true;
      long objectKey = this.proxyState.getRow$realm().getObjectKey();
      $jacocoInit[480] = true;
      int nameHash = 0;
      int pathHash;
      if (path != null) {
          pathHash = path.hashCode();
          $jacocoInit[481] = true;
      } else {
          $jacocoInit[482] = true;
          pathHash = 0;
      }
      int hashCode = (527 + pathHash) * 31;
      $jacocoInit[483] = true;
      if (name != null) {
          nameHash = name.hashCode();
          $jacocoInit[484] = true;
      } else {
          $jacocoInit[485] = true;
      }
      // objectKey ^ (objectKey >>> 32) folds the 64-bit key into an int before it is added.
      int result = (hashCode + nameHash) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
      $jacocoInit[486] = true;
      return result;
  }

  @Override
  public boolean equals(Object o) {
      boolean[] $jacocoInit = $jacocoInit();
      if (this == o) {
          $jacocoInit[487] = true;
          return true;
      } else if (o == null) {
          $jacocoInit[488] = true;
      } else if (getClass() != o.getClass()) {
          $jacocoInit[489] = true;
      } else {
          com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy other = (com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy) o;
          $jacocoInit[491] = true;
          BaseRealm thisRealm = this.proxyState.getRealm$realm();
          $jacocoInit[492] = true;
          BaseRealm otherRealm = other.proxyState.getRealm$realm();
          $jacocoInit[493] = true;
          String path = thisRealm.getPath();
          $jacocoInit[494] = true;
          String otherPath = otherRealm.getPath();
          $jacocoInit[495] = true;
          if (path != null) {
            if (!path.equals(otherPath)) {
                $jacocoInit[497] = true;
                $jacocoInit[500] = true;
                return false;
            }
            $jacocoInit[496] = true;
          } else {
            if (otherPath != null) {
                $jacocoInit[499] = true;
                $jacocoInit[500] = true;
                return false;
            }
            $jacocoInit[498] = true;
          }
          // A frozen and a live view of the same row are not equal.
          if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
              $jacocoInit[501] = true;
              return false;
          }
          // Comparing versions means the same row seen through Realm instances at different
          // versions is not equal.
          if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
              $jacocoInit[502] = true;
              return false;
          }
          String name = CommonHelpers.tableName(this.proxyState);
          $jacocoInit[503] = true;
          String otherName = CommonHelpers.tableName(other.proxyState);
          $jacocoInit[504] = true;
          if (name != null) {
            if (!name.equals(otherName)) {
                $jacocoInit[506] = true;
                $jacocoInit[509] = true;
                return false;
            }
            $jacocoInit[505] = true;
          } else {
            if (otherName != null) {
                $jacocoInit[508] = true;
                $jacocoInit[509] = true;
                return false;
            }
            $jacocoInit[507] = true;
          }
          // Same path, state, version and table leave the object key as the deciding test.
          if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            $jacocoInit[510] = true;
            return false;
          }
          $jacocoInit[511] = true;
          return true;
      }
      $jacocoInit[490] = true;
      return false;
  }

    // Coverage probe array of this class, fetched once.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 513 slots cover every probe index used in this class, 0 through 512.
        probes = Offline.getProbes(-3040762867508292219L, "io/realm/com_am_shared_worker_model_storage_records_RecentWorkerRecordRealmProxy", 513);
        $jacocoData = probes;
        return probes;
    }
}
