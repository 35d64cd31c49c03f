/*
 * Maps the ArchivedLocationStatusRecord model onto a Realm table that has an int primary key "id"
 * and a required boolean "dialogDismissStatus". A proxy instance is bound to one row through
 * ProxyState. realm$injectObjectContext fills that state from the thread-local object context,
 * which newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set just before
 * constructing a proxy and clear right after. The static helpers do four jobs: build the expected
 * schema and column keys, turn JSON or unmanaged objects into rows (copy, update, insert,
 * insertOrUpdate), and rebuild unmanaged copies with createDetachedCopy. Each method first fetches
 * a JaCoCo probe array and sets one slot per branch reached; these marks never change a result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.usersettings.records.ArchivedLocationStatusRecord;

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
 * Extends the model so instances can be handed out wherever ArchivedLocationStatusRecord is
 * expected. The getters and setters below read and write the bound row rather than Java fields.
 */
@SuppressWarnings("all")
public class com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy extends ArchivedLocationStatusRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface {

  /**
   * Holds the internal class name as a constant. It is the same string used for the schema lookup
   * and the schema builder further down.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ArchivedLocationStatusRecord";

    public ClassNameHelper() {
      boolean[] $ = initCoverage();
      $[0] = true;
    }

    /**
     * Probe array cached after the first initCoverage call. It is static, so all instances of this
     * nested class share it.
     */
    private static transient boolean[] coverageData;

    private static boolean[] initCoverage() {
      boolean[] coverage = coverageData;
      if (coverage == null) {
        // The last argument is the slot count, and this helper only ever sets slot 0.
        coverage = Offline.getProbes(9196581797883962185L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy$ClassNameHelper", 1);
        coverageData = coverage;
      }
      return coverage;
    }
  }

  /**
   * Caches the native column keys of the two properties, resolved by name once, so each getter and
   * setter can address its column directly instead of searching by name.
   */
  public static final class ArchivedLocationStatusRecordColumnInfo extends ColumnInfo {
    public long idColKey;
    public long dialogDismissStatusColKey;

    public ArchivedLocationStatusRecordColumnInfo(OsSchemaInfo schemaInfo) {
      // Capacity for exactly two columns, matching the two addColumnDetails calls below.
      super(2);
      boolean[] $ = initCoverage();
      $[0] = true;
      // Keys are resolved against the live schema entry with this class name, so they reflect the
      // opened file rather than constants.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArchivedLocationStatusRecord");
      $[1] = true;
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      $[2] = true;
      this.dialogDismissStatusColKey = addColumnDetails("dialogDismissStatus", "dialogDismissStatus", objectSchemaInfo);
      $[3] = true;
    }

    /**
     * Copy constructor: the mutable flag goes to the base class, and copy then moves the two keys
     * across.
     */
    public ArchivedLocationStatusRecordColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      boolean[] $ = initCoverage();
      $[4] = true;
      copy(src, this);
      $[5] = true;
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      boolean[] $ = initCoverage();
      ArchivedLocationStatusRecordColumnInfo copied = new ArchivedLocationStatusRecordColumnInfo(this, mutable);
      $[6] = true;
      return copied;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      boolean[] $ = initCoverage();
      final ArchivedLocationStatusRecordColumnInfo src = (ArchivedLocationStatusRecordColumnInfo) rawSrc;
      final ArchivedLocationStatusRecordColumnInfo dst = (ArchivedLocationStatusRecordColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.dialogDismissStatusColKey = src.dialogDismissStatusColKey;
      $[7] = true;
    }

    private static transient boolean[] coverageData;

    private static boolean[] initCoverage() {
      boolean[] coverage = coverageData;
      if (coverage == null) {
        // Eight slots, one for each mark set in this nested class (0 through 7).
        coverage = Offline.getProbes(6216383207728675663L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy$ArchivedLocationStatusRecordColumnInfo", 8);
        coverageData = coverage;
      }
      return coverage;
    }
  }

