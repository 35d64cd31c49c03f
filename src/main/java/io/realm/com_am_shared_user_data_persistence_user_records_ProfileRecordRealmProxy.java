/*
 * Maps ProfileRecord objects onto rows of a Realm table with eight columns: three required
 * integers and five nullable strings. Each proxy instance wraps one row, and its
 * realmGet$/realmSet$ accessors read or write that row through the column keys held in
 * ProfileRecordColumnInfo. The proxy gets its realm, row and column info from a thread-local
 * object context that newProxyInstance fills just before constructing it. Static helpers bring
 * data in from JSON objects, JSON streams, copyOrUpdate/copy (through OsObjectBuilder) and
 * insert/insertOrUpdate (through raw native table writes). They share a caller-supplied identity
 * cache so that one source object maps to one row, and createDetachedCopy goes the other way to
 * build unmanaged copies. Every method also flags slots in a JaCoCo coverage probe array that
 * $jacocoInit fetches lazily.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.user.records.ProfileRecord;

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

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Extends ProfileRecord so a managed row can be used anywhere a ProfileRecord is expected; the
 * overridden accessors send every field access to the bound row instead of Java fields.
 */
public class com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy extends ProfileRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxyInterface {
  /**
   * Coverage probe flags shared by all instances of this class; $jacocoInit fills the array on
   * first use and every method marks its own slots in it.
   */
  private transient static boolean[] $jacocoData;

  /**
   * Built once at class load and returned by getExpectedObjectSchemaInfo, so every caller receives
   * the same schema description instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    boolean[] probes = $jacocoInit();
    // Runs at class load, so the expected schema exists before any static helper or schema check
    // can ask for it.
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    probes[443] = true;
  }

  /**
   * Column keys used by every accessor; this stays null until realm$injectObjectContext copies it
   * from the thread-local context.
   */
  private ProfileRecordColumnInfo columnInfo;
  /**
   * Binds this proxy to its Realm and row. Every accessor reads through it, so injection must
   * happen before any field is read or written.
   */
  private ProxyState<ProfileRecord> proxyState;

  /**
   * Marks construction as finished. After this point the setters take the live-row branch, with a
   * validity check, instead of the construction branch that may drop values or store them as
   * defaults.
   */
  public com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy() {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    proxyState.setConstructionFinished();
    probes[1] = true;
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded fields from the
   * thread-local context that newProxyInstance sets. It returns early once proxyState exists, so a
   * second call cannot rebind an already bound proxy to a different row.
   */
  @Override
  public void realm$injectObjectContext() {
    boolean[] probes = $jacocoInit();
    if (this.proxyState != null) {
      probes[2] = true;
      return;
    }
    // The context is per thread, so it has to be filled on this same thread just before this runs;
    // newProxyInstance does set, construct and clear in that order.
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    probes[3] = true;
    this.columnInfo = (ProfileRecordColumnInfo) realmObjectContext.getColumnInfo();
    probes[4] = true;
    // Each proxy gets its own ProxyState, which points back at this object; the setters below read
    // it to tell construction apart from normal use.
    this.proxyState = new ProxyState<ProfileRecord>(this);
    probes[5] = true;
    this.proxyState.setRealm$realm(realmObjectContext.getRealm());
    probes[6] = true;
    this.proxyState.setRow$realm(realmObjectContext.getRow());
    probes[7] = true;
    this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
    probes[8] = true;
    this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    probes[9] = true;
  }

  /**
   * Checks that the Realm is still open and used on its owning thread before reading. The column
   * holds a long, and the (int) cast keeps only the low 32 bits, so a stored 4294967297 would read
   * back as 1.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$userId() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[10] = true;
    int i = (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    probes[11] = true;
    return i;
  }

  /**
   * Two paths. While the object is still being built, the value goes straight into the table
   * marked as a default, or is dropped when defaults are not accepted. After construction, the
   * Realm is validated and the row is written normally.
   */
  @Override
  public void realmSet$userId(int value) {
    boolean[] probes = $jacocoInit();
    // isUnderConstruction stays true until the constructor calls setConstructionFinished, so only
    // setter calls made during construction take this branch.
    if (proxyState.isUnderConstruction()) {
      probes[12] = true;
      // With acceptDefaultValue false, a value assigned during construction is ignored and the row
      // keeps what it already holds. newProxyInstance always passes false.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[13] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      probes[14] = true;
      // The trailing true flags the write as a default value rather than an ordinary edit; the row
      // is addressed through its table and object key.
      row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
      probes[15] = true;
    } else {
      // Outside construction, writes need a valid Realm on the owning thread, and checkIfValid
      // throws otherwise.
      proxyState.getRealm$realm().checkIfValid();
      probes[16] = true;
      proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
      probes[17] = true;
    }
  }

  /**
   * Returns null when the column holds null; the schema declares firstName as not required.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$firstName() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[18] = true;
    String str = proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    probes[19] = true;
    return str;
  }

  /**
   * Same two-path scheme as the integer setters. Null goes to setNull and any other string to
   * setString, in both the construction branch and the live branch.
   */
  @Override
  public void realmSet$firstName(String value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[20] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[21] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      // Null is written explicitly instead of being skipped, so an earlier value in the column is
      // cleared.
      if (value == null) {
        probes[22] = true;
        row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
        probes[23] = true;
      } else {
        row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
        probes[24] = true;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        probes[25] = true;
        proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
        probes[26] = true;
      } else {
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
        probes[27] = true;
      }
    }
  }

