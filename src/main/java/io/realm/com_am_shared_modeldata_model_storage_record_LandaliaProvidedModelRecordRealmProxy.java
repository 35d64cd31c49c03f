/*
 * Maps LandaliaProvidedModelRecord objects onto a Realm table with seven columns: a required
 * serialNo integer, a nullable string primary key landaliaModelId, four nullable strings and an
 * ordered list of links to ImageRecord rows. A proxy is bound to one row by
 * realm$injectObjectContext, which reads the thread's BaseRealm.objectContext, and its getters and
 * setters then read and write that row through the column keys held in
 * LandaliaProvidedModelRecordColumnInfo. The static methods move data the other way: they build
 * rows from JSON objects or streams, copy or update unmanaged objects into a Realm, bulk-insert
 * through raw table calls, and produce detached copies, calling into the ImageRecord proxy for
 * each image. Code that constructs a proxy must fill the thread's object context first and clear
 * it afterwards. Methods throughout also set flags in a $jacocoData array that the JaCoCo agent
 * hands out.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.modeldata.model.storage.record.LandaliaProvidedModelRecord;
import com.am.shared.modeldata.model.storage.record.ImageRecord;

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

/**
 * The proxy holds no field values of its own. Its state is the columnInfo and proxyState pair
 * filled by realm$injectObjectContext, plus imagesRealmList once images is first read. Because it
 * implements RealmObjectProxy, the static helpers below can reach the row behind any instance
 * through realmGet$proxyState.
 */