  /**
   * Built once in the static initializer and returned as-is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Both instance fields stay null until realm$injectObjectContext runs; the accessors dereference
   * them without checking.
   */
  private ArchivedLocationStatusRecordColumnInfo columnInfo;
  private ProxyState<ArchivedLocationStatusRecord> proxyState;

  private static transient boolean[] coverageData;

  private static boolean[] initCoverage() {
    boolean[] coverage = coverageData;
    if (coverage == null) {
      // 256 slots: 0 to 254 are set by the methods below and 255 by the static initializer.
      coverage = Offline.getProbes(9043967394068002631L, "io/realm/com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy", 256);
      coverageData = coverage;
    }
    return coverage;
  }

  static {
    boolean[] $ = initCoverage();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    $[255] = true;
  }

  /**
   * Ends the construction phase. Before it, realmSet$id drops its value and
   * realmSet$dialogDismissStatus writes only when default values are accepted. After it, both
   * setters behave normally. proxyState must already be set when this runs.
   */
  public com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy() {
    super();
    boolean[] $ = initCoverage();
    $[0] = true;
    proxyState.setConstructionFinished();
    $[1] = true;
  }

  /**
   * Idempotent: once proxyState exists, it returns at once. Otherwise it copies the realm, row,
   * column info, default-value flag and excluded fields from this thread's object context, so a
   * caller must set that context before constructing the proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    boolean[] $ = initCoverage();
    if (this.proxyState != null) {
      $[2] = true;
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    $[3] = true;
    this.columnInfo = (ArchivedLocationStatusRecordColumnInfo) context.getColumnInfo();
    $[4] = true;
    this.proxyState = new ProxyState<ArchivedLocationStatusRecord>(this);
    $[5] = true;
    proxyState.setRealm$realm(context.getRealm());
    $[6] = true;
    proxyState.setRow$realm(context.getRow());
    $[7] = true;
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    $[8] = true;
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    $[9] = true;
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$id() {
    boolean[] $ = initCoverage();
    // Validates the owning realm before touching the row, so a read on a closed realm fails here
    // instead of in native code.
    proxyState.getRealm$realm().checkIfValid();
    $[10] = true;
    // The column holds a 64-bit integer and the cast keeps its low 32 bits; values written through
    // this class come from int, so they fit.
    int value = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    $[11] = true;
    return value;
  }

  /**
   * During construction the value is ignored, because the row already carries its key. After
   * construction, every call throws once the realm has been validated, so a different id needs a
   * new row.
   */
  @Override
  public void realmSet$id(int value) {
    boolean[] $ = initCoverage();
    if (proxyState.isUnderConstruction()) {
      $[12] = true;
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they are set.
    proxyState.getRealm$realm().checkIfValid();
    $[13] = true;
    $[14] = true;
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$dialogDismissStatus() {
    boolean[] $ = initCoverage();
    proxyState.getRealm$realm().checkIfValid();
    $[15] = true;
    boolean value = (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dialogDismissStatusColKey);
    $[16] = true;
    return value;
  }

  @Override
  public void realmSet$dialogDismissStatus(boolean value) {
    boolean[] $ = initCoverage();
    // The construction phase is where default values from the model's initializers arrive.
    if (proxyState.isUnderConstruction()) {
      $[17] = true;
      // With default values not accepted (for example, the proxies bound with false in this file),
      // the initializer's value is discarded and the row keeps what it has.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        $[18] = true;
        return;
      }
      final Row row = proxyState.getRow$realm();
      $[19] = true;
      // Writes through the table rather than the row. The final true marks this as a default-value
      // write.
      row.getTable().setBoolean(columnInfo.dialogDismissStatusColKey, row.getObjectKey(), value, true);
      $[20] = true;
      return;
    }

    // Normal path: validate the realm, then write straight into the bound row.
    proxyState.getRealm$realm().checkIfValid();
    $[21] = true;
    proxyState.getRow$realm().setBoolean(columnInfo.dialogDismissStatusColKey, value);
    $[22] = true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    boolean[] $ = initCoverage();
    // Two persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArchivedLocationStatusRecord", 2, 0);
    $[23] = true;
    // The flags mark "id" as primary key, indexed and required, which is why null ids are rejected
    // on the JSON stream path.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    $[24] = true;
    // Not a key and not indexed, but required, so the JSON readers refuse an explicit null for
    // this field.
    builder.addPersistedProperty("dialogDismissStatus", RealmFieldType.BOOLEAN, false, false, true);
    $[25] = true;
    OsObjectSchemaInfo schemaInfo = builder.build();
    $[26] = true;
    return schemaInfo;
  }

  @SuppressWarnings("boxing")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    boolean[] $ = initCoverage();
    $[27] = true;
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a fresh key set from the given schema; nothing is cached here.
   */
  public static ArchivedLocationStatusRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    boolean[] $ = initCoverage();
    ArchivedLocationStatusRecordColumnInfo info = new ArchivedLocationStatusRecordColumnInfo(schemaInfo);
    $[28] = true;
    return info;
  }

