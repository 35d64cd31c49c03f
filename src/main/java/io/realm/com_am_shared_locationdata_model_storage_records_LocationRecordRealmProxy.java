/*
 * Maps LocationRecord objects onto rows of a Realm table with ten columns, where the integer id is
 * the primary key. Each proxy keeps a ProxyState that points at its Realm and row, plus a
 * LocationRecordColumnInfo of column keys. realm$injectObjectContext takes both from the thread's
 * BaseRealm.objectContext, and the realmGet$ and realmSet$ accessors then read and write that row
 * directly. Static helpers bring data in: copy and update go through OsObjectBuilder, insert and
 * insertOrUpdate write cells with native Table calls, and two entry points parse JSON objects or
 * streams. createDetachedCopy copies data back out into plain LocationRecord instances, while
 * equals, hashCode and toString identify a proxy by Realm path, table and row key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.locationdata.model.storage.records.LocationRecord;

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

@SuppressWarnings("all")
public class com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy extends LocationRecord
    implements RealmObjectProxy, com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxyInterface {
    /**
     * Coverage flags shared by the class's methods. $jacocoInit fills the array lazily, and the
     * code only ever sets entries to true, so the flags record which branches ran without changing
     * any value a method returns.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Schema this class expects to find in the Realm file. It is built once in the static
     * initializer and returned unchanged by getExpectedObjectSchemaInfo, so every caller shares
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the ten persisted fields, taken from the thread's object context. Every
     * accessor indexes the row with these keys, so they must come from the same table the bound
     * row belongs to.
     */
    private LocationRecordColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the row, the
     * default-value switch and the excluded-field list, and its under-construction flag decides
     * which branch each setter takes.
     */
    private ProxyState<LocationRecord> proxyState;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Built at class load, before any instance exists, so getExpectedObjectSchemaInfo never
        // returns null.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[583] = true;
    }

    public com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
        // Ends the construction phase. Before this line, setters take their under-construction
        // branch and write only default values, if any. After it, setters go through checkIfValid
        // and the row's own setters. The line needs proxyState to be non-null already; the
        // factories in this class fill BaseRealm.objectContext just before constructing so that
        // realm$injectObjectContext can set it.
        proxyState.setConstructionFinished();
        $jacocoInit[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoInit = $jacocoInit();
        // Binds the proxy at most once. A second call finds proxyState already set and leaves the
        // existing Realm, row and column keys in place.
        if (this.proxyState != null) {
          $jacocoInit[2] = true;
            return;
        }
        // Reads the per-thread context. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject each fill it with objectContext.set immediately before
        // constructing a proxy and clear it right after.
        BaseRealm.RealmObjectContext context =  BaseRealm.objectContext.get();
        $jacocoInit[3] = true;
        // The cast holds because every objectContext.set call in this class passes either a
        // LocationRecordColumnInfo or getColumnInfo(LocationRecord.class).
        this.columnInfo = (LocationRecordColumnInfo) context.getColumnInfo();
        $jacocoInit[4] = true;
        this.proxyState = new ProxyState<LocationRecord>(this);
        $jacocoInit[5] = true;
        proxyState.setRealm$realm(context.getRealm());
        $jacocoInit[6] = true;
        proxyState.setRow$realm(context.getRow());
        $jacocoInit[7] = true;
        // Every context set in this class passes false here. Proxies built by these factories
        // therefore ignore setter calls made while they are under construction, and existing cell
        // values stay untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoInit[8] = true;
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoInit[9] = true;
    }

    /**
     * Reads the serialNo column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$serialNo() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each getter checks the Realm first, so a read from a closed Realm, or from the wrong
        // thread, fails here before the native row is touched.
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[10] = true;
        long serialNo = proxyState.getRow$realm().getLong(columnInfo.serialNoColKey);
        $jacocoInit[11] = true;
        return serialNo;
    }

    /**
     * Writes serialNo. There are two paths: during construction the write is optional and flagged
     * as a default; afterwards it is a normal checked row write.
     */
    @Override
    public void realmSet$serialNo(long value) {
        boolean[] $jacocoInit = $jacocoInit();
        // While the proxy is still being built, a value is stored only if the context accepts
        // defaults. Otherwise it is dropped, so an assignment made during construction cannot
        // replace what the row already holds.
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[12] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[13] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
          $jacocoInit[14] = true;
            // Writes through the table by object key rather than through the row. The final true
            // marks the value as a default.
            row.getTable().setLong(columnInfo.serialNoColKey, row.getObjectKey(), value, true);
          $jacocoInit[15] = true;
            return;
        }
        // After construction the Realm is validated and the long is written straight to the row.
        // Realm itself rejects the write if no write transaction is open.
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[16] = true;
        proxyState.getRow$realm().setLong(columnInfo.serialNoColKey, value);
      $jacocoInit[17] = true;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[18] = true;
        // The column is 64-bit and the value is narrowed to int. Every id written by this class
        // comes from an int (realmGet$id, json.getInt or reader.nextInt), so for those rows the
        // cast loses nothing.
        int id = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
        $jacocoInit[19] = true;
        return id;
    }

    /**
     * Primary-key setter. It never changes the stored id on a proxy.
     */
    @Override
    public void realmSet$id(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        // Primary Key
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
          $jacocoInit[20] = true;
            // During construction the assignment is ignored even when defaults are accepted. The
            // row already received its key when it was created: copy puts id into the builder
            // before createNewObject, and the JSON path passes it to createObjectInternal.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[21] = true;
        // Any change attempted after construction fails once the Realm is valid, even if the new
        // value equals the current one. copy and update carry the id through OsObjectBuilder
        // instead of this setter.
        RealmException exception = new RealmException("Primary key field 'id' cannot be changed after object was created.");
        $jacocoInit[22] = true;
        throw exception;
    }

    /**
     * Reads the nullable name column. It returns null when the cell holds null.
     */
    @Override
    public String realmGet$name() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[23] = true;
        String name =  proxyState.getRow$realm().getString(columnInfo.nameColKey);
        $jacocoInit[24] = true;
        return name;
    }

    /**
     * Writes name, with null allowed in both the construction path and the managed path.
     */
    @Override
    public void realmSet$name(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[25] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[26] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is routed to setNull, so setString is only ever given non-null text. The schema
            // declares this column as not required, which is what lets null be stored.
            if (value == null) {
              $jacocoInit[27] = true;
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
              $jacocoInit[28] = true;
            } else {
              row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
              $jacocoInit[29] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Managed path: validates the Realm, then chooses setNull or setString on the row itself
        // rather than on the table.
        if (value == null) {
          $jacocoInit[30] = true;
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
          $jacocoInit[31] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey,  value);
          $jacocoInit[32] = true;
        }
    }

    /**
     * Reads the nullable type column, in the same way as realmGet$name.
     */
    @Override
    public String realmGet$type() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[33] = true;
        String type =  proxyState.getRow$realm().getString(columnInfo.typeColKey);
        $jacocoInit[34] = true;
        return type;
    }

    /**
     * Writes type. It follows the same two-phase rule as realmSet$name: default-only during
     * construction, checked row write afterwards, with null stored through setNull.
     */
    @Override
    public void realmSet$type(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[35] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[36] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[37] = true;
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
              $jacocoInit[38] = true;
            } else {
              row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
              $jacocoInit[39] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[40] = true;
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
          $jacocoInit[41] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey,  value);
          $jacocoInit[42] = true;
        }
    }

    /**
     * Reads the nullable value column.
     */
    @Override
    public String realmGet$value() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[43] = true;
        String value =  proxyState.getRow$realm().getString(columnInfo.valueColKey);
        $jacocoInit[44] = true;
        return value;
    }

    /**
     * Writes the value column. The parameter shares its name with the field, but it is always the
     * new cell content; null clears the cell.
     */
    @Override
    public void realmSet$value(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[45] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[46] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[47] = true;
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
              $jacocoInit[48] = true;
            } else {
              row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
              $jacocoInit[49] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[50] = true;
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
          $jacocoInit[51] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.valueColKey,  value);
          $jacocoInit[52] = true;
        }
    }

    /**
     * Reads the nullable managerFirstName column.
     */
    @Override
    public String realmGet$managerFirstName() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[53] = true;
        String managerFirstName =  proxyState.getRow$realm().getString(columnInfo.managerFirstNameColKey);
        $jacocoInit[54] = true;
        return managerFirstName;
    }

    /**
     * Writes managerFirstName, following the same default-then-checked pattern as the other string
     * setters.
     */
    @Override
    public void realmSet$managerFirstName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[55] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[56] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[57] = true;
                row.getTable().setNull(columnInfo.managerFirstNameColKey, row.getObjectKey(), true);
              $jacocoInit[58] = true;
            } else {
              row.getTable().setString(columnInfo.managerFirstNameColKey, row.getObjectKey(), value, true);
              $jacocoInit[59] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[60] = true;
            proxyState.getRow$realm().setNull(columnInfo.managerFirstNameColKey);
          $jacocoInit[61] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.managerFirstNameColKey,  value);
          $jacocoInit[62] = true;
        }
    }

    /**
     * Reads the nullable managerLastName column.
     */
    @Override
    public String realmGet$managerLastName() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[63] = true;
        String managerLastName =  proxyState.getRow$realm().getString(columnInfo.managerLastNameColKey);
        $jacocoInit[64] = true;
        return managerLastName;
    }

    /**
     * Writes managerLastName. Null is stored as a real null, not as an empty string.
     */
    @Override
    public void realmSet$managerLastName(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[65] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[66] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[67] = true;
                row.getTable().setNull(columnInfo.managerLastNameColKey, row.getObjectKey(), true);
              $jacocoInit[68] = true;
            } else {
              row.getTable().setString(columnInfo.managerLastNameColKey, row.getObjectKey(), value, true);
              $jacocoInit[69] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[70] = true;
            proxyState.getRow$realm().setNull(columnInfo.managerLastNameColKey);
          $jacocoInit[71] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.managerLastNameColKey,  value);
          $jacocoInit[72] = true;
        }
    }

    /**
     * Reads managerId. The column is required, so it always holds a number, and it is narrowed to
     * int just as id is.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$managerId() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[73] = true;
        int managerId = (int) proxyState.getRow$realm().getLong(columnInfo.managerIdColKey);
        $jacocoInit[74] = true;
        return managerId;
    }

    /**
     * Writes managerId. Unlike id, this integer may be changed freely after creation, because it
     * is not the primary key.
     */
    @Override
    public void realmSet$managerId(int value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[75] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[76] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
          $jacocoInit[77] = true;
            // Default write by object key, flagged true, matching the serialNo setter.
            row.getTable().setLong(columnInfo.managerIdColKey, row.getObjectKey(), value, true);
          $jacocoInit[78] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[79] = true;
        proxyState.getRow$realm().setLong(columnInfo.managerIdColKey, value);
      $jacocoInit[80] = true;
    }

    /**
     * Reads the nullable locationCode column.
     */
    @Override
    public String realmGet$locationCode() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[81] = true;
        String locationCode =  proxyState.getRow$realm().getString(columnInfo.locationCodeColKey);
        $jacocoInit[82] = true;
        return locationCode;
    }

    /**
     * Writes locationCode, with the same null handling as the other string columns.
     */
    @Override
    public void realmSet$locationCode(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[83] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[84] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[85] = true;
                row.getTable().setNull(columnInfo.locationCodeColKey, row.getObjectKey(), true);
              $jacocoInit[86] = true;
            } else {
              row.getTable().setString(columnInfo.locationCodeColKey, row.getObjectKey(), value, true);
              $jacocoInit[87] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[88] = true;
            proxyState.getRow$realm().setNull(columnInfo.locationCodeColKey);
          $jacocoInit[89] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationCodeColKey,  value);
          $jacocoInit[90] = true;
        }
    }

    /**
     * Reads the nullable locationValue column.
     */
    @Override
    public String realmGet$locationValue() {
        boolean[] $jacocoInit = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoInit[91] = true;
        String locationValue =  proxyState.getRow$realm().getString(columnInfo.locationValueColKey);
        $jacocoInit[92] = true;
        return locationValue;
    }

    /**
     * Writes locationValue, the last of the ten columns, with the same two paths as its siblings.
     */
    @Override
    public void realmSet$locationValue(String value) {
        boolean[] $jacocoInit = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
          $jacocoInit[93] = true;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
              $jacocoInit[94] = true;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
              $jacocoInit[95] = true;
                row.getTable().setNull(columnInfo.locationValueColKey, row.getObjectKey(), true);
              $jacocoInit[96] = true;
            } else {
              row.getTable().setString(columnInfo.locationValueColKey, row.getObjectKey(), value, true);
              $jacocoInit[97] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
          $jacocoInit[98] = true;
            proxyState.getRow$realm().setNull(columnInfo.locationValueColKey);
          $jacocoInit[99] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.locationValueColKey,  value);
          $jacocoInit[100] = true;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
      boolean[] $jacocoInit = $jacocoInit();
      // Gives copyOrUpdate, insert and insertOrUpdate access to another object's Realm and row
      // through the RealmObjectProxy interface. It holds null only before
      // realm$injectObjectContext has run.
      ProxyState<LocationRecord> state = proxyState;
        $jacocoInit[548] = true;
      return state;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        // Declares ten persisted properties and no computed ones. The count must stay equal to the
        // number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocationRecord", 10, 0);
        $jacocoInit[101] = true;
        // The three flags are primary key, indexed and required. serialNo is indexed and required
        // but is not a key, and both JSON readers refuse to set it to null.
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, true, true);
        $jacocoInit[102] = true;
        // id is the only primary key, and it is also indexed and required. insert and copyOrUpdate
        // look rows up by this column.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        $jacocoInit[103] = true;
        // The string columns are neither keys nor indexed, and they are not required. That is why
        // every string setter and writer in this class accepts null.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        $jacocoInit[104] = true;
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        $jacocoInit[105] = true;
        builder.addPersistedProperty("value", RealmFieldType.STRING, false, false, false);
        $jacocoInit[106] = true;
        builder.addPersistedProperty("managerFirstName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[107] = true;
        builder.addPersistedProperty("managerLastName", RealmFieldType.STRING, false, false, false);
        $jacocoInit[108] = true;
        // managerId is required but not indexed, and a JSON null for it throws.
        builder.addPersistedProperty("managerId", RealmFieldType.INTEGER, false, false, true);
        $jacocoInit[109] = true;
        builder.addPersistedProperty("locationCode", RealmFieldType.STRING, false, false, false);
        $jacocoInit[110] = true;
        builder.addPersistedProperty("locationValue", RealmFieldType.STRING, false, false, false);
        $jacocoInit[111] = true;
        OsObjectSchemaInfo schemaInfo = builder.build();
        $jacocoInit[112] = true;
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      boolean[] $jacocoInit = $jacocoInit();
      // Returns the instance built at class load; nothing here rebuilds or copies it.
      OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
        $jacocoInit[113] = true;
      return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the same literal that the schema builder, LocationRecordColumnInfo and
        // ClassNameHelper use. Renaming one without the others would make lookups by class name
        // disagree.
        $jacocoInit[115] = true;
        return "LocationRecord";
    }

    @SuppressWarnings("cast")
    public static LocationRecordColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        // Resolves column keys from the schema of the opened file. The keys therefore match the
        // actual table even when they differ from the expected schema's order.
        LocationRecordColumnInfo columnInfo = new LocationRecordColumnInfo(osSchemaInfo);
      $jacocoInit[114] = true;
      return columnInfo;
    }

    /**
     * Copies a managed record into plain LocationRecord objects, down to maxDepth levels.
     */
    public static LocationRecord createDetachedCopy(LocationRecord unmanagedObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      boolean[] $jacocoInit = $jacocoInit();
      // Past maxDepth nothing is copied and null is returned. For example, currentDepth 3 with
      // maxDepth 2 yields null.
      if (currentDepth > maxDepth) {
        $jacocoInit[458] = true;
      } else {
        // A null source also yields null.
        if (unmanagedObject != null) {
          // The cache maps each source to its copy and to the shallowest depth that copy was made
          // at. A record reached twice therefore yields a single copy.
          RealmObjectProxy.CacheData<LocationRecord> cachedObject = (RealmObjectProxy.CacheData) cache.get(unmanagedObject);
          LocationRecord unmanagedCopy;
          // First visit: a fresh plain LocationRecord is registered with currentDepth before its
          // fields are filled. Any nested visit to the same source then finds this entry.
          if (cachedObject == null) {
            $jacocoInit[461] = true;
            unmanagedCopy = new LocationRecord();
            $jacocoInit[462] = true;
            cache.put(unmanagedObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedCopy));
            $jacocoInit[463] = true;
          } else if (currentDepth >= cachedObject.minDepth) {
            LocationRecord locationRecord = cachedObject.object;
            $jacocoInit[464] = true;
            return locationRecord;
          } else {
            // Reached now at a shallower depth than before, for example minDepth 2 and
            // currentDepth 1. The same copy is kept, its minDepth is lowered to 1, and its fields
            // are rewritten below.
            unmanagedCopy = cachedObject.object;
            cachedObject.minDepth = currentDepth;
            $jacocoInit[465] = true;
          }
          $jacocoInit[466] = true;
          // The fields are copied by value through the accessors. unmanagedCopy is a plain
          // LocationRecord, not this proxy class, so setting id here does not reach the
          // primary-key check in realmSet$id above.
          unmanagedCopy.realmSet$serialNo(unmanagedObject.realmGet$serialNo());
          $jacocoInit[467] = true;
          unmanagedCopy.realmSet$id(unmanagedObject.realmGet$id());
          $jacocoInit[468] = true;
          unmanagedCopy.realmSet$name(unmanagedObject.realmGet$name());
          $jacocoInit[469] = true;
          unmanagedCopy.realmSet$type(unmanagedObject.realmGet$type());
          $jacocoInit[470] = true;
          unmanagedCopy.realmSet$value(unmanagedObject.realmGet$value());
          $jacocoInit[471] = true;
          unmanagedCopy.realmSet$managerFirstName(unmanagedObject.realmGet$managerFirstName());
          $jacocoInit[472] = true;
          unmanagedCopy.realmSet$managerLastName(unmanagedObject.realmGet$managerLastName());
          $jacocoInit[473] = true;
          // managerId is copied like the other primitives. A plain copy starts with zeros, so
          // every field must be set here to mirror the source.
          unmanagedCopy.realmSet$managerId(unmanagedObject.realmGet$managerId());
          $jacocoInit[474] = true;
          unmanagedCopy.realmSet$locationCode(unmanagedObject.realmGet$locationCode());
          $jacocoInit[475] = true;
          unmanagedCopy.realmSet$locationValue(unmanagedObject.realmGet$locationValue());
          $jacocoInit[476] = true;
          return unmanagedCopy;
        }
        $jacocoInit[459] = true;
      }
      $jacocoInit[460] = true;
      return null;
    }

    private static com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoInit = $jacocoInit();
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[244] = true;
        // Binds the next proxy constructed on this thread to row, with defaults disabled and no
        // excluded fields. Set, construct and clear must run in this order on the same thread,
        // because the context is per-thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocationRecord.class), false, Collections.<String>emptyList());
      $jacocoInit[245] = true;
        // The constructor reads the context just set and finishes construction. With defaults off,
        // any setter call made during construction writes nothing to the new row.
        com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy obj = new com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy();
        $jacocoInit[246] = true;
        // Clears the context so a later, unrelated construction on this thread cannot pick up this
        // row.
        objectContext.clear();
      $jacocoInit[247] = true;
        return obj;
    }

    /**
     * Returns a managed LocationRecord for object. It either reuses object itself, updates an
     * existing row with the same id, or creates a new row.
     */
    public static LocationRecord copyOrUpdate(Realm realm, LocationRecordColumnInfo columnInfo, LocationRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoInit = $jacocoInit();
        // Plain objects, frozen objects and proxies without a Realm all fall through to the
        // copy-or-update logic below.
        if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[248] = true;
        } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[249] = true;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
            $jacocoInit[250] = true;
          } else {
            $jacocoInit[251] = true;
            BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
            // A live object from a Realm owned by another thread is refused with an exception
            // rather than copied.
            if (otherRealm.threadId != realm.threadId) {
              $jacocoInit[252] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
              $jacocoInit[253] = true;
                throw exception;
            }
            // The object is already managed by a Realm at the same path on this thread, so it is
            // returned unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
              $jacocoInit[255] = true;
                return object;
            }
            $jacocoInit[254] = true;
          }
        }
        // The thread context is fetched up front. Only the update branch uses it, to bind a proxy
        // to an existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      $jacocoInit[256] = true;
        // The cache lives for one copy operation, so an object met earlier returns the same
        // managed result instead of a second row.
        RealmObjectProxy cachedRealmObject1 = cache.get(object);
        if (cachedRealmObject1 != null) {
          LocationRecord locationRecord1 = (LocationRecord) cachedRealmObject1;
          $jacocoInit[257] = true;
            return locationRecord1;
        }
        com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy realmObject = null;
        // With update requested, the id selects the target row. findFirstLong returns
        // Table.NO_MATCH when no row has that id, and the call then becomes a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
          $jacocoInit[259] = true;
            Table table = realm.getTable(LocationRecord.class);
            long pkColumnKey = columnInfo.idColKey;
          $jacocoInit[260] = true;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
                $jacocoInit[262] = true;
            } else {
              $jacocoInit[261] = true;
                try {
                    // Binds a new proxy to the found row through the thread context. If
                    // construction fails, the catch clears the context before rethrowing, so no
                    // stale row is left behind; on success it is cleared right after.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                  $jacocoInit[263] = true;
                    realmObject = new com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy();
                    $jacocoInit[264] = true;
                    // Cached before update runs, so the mapping from object to proxy exists for
                    // anything else processed in the same operation.
                    cache.put(object, realmObject);
                  $jacocoInit[265] = true;
                } catch (Throwable throwable) {
                    objectContext.clear();
                  $jacocoInit[267] = true;
                    throw throwable;
                }
                objectContext.clear();
              $jacocoInit[266] = true;
            }
        } else {
          $jacocoInit[258] = true;
        }
        LocationRecord locationRecord;
        // For example, update true with id 7 stored rewrites row 7 in place. Update true with id 7
        // absent, or update false, creates a new row through copy.
        if (canUpdate) {
            locationRecord = update(realm, columnInfo, realmObject, object, cache, flags);
          $jacocoInit[268] = true;
        } else {
            locationRecord = copy(realm, columnInfo, object, update, cache, flags);
          $jacocoInit[269] = true;
        }
      $jacocoInit[270] = true;
        return locationRecord;
    }

    public static LocationRecord copy(Realm realm, LocationRecordColumnInfo columnInfo, LocationRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      // An object already copied in this operation returns its earlier copy. This avoids a second
      // attempt to create a row with the same id.
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
          LocationRecord locationRecord = (LocationRecord) cachedRealmObject;
        $jacocoInit[271] = true;
          return locationRecord;
      }
      $jacocoInit[272] = true;

      Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[273] = true;
      // The builder collects every column value first. The import flags go along with it, and the
      // row is created in a single step.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      $jacocoInit[274] = true;

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
      $jacocoInit[275] = true;
      // The primary key is added with the other columns, so createNewObject creates the row
      // already holding its id and the proxy never needs to call realmSet$id.
      builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
      $jacocoInit[276] = true;
      builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
      $jacocoInit[277] = true;
      builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
      $jacocoInit[278] = true;
      builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
      $jacocoInit[279] = true;
      builder.addString(columnInfo.managerFirstNameColKey, newObject.realmGet$managerFirstName());
      $jacocoInit[280] = true;
      builder.addString(columnInfo.managerLastNameColKey, newObject.realmGet$managerLastName());
      $jacocoInit[281] = true;
      builder.addInteger(columnInfo.managerIdColKey, newObject.realmGet$managerId());
      $jacocoInit[282] = true;
      builder.addString(columnInfo.locationCodeColKey, newObject.realmGet$locationCode());
      $jacocoInit[283] = true;
      builder.addString(columnInfo.locationValueColKey, newObject.realmGet$locationValue());
      $jacocoInit[284] = true;

      // Create the underlying object and cache it
      UncheckedRow row =  builder.createNewObject();
      $jacocoInit[285] = true;
      // The proxy is built through newProxyInstance, so it is bound to the new row with defaults
      // off. Any setter call during its construction cannot overwrite the values just written.
      com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
      $jacocoInit[286] = true;
      // The proxy is cached under the source object, so later references to the same source in
      // this operation resolve to this row.
      cache.put(newObject, realmObjectCopy);
      $jacocoInit[287] = true;

      return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its row key. An id that is
     * already stored is an error.
     */
    public static long insert(Realm realm, LocationRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
        // A live object already managed by a Realm at the same path is not written again; the key
        // from CommonHelpers.objectKey is returned instead.
        if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[288] = true;
        } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[289] = true;
        } else {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          // Objects whose proxy has no Realm, or whose Realm path differs, fall through and are
          // written as new rows, just like plain and frozen objects.
          if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
            $jacocoInit[290] = true;
          } else if (!CommonHelpers.realmPath(objectProxy).equals(realm.getPath())) {
            $jacocoInit[291] = true;
          } else {
            $jacocoInit[292] = true;
              long locationrecordlong = CommonHelpers.objectKey(objectProxy);
            $jacocoInit[293] = true;
              return locationrecordlong;
          }
        }
        Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[294] = true;
        // The static native setters below take the raw table pointer, so it is read once and
        // reused for every cell.
        long tableNativePtr = table.getNativePtr();
      $jacocoInit[295] = true;
        // Column keys come from the Realm's schema rather than from a proxy, since object may be a
        // plain record with no column info.
        LocationRecordColumnInfo columnInfo = (LocationRecordColumnInfo) realm.getSchema().getColumnInfo(LocationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
      $jacocoInit[296] = true;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          $jacocoInit[297] = true;
        } else {
          $jacocoInit[298] = true;
          // Looks for an existing row with this id. insert never overwrites, so a match throws
          // through throwDuplicatePrimaryKeyException; inserting id 7 twice fails on the second
          // call.
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
          $jacocoInit[299] = true;
        }
        if (rowIndex == Table.NO_MATCH) {
          $jacocoInit[300] = true;
            // No match, so a row is created holding only its primary key. The remaining columns
            // are filled in by the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
          $jacocoInit[301] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          $jacocoInit[302] = true;
        }
        // Recorded before the cells are written, so the caller's cache maps this object to its new
        // row key.
        cache.put(object, rowIndex);
      $jacocoInit[303] = true;
        // The trailing false marks these as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
      $jacocoInit[304] = true;
        // A null string is skipped rather than written. On a row just created, that leaves the
        // nullable column at its starting value. insertOrUpdate differs here: it writes null
        // explicitly because its row may be old.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          $jacocoInit[306] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
          $jacocoInit[307] = true;
        } else {
          $jacocoInit[305] = true;
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          $jacocoInit[309] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
          $jacocoInit[310] = true;
        } else {
          $jacocoInit[308] = true;
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
          $jacocoInit[312] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
          $jacocoInit[313] = true;
        } else {
          $jacocoInit[311] = true;
        }
        String realmGet$managerFirstName = object.realmGet$managerFirstName();
        if (realmGet$managerFirstName != null) {
          $jacocoInit[315] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, realmGet$managerFirstName, false);
          $jacocoInit[316] = true;
        } else {
          $jacocoInit[314] = true;
        }
        String realmGet$managerLastName = object.realmGet$managerLastName();
        if (realmGet$managerLastName != null) {
          $jacocoInit[318] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, realmGet$managerLastName, false);
          $jacocoInit[319] = true;
        } else {
          $jacocoInit[317] = true;
        }
        // managerId is a primitive int, so it is always written, with 0 when the object never set
        // it.
        Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, rowIndex, object.realmGet$managerId(), false);
      $jacocoInit[320] = true;
        String realmGet$locationCode = object.realmGet$locationCode();
        if (realmGet$locationCode != null) {
          $jacocoInit[322] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, realmGet$locationCode, false);
          $jacocoInit[323] = true;
        } else {
          $jacocoInit[321] = true;
        }
        String realmGet$locationValue = object.realmGet$locationValue();
        if (realmGet$locationValue != null) {
          $jacocoInit[325] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, rowIndex, realmGet$locationValue, false);
          $jacocoInit[326] = true;
        } else {
          $jacocoInit[324] = true;
        }
      $jacocoInit[327] = true;
        // The returned key is the same value just stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. It applies the same rules to each object while reusing one table
     * pointer and one set of column keys.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[328] = true;
        long tableNativePtr = table.getNativePtr();
      $jacocoInit[329] = true;
        LocationRecordColumnInfo columnInfo = (LocationRecordColumnInfo) realm.getSchema().getColumnInfo(LocationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
      $jacocoInit[330] = true;
        // Objects are handled one at a time in iteration order. An empty iterator writes nothing.
        while (objects.hasNext()) {
          $jacocoInit[331] = true;
            LocationRecord object = (LocationRecord) objects.next();
          $jacocoInit[332] = true;
            // Objects already in the cache are skipped, including the same instance appearing
            // twice in the iterator. A repeated instance therefore does not trip the duplicate-key
            // check.
            if (cache.containsKey(object)) {
              $jacocoInit[333] = true;
                continue;
            }
            // Plain and frozen objects, and proxies of another Realm, are written as new rows
            // below.
            if (!(object instanceof RealmObjectProxy)) {
              $jacocoInit[334] = true;
            } else if (RealmObject.isFrozen(object)) {
              $jacocoInit[335] = true;
            } else {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
              if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[336] = true;
              } else if (!CommonHelpers.realmPath(objectProxy).equals(realm.getPath())) {
                $jacocoInit[337] = true;
              } else {
                $jacocoInit[338] = true;
                  // A managed object of this same Realm only records its existing row key and
                  // writes nothing.
                  cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                $jacocoInit[339] = true;
                  continue;
              }
            }
          $jacocoInit[340] = true;
            // The lookup is repeated for every object, so ids written earlier in this loop count
            // as already stored.
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
              $jacocoInit[341] = true;
            } else {
              $jacocoInit[342] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
              $jacocoInit[343] = true;
            }
            if (rowIndex == Table.NO_MATCH) {
              $jacocoInit[344] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
              $jacocoInit[345] = true;
            } else {
                // Two distinct objects with the same id, for example two plain records both with
                // id 3, make the second one throw here. Objects before it have already been
                // written when the loop stops.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
              $jacocoInit[346] = true;
            }
            // Cached before its cells are written, as in the single-object insert.
            cache.put(object, rowIndex);
          $jacocoInit[347] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
          $jacocoInit[348] = true;
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
              $jacocoInit[350] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
              $jacocoInit[351] = true;
            } else {
              $jacocoInit[349] = true;
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
              $jacocoInit[353] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
              $jacocoInit[354] = true;
            } else {
              $jacocoInit[352] = true;
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
              $jacocoInit[356] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
              $jacocoInit[357] = true;
            } else {
              $jacocoInit[355] = true;
            }
            String realmGet$managerFirstName = object.realmGet$managerFirstName();
            if (realmGet$managerFirstName != null) {
              $jacocoInit[359] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, realmGet$managerFirstName, false);
              $jacocoInit[360] = true;
            } else {
              $jacocoInit[358] = true;
            }
            String realmGet$managerLastName = object.realmGet$managerLastName();
            if (realmGet$managerLastName != null) {
              $jacocoInit[362] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, realmGet$managerLastName, false);
              $jacocoInit[363] = true;
            } else {
              $jacocoInit[361] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, rowIndex, object.realmGet$managerId(), false);
          $jacocoInit[364] = true;
            String realmGet$locationCode = object.realmGet$locationCode();
            if (realmGet$locationCode != null) {
              $jacocoInit[366] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, realmGet$locationCode, false);
              $jacocoInit[367] = true;
            } else {
              $jacocoInit[365] = true;
            }
            String realmGet$locationValue = object.realmGet$locationValue();
            if (realmGet$locationValue != null) {
              $jacocoInit[369] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, rowIndex, realmGet$locationValue, false);
              $jacocoInit[370] = true;
            } else {
              $jacocoInit[368] = true;
            }
          $jacocoInit[371] = true;
        }
      $jacocoInit[372] = true;
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of rejected. It
     * returns the row key.
     */
    public static long insertOrUpdate(Realm realm, LocationRecord object, Map<RealmModel, Long> cache) {
      boolean[] $jacocoInit = $jacocoInit();
        // Managed objects of a Realm at the same path return their key untouched, exactly as in
        // insert.
        if (!(object instanceof RealmObjectProxy)) {
          $jacocoInit[373] = true;
        } else if (RealmObject.isFrozen(object)) {
          $jacocoInit[374] = true;
        } else {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
            $jacocoInit[375] = true;
          } else if (!CommonHelpers.realmPath(objectProxy).equals(realm.getPath())) {
            $jacocoInit[376] = true;
          } else {
            $jacocoInit[377] = true;
              long locationrecordlong = CommonHelpers.objectKey(objectProxy);
            $jacocoInit[378] = true;
              return locationrecordlong;
          }
        }
        Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[379] = true;
        long tableNativePtr = table.getNativePtr();
      $jacocoInit[380] = true;
        LocationRecordColumnInfo columnInfo = (LocationRecordColumnInfo) realm.getSchema().getColumnInfo(LocationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
      $jacocoInit[381] = true;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
          $jacocoInit[382] = true;
        } else {
          $jacocoInit[383] = true;
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
          $jacocoInit[384] = true;
        }
        // Only a missing id creates a row; a matching row is reused as it is.
        if (rowIndex == Table.NO_MATCH) {
          $jacocoInit[386] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
          $jacocoInit[387] = true;
        } else {
          $jacocoInit[385] = true;
        }
        // The cache maps the object to the row it was written to, whether that row is new or
        // reused.
        cache.put(object, rowIndex);
      $jacocoInit[388] = true;
        // All ten columns are rewritten, so afterwards the stored row mirrors the object exactly,
        // apart from the unchanged id.
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
      $jacocoInit[389] = true;
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          $jacocoInit[390] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
          $jacocoInit[391] = true;
        } else {
            // Null is written explicitly because a reused row may still hold an older value. For
            // example, a stored name A with a null name on the object becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
          $jacocoInit[392] = true;
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
          $jacocoInit[393] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
          $jacocoInit[394] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
          $jacocoInit[395] = true;
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
          $jacocoInit[396] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
          $jacocoInit[397] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
          $jacocoInit[398] = true;
        }
        String realmGet$managerFirstName = object.realmGet$managerFirstName();
        if (realmGet$managerFirstName != null) {
          $jacocoInit[399] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, realmGet$managerFirstName, false);
          $jacocoInit[400] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, false);
          $jacocoInit[401] = true;
        }
        String realmGet$managerLastName = object.realmGet$managerLastName();
        if (realmGet$managerLastName != null) {
          $jacocoInit[402] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, realmGet$managerLastName, false);
          $jacocoInit[403] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, false);
          $jacocoInit[404] = true;
        }
        // managerId is overwritten unconditionally, since an int cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, rowIndex, object.realmGet$managerId(), false);
      $jacocoInit[405] = true;
        String realmGet$locationCode = object.realmGet$locationCode();
        if (realmGet$locationCode != null) {
          $jacocoInit[406] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, realmGet$locationCode, false);
          $jacocoInit[407] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, false);
          $jacocoInit[408] = true;
        }
        String realmGet$locationValue = object.realmGet$locationValue();
        if (realmGet$locationValue != null) {
          $jacocoInit[409] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, rowIndex, realmGet$locationValue, false);
          $jacocoInit[410] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationValueColKey, rowIndex, false);
          $jacocoInit[411] = true;
        }
      $jacocoInit[412] = true;
        // Returns the key of the new or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, applying its rules to each object with one table pointer and
     * one set of column keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        boolean[] $jacocoInit = $jacocoInit();
        Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[413] = true;
        long tableNativePtr = table.getNativePtr();
      $jacocoInit[414] = true;
        LocationRecordColumnInfo columnInfo = (LocationRecordColumnInfo) realm.getSchema().getColumnInfo(LocationRecord.class);
        long pkColumnKey = columnInfo.idColKey;
      $jacocoInit[415] = true;
        // Objects are processed in iteration order, and later objects can overwrite rows written
        // by earlier ones.
        while (objects.hasNext()) {
          $jacocoInit[416] = true;
            LocationRecord object = (LocationRecord) objects.next();
          $jacocoInit[417] = true;
            // Objects already cached, such as a repeated instance, are skipped.
            if (cache.containsKey(object)) {
              $jacocoInit[418] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
              $jacocoInit[419] = true;
            } else if (RealmObject.isFrozen(object)) {
              $jacocoInit[420] = true;
            } else {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
              if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoInit[421] = true;
              } else if (!CommonHelpers.realmPath(objectProxy).equals(realm.getPath())) {
                $jacocoInit[422] = true;
              } else {
                $jacocoInit[423] = true;
                  // A managed object of this Realm only records its own row key.
                  cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                $jacocoInit[424] = true;
                  continue;
              }
            }
          $jacocoInit[425] = true;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
              $jacocoInit[426] = true;
            } else {
              $jacocoInit[427] = true;
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
              $jacocoInit[428] = true;
            }
            // A matching id updates the existing row. Two objects with id 3 leave the second one's
            // values in the row.
            if (rowIndex == Table.NO_MATCH) {
              $jacocoInit[430] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
              $jacocoInit[431] = true;
            } else {
              $jacocoInit[429] = true;
            }
            // Cached before writing, so later repeats of this object are skipped by the check
            // above.
            cache.put(object, rowIndex);
          $jacocoInit[432] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
          $jacocoInit[433] = true;
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
              $jacocoInit[434] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
              $jacocoInit[435] = true;
            } else {
                // An explicit null clears any older name on a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
              $jacocoInit[436] = true;
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
              $jacocoInit[437] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
              $jacocoInit[438] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
              $jacocoInit[439] = true;
            }
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
              $jacocoInit[440] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
              $jacocoInit[441] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
              $jacocoInit[442] = true;
            }
            String realmGet$managerFirstName = object.realmGet$managerFirstName();
            if (realmGet$managerFirstName != null) {
              $jacocoInit[443] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, realmGet$managerFirstName, false);
              $jacocoInit[444] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.managerFirstNameColKey, rowIndex, false);
              $jacocoInit[445] = true;
            }
            String realmGet$managerLastName = object.realmGet$managerLastName();
            if (realmGet$managerLastName != null) {
              $jacocoInit[446] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, realmGet$managerLastName, false);
              $jacocoInit[447] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.managerLastNameColKey, rowIndex, false);
              $jacocoInit[448] = true;
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.managerIdColKey, rowIndex, object.realmGet$managerId(), false);
          $jacocoInit[449] = true;
            String realmGet$locationCode = object.realmGet$locationCode();
            if (realmGet$locationCode != null) {
              $jacocoInit[450] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, realmGet$locationCode, false);
              $jacocoInit[451] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationCodeColKey, rowIndex, false);
              $jacocoInit[452] = true;
            }
            String realmGet$locationValue = object.realmGet$locationValue();
            if (realmGet$locationValue != null) {
              $jacocoInit[453] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.locationValueColKey, rowIndex, realmGet$locationValue, false);
              $jacocoInit[454] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationValueColKey, rowIndex, false);
              $jacocoInit[455] = true;
            }
          $jacocoInit[456] = true;
        }
      $jacocoInit[457] = true;
    }

    /**
     * Builds or updates a managed LocationRecord from a JSONObject. With update true, an existing
     * row with the same id is modified in place.
     */
    public static LocationRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        // The whole body sits in one try, so checked exceptions from JSONObject reach the caller
        // unchanged through sneakyThrow without a throws clause.
        try {
          boolean[] $jacocoInit = $jacocoInit();
            // No field is excluded when a new object is created below.
            List<String> excludeFields = Collections.emptyList();
            com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy obj = null;
            // A row is looked up only when update is true. A JSON null id skips the lookup and
            // leaves rowIndex at NO_MATCH.
            if (update) {
              $jacocoInit[117] = true;
                Table table = realm.getTable(LocationRecord.class);
              $jacocoInit[118] = true;
                long pkColumnKey = ((LocationRecordColumnInfo) realm.getSchema().getColumnInfo(LocationRecord.class)).idColKey;
              $jacocoInit[119] = true;
                long rowIndex = Table.NO_MATCH;
                if (json.isNull("id")) {
                  $jacocoInit[120] = true;
                } else {
                  $jacocoInit[121] = true;
                    // For example, {"id":5} with update true finds the row whose id is 5, if one
                    // exists.
                    rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
                  $jacocoInit[122] = true;
                }
                if (rowIndex != Table.NO_MATCH) {
                  $jacocoInit[124] = true;
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                      $jacocoInit[125] = true;
                        // Binds the new proxy to the found row. The catch below clears the context
                        // before rethrowing, so a failed construction leaves no row in it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocationRecord.class), false, Collections.<String> emptyList());
                      $jacocoInit[126] = true;
                        obj = new com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy();
                      $jacocoInit[127] = true;
                    } catch (Throwable throwable) {
                        objectContext.clear();
                      $jacocoInit[129] = true;
                        throw throwable;
                    }
                    objectContext.clear();
                  $jacocoInit[128] = true;
                } else {
                  $jacocoInit[123] = true;
                }
            } else {
              $jacocoInit[116] = true;
            }
            // No existing row was found. The id key must be present, even as null, or the call
            // fails; with update false this path is always taken.
            if (obj == null) {
              $jacocoInit[131] = true;
                if (!json.has("id")) {
                    IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                  $jacocoInit[136] = true;
                    throw exception;
                }
              $jacocoInit[132] = true;
                if (json.isNull("id")) {
                  $jacocoInit[133] = true;
                    // A JSON null id becomes a null key argument. Whether that is accepted is
                    // decided inside createObjectInternal.
                    obj = (com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy) realm.createObjectInternal(LocationRecord.class, null, true, excludeFields);
                  $jacocoInit[134] = true;
                } else {
                    // The managed row is created with its id already set, which is why id is not
                    // read again among the fields below.
                    obj = (com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy) realm.createObjectInternal(LocationRecord.class, json.getInt("id"), true, excludeFields);
                  $jacocoInit[135] = true;
                }
            } else {
              $jacocoInit[130] = true;
            }
          $jacocoInit[137] = true;
            // Keys missing from the JSON leave the column untouched. With update true, a partial
            // object changes only the fields it names: {"id":5,"name":null} clears name and keeps
            // type.
            if (!json.has("serialNo")) {
              $jacocoInit[138] = true;
            } else {
              $jacocoInit[139] = true;
                // serialNo is required, so a JSON null throws instead of being stored. An absent
                // key is still allowed.
                if (json.isNull("serialNo")) {
                  $jacocoInit[140] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                  $jacocoInit[141] = true;
                    throw exception;
                }
                obj.realmSet$serialNo((long) json.getLong("serialNo"));
              $jacocoInit[142] = true;
            }
            if (!json.has("name")) {
              $jacocoInit[143] = true;
            } else {
              $jacocoInit[144] = true;
                // A JSON null clears the name, while an absent key keeps it. The two cases are
                // deliberately checked separately with has and isNull.
                if (json.isNull("name")) {
                  $jacocoInit[145] = true;
                    obj.realmSet$name(null);
                  $jacocoInit[146] = true;
                } else {
                    obj.realmSet$name((String) json.getString("name"));
                  $jacocoInit[147] = true;
                }
            }
            if (!json.has("type")) {
              $jacocoInit[148] = true;
            } else {
              $jacocoInit[149] = true;
                if (json.isNull("type")) {
                  $jacocoInit[150] = true;
                    obj.realmSet$type(null);
                  $jacocoInit[151] = true;
                } else {
                    obj.realmSet$type((String) json.getString("type"));
                  $jacocoInit[152] = true;
                }
            }
            if (!json.has("value")) {
              $jacocoInit[153] = true;
            } else {
              $jacocoInit[154] = true;
                if (json.isNull("value")) {
                  $jacocoInit[155] = true;
                    obj.realmSet$value(null);
                  $jacocoInit[156] = true;
                } else {
                    obj.realmSet$value((String) json.getString("value"));
                  $jacocoInit[157] = true;
                }
            }
            if (!json.has("managerFirstName")) {
              $jacocoInit[158] = true;
            } else {
              $jacocoInit[159] = true;
                if (json.isNull("managerFirstName")) {
                  $jacocoInit[160] = true;
                    obj.realmSet$managerFirstName(null);
                  $jacocoInit[161] = true;
                } else {
                    obj.realmSet$managerFirstName((String) json.getString("managerFirstName"));
                  $jacocoInit[162] = true;
                }
            }
            if (!json.has("managerLastName")) {
              $jacocoInit[163] = true;
            } else {
              $jacocoInit[164] = true;
                if (json.isNull("managerLastName")) {
                  $jacocoInit[165] = true;
                    obj.realmSet$managerLastName(null);
                  $jacocoInit[166] = true;
                } else {
                    obj.realmSet$managerLastName((String) json.getString("managerLastName"));
                  $jacocoInit[167] = true;
                }
            }
            if (!json.has("managerId")) {
              $jacocoInit[168] = true;
            } else {
              $jacocoInit[169] = true;
                // managerId is required, so an explicit null throws just as it does for serialNo.
                if (json.isNull("managerId")) {
                  $jacocoInit[170] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
                  $jacocoInit[171] = true;
                    throw exception;
                }
                obj.realmSet$managerId((int) json.getInt("managerId"));
              $jacocoInit[172] = true;
            }
            if (!json.has("locationCode")) {
              $jacocoInit[173] = true;
            } else {
              $jacocoInit[174] = true;
                if (json.isNull("locationCode")) {
                  $jacocoInit[175] = true;
                    obj.realmSet$locationCode(null);
                  $jacocoInit[176] = true;
                } else {
                    obj.realmSet$locationCode((String) json.getString("locationCode"));
                  $jacocoInit[177] = true;
                }
            }
            if (!json.has("locationValue")) {
              $jacocoInit[178] = true;
            } else {
              $jacocoInit[179] = true;
                if (json.isNull("locationValue")) {
                  $jacocoInit[180] = true;
                    obj.realmSet$locationValue(null);
                  $jacocoInit[181] = true;
                } else {
                    obj.realmSet$locationValue((String) json.getString("locationValue"));
                  $jacocoInit[182] = true;
                }
            }
          $jacocoInit[183] = true;
            // Returns the managed proxy, either bound to the existing row or newly created.
            return obj;
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword here only lets the method end without a
            // return statement.
            throw sneakyThrow(throwable);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LocationRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[184] = true;
            // Fields collect in a plain LocationRecord first. Nothing touches the Realm until
            // copyToRealm at the end, so a parse error leaves the Realm unchanged.
            LocationRecord obj = new LocationRecord();
          $jacocoInit[185] = true;
            // Tracks whether an id was seen. Without one the object is rejected once the closing
            // brace has been read.
            boolean jsonHasId = false;
            reader.beginObject();
          $jacocoInit[186] = true;
            while (reader.hasNext()) {
              $jacocoInit[187] = true;
                String name = reader.nextName();
              $jacocoInit[188] = true;
              // Keys are matched exactly and may come in any order. A repeated key overwrites the
              // value read earlier.
              if (name.equals("serialNo")) {
                $jacocoInit[189] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                  $jacocoInit[192] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                  $jacocoInit[193] = true;
                    throw exception;
                }
                $jacocoInit[190] = true;
                obj.realmSet$serialNo((long) reader.nextLong());
                $jacocoInit[191] = true;
              } else if (name.equals("id")) {
                $jacocoInit[194] = true;
                // Unlike createOrUpdateUsingJsonObject, this reader rejects a null id outright.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                  $jacocoInit[196] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                  $jacocoInit[197] = true;
                    throw exception;
                }
                $jacocoInit[195] = true;
                obj.realmSet$id((int) reader.nextInt());
                $jacocoInit[198] = true;
                // Set only after a non-null id has been read, so {"id":null} has already thrown
                // above.
                jsonHasId = true;
              } else if (name.equals("name")) {
                $jacocoInit[199] = true;
                // String fields accept a JSON null and store null, consuming the null token with
                // skipValue.
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[200] = true;
                    obj.realmSet$name((String) reader.nextString());
                  $jacocoInit[201] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[202] = true;
                    obj.realmSet$name(null);
                  $jacocoInit[203] = true;
                }
              } else if (name.equals("type")) {
                $jacocoInit[204] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[205] = true;
                    obj.realmSet$type((String) reader.nextString());
                  $jacocoInit[206] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[207] = true;
                    obj.realmSet$type(null);
                  $jacocoInit[208] = true;
                }
              } else if (name.equals("value")) {
                $jacocoInit[209] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[210] = true;
                    obj.realmSet$value((String) reader.nextString());
                  $jacocoInit[211] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[212] = true;
                    obj.realmSet$value(null);
                  $jacocoInit[213] = true;
                }
              } else if (name.equals("managerFirstName")) {
                $jacocoInit[214] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[215] = true;
                    obj.realmSet$managerFirstName((String) reader.nextString());
                  $jacocoInit[216] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[217] = true;
                    obj.realmSet$managerFirstName(null);
                  $jacocoInit[218] = true;
                }
              } else if (name.equals("managerLastName")) {
                $jacocoInit[219] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[220] = true;
                    obj.realmSet$managerLastName((String) reader.nextString());
                  $jacocoInit[221] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[222] = true;
                    obj.realmSet$managerLastName(null);
                  $jacocoInit[223] = true;
                }
              } else if (name.equals("managerId")) {
                $jacocoInit[224] = true;
                // managerId rejects null in the same way as serialNo and id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                  $jacocoInit[227] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'managerId' to null.");
                  $jacocoInit[228] = true;
                    throw exception;
                }
                $jacocoInit[225] = true;
                obj.realmSet$managerId((int) reader.nextInt());
                $jacocoInit[226] = true;
              } else if (name.equals("locationCode")) {
                $jacocoInit[229] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[230] = true;
                    obj.realmSet$locationCode((String) reader.nextString());
                  $jacocoInit[231] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[232] = true;
                    obj.realmSet$locationCode(null);
                  $jacocoInit[233] = true;
                }
              } else if (name.equals("locationValue")) {
                $jacocoInit[234] = true;
                if (reader.peek() != JsonToken.NULL) {
                  $jacocoInit[235] = true;
                    obj.realmSet$locationValue((String) reader.nextString());
                  $jacocoInit[236] = true;
                } else {
                    reader.skipValue();
                  $jacocoInit[237] = true;
                    obj.realmSet$locationValue(null);
                  $jacocoInit[238] = true;
                }
              } else {
                  reader.skipValue();
                $jacocoInit[239] = true;
              }
            $jacocoInit[240] = true;
            }
            // The closing brace is consumed before the id check, so the reader already sits after
            // this object when the error is thrown.
            reader.endObject();
            if (!jsonHasId) {
              $jacocoInit[241] = true;
                IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
              $jacocoInit[242] = true;
                throw exception;
            }
            // copyToRealm makes a managed copy. Unlike copyToRealmOrUpdate, it does not overwrite
            // an existing row that has the same id.
            LocationRecord locationrecord = realm.copyToRealm(obj);
          $jacocoInit[243] = true;
            return locationrecord;
        } catch (Throwable throwable) {
            // Checked exceptions from JsonReader, such as IOException, leave through sneakyThrow
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Overwrites the row behind realmObject with every value from newObject and returns
     * realmObject itself. copyOrUpdate calls it after finding that row by id.
     */
    public static LocationRecord update(Realm realm, LocationRecordColumnInfo columnInfo, LocationRecord realmObject, LocationRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[477] = true;
      // realmObject is never read here. It is only returned, because copyOrUpdate has already
      // bound it to the target row.
      Table table = realm.getTable(LocationRecord.class);
      $jacocoInit[478] = true;
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      $jacocoInit[479] = true;

        builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
      $jacocoInit[480] = true;
        // The id is included unchanged. The row was found by this same value, so the key does not
        // move.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
      $jacocoInit[481] = true;
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
      $jacocoInit[482] = true;
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
      $jacocoInit[483] = true;
        builder.addString(columnInfo.valueColKey, newObject.realmGet$value());
      $jacocoInit[484] = true;
        builder.addString(columnInfo.managerFirstNameColKey, newObject.realmGet$managerFirstName());
      $jacocoInit[485] = true;
        builder.addString(columnInfo.managerLastNameColKey, newObject.realmGet$managerLastName());
      $jacocoInit[486] = true;
        builder.addInteger(columnInfo.managerIdColKey, newObject.realmGet$managerId());
      $jacocoInit[487] = true;
        builder.addString(columnInfo.locationCodeColKey, newObject.realmGet$locationCode());
      $jacocoInit[488] = true;
        builder.addString(columnInfo.locationValueColKey, newObject.realmGet$locationValue());
      $jacocoInit[489] = true;

        // Applies every collected value to the existing object in one step, instead of ten
        // separate row writes.
        builder.updateExistingObject();
      $jacocoInit[490] = true;
        // The caller gets back the proxy it passed in, now reflecting newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
      boolean[] $jacocoInit = $jacocoInit();
        // A deleted proxy, or one whose Realm is closed, prints Invalid object instead of touching
        // its row.
        if (!RealmObject.isValid(this)) {
          $jacocoInit[491] = true;
            return "Invalid object";
        }
        // For serialNo 5, id 1 and name A with the other strings null, the output is
        // LocationRecord =
        // proxy[{serialNo:5},{id:1},{name:A},{type:null},{value:null},{managerFirstName:null},{managerLastName:null},{managerId:0},{locationCode:null},{locationValue:null}].
        StringBuilder stringBuilder = new StringBuilder("LocationRecord = proxy[");
      $jacocoInit[492] = true;
        stringBuilder.append("{serialNo:");
      $jacocoInit[493] = true;
        stringBuilder.append(realmGet$serialNo());
      $jacocoInit[494] = true;
        stringBuilder.append("}");
      $jacocoInit[495] = true;
        stringBuilder.append(",");
      $jacocoInit[496] = true;
        stringBuilder.append("{id:");
      $jacocoInit[497] = true;
        stringBuilder.append(realmGet$id());
      $jacocoInit[498] = true;
        stringBuilder.append("}");
      $jacocoInit[499] = true;
        stringBuilder.append(",");
      $jacocoInit[500] = true;
        stringBuilder.append("{name:");
      $jacocoInit[501] = true;
        String name;
        // A null string prints as the word null. On the non-null path the getter is called twice,
        // and each call reads the row again.
        if (realmGet$name() != null) {
            name = realmGet$name();
          $jacocoInit[502] = true;
        } else {
          $jacocoInit[503] = true;
            name = "null";
        }
        stringBuilder.append(name);
      $jacocoInit[504] = true;
        stringBuilder.append("}");
      $jacocoInit[505] = true;
        stringBuilder.append(",");
      $jacocoInit[506] = true;
        stringBuilder.append("{type:");
      $jacocoInit[507] = true;
        String type;
        if (realmGet$type() != null) {
            type = realmGet$type();
          $jacocoInit[508] = true;
        } else {
          $jacocoInit[509] = true;
            type = "null";
        }
        stringBuilder.append(type);
      $jacocoInit[510] = true;
        stringBuilder.append("}");
      $jacocoInit[511] = true;
        stringBuilder.append(",");
      $jacocoInit[512] = true;
        stringBuilder.append("{value:");
      $jacocoInit[513] = true;
        String value;
        if (realmGet$value() != null) {
            value = realmGet$value();
          $jacocoInit[514] = true;
        } else {
          $jacocoInit[515] = true;
            value = "null";
        }
        stringBuilder.append(value);
      $jacocoInit[516] = true;
        stringBuilder.append("}");
      $jacocoInit[517] = true;
        stringBuilder.append(",");
      $jacocoInit[518] = true;
        stringBuilder.append("{managerFirstName:");
      $jacocoInit[519] = true;
        String managerFirstName;
        if (realmGet$managerFirstName() != null) {
            managerFirstName = realmGet$managerFirstName();
          $jacocoInit[520] = true;
        } else {
          $jacocoInit[521] = true;
            managerFirstName = "null";
        }
        stringBuilder.append(managerFirstName);
      $jacocoInit[522] = true;
        stringBuilder.append("}");
      $jacocoInit[523] = true;
        stringBuilder.append(",");
      $jacocoInit[524] = true;
        stringBuilder.append("{managerLastName:");
      $jacocoInit[525] = true;
        String managerLastName;
        if (realmGet$managerLastName() != null) {
            managerLastName = realmGet$managerLastName();
          $jacocoInit[526] = true;
        } else {
          $jacocoInit[527] = true;
            managerLastName = "null";
        }
        stringBuilder.append(managerLastName);
      $jacocoInit[528] = true;
        stringBuilder.append("}");
      $jacocoInit[529] = true;
        stringBuilder.append(",");
      $jacocoInit[530] = true;
        stringBuilder.append("{managerId:");
      $jacocoInit[531] = true;
        stringBuilder.append(realmGet$managerId());
      $jacocoInit[532] = true;
        stringBuilder.append("}");
      $jacocoInit[533] = true;
        stringBuilder.append(",");
      $jacocoInit[534] = true;
        stringBuilder.append("{locationCode:");
      $jacocoInit[535] = true;
        String locationCode;
        if (realmGet$locationCode() != null) {
            locationCode = realmGet$locationCode();
          $jacocoInit[536] = true;
        } else {
          $jacocoInit[537] = true;
            locationCode = "null";
        }
        stringBuilder.append(locationCode);
      $jacocoInit[538] = true;
        stringBuilder.append("}");
      $jacocoInit[539] = true;
        stringBuilder.append(",");
      $jacocoInit[540] = true;
        stringBuilder.append("{locationValue:");
      $jacocoInit[541] = true;
        // Starts as the word null and is replaced only when a value exists, which prints the same
        // as the if/else form used for the other strings.
        String locationValue = "null";
        if (realmGet$locationValue() != null) {
            locationValue = realmGet$locationValue();
          $jacocoInit[542] = true;
        } else {
          $jacocoInit[543] = true;
        }
        stringBuilder.append(locationValue);
      $jacocoInit[544] = true;
        stringBuilder.append("}");
      $jacocoInit[545] = true;
        stringBuilder.append("]");
      $jacocoInit[546] = true;
        String result = stringBuilder.toString();
      $jacocoInit[547] = true;
        return result;
    }

    @Override
    public int hashCode() {
      boolean[] $jacocoInit = $jacocoInit();
        // The hash uses the Realm path, the table name and the row key, all of which equals also
        // compares, so equal proxies hash alike. Frozen state and version are left out; that only
        // lets unequal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
      $jacocoInit[549] = true;
        String tableName = CommonHelpers.tableName(proxyState);
      $jacocoInit[550] = true;
        long rowIndex = proxyState.getRow$realm().getObjectKey();
      $jacocoInit[551] = true;

        // A 31-multiplier fold starting at 17, where a null path or a null table name contributes
        // 0.
        int result = 17;
        int realmNameHash;
        if (realmName != null) {
            realmNameHash = realmName.hashCode();
          $jacocoInit[552] = true;
        } else {
          $jacocoInit[553] = true;
            realmNameHash = 0;
        }
        result = 31 * result + realmNameHash;
      $jacocoInit[554] = true;
        int tableNameHash = 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
          $jacocoInit[555] = true;
        } else {
          $jacocoInit[556] = true;
        }
        result = 31 * result + tableNameHash;
        // Folds the 64-bit key into an int by XORing its halves. Key 5 contributes 5, and key
        // 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      $jacocoInit[557] = true;
        return result;
    }

    @Override
    public boolean equals(Object o) {
      boolean[] $jacocoInit = $jacocoInit();
        // The same instance is equal without any row access.
        if (this == o) {
          $jacocoInit[558] = true;
            return true;
        }
        // null, and objects of any other class including a plain LocationRecord, never equal a
        // proxy.
        if (o == null) {
          $jacocoInit[559] = true;
        } else if (getClass() != o.getClass()) {
          $jacocoInit[560] = true;
        } else {
            com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy aLocationRecord = (com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy)o;
          $jacocoInit[562] = true;
            BaseRealm realm = this.proxyState.getRealm$realm();
          $jacocoInit[563] = true;
            BaseRealm otherRealm = aLocationRecord.proxyState.getRealm$realm();
          $jacocoInit[564] = true;
            // Paths must match, and two null paths count as matching.
            String path1 = realm.getPath();
          $jacocoInit[565] = true;
            String path2 = otherRealm.getPath();
          $jacocoInit[566] = true;
            if (path1 != null) {
                if (!path1.equals(path2)) {
                  $jacocoInit[568] = true;
                  $jacocoInit[571] = true;
                    return false;
                }
              $jacocoInit[567] = true;
            } else if (path2 != null) {
              $jacocoInit[570] = true;
              $jacocoInit[571] = true;
                return false;
            } else {
              $jacocoInit[569] = true;
            }
            // A frozen view and a live view of the same row are unequal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
              $jacocoInit[572] = true;
                return false;
            }
            // Both Realms must be at the same version, so the same row seen at two versions is
            // unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
              $jacocoInit[573] = true;
                return false;
            }
            // Table names are compared with the same null rules as the paths.
            String tableName = CommonHelpers.tableName(proxyState);
          $jacocoInit[574] = true;
            String otherTableName = CommonHelpers.tableName(aLocationRecord.proxyState);
          $jacocoInit[575] = true;
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                  $jacocoInit[577] = true;
                  $jacocoInit[580] = true;
                    return false;
                }
              $jacocoInit[576] = true;
            } else if (otherTableName != null) {
              $jacocoInit[579] = true;
              $jacocoInit[580] = true;
                return false;
            } else {
              $jacocoInit[578] = true;
            }

            // Finally the row keys must match. With the same Realm, version and table, keys 4 and
            // 5 give false.
            if (proxyState.getRow$realm().getObjectKey() != aLocationRecord.proxyState.getRow$realm().getObjectKey()) {
              $jacocoInit[581] = true;
                return false;
            }
          $jacocoInit[582] = true;
          return true;
        }
        $jacocoInit[561] = true;
        return false;
    }

    private static boolean[] $jacocoInit() {
        // Fetches the flag array on the first call and caches it in the static field; later calls
        // return the cached array.
        boolean[] $jacocoData = com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(5580931047689325394L, "io/realm/com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy", 584);
            com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;

        /**
         * The same literal as getSimpleClassName and the schema name built in
         * createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "LocationRecord";

        /**
         * The constructor only marks a coverage flag and holds no state.
         */
        public ClassNameHelper() {
          boolean[] $jacocoInit = $jacocoInit();
          $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = ClassNameHelper.$jacocoData;
            if ($jacocoData == null) {
                // Fetches this nested class's own flag array once, separately from the outer
                // class's array.
                $jacocoData = Offline.getProbes(134145190855622739L, "io/realm/com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy$ClassNameHelper", 1);
                ClassNameHelper.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast has no effect at run time, so t is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // sees the path end.
        throw (T) t;
    }

    /**
     * Holds one table column key per persisted field. The accessors and static writers above index
     * rows with these keys.
     */
    public static final class LocationRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;

        /**
         * The keys are filled from the schema by the first constructor or copied by the second.
         * They are plain public fields that both the accessors and the native setters read.
         */
        public long serialNoColKey;
        public long idColKey;
        public long nameColKey;
        public long typeColKey;
        public long valueColKey;
        public long managerFirstNameColKey;
        public long managerLastNameColKey;
        public long managerIdColKey;
        public long locationCodeColKey;
        public long locationValueColKey;

        public LocationRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the ten columns registered below.
            super(10);
          boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            // Looks up the class by the same literal used in createExpectedObjectSchemaInfo. A
            // mismatch would leave the class unresolved in the opened file.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocationRecord");
            $jacocoInit[1] = true;
            // Each call registers the field under its Java name and its column name, identical
            // here, and returns that column's key.
            this.serialNoColKey = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            $jacocoInit[2] = true;
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            $jacocoInit[3] = true;
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            $jacocoInit[4] = true;
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            $jacocoInit[5] = true;
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            $jacocoInit[6] = true;
            this.managerFirstNameColKey = addColumnDetails("managerFirstName", "managerFirstName", objectSchemaInfo);
            $jacocoInit[7] = true;
            this.managerLastNameColKey = addColumnDetails("managerLastName", "managerLastName", objectSchemaInfo);
            $jacocoInit[8] = true;
            this.managerIdColKey = addColumnDetails("managerId", "managerId", objectSchemaInfo);
            $jacocoInit[9] = true;
            this.locationCodeColKey = addColumnDetails("locationCode", "locationCode", objectSchemaInfo);
            $jacocoInit[10] = true;
            this.locationValueColKey = addColumnDetails("locationValue", "locationValue", objectSchemaInfo);
            $jacocoInit[11] = true;
        }

        public LocationRecordColumnInfo(ColumnInfo src, boolean mutable) {
            // Copies the base details through super, then the ten keys through copy(src, this), so
            // the new instance matches src.
            super(src, mutable);
          boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[12] = true;
            // copy casts src, so it must be a LocationRecordColumnInfo, or a ClassCastException
            // follows.
            copy(src, this);
            $jacocoInit[13] = true;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            boolean[] $jacocoInit = $jacocoInit();
          // Returns a fresh instance with the given mutability, leaving this one unchanged.
          LocationRecordColumnInfo locationRecordColumnInfo = new LocationRecordColumnInfo(this, mutable);
          $jacocoInit[14] = true;
            return locationRecordColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
          boolean[] $jacocoInit = $jacocoInit();
          // Both arguments must be LocationRecordColumnInfo. Only the ten keys are transferred
          // here; the base state is handled by the super constructor.
          LocationRecordColumnInfo src = (LocationRecordColumnInfo) rawSrc;
          LocationRecordColumnInfo dst = (LocationRecordColumnInfo) rawDst;
          dst.serialNoColKey = src.serialNoColKey;
          dst.idColKey = src.idColKey;
          dst.nameColKey = src.nameColKey;
          dst.typeColKey = src.typeColKey;
          dst.valueColKey = src.valueColKey;
          dst.managerFirstNameColKey = src.managerFirstNameColKey;
          dst.managerLastNameColKey = src.managerLastNameColKey;
          dst.managerIdColKey = src.managerIdColKey;
          dst.locationCodeColKey = src.locationCodeColKey;
          dst.locationValueColKey = src.locationValueColKey;
          $jacocoInit[15] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = LocationRecordColumnInfo.$jacocoData;
            if ($jacocoData == null) {
                // Fetches this class's own flag array once and caches it for later calls.
                $jacocoData = Offline.getProbes(-2053779864919978277L, "io/realm/com_am_shared_locationdata_model_storage_records_LocationRecordRealmProxy$LocationRecordColumnInfo", 16);
                LocationRecordColumnInfo.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }
}
