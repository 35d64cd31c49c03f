/*
 * Binds the WorkerRecord model to a Realm table. Each instance reads and writes its fields through
 * a database row, and static methods move records between JSON, plain objects and the database.
 * Getters and setters reach the row through proxyState, using column keys held in a
 * WorkerRecordColumnInfo; while a proxy is still being built, setters write values only if the
 * shared object context accepts defaults. The static methods copyOrUpdate, copy, update, insert
 * and insertOrUpdate first look up the workerId primary key, then either create a row or fill an
 * existing one, and use a cache map so a source object is written only once per call. A proxy may
 * be constructed only while BaseRealm.objectContext holds its realm, row and column info, and that
 * context is cleared right after construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.worker.model.storage.records.WorkerRecord;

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
 * Extends the model so a managed record can be passed anywhere a WorkerRecord is expected. Every
 * realmGet$/realmSet$ override replaces plain field storage with reads and writes on the bound
 * row.
 */
public class com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy extends WorkerRecord
    implements RealmObjectProxy, com_am_shared_worker_model_storage_records_WorkerRecordRealmProxyInterface {
  /**
   * Probe array for this class; null until coverageInit first fetches it from the JaCoCo offline
   * agent, then reused by every later call.
   */
  private static transient boolean[] coverageData;

  /**
   * Schema this class expects for the WorkerRecord table. It is built once in the static
   * initializer and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for the table this proxy's row belongs to. realm$injectObjectContext sets it once
   * from the object context, and every getter and setter reads it to find its column.
   */
  private WorkerRecordColumnInfo columnInfo;

  /**
   * Ties the proxy to its realm, row, default-value flag and excluded fields. It stays null until
   * realm$injectObjectContext runs, and that method's null check makes a second injection do
   * nothing.
   */
  private ProxyState<WorkerRecord> proxyState;

  static {
    // Built during class initialization, before any instance or static call can read it, so
    // getExpectedObjectSchemaInfo never sees null.
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    coverageInit()[542] = true;
  }

  public com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy() {
    coverageInit()[0] = true;

    // Expects proxyState to be set already by realm$injectObjectContext before this line runs.
    // Marking construction finished switches every setter from the default-value path to the
    // checked direct write on the row.
    proxyState.setConstructionFinished();
    coverageInit()[1] = true;
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection happens at most once per instance. Once proxyState is set, the context is not read
    // again, so a later context cannot rebind this proxy to another row.
    if (this.proxyState != null) {
      coverageInit()[2] = true;

      return;
    }
    // The context must have been filled by objectContext.set just before construction, as
    // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. This method only reads
    // it and leaves clearing it to the caller.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    coverageInit()[3] = true;

    // The cast assumes the context holds column info for WorkerRecord; any other ColumnInfo
    // subtype fails here with a ClassCastException.
    this.columnInfo = (WorkerRecordColumnInfo) context.getColumnInfo();
    coverageInit()[4] = true;

    this.proxyState = new ProxyState<WorkerRecord>(this);
    coverageInit()[5] = true;

    proxyState.setRealm$realm(context.getRealm());
    coverageInit()[6] = true;

    proxyState.setRow$realm(context.getRow());
    coverageInit()[7] = true;

    // Decides whether setters called during construction store their value as a default or drop
    // it. Proxies built over existing rows get false, so field initializers cannot overwrite
    // stored data.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    coverageInit()[8] = true;

    proxyState.setExcludeFields$realm(context.getExcludeFields());
    coverageInit()[9] = true;

  }

  @Override
  public long realmGet$serialNo() {
    // Each getter checks the realm first, so a read on a realm that is no longer usable fails
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[10] = true;

    // serialNo is a required integer column, so the raw long is returned without a null check.
    long value = (long) proxyState.getRow$realm().getLong(columnInfo.serialNoColKey);
    coverageInit()[11] = true;

    return value;
  }

  @Override
  public void realmSet$serialNo(long value) {
    // During construction the write goes to the table with the default flag set, not to the row.
    // If the context did not accept defaults, the value is dropped entirely.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[12] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[13] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      coverageInit()[14] = true;

      // The trailing true marks the stored value as a default rather than an explicit write.
      row.getTable().setLong(columnInfo.serialNoColKey, row.getObjectKey(), value, true);
      coverageInit()[15] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[16] = true;

    // After construction the value is written straight to the row. As with any Realm write, this
    // needs an open write transaction.
    proxyState.getRow$realm().setLong(columnInfo.serialNoColKey, value);
    coverageInit()[17] = true;

  }

  @Override
  public Integer realmGet$workerId() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[18] = true;

    // workerId is nullable in the schema, so a null cell comes back as a null Integer rather than
    // 0.
    if (proxyState.getRow$realm().isNull(columnInfo.workerIdColKey)) {
      coverageInit()[19] = true;

      return null;
    }
    // The column stores a long; it is narrowed to int to fit the Integer field type.
    Integer integer = (int) proxyState.getRow$realm().getLong(columnInfo.workerIdColKey);
    coverageInit()[20] = true;

    return integer;
  }

  @Override
  public void realmSet$workerId(Integer value) {
    // Any value given during construction is ignored, because the row already carries the primary
    // key it was created with.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[21] = true;

      // default value of the primary key is always ignored.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[22] = true;

    coverageInit()[23] = true;

    // Once built, a record's key is fixed; a key can only be chosen when the row is created,
    // through createObjectInternal or OsObjectBuilder. The validity check runs first, so an
    // unusable realm is reported before this error.
    throw new RealmException("Primary key field 'workerId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$workerFirstName() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[24] = true;

    // The first-name column is nullable, so a null cell is returned as a null String.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workerFirstNameColKey);
    coverageInit()[25] = true;

    return value;
  }

  @Override
  public void realmSet$workerFirstName(String value) {
    // Same construction rule as realmSet$serialNo. A null value goes through setNull instead of
    // setString, both during and after construction.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[26] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[27] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      // Null needs its own call because setString takes a value; a null first name is stored as a
      // null cell, not an empty string.
      if (value == null) {
        coverageInit()[28] = true;

        row.getTable().setNull(columnInfo.workerFirstNameColKey, row.getObjectKey(), true);
        coverageInit()[29] = true;

        return;
      }
      row.getTable().setString(columnInfo.workerFirstNameColKey, row.getObjectKey(), value, true);
      coverageInit()[30] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Outside construction the same null split applies, after the validity check.
    if (value == null) {
      coverageInit()[31] = true;

      proxyState.getRow$realm().setNull(columnInfo.workerFirstNameColKey);
      coverageInit()[32] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.workerFirstNameColKey, value);
    coverageInit()[33] = true;

  }

  @Override
  public String realmGet$workerLastName() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[34] = true;

    // Reads the nullable last-name column; a null cell gives null.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workerLastNameColKey);
    coverageInit()[35] = true;

    return value;
  }

  @Override
  public void realmSet$workerLastName(String value) {
    // Follows the pattern of realmSet$workerFirstName: dropped or written as a default while
    // building, then checked and written directly, with null stored through setNull.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[36] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[37] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        coverageInit()[38] = true;

        row.getTable().setNull(columnInfo.workerLastNameColKey, row.getObjectKey(), true);
        coverageInit()[39] = true;

        return;
      }
      row.getTable().setString(columnInfo.workerLastNameColKey, row.getObjectKey(), value, true);
      coverageInit()[40] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      coverageInit()[41] = true;

      proxyState.getRow$realm().setNull(columnInfo.workerLastNameColKey);
      coverageInit()[42] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.workerLastNameColKey, value);
    coverageInit()[43] = true;

  }

  @Override
  public String realmGet$roleCode() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[44] = true;

    // roleCode is a nullable string column read by its key from columnInfo.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleCodeColKey);
    coverageInit()[45] = true;

    return value;
  }

  @Override
  public void realmSet$roleCode(String value) {
    // Same write rules as the other string setters. The value here lands in the roleCode column,
    // so swapping the column key would silently move data between fields.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[46] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[47] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        coverageInit()[48] = true;

        row.getTable().setNull(columnInfo.roleCodeColKey, row.getObjectKey(), true);
        coverageInit()[49] = true;

        return;
      }
      row.getTable().setString(columnInfo.roleCodeColKey, row.getObjectKey(), value, true);
      coverageInit()[50] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      coverageInit()[51] = true;

      proxyState.getRow$realm().setNull(columnInfo.roleCodeColKey);
      coverageInit()[52] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roleCodeColKey, value);
    coverageInit()[53] = true;

  }

  @Override
  public String realmGet$roleValue() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[54] = true;

    // roleValue is read independently of roleCode; nothing here keeps the two in step.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.roleValueColKey);
    coverageInit()[55] = true;

    return value;
  }

  @Override
  public void realmSet$roleValue(String value) {
    // Default-value handling and null handling match the other string setters.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[56] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[57] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        coverageInit()[58] = true;

        row.getTable().setNull(columnInfo.roleValueColKey, row.getObjectKey(), true);
        coverageInit()[59] = true;

        return;
      }
      row.getTable().setString(columnInfo.roleValueColKey, row.getObjectKey(), value, true);
      coverageInit()[60] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      coverageInit()[61] = true;

      proxyState.getRow$realm().setNull(columnInfo.roleValueColKey);
      coverageInit()[62] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.roleValueColKey, value);
    coverageInit()[63] = true;

  }

  @Override
  public String realmGet$email() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[64] = true;

    // The email column is nullable and unindexed, so reads return whatever string or null was last
    // written.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    coverageInit()[65] = true;

    return value;
  }

  @Override
  public void realmSet$email(String value) {
    // Follows the shared string-setter rules; no format check is applied to the value.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[66] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[67] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        coverageInit()[68] = true;

        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
        coverageInit()[69] = true;

        return;
      }
      row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
      coverageInit()[70] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      coverageInit()[71] = true;

      proxyState.getRow$realm().setNull(columnInfo.emailColKey);
      coverageInit()[72] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
    coverageInit()[73] = true;

  }

  @Override
  public String realmGet$badgeId() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[74] = true;

    // badgeId is a nullable string column, read like the other strings.
    String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.badgeIdColKey);
    coverageInit()[75] = true;

    return value;
  }

  @Override
  public void realmSet$badgeId(String value) {
    // Same rules as the other string setters; a null badge is stored as a null cell.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[76] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[77] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        coverageInit()[78] = true;

        row.getTable().setNull(columnInfo.badgeIdColKey, row.getObjectKey(), true);
        coverageInit()[79] = true;

        return;
      }
      row.getTable().setString(columnInfo.badgeIdColKey, row.getObjectKey(), value, true);
      coverageInit()[80] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      coverageInit()[81] = true;

      proxyState.getRow$realm().setNull(columnInfo.badgeIdColKey);
      coverageInit()[82] = true;

      return;
    }
    proxyState.getRow$realm().setString(columnInfo.badgeIdColKey, value);
    coverageInit()[83] = true;

  }

  @Override
  public boolean realmGet$isUser() {
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[84] = true;

    // isUser is a required boolean column, so the primitive is read without a null check.
    boolean value = (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUserColKey);
    coverageInit()[85] = true;

    return value;
  }

  @Override
  public void realmSet$isUser(boolean value) {
    // Same construction rule as realmSet$serialNo. The primitive type means null can never reach
    // this setter.
    if (proxyState.isUnderConstruction()) {
      coverageInit()[86] = true;

      if (!proxyState.getAcceptDefaultValue$realm()) {
        coverageInit()[87] = true;

        return;
      }
      final Row row = proxyState.getRow$realm();
      coverageInit()[88] = true;

      row.getTable().setBoolean(columnInfo.isUserColKey, row.getObjectKey(), value, true);
      coverageInit()[89] = true;

      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    coverageInit()[90] = true;

    proxyState.getRow$realm().setBoolean(columnInfo.isUserColKey, value);
    coverageInit()[91] = true;

  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for 9 persisted and 0 computed properties, matching the nine addPersistedProperty
    // calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WorkerRecord", 9, 0);
    coverageInit()[92] = true;

    // The three flags after the type are primary key, indexed and required: serialNo is indexed
    // and required but is not the key.
    builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, true, true);
    coverageInit()[93] = true;

    // workerId is the primary key and indexed, and not required, which is why it maps to a
    // nullable Integer and every key lookup in this class handles null.
    builder.addPersistedProperty("workerId", RealmFieldType.INTEGER, true, true, false);
    coverageInit()[94] = true;

    // Each of the six string columns is neither key, indexed nor required, so each may hold null.
    builder.addPersistedProperty("workerFirstName", RealmFieldType.STRING, false, false, false);
    coverageInit()[95] = true;

    builder.addPersistedProperty("workerLastName", RealmFieldType.STRING, false, false, false);
    coverageInit()[96] = true;

    builder.addPersistedProperty("roleCode", RealmFieldType.STRING, false, false, false);
    coverageInit()[97] = true;

    builder.addPersistedProperty("roleValue", RealmFieldType.STRING, false, false, false);
    coverageInit()[98] = true;

    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    coverageInit()[99] = true;

    builder.addPersistedProperty("badgeId", RealmFieldType.STRING, false, false, false);
    coverageInit()[100] = true;

    // isUser is required, so both JSON readers reject an explicit null for it.
    builder.addPersistedProperty("isUser", RealmFieldType.BOOLEAN, false, false, true);
    coverageInit()[101] = true;

    OsObjectSchemaInfo schemaInfo = builder.build();
    coverageInit()[102] = true;

    return schemaInfo;

  }

  /**
   * Returns the single instance built in the static initializer; all callers share it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    coverageInit()[103] = true;

    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the nine column keys against the given schema, which is expected to contain a
   * WorkerRecord class.
   */
  public static WorkerRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    WorkerRecordColumnInfo columnInfo = new WorkerRecordColumnInfo(schemaInfo);
    coverageInit()[104] = true;

    return columnInfo;
  }

  /**
   * Must stay equal to INTERNAL_CLASS_NAME and to the name passed to the schema builder, since all
   * three name the same table.
   */
  public static String getSimpleClassName() {
    coverageInit()[105] = true;

    return "WorkerRecord";
  }

  /**
   * Holds the table name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    private static transient boolean[] coverageData;

    public static final String INTERNAL_CLASS_NAME = "WorkerRecord";

    public ClassNameHelper() {
      coverageInit()[0] = true;

    }

    /**
     * Fetches this nested class's own probe array on first use and caches it in coverageData;
     * later calls return the cached array.
     */
    private static boolean[] coverageInit() {
      boolean[] cd = coverageData;
      if (cd != null)
        return cd;

      cd = Offline.getProbes(-4973355028953674761L, "io/realm/com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy$ClassNameHelper", 1);

      coverageData = cd;
      return cd;
    }
  }

  /**
   * Creates or updates a managed WorkerRecord from a JSONObject. With update set, a row whose
   * workerId matches the JSON key is reused. Otherwise a new row is created with that key, and the
   * JSON must contain workerId. Fields missing from the JSON are left as they are; fields present
   * as null are set to null where the column allows it. Any exception, including a checked
   * JSONException, reaches the caller unchanged through sneakyRethrow.
   */
  @SuppressWarnings("cast")
  public static WorkerRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) {
    try {
      // Empty list: no field is excluded when a new object is created below.
      final List<String> excludeFields = Collections.<String> emptyList();
      com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy obj = null;

      if (update) {
        coverageInit()[107] = true;

        Table table = realm.getTable(WorkerRecord.class);
        coverageInit()[108] = true;

        long pkColumnKey = ((WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class)).workerIdColKey;
        coverageInit()[109] = true;

        long rowIndex = Table.NO_MATCH;
        // A JSON null key looks for the row whose key is null, which the nullable key column
        // allows.
        if (json.isNull("workerId")) {
          coverageInit()[110] = true;

          rowIndex = table.findFirstNull(pkColumnKey);
          coverageInit()[111] = true;

        } else {
          // The key is read as a long for the lookup; for example {"workerId": 42} finds the row
          // keyed 42, or NO_MATCH if there is none.
          rowIndex = table.findFirstLong(pkColumnKey, json.getLong("workerId"));
          coverageInit()[112] = true;

        }
        if (rowIndex != Table.NO_MATCH) {
          coverageInit()[114] = true;

          // The proxy constructor reads realm, row and column info from this context. So the
          // context is set right before construction and cleared on both success and failure; a
          // stale context would bind the next constructed proxy to this row.
          final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
          try {
            coverageInit()[115] = true;

            // false means defaults are not accepted, so construction cannot overwrite the existing
            // row's values.
            objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkerRecord.class), false, Collections.<String> emptyList());
            coverageInit()[116] = true;

            obj = new com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy();
            coverageInit()[117] = true;

          } catch (Throwable e) {
            objectContext.clear();
            coverageInit()[119] = true;

            throw e;
          }
          objectContext.clear();
          coverageInit()[118] = true;

        } else {
          coverageInit()[113] = true;

        }
      } else {
        coverageInit()[106] = true;

      }
      // Reached when update is false or no row matched; a new row is then created carrying the
      // JSON key.
      if (obj == null) {
        coverageInit()[121] = true;

        // The key must be present, even as null, because a new row cannot be created without a key
        // value.
        if (!json.has("workerId")) {
          coverageInit()[126] = true;

          throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workerId'.");
        }
        coverageInit()[122] = true;

        if (json.isNull("workerId")) {
          coverageInit()[123] = true;

          // true lets the new object accept default values while it is built.
          obj = (com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy) realm.createObjectInternal(WorkerRecord.class, null, true, excludeFields);
          coverageInit()[124] = true;

        } else {
          // The key is read as an int to match the Integer field.
          obj = (com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy) realm.createObjectInternal(WorkerRecord.class, json.getInt("workerId"), true, excludeFields);
          coverageInit()[125] = true;

        }
      } else {
        coverageInit()[120] = true;

      }
      coverageInit()[127] = true;

      // Every field below follows one rule: a missing name is skipped, so an updated row keeps its
      // stored value, and a present name overwrites it. workerId is never set here because its
      // setter throws on a built proxy.
      if (json.has("serialNo")) {
        coverageInit()[129] = true;

        if (json.isNull("serialNo")) {
          coverageInit()[130] = true;

          coverageInit()[131] = true;

          // serialNo is required, so an explicit JSON null throws instead of storing 0.
          throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
        } else {
          obj.realmSet$serialNo((long) json.getLong("serialNo"));
          coverageInit()[132] = true;

        }
      } else {
        coverageInit()[128] = true;

      }
      // A null first name is allowed and clears the stored value; a missing one leaves it alone.
      if (json.has("workerFirstName")) {
        coverageInit()[134] = true;

        if (json.isNull("workerFirstName")) {
          coverageInit()[135] = true;

          // Writes a null cell through the proxy setter, which checks the realm before writing.
          obj.realmSet$workerFirstName(null);
          coverageInit()[136] = true;

        } else {
          obj.realmSet$workerFirstName((String) json.getString("workerFirstName"));
          coverageInit()[137] = true;

        }
      } else {
        coverageInit()[133] = true;

      }
      // Last name uses the same present, null or missing split as the first name.
      if (json.has("workerLastName")) {
        coverageInit()[139] = true;

        if (json.isNull("workerLastName")) {
          coverageInit()[140] = true;

          obj.realmSet$workerLastName(null);
          coverageInit()[141] = true;

        } else {
          obj.realmSet$workerLastName((String) json.getString("workerLastName"));
          coverageInit()[142] = true;

        }
      } else {
        coverageInit()[138] = true;

      }
      // roleCode follows the same three cases.
      if (json.has("roleCode")) {
        coverageInit()[144] = true;

        if (json.isNull("roleCode")) {
          coverageInit()[145] = true;

          obj.realmSet$roleCode(null);
          coverageInit()[146] = true;

        } else {
          obj.realmSet$roleCode((String) json.getString("roleCode"));
          coverageInit()[147] = true;

        }
      } else {
        coverageInit()[143] = true;

      }
      // roleValue is applied separately from roleCode; the JSON may carry one without the other.
      if (json.has("roleValue")) {
        coverageInit()[149] = true;

        if (json.isNull("roleValue")) {
          coverageInit()[150] = true;

          obj.realmSet$roleValue(null);
          coverageInit()[151] = true;

        } else {
          obj.realmSet$roleValue((String) json.getString("roleValue"));
          coverageInit()[152] = true;

        }
      } else {
        coverageInit()[148] = true;

      }
      // email follows the same three cases.
      if (json.has("email")) {
        coverageInit()[154] = true;

        if (json.isNull("email")) {
          coverageInit()[155] = true;

          obj.realmSet$email(null);
          coverageInit()[156] = true;

        } else {
          obj.realmSet$email((String) json.getString("email"));
          coverageInit()[157] = true;

        }
      } else {
        coverageInit()[153] = true;

      }
      // badgeId follows the same three cases.
      if (json.has("badgeId")) {
        coverageInit()[159] = true;

        if (json.isNull("badgeId")) {
          coverageInit()[160] = true;

          obj.realmSet$badgeId(null);
          coverageInit()[161] = true;

        } else {
          obj.realmSet$badgeId((String) json.getString("badgeId"));
          coverageInit()[162] = true;

        }
      } else {
        coverageInit()[158] = true;

      }
      // isUser may be omitted, which leaves the stored or default value, but a null throws because
      // the column is required.
      if (json.has("isUser")) {
        coverageInit()[164] = true;

        if (json.isNull("isUser")) {
          coverageInit()[165] = true;

          coverageInit()[166] = true;

          throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
        } else {
          // getBoolean accepts JSON true or false for the flag.
          obj.realmSet$isUser((boolean) json.getBoolean("isUser"));
          coverageInit()[167] = true;

        }
      } else {
        coverageInit()[163] = true;

      }
      coverageInit()[168] = true;

      // For a new record this is the proxy from createObjectInternal; for an update it is a new
      // proxy over the existing row, now holding the written values.
      return obj;
    } catch (Throwable t) {
      // sneakyRethrow never returns normally; the throw keyword only lets the method end without a
      // return statement.
      throw sneakyRethrow(t);
    }

  }

  /**
   * Reads one JSON object from a stream into an unmanaged WorkerRecord and then copies it into the
   * realm, so this always creates a row and never updates one. Unknown names are skipped, a null
   * for serialNo or isUser throws as soon as it is read, and a missing workerId throws only after
   * the whole object has been consumed.
   */
  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static WorkerRecord createUsingJsonStream(Realm realm, JsonReader reader) {
    try {
      coverageInit()[169] = true;

      boolean jsonHasPrimaryKey = false;
      // A plain WorkerRecord, not a proxy, so realmSet$workerId on it just stores the value
      // instead of throwing.
      final WorkerRecord obj = new WorkerRecord();
      coverageInit()[170] = true;

      reader.beginObject();
      coverageInit()[171] = true;

      while (reader.hasNext()) {
        coverageInit()[172] = true;

        String name = reader.nextName();
        coverageInit()[173] = true;

        if (name.equals("serialNo")) {
          coverageInit()[174] = true;

          // The null token is skipped before the throw, leaving the reader past the value.
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            coverageInit()[177] = true;

            coverageInit()[178] = true;

            throw new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
          } else {
            coverageInit()[175] = true;

            obj.realmSet$serialNo((long) reader.nextLong());
            coverageInit()[176] = true;

          }
        } else if (name.equals("workerId")) {
          coverageInit()[179] = true;

          // Both a number and null count as a key: jsonHasPrimaryKey is set either way, so
          // {"workerId": null} passes the check below.
          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[180] = true;

            // nextInt fails on a number that does not fit an int, which aborts the whole read.
            obj.realmSet$workerId((int) reader.nextInt());
            coverageInit()[181] = true;

          } else {
            reader.skipValue();
            coverageInit()[182] = true;

            obj.realmSet$workerId(null);
            coverageInit()[183] = true;

          }
          coverageInit()[184] = true;

          jsonHasPrimaryKey = true;
        } else if (name.equals("workerFirstName")) {
          coverageInit()[185] = true;

          // Each string field accepts a JSON string or null; null is consumed with skipValue and
          // stored as null.
          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[186] = true;

            obj.realmSet$workerFirstName((String) reader.nextString());
            coverageInit()[187] = true;

          } else {
            reader.skipValue();
            coverageInit()[188] = true;

            obj.realmSet$workerFirstName(null);
            coverageInit()[189] = true;

          }
        } else if (name.equals("workerLastName")) {
          coverageInit()[190] = true;

          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[191] = true;

            obj.realmSet$workerLastName((String) reader.nextString());
            coverageInit()[192] = true;

          } else {
            reader.skipValue();
            coverageInit()[193] = true;

            obj.realmSet$workerLastName(null);
            coverageInit()[194] = true;

          }
        } else if (name.equals("roleCode")) {
          coverageInit()[195] = true;

          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[196] = true;

            obj.realmSet$roleCode((String) reader.nextString());
            coverageInit()[197] = true;

          } else {
            reader.skipValue();
            coverageInit()[198] = true;

            obj.realmSet$roleCode(null);
            coverageInit()[199] = true;

          }
        } else if (name.equals("roleValue")) {
          coverageInit()[200] = true;

          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[201] = true;

            obj.realmSet$roleValue((String) reader.nextString());
            coverageInit()[202] = true;

          } else {
            reader.skipValue();
            coverageInit()[203] = true;

            obj.realmSet$roleValue(null);
            coverageInit()[204] = true;

          }
        } else if (name.equals("email")) {
          coverageInit()[205] = true;

          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[206] = true;

            obj.realmSet$email((String) reader.nextString());
            coverageInit()[207] = true;

          } else {
            reader.skipValue();
            coverageInit()[208] = true;

            obj.realmSet$email(null);
            coverageInit()[209] = true;

          }
        } else if (name.equals("badgeId")) {
          coverageInit()[210] = true;

          if (reader.peek() != JsonToken.NULL) {
            coverageInit()[211] = true;

            obj.realmSet$badgeId((String) reader.nextString());
            coverageInit()[212] = true;

          } else {
            reader.skipValue();
            coverageInit()[213] = true;

            obj.realmSet$badgeId(null);
            coverageInit()[214] = true;

          }
        } else if (name.equals("isUser")) {
          coverageInit()[215] = true;

          // Null is rejected for the required isUser column, as in the JSONObject path.
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            coverageInit()[218] = true;

            coverageInit()[219] = true;

            throw new IllegalArgumentException("Trying to set non-nullable field 'isUser' to null.");
          } else {
            coverageInit()[216] = true;

            obj.realmSet$isUser((boolean) reader.nextBoolean());
            coverageInit()[217] = true;

          }
        } else {
          // Names outside the schema are skipped along with their whole value, including nested
          // objects or arrays.
          reader.skipValue();
          coverageInit()[220] = true;

        }
        coverageInit()[221] = true;

      }
      // Consumes the closing brace of the object that beginObject opened.
      reader.endObject();

      // The check runs after the object is fully read, so for {"email":"x"} the stream is consumed
      // first and only then the exception is thrown.
      if (!jsonHasPrimaryKey) {
        coverageInit()[222] = true;

        coverageInit()[223] = true;

        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'workerId'.");
      }
      // copyToRealm creates a new row rather than updating, so an existing row with the same
      // workerId makes it fail.
      WorkerRecord proxyObj = realm.copyToRealm(obj);
      coverageInit()[224] = true;

      return proxyObj;
    } catch (Throwable t) {
      throw sneakyRethrow(t);
    }

  }

  /**
   * Turns any WorkerRecord into a managed one in this realm. Objects this realm already manages
   * are returned as they are, and live objects from a realm on another thread are rejected. The
   * cache prevents the same source from being copied twice. With update set and a matching
   * workerId row, update overwrites that row; otherwise copy creates a new one.
   */
  public static WorkerRecord copyOrUpdate(Realm realm, WorkerRecordColumnInfo columnInfo,
      WorkerRecord object, boolean update, Map<RealmModel,RealmObjectProxy>cache,
      Set<ImportFlag>flags) {
    // Unmanaged, frozen and realm-less objects all fall through to the copy or update path below.
    if (!(object instanceof RealmObjectProxy)) {
      coverageInit()[229] = true;

    } else if (RealmObject.isFrozen(object)) {
      coverageInit()[230] = true;

    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      coverageInit()[231] = true;

    } else {
      coverageInit()[232] = true;

      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // A live object owned by a realm on another thread is rejected outright instead of being
      // read from here.
      if (otherRealm.threadId != realm.threadId) {
        coverageInit()[233] = true;

        coverageInit()[234] = true;

        throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
      }
      // A matching path means the object already lives in this realm, so it is returned unchanged.
      // A managed object from a different realm file on the same thread falls through and is
      // copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        coverageInit()[236] = true;

        return object;
      }
      coverageInit()[235] = true;

    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    coverageInit()[237] = true;

    // If this source was already handled earlier in the same operation, the earlier result is
    // reused, keeping one managed object per source.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      coverageInit()[238] = true;

      return (WorkerRecord) cachedRealmObject;
    }
    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy realmObject = null;
    boolean canUpdate = update;

    if (canUpdate) {
      coverageInit()[240] = true;

      Table table = realm.getTable(WorkerRecord.class);
      long pkColumnKey = columnInfo.workerIdColKey;
      coverageInit()[241] = true;

      long rowIndex = Table.NO_MATCH;
      // The lookup key comes from the source: workerId 7 finds the row keyed 7, and null finds the
      // row whose key is null.
      Object primaryKeyValue = object.realmGet$workerId();
      if (primaryKeyValue == null) {
        coverageInit()[242] = true;

        rowIndex = table.findFirstNull(pkColumnKey);
        coverageInit()[243] = true;

      } else {
        rowIndex = table.findFirstLong(pkColumnKey, ((Integer) primaryKeyValue).longValue());
        coverageInit()[244] = true;

      }
      if (rowIndex == Table.NO_MATCH) {
        // No matching row, so the code falls back to creating one even though an update was asked
        // for.
        canUpdate = false;
        coverageInit()[246] = true;

      } else {
        coverageInit()[245] = true;

        try {
          // Same context pattern as in the JSON path: set, construct, then clear on every exit.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          coverageInit()[247] = true;

          realmObject = new com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy();
          coverageInit()[248] = true;

          // Cached before update runs, so another occurrence of the same source in this call
          // returns this proxy.
          cache.put(object, realmObject);
          coverageInit()[249] = true;

        } catch (Throwable e) {
          objectContext.clear();
          coverageInit()[251] = true;

          throw e;
        }
        objectContext.clear();
        coverageInit()[250] = true;

      }
    } else {
      coverageInit()[239] = true;

    }
    WorkerRecord proxyObject;
    if (canUpdate) {
      // update writes all nine columns from the source over the matched row and returns the proxy
      // built above.
      proxyObject = update(realm, columnInfo, realmObject, object, cache, flags);
      coverageInit()[252] = true;

    } else {
      // copy still gets the caller's original update flag, not the local canUpdate.
      proxyObject = copy(realm, columnInfo, object, update, cache, flags);
      coverageInit()[253] = true;

    }
    coverageInit()[254] = true;

    return proxyObject;

  }

  /**
   * Creates a new row holding all nine values of newObject and returns a proxy bound to it. The
   * primary key goes into the builder with the other columns. A source already in the cache
   * returns its earlier copy instead.
   */
  public static WorkerRecord copy(Realm realm, WorkerRecordColumnInfo columnInfo,
      WorkerRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy>cache,
      Set<ImportFlag>flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      coverageInit()[255] = true;

      return (WorkerRecord) cachedRealmObject;
    }
    coverageInit()[256] = true;

    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[257] = true;

    // The builder gathers values by column key and writes nothing until createNewObject; flags are
    // passed through to it unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    coverageInit()[258] = true;


    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
    coverageInit()[259] = true;

    // workerId may be null here; the Integer is handed to the builder as it is.
    builder.addInteger(columnInfo.workerIdColKey, newObject.realmGet$workerId());
    coverageInit()[260] = true;

    builder.addString(columnInfo.workerFirstNameColKey, newObject.realmGet$workerFirstName());
    coverageInit()[261] = true;

    builder.addString(columnInfo.workerLastNameColKey, newObject.realmGet$workerLastName());
    coverageInit()[262] = true;

    builder.addString(columnInfo.roleCodeColKey, newObject.realmGet$roleCode());
    coverageInit()[263] = true;

    builder.addString(columnInfo.roleValueColKey, newObject.realmGet$roleValue());
    coverageInit()[264] = true;

    builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
    coverageInit()[265] = true;

    builder.addString(columnInfo.badgeIdColKey, newObject.realmGet$badgeId());
    coverageInit()[266] = true;

    builder.addBoolean(columnInfo.isUserColKey, newObject.realmGet$isUser());
    coverageInit()[267] = true;


    // Create the underlying object and cache it
    UncheckedRow row = builder.createNewObject();
    // The row comes into being here, with every collected value set at once.
    coverageInit()[268] = true;

    // Wraps the new row in a proxy that does not accept defaults, so construction leaves the
    // values just written intact.
    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    coverageInit()[269] = true;

    // Keyed by the source object, so later lookups for it during the same operation return this
    // proxy.
    cache.put(newObject, realmObjectCopy);
    coverageInit()[270] = true;

    return realmObjectCopy;

  }

  /**
   * Writes one object as a new row and returns the row's key, without creating a proxy. An object
   * this realm already manages just returns its existing key. Otherwise a row with the same
   * workerId makes Table.throwDuplicatePrimaryKeyException throw. Null strings are not written, so
   * those columns keep the new row's initial value.
   */
  public static long insert(Realm realm, WorkerRecord object, Map<RealmModel,Long>cache) {
    if (!(object instanceof RealmObjectProxy)) {
      coverageInit()[271] = true;

    } else if (RealmObject.isFrozen(object)) {
      coverageInit()[272] = true;

    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      coverageInit()[273] = true;

    } else {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A matching realm path means the object already lives here, so its key is returned and
      // nothing is written.
      if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
        coverageInit()[275] = true;

        long objectKey = CommonHelpers.objectKey(proxy);
        coverageInit()[276] = true;

        return objectKey;
      }
      coverageInit()[274] = true;

    }
    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[277] = true;

    // The native pointer lets the static Table.native* calls below write directly, without
    // building Row objects.
    long tableNativePtr = table.getNativePtr();
    coverageInit()[278] = true;

    WorkerRecordColumnInfo columnInfo = (WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class);
    long pkColumnKey = columnInfo.workerIdColKey;
    coverageInit()[279] = true;

    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$workerId();
    if (primaryKeyValue == null) {
      coverageInit()[280] = true;

      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      coverageInit()[281] = true;

    } else {
      // Searches with the int value; for example workerId 12 looks for 12 in the key column.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$workerId().intValue());
      coverageInit()[282] = true;

    }
    if (rowIndex == Table.NO_MATCH) {
      coverageInit()[283] = true;

      // The row is created with its key already in place, so the key column is never written
      // afterwards.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
      coverageInit()[284] = true;

    } else {
      // An existing key is an error for insert; insertOrUpdate reuses the row instead.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      coverageInit()[285] = true;

    }
    // Recorded before the fields are written; the value stored is the row key, which is also what
    // the method returns.
    cache.put(object, rowIndex);
    coverageInit()[286] = true;

    // The trailing false marks each of these writes as an explicit value, not a default.
    Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
    coverageInit()[287] = true;

    String realmGet$workerFirstName = object.realmGet$workerFirstName();
    // A null string is skipped rather than written as null, because the row was just created and
    // holds no older value.
    if (realmGet$workerFirstName != null) {
      coverageInit()[289] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
      coverageInit()[290] = true;

    } else {
      coverageInit()[288] = true;

    }
    String realmGet$workerLastName = object.realmGet$workerLastName();
    if (realmGet$workerLastName != null) {
      coverageInit()[292] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
      coverageInit()[293] = true;

    } else {
      coverageInit()[291] = true;

    }
    String realmGet$roleCode = object.realmGet$roleCode();
    if (realmGet$roleCode != null) {
      coverageInit()[295] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, realmGet$roleCode, false);
      coverageInit()[296] = true;

    } else {
      coverageInit()[294] = true;

    }
    String realmGet$roleValue = object.realmGet$roleValue();
    if (realmGet$roleValue != null) {
      coverageInit()[298] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.roleValueColKey, rowIndex, realmGet$roleValue, false);
      coverageInit()[299] = true;

    } else {
      coverageInit()[297] = true;

    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      coverageInit()[301] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      coverageInit()[302] = true;

    } else {
      coverageInit()[300] = true;

    }
    String realmGet$badgeId = object.realmGet$badgeId();
    if (realmGet$badgeId != null) {
      coverageInit()[304] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
      coverageInit()[305] = true;

    } else {
      coverageInit()[303] = true;

    }
    // isUser is a primitive, so unlike the strings it is always written.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, rowIndex, object.realmGet$isUser(), false);
    coverageInit()[306] = true;

    return rowIndex;

  }

  /**
   * Bulk form of insert: table, pointer and column info are fetched once and reused for every
   * object. Objects already in the cache are skipped, so one instance appearing twice is written
   * once. Managed objects of this realm are cached with their existing key and not written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long>cache) {
    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[307] = true;

    long tableNativePtr = table.getNativePtr();
    coverageInit()[308] = true;

    WorkerRecordColumnInfo columnInfo = (WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class);
    long pkColumnKey = columnInfo.workerIdColKey;
    coverageInit()[309] = true;

    WorkerRecord object = null;

    while (objects.hasNext()) {
      coverageInit()[310] = true;

      // The cast assumes the iterator yields only WorkerRecord instances.
      object = (WorkerRecord) objects.next();
      coverageInit()[311] = true;

      // An object seen earlier, in this loop or in a prior call sharing the same cache, is not
      // written again. Two different objects with the same workerId are not caught here; they
      // reach the key check below.
      if(cache.containsKey(object)) {
        coverageInit()[312] = true;

        continue;
      }
      if (!(object instanceof RealmObjectProxy)) {
        coverageInit()[313] = true;

      } else if (RealmObject.isFrozen(object)) {
        coverageInit()[314] = true;

      } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
        coverageInit()[315] = true;

      } else {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
          coverageInit()[317] = true;

          // The key is read straight from the proxy's row and cached so later references resolve
          // to it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          coverageInit()[318] = true;

          continue;
        }
        coverageInit()[316] = true;

      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$workerId();
      if (primaryKeyValue == null) {
        coverageInit()[319] = true;

        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        coverageInit()[320] = true;

      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$workerId().intValue());
        coverageInit()[321] = true;

      }
      if (rowIndex == Table.NO_MATCH) {
        coverageInit()[322] = true;

        // New rows get their key at creation, as in the single-object insert.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
        coverageInit()[323] = true;

      } else {
        // A second object with an existing key fails here, ending the loop partway through the
        // iterator.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        coverageInit()[324] = true;

      }
      // Cached before the column writes, matching the single-object insert.
      cache.put(object, rowIndex);
      coverageInit()[325] = true;

      Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
      coverageInit()[326] = true;

      String realmGet$workerFirstName = object.realmGet$workerFirstName();
      // Null strings are skipped for the same reason as in the single insert: the row is new.
      if (realmGet$workerFirstName != null) {
        coverageInit()[328] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
        coverageInit()[329] = true;

      } else {
        coverageInit()[327] = true;

      }
      String realmGet$workerLastName = object.realmGet$workerLastName();
      if (realmGet$workerLastName != null) {
        coverageInit()[331] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
        coverageInit()[332] = true;

      } else {
        coverageInit()[330] = true;

      }
      String realmGet$roleCode = object.realmGet$roleCode();
      if (realmGet$roleCode != null) {
        coverageInit()[334] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, realmGet$roleCode, false);
        coverageInit()[335] = true;

      } else {
        coverageInit()[333] = true;

      }
      String realmGet$roleValue = object.realmGet$roleValue();
      if (realmGet$roleValue != null) {
        coverageInit()[337] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.roleValueColKey, rowIndex, realmGet$roleValue, false);
        coverageInit()[338] = true;

      } else {
        coverageInit()[336] = true;

      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
        coverageInit()[340] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        coverageInit()[341] = true;

      } else {
        coverageInit()[339] = true;

      }
      String realmGet$badgeId = object.realmGet$badgeId();
      if (realmGet$badgeId != null) {
        coverageInit()[343] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
        coverageInit()[344] = true;

      } else {
        coverageInit()[342] = true;

      }
      // The last write for this object; the loop then moves to the next one.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, rowIndex, object.realmGet$isUser(), false);
      coverageInit()[345] = true;

    }
    coverageInit()[346] = true;

  }

  /**
   * Like insert, but an existing row with the same workerId is reused and overwritten instead of
   * raising a duplicate key error. Every string column is written, with null written as null,
   * because a reused row may hold older values that must be cleared.
   */
  public static long insertOrUpdate(Realm realm, WorkerRecord object,
      Map<RealmModel,Long>cache) {
    if (!(object instanceof RealmObjectProxy)) {
      coverageInit()[347] = true;

    } else if (RealmObject.isFrozen(object)) {
      coverageInit()[348] = true;

    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      coverageInit()[349] = true;

    } else {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // An object this realm already manages is returned by key without any write.
      if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
        coverageInit()[351] = true;

        long objectKey = CommonHelpers.objectKey(proxy);
        coverageInit()[352] = true;

        return objectKey;
      }
      coverageInit()[350] = true;

    }
    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[353] = true;

    long tableNativePtr = table.getNativePtr();
    coverageInit()[354] = true;

    WorkerRecordColumnInfo columnInfo = (WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class);
    long pkColumnKey = columnInfo.workerIdColKey;
    coverageInit()[355] = true;

    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$workerId();
    if (primaryKeyValue == null) {
      coverageInit()[356] = true;

      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      coverageInit()[357] = true;

    } else {
      // Looks up the int key; a match means the existing row is overwritten below.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$workerId().intValue());
      coverageInit()[358] = true;

    }
    // Only a missing key leads to a new row.
    if (rowIndex == Table.NO_MATCH) {
      coverageInit()[360] = true;

      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
      coverageInit()[361] = true;

    } else {
      // Matched row: it is reused as is, and every column below is written over it.
      coverageInit()[359] = true;

    }
    // Cached whether the row is new or reused, so either way the source maps to its row key.
    cache.put(object, rowIndex);
    coverageInit()[362] = true;

    Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
    coverageInit()[363] = true;

    String realmGet$workerFirstName = object.realmGet$workerFirstName();
    if (realmGet$workerFirstName != null) {
      coverageInit()[364] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
      coverageInit()[365] = true;

    } else {
      // Null clears the old value; skipping it as insert does would leave stale data in a reused
      // row.
      Table.nativeSetNull(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, false);
      coverageInit()[366] = true;

    }
    String realmGet$workerLastName = object.realmGet$workerLastName();
    if (realmGet$workerLastName != null) {
      coverageInit()[367] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
      coverageInit()[368] = true;

    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, false);
      coverageInit()[369] = true;

    }
    String realmGet$roleCode = object.realmGet$roleCode();
    if (realmGet$roleCode != null) {
      coverageInit()[370] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, realmGet$roleCode, false);
      coverageInit()[371] = true;

    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, false);
      coverageInit()[372] = true;

    }
    String realmGet$roleValue = object.realmGet$roleValue();
    if (realmGet$roleValue != null) {
      coverageInit()[373] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.roleValueColKey, rowIndex, realmGet$roleValue, false);
      coverageInit()[374] = true;

    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.roleValueColKey, rowIndex, false);
      coverageInit()[375] = true;

    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      coverageInit()[376] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
      coverageInit()[377] = true;

    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
      coverageInit()[378] = true;

    }
    String realmGet$badgeId = object.realmGet$badgeId();
    if (realmGet$badgeId != null) {
      coverageInit()[379] = true;

      Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
      coverageInit()[380] = true;

    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, false);
      coverageInit()[381] = true;

    }
    // The boolean is always written, replacing any previous value.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, rowIndex, object.realmGet$isUser(), false);
    coverageInit()[382] = true;

    return rowIndex;

  }

  /**
   * Bulk form of insertOrUpdate, fetching table, pointer and column info once. Cached objects are
   * skipped, managed objects of this realm are cached by key, and every other object either
   * updates the row holding its workerId or creates one. Two objects with the same key in one
   * batch both write to that row, and the later one's values remain.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long>cache) {
    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[383] = true;

    long tableNativePtr = table.getNativePtr();
    coverageInit()[384] = true;

    WorkerRecordColumnInfo columnInfo = (WorkerRecordColumnInfo) realm.getSchema().getColumnInfo(WorkerRecord.class);
    long pkColumnKey = columnInfo.workerIdColKey;
    coverageInit()[385] = true;

    WorkerRecord object = null;

    while (objects.hasNext()) {
      coverageInit()[386] = true;

      object = (WorkerRecord) objects.next();
      coverageInit()[387] = true;

      // An instance already handled in this batch or an earlier call with the same cache is
      // skipped.
      if(cache.containsKey(object)) {
        coverageInit()[388] = true;

        continue;
      }
      if (!(object instanceof RealmObjectProxy)) {
        coverageInit()[389] = true;

      } else if (RealmObject.isFrozen(object)) {
        coverageInit()[390] = true;

      } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
        coverageInit()[391] = true;

      } else {
        RealmObjectProxy proxy = (RealmObjectProxy)object;
        if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
          coverageInit()[393] = true;

          // A managed object from this realm is recorded by its row key and nothing is written for
          // it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          coverageInit()[394] = true;

          continue;
        }
        coverageInit()[392] = true;

      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$workerId();
      if (primaryKeyValue == null) {
        coverageInit()[395] = true;

        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        coverageInit()[396] = true;

      } else {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$workerId().intValue());
        coverageInit()[397] = true;

      }
      if (rowIndex == Table.NO_MATCH) {
        coverageInit()[399] = true;

        // Missing key: a new row is created holding it.
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$workerId());
        coverageInit()[400] = true;

      } else {
        coverageInit()[398] = true;

      }
      // Every processed object is mapped to the row it ended up in.
      cache.put(object, rowIndex);
      coverageInit()[401] = true;

      Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
      coverageInit()[402] = true;

      String realmGet$workerFirstName = object.realmGet$workerFirstName();
      if (realmGet$workerFirstName != null) {
        coverageInit()[403] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, realmGet$workerFirstName, false);
        coverageInit()[404] = true;

      } else {
        // Nulls are written explicitly so a reused row loses its earlier value.
        Table.nativeSetNull(tableNativePtr, columnInfo.workerFirstNameColKey, rowIndex, false);
        coverageInit()[405] = true;

      }
      String realmGet$workerLastName = object.realmGet$workerLastName();
      if (realmGet$workerLastName != null) {
        coverageInit()[406] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, realmGet$workerLastName, false);
        coverageInit()[407] = true;

      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.workerLastNameColKey, rowIndex, false);
        coverageInit()[408] = true;

      }
      String realmGet$roleCode = object.realmGet$roleCode();
      if (realmGet$roleCode != null) {
        coverageInit()[409] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, realmGet$roleCode, false);
        coverageInit()[410] = true;

      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.roleCodeColKey, rowIndex, false);
        coverageInit()[411] = true;

      }
      String realmGet$roleValue = object.realmGet$roleValue();
      if (realmGet$roleValue != null) {
        coverageInit()[412] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.roleValueColKey, rowIndex, realmGet$roleValue, false);
        coverageInit()[413] = true;

      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.roleValueColKey, rowIndex, false);
        coverageInit()[414] = true;

      }
      String realmGet$email = object.realmGet$email();
      if (realmGet$email != null) {
        coverageInit()[415] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.emailColKey, rowIndex, realmGet$email, false);
        coverageInit()[416] = true;

      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.emailColKey, rowIndex, false);
        coverageInit()[417] = true;

      }
      String realmGet$badgeId = object.realmGet$badgeId();
      if (realmGet$badgeId != null) {
        coverageInit()[418] = true;

        Table.nativeSetString(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, realmGet$badgeId, false);
        coverageInit()[419] = true;

      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.badgeIdColKey, rowIndex, false);
        coverageInit()[420] = true;

      }
      // Overwrites the flag on new and reused rows alike.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isUserColKey, rowIndex, object.realmGet$isUser(), false);
      coverageInit()[421] = true;

    }
    coverageInit()[422] = true;

  }

  /**
   * Builds an unmanaged WorkerRecord holding the values of a managed one. currentDepth and
   * maxDepth limit how deep copying goes, and the cache maps each source to its copy and the
   * shallowest depth at which it was reached. The model has no link fields, so depth only decides
   * whether this one object is copied.
   */
  public static WorkerRecord createDetachedCopy(WorkerRecord realmObject, int currentDepth,
      int maxDepth, Map<RealmModel,CacheData<RealmModel>>cache) {
    // Beyond maxDepth nothing is copied: with maxDepth 0, depth 0 copies and depth 1 returns null.
    if (currentDepth > maxDepth) {
      coverageInit()[423] = true;

      coverageInit()[425] = true;

      return null;
    }
    if (realmObject == null) {
      coverageInit()[424] = true;

      coverageInit()[425] = true;

      return null;
    }
    // Looks up whether this source already has a copy from earlier in the same detach operation.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WorkerRecord obj;

    if (cachedObject == null) {
      coverageInit()[426] = true;

      obj = new WorkerRecord();
      coverageInit()[427] = true;

      // The copy is cached before its fields are filled, keyed by the source and tagged with the
      // current depth.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, obj));
      coverageInit()[428] = true;

    } else {
      // A copy made at the same or a shallower depth is reused; one made at depth 1 is returned
      // when reached again at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        coverageInit()[429] = true;

        return (WorkerRecord) cachedObject.object;
      }
      // Reached shallower than before, for example depth 0 after depth 2: the same copy object is
      // refilled and its minDepth lowered, so earlier references to it see the refreshed values.
      obj = (WorkerRecord) cachedObject.object;
      cachedObject.minDepth = currentDepth;
      coverageInit()[430] = true;

    }
    coverageInit()[431] = true;

    obj.realmSet$serialNo(realmObject.realmGet$serialNo());
    coverageInit()[432] = true;

    // obj is a plain WorkerRecord, so setting workerId works here, unlike on a built proxy.
    obj.realmSet$workerId(realmObject.realmGet$workerId());
    coverageInit()[433] = true;

    obj.realmSet$workerFirstName(realmObject.realmGet$workerFirstName());
    coverageInit()[434] = true;

    obj.realmSet$workerLastName(realmObject.realmGet$workerLastName());
    coverageInit()[435] = true;

    obj.realmSet$roleCode(realmObject.realmGet$roleCode());
    coverageInit()[436] = true;

    obj.realmSet$roleValue(realmObject.realmGet$roleValue());
    coverageInit()[437] = true;

    obj.realmSet$email(realmObject.realmGet$email());
    coverageInit()[438] = true;

    obj.realmSet$badgeId(realmObject.realmGet$badgeId());
    coverageInit()[439] = true;

    obj.realmSet$isUser(realmObject.realmGet$isUser());
    coverageInit()[440] = true;

    // The result holds only values and has no tie to the realm or row.
    return obj;

  }

  /**
   * Wraps an existing row in a new proxy: set the shared object context, construct, then clear.
   */
  private static com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // The new proxy is built without accepting default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    coverageInit()[225] = true;

    // false means defaults are not accepted, so construction cannot overwrite values just written
    // to the row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkerRecord.class), false, Collections.<String> emptyList());
    coverageInit()[226] = true;

    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy obj = new com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy();
    coverageInit()[227] = true;

    // Clearing keeps the next proxy construction from picking up this row.
    objectContext.clear();
    coverageInit()[228] = true;

    return obj;

  }

  /**
   * Writes every column of newObject onto the row behind realmObject and returns realmObject. The
   * primary key is included among the values, and the builder receives the caller's flags.
   */
  public static WorkerRecord update(Realm realm, WorkerRecordColumnInfo columnInfo,
      WorkerRecord realmObject, WorkerRecord newObject, Map<RealmModel,RealmObjectProxy>cache,
      Set<ImportFlag>flags) {
    coverageInit()[441] = true;

    Table table = realm.getTable(WorkerRecord.class);
    coverageInit()[442] = true;

    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    coverageInit()[443] = true;


    // Each value comes from newObject, the source, not from the managed target.
    builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
    coverageInit()[444] = true;

    builder.addInteger(columnInfo.workerIdColKey, newObject.realmGet$workerId());
    coverageInit()[445] = true;

    builder.addString(columnInfo.workerFirstNameColKey, newObject.realmGet$workerFirstName());
    coverageInit()[446] = true;

    builder.addString(columnInfo.workerLastNameColKey, newObject.realmGet$workerLastName());
    coverageInit()[447] = true;

    builder.addString(columnInfo.roleCodeColKey, newObject.realmGet$roleCode());
    coverageInit()[448] = true;

    builder.addString(columnInfo.roleValueColKey, newObject.realmGet$roleValue());
    coverageInit()[449] = true;

    builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
    coverageInit()[450] = true;

    builder.addString(columnInfo.badgeIdColKey, newObject.realmGet$badgeId());
    coverageInit()[451] = true;

    builder.addBoolean(columnInfo.isUserColKey, newObject.realmGet$isUser());
    coverageInit()[452] = true;

    // Applies the collected values to the existing row that holds the same primary key.
    builder.updateExistingObject();
    coverageInit()[453] = true;

    // realmObject is the proxy created in copyOrUpdate, so it already reflects the new values.
    return realmObject;

  }

  @Override
  public String toString() {
    // Checked first because the getters below would fail on an invalid object.
    if (!RealmObject.isValid(this)) {
      coverageInit()[454] = true;

      return "Invalid object";
    }
    // Output looks like WorkerRecord = proxy[{serialNo:7},{workerId:null},...,{isUser:false}],
    // with each field wrapped in braces and separated by commas.
    StringBuilder stringBuilder = new StringBuilder("WorkerRecord = proxy[");
    coverageInit()[455] = true;

    stringBuilder.append("{serialNo:");
    coverageInit()[456] = true;

    stringBuilder.append(realmGet$serialNo());
    coverageInit()[457] = true;

    stringBuilder.append("}");
    coverageInit()[458] = true;

    stringBuilder.append(",");
    coverageInit()[459] = true;

    stringBuilder.append("{workerId:");
    coverageInit()[460] = true;

    Object workerId;
    // A null key prints as the text null, as does each null string field below.
    if (realmGet$workerId() != null) {
      workerId = realmGet$workerId();
      coverageInit()[461] = true;
    } else {
      coverageInit()[462] = true;
      workerId = "null";
    }
    stringBuilder.append(workerId);
    coverageInit()[463] = true;

    stringBuilder.append("}");
    coverageInit()[464] = true;

    stringBuilder.append(",");
    coverageInit()[465] = true;

    stringBuilder.append("{workerFirstName:");
    coverageInit()[466] = true;

    String workerFirstName;
    if (realmGet$workerFirstName() != null) {
      workerFirstName = realmGet$workerFirstName();
      coverageInit()[467] = true;
    } else {
      coverageInit()[468] = true;
      workerFirstName = "null";
    }
    stringBuilder.append(workerFirstName);
    coverageInit()[469] = true;

    stringBuilder.append("}");
    coverageInit()[470] = true;

    stringBuilder.append(",");
    coverageInit()[471] = true;

    stringBuilder.append("{workerLastName:");
    coverageInit()[472] = true;

    String workerLastName;
    if (realmGet$workerLastName() != null) {
      workerLastName = realmGet$workerLastName();
      coverageInit()[473] = true;
    } else {
      coverageInit()[474] = true;
      workerLastName = "null";
    }
    stringBuilder.append(workerLastName);
    coverageInit()[475] = true;

    stringBuilder.append("}");
    coverageInit()[476] = true;

    stringBuilder.append(",");
    coverageInit()[477] = true;

    stringBuilder.append("{roleCode:");
    coverageInit()[478] = true;

    String roleCode;
    if (realmGet$roleCode() != null) {
      roleCode = realmGet$roleCode();
      coverageInit()[479] = true;
    } else {
      coverageInit()[480] = true;
      roleCode = "null";
    }
    stringBuilder.append(roleCode);
    coverageInit()[481] = true;

    stringBuilder.append("}");
    coverageInit()[482] = true;

    stringBuilder.append(",");
    coverageInit()[483] = true;

    stringBuilder.append("{roleValue:");
    coverageInit()[484] = true;

    String roleValue;
    if (realmGet$roleValue() != null) {
      roleValue = realmGet$roleValue();
      coverageInit()[485] = true;
    } else {
      coverageInit()[486] = true;
      roleValue = "null";
    }
    stringBuilder.append(roleValue);
    coverageInit()[487] = true;

    stringBuilder.append("}");
    coverageInit()[488] = true;

    stringBuilder.append(",");
    coverageInit()[489] = true;

    stringBuilder.append("{email:");
    coverageInit()[490] = true;

    String email;
    if (realmGet$email() != null) {
      email = realmGet$email();
      coverageInit()[491] = true;
    } else {
      coverageInit()[492] = true;
      email = "null";
    }
    stringBuilder.append(email);
    coverageInit()[493] = true;

    stringBuilder.append("}");
    coverageInit()[494] = true;

    stringBuilder.append(",");
    coverageInit()[495] = true;

    stringBuilder.append("{badgeId:");
    coverageInit()[496] = true;

    String badgeId;
    if (realmGet$badgeId() != null) {
      badgeId = realmGet$badgeId();
      coverageInit()[497] = true;
    } else {
      coverageInit()[498] = true;
      badgeId = "null";
    }
    stringBuilder.append(badgeId);
    coverageInit()[499] = true;

    stringBuilder.append("}");
    coverageInit()[500] = true;

    stringBuilder.append(",");
    coverageInit()[501] = true;

    stringBuilder.append("{isUser:");
    coverageInit()[502] = true;

    // Printed last, followed by the closing bracket.
    stringBuilder.append(realmGet$isUser());
    coverageInit()[503] = true;

    stringBuilder.append("}");
    coverageInit()[504] = true;

    stringBuilder.append("]");
    coverageInit()[505] = true;

    String result = stringBuilder.toString();
    coverageInit()[506] = true;

    return result;

  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    coverageInit()[507] = true;

    return proxyState;
  }

  /**
   * Combines realm path, table name and row key. Equal proxies share all three, so they always
   * hash alike, even though equals also compares frozen state and version.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    coverageInit()[508] = true;

    String tableName = CommonHelpers.tableName(proxyState);
    coverageInit()[509] = true;

    long rowIndex = proxyState.getRow$realm().getObjectKey();
    coverageInit()[510] = true;


    // Worked example: with all three hashes 0 and key 5, result goes 17, 527, 16337, then 506447 +
    // 5 = 506452.
    int result = 17;
    int realmNameHash;
    if (realmName != null) {
      realmNameHash = realmName.hashCode();
      coverageInit()[511] = true;
    } else {
      coverageInit()[512] = true;
      realmNameHash = 0;
    }
    // A null path adds 0 instead of throwing.
    result = 31 * result + realmNameHash;
    coverageInit()[513] = true;

    int tableNameHash = 0;
    if (tableName != null) {
      tableNameHash = tableName.hashCode();
      coverageInit()[514] = true;
    } else {
      coverageInit()[515] = true;
    }
    result = 31 * result + tableNameHash;
    // Folds the 64-bit key into 32 bits: for key 2^32 + 1, the high word 1 is XORed into the low
    // word 1, giving 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    coverageInit()[516] = true;

    return result;

  }

  /**
   * Two proxies are equal only when they point to the same row key in the same table of the same
   * realm file, are both frozen or both live, and their realms are at the same version. Field
   * values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      coverageInit()[517] = true;

      return true;
    }
    if (o == null) {
      coverageInit()[518] = true;

      coverageInit()[520] = true;

      return false;
    }
    // Exact class check, so a plain WorkerRecord never equals a proxy even when every field
    // matches.
    if (getClass() != o.getClass()) {
      coverageInit()[519] = true;

      coverageInit()[520] = true;

      return false;
    }
    com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy aWorkerRecord = (com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy)o;
    coverageInit()[521] = true;


    BaseRealm realm = this.proxyState.getRealm$realm();
    coverageInit()[522] = true;

    BaseRealm otherRealm = aWorkerRecord.proxyState.getRealm$realm();
    coverageInit()[523] = true;

    String path = realm.getPath();
    coverageInit()[524] = true;

    String otherPath = otherRealm.getPath();
    coverageInit()[525] = true;

    // Paths compare equal when both are null or both hold the same text.
    if (path != null) {
      if (!path.equals(otherPath)) {
        coverageInit()[527] = true;

        coverageInit()[530] = true;

        return false;
      }
      coverageInit()[526] = true;
    } else {
      if (otherPath != null) {
        coverageInit()[529] = true;

        coverageInit()[530] = true;

        return false;
      }
      coverageInit()[528] = true;
    }

    // A frozen snapshot and a live object for the same row are not equal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      coverageInit()[531] = true;

      return false;
    }

    // Objects read at different versions of the realm are not equal, even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      coverageInit()[532] = true;

      return false;
    }
    String tableName = CommonHelpers.tableName(this.proxyState);
    coverageInit()[533] = true;

    String otherTableName = CommonHelpers.tableName(aWorkerRecord.proxyState);
    coverageInit()[534] = true;

    if (tableName != null) {
      if (!tableName.equals(otherTableName)) {
        coverageInit()[536] = true;

        coverageInit()[539] = true;

        return false;
      }
      coverageInit()[535] = true;
    } else {
      if (otherTableName != null) {
        coverageInit()[538] = true;

        coverageInit()[539] = true;

        return false;
      }
      coverageInit()[537] = true;
    }

    // Last check: the same row key means the same record.
    if (this.proxyState.getRow$realm().getObjectKey() != aWorkerRecord.proxyState.getRow$realm().getObjectKey()) {
      coverageInit()[540] = true;

      return false;
    }
    coverageInit()[541] = true;

    return true;

  }

  /**
   * Maps each field to its column key in the current schema. The keys are read from the schema
   * once and copied between instances by copy, so proxies never look up column names on each
   * access.
   */
  public static final class WorkerRecordColumnInfo extends ColumnInfo {
    private static transient boolean[] coverageData;

    public long serialNoColKey;
    public long workerIdColKey;
    public long workerFirstNameColKey;
    public long workerLastNameColKey;
    public long roleCodeColKey;
    public long roleValueColKey;
    public long emailColKey;
    public long badgeIdColKey;
    public long isUserColKey;

    public WorkerRecordColumnInfo(OsSchemaInfo schemaInfo) {
      // 9 is the number of columns registered below.
      super(9);
      coverageInit()[0] = true;

      // All nine keys below are resolved against this one class schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkerRecord");
      coverageInit()[1] = true;

      // Each field uses the same name on the Java side and in the table.
      this.serialNoColKey = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
      coverageInit()[2] = true;

      this.workerIdColKey = addColumnDetails("workerId", "workerId", objectSchemaInfo);
      coverageInit()[3] = true;

      this.workerFirstNameColKey = addColumnDetails("workerFirstName", "workerFirstName", objectSchemaInfo);
      coverageInit()[4] = true;

      this.workerLastNameColKey = addColumnDetails("workerLastName", "workerLastName", objectSchemaInfo);
      coverageInit()[5] = true;

      this.roleCodeColKey = addColumnDetails("roleCode", "roleCode", objectSchemaInfo);
      coverageInit()[6] = true;

      this.roleValueColKey = addColumnDetails("roleValue", "roleValue", objectSchemaInfo);
      coverageInit()[7] = true;

      this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      coverageInit()[8] = true;

      this.badgeIdColKey = addColumnDetails("badgeId", "badgeId", objectSchemaInfo);
      coverageInit()[9] = true;

      this.isUserColKey = addColumnDetails("isUser", "isUser", objectSchemaInfo);
      coverageInit()[10] = true;

    }

    /**
     * Copy constructor used by copy(boolean): the base class receives src and mutable, then the
     * nine keys are copied across.
     */
    public WorkerRecordColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      coverageInit()[11] = true;

      copy(src, this);
      coverageInit()[12] = true;

    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      // Returns a new instance with the same keys; the mutable flag goes to the base class.
      WorkerRecordColumnInfo columnInfo = new WorkerRecordColumnInfo(this, mutable);
      coverageInit()[13] = true;

      return columnInfo;
    }

    /**
     * Copies only the nine keys. Both arguments must be WorkerRecordColumnInfo, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final WorkerRecordColumnInfo src = (WorkerRecordColumnInfo) rawSrc;
      final WorkerRecordColumnInfo dst = (WorkerRecordColumnInfo) rawDst;
      dst.serialNoColKey = src.serialNoColKey;
      dst.workerIdColKey = src.workerIdColKey;
      dst.workerFirstNameColKey = src.workerFirstNameColKey;
      dst.workerLastNameColKey = src.workerLastNameColKey;
      dst.roleCodeColKey = src.roleCodeColKey;
      dst.roleValueColKey = src.roleValueColKey;
      dst.emailColKey = src.emailColKey;
      dst.badgeIdColKey = src.badgeIdColKey;
      dst.isUserColKey = src.isUserColKey;
      coverageInit()[14] = true;

    }

    /**
     * Same lazy fetch and cache as the outer coverageInit, with a separate array for this nested
     * class.
     */
    private static boolean[] coverageInit() {
      boolean[] cd = coverageData;
      if (cd != null)
        return cd;

      cd = Offline.getProbes(-1516840074505443707L, "io/realm/com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy$WorkerRecordColumnInfo", 15);

      coverageData = cd;
      return cd;
    }
  }

  /**
   * Requests an array of 543 probes, which is why the indexes used across the class run from 0 to
   * 542.
   */
  private static boolean[] coverageInit() {
    boolean[] cd = coverageData;
    if (cd != null)
      return cd;

    cd = Offline.getProbes(-8526702077031595312L, "io/realm/com_am_shared_worker_model_storage_records_WorkerRecordRealmProxy", 543);

    coverageData = cd;
    return cd;
  }

  /**
   * Rethrows any Throwable without wrapping it. The cast to T is erased at runtime, so a checked
   * exception passes out of methods that do not declare it. Callers write throw sneakyRethrow(t)
   * only to end their control flow, since this method never returns.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    throw (T) t;
  }
}