  /**
   * Reads the nullable lastName column after the same validity check as the other getters; no
   * conversion is applied.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$lastName() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[28] = true;
    String str = proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    probes[29] = true;
    return str;
  }

  /**
   * Mirrors realmSet$firstName for the lastName column, including the silent drop during
   * construction when defaults are not accepted.
   */
  @Override
  public void realmSet$lastName(String value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[30] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[31] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      // A null value maps to setNull with the default flag set, matching the non-null branch
      // below.
      if (value == null) {
        probes[32] = true;
        row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
        probes[33] = true;
      } else {
        row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
        probes[34] = true;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        probes[35] = true;
        proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
        probes[36] = true;
      } else {
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
        probes[37] = true;
      }
    }
  }

  /**
   * Same narrowing as realmGet$userId: the stored long is cut down to an int.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$tenantId() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[38] = true;
    int i = (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
    probes[39] = true;
    return i;
  }

  /**
   * Writes the required tenantId integer. A primitive has no null case, so only the
   * construction/live split applies.
   */
  @Override
  public void realmSet$tenantId(int value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[40] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[41] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      probes[42] = true;
      // Default-flagged table write used only while the proxy is being built.
      row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
      probes[43] = true;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      probes[44] = true;
      proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value);
      probes[45] = true;
    }
  }

  /**
   * Reads workerId as a long and narrows it to int after checking that the Realm is still usable.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$workerId() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[46] = true;
    int i = (int) proxyState.getRow$realm().getLong(columnInfo.workerIdColKey);
    probes[47] = true;
    return i;
  }

  /**
   * Same flow as realmSet$tenantId, targeting the workerId column.
   */
  @Override
  public void realmSet$workerId(int value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[48] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[49] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      probes[50] = true;
      row.getTable().setLong(columnInfo.workerIdColKey, row.getObjectKey(), value, true);
      probes[51] = true;
    } else {
      // Throws before any write if the Realm was closed or is being used from another thread.
      proxyState.getRealm$realm().checkIfValid();
      probes[52] = true;
      proxyState.getRow$realm().setLong(columnInfo.workerIdColKey, value);
      probes[53] = true;
    }
  }

  /**
   * Returns the stored userRoleCode string, or null if none was set; the column is nullable.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$userRoleCode() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[54] = true;
    String str = proxyState.getRow$realm().getString(columnInfo.userRoleCodeColKey);
    probes[55] = true;
    return str;
  }

  /**
   * Same null-aware two-path write as realmSet$firstName, targeting the userRoleCode column.
   */
  @Override
  public void realmSet$userRoleCode(String value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[56] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[57] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        probes[58] = true;
        row.getTable().setNull(columnInfo.userRoleCodeColKey, row.getObjectKey(), true);
        probes[59] = true;
      } else {
        row.getTable().setString(columnInfo.userRoleCodeColKey, row.getObjectKey(), value, true);
        probes[60] = true;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        probes[61] = true;
        proxyState.getRow$realm().setNull(columnInfo.userRoleCodeColKey);
        probes[62] = true;
      } else {
        proxyState.getRow$realm().setString(columnInfo.userRoleCodeColKey, value);
        probes[63] = true;
      }
    }
  }

  /**
   * Returns the stored userRoleValue string or null, after the usual validity check.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$userRoleValue() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[64] = true;
    String str = proxyState.getRow$realm().getString(columnInfo.userRoleValueColKey);
    probes[65] = true;
    return str;
  }

  /**
   * Same null-aware two-path write as the other string setters, targeting the userRoleValue
   * column.
   */
  @Override
  public void realmSet$userRoleValue(String value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[66] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[67] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        probes[68] = true;
        row.getTable().setNull(columnInfo.userRoleValueColKey, row.getObjectKey(), true);
        probes[69] = true;
      } else {
        row.getTable().setString(columnInfo.userRoleValueColKey, row.getObjectKey(), value, true);
        probes[70] = true;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        probes[71] = true;
        proxyState.getRow$realm().setNull(columnInfo.userRoleValueColKey);
        probes[72] = true;
      } else {
        proxyState.getRow$realm().setString(columnInfo.userRoleValueColKey, value);
        probes[73] = true;
      }
    }
  }

  /**
   * Returns the stored email string or null; no format is checked on reading.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$email() {
    boolean[] probes = $jacocoInit();
    proxyState.getRealm$realm().checkIfValid();
    probes[74] = true;
    String str = proxyState.getRow$realm().getString(columnInfo.emailColKey);
    probes[75] = true;
    return str;
  }

  /**
   * Same null-aware two-path write as the other string setters. The value is stored as given, with
   * no check on its content.
   */
  @Override
  public void realmSet$email(String value) {
    boolean[] probes = $jacocoInit();
    if (proxyState.isUnderConstruction()) {
      probes[76] = true;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        probes[77] = true;
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        probes[78] = true;
        row.getTable().setNull(columnInfo.emailColKey, row.getObjectKey(), true);
        probes[79] = true;
      } else {
        row.getTable().setString(columnInfo.emailColKey, row.getObjectKey(), value, true);
        probes[80] = true;
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        probes[81] = true;
        proxyState.getRow$realm().setNull(columnInfo.emailColKey);
        probes[82] = true;
      } else {
        proxyState.getRow$realm().setString(columnInfo.emailColKey, value);
        probes[83] = true;
      }
    }
  }

  /**
   * Describes the table Realm should find: class ProfileRecord with 8 persisted and 0 computed
   * properties. Each addPersistedProperty call passes name, type, primary-key flag, indexed flag
   * and required flag. So the three integers are required, the five strings are nullable, and no
   * property is a primary key or indexed.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    boolean[] probes = $jacocoInit();
    // 8 equals the number of addPersistedProperty calls below, and 0 the number of computed
    // properties; the count must change together with the calls.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProfileRecord", 8, 0);
    probes[84] = true;
    builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, true);
    probes[85] = true;
    builder.addPersistedProperty("firstName", RealmFieldType.STRING, false, false, false);
    probes[86] = true;
    builder.addPersistedProperty("lastName", RealmFieldType.STRING, false, false, false);
    probes[87] = true;
    builder.addPersistedProperty("tenantId", RealmFieldType.INTEGER, false, false, true);
    probes[88] = true;
    builder.addPersistedProperty("workerId", RealmFieldType.INTEGER, false, false, true);
    probes[89] = true;
    builder.addPersistedProperty("userRoleCode", RealmFieldType.STRING, false, false, false);
    probes[90] = true;
    builder.addPersistedProperty("userRoleValue", RealmFieldType.STRING, false, false, false);
    probes[91] = true;
    builder.addPersistedProperty("email", RealmFieldType.STRING, false, false, false);
    probes[92] = true;
    OsObjectSchemaInfo build = builder.build();
    probes[93] = true;
    return build;
  }

  /**
   * Returns the instance built in the static initialiser rather than building a new one on each
   * call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    $jacocoInit()[94] = true;
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves all eight column keys against the given schema and returns a new ColumnInfo on each
   * call.
   */
  public static ProfileRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    boolean[] probes = $jacocoInit();
    ProfileRecordColumnInfo profileRecordColumnInfo = new ProfileRecordColumnInfo(schemaInfo);
    probes[95] = true;
    return profileRecordColumnInfo;
  }

  /**
   * The name used for schema and table lookups; it matches ClassNameHelper.INTERNAL_CLASS_NAME and
   * the builder's class name.
   */
  public static String getSimpleClassName() {
    $jacocoInit()[96] = true;
    return "ProfileRecord";
  }

  /**
   * Creates a managed row first, with default values accepted, and then applies only the keys
   * present in json. Absent keys leave the row's defaults. An explicit null on userId, tenantId or
   * workerId throws IllegalArgumentException, while a null on a string key stores null. Example:
   * {"userId":7,"email":null} sets userId to 7 and email to null and leaves the other six columns
   * untouched. Like any object creation, it needs an open write transaction.
   */
  public static ProfileRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
    try {
      boolean[] probes = $jacocoInit();
      // An empty exclude list means no field is exempt from default handling during creation.
      List<String> emptyList = Collections.emptyList();
      probes[97] = true;
      // The true argument lets the setters below write during the construction phase instead of
      // being dropped.
      ProfileRecord profileRecord = (ProfileRecord) realm.createObjectInternal(ProfileRecord.class, true, emptyList);
      probes[98] = true;
      if (!json.has("userId")) {
        probes[99] = true;
      } else {
        probes[100] = true;
        if (json.isNull("userId")) {
          probes[101] = true;
          // Rejected before the setter runs, because realmSet$userId takes a primitive int and has
          // no null form.
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
          probes[102] = true;
          throw illegalArgumentException;
        }
        // getInt also accepts numeric strings such as "12" and throws JSONException for anything
        // that is not a number; the catch below passes that on unchanged.
        profileRecord.realmSet$userId((int) json.getInt("userId"));
        probes[103] = true;
      }
      if (!json.has("firstName")) {
        probes[104] = true;
      } else {
        probes[105] = true;
        // isNull is true both for JSON null and for a missing key, but a missing key was already
        // filtered out by has() above.
        if (json.isNull("firstName")) {
          probes[106] = true;
          profileRecord.realmSet$firstName(null);
          probes[107] = true;
        } else {
          profileRecord.realmSet$firstName(json.getString("firstName"));
          probes[108] = true;
        }
      }
      if (!json.has("lastName")) {
        probes[109] = true;
      } else {
        probes[110] = true;
        if (json.isNull("lastName")) {
          probes[111] = true;
          profileRecord.realmSet$lastName(null);
          probes[112] = true;
        } else {
          profileRecord.realmSet$lastName(json.getString("lastName"));
          probes[113] = true;
        }
      }
      if (!json.has("tenantId")) {
        probes[114] = true;
      } else {
        probes[115] = true;
        if (json.isNull("tenantId")) {
          probes[116] = true;
          // Same rule as userId: a required integer column cannot hold null, so the import stops
          // here.
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'tenantId' to null.");
          probes[117] = true;
          throw illegalArgumentException;
        }
        profileRecord.realmSet$tenantId((int) json.getInt("tenantId"));
        probes[118] = true;
      }
      if (!json.has("workerId")) {
        probes[119] = true;
      } else {
        probes[120] = true;
        if (json.isNull("workerId")) {
          probes[121] = true;
          IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'workerId' to null.");
          probes[122] = true;
          throw illegalArgumentException;
        }
        profileRecord.realmSet$workerId((int) json.getInt("workerId"));
        probes[123] = true;
      }
      if (!json.has("userRoleCode")) {
        probes[124] = true;
      } else {
        probes[125] = true;
        if (json.isNull("userRoleCode")) {
          probes[126] = true;
          profileRecord.realmSet$userRoleCode(null);
          probes[127] = true;
        } else {
          profileRecord.realmSet$userRoleCode(json.getString("userRoleCode"));
          probes[128] = true;
        }
      }
      if (!json.has("userRoleValue")) {
        probes[129] = true;
      } else {
        probes[130] = true;
        if (json.isNull("userRoleValue")) {
          probes[131] = true;
          profileRecord.realmSet$userRoleValue(null);
          probes[132] = true;
        } else {
          profileRecord.realmSet$userRoleValue(json.getString("userRoleValue"));
          probes[133] = true;
        }
      }
      if (!json.has("email")) {
        probes[134] = true;
      } else {
        probes[135] = true;
        if (json.isNull("email")) {
          probes[136] = true;
          profileRecord.realmSet$email(null);
          probes[137] = true;
        } else {
          profileRecord.realmSet$email(json.getString("email"));
          probes[138] = true;
        }
      }
      probes[139] = true;
      return profileRecord;
    } catch (Throwable throwable) {
      // Any failure, including the checked JSONException, leaves through rethrow$ without
      // wrapping. The caller's transaction decides what happens to the partly filled row.
      throw rethrow$(throwable);
    }
  }

  /**
   * Reads one JSON object into an unmanaged ProfileRecord and then copies it into the Realm with
   * copyToRealm, so the returned object is the managed copy. Keys may come in any order, and
   * unknown keys are skipped. A null for one of the three integer keys throws
   * IllegalArgumentException after the null token has been consumed.
   */
  @TargetApi(11)
  public static ProfileRecord createUsingJsonStream(Realm realm, JsonReader reader) {
    try {
      boolean[] probes = $jacocoInit();
      // Plain constructor: no row exists yet, and the object stays unmanaged until copyToRealm at
      // the end.
      ProfileRecord profileRecord = new ProfileRecord();
      probes[140] = true;
      reader.beginObject();
      probes[141] = true;
      // Runs until the object's closing brace; each pass consumes one name and its value, so the
      // reader stays positioned on the next name.
      while (reader.hasNext()) {
        probes[142] = true;
        String jsonName = reader.nextName();
        probes[143] = true;
        if (jsonName.equals("userId")) {
          probes[144] = true;
          // Peeks first so a JSON null never reaches nextInt, which throws IllegalStateException
          // on a null token.
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            probes[147] = true;
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
            probes[148] = true;
            throw illegalArgumentException;
          }
          probes[145] = true;
          // nextInt also accepts numeric strings and throws NumberFormatException for values that
          // are not whole, such as 1.5.
          profileRecord.realmSet$userId((int) reader.nextInt());
          probes[146] = true;
        } else if (jsonName.equals("firstName")) {
          probes[149] = true;
          if (reader.peek() != JsonToken.NULL) {
            probes[150] = true;
            profileRecord.realmSet$firstName(reader.nextString());
            probes[151] = true;
          } else {
            // skipValue consumes the null token before the field is cleared, keeping the reader
            // aligned with the next name.
            reader.skipValue();
            probes[152] = true;
            profileRecord.realmSet$firstName(null);
            probes[153] = true;
          }
        } else if (jsonName.equals("lastName")) {
          probes[154] = true;
          if (reader.peek() != JsonToken.NULL) {
            probes[155] = true;
            profileRecord.realmSet$lastName(reader.nextString());
            probes[156] = true;
          } else {
            reader.skipValue();
            probes[157] = true;
            profileRecord.realmSet$lastName(null);
            probes[158] = true;
          }
        } else if (jsonName.equals("tenantId")) {
          probes[159] = true;
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            probes[162] = true;
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'tenantId' to null.");
            probes[163] = true;
            throw illegalArgumentException;
          }
          probes[160] = true;
          profileRecord.realmSet$tenantId((int) reader.nextInt());
          probes[161] = true;
        } else if (jsonName.equals("workerId")) {
          probes[164] = true;
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            probes[167] = true;
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Trying to set non-nullable field 'workerId' to null.");
            probes[168] = true;
            throw illegalArgumentException;
          }
          probes[165] = true;
          profileRecord.realmSet$workerId((int) reader.nextInt());
          probes[166] = true;
        } else if (jsonName.equals("userRoleCode")) {
          probes[169] = true;
          if (reader.peek() != JsonToken.NULL) {
            probes[170] = true;
            profileRecord.realmSet$userRoleCode(reader.nextString());
            probes[171] = true;
          } else {
            reader.skipValue();
            probes[172] = true;
            profileRecord.realmSet$userRoleCode(null);
            probes[173] = true;
          }
        } else if (jsonName.equals("userRoleValue")) {
          probes[174] = true;
          if (reader.peek() != JsonToken.NULL) {
            probes[175] = true;
            profileRecord.realmSet$userRoleValue(reader.nextString());
            probes[176] = true;
          } else {
            reader.skipValue();
            probes[177] = true;
            profileRecord.realmSet$userRoleValue(null);
            probes[178] = true;
          }
        } else if (jsonName.equals("email")) {
          probes[179] = true;
          if (reader.peek() != JsonToken.NULL) {
            probes[180] = true;
            profileRecord.realmSet$email(reader.nextString());
            probes[181] = true;
          } else {
            reader.skipValue();
            probes[182] = true;
            profileRecord.realmSet$email(null);
            probes[183] = true;
          }
        } else {
          // A key outside the schema is skipped together with its whole value, including any
          // nested object or array.
          reader.skipValue();
          probes[184] = true;
        }
        probes[185] = true;
      }
      // The closing brace is consumed before copying, so a malformed end of the object fails
      // before any row is created.
      reader.endObject();
      probes[186] = true;
      // copyToRealm needs a write transaction. The caller receives this managed result, not the
      // local unmanaged profileRecord.
      ProfileRecord profileRecord2 = (ProfileRecord) realm.copyToRealm(profileRecord);
      probes[187] = true;
      return profileRecord2;
    } catch (Throwable throwable) {
      throw rethrow$(throwable);
    }
  }

  /**
   * Decides whether object needs copying at all. A live managed object whose Realm has the same
   * path is returned unchanged, and one whose Realm runs on another thread throws. Plain, frozen
   * and Realm-less objects, and managed ones from another file, go on to the cache check and then
   * to copy. Example: a proxy from this file on this thread comes back as the very same reference,
   * with no write.
   */
  public static ProfileRecord copyOrUpdate(Realm realm, ProfileRecordColumnInfo columnInfo, ProfileRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean[] probes = $jacocoInit();
    // A ProfileRecord built with new is not a proxy, so it skips the checks below and goes
    // straight to copying.
    if (!(object instanceof RealmObjectProxy)) {
      probes[192] = true;
    } else if (RealmObject.isFrozen(object)) {
      probes[193] = true;
    } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null) {
      probes[194] = true;
    } else {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      probes[195] = true;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      // The thread is checked before the path, so an object from the same file but another thread
      // still throws.
      if (otherRealm.threadId != realm.threadId) {
        probes[196] = true;
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        probes[197] = true;
        throw illegalArgumentException;
      }
      if (otherRealm.getPath().equals(realm.getPath())) {
        probes[199] = true;
        return object;
      }
      probes[198] = true;
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    probes[200] = true;
    // A hit means this object was already copied earlier in the same operation; returning the
    // cached proxy keeps one row per source object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      ProfileRecord profileRecord = (ProfileRecord) cachedRealmObject;
      probes[201] = true;
      return profileRecord;
    }
    // The update flag and the import flags are passed on to copy unchanged.
    ProfileRecord profileRecord = copy(realm, columnInfo, object, update, cache, flags);
    probes[202] = true;
    return profileRecord;
  }

  /**
   * Builds a new row from newObject's eight getters through one OsObjectBuilder, wraps that row in
   * a proxy and records the source-to-proxy pair in cache. It repeats the cache check because
   * callers can reach copy without going through copyOrUpdate.
   */
  public static ProfileRecord copy(Realm realm, ProfileRecordColumnInfo columnInfo, ProfileRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    boolean[] probes = $jacocoInit();
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      ProfileRecord profileRecord = (ProfileRecord) realmObjectProxy;
      probes[203] = true;
      return profileRecord;
    }
    probes[204] = true;
    Table table = realm.getTable(ProfileRecord.class);
    probes[205] = true;
    // The builder collects values, then createNewObject creates the row with all columns set in
    // one step; the flags are passed to the builder.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    probes[206] = true;
    // The integers are boxed because addInteger takes an object; the string getters may return
    // null, which the builder receives as is.
    builder.addInteger(columnInfo.userIdColKey, Integer.valueOf(newObject.realmGet$userId()));
    probes[207] = true;
    builder.addString(columnInfo.firstNameColKey, newObject.realmGet$firstName());
    probes[208] = true;
    builder.addString(columnInfo.lastNameColKey, newObject.realmGet$lastName());
    probes[209] = true;
    builder.addInteger(columnInfo.tenantIdColKey, Integer.valueOf(newObject.realmGet$tenantId()));
    probes[210] = true;
    builder.addInteger(columnInfo.workerIdColKey, Integer.valueOf(newObject.realmGet$workerId()));
    probes[211] = true;
    builder.addString(columnInfo.userRoleCodeColKey, newObject.realmGet$userRoleCode());
    probes[212] = true;
    builder.addString(columnInfo.userRoleValueColKey, newObject.realmGet$userRoleValue());
    probes[213] = true;
    builder.addString(columnInfo.emailColKey, newObject.realmGet$email());
    probes[214] = true;
    UncheckedRow createNewObject = builder.createNewObject();
    probes[215] = true;
    // Binds the new row to a fresh proxy through the thread-local context, so the caller gets a
    // managed object.
    com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy realmProxy = newProxyInstance(realm, createNewObject);
    probes[216] = true;
    // Cached after creation so later references to newObject in the same copy pass reuse this
    // proxy instead of creating a second row.
    cache.put(newObject, realmProxy);
    probes[217] = true;
    return realmProxy;
  }

  /**
   * Writes object as a new row with raw native setters and returns its object key. An object
   * already managed by a Realm with the same path is not written; its existing key is returned
   * instead. Example: an unmanaged record with userId 3 and all strings null gets a new row in
   * which only the three integer columns are written.
   */
  public static long insert(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
    boolean[] probes = $jacocoInit();
    if (!(object instanceof RealmObjectProxy)) {
      probes[218] = true;
    } else if (RealmObject.isFrozen(object)) {
      probes[219] = true;
    } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null) {
      probes[220] = true;
    } else if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
      probes[222] = true;
      long objectKey = CommonHelpers.objectKey((RealmObjectProxy) object);
      probes[223] = true;
      return objectKey;
    } else {
      probes[221] = true;
    }
    Table table = realm.getTable(ProfileRecord.class);
    probes[224] = true;
    long nativePtr = table.getNativePtr();
    probes[225] = true;
    // Column keys come from the Realm's current schema, not from any ColumnInfo the caller may
    // hold.
    ProfileRecordColumnInfo columnInfo = (ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
    probes[226] = true;
    // The row is created empty, and the columns are filled one by one below.
    long createRow = OsObject.createRow(table);
    probes[227] = true;
    // Records the object-to-row-key pair in the caller's map; the batch overload checks this map
    // to skip objects already written with the same cache.
    cache.put(object, Long.valueOf(createRow));
    probes[228] = true;
    // The final false makes this a normal write, not a default-value write.
    Table.nativeSetLong(nativePtr, columnInfo.userIdColKey, createRow, object.realmGet$userId(), false);
    probes[229] = true;
    String realmGet$firstName = object.realmGet$firstName();
    // A null string is skipped instead of written, so the column keeps whatever a freshly created
    // row starts with.
    if (realmGet$firstName == null) {
      probes[230] = true;
    } else {
      probes[231] = true;
      Table.nativeSetString(nativePtr, columnInfo.firstNameColKey, createRow, realmGet$firstName, false);
      probes[232] = true;
    }
    String realmGet$lastName = object.realmGet$lastName();
    if (realmGet$lastName == null) {
      probes[233] = true;
    } else {
      probes[234] = true;
      Table.nativeSetString(nativePtr, columnInfo.lastNameColKey, createRow, realmGet$lastName, false);
      probes[235] = true;
    }
    Table.nativeSetLong(nativePtr, columnInfo.tenantIdColKey, createRow, object.realmGet$tenantId(), false);
    probes[236] = true;
    Table.nativeSetLong(nativePtr, columnInfo.workerIdColKey, createRow, object.realmGet$workerId(), false);
    probes[237] = true;
    String realmGet$userRoleCode = object.realmGet$userRoleCode();
    if (realmGet$userRoleCode == null) {
      probes[238] = true;
    } else {
      probes[239] = true;
      Table.nativeSetString(nativePtr, columnInfo.userRoleCodeColKey, createRow, realmGet$userRoleCode, false);
      probes[240] = true;
    }
    String realmGet$userRoleValue = object.realmGet$userRoleValue();
    if (realmGet$userRoleValue == null) {
      probes[241] = true;
    } else {
      probes[242] = true;
      Table.nativeSetString(nativePtr, columnInfo.userRoleValueColKey, createRow, realmGet$userRoleValue, false);
      probes[243] = true;
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email == null) {
      probes[244] = true;
    } else {
      probes[245] = true;
      Table.nativeSetString(nativePtr, columnInfo.emailColKey, createRow, realmGet$email, false);
      probes[246] = true;
    }
    probes[247] = true;
    return createRow;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are fetched once, and then
   * each object is handled as in the single-object version. An object already in cache is skipped,
   * so the same instance appearing twice yields one row. A managed object of this Realm only has
   * its existing key cached.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    boolean[] probes = $jacocoInit();
    Table table = realm.getTable(ProfileRecord.class);
    probes[248] = true;
    long nativePtr = table.getNativePtr();
    probes[249] = true;
    ProfileRecordColumnInfo columnInfo = (ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
    probes[250] = true;
    while (objects.hasNext()) {
      probes[251] = true;
      ProfileRecord profileRecord = (ProfileRecord) objects.next();
      probes[252] = true;
      // This also skips objects written earlier by any other call that shared this cache map.
      if (cache.containsKey(profileRecord)) {
        probes[253] = true;
        continue;
      }
      if (!(profileRecord instanceof RealmObjectProxy)) {
        probes[254] = true;
      } else if (RealmObject.isFrozen(profileRecord)) {
        probes[255] = true;
      } else if (((RealmObjectProxy) profileRecord).realmGet$proxyState().getRealm$realm() == null) {
        probes[256] = true;
      } else if (CommonHelpers.realmPath((RealmObjectProxy) profileRecord).equals(realm.getPath())) {
        probes[258] = true;
        // The existing object key is cached without any write, so later lookups resolve this
        // object to its current row.
        cache.put(profileRecord, Long.valueOf(((RealmObjectProxy) profileRecord).realmGet$proxyState().getRow$realm().getObjectKey()));
        probes[259] = true;
        continue;
      } else {
        probes[257] = true;
      }
      // Only objects that passed every skip check reach this point, and each one gets exactly one
      // new row.
      long createRow = OsObject.createRow(table);
      probes[260] = true;
      cache.put(profileRecord, Long.valueOf(createRow));
      probes[261] = true;
      Table.nativeSetLong(nativePtr, columnInfo.userIdColKey, createRow, profileRecord.realmGet$userId(), false);
      probes[262] = true;
      String realmGet$firstName = profileRecord.realmGet$firstName();
      if (realmGet$firstName == null) {
        probes[263] = true;
      } else {
        probes[264] = true;
        Table.nativeSetString(nativePtr, columnInfo.firstNameColKey, createRow, realmGet$firstName, false);
        probes[265] = true;
      }
      String realmGet$lastName = profileRecord.realmGet$lastName();
      if (realmGet$lastName == null) {
        probes[266] = true;
      } else {
        probes[267] = true;
        Table.nativeSetString(nativePtr, columnInfo.lastNameColKey, createRow, realmGet$lastName, false);
        probes[268] = true;
      }
      Table.nativeSetLong(nativePtr, columnInfo.tenantIdColKey, createRow, profileRecord.realmGet$tenantId(), false);
      probes[269] = true;
      Table.nativeSetLong(nativePtr, columnInfo.workerIdColKey, createRow, profileRecord.realmGet$workerId(), false);
      probes[270] = true;
      String realmGet$userRoleCode = profileRecord.realmGet$userRoleCode();
      if (realmGet$userRoleCode == null) {
        probes[271] = true;
      } else {
        probes[272] = true;
        Table.nativeSetString(nativePtr, columnInfo.userRoleCodeColKey, createRow, realmGet$userRoleCode, false);
        probes[273] = true;
      }
      String realmGet$userRoleValue = profileRecord.realmGet$userRoleValue();
      if (realmGet$userRoleValue == null) {
        probes[274] = true;
      } else {
        probes[275] = true;
        Table.nativeSetString(nativePtr, columnInfo.userRoleValueColKey, createRow, realmGet$userRoleValue, false);
        probes[276] = true;
      }
      String realmGet$email = profileRecord.realmGet$email();
      if (realmGet$email == null) {
        probes[277] = true;
      } else {
        probes[278] = true;
        Table.nativeSetString(nativePtr, columnInfo.emailColKey, createRow, realmGet$email, false);
        probes[279] = true;
      }
      probes[280] = true;
    }
    probes[281] = true;
  }

  /**
   * Same flow as insert, except that null strings are written with nativeSetNull instead of being
   * skipped, so every column is set explicitly. No existing row is looked up: each object not
   * already stored in this Realm's file gets a new row from createRow.
   */
  public static long insertOrUpdate(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
    boolean[] probes = $jacocoInit();
    if (!(object instanceof RealmObjectProxy)) {
      probes[282] = true;
    } else if (RealmObject.isFrozen(object)) {
      probes[283] = true;
    } else if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null) {
      probes[284] = true;
    } else if (CommonHelpers.realmPath((RealmObjectProxy) object).equals(realm.getPath())) {
      probes[286] = true;
      // Same short-cut as insert: an object that already lives in this file returns its own key
      // and nothing is written.
      long objectKey = CommonHelpers.objectKey((RealmObjectProxy) object);
      probes[287] = true;
      return objectKey;
    } else {
      probes[285] = true;
    }
    Table table = realm.getTable(ProfileRecord.class);
    probes[288] = true;
    long nativePtr = table.getNativePtr();
    probes[289] = true;
    ProfileRecordColumnInfo columnInfo = (ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
    probes[290] = true;
    long createRow = OsObject.createRow(table);
    probes[291] = true;
    cache.put(object, Long.valueOf(createRow));
    probes[292] = true;
    Table.nativeSetLong(nativePtr, columnInfo.userIdColKey, createRow, object.realmGet$userId(), false);
    probes[293] = true;
    String realmGet$firstName = object.realmGet$firstName();
    if (realmGet$firstName != null) {
      probes[294] = true;
      Table.nativeSetString(nativePtr, columnInfo.firstNameColKey, createRow, realmGet$firstName, false);
      probes[295] = true;
    } else {
      // An explicit null write; this is the one behavioural difference from insert, which leaves
      // the column untouched.
      Table.nativeSetNull(nativePtr, columnInfo.firstNameColKey, createRow, false);
      probes[296] = true;
    }
    String realmGet$lastName = object.realmGet$lastName();
    if (realmGet$lastName != null) {
      probes[297] = true;
      Table.nativeSetString(nativePtr, columnInfo.lastNameColKey, createRow, realmGet$lastName, false);
      probes[298] = true;
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.lastNameColKey, createRow, false);
      probes[299] = true;
    }
    // Primitive columns are always written, because a primitive getter cannot report "no value".
    Table.nativeSetLong(nativePtr, columnInfo.tenantIdColKey, createRow, object.realmGet$tenantId(), false);
    probes[300] = true;
    Table.nativeSetLong(nativePtr, columnInfo.workerIdColKey, createRow, object.realmGet$workerId(), false);
    probes[301] = true;
    String realmGet$userRoleCode = object.realmGet$userRoleCode();
    if (realmGet$userRoleCode != null) {
      probes[302] = true;
      Table.nativeSetString(nativePtr, columnInfo.userRoleCodeColKey, createRow, realmGet$userRoleCode, false);
      probes[303] = true;
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.userRoleCodeColKey, createRow, false);
      probes[304] = true;
    }
    String realmGet$userRoleValue = object.realmGet$userRoleValue();
    if (realmGet$userRoleValue != null) {
      probes[305] = true;
      Table.nativeSetString(nativePtr, columnInfo.userRoleValueColKey, createRow, realmGet$userRoleValue, false);
      probes[306] = true;
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.userRoleValueColKey, createRow, false);
      probes[307] = true;
    }
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      probes[308] = true;
      Table.nativeSetString(nativePtr, columnInfo.emailColKey, createRow, realmGet$email, false);
      probes[309] = true;
    } else {
      Table.nativeSetNull(nativePtr, columnInfo.emailColKey, createRow, false);
      probes[310] = true;
    }
    probes[311] = true;
    return createRow;
  }

  /**
   * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects are
   * passed over, and managed objects of this Realm only add their existing key to the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    boolean[] probes = $jacocoInit();
    Table table = realm.getTable(ProfileRecord.class);
    probes[312] = true;
    long nativePtr = table.getNativePtr();
    probes[313] = true;
    ProfileRecordColumnInfo columnInfo = (ProfileRecordColumnInfo) realm.getSchema().getColumnInfo(ProfileRecord.class);
    probes[314] = true;
    while (objects.hasNext()) {
      probes[315] = true;
      ProfileRecord profileRecord = (ProfileRecord) objects.next();
      probes[316] = true;
      // The cache is checked before the managed-object test, so an object already handled costs
      // only one map lookup.
      if (cache.containsKey(profileRecord)) {
        probes[317] = true;
        continue;
      }
      if (!(profileRecord instanceof RealmObjectProxy)) {
        probes[318] = true;
      } else if (RealmObject.isFrozen(profileRecord)) {
        probes[319] = true;
      } else if (((RealmObjectProxy) profileRecord).realmGet$proxyState().getRealm$realm() == null) {
        probes[320] = true;
      } else if (CommonHelpers.realmPath((RealmObjectProxy) profileRecord).equals(realm.getPath())) {
        probes[322] = true;
        cache.put(profileRecord, Long.valueOf(((RealmObjectProxy) profileRecord).realmGet$proxyState().getRow$realm().getObjectKey()));
        probes[323] = true;
        continue;
      } else {
        probes[321] = true;
      }
      // Every remaining object gets a fresh row and its key is cached before the columns are
      // written, as in the single-object version.
      long createRow = OsObject.createRow(table);
      probes[324] = true;
      cache.put(profileRecord, Long.valueOf(createRow));
      probes[325] = true;
      Table.nativeSetLong(nativePtr, columnInfo.userIdColKey, createRow, profileRecord.realmGet$userId(), false);
      probes[326] = true;
      String realmGet$firstName = profileRecord.realmGet$firstName();
      if (realmGet$firstName != null) {
        probes[327] = true;
        Table.nativeSetString(nativePtr, columnInfo.firstNameColKey, createRow, realmGet$firstName, false);
        probes[328] = true;
      } else {
        // Writes null explicitly, as insertOrUpdate does, instead of leaving the new row's
        // default.
        Table.nativeSetNull(nativePtr, columnInfo.firstNameColKey, createRow, false);
        probes[329] = true;
      }
      String realmGet$lastName = profileRecord.realmGet$lastName();
      if (realmGet$lastName != null) {
        probes[330] = true;
        Table.nativeSetString(nativePtr, columnInfo.lastNameColKey, createRow, realmGet$lastName, false);
        probes[331] = true;
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.lastNameColKey, createRow, false);
        probes[332] = true;
      }
      Table.nativeSetLong(nativePtr, columnInfo.tenantIdColKey, createRow, profileRecord.realmGet$tenantId(), false);
      probes[333] = true;
      Table.nativeSetLong(nativePtr, columnInfo.workerIdColKey, createRow, profileRecord.realmGet$workerId(), false);
      probes[334] = true;
      String realmGet$userRoleCode = profileRecord.realmGet$userRoleCode();
      if (realmGet$userRoleCode != null) {
        probes[335] = true;
        Table.nativeSetString(nativePtr, columnInfo.userRoleCodeColKey, createRow, realmGet$userRoleCode, false);
        probes[336] = true;
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.userRoleCodeColKey, createRow, false);
        probes[337] = true;
      }
      String realmGet$userRoleValue = profileRecord.realmGet$userRoleValue();
      if (realmGet$userRoleValue != null) {
        probes[338] = true;
        Table.nativeSetString(nativePtr, columnInfo.userRoleValueColKey, createRow, realmGet$userRoleValue, false);
        probes[339] = true;
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.userRoleValueColKey, createRow, false);
        probes[340] = true;
      }
      String realmGet$email = profileRecord.realmGet$email();
      if (realmGet$email != null) {
        probes[341] = true;
        Table.nativeSetString(nativePtr, columnInfo.emailColKey, createRow, realmGet$email, false);
        probes[342] = true;
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.emailColKey, createRow, false);
        probes[343] = true;
      }
      probes[344] = true;
    }
    probes[345] = true;
  }

  /**
   * Produces an unmanaged ProfileRecord that holds the same eight values as realmObject. It
   * returns null when realmObject is null or currentDepth exceeds maxDepth. cache maps each source
   * object to its copy and to the shallowest depth at which that copy was made, so a later visit
   * at the same or a deeper level reuses the copy untouched.
   */
  public static ProfileRecord createDetachedCopy(ProfileRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    boolean[] probes = $jacocoInit();
    if (currentDepth > maxDepth) {
      probes[346] = true;
    } else {
      if (realmObject != null) {
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
        ProfileRecord unmanagedObject;
        if (cacheData != null) {
          // Reached at the same level as before or deeper, so the existing copy is complete
          // enough. Example: with minDepth 1 and currentDepth 3, the cached copy is returned as it
          // is.
          if (currentDepth >= cacheData.minDepth) {
            ProfileRecord profileRecord = (ProfileRecord) cacheData.object;
            probes[352] = true;
            return profileRecord;
          }
          ProfileRecord profileRecord2 = (ProfileRecord) cacheData.object;
          // Reached at a shallower level, for example minDepth 2 and currentDepth 1: the fields of
          // the cached copy are filled again below, and minDepth is lowered to 1.
          cacheData.minDepth = currentDepth;
          probes[353] = true;
          unmanagedObject = profileRecord2;
        } else {
          probes[349] = true;
          ProfileRecord profileRecord3 = new ProfileRecord();
          probes[350] = true;
          // The new copy is registered together with the current depth so that later visits can
          // compare against it.
          RealmObjectProxy.CacheData<RealmModel> cacheData2 = new RealmObjectProxy.CacheData<RealmModel>(currentDepth, profileRecord3);
          cache.put(realmObject, cacheData2);
          probes[351] = true;
          unmanagedObject = profileRecord3;
        }
        probes[354] = true;
        // A plain value copy of all eight columns. The schema has only integers and strings, so
        // depth matters only for the cache bookkeeping.
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        probes[355] = true;
        unmanagedObject.realmSet$firstName(realmObject.realmGet$firstName());
        probes[356] = true;
        unmanagedObject.realmSet$lastName(realmObject.realmGet$lastName());
        probes[357] = true;
        unmanagedObject.realmSet$tenantId(realmObject.realmGet$tenantId());
        probes[358] = true;
        unmanagedObject.realmSet$workerId(realmObject.realmGet$workerId());
        probes[359] = true;
        unmanagedObject.realmSet$userRoleCode(realmObject.realmGet$userRoleCode());
        probes[360] = true;
        unmanagedObject.realmSet$userRoleValue(realmObject.realmGet$userRoleValue());
        probes[361] = true;
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        probes[362] = true;
        return unmanagedObject;
      }
      probes[347] = true;
    }
    probes[348] = true;
    return null;
  }

  /**
   * Creates a proxy bound to row by filling the thread-local object context, constructing the
   * proxy and then clearing the context. acceptDefaultValue is false and no fields are excluded,
   * so setter calls made while the proxy is being constructed are dropped.
   */
  private static com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    boolean[] probes = $jacocoInit();
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    probes[188] = true;
    // Column info is taken from the Realm's schema, so the proxy uses the same keys as the insert
    // helpers.
    realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileRecord.class), false, Collections.<String> emptyList());
    probes[189] = true;
    com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy obj = new com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy();
    probes[190] = true;
    // Cleared right after construction so the next proxy built on this thread cannot pick up this
    // row.
    realmObjectContext.clear();
    probes[191] = true;
    return obj;
  }

  /**
   * Exposes the binding that copyOrUpdate, insert, insertOrUpdate and equals use to find another
   * object's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    $jacocoInit()[408] = true;
    return proxyState;
  }

  /**
   * Two proxies are equal only when they are the same class and share Realm path, frozen state,
   * Realm version, table name and object key. Proxies from separate Realm instances on one file at
   * the same version therefore compare equal, while a frozen proxy and a live proxy of the same
   * row do not.
   */
  @Override
  public boolean equals(Object o) {
    boolean[] probes = $jacocoInit();
    if (this == o) {
      probes[418] = true;
      return true;
    }
    if (o == null) {
      probes[419] = true;
    } else {
      // getClass, not instanceof, is compared, so an unmanaged ProfileRecord is never equal to a
      // proxy.
      if (getClass() == o.getClass()) {
        com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy aProfileRecord = (com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy)o;
        probes[422] = true;
        BaseRealm thisRealm = proxyState.getRealm$realm();
        probes[423] = true;
        BaseRealm otherRealm = aProfileRecord.proxyState.getRealm$realm();
        probes[424] = true;
        String path = thisRealm.getPath();
        probes[425] = true;
        String path2 = otherRealm.getPath();
        probes[426] = true;
        // Null-safe path comparison: two null paths count as equal, and exactly one null path
        // means not equal.
        if (path != null) {
          if (path.equals(path2)) {
            probes[427] = true;
          } else {
            probes[428] = true;
            probes[431] = true;
            return false;
          }
        } else if (path2 == null) {
          probes[429] = true;
        } else {
          probes[430] = true;
          probes[431] = true;
          return false;
        }
        // A frozen snapshot never equals a live object, even one bound to the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
          probes[432] = true;
          return false;
        }
        // Different version IDs mean different snapshots of the file, so the objects are not equal
        // even when the keys match.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          probes[433] = true;
          return false;
        }
        // Table names are fetched through CommonHelpers.tableName and compared null-safely, like
        // the paths.
        String tableName = CommonHelpers.tableName(proxyState);
        probes[434] = true;
        String tableName2 = CommonHelpers.tableName(aProfileRecord.proxyState);
        probes[435] = true;
        if (tableName != null) {
          if (tableName.equals(tableName2)) {
            probes[436] = true;
          } else {
            probes[437] = true;
            probes[440] = true;
            return false;
          }
        } else if (tableName2 == null) {
          probes[438] = true;
        } else {
          probes[439] = true;
          probes[440] = true;
          return false;
        }
        // The object key is compared last because a key identifies a row only within one table.
        if (proxyState.getRow$realm().getObjectKey() != aProfileRecord.proxyState.getRow$realm().getObjectKey()) {
          probes[441] = true;
          return false;
        }
        probes[442] = true;
        return true;
      }
      probes[420] = true;
    }
    probes[421] = true;
    return false;
  }

  /**
   * Combines path, table name and object key, the values equals also compares, so equal proxies
   * get equal hashes. Example: a null path, a null table name and key 5 give (0 + 527) * 31 =
   * 16337, then 16337 * 31 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    boolean[] probes = $jacocoInit();
    String path = proxyState.getRealm$realm().getPath();
    probes[409] = true;
    String tableName = CommonHelpers.tableName(proxyState);
    probes[410] = true;
    long objectKey = proxyState.getRow$realm().getObjectKey();
    probes[411] = true;
    int result = 0;
    if (path != null) {
      result = path.hashCode();
      probes[412] = true;
    } else {
      probes[413] = true;
    }
    // 527 is 17 * 31, the usual seed-times-multiplier start; a null path adds 0.
    int i = ((result + 527) * 31);
    probes[414] = true;
    if (tableName != null) {
      result = tableName.hashCode();
      probes[415] = true;
    } else {
      result = 0;
      probes[416] = true;
    }
    // The key's high 32 bits are XORed into its low 32 bits, as Long.hashCode does, before the
    // result is narrowed to int.
    int i2 = (i + result) * 31 + (int) (objectKey ^ (objectKey >>> 32));
    probes[417] = true;
    return i2;
  }

  /**
   * Holds the internal class name as a constant; it equals the name given to the schema builder
   * and to the column lookups.
   */
  public static final class ClassNameHelper {
    private transient static boolean[] $jacocoData;

    public static final String INTERNAL_CLASS_NAME = "ProfileRecord";

    public ClassNameHelper() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    /**
     * Fetches the one-slot probe array of this nested class once and keeps it in its own
     * $jacocoData.
     */
    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(3716184508374997617L, "io/realm/com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy$ClassNameHelper", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  /**
   * Returns "Invalid object" when the row was deleted or its Realm closed. Otherwise it lists all
   * eight fields in schema order, for example ProfileRecord =
   * proxy[{userId:1},{firstName:null},...,{email:null}], with null strings printed as the word
   * null.
   */
  @Override
  public String toString() {
    boolean[] probes = $jacocoInit();
    // Checked first, because every getter below would throw on an invalid object.
    if (!RealmObject.isValid(this)) {
      probes[363] = true;
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProfileRecord = proxy[");
    probes[364] = true;
    StringBuilder append = stringBuilder.append("{userId:");
    probes[365] = true;
    StringBuilder append2 = append.append(realmGet$userId());
    probes[366] = true;
    StringBuilder append3 = append2.append("}");
    probes[367] = true;
    StringBuilder append4 = append3.append(",");
    probes[368] = true;
    StringBuilder append5 = append4.append("{firstName:");
    probes[369] = true;
    String firstName;
    // The getter runs twice when the value is not null, and each call repeats the validity check.
    if (realmGet$firstName() != null) {
      firstName = realmGet$firstName();
      probes[370] = true;
    } else {
      probes[371] = true;
      firstName = "null";
    }
    StringBuilder append6 = append5.append(firstName);
    probes[372] = true;
    StringBuilder append7 = append6.append("}");
    probes[373] = true;
    StringBuilder append8 = append7.append(",");
    probes[374] = true;
    StringBuilder append9 = append8.append("{lastName:");
    probes[375] = true;
    String lastName;
    if (realmGet$lastName() != null) {
      lastName = realmGet$lastName();
      probes[376] = true;
    } else {
      probes[377] = true;
      lastName = "null";
    }
    StringBuilder append10 = append9.append(lastName);
    probes[378] = true;
    StringBuilder append11 = append10.append("}");
    probes[379] = true;
    StringBuilder append12 = append11.append(",");
    probes[380] = true;
    StringBuilder append13 = append12.append("{tenantId:");
    probes[381] = true;
    StringBuilder append14 = append13.append(realmGet$tenantId());
    probes[382] = true;
    StringBuilder append15 = append14.append("}");
    probes[383] = true;
    StringBuilder append16 = append15.append(",");
    probes[384] = true;
    StringBuilder append17 = append16.append("{workerId:");
    probes[385] = true;
    StringBuilder append18 = append17.append(realmGet$workerId());
    probes[386] = true;
    StringBuilder append19 = append18.append("}");
    probes[387] = true;
    StringBuilder append20 = append19.append(",");
    probes[388] = true;
    StringBuilder append21 = append20.append("{userRoleCode:");
    probes[389] = true;
    String userRoleCode;
    if (realmGet$userRoleCode() != null) {
      userRoleCode = realmGet$userRoleCode();
      probes[390] = true;
    } else {
      probes[391] = true;
      userRoleCode = "null";
    }
    StringBuilder append22 = append21.append(userRoleCode);
    probes[392] = true;
    StringBuilder append23 = append22.append("}");
    probes[393] = true;
    StringBuilder append24 = append23.append(",");
    probes[394] = true;
    StringBuilder append25 = append24.append("{userRoleValue:");
    probes[395] = true;
    String userRoleValue;
    if (realmGet$userRoleValue() != null) {
      userRoleValue = realmGet$userRoleValue();
      probes[396] = true;
    } else {
      probes[397] = true;
      userRoleValue = "null";
    }
    StringBuilder append26 = append25.append(userRoleValue);
    probes[398] = true;
    StringBuilder append27 = append26.append("}");
    probes[399] = true;
    StringBuilder append28 = append27.append(",");
    probes[400] = true;
    StringBuilder append29 = append28.append("{email:");
    probes[401] = true;
    // The default is set up front for email, but the printed result matches the other string
    // fields.
    String email = "null";
    if (realmGet$email() != null) {
      email = realmGet$email();
      probes[402] = true;
    } else {
      probes[403] = true;
    }
    StringBuilder append30 = append29.append(email);
    probes[404] = true;
    StringBuilder append31 = append30.append("}");
    probes[405] = true;
    StringBuilder append32 = append31.append("]");
    probes[406] = true;
    String sb = append32.toString();
    probes[407] = true;
    return sb;
  }

  /**
   * Holds the column key of each of the eight properties, looked up by name in a Realm schema. The
   * accessors and the insert helpers address columns with these keys, so the keys must come from
   * the same schema as the table being written.
   */
  public static final class ProfileRecordColumnInfo extends ColumnInfo {
    private transient static boolean[] $jacocoData;

    public long userIdColKey;
    public long firstNameColKey;
    public long lastNameColKey;
    public long tenantIdColKey;
    public long workerIdColKey;
    public long userRoleCodeColKey;
    public long userRoleValueColKey;
    public long emailColKey;

    public ProfileRecordColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity matches the eight addColumnDetails calls below.
      super(8);
      boolean[] probes = $jacocoInit();
      probes[0] = true;
      // Everything below resolves against the ProfileRecord entry of the schema passed in.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileRecord");
      probes[1] = true;
      // The Java-side name and the internal column name are the same string for every field here.
      this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      probes[2] = true;
      this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
      probes[3] = true;
      this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
      probes[4] = true;
      this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
      probes[5] = true;
      this.workerIdColKey = addColumnDetails("workerId", "workerId", objectSchemaInfo);
      probes[6] = true;
      this.userRoleCodeColKey = addColumnDetails("userRoleCode", "userRoleCode", objectSchemaInfo);
      probes[7] = true;
      this.userRoleValueColKey = addColumnDetails("userRoleValue", "userRoleValue", objectSchemaInfo);
      probes[8] = true;
      this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
      probes[9] = true;
    }

    /**
     * Copy constructor: the base class copies the shared details, then copy(src, this) fills in
     * the eight keys.
     */
    public ProfileRecordColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      boolean[] probes = $jacocoInit();
      probes[10] = true;
      copy(src, this);
      probes[11] = true;
    }

    /**
     * Returns an independent copy; the mutable flag is passed on to the base class.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      boolean[] probes = $jacocoInit();
      ProfileRecordColumnInfo profileRecordColumnInfo = new ProfileRecordColumnInfo(this, mutable);
      probes[12] = true;
      return profileRecordColumnInfo;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      boolean[] probes = $jacocoInit();
      // The casts throw ClassCastException if either argument is the ColumnInfo of another model.
      ProfileRecordColumnInfo src = (ProfileRecordColumnInfo) rawSrc;
      ProfileRecordColumnInfo dst = (ProfileRecordColumnInfo) rawDst;
      dst.userIdColKey = src.userIdColKey;
      dst.firstNameColKey = src.firstNameColKey;
      dst.lastNameColKey = src.lastNameColKey;
      dst.tenantIdColKey = src.tenantIdColKey;
      dst.workerIdColKey = src.workerIdColKey;
      dst.userRoleCodeColKey = src.userRoleCodeColKey;
      dst.userRoleValueColKey = src.userRoleValueColKey;
      dst.emailColKey = src.emailColKey;
      probes[13] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        // 14 slots cover the probe indices 0 to 13 used in this nested class.
        probes = Offline.getProbes(7213454580975135398L, "io/realm/com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy$ProfileRecordColumnInfo", 14);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  /**
   * Fetches the probe array once, by class id and name, and caches it in $jacocoData. Its 444
   * slots cover probe indices 0 through 443 of this class.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(8090396097927224854L, "io/realm/com_am_shared_user_data_persistence_user_records_ProfileRecordRealmProxy", 444);
      $jacocoData = probes;
    }
    return probes;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type variable T is erased, so nothing is checked at runtime and the original
    // Throwable propagates unchanged. The RuntimeException return type lets callers write throw
    // rethrow$(...), which keeps the compiler's flow analysis satisfied.
    throw (T) thrown;
  }
}