@SuppressWarnings("all")
public class com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy extends LandaliaProvidedModelRecord
        implements RealmObjectProxy, com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxyInterface {
    static {
        // Probe flags are fetched first, then the expected schema is built once for the lifetime
        // of the class; createExpectedObjectSchemaInfo would also fetch the probes itself if this
        // order changed.
        boolean[] $jacocoData = com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.$jacocoInit();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoData[597] = true;
    }

    /**
     * Filled lazily by $jacocoInit with 598 flags. Each method of this class sets fixed indexes in
     * it as it passes its branches.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Column keys for the bound row, copied from the thread's object context. This stays null
     * until realm$injectObjectContext runs, so any accessor used before binding fails on it.
     */
    private LandaliaProvidedModelRecordColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row, default-value flag and excluded fields. A non-null value
     * is what tells realm$injectObjectContext that the proxy is already bound.
     */
    private ProxyState<LandaliaProvidedModelRecord> proxyState;
    /**
     * Wrapper over the row's images link list, created by the first realmGet$images call. Later
     * calls reuse it, so callers see one RealmList instance per proxy.
     */
    private RealmList<ImageRecord> imagesRealmList;

    /**
     * Resolves the seven column names of the LandaliaProvidedModelRecord schema entry to the
     * column keys that the accessors and static helpers use. Separate instances with the same keys
     * but a chosen mutability are made through copy(boolean).
     */
    public static final class LandaliaProvidedModelRecordColumnInfo extends ColumnInfo {
        private static transient boolean[] $jacocoData;

        /**
         * One key per persisted property. Each is looked up by name in the schema constructor and
         * carried over unchanged by copy(ColumnInfo, ColumnInfo); an accessor that used the wrong
         * key would read another column of the same row.
         */
        public long serialNoColKey;
        public long landaliaModelIdColKey;
        public long manufacturerColKey;
        public long modelColKey;
        public long rangeIdColKey;
        public long descriptionColKey;
        public long imagesColKey;

        /**
         * Looks up the schema entry named LandaliaProvidedModelRecord and records each property's
         * key through addColumnDetails, which takes both the Java field name and the internal
         * column name; here the two are identical for every column.
         */
        @SuppressWarnings({"cast", "ConstantConditions"})
        public LandaliaProvidedModelRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the column count passed to the base class, matching the seven
            // addColumnDetails calls below; adding a column means changing both.
            super(7);
            boolean[] $jacocoData = LandaliaProvidedModelRecordColumnInfo.$jacocoInit();
            $jacocoData[0] = true;
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LandaliaProvidedModelRecord");
            $jacocoData[1] = true;
            this.serialNoColKey = addColumnDetails("serialNo", "serialNo", objectSchemaInfo);
            $jacocoData[2] = true;
            this.landaliaModelIdColKey = addColumnDetails("landaliaModelId", "landaliaModelId", objectSchemaInfo);
            $jacocoData[3] = true;
            this.manufacturerColKey = addColumnDetails("manufacturer", "manufacturer", objectSchemaInfo);
            $jacocoData[4] = true;
            this.modelColKey = addColumnDetails("model", "model", objectSchemaInfo);
            $jacocoData[5] = true;
            this.rangeIdColKey = addColumnDetails("rangeId", "rangeId", objectSchemaInfo);
            $jacocoData[6] = true;
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            $jacocoData[7] = true;
            this.imagesColKey = addColumnDetails("images", "images", objectSchemaInfo);
            $jacocoData[8] = true;
        }

        /**
         * The base class takes the mutability flag, then copy fills the seven keys from src, so
         * the new instance resolves columns exactly as src does.
         */
        public LandaliaProvidedModelRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] $jacocoData = LandaliaProvidedModelRecordColumnInfo.$jacocoInit();
            $jacocoData[9] = true;
            copy(src, this);
            $jacocoData[10] = true;
        }

        /**
         * Returns a new instance with the same keys and the requested mutability, built through
         * the copy constructor; this instance is not changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutableColumnInfo) {
            boolean[] $jacocoData = LandaliaProvidedModelRecordColumnInfo.$jacocoInit();
            LandaliaProvidedModelRecordColumnInfo columnInfoCopy = new LandaliaProvidedModelRecordColumnInfo(this,
                    mutableColumnInfo);
            $jacocoData[11] = true;
            return columnInfoCopy;
        }

        /**
         * Overwrites all seven keys of rawDst with those of rawSrc. Both arguments must be
         * LandaliaProvidedModelRecordColumnInfo, or the casts throw ClassCastException before any
         * key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] $jacocoData = LandaliaProvidedModelRecordColumnInfo.$jacocoInit();
            LandaliaProvidedModelRecordColumnInfo src = (LandaliaProvidedModelRecordColumnInfo) rawSrc;
            LandaliaProvidedModelRecordColumnInfo dst = (LandaliaProvidedModelRecordColumnInfo) rawDst;
            dst.serialNoColKey = src.serialNoColKey;
            dst.landaliaModelIdColKey = src.landaliaModelIdColKey;
            dst.manufacturerColKey = src.manufacturerColKey;
            dst.modelColKey = src.modelColKey;
            dst.rangeIdColKey = src.rangeIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.imagesColKey = src.imagesColKey;
            $jacocoData[12] = true;
        }

        /**
         * Fetches this nested class's probe flags once from Offline.getProbes and stores them in
         * the static field, so every later call returns the same array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.LandaliaProvidedModelRecordColumnInfo.$jacocoData;
            if ($jacocoData == null) {
                // The last argument, 13, is the probe count and matches the indexes 0 to 12 used
                // by this nested class.
                $jacocoData = Offline.getProbes(-5206186856794261771L, "io/realm/com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy$LandaliaProvidedModelRecordColumnInfo", 13);
                com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.LandaliaProvidedModelRecordColumnInfo.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    /**
     * Holds the internal class name as a constant. The same string names the schema entry read by
     * the ColumnInfo constructor, the entry built by createExpectedObjectSchemaInfo and the value
     * of getSimpleClassName.
     */
    public static final class ClassNameHelper {
        private static transient boolean[] $jacocoData;

        public static final String INTERNAL_CLASS_NAME = "LandaliaProvidedModelRecord";

        public ClassNameHelper() {
            boolean[] $jacocoData = ClassNameHelper.$jacocoInit();
            $jacocoData[0] = true;
        }

        /**
         * One probe flag only, set by the constructor above.
         */
        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.ClassNameHelper.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(5794061170750986111L, "io/realm/com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy$ClassNameHelper", 1);
                com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.ClassNameHelper.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }

    /**
     * The schema this class expects to find, built once in the static initializer and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Marks construction finished, so the setters stop taking their default-value branch. This
     * needs proxyState to be non-null already, and realm$injectObjectContext is the only method
     * here that assigns it; every factory below therefore fills BaseRealm.objectContext before
     * calling this constructor.
     */
    public com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy() {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        proxyState.setConstructionFinished();
        $jacocoData[1] = true;
    }

    /**
     * Binds this proxy once. A second call returns at once, so the first binding is never
     * replaced. The realm, row, column info, default-value flag and excluded fields all come from
     * the thread-local context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set before they construct a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState != null) {
            $jacocoData[2] = true;
            return;
        }
        final BaseRealm.RealmObjectContext context =
                BaseRealm.objectContext.get();
        $jacocoData[3] = true;
        // The cast assumes the context was set with this class's column info; a context holding
        // another ColumnInfo subtype throws ClassCastException here.
        columnInfo = (LandaliaProvidedModelRecordColumnInfo) context.getColumnInfo();
        $jacocoData[4] = true;
        proxyState = new ProxyState<LandaliaProvidedModelRecord>(this);
        $jacocoData[5] = true;
        proxyState.setRealm$realm(context.getRealm());
        $jacocoData[6] = true;
        proxyState.setRow$realm(context.getRow());
        $jacocoData[7] = true;
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        $jacocoData[8] = true;
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        $jacocoData[9] = true;
    }

    /**
     * Reads serialNo from the row after checkIfValid confirms the owning Realm can still be used
     * here. The column is required, so the result is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$serialNo() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[10] = true;
        long temp = (long) proxyState.getRow$realm().getLong(columnInfo.serialNoColKey);
        $jacocoData[11] = true;
        return temp;
    }

    /**
     * During construction the value is written only when the context accepts defaults, and the
     * trailing true passed to Table.setLong flags it as a default value; when defaults are not
     * accepted the value is ignored. After construction the value goes to the row after a validity
     * check.
     */
    @Override
    public void realmSet$serialNo(long value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[12] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[13] = true;
                return;
            }
            final Row row = proxyState.getRow$realm();
            $jacocoData[14] = true;
            row.getTable().setLong(columnInfo.serialNoColKey, row.getObjectKey(), value, true);
            $jacocoData[15] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[16] = true;
        proxyState.getRow$realm().setLong(columnInfo.serialNoColKey, value);
        $jacocoData[17] = true;
    }

    /**
     * May return null, because the primary key column is declared nullable in
     * createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$landaliaModelId() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[18] = true;
        String temp = proxyState.getRow$realm().getString(columnInfo.landaliaModelIdColKey);
        $jacocoData[19] = true;
        return temp;
    }

    /**
     * The primary key cannot change once the row exists. During construction the call is ignored,
     * since the key is supplied when the row is created through createObjectInternal or
     * createRowWithPrimaryKey; afterwards any value, even the current one, raises RealmException
     * after the validity check.
     */
    @Override
    public void realmSet$landaliaModelId(String value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[20] = true;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[21] = true;
        RealmException exception = new RealmException("Primary key field 'landaliaModelId' cannot be changed after object was created.");
        $jacocoData[22] = true;
        throw exception;
    }

    /**
     * Returns null when the column holds null; manufacturer is a nullable column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$manufacturer() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[23] = true;
        String temp = proxyState.getRow$realm().getString(columnInfo.manufacturerColKey);
        $jacocoData[24] = true;
        return temp;
    }

    /**
     * Follows the same construction and default-value rules as realmSet$serialNo, with an extra
     * null branch: null goes through setNull and any other value through setString.
     */
    @Override
    public void realmSet$manufacturer(String value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[25] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[26] = true;
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Both branches pass true as the last argument, so the write is recorded as a default
            // value rather than an ordinary change.
            if (value == null) {
                $jacocoData[27] = true;
                row.getTable().setNull(columnInfo.manufacturerColKey, row.getObjectKey(), true);
                $jacocoData[28] = true;
            } else {
                row.getTable().setString(columnInfo.manufacturerColKey, row.getObjectKey(), value, true);
                $jacocoData[29] = true;
            }
            return;
        }
        // After construction the value becomes an ordinary write on the row, again split between
        // setNull and setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoData[30] = true;
            proxyState.getRow$realm().setNull(columnInfo.manufacturerColKey);
            $jacocoData[31] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.manufacturerColKey, value);
            $jacocoData[32] = true;
        }
    }

    /**
     * Returns null when the column holds null; model is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$model() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[33] = true;
        String temp = proxyState.getRow$realm().getString(columnInfo.modelColKey);
        $jacocoData[34] = true;
        return temp;
    }

    /**
     * Same rules as realmSet$manufacturer, applied to the model column.
     */
    @Override
    public void realmSet$model(String value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[35] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[36] = true;
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoData[37] = true;
                row.getTable().setNull(columnInfo.modelColKey, row.getObjectKey(), true);
                $jacocoData[38] = true;
            } else {
                row.getTable().setString(columnInfo.modelColKey, row.getObjectKey(), value, true);
                $jacocoData[39] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoData[40] = true;
            proxyState.getRow$realm().setNull(columnInfo.modelColKey);
            $jacocoData[41] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.modelColKey, value);
            $jacocoData[42] = true;
        }
    }

    /**
     * Returns null when the column holds null; rangeId is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rangeId() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[43] = true;
        String temp = proxyState.getRow$realm().getString(columnInfo.rangeIdColKey);
        $jacocoData[44] = true;
        return temp;
    }

    /**
     * Same rules as realmSet$manufacturer, applied to the rangeId column.
     */
    @Override
    public void realmSet$rangeId(String value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[45] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[46] = true;
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoData[47] = true;
                row.getTable().setNull(columnInfo.rangeIdColKey, row.getObjectKey(), true);
                $jacocoData[48] = true;
            } else {
                row.getTable().setString(columnInfo.rangeIdColKey, row.getObjectKey(), value, true);
                $jacocoData[49] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoData[50] = true;
            proxyState.getRow$realm().setNull(columnInfo.rangeIdColKey);
            $jacocoData[51] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.rangeIdColKey, value);
            $jacocoData[52] = true;
        }
    }

    /**
     * Returns null when the column holds null; description is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[53] = true;
        String temp = proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        $jacocoData[54] = true;
        return temp;
    }

    /**
     * Same rules as realmSet$manufacturer, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        boolean[] $jacocoData = $jacocoInit();
        if (proxyState.isUnderConstruction()) {
            $jacocoData[55] = true;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[56] = true;
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                $jacocoData[57] = true;
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                $jacocoData[58] = true;
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
                $jacocoData[59] = true;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            $jacocoData[60] = true;
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            $jacocoData[61] = true;
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            $jacocoData[62] = true;
        }
    }

    /**
     * Returns imagesRealmList when it is already built. Otherwise it wraps the row's OsList for
     * the images column in a managed RealmList bound to this Realm and keeps it, so every caller
     * works on the same stored list.
     */
    @Override
    public RealmList<ImageRecord> realmGet$images() {
        boolean[] $jacocoData = $jacocoInit();
        proxyState.getRealm$realm().checkIfValid();
        if (imagesRealmList != null) {
            $jacocoData[63] = true;
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
            $jacocoData[64] = true;
            imagesRealmList = new RealmList<ImageRecord>(ImageRecord.class, osList, proxyState.getRealm$realm());
            $jacocoData[65] = true;
            return imagesRealmList;
        }
    }

    /**
     * Replaces the stored image links with value. During construction it may return early, and an
     * unmanaged non-null list is first rebuilt so that each unmanaged item is copied into the
     * Realm; null and already managed items are kept as they are. Every path that does not return
     * then reaches the write step below.
     */
    @Override
    public void realmSet$images(RealmList<ImageRecord> value) {
        boolean[] $jacocoData = $jacocoInit();
        boolean isUnderConstruction = proxyState.isUnderConstruction();
        if (!isUnderConstruction) {
            $jacocoData[66] = true;
        } else {
            $jacocoData[67] = true;
            // Two early returns leave the stored list untouched during construction: defaults are
            // not accepted, or images is among the excluded fields, which is what
            // createOrUpdateUsingJsonObject arranges when its JSON carries images.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                $jacocoData[68] = true;
                return;
            } else if (proxyState.getExcludeFields$realm().contains("images")) {
                $jacocoData[69] = true;
                return;
            } else if (value == null) {
                $jacocoData[70] = true;
            } else if (value.isManaged()) {
                $jacocoData[71] = true;
            } else {
                $jacocoData[72] = true;
                // The cast assumes the proxy belongs to a Realm rather than another BaseRealm
                // subclass.
                Realm realm = (Realm) proxyState.getRealm$realm();
                $jacocoData[73] = true;
                RealmList<ImageRecord> original = value;
                // A new list is built, so the caller's list keeps its unmanaged items while the
                // rebuilt one holds managed ones in the same order.
                value = new RealmList<ImageRecord>();
                $jacocoData[74] = true;
                $jacocoData[75] = true;
                for (ImageRecord item : original) {
                    $jacocoData[77] = true;
                    if (item == null) {
                        $jacocoData[78] = true;
                        value.add(item);
                        $jacocoData[80] = true;
                    } else if (!RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        $jacocoData[81] = true;
                    } else {
                        $jacocoData[79] = true;
                        value.add(item);
                        $jacocoData[80] = true;
                    }
                    $jacocoData[82] = true;
                }
                $jacocoData[76] = true;
            }
        }

        // If the new list has the same length as the stored one, each position is overwritten with
        // setRow and the method returns; otherwise the stored list is emptied and refilled with
        // addRow. Example: with 3 stored links, a value of 3 items gives three setRow calls, a
        // value of 2 items gives removeAll then two addRow calls, and null gives removeAll only.
        // Each item passes checkValidObject before its object key is read through the
        // RealmObjectProxy cast.
        proxyState.getRealm$realm().checkIfValid();
        $jacocoData[83] = true;
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesColKey);
        $jacocoData[84] = true;
        if (value == null) {
            $jacocoData[85] = true;
        } else if (value.size() == osList.size()) {
            $jacocoData[87] = true;
            int objects = value.size();
            $jacocoData[88] = true;
            for (int i = 0; i < objects; i++) {
                $jacocoData[89] = true;
                ImageRecord linkedObject = value.get(i);
                $jacocoData[90] = true;
                proxyState.checkValidObject(linkedObject);
                $jacocoData[91] = true;
                osList.setRow(i, (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
                $jacocoData[92] = true;
            }
            $jacocoData[93] = true;
            $jacocoData[101] = true;
            return;
        } else {
            $jacocoData[86] = true;
        }
        // Reached when value is null or its length differs from the stored list; for null the list
        // is left empty.
        osList.removeAll();
        if (value == null) {
            $jacocoData[94] = true;
            return;
        }
        int objects = value.size();
        $jacocoData[95] = true;
        for (int i = 0; i < objects; i++) {
            $jacocoData[97] = true;
            ImageRecord linkedObject = value.get(i);
            $jacocoData[98] = true;
            proxyState.checkValidObject(linkedObject);
            $jacocoData[99] = true;
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            $jacocoData[100] = true;
        }
        $jacocoData[96] = true;
        $jacocoData[101] = true;
    }

    /**
     * Declares the expected table with 7 persisted properties and no computed ones. The three
     * flags of addPersistedProperty are primary key, indexed and required, in that order, so
     * serialNo is an indexed required integer, landaliaModelId is the nullable, unindexed string
     * primary key, and the four other strings are plain nullable columns; images is a LIST link to
     * the ImageRecord table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] $jacocoData = $jacocoInit();
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LandaliaProvidedModelRecord", 7, 0);
        $jacocoData[102] = true;
        builder.addPersistedProperty("serialNo", RealmFieldType.INTEGER, false, true, true);
        $jacocoData[103] = true;
        builder.addPersistedProperty("landaliaModelId", RealmFieldType.STRING, true, false, false);
        $jacocoData[104] = true;
        builder.addPersistedProperty("manufacturer", RealmFieldType.STRING, false, false, false);
        $jacocoData[105] = true;
        builder.addPersistedProperty("model", RealmFieldType.STRING, false, false, false);
        $jacocoData[106] = true;
        builder.addPersistedProperty("rangeId", RealmFieldType.STRING, false, false, false);
        $jacocoData[107] = true;
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, false);
        $jacocoData[108] = true;
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "ImageRecord");
        $jacocoData[109] = true;
        OsObjectSchemaInfo osObjectSchemaInfo = builder.build();
        $jacocoData[110] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Returns the schema built once at class load; each call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] $jacocoData = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        $jacocoData[111] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Builds column keys against the given schema, which must contain a
     * LandaliaProvidedModelRecord entry with all seven columns looked up by the ColumnInfo
     * constructor.
     */
    public static LandaliaProvidedModelRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] $jacocoData = $jacocoInit();
        LandaliaProvidedModelRecordColumnInfo landaliaProvidedModelRecordColumnInfo = new LandaliaProvidedModelRecordColumnInfo(schemaInfo);
        $jacocoData[112] = true;
        return landaliaProvidedModelRecordColumnInfo;
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[113] = true;
        return "LandaliaProvidedModelRecord";
    }

    /**
     * Builds or refreshes one managed object from a JSONObject. With update true, it looks for the
     * row whose landaliaModelId matches the JSON value and binds a proxy to it when found.
     * Otherwise a new row is created with the JSON's primary key, which must be present as a
     * string or null. Every other field is then set only when its key is present, so absent keys
     * leave existing values or defaults in place.
     */
    public static LandaliaProvidedModelRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                         boolean update) throws JSONException {
        boolean[] $jacocoData = $jacocoInit();
        // Collects field names whose default values must not be written while the new object is
        // constructed; only images is ever added here.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy obj = null;
        if (!update) {
            $jacocoData[114] = true;
        } else {
            $jacocoData[115] = true;
            Table table = realm.getTable(LandaliaProvidedModelRecord.class);
            $jacocoData[116] = true;
            LandaliaProvidedModelRecordColumnInfo columnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
            long pkColumnKey = columnInfo.landaliaModelIdColKey;
            $jacocoData[117] = true;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as an explicit null, so JSON
            // without landaliaModelId searches for a row whose key is null.
            if (json.isNull("landaliaModelId")) {
                $jacocoData[118] = true;
                rowIndex = table.findFirstNull(pkColumnKey);
                $jacocoData[119] = true;
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("landaliaModelId"));
                $jacocoData[120] = true;
            }
            if (rowIndex != Table.NO_MATCH) {
                // A matching row is bound through the thread-local context with defaults off and
                // no exclusions, so the setters below make ordinary writes to that row.
                $jacocoData[122] = true;
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared on both the success and the failure path, so no binding
                // is left behind for the next proxy built on this thread.
                try {
                    $jacocoData[123] = true;
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class), false, Collections.<String> emptyList());
                    $jacocoData[124] = true;
                    obj = new com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy();
                    $jacocoData[125] = true;
                } catch (Throwable e) {
                    objectContext.clear();
                    $jacocoData[127] = true;
                    throw e;
                }
                objectContext.clear();
                $jacocoData[126] = true;
            } else {
                $jacocoData[121] = true;
            }
        }
        if (obj != null) {
            $jacocoData[128] = true;
        } else {
            $jacocoData[129] = true;
            // When the JSON supplies images, excluding the field stops the constructor's default
            // list from being written, since the images step below replaces the list anyway.
            if (!json.has("images")) {
                $jacocoData[130] = true;
            } else {
                $jacocoData[131] = true;
                excludeFields.add("images");
                $jacocoData[132] = true;
            }
            // Creating a row needs the primary key, so a missing landaliaModelId fails here. This
            // check runs only when no existing row was bound: with update true and the key absent,
            // a row with a null key is found and reused instead.
            if (!json.has("landaliaModelId")) {
                IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'landaliaModelId'.");
                $jacocoData[137] = true;
                throw exception;
            }
            $jacocoData[133] = true;
            // A JSON null creates the object with a null primary key; otherwise the JSON string
            // becomes the key. The true flag and excludeFields reach the proxy through its
            // context, where realmSet$images reads them during construction.
            if (json.isNull("landaliaModelId")) {
                $jacocoData[134] = true;
                obj = (com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy) realm.createObjectInternal(LandaliaProvidedModelRecord.class, null, true, excludeFields);
                $jacocoData[135] = true;
            } else {
                obj = (com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy) realm.createObjectInternal(LandaliaProvidedModelRecord.class, json.getString("landaliaModelId"), true, excludeFields);
                $jacocoData[136] = true;
            }
        }
        $jacocoData[138] = true;
        // serialNo is required: a present but null value raises IllegalArgumentException, while an
        // absent key leaves the current or default value.
        if (!json.has("serialNo")) {
            $jacocoData[139] = true;
        } else {
            $jacocoData[140] = true;
            if (json.isNull("serialNo")) {
                $jacocoData[141] = true;
                IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                $jacocoData[142] = true;
                throw exception;
            }
            obj.realmSet$serialNo((long) json.getLong("serialNo"));
            $jacocoData[143] = true;
        }
        // For each nullable string, a JSON null writes null and a present value writes its string
        // form; the same pattern repeats for model, rangeId and description.
        if (!json.has("manufacturer")) {
            $jacocoData[144] = true;
        } else {
            $jacocoData[145] = true;
            if (json.isNull("manufacturer")) {
                $jacocoData[146] = true;
                obj.realmSet$manufacturer(null);
                $jacocoData[147] = true;
            } else {
                obj.realmSet$manufacturer((String) json.getString("manufacturer"));
                $jacocoData[148] = true;
            }
        }
        if (!json.has("model")) {
            $jacocoData[149] = true;
        } else {
            $jacocoData[150] = true;
            if (json.isNull("model")) {
                $jacocoData[151] = true;
                obj.realmSet$model(null);
                $jacocoData[152] = true;
            } else {
                obj.realmSet$model((String) json.getString("model"));
                $jacocoData[153] = true;
            }
        }
        if (!json.has("rangeId")) {
            $jacocoData[154] = true;
        } else {
            $jacocoData[155] = true;
            if (json.isNull("rangeId")) {
                $jacocoData[156] = true;
                obj.realmSet$rangeId(null);
                $jacocoData[157] = true;
            } else {
                obj.realmSet$rangeId((String) json.getString("rangeId"));
                $jacocoData[158] = true;
            }
        }
        if (!json.has("description")) {
            $jacocoData[159] = true;
        } else {
            $jacocoData[160] = true;
            if (json.isNull("description")) {
                $jacocoData[161] = true;
                obj.realmSet$description(null);
                $jacocoData[162] = true;
            } else {
                obj.realmSet$description((String) json.getString("description"));
                $jacocoData[163] = true;
            }
        }
        // A JSON null empties the stored list through realmSet$images(null). Otherwise the list is
        // cleared and each array element is parsed by the ImageRecord proxy with the same update
        // flag, then appended in array order, so the list ends up matching the array exactly.
        if (!json.has("images")) {
            $jacocoData[164] = true;
        } else {
            $jacocoData[165] = true;
            if (json.isNull("images")) {
                $jacocoData[166] = true;
                obj.realmSet$images(null);
                $jacocoData[167] = true;
            } else {
                obj.realmGet$images().clear();
                $jacocoData[168] = true;
                JSONArray array = json.getJSONArray("images");
                $jacocoData[169] = true;
                $jacocoData[170] = true;
                for (int i = 0; i < array.length(); i++) {
                    $jacocoData[172] = true;
                    ImageRecord item = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    $jacocoData[173] = true;
                    obj.realmGet$images().add(item);
                    $jacocoData[174] = true;
                }
                $jacocoData[171] = true;
            }
        }
        $jacocoData[175] = true;
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged LandaliaProvidedModelRecord and then
     * copies it into the Realm with copyToRealm. Unknown keys are skipped, a key repeated later in
     * the object overwrites the earlier value, and landaliaModelId must appear, even as null, or
     * the object is rejected after it has been read.
     */
    @TargetApi(11)
    public static LandaliaProvidedModelRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[176] = true;
        LandaliaProvidedModelRecord obj = new LandaliaProvidedModelRecord();
        $jacocoData[177] = true;
        // Set whenever the key is seen, whether its value is a string or null, and checked only
        // after endObject.
        boolean hasLandaliaModelId = false;
        reader.beginObject();
        $jacocoData[178] = true;
        while (reader.hasNext()) {
            $jacocoData[179] = true;
            String name = reader.nextName();
            $jacocoData[180] = true;
            // Each branch consumes exactly one value from the reader; a null is consumed with
            // skipValue before the field is set to null, which keeps the reader aligned on the
            // next name.
            if (name.equals("serialNo")) {
                $jacocoData[181] = true;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    $jacocoData[184] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Trying to set non-nullable field 'serialNo' to null.");
                    $jacocoData[185] = true;
                    throw exception;
                }
                $jacocoData[182] = true;
                obj.realmSet$serialNo((long) reader.nextLong());
                $jacocoData[183] = true;
            } else if (name.equals("landaliaModelId")) {
                $jacocoData[186] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoData[187] = true;
                    obj.realmSet$landaliaModelId((String) reader.nextString());
                    $jacocoData[188] = true;
                } else {
                    reader.skipValue();
                    $jacocoData[189] = true;
                    obj.realmSet$landaliaModelId(null);
                    $jacocoData[190] = true;
                }
                $jacocoData[191] = true;
                hasLandaliaModelId = true;
            } else if (name.equals("manufacturer")) {
                $jacocoData[192] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoData[193] = true;
                    obj.realmSet$manufacturer((String) reader.nextString());
                    $jacocoData[194] = true;
                } else {
                    reader.skipValue();
                    $jacocoData[195] = true;
                    obj.realmSet$manufacturer(null);
                    $jacocoData[196] = true;
                }
            } else if (name.equals("model")) {
                $jacocoData[197] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoData[198] = true;
                    obj.realmSet$model((String) reader.nextString());
                    $jacocoData[199] = true;
                } else {
                    reader.skipValue();
                    $jacocoData[200] = true;
                    obj.realmSet$model(null);
                    $jacocoData[201] = true;
                }
            } else if (name.equals("rangeId")) {
                $jacocoData[202] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoData[203] = true;
                    obj.realmSet$rangeId((String) reader.nextString());
                    $jacocoData[204] = true;
                } else {
                    reader.skipValue();
                    $jacocoData[205] = true;
                    obj.realmSet$rangeId(null);
                    $jacocoData[206] = true;
                }
            } else if (name.equals("description")) {
                $jacocoData[207] = true;
                if (reader.peek() != JsonToken.NULL) {
                    $jacocoData[208] = true;
                    obj.realmSet$description((String) reader.nextString());
                    $jacocoData[209] = true;
                } else {
                    reader.skipValue();
                    $jacocoData[210] = true;
                    obj.realmSet$description(null);
                    $jacocoData[211] = true;
                }
            } else if (name.equals("images")) {
                $jacocoData[212] = true;
                // A JSON null sets images to null on the unmanaged object; copyToRealm then
                // receives a null list.
                if (reader.peek() == JsonToken.NULL) {
                    $jacocoData[213] = true;
                    reader.skipValue();
                    $jacocoData[214] = true;
                    obj.realmSet$images(null);
                    $jacocoData[215] = true;
                } else {
                    // A new unmanaged list is set first, then each array element is read by the
                    // ImageRecord proxy's stream reader and appended, so images holds exactly the
                    // array's elements in order.
                    obj.realmSet$images(new RealmList<ImageRecord>());
                    $jacocoData[216] = true;
                    reader.beginArray();
                    $jacocoData[217] = true;
                    while (reader.hasNext()) {
                        $jacocoData[218] = true;
                        ImageRecord item = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createUsingJsonStream(realm, reader);
                        $jacocoData[219] = true;
                        obj.realmGet$images().add(item);
                        $jacocoData[220] = true;
                    }
                    reader.endArray();
                    $jacocoData[221] = true;
                }
            } else {
                // Any key not listed above has its whole value skipped, nested objects or arrays
                // included.
                reader.skipValue();
                $jacocoData[222] = true;
            }
            $jacocoData[223] = true;
        }
        reader.endObject();
        // Checked after the whole object is read, so the key counts wherever it appears in the
        // object.
        if (!hasLandaliaModelId) {
            $jacocoData[224] = true;
            IllegalArgumentException exception = new IllegalArgumentException("JSON object doesn't have the primary key field 'landaliaModelId'.");
            $jacocoData[225] = true;
            throw exception;
        }
        // The managed object returned by copyToRealm replaces the unmanaged one, which is not
        // returned.
        obj = realm.copyToRealm(obj);
        $jacocoData[226] = true;
        return obj;
    }

    /**
     * Binds a new proxy to row by placing the realm, row and this class's column info in the
     * thread-local context for the constructor to read, with defaults not accepted and no excluded
     * fields, then clears the context.
     */
    private static com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] $jacocoData = $jacocoInit();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoData[227] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class), false, Collections.<String> emptyList());
        $jacocoData[228] = true;
        com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy proxyObject = new com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy();
        $jacocoData[229] = true;
        objectContext.clear();
        $jacocoData[230] = true;
        return proxyObject;
    }

    /**
     * Returns a managed object for object in this Realm. A live proxy belonging to another
     * thread's Realm is rejected, and one already in a Realm with this path is returned unchanged.
     * Otherwise the cache is consulted, and then either the row with the same primary key is
     * overwritten through update or a new row is made through copy. The cache maps each source
     * object to its managed result, so an object reached twice is copied once.
     */
    public static LandaliaProvidedModelRecord copyOrUpdate(Realm realm, LandaliaProvidedModelRecordColumnInfo columnInfo, LandaliaProvidedModelRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoData = $jacocoInit();
        // Unmanaged objects, frozen objects and proxies without a Realm skip the shortcut checks
        // and go straight to the cache and copy-or-update steps.
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoData[231] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoData[232] = true;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoData[233] = true;
            } else {
                $jacocoData[234] = true;
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so a proxy from another
                // thread is refused even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    $jacocoData[235] = true;
                    IllegalArgumentException exception = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    $jacocoData[236] = true;
                    throw exception;
                }
                // A proxy already living in a Realm at this path is returned as is, without a copy
                // or a cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    $jacocoData[238] = true;
                    return object;
                }
                $jacocoData[237] = true;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        $jacocoData[239] = true;
        // A source already handled in this operation returns its earlier result, so it maps to one
        // managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            $jacocoData[240] = true;
            return (LandaliaProvidedModelRecord) cachedRealmObject;
        }
        com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy realmObject = null;
        // canUpdate starts as update and drops to false when no row has the primary key, so an
        // update for a new key creates a row through copy while copy still passes the original
        // update flag to the images.
        boolean canUpdate = update;
        if (!canUpdate) {
            $jacocoData[241] = true;
        } else {
            $jacocoData[242] = true;
            Table table = realm.getTable(LandaliaProvidedModelRecord.class);
            long pkColumnKey = columnInfo.landaliaModelIdColKey;
            $jacocoData[243] = true;
            String value = object.realmGet$landaliaModelId();
            long rowIndex = Table.NO_MATCH;
            // A null key matches the first row whose key is null, since a string search cannot
            // match null.
            if (value == null) {
                $jacocoData[244] = true;
                rowIndex = table.findFirstNull(pkColumnKey);
                $jacocoData[245] = true;
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
                $jacocoData[246] = true;
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
                $jacocoData[248] = true;
            } else {
                $jacocoData[247] = true;
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    $jacocoData[249] = true;
                    realmObject = new com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy();
                    $jacocoData[250] = true;
                    // The proxy is cached before update runs, so a later reference to object
                    // during the update resolves to this proxy.
                    cache.put(object, realmObject);
                    $jacocoData[251] = true;
                } catch (Throwable e) {
                    objectContext.clear();
                    $jacocoData[253] = true;
                    throw e;
                }
                objectContext.clear();
                $jacocoData[252] = true;
            }
        }
        LandaliaProvidedModelRecord result;
        // Exactly one of the two paths runs: update when a row with the key exists and update was
        // asked for, copy in every other case.
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
            $jacocoData[254] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            $jacocoData[255] = true;
        }
        $jacocoData[256] = true;
        return result;
    }

    /**
     * Creates a new row from newObject. Scalar values and the primary key go through an
     * OsObjectBuilder, the row is created and wrapped by newProxyInstance, and then images are
     * filled. Each image is taken from the cache when present, or copied or updated through the
     * ImageRecord proxy with the caller's update flag.
     */
    public static LandaliaProvidedModelRecord copy(Realm realm, LandaliaProvidedModelRecordColumnInfo columnInfo, LandaliaProvidedModelRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoData = $jacocoInit();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            $jacocoData[257] = true;
            return (LandaliaProvidedModelRecord) cachedRealmObject;
        } else {
            $jacocoData[258] = true;
            Table table = realm.getTable(LandaliaProvidedModelRecord.class);
            $jacocoData[259] = true;
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            $jacocoData[260] = true;
            builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
            $jacocoData[261] = true;
            builder.addString(columnInfo.landaliaModelIdColKey, newObject.realmGet$landaliaModelId());
            $jacocoData[262] = true;
            builder.addString(columnInfo.manufacturerColKey, newObject.realmGet$manufacturer());
            $jacocoData[263] = true;
            builder.addString(columnInfo.modelColKey, newObject.realmGet$model());
            $jacocoData[264] = true;
            builder.addString(columnInfo.rangeIdColKey, newObject.realmGet$rangeId());
            $jacocoData[265] = true;
            builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
            $jacocoData[266] = true;
            // The row is created with all the builder's values, the primary key included, in a
            // single step.
            UncheckedRow row = builder.createNewObject();
            $jacocoData[267] = true;
            com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            $jacocoData[268] = true;
            // Cached before the images loop, so an image path that leads back to newObject reuses
            // this copy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);
            $jacocoData[269] = true;
            RealmList<ImageRecord> imagesList = newObject.realmGet$images();
            // A null source list leaves the new row's images list as it was created.
            if (imagesList == null) {
                $jacocoData[270] = true;
            } else {
                $jacocoData[271] = true;
                RealmList<ImageRecord> imagesRealmList = realmObjectCopy.realmGet$images();
                $jacocoData[272] = true;
                imagesRealmList.clear();
                $jacocoData[273] = true;
                $jacocoData[274] = true;
                for (int i = 0; i < imagesList.size(); i++) {
                    $jacocoData[276] = true;
                    ImageRecord imagesItem = imagesList.get(i);
                    $jacocoData[277] = true;
                    // The cache holds RealmObjectProxy values, and the cast assumes any entry for
                    // an image source is an ImageRecord.
                    ImageRecord cacheimages = (ImageRecord) cache.get(imagesItem);
                    if (cacheimages != null) {
                        $jacocoData[278] = true;
                        imagesRealmList.add(cacheimages);
                        $jacocoData[279] = true;
                    } else {
                        imagesRealmList.add(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class), imagesItem, update, cache, flags));
                        $jacocoData[280] = true;
                    }
                    $jacocoData[281] = true;
                }
                $jacocoData[275] = true;
            }
            $jacocoData[282] = true;
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into this Realm with raw table calls and returns the row's object key. A live
     * proxy in a Realm at the same path, as CommonHelpers.realmPath reports it, returns its
     * existing key through CommonHelpers.objectKey without writing. Otherwise a row is created for
     * the primary key; an existing row with that key goes to
     * Table.throwDuplicatePrimaryKeyException instead.
     */
    public static long insert(Realm realm, LandaliaProvidedModelRecord object, Map<RealmModel,Long> cache) {
        boolean[] $jacocoData = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoData[283] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoData[284] = true;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoData[285] = true;
            } else {
                String path = CommonHelpers.realmPath(cachedRealmObject);
                if (path.equals(realm.getPath())) {
                    $jacocoData[287] = true;
                    long key = CommonHelpers.objectKey(cachedRealmObject);
                    $jacocoData[288] = true;
                    return key;
                }
                $jacocoData[286] = true;
            }
        }
        // Table, native pointer and column info are fetched here; the native calls below all go
        // through tableNativePtr rather than the Table object.
        Table table = realm.getTable(LandaliaProvidedModelRecord.class);
        $jacocoData[289] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoData[290] = true;
        LandaliaProvidedModelRecordColumnInfo columnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
        long pkColumnKey = columnInfo.landaliaModelIdColKey;
        $jacocoData[291] = true;
        String primaryKeyValue = object.realmGet$landaliaModelId();
        long rowIndex = Table.NO_MATCH;
        // A null primary key is looked up with nativeFindFirstNull, since the string search cannot
        // match null.
        if (primaryKeyValue == null) {
            $jacocoData[292] = true;
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            $jacocoData[293] = true;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            $jacocoData[294] = true;
        }
        // Only a key not yet in the table creates a row; insert never reuses an existing row.
        if (rowIndex == Table.NO_MATCH) {
            $jacocoData[295] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            $jacocoData[296] = true;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            $jacocoData[297] = true;
        }
        // Cached before the images are written, so a later reference to the same object during
        // this operation reuses rowIndex instead of inserting it again.
        cache.put(object, rowIndex);
        $jacocoData[298] = true;
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
        $jacocoData[299] = true;
        String realmGet$manufacturer = object.realmGet$manufacturer();
        // Null strings are skipped rather than written, leaving the freshly created row's column
        // as it was created.
        if (realmGet$manufacturer == null) {
            $jacocoData[300] = true;
        } else {
            $jacocoData[301] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
            $jacocoData[302] = true;
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model == null) {
            $jacocoData[303] = true;
        } else {
            $jacocoData[304] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            $jacocoData[305] = true;
        }
        String realmGet$rangeId = object.realmGet$rangeId();
        if (realmGet$rangeId == null) {
            $jacocoData[306] = true;
        } else {
            $jacocoData[307] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, realmGet$rangeId, false);
            $jacocoData[308] = true;
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description == null) {
            $jacocoData[309] = true;
        } else {
            $jacocoData[310] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            $jacocoData[311] = true;
        }
        RealmList<ImageRecord> imagesList = object.realmGet$images();
        if (imagesList == null) {
            $jacocoData[312] = true;
        } else {
            $jacocoData[313] = true;
            // Links are appended to the new row's images list. Each image key comes from the cache
            // when that image was already written, or from the ImageRecord proxy's insert
            // otherwise.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            $jacocoData[314] = true;
            $jacocoData[315] = true;
            for (ImageRecord imagesItem : imagesList) {
                $jacocoData[317] = true;
                Long cacheItemIndimages = cache.get(imagesItem);
                if (cacheItemIndimages != null) {
                    $jacocoData[318] = true;
                } else {
                    $jacocoData[319] = true;
                    cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insert(realm, imagesItem, cache);
                    $jacocoData[320] = true;
                }
                imagesOsList.addRow(cacheItemIndimages);
                $jacocoData[321] = true;
            }
            $jacocoData[316] = true;
        }
        $jacocoData[322] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator whose items must all be LandaliaProvidedModelRecord, or
     * the cast throws. Table, native pointer and column info are fetched once before the loop.
     * Objects already in the cache are skipped, live proxies in a Realm at this path are cached
     * with their existing key, and every remaining object follows the single insert's steps,
     * duplicate-key handling included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] $jacocoData = $jacocoInit();
        Table table = realm.getTable(LandaliaProvidedModelRecord.class);
        $jacocoData[323] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoData[324] = true;
        LandaliaProvidedModelRecordColumnInfo columnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
        long pkColumnKey = columnInfo.landaliaModelIdColKey;
        $jacocoData[325] = true;
        LandaliaProvidedModelRecord object = null;
        while (objects.hasNext()) {
            $jacocoData[326] = true;
            object = (LandaliaProvidedModelRecord) objects.next();
            $jacocoData[327] = true;
            // An object seen earlier in this call, or in any earlier call sharing the cache, is
            // written only once.
            if (cache.containsKey(object)) {
                $jacocoData[328] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoData[329] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoData[330] = true;
            } else {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoData[331] = true;
                } else {
                    // A same-path live proxy is recorded with its current object key, so later
                    // links to it resolve, and no row is written for it.
                    String path = CommonHelpers.realmPath(cachedRealmObject);
                    if (path.equals(realm.getPath())) {
                        $jacocoData[333] = true;
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        $jacocoData[334] = true;
                        continue;
                    }
                    $jacocoData[332] = true;
                }
            }
            String primaryKeyValue = object.realmGet$landaliaModelId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                $jacocoData[335] = true;
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                $jacocoData[336] = true;
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                $jacocoData[337] = true;
            }
            // As in the single insert, an existing key is not reused but goes to the duplicate-key
            // exception.
            if (rowIndex == Table.NO_MATCH) {
                $jacocoData[338] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                $jacocoData[339] = true;
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                $jacocoData[340] = true;
            }
            cache.put(object, rowIndex);
            $jacocoData[341] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
            $jacocoData[342] = true;
            String realmGet$manufacturer = object.realmGet$manufacturer();
            if (realmGet$manufacturer == null) {
                $jacocoData[343] = true;
            } else {
                $jacocoData[344] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
                $jacocoData[345] = true;
            }
            String realmGet$model = object.realmGet$model();
            if (realmGet$model == null) {
                $jacocoData[346] = true;
            } else {
                $jacocoData[347] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                $jacocoData[348] = true;
            }
            String realmGet$rangeId = object.realmGet$rangeId();
            if (realmGet$rangeId == null) {
                $jacocoData[349] = true;
            } else {
                $jacocoData[350] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, realmGet$rangeId, false);
                $jacocoData[351] = true;
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description == null) {
                $jacocoData[352] = true;
            } else {
                $jacocoData[353] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                $jacocoData[354] = true;
            }
            // The images are written exactly as in the single insert: cached keys first, else the
            // ImageRecord proxy's insert.
            RealmList<ImageRecord> imagesList = object.realmGet$images();
            if (imagesList == null) {
                $jacocoData[355] = true;
            } else {
                $jacocoData[356] = true;
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
                $jacocoData[357] = true;
                $jacocoData[358] = true;
                for (ImageRecord imagesItem : imagesList) {
                    $jacocoData[360] = true;
                    Long cacheItemIndimages = cache.get(imagesItem);
                    if (cacheItemIndimages != null) {
                        $jacocoData[361] = true;
                    } else {
                        $jacocoData[362] = true;
                        cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insert(realm, imagesItem, cache);
                        $jacocoData[363] = true;
                    }
                    imagesOsList.addRow(cacheItemIndimages);
                    $jacocoData[364] = true;
                }
                $jacocoData[359] = true;
            }
            $jacocoData[365] = true;
        }
        $jacocoData[366] = true;
    }

    /**
     * Like insert, except that an existing row with the same primary key is reused and overwritten
     * rather than refused. Every column is written, nulls included, so no value from the row's
     * earlier state survives in the scalar columns.
     */
    public static long insertOrUpdate(Realm realm, LandaliaProvidedModelRecord object, Map<RealmModel,Long> cache) {
        boolean[] $jacocoData = $jacocoInit();
        if (!(object instanceof RealmObjectProxy)) {
            $jacocoData[367] = true;
        } else if (RealmObject.isFrozen(object)) {
            $jacocoData[368] = true;
        } else {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
                $jacocoData[369] = true;
            } else {
                String path = CommonHelpers.realmPath(cachedRealmObject);
                if (path.equals(realm.getPath())) {
                    $jacocoData[371] = true;
                    long key = CommonHelpers.objectKey(cachedRealmObject);
                    $jacocoData[372] = true;
                    return key;
                }
                $jacocoData[370] = true;
            }
        }
        Table table = realm.getTable(LandaliaProvidedModelRecord.class);
        $jacocoData[373] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoData[374] = true;
        LandaliaProvidedModelRecordColumnInfo columnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
        long pkColumnKey = columnInfo.landaliaModelIdColKey;
        $jacocoData[375] = true;
        String primaryKeyValue = object.realmGet$landaliaModelId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            $jacocoData[376] = true;
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            $jacocoData[377] = true;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            $jacocoData[378] = true;
        }
        // Only a missing key creates a row; an existing one keeps its object key and is
        // overwritten below.
        if (rowIndex != Table.NO_MATCH) {
            $jacocoData[379] = true;
        } else {
            $jacocoData[380] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            $jacocoData[381] = true;
        }
        // Cached before the images are written, so links that reach this object again resolve to
        // this row.
        cache.put(object, rowIndex);
        $jacocoData[382] = true;
        Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
        $jacocoData[383] = true;
        String realmGet$manufacturer = object.realmGet$manufacturer();
        if (realmGet$manufacturer != null) {
            $jacocoData[384] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
            $jacocoData[385] = true;
        } else {
            // Null is written explicitly, unlike insert, because the reused row may still hold a
            // non-null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, false);
            $jacocoData[386] = true;
        }
        String realmGet$model = object.realmGet$model();
        if (realmGet$model != null) {
            $jacocoData[387] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
            $jacocoData[388] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
            $jacocoData[389] = true;
        }
        String realmGet$rangeId = object.realmGet$rangeId();
        if (realmGet$rangeId != null) {
            $jacocoData[390] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, realmGet$rangeId, false);
            $jacocoData[391] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, false);
            $jacocoData[392] = true;
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            $jacocoData[393] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            $jacocoData[394] = true;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            $jacocoData[395] = true;
        }
        // Images are synced in place when lengths match: each position is set to the image's key,
        // taken from the cache or from the ImageRecord proxy's insertOrUpdate, and the method
        // returns early. Otherwise the list is cleared and rebuilt. Example: 2 stored links and 2
        // images give two setRow calls; 2 stored links and 3 images give removeAll then three
        // addRow calls.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
        $jacocoData[396] = true;
        RealmList<ImageRecord> imagesList = object.realmGet$images();
        $jacocoData[397] = true;
        if (imagesList == null) {
            $jacocoData[398] = true;
        } else if (imagesList.size() == imagesOsList.size()) {
            $jacocoData[400] = true;
            int objects = imagesList.size();
            $jacocoData[401] = true;
            for (int i = 0; i < objects; i++) {
                $jacocoData[402] = true;
                ImageRecord imagesItem = imagesList.get(i);
                $jacocoData[403] = true;
                Long cacheItemIndimages = cache.get(imagesItem);
                if (cacheItemIndimages != null) {
                    $jacocoData[404] = true;
                } else {
                    $jacocoData[405] = true;
                    cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    $jacocoData[406] = true;
                }
                imagesOsList.setRow(i, cacheItemIndimages);
                $jacocoData[407] = true;
            }
            $jacocoData[408] = true;
            $jacocoData[418] = true;
            return rowIndex;
        } else {
            $jacocoData[399] = true;
        }
        // Reached for a null source list or a length mismatch; a null source list leaves the
        // stored list empty.
        imagesOsList.removeAll();
        if (imagesList == null) {
            $jacocoData[409] = true;
        } else {
            $jacocoData[410] = true;
            $jacocoData[411] = true;
            for (ImageRecord imagesItem : imagesList) {
                $jacocoData[413] = true;
                Long cacheItemIndimages = cache.get(imagesItem);
                if (cacheItemIndimages != null) {
                    $jacocoData[414] = true;
                } else {
                    $jacocoData[415] = true;
                    cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    $jacocoData[416] = true;
                }
                imagesOsList.addRow(cacheItemIndimages);
                $jacocoData[417] = true;
            }
            $jacocoData[412] = true;
        }
        $jacocoData[418] = true;
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects and same-path live proxies as the bulk
     * insert does, and writes each remaining object like the single insertOrUpdate, reusing or
     * creating the row by primary key and writing nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] $jacocoData = $jacocoInit();
        Table table = realm.getTable(LandaliaProvidedModelRecord.class);
        $jacocoData[419] = true;
        long tableNativePtr = table.getNativePtr();
        $jacocoData[420] = true;
        LandaliaProvidedModelRecordColumnInfo columnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
        long pkColumnKey = columnInfo.landaliaModelIdColKey;
        $jacocoData[421] = true;
        LandaliaProvidedModelRecord object = null;
        while (objects.hasNext()) {
            $jacocoData[422] = true;
            object = (LandaliaProvidedModelRecord) objects.next();
            $jacocoData[423] = true;
            if (cache.containsKey(object)) {
                $jacocoData[424] = true;
                continue;
            }
            if (!(object instanceof RealmObjectProxy)) {
                $jacocoData[425] = true;
            } else if (RealmObject.isFrozen(object)) {
                $jacocoData[426] = true;
            } else {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() == null) {
                    $jacocoData[427] = true;
                } else {
                    String path = CommonHelpers.realmPath(cachedRealmObject);
                    if (path.equals(realm.getPath())) {
                        $jacocoData[429] = true;
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        $jacocoData[430] = true;
                        continue;
                    }
                    $jacocoData[428] = true;
                }
            }
            String primaryKeyValue = object.realmGet$landaliaModelId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                $jacocoData[431] = true;
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                $jacocoData[432] = true;
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                $jacocoData[433] = true;
            }
            // An existing row is reused; only a missing key creates one.
            if (rowIndex != Table.NO_MATCH) {
                $jacocoData[434] = true;
            } else {
                $jacocoData[435] = true;
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                $jacocoData[436] = true;
            }
            cache.put(object, rowIndex);
            $jacocoData[437] = true;
            Table.nativeSetLong(tableNativePtr, columnInfo.serialNoColKey, rowIndex, object.realmGet$serialNo(), false);
            $jacocoData[438] = true;
            String realmGet$manufacturer = object.realmGet$manufacturer();
            if (realmGet$manufacturer != null) {
                $jacocoData[439] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, realmGet$manufacturer, false);
                $jacocoData[440] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.manufacturerColKey, rowIndex, false);
                $jacocoData[441] = true;
            }
            String realmGet$model = object.realmGet$model();
            if (realmGet$model != null) {
                $jacocoData[442] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.modelColKey, rowIndex, realmGet$model, false);
                $jacocoData[443] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelColKey, rowIndex, false);
                $jacocoData[444] = true;
            }
            String realmGet$rangeId = object.realmGet$rangeId();
            if (realmGet$rangeId != null) {
                $jacocoData[445] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, realmGet$rangeId, false);
                $jacocoData[446] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rangeIdColKey, rowIndex, false);
                $jacocoData[447] = true;
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                $jacocoData[448] = true;
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                $jacocoData[449] = true;
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                $jacocoData[450] = true;
            }
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesColKey);
            $jacocoData[451] = true;
            RealmList<ImageRecord> imagesList = object.realmGet$images();
            $jacocoData[452] = true;
            // The label lets the equal-length path break out past the clear-and-rebuild steps and
            // move on to the next object, where the single-object form returns instead.
            images:
            {
                if (imagesList == null) {
                    $jacocoData[453] = true;
                } else if (imagesList.size() == imagesOsList.size()) {
                    $jacocoData[455] = true;
                    // Named objects_ because a local called objects would clash with the iterator
                    // parameter.
                    int objects_ = imagesList.size();
                    $jacocoData[456] = true;
                    for (int i = 0; i < objects_; i++) {
                        $jacocoData[457] = true;
                        ImageRecord imagesItem = imagesList.get(i);
                        $jacocoData[458] = true;
                        Long cacheItemIndimages = cache.get(imagesItem);
                        if (cacheItemIndimages != null) {
                            $jacocoData[459] = true;
                        } else {
                            $jacocoData[460] = true;
                            cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            $jacocoData[461] = true;
                        }
                        imagesOsList.setRow(i, cacheItemIndimages);
                        $jacocoData[462] = true;
                    }
                    $jacocoData[463] = true;
                    break images;
                } else {
                    $jacocoData[454] = true;
                }
                // Reached for a null source list or a length mismatch; a null list leaves the
                // stored links empty.
                imagesOsList.removeAll();
                if (imagesList == null) {
                    $jacocoData[464] = true;
                } else {
                    $jacocoData[465] = true;
                    $jacocoData[466] = true;
                    for (ImageRecord imagesItem : imagesList) {
                        $jacocoData[468] = true;
                        Long cacheItemIndimages = cache.get(imagesItem);
                        if (cacheItemIndimages != null) {
                            $jacocoData[469] = true;
                        } else {
                            $jacocoData[470] = true;
                            cacheItemIndimages = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            $jacocoData[471] = true;
                        }
                        imagesOsList.addRow(cacheItemIndimages);
                        $jacocoData[472] = true;
                    }
                    $jacocoData[467] = true;
                }
            }
            $jacocoData[473] = true;
        }
        $jacocoData[474] = true;
    }

    /**
     * Builds an unmanaged copy of realmObject, following image links down to maxDepth. It returns
     * null when currentDepth is past maxDepth or realmObject is null. The cache maps each managed
     * object to its copy and the shallowest depth it was copied at, so shared objects produce one
     * copy.
     */
    public static LandaliaProvidedModelRecord createDetachedCopy(LandaliaProvidedModelRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] $jacocoData = $jacocoInit();
        if (currentDepth > maxDepth) {
            $jacocoData[475] = true;
        } else if (realmObject == null) {
            $jacocoData[476] = true;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            LandaliaProvidedModelRecord unmanagedObject = null;
            // First visit: a new unmanaged object is registered at currentDepth before any field
            // is copied, so a path back to realmObject during the image loop reuses it.
            if (cachedObject == null) {
                $jacocoData[478] = true;
                unmanagedObject = new LandaliaProvidedModelRecord();
                $jacocoData[479] = true;
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                $jacocoData[480] = true;
            } else if (currentDepth >= cachedObject.minDepth) {
                LandaliaProvidedModelRecord cachedCopy = (LandaliaProvidedModelRecord)cachedObject.object;
                $jacocoData[481] = true;
                return cachedCopy;
            } else {
                unmanagedObject = (LandaliaProvidedModelRecord)cachedObject.object;
                cachedObject.minDepth = currentDepth;
                $jacocoData[482] = true;
            }
            $jacocoData[483] = true;
            // Scalars, the primary key included, go through the unmanaged class's setters, which
            // have no construction or primary-key rules.
            unmanagedObject.realmSet$serialNo(realmObject.realmGet$serialNo());
            $jacocoData[484] = true;
            unmanagedObject.realmSet$landaliaModelId(realmObject.realmGet$landaliaModelId());
            $jacocoData[485] = true;
            unmanagedObject.realmSet$manufacturer(realmObject.realmGet$manufacturer());
            $jacocoData[486] = true;
            unmanagedObject.realmSet$model(realmObject.realmGet$model());
            $jacocoData[487] = true;
            unmanagedObject.realmSet$rangeId(realmObject.realmGet$rangeId());
            $jacocoData[488] = true;
            unmanagedObject.realmSet$description(realmObject.realmGet$description());
            // At maxDepth images is set to null rather than copied. Example: maxDepth 0 gives a
            // copy whose images is null; maxDepth 1 gives a new list whose items come from
            // ImageRecord's createDetachedCopy at depth 1.
            if (currentDepth == maxDepth) {
                $jacocoData[489] = true;
                unmanagedObject.realmSet$images(null);
                $jacocoData[490] = true;
            } else {
                RealmList<ImageRecord> managedimagesList = realmObject.realmGet$images();
                $jacocoData[491] = true;
                RealmList<ImageRecord> unmanagedimagesList = new RealmList<ImageRecord>();
                $jacocoData[492] = true;
                unmanagedObject.realmSet$images(unmanagedimagesList);
                // The new list is attached to the copy before it is filled, and each image is
                // copied one level deeper than this object.
                int nextDepth = currentDepth + 1;
                $jacocoData[493] = true;
                int size = managedimagesList.size();
                $jacocoData[494] = true;
                for (int i = 0; i < size; i++) {
                    $jacocoData[496] = true;
                    ImageRecord item = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                    $jacocoData[497] = true;
                    unmanagedimagesList.add(item);
                    $jacocoData[498] = true;
                }
                $jacocoData[495] = true;
            }
            $jacocoData[499] = true;
            return unmanagedObject;
        }
        $jacocoData[477] = true;
        return null;
    }

    /**
     * Overwrites realmObject's row with all of newObject's values and returns realmObject. Every
     * column is added to an OsObjectBuilder and applied in one updateExistingObject call. A null
     * images list on newObject is written as an empty list, which clears the stored links.
     */
    public static LandaliaProvidedModelRecord update(Realm realm, LandaliaProvidedModelRecordColumnInfo columnInfo, LandaliaProvidedModelRecord realmObject, LandaliaProvidedModelRecord newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[500] = true;
        Table table = realm.getTable(LandaliaProvidedModelRecord.class);
        $jacocoData[501] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        $jacocoData[502] = true;
        builder.addInteger(columnInfo.serialNoColKey, newObject.realmGet$serialNo());
        $jacocoData[503] = true;
        // The key passed here equals the one copyOrUpdate used to find realmObject, since
        // newObject is that same source object.
        builder.addString(columnInfo.landaliaModelIdColKey, newObject.realmGet$landaliaModelId());
        $jacocoData[504] = true;
        builder.addString(columnInfo.manufacturerColKey, newObject.realmGet$manufacturer());
        $jacocoData[505] = true;
        builder.addString(columnInfo.modelColKey, newObject.realmGet$model());
        $jacocoData[506] = true;
        builder.addString(columnInfo.rangeIdColKey, newObject.realmGet$rangeId());
        $jacocoData[507] = true;
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        $jacocoData[508] = true;
        RealmList<ImageRecord> imagesList = newObject.realmGet$images();
        if (imagesList != null) {
            $jacocoData[509] = true;
            // A new unmanaged RealmList collects the managed images, in source order, before it is
            // handed to the builder.
            RealmList<ImageRecord> imagesManagedCopy = new RealmList<ImageRecord>();
            $jacocoData[510] = true;
            $jacocoData[511] = true;
            for (int i = 0; i < imagesList.size(); i++) {
                $jacocoData[512] = true;
                ImageRecord imagesItem = imagesList.get(i);
                $jacocoData[513] = true;
                ImageRecord cacheimages = (ImageRecord) cache.get(imagesItem);
                if (cacheimages != null) {
                    $jacocoData[514] = true;
                    imagesManagedCopy.add(cacheimages);
                    $jacocoData[515] = true;
                } else {
                    // update is forced to true for images here, unlike copy, which passes the
                    // caller's flag.
                    imagesManagedCopy.add(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.copyOrUpdate(realm, (com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class), imagesItem, true, cache, flags));
                    $jacocoData[516] = true;
                }
                $jacocoData[517] = true;
            }
            builder.addObjectList(columnInfo.imagesColKey, (RealmList) imagesManagedCopy);
            $jacocoData[518] = true;
        } else {
            builder.addObjectList(columnInfo.imagesColKey, new RealmList<ImageRecord>());
            $jacocoData[519] = true;
        }
        builder.updateExistingObject();
        $jacocoData[520] = true;
        return realmObject;
    }

    /**
     * Describes the object as, for example, LandaliaProvidedModelRecord =
     * proxy[{serialNo:7},{landaliaModelId:null},...,{images:RealmList<ImageRecord>[2]}]. Null
     * strings print as the word null and images shows only its size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        // An invalid object returns early, before any accessor could fail on its row.
        if (!RealmObject.isValid(this)) {
            $jacocoData[521] = true;
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LandaliaProvidedModelRecord = proxy[");
        $jacocoData[522] = true;
        stringBuilder.append("{serialNo:");
        $jacocoData[523] = true;
        stringBuilder.append(realmGet$serialNo());
        $jacocoData[524] = true;
        stringBuilder.append("}");
        $jacocoData[525] = true;
        stringBuilder.append(",");
        $jacocoData[526] = true;
        stringBuilder.append("{landaliaModelId:");
        $jacocoData[527] = true;
        String landaliaModelIdText;
        if (realmGet$landaliaModelId() != null) {
            landaliaModelIdText = realmGet$landaliaModelId();
            $jacocoData[528] = true;
        } else {
            $jacocoData[529] = true;
            landaliaModelIdText = "null";
        }
        stringBuilder.append(landaliaModelIdText);
        $jacocoData[530] = true;
        stringBuilder.append("}");
        $jacocoData[531] = true;
        stringBuilder.append(",");
        $jacocoData[532] = true;
        stringBuilder.append("{manufacturer:");
        $jacocoData[533] = true;
        String manufacturerText;
        if (realmGet$manufacturer() != null) {
            manufacturerText = realmGet$manufacturer();
            $jacocoData[534] = true;
        } else {
            $jacocoData[535] = true;
            manufacturerText = "null";
        }
        stringBuilder.append(manufacturerText);
        $jacocoData[536] = true;
        stringBuilder.append("}");
        $jacocoData[537] = true;
        stringBuilder.append(",");
        $jacocoData[538] = true;
        stringBuilder.append("{model:");
        $jacocoData[539] = true;
        String modelText;
        if (realmGet$model() != null) {
            modelText = realmGet$model();
            $jacocoData[540] = true;
        } else {
            $jacocoData[541] = true;
            modelText = "null";
        }
        stringBuilder.append(modelText);
        $jacocoData[542] = true;
        stringBuilder.append("}");
        $jacocoData[543] = true;
        stringBuilder.append(",");
        $jacocoData[544] = true;
        stringBuilder.append("{rangeId:");
        $jacocoData[545] = true;
        String rangeIdText;
        if (realmGet$rangeId() != null) {
            rangeIdText = realmGet$rangeId();
            $jacocoData[546] = true;
        } else {
            $jacocoData[547] = true;
            rangeIdText = "null";
        }
        stringBuilder.append(rangeIdText);
        $jacocoData[548] = true;
        stringBuilder.append("}");
        $jacocoData[549] = true;
        stringBuilder.append(",");
        $jacocoData[550] = true;
        stringBuilder.append("{description:");
        $jacocoData[551] = true;
        // description starts as the word null and is replaced only when the field is non-null,
        // which gives the same text as the if/else used for the other fields.
        String descriptionText = "null";
        if (realmGet$description() != null) {
            descriptionText = realmGet$description();
            $jacocoData[552] = true;
        } else {
            $jacocoData[553] = true;
        }
        stringBuilder.append(descriptionText);
        $jacocoData[554] = true;
        stringBuilder.append("}");
        $jacocoData[555] = true;
        stringBuilder.append(",");
        $jacocoData[556] = true;
        stringBuilder.append("{images:");
        $jacocoData[557] = true;
        // Reading the size builds and caches the images RealmList through realmGet$images if it
        // does not exist yet.
        stringBuilder.append("RealmList<ImageRecord>[").append(realmGet$images().size()).append("]");
        $jacocoData[558] = true;
        stringBuilder.append("}");
        $jacocoData[559] = true;
        stringBuilder.append("]");
        $jacocoData[560] = true;
        String text = stringBuilder.toString();
        $jacocoData[561] = true;
        return text;
    }

    /**
     * Gives the static helpers and other proxies access to the row and Realm behind this object;
     * the result is null if the proxy was never bound.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] $jacocoData = $jacocoInit();
        ProxyState<LandaliaProvidedModelRecord> proxyState = this.proxyState;
        $jacocoData[562] = true;
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name from CommonHelpers.tableName and the object key with
     * the usual 31 multiplier, counting a null path or table name as 0. Example: both names null
     * and object key 5 give 31 * 17 = 527, then 31 * 527 = 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        boolean[] $jacocoData = $jacocoInit();
        String realmName = proxyState.getRealm$realm().getPath();
        $jacocoData[563] = true;
        String tableName = CommonHelpers.tableName(proxyState);
        $jacocoData[564] = true;
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        $jacocoData[565] = true;
        int result = 17;
        int realmNameHash;
        if (realmName != null) {
            realmNameHash = realmName.hashCode();
            $jacocoData[566] = true;
        } else {
            $jacocoData[567] = true;
            realmNameHash = 0;
        }
        result = 31 * result + realmNameHash;
        $jacocoData[568] = true;
        int tableNameHash = 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            $jacocoData[569] = true;
        } else {
            $jacocoData[570] = true;
        }
        result = 31 * result + tableNameHash;
        // Folds the 64-bit key into 32 bits by XOR of its two halves; for a key below 2^32, such
        // as 5, the result is the key itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        $jacocoData[571] = true;
        return result;
    }

    /**
     * Equal only to another proxy of this exact class in a Realm with the same path, the same
     * frozen state and the same version, pointing at the same table and object key. Field values
     * are never compared, and a null path or table name is equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoData = $jacocoInit();
        if (this == o) {
            $jacocoData[572] = true;
            return true;
        } else if (o == null) {
            $jacocoData[573] = true;
        } else if (getClass() != o.getClass()) {
            $jacocoData[574] = true;
        } else {
            com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy aObject = (com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy)o;
            $jacocoData[576] = true;
            BaseRealm realm = proxyState.getRealm$realm();
            $jacocoData[577] = true;
            BaseRealm otherRealm = aObject.proxyState.getRealm$realm();
            $jacocoData[578] = true;
            String path = realm.getPath();
            $jacocoData[579] = true;
            String otherPath = otherRealm.getPath();
            $jacocoData[580] = true;
            // A null path equals only another null path; any other mismatch returns false at once.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    $jacocoData[582] = true;
                    $jacocoData[585] = true;
                    return false;
                } else {
                    $jacocoData[581] = true;
                }
            } else if (otherPath != null) {
                $jacocoData[584] = true;
                $jacocoData[585] = true;
                return false;
            } else {
                $jacocoData[583] = true;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                $jacocoData[586] = true;
                return false;
            }
            // Two proxies for the same row read at different versions of the data are not equal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                $jacocoData[587] = true;
                return false;
            }
            String tableName = CommonHelpers.tableName(proxyState);
            $jacocoData[588] = true;
            String otherTableName = CommonHelpers.tableName(aObject.proxyState);
            $jacocoData[589] = true;
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    $jacocoData[591] = true;
                    $jacocoData[594] = true;
                    return false;
                } else {
                    $jacocoData[590] = true;
                }
            } else if (otherTableName != null) {
                $jacocoData[593] = true;
                $jacocoData[594] = true;
                return false;
            } else {
                $jacocoData[592] = true;
            }
            // With path, frozen state, version and table all matching, equality rests on the
            // object key alone.
            if (proxyState.getRow$realm().getObjectKey() != aObject.proxyState.getRow$realm().getObjectKey()) {
                $jacocoData[595] = true;
                return false;
            } else {
                $jacocoData[596] = true;
                return true;
            }
        }
        $jacocoData[575] = true;
        return false;
    }

    /**
     * Fetches this class's probe flags once from Offline.getProbes and stores them in the static
     * field; each method of this class calls it before setting its flags.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.$jacocoData;
        if ($jacocoData == null) {
            // The count 598 covers indexes 0 to 597, the highest being the one set in the static
            // initializer.
            $jacocoData = Offline.getProbes(-7049609952819763567L, "io/realm/com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy", 598);
            com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