  public static String getSimpleClassName() {
    initCoverage()[29] = true;
    return "ArchivedLocationStatusRecord";
  }

  /**
   * With update true and a non-null "id", an existing row with that id is reused through a bound
   * proxy; otherwise a new row is created. Example: {"id":7,"dialogDismissStatus":true} with
   * update true and row 7 present rebinds row 7 and sets its status to true. Without update, it
   * asks createObjectInternal for a new row 7.
   */
  @SuppressWarnings("cast")
  public static ArchivedLocationStatusRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    boolean[] $ = initCoverage();
    // An empty exclusion list, so no field is skipped when a new object is created.
    final List<String> excludeFields = Collections.<String> emptyList();
    ArchivedLocationStatusRecord obj = null;
    if (update) {
      $[31] = true;
      Table table = realm.getTable(ArchivedLocationStatusRecord.class);
      $[32] = true;
      ArchivedLocationStatusRecordColumnInfo columnInfo = (ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class);
      long pkColumnKey = columnInfo.idColKey;
      $[33] = true;
      long rowIndex = Table.NO_MATCH;
      // org.json reports a missing key as null too, so an absent "id" skips the lookup and reaches
      // the has("id") check below.
      if (json.isNull("id")) {
        $[34] = true;
      } else {
        $[35] = true;
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
        $[36] = true;
      }
      if (rowIndex != Table.NO_MATCH) {
        $[38] = true;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          $[39] = true;
          // Binds the found row with default values refused, so the model's initializers cannot
          // overwrite the stored status while the proxy is built.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class), false, Collections.<String> emptyList());
          $[40] = true;
          obj = new io.realm.com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy();
          $[41] = true;
        } catch (Throwable e) {
          // The context is cleared on failure as well, so a half-set context cannot reach the next
          // proxy built on this thread.
          objectContext.clear();
          $[43] = true;
          throw e;
        }
        objectContext.clear();
        $[42] = true;
      } else {
        $[37] = true;
      }
    } else {
      $[30] = true;
    }
    if (obj == null) {
      $[45] = true;
      // Reached when no row was reused. Example: {"dialogDismissStatus":false} with update true
      // finds no "id", leaves obj null and throws here.
      if (!json.has("id")) {
        $[50] = true;
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      } else {
        $[46] = true;
        if (json.isNull("id")) {
          $[47] = true;
          // An explicit JSON null is passed on as a null primary key.
          obj = realm.createObjectInternal(ArchivedLocationStatusRecord.class, null, true, excludeFields);
          $[48] = true;
        } else {
          obj = realm.createObjectInternal(ArchivedLocationStatusRecord.class, json.getInt("id"), true, excludeFields);
          $[49] = true;
        }
      }
    } else {
      $[44] = true;
    }
    $[51] = true;
    // An absent field leaves the column untouched: the stored value on a reused row, or the
    // initial value on a new one. An explicit null throws instead.
    if (!json.has("dialogDismissStatus")) {
      $[52] = true;
    } else {
      $[53] = true;
      if (json.isNull("dialogDismissStatus")) {
        $[54] = true;
        $[55] = true;
        throw new IllegalArgumentException("Trying to set non-nullable field 'dialogDismissStatus' to null.");
      } else {
        ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) obj).realmSet$dialogDismissStatus((boolean) json.getBoolean("dialogDismissStatus"));
        $[56] = true;
      }
    }
    $[57] = true;
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ArchivedLocationStatusRecord createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Reads into an unmanaged instance first, and only touches the realm at the end through
    // copyToRealm.
    final boolean[] $ = initCoverage();
    $[58] = true;
    ArchivedLocationStatusRecord obj = new ArchivedLocationStatusRecord();
    $[59] = true;
    reader.beginObject();
    $[60] = true;
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      $[61] = true;
      // Field names are matched exactly; any other name is skipped with its value below.
      String name = reader.nextName();
      $[62] = true;
      if (name.equals("id")) {
        $[63] = true;
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          $[65] = true;
          $[66] = true;
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          $[64] = true;
          ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
          $[67] = true;
        }
        // Set only after a non-null id was read, because the null case has already thrown.
        jsonHasPrimaryKey = true;
      } else if (name.equals("dialogDismissStatus")) {
        $[68] = true;
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          $[71] = true;
          $[72] = true;
          throw new IllegalArgumentException("Trying to set non-nullable field 'dialogDismissStatus' to null.");
        } else {
          $[69] = true;
          ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) obj).realmSet$dialogDismissStatus((boolean) reader.nextBoolean());
          $[70] = true;
        }
      } else {
        reader.skipValue();
        $[73] = true;
      }
      $[74] = true;
    }
    reader.endObject();
    // The check comes after endObject, so the whole object has been consumed from the reader
    // before the missing-key error.
    if (!jsonHasPrimaryKey) {
      $[75] = true;
      $[76] = true;
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // Returns the managed copy, not the unmanaged instance built above.
    obj = realm.copyToRealm(obj);
    $[77] = true;
    return obj;
  }

  /**
   * Sets the thread's object context around the constructor so realm$injectObjectContext binds the
   * new proxy to the given row, then clears it for the next caller.
   */
  private static com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    boolean[] $ = initCoverage();
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    $[78] = true;
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class), false, Collections.<String> emptyList());
    $[79] = true;
    com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy obj = new com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy();
    $[80] = true;
    objectContext.clear();
    $[81] = true;
    return obj;
  }

  /**
   * A live managed object from a realm with the same path is returned as-is. One owned by a
   * different thread throws. Frozen, unmanaged or other-path objects are copied. In update mode a
   * row with the same id is overwritten, and with no such row it falls back to copy.
   */
  public static ArchivedLocationStatusRecord copyOrUpdate(Realm realm, ArchivedLocationStatusRecordColumnInfo columnInfo, ArchivedLocationStatusRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean[] $ = initCoverage();
    if (!(object instanceof RealmObjectProxy)) {
      $[82] = true;
    } else if (RealmObject.isFrozen(object)) {
      $[83] = true;
    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      $[84] = true;
    } else {
      $[85] = true;
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // The thread check runs before the path check, so a same-path object from another thread is
      // still rejected.
      if (otherRealm.threadId != realm.threadId) {
        $[86] = true;
        $[87] = true;
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        $[89] = true;
        return object;
      } else {
        $[88] = true;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    $[90] = true;
    // The cache maps source objects to proxies already produced in this pass, so repeated
    // references yield the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      $[91] = true;
      return (ArchivedLocationStatusRecord) cachedRealmObject;
    }

    com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy realmObject = null;
    if (update) {
      $[93] = true;
      Table table = realm.getTable(ArchivedLocationStatusRecord.class);
      long pkColumnKey = columnInfo.idColKey;
      $[94] = true;
      // Example: an unmanaged object with id 3. If row 3 exists, a proxy is bound to it and update
      // rewrites both columns; if not, the flag is dropped and copy inserts row 3.
      long rowIndex = table.findFirstLong(pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        // Clearing the flag sends the later branch to copy, since no row exists to update.
        update = false;
        $[96] = true;
      } else {
        $[95] = true;
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          $[97] = true;
          realmObject = new io.realm.com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy();
          $[98] = true;
          // Cached before update runs, so lookups during this pass already see the bound proxy.
          cache.put(object, realmObject);
          $[99] = true;
        } catch (Throwable e) {
          objectContext.clear();
          $[101] = true;
          throw e;
        }
        objectContext.clear();
        $[100] = true;
      }
    } else {
      $[92] = true;
    }

    ArchivedLocationStatusRecord resultObject;
    if (update) {
      resultObject = update(realm, columnInfo, realmObject, (ArchivedLocationStatusRecord) object, cache, flags);
      $[102] = true;
    } else {
      resultObject = copy(realm, columnInfo, (ArchivedLocationStatusRecord) object, update, cache, flags);
      $[103] = true;
    }
    $[104] = true;
    return resultObject;
  }

  /**
   * Creates a new row from the source's two values and returns a proxy for it, or returns the
   * proxy already cached for this source.
   */
  public static ArchivedLocationStatusRecord copy(Realm realm, ArchivedLocationStatusRecordColumnInfo columnInfo, ArchivedLocationStatusRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean[] $ = initCoverage();
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      $[105] = true;
      return (ArchivedLocationStatusRecord) cachedRealmObject;
    }

    $[106] = true;
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[107] = true;
    // The builder gets the caller's import flags and applies them when it creates the object.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    $[108] = true;
    builder.addInteger(columnInfo.idColKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) newObject).realmGet$id());
    $[109] = true;
    builder.addBoolean(columnInfo.dialogDismissStatusColKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) newObject).realmGet$dialogDismissStatus());
    $[110] = true;

    // Create the underlying object and cache it.
    UncheckedRow row = builder.createNewObject();
    $[111] = true;
    // The row already holds both values; the proxy is only a view of it.
    com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy realmObject = newProxyInstance(realm, row);
    $[112] = true;
    cache.put(newObject, realmObject);
    $[113] = true;

    return realmObject;
  }

  /**
   * Writes a row directly and returns its object key without creating a proxy. A live managed
   * object from a same-path realm returns its existing key and writes nothing. Otherwise an
   * existing row with the same id raises a duplicate-key exception. Example: inserting id 5 while
   * row 5 exists throws; with no row 5, a new row is created and its key returned.
   */
  public static long insert(Realm realm, ArchivedLocationStatusRecord object, Map<RealmModel,Long> cache) {
    boolean[] $ = initCoverage();
    if (!(object instanceof RealmObjectProxy)) {
      $[114] = true;
    } else if (RealmObject.isFrozen(object)) {
      $[115] = true;
    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      $[116] = true;
    } else {
      if (CommonHelpers.realmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
        $[118] = true;
        long objectKey = CommonHelpers.objectKey(((RealmObjectProxy)object));
        $[119] = true;
        return objectKey;
      }
      $[117] = true;
    }
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[120] = true;
    long tableNativePtr = table.getNativePtr();
    $[121] = true;
    ArchivedLocationStatusRecordColumnInfo columnInfo = (ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    $[122] = true;
    Integer primaryKeyValue = ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      $[123] = true;
    } else {
      $[124] = true;
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
      $[125] = true;
    }
    if (rowIndex == Table.NO_MATCH) {
      $[126] = true;
      // The row is created with its key first, and the status is written separately below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
      $[127] = true;
    } else {
      // Throws, so the lines after this branch run only for a newly created row.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      $[128] = true;
    }
    // The cache maps the source object to the row key so the caller can resolve it later.
    cache.put(object, Long.valueOf(rowIndex));
    $[129] = true;
    // The final false marks this as a normal write rather than a default value.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.dialogDismissStatusColKey, rowIndex, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$dialogDismissStatus(), false);
    $[130] = true;
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are looked up once for all
   * items. Objects already in the cache are skipped, so an object repeated in the iterator is
   * inserted once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    boolean[] $ = initCoverage();
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[131] = true;
    long tableNativePtr = table.getNativePtr();
    $[132] = true;
    ArchivedLocationStatusRecordColumnInfo columnInfo = (ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    $[133] = true;
    ArchivedLocationStatusRecord object = null;
    while (objects.hasNext()) {
      $[134] = true;
      object = (ArchivedLocationStatusRecord) objects.next();
      $[135] = true;
      if(cache.containsKey(object)) {
        $[136] = true;
        continue;
      }
      if (!(object instanceof RealmObjectProxy)) {
        $[137] = true;
      } else if (RealmObject.isFrozen(object)) {
        $[138] = true;
      } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
        $[139] = true;
      } else {
        if (CommonHelpers.realmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
          $[141] = true;
          // Same-path managed objects only have their existing key recorded; nothing is written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          $[142] = true;
          continue;
        }
        $[140] = true;
      }
      $[143] = true;
      Integer primaryKeyValue = ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        $[144] = true;
      } else {
        $[145] = true;
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
        $[146] = true;
      }
      if (rowIndex == Table.NO_MATCH) {
        $[147] = true;
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
        $[148] = true;
      } else {
        // A duplicate id throws in the middle of the batch, and rows written for earlier items are
        // not undone here.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        $[149] = true;
      }
      cache.put(object, Long.valueOf(rowIndex));
      $[150] = true;
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dialogDismissStatusColKey, rowIndex, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$dialogDismissStatus(), false);
      $[151] = true;
    }
    $[152] = true;
  }

  /**
   * Like insert, except that an existing row with the same id is reused and overwritten instead of
   * rejected. Example: row 5 holds false; an object with id 5 and status true sets row 5 to true
   * and returns its key.
   */
  public static long insertOrUpdate(Realm realm, ArchivedLocationStatusRecord object, Map<RealmModel,Long> cache) {
    boolean[] $ = initCoverage();
    if (!(object instanceof RealmObjectProxy)) {
      $[153] = true;
    } else if (RealmObject.isFrozen(object)) {
      $[154] = true;
    } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
      $[155] = true;
    } else {
      if (CommonHelpers.realmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
        $[157] = true;
        long objectKey = CommonHelpers.objectKey(((RealmObjectProxy)object));
        $[158] = true;
        return objectKey;
      }
      $[156] = true;
    }
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[159] = true;
    long tableNativePtr = table.getNativePtr();
    $[160] = true;
    ArchivedLocationStatusRecordColumnInfo columnInfo = (ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    $[161] = true;
    long rowIndex = Table.NO_MATCH;
    if (Integer.valueOf(((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id()) == null) {
      $[162] = true;
    } else {
      $[163] = true;
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
      $[164] = true;
    }
    // A found row keeps its key, and only its status is rewritten below.
    if (rowIndex != Table.NO_MATCH) {
      $[165] = true;
    } else {
      $[166] = true;
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
      $[167] = true;
    }
    cache.put(object, Long.valueOf(rowIndex));
    $[168] = true;
    Table.nativeSetBoolean(tableNativePtr, columnInfo.dialogDismissStatusColKey, rowIndex, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$dialogDismissStatus(), false);
    $[169] = true;
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, sharing one table and column lookup. It skips cached objects,
   * records same-path managed objects without writing, and upserts the rest.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    boolean[] $ = initCoverage();
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[170] = true;
    long tableNativePtr = table.getNativePtr();
    $[171] = true;
    ArchivedLocationStatusRecordColumnInfo columnInfo = (ArchivedLocationStatusRecordColumnInfo) realm.getSchema().getColumnInfo(ArchivedLocationStatusRecord.class);
    long pkColumnKey = columnInfo.idColKey;
    $[172] = true;
    ArchivedLocationStatusRecord object = null;
    while (objects.hasNext()) {
      $[173] = true;
      object = (ArchivedLocationStatusRecord) objects.next();
      $[174] = true;
      if(cache.containsKey(object)) {
        $[175] = true;
        continue;
      }
      if (!(object instanceof RealmObjectProxy)) {
        $[176] = true;
      } else if (RealmObject.isFrozen(object)) {
        $[177] = true;
      } else if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null) {
        $[178] = true;
      } else {
        if (CommonHelpers.realmPath(((RealmObjectProxy)object)).equals(realm.getPath())) {
          $[180] = true;
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
          $[181] = true;
          continue;
        }
        $[179] = true;
      }
      $[182] = true;
      long rowIndex = Table.NO_MATCH;
      if (Integer.valueOf(((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id()) == null) {
        $[183] = true;
      } else {
        $[184] = true;
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
        $[185] = true;
      }
      if (rowIndex != Table.NO_MATCH) {
        $[186] = true;
      } else {
        $[187] = true;
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$id());
        $[188] = true;
      }
      cache.put(object, Long.valueOf(rowIndex));
      $[189] = true;
      Table.nativeSetBoolean(tableNativePtr, columnInfo.dialogDismissStatusColKey, rowIndex, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) object).realmGet$dialogDismissStatus(), false);
      $[190] = true;
    }
    $[191] = true;
  }

  /**
   * Builds an unmanaged copy holding the row's two values. It returns null past maxDepth or for a
   * null source. The cache is keyed by source and keeps the shallowest depth seen. Example: cached
   * at depth 2 and reached again at depth 1, the same instance is refilled and its minDepth
   * becomes 1; reached again at depth 3, the cached instance is returned unchanged.
   */
  public static ArchivedLocationStatusRecord createDetachedCopy(ArchivedLocationStatusRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    final boolean[] $ = initCoverage();
    if (currentDepth > maxDepth || realmObject == null) {
      $[currentDepth > maxDepth ? 192 : 193] = true;
      $[194] = true;
      return null;
    }
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ArchivedLocationStatusRecord unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        $[198] = true;
        return (ArchivedLocationStatusRecord) cachedObject.object;
      }
      // The earlier unmanaged instance is reused, so references to it from the first visit stay
      // valid.
      unmanagedObject = (ArchivedLocationStatusRecord) cachedObject.object;
      cachedObject.minDepth = currentDepth;
      $[199] = true;
    } else {
      $[195] = true;
      unmanagedObject = new ArchivedLocationStatusRecord();
      $[196] = true;
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      $[197] = true;
    }
    $[200] = true;
    ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) unmanagedObject).realmSet$id(((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) realmObject).realmGet$id());
    $[201] = true;
    ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) unmanagedObject).realmSet$dialogDismissStatus(((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) realmObject).realmGet$dialogDismissStatus());
    $[202] = true;
    return unmanagedObject;
  }

  /**
   * Rewrites both columns of the row bound to realmObject with newObject's values and returns the
   * same proxy. The id written equals the row's own, because copyOrUpdate found the row by that
   * id.
   */
  public static ArchivedLocationStatusRecord update(Realm realm, ArchivedLocationStatusRecordColumnInfo columnInfo, ArchivedLocationStatusRecord realmObject, ArchivedLocationStatusRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean[] $ = initCoverage();
    $[203] = true;
    Table table = realm.getTable(ArchivedLocationStatusRecord.class);
    $[204] = true;
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    $[205] = true;
    builder.addInteger(columnInfo.idColKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) newObject).realmGet$id());
    $[206] = true;
    builder.addBoolean(columnInfo.dialogDismissStatusColKey, ((com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxyInterface) newObject).realmGet$dialogDismissStatus());
    $[207] = true;

    // Applies the builder's values to the row holding the id, instead of creating a row.
    builder.updateExistingObject();
    $[208] = true;
    return realmObject;
  }

  @Override
  public String toString() {
    final boolean[] $ = initCoverage();
    // A deleted or closed object prints a fixed marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      $[209] = true;
      return "Invalid object";
    }
    $[210] = true;
    // Example: id 4 with status true gives "ArchivedLocationStatusRecord =
    // proxy[{id:4},{dialogDismissStatus:true}]".
    StringBuilder stringBuilder = new StringBuilder("ArchivedLocationStatusRecord = proxy[");
    $[211] = true;
    stringBuilder.append("{id:");
    $[212] = true;
    stringBuilder.append(realmGet$id());
    $[213] = true;
    stringBuilder.append("}");
    $[214] = true;
    stringBuilder.append(",");
    $[215] = true;
    stringBuilder.append("{dialogDismissStatus:");
    $[216] = true;
    stringBuilder.append(realmGet$dialogDismissStatus());
    $[217] = true;
    stringBuilder.append("}");
    $[218] = true;
    stringBuilder.append("]");
    $[219] = true;
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    final boolean[] $ = initCoverage();
    $[220] = true;
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key with seed 17 and multiplier 31. Proxies that
   * equals treats as equal share all three, so they hash alike.
   */
  @Override
  public int hashCode() {
    final boolean[] $ = initCoverage();
    String realmName = proxyState.getRealm$realm().getPath();
    $[221] = true;
    String tableName = CommonHelpers.tableName(proxyState);
    $[222] = true;
    long rowIndex = proxyState.getRow$realm().getObjectKey();
    $[223] = true;

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    $[realmName != null ? 224 : 225] = true;
    $[226] = true;
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    $[tableName != null ? 227 : 228] = true;
    // Folds the 64-bit key into an int by xoring its halves. Example: key 5 gives 5, and key
    // 1L<<32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    $[229] = true;
    return result;
  }

  /**
   * Two proxies are equal only when they share the class, realm path, frozen state, realm version,
   * table name and object key. Values are not compared, so two rows with the same fields are still
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    final boolean[] $ = initCoverage();
    if (this == o) {
      $[230] = true;
      return true;
    }

    if (o == null) {
      $[231] = true;
      $[233] = true;
      return false;
    }
    if (getClass() != o.getClass()) {
      $[232] = true;
      $[233] = true;
      return false;
    }

    io.realm.com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy aArchivedLocationStatusRecord = (io.realm.com_am_shared_user_data_persistence_usersettings_records_ArchivedLocationStatusRecordRealmProxy)o;
    $[234] = true;

    final BaseRealm realm = proxyState.getRealm$realm();
    $[235] = true;
    final BaseRealm otherRealm = aArchivedLocationStatusRecord.proxyState.getRealm$realm();
    $[236] = true;
    final String path = realm.getPath();
    $[237] = true;
    final String otherPath = otherRealm.getPath();
    $[238] = true;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      $[path != null ? 240 : 242] = true;
      $[243] = true;
      return false;
    }
    $[path != null ? 239 : 241] = true;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      $[244] = true;
      return false;
    }
    // Different versions are unequal even for the same row, for example frozen snapshots taken
    // before and after a write.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      $[245] = true;
      return false;
    }

    String tableName = CommonHelpers.tableName(proxyState);
    $[246] = true;
    final String otherTableName = CommonHelpers.tableName(aArchivedLocationStatusRecord.proxyState);
    $[247] = true;
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      $[tableName != null ? 249 : 251] = true;
      $[252] = true;
      return false;
    }
    $[tableName != null ? 248 : 250] = true;

    // The object key is checked last, after path, state, version and table agree.
    if (proxyState.getRow$realm().getObjectKey() != aArchivedLocationStatusRecord.proxyState.getRow$realm().getObjectKey()) {
      $[253] = true;
      return false;
    }
    $[254] = true;
    return true;
  }
}
