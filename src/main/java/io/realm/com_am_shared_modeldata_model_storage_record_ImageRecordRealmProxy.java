/*
 * Maps the ImageRecord model onto a Realm table with three nullable string columns (title as
 * primary key, plus size and imageUrl), so that a managed instance reads and writes its stored row
 * instead of Java fields. ImageRecordColumnInfo resolves the column keys from the opened schema.
 * Each proxy takes that info, its Realm and its row from the thread-local BaseRealm object
 * context, which the shown callers set just before constructing a proxy and clear right after.
 * Static helpers bring data in from JSON objects, JSON streams and unmanaged objects, either
 * through copy/update with OsObjectBuilder or through insert/insertOrUpdate writing native table
 * cells directly, and each keys its cache by the source object. createDetachedCopy goes the other
 * way, equals and hashCode identify a proxy by Realm path, table and object key, and every method
 * also marks entries in a coverage probe array without changing its result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.modeldata.model.storage.record.ImageRecord;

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
 * Managed subclass of ImageRecord: every accessor goes through proxyState's row, and each getter
 * and post-construction setter calls checkIfValid first, so a closed or invalid Realm fails there
 * rather than returning old data.
 */
@SuppressWarnings("all")
public class com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy extends ImageRecord
    implements RealmObjectProxy, com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxyInterface {

    /**
     * Holds the three column keys of the ImageRecord table; the keys are looked up by name in a
     * live schema, so one instance is only meaningful for the schema it was built from.
     */
    public static final class ImageRecordColumnInfo extends ColumnInfo {
        /**
         * Coverage probe array shared by all instances of this nested class; it stays null until
         * the first $jacocoInit call fills it.
         */
        private static transient boolean[] $jacocoData;

        /**
         * Used as the primary key column in every lookup below (findFirstString, findFirstNull,
         * createRowWithPrimaryKey), not just as a plain text field.
         */
        public long titleColKey;
        public long sizeColKey;
        public long imageUrlColKey;

        public ImageRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to the base class matches the three addColumnDetails calls below;
            // adding a column means raising both together.
            super(3);
            boolean[] probes = ImageRecordColumnInfo.$jacocoInit();
            probes[0] = true;
            // The name "ImageRecord" must match the class name registered in the schema, the same
            // one given by getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ImageRecord");
            probes[1] = true;
            // addColumnDetails returns the key it registers; the first two arguments are the Java
            // field name and the stored column name, which are identical here.
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            probes[2] = true;
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            probes[3] = true;
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            probes[4] = true;
        }

        /**
         * Copy constructor: the base class copies its own state with the given mutability, then
         * copy(src, this) fills in the three keys, which would otherwise stay at 0.
         */
        public ImageRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            boolean[] probes = ImageRecordColumnInfo.$jacocoInit();
            probes[5] = true;
            copy(src, this);
            probes[6] = true;
        }

        /**
         * Returns a new column-info object through the copy constructor, so the result carries the
         * same three keys with the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            boolean[] probes = $jacocoInit();
            ImageRecordColumnInfo imageRecordColumnInfo = new ImageRecordColumnInfo(this, mutable);
            probes[7] = true;
            return imageRecordColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            boolean[] probes = $jacocoInit();
            // Both arguments are cast, so passing column info of another model class fails with
            // ClassCastException before anything is copied.
            ImageRecordColumnInfo src = (ImageRecordColumnInfo) rawSrc;
            ImageRecordColumnInfo dst = (ImageRecordColumnInfo) rawDst;
            // Only the three keys are copied here; any state of the base class is handled by its
            // own constructor.
            dst.titleColKey = src.titleColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            probes[8] = true;
        }

        // Lazily fetches the coverage probe array of this class.
        private static boolean[] $jacocoInit() {
            // The array is kept in the static field after the first fetch, so later calls return
            // the same probes.
            boolean[] probes = ImageRecordColumnInfo.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-7153832067074811381L, "io/realm/com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy$ImageRecordColumnInfo", 9);
                ImageRecordColumnInfo.$jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Built once in the static initializer and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private ImageRecordColumnInfo columnInfo;
    /**
     * Has no field initializer, so a value assigned to it while the superclass constructor runs is
     * kept rather than reset to null.
     */
    private ProxyState<ImageRecord> proxyState;

    private static transient boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The probe array is fetched first, so createExpectedObjectSchemaInfo can mark its own
        // probes during class initialization.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        $jacocoInit[317] = true;
    }

    public com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Until this call isUnderConstruction holds and the setters take their construction path;
        // it needs proxyState to be non-null by the time this body runs.
        this.proxyState.setConstructionFinished();
        probes[1] = true;
    }

    @Override
    public void realm$injectObjectContext() {
        boolean[] probes = $jacocoInit();
        // Returns at once when proxyState is already set, so a second call never rebinds the proxy
        // to another row.
        if (this.proxyState != null) {
            probes[2] = true;
            return;
        }
        // Reads the thread-local context, which a caller on this same thread must have filled with
        // set() before constructing the proxy; otherwise the values read here are not the ones
        // meant for this object.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        probes[3] = true;
        this.columnInfo = (ImageRecordColumnInfo) context.getColumnInfo();
        probes[4] = true;
        this.proxyState = new ProxyState<ImageRecord>(this);
        probes[5] = true;
        this.proxyState.setRealm$realm(context.getRealm());
        probes[6] = true;
        this.proxyState.setRow$realm(context.getRow());
        probes[7] = true;
        // This flag and the excluded fields decide how the setters behave while the proxy is still
        // under construction.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        probes[8] = true;
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        probes[9] = true;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        boolean[] probes = $jacocoInit();
        // Validates the Realm first, then reads the cell through the stored row and the title key
        // from columnInfo.
        this.proxyState.getRealm$realm().checkIfValid();
        probes[10] = true;
        // The column is nullable, so a row whose title was stored as null gives null here.
        String title = this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
        probes[11] = true;
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        boolean[] probes = $jacocoInit();
        // While under construction a new title is ignored, because the row already received its
        // key when created; afterwards any call throws, after checkIfValid so a closed Realm
        // reports that error first.
        if (this.proxyState.isUnderConstruction()) {
            probes[12] = true;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            probes[13] = true;
            RealmException realmException = new RealmException("Primary key field 'title' cannot be changed after object was created.");
            probes[14] = true;
            throw realmException;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$size() {
        boolean[] probes = $jacocoInit();
        // Same pattern as realmGet$title: validate the Realm, then read by column key.
        this.proxyState.getRealm$realm().checkIfValid();
        probes[15] = true;
        String size = this.proxyState.getRow$realm().getString(this.columnInfo.sizeColKey);
        probes[16] = true;
        return size;
    }

    @Override
    public void realmSet$size(String value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[17] = true;
            // When the context does not accept default values, writes made during construction are
            // dropped without touching the row.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[18] = true;
                return;
            } else {
                // During construction the write goes through the Table with the last argument
                // true, marking the value as a default rather than an ordinary update.
                Row row = this.proxyState.getRow$realm();
                if (value != null) {
                    row.getTable().setString(this.columnInfo.sizeColKey, row.getObjectKey(), value, true);
                    probes[21] = true;
                    return;
                } else {
                    probes[19] = true;
                    row.getTable().setNull(this.columnInfo.sizeColKey, row.getObjectKey(), true);
                    probes[20] = true;
                    return;
                }
            }
        }
        // After construction the Realm is validated and the row is written directly; a null value
        // is stored with setNull instead of setString.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow$realm().setString(this.columnInfo.sizeColKey, value);
            probes[24] = true;
        } else {
            probes[22] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.sizeColKey);
            probes[23] = true;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        boolean[] probes = $jacocoInit();
        // Same read pattern as the other getters, using imageUrlColKey.
        this.proxyState.getRealm$realm().checkIfValid();
        probes[25] = true;
        String imageUrl = this.proxyState.getRow$realm().getString(this.columnInfo.imageUrlColKey);
        probes[26] = true;
        return imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        boolean[] probes = $jacocoInit();
        if (this.proxyState.isUnderConstruction()) {
            probes[27] = true;
            // Follows the same three cases as realmSet$size: dropped, written as a default during
            // construction, or written normally afterwards.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                probes[28] = true;
                return;
            } else {
                Row row = this.proxyState.getRow$realm();
                if (value != null) {
                    row.getTable().setString(this.columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
                    probes[31] = true;
                    return;
                } else {
                    probes[29] = true;
                    row.getTable().setNull(this.columnInfo.imageUrlColKey, row.getObjectKey(), true);
                    probes[30] = true;
                    return;
                }
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            this.proxyState.getRow$realm().setString(this.columnInfo.imageUrlColKey, value);
            probes[34] = true;
        } else {
            probes[32] = true;
            this.proxyState.getRow$realm().setNull(this.columnInfo.imageUrlColKey);
            probes[33] = true;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        boolean[] probes = $jacocoInit();
        // Declares the "ImageRecord" class with 3 persisted properties and 0 computed ones,
        // matching the three columns read by ImageRecordColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ImageRecord", 3, 0);
        probes[35] = true;
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // The three flags are primary key, indexed and required: title is the primary key, and
        // since no column is required, null is allowed everywhere, which is why every key lookup
        // below has a findFirstNull branch.
        builder.addPersistedProperty("title", realmFieldType, true, false, false);
        probes[36] = true;
        builder.addPersistedProperty("size", realmFieldType, false, false, false);
        probes[37] = true;
        builder.addPersistedProperty("imageUrl", realmFieldType, false, false, false);
        probes[38] = true;
        OsObjectSchemaInfo schemaInfo = builder.build();
        probes[39] = true;
        return schemaInfo;
    }

    /**
     * Returns the shared instance built in the static initializer rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        boolean[] probes = $jacocoInit();
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        probes[40] = true;
        return osObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema passed in, so the same proxy class works with whatever key
     * values that Realm file assigns.
     */
    public static ImageRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        boolean[] probes = $jacocoInit();
        ImageRecordColumnInfo imageRecordColumnInfo = new ImageRecordColumnInfo(schemaInfo);
        probes[41] = true;
        return imageRecordColumnInfo;
    }

    /**
     * The same "ImageRecord" name used for schema lookups.
     */
    public static String getSimpleClassName() {
        $jacocoInit()[42] = true;
        return "ImageRecord";
    }

    public static ImageRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        // The whole body is wrapped so that checked exceptions such as JSONException leave through
        // rethrow$ without being declared.
        try {
            boolean[] probes = $jacocoInit();
            // No field is excluded when objects are created from JSON here.
            List<String> excludeFields = Collections.emptyList();
            com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy obj;
            if (!update) {
                probes[43] = true;
                obj = null;
            } else {
                probes[44] = true;
                Table table = realm.getTable(ImageRecord.class);
                probes[45] = true;
                long pkColumnKey = ((ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class)).titleColKey;
                probes[46] = true;
                long objKey;
                // JSONObject.isNull is true both for a JSON null and for a missing key, so with
                // update set and no "title" the search looks for the row whose key is null.
                if (json.isNull("title")) {
                    probes[47] = true;
                    objKey = table.findFirstNull(pkColumnKey);
                    probes[48] = true;
                } else {
                    objKey = table.findFirstString(pkColumnKey, json.getString("title"));
                    probes[49] = true;
                }
                // A matching row is wrapped in a new proxy bound to that row, so the field writes
                // below update it in place.
                if (objKey != Table.NO_MATCH) {
                    probes[51] = true;
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    // The context is cleared on success and on failure, so a later proxy built on
                    // this thread cannot pick up this row.
                    try {
                        probes[52] = true;
                        objectContext.set(realm, table.getUncheckedRow(objKey),
                                realm.getSchema().getColumnInfo(ImageRecord.class), false, Collections.<String>emptyList());
                        probes[53] = true;
                        obj = new com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy();
                        probes[54] = true;
                    } catch (Throwable e) {
                        objectContext.clear();
                        probes[56] = true;
                        throw e;
                    }
                    objectContext.clear();
                    probes[55] = true;
                } else {
                    probes[50] = true;
                    obj = null;
                }
            }
            if (obj != null) {
                probes[57] = true;
            } else {
                probes[58] = true;
                // has() is true even for a JSON null, so {"title":null} passes and creates an
                // object with a null key, while a JSON object with no "title" entry at all throws
                // here and writes nothing.
                if (!json.has("title")) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'title'.");
                    probes[63] = true;
                    throw illegalArgumentException;
                }
                probes[59] = true;
                if (json.isNull("title")) {
                    probes[60] = true;
                    // createObjectInternal gets the key value directly, since title cannot be set
                    // afterwards through realmSet$title.
                    obj = (com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy) realm.createObjectInternal(ImageRecord.class,
                            null, true, excludeFields);
                    probes[61] = true;
                } else {
                    obj = (com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy) realm.createObjectInternal(ImageRecord.class,
                            json.getString("title"), true, excludeFields);
                    probes[62] = true;
                }
            }
            probes[64] = true;
            // Missing keys leave the column untouched: for {"title":"a","size":"2"} updating an
            // existing row "a", size becomes "2" and imageUrl keeps its old value, whereas an
            // explicit JSON null writes null.
            if (!json.has("size")) {
                probes[65] = true;
            } else {
                probes[66] = true;
                if (json.isNull("size")) {
                    probes[67] = true;
                    // obj has finished construction on both paths, so these setters take the
                    // normal path and write straight to the row.
                    obj.realmSet$size(null);
                    probes[68] = true;
                } else {
                    obj.realmSet$size(json.getString("size"));
                    probes[69] = true;
                }
            }
            if (!json.has("imageUrl")) {
                probes[70] = true;
            } else {
                probes[71] = true;
                if (json.isNull("imageUrl")) {
                    probes[72] = true;
                    obj.realmSet$imageUrl(null);
                    probes[73] = true;
                } else {
                    obj.realmSet$imageUrl(json.getString("imageUrl"));
                    probes[74] = true;
                }
            }
            probes[75] = true;
            return obj;
        } catch (Throwable undeclared$) {
            // Rethrows whatever was caught unchanged, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ImageRecord createUsingJsonStream(Realm realm, JsonReader reader) {
        try {
            boolean[] probes = $jacocoInit();
            probes[76] = true;
            // Values are collected into an unmanaged ImageRecord first and copied into the Realm
            // only once the whole object has been read.
            ImageRecord obj = new ImageRecord();
            probes[77] = true;
            // Set for any "title" entry, including a JSON null, since a null key is allowed.
            boolean foundPrimaryKey = false;
            reader.beginObject();
            probes[78] = true;
            while (reader.hasNext()) {
                probes[79] = true;
                String name = reader.nextName();
                probes[80] = true;
                if (name.equals("title")) {
                    probes[81] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[82] = true;
                        obj.realmSet$title((String) reader.nextString());
                        probes[83] = true;
                    } else {
                        // A null token still has to be consumed with skipValue; otherwise the next
                        // nextName call would find the unread null.
                        reader.skipValue();
                        probes[84] = true;
                        obj.realmSet$title(null);
                        probes[85] = true;
                    }
                    probes[86] = true;
                    foundPrimaryKey = true;
                } else if (name.equals("size")) {
                    probes[87] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[88] = true;
                        obj.realmSet$size((String) reader.nextString());
                        probes[89] = true;
                    } else {
                        reader.skipValue();
                        probes[90] = true;
                        obj.realmSet$size(null);
                        probes[91] = true;
                    }
                } else if (name.equals("imageUrl")) {
                    probes[92] = true;
                    if (reader.peek() != JsonToken.NULL) {
                        probes[93] = true;
                        obj.realmSet$imageUrl((String) reader.nextString());
                        probes[94] = true;
                    } else {
                        reader.skipValue();
                        probes[95] = true;
                        obj.realmSet$imageUrl(null);
                        probes[96] = true;
                    }
                } else {
                    // Unknown names are skipped together with their value, whatever shape it has,
                    // so extra JSON fields do not stop parsing.
                    reader.skipValue();
                    probes[97] = true;
                }
                probes[98] = true;
            }
            reader.endObject();
            // Checked only after the whole object is read, so a stream without "title" throws
            // before anything reaches the Realm.
            if (!foundPrimaryKey) {
                probes[99] = true;
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("JSON object doesn't have the primary key field 'title'.");
                probes[100] = true;
                throw illegalArgumentException;
            }
            // The unmanaged object is handed to copyToRealm, and the managed copy it returns is
            // what the caller gets.
            ImageRecord managedObject = realm.copyToRealm(obj);
            probes[101] = true;
            return managedObject;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Binds a new proxy to an existing row through the thread-local context, with default values
     * not accepted and no fields excluded, and clears the context afterwards.
     */
    private static com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        boolean[] probes = $jacocoInit();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        probes[102] = true;
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ImageRecord.class), false, Collections.<String>emptyList());
        probes[103] = true;
        com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy obj = new com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy();
        probes[104] = true;
        objectContext.clear();
        probes[105] = true;
        return obj;
    }

    public static ImageRecord copyOrUpdate(Realm realm, ImageRecordColumnInfo columnInfo, ImageRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        // Unmanaged objects, frozen objects and proxies without a Realm fall through to the copy
        // or update path below.
        boolean isProxy = object instanceof RealmObjectProxy;
        if (!isProxy) {
            probes[106] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[107] = true;
        } else {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm == null) {
                probes[108] = true;
            } else {
                probes[109] = true;
                BaseRealm otherRealm2 = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from a Realm opened on another thread is rejected before any
                // lookup.
                if (otherRealm2.threadId != realm.threadId) {
                    probes[110] = true;
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    probes[111] = true;
                    throw illegalArgumentException;
                }
                // A live proxy from a Realm with the same path and thread is already stored, so it
                // is returned unchanged with nothing copied.
                if (otherRealm2.getPath().equals(realm.getPath())) {
                    probes[113] = true;
                    return object;
                }
                probes[112] = true;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        probes[114] = true;
        // The cache maps source objects to proxies already produced in this call, so the same
        // source is stored only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            ImageRecord imageRecord = (ImageRecord) cachedRealmObject;
            probes[115] = true;
            return imageRecord;
        }
        com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy realmObject = null;
        boolean canUpdate;
        // Without update, canUpdate stays false and the object is always copied as a new row.
        if (!update) {
            probes[116] = true;
            canUpdate = update;
        } else {
            probes[117] = true;
            Table table = realm.getTable(ImageRecord.class);
            long pkColumnKey = columnInfo.titleColKey;
            probes[118] = true;
            String value = object.realmGet$title();
            long objKey;
            // A null key is looked up with findFirstNull, since title is nullable.
            if (value == null) {
                probes[119] = true;
                objKey = table.findFirstNull(pkColumnKey);
                probes[120] = true;
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
                probes[121] = true;
            }
            // With update set but no row holding this key, the object is still copied as new, so
            // update=true with an unseen key inserts rather than fails.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
                probes[123] = true;
            } else {
                probes[122] = true;
                try {
                    // The proxy for the matched row is cached under the source object before
                    // update runs, so repeated sources resolve to this same row.
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    probes[124] = true;
                    realmObject = new com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy();
                    probes[125] = true;
                    cache.put(object, realmObject);
                    probes[126] = true;
                } catch (Throwable e) {
                    realmObjectContext.clear();
                    probes[128] = true;
                    throw e;
                }
                realmObjectContext.clear();
                probes[127] = true;
                canUpdate = update;
            }
        }
        ImageRecord result;
        // A found row is overwritten by update; every other case creates a new row through copy.
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
            probes[129] = true;
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            probes[130] = true;
        }
        probes[131] = true;
        return result;
    }

    public static ImageRecord copy(Realm realm, ImageRecordColumnInfo columnInfo, ImageRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        // Returns the proxy already made for this source object in the current operation instead
        // of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            ImageRecord imageRecord = (ImageRecord) cachedRealmObject;
            probes[132] = true;
            return imageRecord;
        }
        probes[133] = true;
        Table table = realm.getTable(ImageRecord.class);
        probes[134] = true;
        // Collects the three values and writes them in one step; the flags are passed through to
        // the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        probes[135] = true;
        // Title is added like the other fields, so the new row receives its primary key from the
        // builder.
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        probes[136] = true;
        builder.addString(columnInfo.sizeColKey, newObject.realmGet$size());
        probes[137] = true;
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        probes[138] = true;
        // The row exists only after createNewObject; newProxyInstance then binds a proxy to it.
        UncheckedRow row = builder.createNewObject();
        probes[139] = true;
        com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy realmObject = newProxyInstance(realm, row);
        probes[140] = true;
        // Caching under the source object lets later references to the same object reuse this row.
        cache.put(newObject, realmObject);
        probes[141] = true;
        return realmObject;
    }

    /**
     * Writes one object straight into native table cells and returns the row's object key rather
     * than a proxy.
     */
    public static long insert(Realm realm, ImageRecord object, Map<RealmModel,Long> cache) {
        boolean[] probes = $jacocoInit();
        boolean isProxy = object instanceof RealmObjectProxy;
        if (!isProxy) {
            probes[142] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[143] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                probes[144] = true;
            } else {
                // A live proxy already stored in this Realm path is not written again; its
                // existing object key is returned.
                if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                    probes[146] = true;
                    long objectKey = CommonHelpers.objectKey(objProxy);
                    probes[147] = true;
                    return objectKey;
                }
                probes[145] = true;
            }
        }
        Table table = realm.getTable(ImageRecord.class);
        probes[148] = true;
        // The native table pointer is fetched once and reused for the lookups and cell writes
        // below.
        long tableNativePtr = table.getNativePtr();
        probes[149] = true;
        ImageRecordColumnInfo columnInfo = (ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class);
        long pkColumnKey = columnInfo.titleColKey;
        probes[150] = true;
        String primaryKeyValue = object.realmGet$title();
        long rowIndex;
        if (primaryKeyValue == null) {
            probes[151] = true;
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            probes[152] = true;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            probes[153] = true;
        }
        // A new row is created with the primary key already set, so title never needs a separate
        // write.
        if (rowIndex == Table.NO_MATCH) {
            probes[154] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            probes[155] = true;
        } else {
            // An existing row with this key is not reused; the key is handed to
            // throwDuplicatePrimaryKeyException, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            probes[156] = true;
        }
        // The row is cached before its fields are written, keyed by the source object.
        cache.put(object, Long.valueOf(rowIndex));
        probes[157] = true;
        String size = object.realmGet$size();
        // A null size is skipped because the new row keeps its initial value; the final false
        // marks the written value as an ordinary, non-default one.
        if (size != null) {
            probes[159] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, size, false);
            probes[160] = true;
        } else {
            probes[158] = true;
        }
        String imageUrl = object.realmGet$imageUrl();
        // Same rule as size: only non-null values are written.
        if (imageUrl != null) {
            probes[162] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, imageUrl, false);
            probes[163] = true;
        } else {
            probes[161] = true;
        }
        probes[164] = true;
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] probes = $jacocoInit();
        Table table = realm.getTable(ImageRecord.class);
        probes[165] = true;
        long tableNativePtr = table.getNativePtr();
        probes[166] = true;
        ImageRecordColumnInfo columnInfo = (ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class);
        long pkColumnKey = columnInfo.titleColKey;
        probes[167] = true;
        while (objects.hasNext()) {
            probes[168] = true;
            ImageRecord object = (ImageRecord) objects.next();
            probes[169] = true;
            // Objects already in the cache were handled earlier in this batch and are skipped.
            if (cache.containsKey(object)) {
                probes[170] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    probes[171] = true;
                } else if (RealmObject.isFrozen(object)) {
                    probes[172] = true;
                } else {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        probes[173] = true;
                    } else {
                        if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                            probes[175] = true;
                            // A live proxy from this Realm path only records its existing object
                            // key and moves on to the next object.
                            cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            probes[176] = true;
                            continue;
                        } else {
                            probes[174] = true;
                        }
                    }
                }
                // Each remaining object goes through the same lookup, duplicate check and cell
                // writes as the single-object insert.
                String primaryKeyValue = object.realmGet$title();
                long rowIndex;
                if (primaryKeyValue == null) {
                    probes[177] = true;
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    probes[178] = true;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    probes[179] = true;
                }
                if (rowIndex == Table.NO_MATCH) {
                    probes[180] = true;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    probes[181] = true;
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    probes[182] = true;
                }
                // Cached before the field writes, as in the single-object insert.
                cache.put(object, Long.valueOf(rowIndex));
                probes[183] = true;
                String size = object.realmGet$size();
                if (size != null) {
                    probes[185] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, size, false);
                    probes[186] = true;
                } else {
                    probes[184] = true;
                }
                String imageUrl = object.realmGet$imageUrl();
                if (imageUrl != null) {
                    probes[188] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, imageUrl, false);
                    probes[189] = true;
                } else {
                    probes[187] = true;
                }
                probes[190] = true;
            }
        }
        probes[191] = true;
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of treated as a
     * duplicate.
     */
    public static long insertOrUpdate(Realm realm, ImageRecord object, Map<RealmModel,Long> cache) {
        boolean[] probes = $jacocoInit();
        boolean isProxy = object instanceof RealmObjectProxy;
        if (!isProxy) {
            probes[192] = true;
        } else if (RealmObject.isFrozen(object)) {
            probes[193] = true;
        } else {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() == null) {
                probes[194] = true;
            } else {
                // A live proxy from the same Realm path returns its object key without writing
                // anything.
                if (CommonHelpers.realmPath(objProxy).equals(realm.getPath())) {
                    probes[196] = true;
                    long objectKey = CommonHelpers.objectKey(objProxy);
                    probes[197] = true;
                    return objectKey;
                }
                probes[195] = true;
            }
        }
        Table table = realm.getTable(ImageRecord.class);
        probes[198] = true;
        long tableNativePtr = table.getNativePtr();
        probes[199] = true;
        ImageRecordColumnInfo columnInfo = (ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class);
        long pkColumnKey = columnInfo.titleColKey;
        probes[200] = true;
        String primaryKeyValue = object.realmGet$title();
        long rowIndex;
        if (primaryKeyValue == null) {
            probes[201] = true;
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            probes[202] = true;
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            probes[203] = true;
        }
        // Only a missing key creates a row; a match keeps rowIndex and overwrites that row's
        // fields below.
        if (rowIndex == Table.NO_MATCH) {
            probes[205] = true;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            probes[206] = true;
        } else {
            probes[204] = true;
        }
        cache.put(object, Long.valueOf(rowIndex));
        probes[207] = true;
        String size = object.realmGet$size();
        if (size != null) {
            probes[208] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, size, false);
            probes[209] = true;
        } else {
            // Null is written explicitly so an old value is cleared: updating a row that held size
            // "2" with an object whose size is null leaves the cell null, whereas insert would
            // skip it.
            long sizeColKey = columnInfo.sizeColKey;
            Table.nativeSetNull(tableNativePtr, sizeColKey, rowIndex, false);
            probes[210] = true;
        }
        String imageUrl = object.realmGet$imageUrl();
        if (imageUrl != null) {
            probes[211] = true;
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, imageUrl, false);
            probes[212] = true;
        } else {
            // Same clearing rule for imageUrl.
            long imageUrlColKey = columnInfo.imageUrlColKey;
            Table.nativeSetNull(tableNativePtr, imageUrlColKey, rowIndex, false);
            probes[213] = true;
        }
        probes[214] = true;
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing the table, pointer and column info across the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        boolean[] probes = $jacocoInit();
        Table table = realm.getTable(ImageRecord.class);
        probes[215] = true;
        long tableNativePtr = table.getNativePtr();
        probes[216] = true;
        ImageRecordColumnInfo columnInfo = (ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class);
        long pkColumnKey = columnInfo.titleColKey;
        probes[217] = true;
        while (objects.hasNext()) {
            probes[218] = true;
            ImageRecord object = (ImageRecord) objects.next();
            probes[219] = true;
            // Objects already cached in this batch are skipped.
            if (cache.containsKey(object)) {
                probes[220] = true;
            } else {
                if (!(object instanceof RealmObjectProxy)) {
                    probes[221] = true;
                } else if (RealmObject.isFrozen(object)) {
                    probes[222] = true;
                } else {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        probes[223] = true;
                    } else {
                        if (CommonHelpers.realmPath(proxy).equals(realm.getPath())) {
                            probes[225] = true;
                            // A live proxy from this Realm path records its existing key and is
                            // not written again.
                            cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            probes[226] = true;
                            continue;
                        } else {
                            probes[224] = true;
                        }
                    }
                }
                String primaryKeyValue = object.realmGet$title();
                long rowIndex;
                if (primaryKeyValue == null) {
                    probes[227] = true;
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    probes[228] = true;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    probes[229] = true;
                }
                // A found row is reused and overwritten; a missing one is created with its key.
                if (rowIndex == Table.NO_MATCH) {
                    probes[231] = true;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    probes[232] = true;
                } else {
                    probes[230] = true;
                }
                cache.put(object, Long.valueOf(rowIndex));
                probes[233] = true;
                String size = object.realmGet$size();
                if (size != null) {
                    probes[234] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, size, false);
                    probes[235] = true;
                } else {
                    // Null values are written as null so they replace earlier contents of a reused
                    // row.
                    long sizeColKey = columnInfo.sizeColKey;
                    Table.nativeSetNull(tableNativePtr, sizeColKey, rowIndex, false);
                    probes[236] = true;
                }
                String imageUrl = object.realmGet$imageUrl();
                if (imageUrl != null) {
                    probes[237] = true;
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, imageUrl, false);
                    probes[238] = true;
                } else {
                    long imageUrlColKey = columnInfo.imageUrlColKey;
                    Table.nativeSetNull(tableNativePtr, imageUrlColKey, rowIndex, false);
                    probes[239] = true;
                }
                probes[240] = true;
            }
        }
        probes[241] = true;
    }

    /**
     * Builds an unmanaged ImageRecord holding the three strings of a managed one; the cache
     * records each object with the shallowest depth at which it was copied.
     */
    public static ImageRecord createDetachedCopy(ImageRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        boolean[] probes = $jacocoInit();
        // Past maxDepth nothing is copied: with currentDepth 2 and maxDepth 1 the method returns
        // null.
        if (currentDepth <= maxDepth) {
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                ImageRecord unmanagedObject;
                if (cachedObject == null) {
                    probes[245] = true;
                    unmanagedObject = new ImageRecord();
                    probes[246] = true;
                    // The new object is cached before its fields are filled, with currentDepth as
                    // its minimum depth.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                    probes[247] = true;
                } else if (currentDepth >= cachedObject.minDepth) {
                    ImageRecord imageRecord = (ImageRecord) cachedObject.object;
                    probes[248] = true;
                    return imageRecord;
                } else {
                    // A cached copy made deeper is refilled, and its minDepth lowers to the
                    // current depth, for example from 3 to 1.
                    unmanagedObject = (ImageRecord) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                    probes[249] = true;
                }
                probes[250] = true;
                // Values are read through the managed getters, so an invalid source Realm fails
                // here.
                unmanagedObject.realmSet$title(realmObject.realmGet$title());
                probes[251] = true;
                unmanagedObject.realmSet$size(realmObject.realmGet$size());
                probes[252] = true;
                unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
                probes[253] = true;
                return unmanagedObject;
            }
            probes[243] = true;
        } else {
            probes[242] = true;
        }
        probes[244] = true;
        // Reached when the depth limit is exceeded or when realmObject is null.
        return null;
    }

    /**
     * Overwrites the stored row with newObject's three values and returns realmObject, the proxy
     * the caller already bound to that row.
     */
    public static ImageRecord update(Realm realm, ImageRecordColumnInfo columnInfo, ImageRecord realmObject, ImageRecord newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean[] probes = $jacocoInit();
        probes[254] = true;
        Table table = realm.getTable(ImageRecord.class);
        probes[255] = true;
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        probes[256] = true;
        // Title is included even though it matches the found row's key, so the builder has a full
        // set of values.
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        probes[257] = true;
        builder.addString(columnInfo.sizeColKey, newObject.realmGet$size());
        probes[258] = true;
        builder.addString(columnInfo.imageUrlColKey, newObject.realmGet$imageUrl());
        probes[259] = true;
        // The collected values are applied through updateExistingObject rather than
        // createNewObject, so no new row is added.
        builder.updateExistingObject();
        probes[260] = true;
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        boolean[] probes = $jacocoInit();
        // An invalid or deleted proxy gives a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            probes[261] = true;
            return "Invalid object";
        }
        // A valid object renders as ImageRecord = proxy[{title:a},{size:null},{imageUrl:u}], with
        // "null" for each null field.
        StringBuilder stringBuilder = new StringBuilder("ImageRecord = proxy[");
        probes[262] = true;
        StringBuilder withTitleLabel = stringBuilder.append("{title:");
        probes[263] = true;
        String title = realmGet$title();
        // imageUrlText starts as "null" and is replaced only when the stored value is not null.
        String imageUrlText = "null";
        String titleText;
        if (title != null) {
            titleText = realmGet$title();
            probes[264] = true;
        } else {
            probes[265] = true;
            titleText = "null";
        }
        StringBuilder withTitle = withTitleLabel.append(titleText);
        probes[266] = true;
        StringBuilder withTitleEnd = withTitle.append("}");
        probes[267] = true;
        StringBuilder withFirstComma = withTitleEnd.append(",");
        probes[268] = true;
        StringBuilder withSizeLabel = withFirstComma.append("{size:");
        probes[269] = true;
        String sizeText;
        if (realmGet$size() != null) {
            sizeText = realmGet$size();
            probes[270] = true;
        } else {
            probes[271] = true;
            sizeText = "null";
        }
        StringBuilder withSize = withSizeLabel.append(sizeText);
        probes[272] = true;
        StringBuilder withSizeEnd = withSize.append("}");
        probes[273] = true;
        StringBuilder withSecondComma = withSizeEnd.append(",");
        probes[274] = true;
        StringBuilder withImageUrlLabel = withSecondComma.append("{imageUrl:");
        probes[275] = true;
        if (realmGet$imageUrl() != null) {
            imageUrlText = realmGet$imageUrl();
            probes[276] = true;
        } else {
            probes[277] = true;
        }
        StringBuilder withImageUrl = withImageUrlLabel.append(imageUrlText);
        probes[278] = true;
        StringBuilder withImageUrlEnd = withImageUrl.append("}");
        probes[279] = true;
        StringBuilder withClosingBracket = withImageUrlEnd.append("]");
        probes[280] = true;
        String result = withClosingBracket.toString();
        probes[281] = true;
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        boolean[] probes = $jacocoInit();
        ProxyState<ImageRecord> proxyState = this.proxyState;
        probes[282] = true;
        return proxyState;
    }

    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        // Combines the Realm path, the table name and the row's object key, so two proxies on the
        // same row in the same file hash alike.
        String realmName = this.proxyState.getRealm$realm().getPath();
        probes[283] = true;
        String tableName = CommonHelpers.tableName(this.proxyState);
        probes[284] = true;
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        probes[285] = true;
        // Each term is mixed in as result = 31 * result + part, starting from 17; a null path or
        // table name adds 0.
        int result = 17;
        int realmNameHash;
        if (realmName != null) {
            realmNameHash = realmName.hashCode();
            probes[286] = true;
        } else {
            probes[287] = true;
            realmNameHash = 0;
        }
        result = 31 * result + realmNameHash;
        probes[288] = true;
        int tableNameHash = 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            probes[289] = true;
        } else {
            probes[290] = true;
        }
        result = 31 * result + tableNameHash;
        // The 64-bit key is folded to an int: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which the cast turns into 3.
        result = 31 * result + ((int) (rowIndex ^ (rowIndex >>> 32)));
        probes[291] = true;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = $jacocoInit();
        // Identical references are equal without any Realm access.
        if (this == o) {
            probes[292] = true;
            return true;
        }
        if (o == null) {
            probes[293] = true;
        } else if (getClass() != o.getClass()) {
            probes[294] = true;
        } else {
            com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy aImageRecord = (com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy) o;
            probes[296] = true;
            BaseRealm realm = this.proxyState.getRealm$realm();
            probes[297] = true;
            BaseRealm otherRealm = aImageRecord.proxyState.getRealm$realm();
            probes[298] = true;
            String path = realm.getPath();
            probes[299] = true;
            String otherPath = otherRealm.getPath();
            probes[300] = true;
            // Paths are compared null-safely: two null paths match, while one null path against a
            // non-null one does not.
            if (path != null) {
                if (!path.equals(otherPath)) {
                    probes[302] = true;
                    probes[305] = true;
                    return false;
                }
                probes[301] = true;
            } else if (otherPath != null) {
                probes[304] = true;
                probes[305] = true;
                return false;
            } else {
                probes[303] = true;
            }
            // A frozen and a live proxy never compare equal, even on the same row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                probes[306] = true;
                return false;
            }
            // Both Realms must also be at the same version, so the same row read at two versions
            // counts as different.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                probes[307] = true;
                return false;
            }
            // Table names are compared with the same null-safe rule as paths.
            String tableName = CommonHelpers.tableName(this.proxyState);
            probes[308] = true;
            String otherTableName = CommonHelpers.tableName(aImageRecord.proxyState);
            probes[309] = true;
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    probes[311] = true;
                    probes[314] = true;
                    return false;
                }
                probes[310] = true;
            } else if (otherTableName != null) {
                probes[313] = true;
                probes[314] = true;
                return false;
            } else {
                probes[312] = true;
            }
            // The final test is the object key; only when everything above matched does this
            // decide the result.
            if (this.proxyState.getRow$realm().getObjectKey() != aImageRecord.proxyState.getRow$realm().getObjectKey()) {
                probes[315] = true;
                return false;
            }
            probes[316] = true;
            return true;
        }
        probes[295] = true;
        return false;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.$jacocoData;
        // Fetched once and then kept in the static field, so later calls reuse the same array.
        if (probes == null) {
            probes = Offline.getProbes(-1667822458227819308L, "io/realm/com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy", 318);
            com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.$jacocoData = probes;
        }
        return probes;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave undeclared; the RuntimeException return type
        // only allows callers to write throw rethrow$(e), since this method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Exposes the internal class name of ImageRecord as a compile-time constant.
     */
    public static final class ClassNameHelper {
        /**
         * The same "ImageRecord" name used by getSimpleClassName and by the schema lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "ImageRecord";

        /**
         * Probe array for this nested class, filled on the first $jacocoInit call.
         */
        private static transient boolean[] $jacocoData;

        public ClassNameHelper() {
            boolean[] probes = ClassNameHelper.$jacocoInit();
            probes[0] = true;
        }

        // Lazily fetches the coverage probe array of this class.
        private static boolean[] $jacocoInit() {
            boolean[] probes = ClassNameHelper.$jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5471528553276163868L, "io/realm/com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy$ClassNameHelper", 1);
                ClassNameHelper.$jacocoData = probes;
            }
            return probes;
        }
    }
}
