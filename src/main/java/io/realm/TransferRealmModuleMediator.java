/*
 * Routes Realm persistence operations for four record model classes to static helpers on each
 * class's proxy. It picks the helper by comparing a Class that is either passed in or read from an
 * object. When an object is given, a RealmObjectProxy instance is stepped up to its superclass
 * before comparison. Any class outside the four ends each chain by throwing the RealmException
 * built by getMissingProxyClassException. Shared state is limited to the static unmodifiable model
 * set and the JaCoCo probe array, which is fetched lazily on first use and then marked at most
 * reached branches; newInstance alone imposes a call order, filling the thread's object context
 * before building a proxy and clearing it in a finally block.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.transfer.model.storage.qtyitem.records.TransferQtyItemAllocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetLocationRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetRecord;
import com.am.shared.transfer.model.storage.uniqueasset.records.TransferAssetWorkerRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Combines the proxy classes of this module's model classes into a single mediator.
 */
@RealmModule
public class TransferRealmModuleMediator extends RealmProxyMediator {

    // Coverage probes recorded by the instrumentation.
    private static transient boolean[] $jacocoData;

    /**
     * Fixed set of the four model classes this module covers; it is built once in the static block
     * and handed out unchanged by getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Calling $jacocoInit here fills the $jacocoData field during class initialisation; probes
        // 174 to 179 are the last six of the 180 slots requested.
        boolean[] $jacocoInit = $jacocoInit();
        // Initial capacity 4 matches the four add calls below; a HashSet gives no defined
        // iteration order, so no code reading MODEL_CLASSES may depend on one.
        HashSet modelClasses = new HashSet(4);
        $jacocoInit[174] = true;
        modelClasses.add(TransferQtyItemAllocationRecord.class);
        $jacocoInit[175] = true;
        modelClasses.add(TransferAssetWorkerRecord.class);
        $jacocoInit[176] = true;
        modelClasses.add(TransferAssetLocationRecord.class);
        $jacocoInit[177] = true;
        modelClasses.add(TransferAssetRecord.class);
        $jacocoInit[178] = true;
        // The unmodifiable view makes add or remove through MODEL_CLASSES throw
        // UnsupportedOperationException; the backing set is referenced only by this local
        // variable, so nothing can change it after this line.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
        $jacocoInit[179] = true;
    }

    /**
     * No-argument constructor that only marks probe 0; instances carry no state of their own, so
     * every instance behaves the same.
     */
    public TransferRealmModuleMediator() {
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a new HashMap on every call, keyed by model class, with the schema info each proxy's
     * getExpectedObjectSchemaInfo returns; each caller gets its own mutable map, so changing it
     * does not affect another call's result.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap infoMap = new HashMap(4);
        $jacocoInit[1] = true;
        infoMap.put(TransferQtyItemAllocationRecord.class, com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit[2] = true;
        infoMap.put(TransferAssetWorkerRecord.class, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit[3] = true;
        infoMap.put(TransferAssetLocationRecord.class, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit[4] = true;
        infoMap.put(TransferAssetRecord.class, com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.getExpectedObjectSchemaInfo());
        $jacocoInit[5] = true;
        return infoMap;
    }

    /**
     * Returns the column info the matching proxy creates from schemaInfo, as the base ColumnInfo
     * type; copyOrUpdate casts the info it reads from the realm schema back to these
     * proxy-specific subtypes.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        ColumnInfo columnInfo;
        boolean[] $jacocoInit = $jacocoInit();
        // The base mediator's checkClass runs before the equals chain, so an argument it refuses
        // never reaches the comparisons; the same step opens each method here that takes a Class
        // argument.
        checkClass(clazz);
        $jacocoInit[6] = true;
        if (clazz.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[7] = true;
            columnInfo = com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit[8] = true;
        } else if (clazz.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[9] = true;
            columnInfo = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit[10] = true;
        } else if (clazz.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[11] = true;
            columnInfo = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit[12] = true;
        } else if (clazz.equals(TransferAssetRecord.class)) {
            $jacocoInit[13] = true;
            columnInfo = com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.createColumnInfo(schemaInfo);
            $jacocoInit[14] = true;
        } else {
            // Any class that passes checkClass but is not one of the four ends up here; the
            // exception is thrown after probe 15 is set, so the method never returns without a
            // ColumnInfo.
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
            $jacocoInit[15] = true;
            throw missingProxyClassException;
        }
        return columnInfo;
    }

    /**
     * Maps each model class to a fixed name literal; renaming a model class leaves these strings
     * as they are unless they are edited along with it.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        String simpleName;
        boolean[] $jacocoInit = $jacocoInit();
        checkClass(clazz);
        $jacocoInit[16] = true;
        if (clazz.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[17] = true;
            simpleName = "TransferQtyItemAllocationRecord";
        } else if (clazz.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[18] = true;
            simpleName = "TransferAssetWorkerRecord";
        } else if (clazz.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[19] = true;
            simpleName = "TransferAssetLocationRecord";
        } else if (clazz.equals(TransferAssetRecord.class)) {
            $jacocoInit[20] = true;
            simpleName = "TransferAssetRecord";
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
            $jacocoInit[21] = true;
            throw missingProxyClassException;
        }
        return simpleName;
    }

    /**
     * The proxy constructors below take no arguments; the realm, row, column info, default-value
     * flag and name list reach this call only through the object context filled first, and that
     * context is emptied again once the proxy exists or the call fails.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> list) {
        E realmModel;
        boolean[] $jacocoInit = $jacocoInit();
        // The context is fetched before the try, so the finally block clears the same instance
        // that was filled, even if filling it throws.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Probe marking how the method was left; 42 stands for an exception.
        int exitProbe = 42;
        // Each successful branch overwrites exitProbe with its own slot (28, 32, 36 or 40); if
        // anything in the try throws, including the cast of baseRealm, the default stays and
        // finally marks that slot instead.
        try {
            $jacocoInit[22] = true;
            // Filling the context comes before the class check, so even a refused class leaves a
            // filled context behind, which only the finally block clears.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, list);
            $jacocoInit[23] = true;
            checkClass(clazz);
            $jacocoInit[24] = true;
            if (clazz.equals(TransferQtyItemAllocationRecord.class)) {
                $jacocoInit[26] = true;
                // Class.cast relies on each proxy extending the model class it is compared
                // against. For example, clazz TransferAssetRecord.class fails three comparisons,
                // builds the TransferAssetRecord proxy and sets exitProbe to 40.
                realmModel = clazz.cast(new com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy());
                $jacocoInit[27] = true;
                exitProbe = 28;
            } else {
                $jacocoInit[25] = true;
                if (clazz.equals(TransferAssetWorkerRecord.class)) {
                    $jacocoInit[30] = true;
                    realmModel = clazz.cast(new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy());
                    $jacocoInit[31] = true;
                    exitProbe = 32;
                } else {
                    $jacocoInit[29] = true;
                    if (clazz.equals(TransferAssetLocationRecord.class)) {
                        $jacocoInit[34] = true;
                        realmModel = clazz.cast(new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy());
                        $jacocoInit[35] = true;
                        exitProbe = 36;
                    } else {
                        $jacocoInit[33] = true;
                        if (clazz.equals(TransferAssetRecord.class)) {
                            $jacocoInit[38] = true;
                            realmModel = clazz.cast(new com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy());
                            $jacocoInit[39] = true;
                            exitProbe = 40;
                        } else {
                            $jacocoInit[37] = true;
                            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
                            $jacocoInit[41] = true;
                            throw missingProxyClassException;
                        }
                    }
                }
            }
            return realmModel;
        } finally {
            // Clearing in finally keeps this call's realm, row and column info from staying on the
            // thread for a later newInstance or any other reader of the context, whether the
            // method returns or throws.
            objectContext.clear();
            $jacocoInit[exitProbe] = true;
        }
    }

    /**
     * Returns the same unmodifiable set instance on every call without copying it, so callers must
     * treat it as read-only and get identical references each time.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        boolean[] $jacocoInit = $jacocoInit();
        Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
        $jacocoInit[43] = true;
        return set;
    }

    /**
     * Passes realmObject, the update flag, the cache and the import flags unchanged to the
     * matching proxy's copyOrUpdate, together with that class's column info taken from the realm
     * schema; the proxy's result is cast back through the resolved model class.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Class superclass;
        E copy;
        boolean[] $jacocoInit = $jacocoInit();
        // A RealmObjectProxy instance has the proxy as its runtime class, which extends the model
        // class, so that case steps up one level, while a plain instance already is the model
        // class. For example, a TransferAssetWorkerRecord proxy and a plain new
        // TransferAssetWorkerRecord both resolve to TransferAssetWorkerRecord here.
        if (realmObject instanceof RealmObjectProxy) {
            superclass = realmObject.getClass().getSuperclass();
            $jacocoInit[44] = true;
        } else {
            // Only exact model classes match below, so a plain instance of a further subclass of a
            // model resolves to that subclass and falls through to the exception.
            superclass = realmObject.getClass();
            $jacocoInit[45] = true;
        }
        $jacocoInit[46] = true;
        if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[47] = true;
            // Column info is read from the realm's schema for this class and cast to the proxy's
            // own ColumnInfo subtype, which the proxy's copyOrUpdate parameter requires; if the
            // schema held another subtype, this line would throw ClassCastException.
            com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.TransferQtyItemAllocationRecordColumnInfo columnInfo = (com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.TransferQtyItemAllocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferQtyItemAllocationRecord.class);
            $jacocoInit[48] = true;
            // superclass.cast checks the helper's result against the resolved model class; the
            // unchecked cast to E then relies on that model matching the caller's E.
            copy = (E) superclass.cast(com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.copyOrUpdate(realm, columnInfo, (TransferQtyItemAllocationRecord) realmObject, update, cache, flags));
            $jacocoInit[49] = true;
        } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[50] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo columnInfo = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.TransferAssetWorkerRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetWorkerRecord.class);
            $jacocoInit[51] = true;
            copy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.copyOrUpdate(realm, columnInfo, (TransferAssetWorkerRecord) realmObject, update, cache, flags));
            $jacocoInit[52] = true;
        } else if (superclass.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[53] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.TransferAssetLocationRecordColumnInfo columnInfo = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.TransferAssetLocationRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetLocationRecord.class);
            $jacocoInit[54] = true;
            copy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.copyOrUpdate(realm, columnInfo, (TransferAssetLocationRecord) realmObject, update, cache, flags));
            $jacocoInit[55] = true;
        } else if (superclass.equals(TransferAssetRecord.class)) {
            $jacocoInit[56] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.TransferAssetRecordColumnInfo columnInfo = (com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.TransferAssetRecordColumnInfo) realm.getSchema().getColumnInfo(TransferAssetRecord.class);
            $jacocoInit[57] = true;
            copy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.copyOrUpdate(realm, columnInfo, (TransferAssetRecord) realmObject, update, cache, flags));
            $jacocoInit[58] = true;
        } else {
            // The exception names the resolved class rather than the runtime class, so for a proxy
            // instance it reports the proxy's superclass.
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            $jacocoInit[59] = true;
            throw missingProxyClassException;
        }
        return copy;
    }

    /**
     * Writes one object through the matching proxy's insert helper; map is passed straight through
     * and not created here, so a caller can share one map across several calls.
     */
    @Override
    public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class superclass;
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the same proxy-to-model step as copyOrUpdate, so managed and plain instances of a
        // model reach the same helper.
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            $jacocoInit[60] = true;
        } else {
            superclass = realmModel.getClass();
            $jacocoInit[61] = true;
        }
        $jacocoInit[62] = true;
        if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[63] = true;
            com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insert(realm, (TransferQtyItemAllocationRecord) realmModel, map);
            $jacocoInit[64] = true;
        } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[65] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, (TransferAssetWorkerRecord) realmModel, map);
            $jacocoInit[66] = true;
        } else if (superclass.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[67] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insert(realm, (TransferAssetLocationRecord) realmModel, map);
            $jacocoInit[68] = true;
        } else if (superclass.equals(TransferAssetRecord.class)) {
            $jacocoInit[69] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insert(realm, (TransferAssetRecord) realmModel, map);
            $jacocoInit[70] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            $jacocoInit[71] = true;
            throw missingProxyClassException;
        }
        $jacocoInit[72] = true;
    }

    /**
     * Inserts a whole collection after a single class decision: the first element picks the proxy
     * and is inserted on its own, then each later element goes to that same proxy's iterator-based
     * insert. For example, five TransferAssetRecord objects produce one single insert, then one
     * bulk call that consumes the other four from the iterator.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> collection) {
        Class superclass;
        boolean[] $jacocoInit = $jacocoInit();
        // One iterator serves both stages, so the bulk stage resumes right after the first element
        // instead of starting over.
        Iterator<? extends RealmModel> it = collection.iterator();
        $jacocoInit[73] = true;
        // One map, sized to the collection's element count, is passed to both the single insert
        // and the bulk insert; it is never returned, so its contents last only for this call.
        Map<RealmModel, Long> newHashMap = new HashMap<>(collection.size());
        $jacocoInit[74] = true;
        // An empty collection only sets probes: no class is resolved, no helper is called and no
        // exception is thrown.
        if (!it.hasNext()) {
            $jacocoInit[75] = true;
        } else {
            $jacocoInit[76] = true;
            RealmModel next = it.next();
            $jacocoInit[77] = true;
            // Only the first element's class is examined, so every later element is sent to the
            // proxy chosen from this one, without any check here.
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                $jacocoInit[78] = true;
            } else {
                superclass = next.getClass();
                $jacocoInit[79] = true;
            }
            $jacocoInit[80] = true;
            if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
                $jacocoInit[81] = true;
                // The first element is written before the iterator is tested again, so a
                // one-element collection finishes after this call without reaching the bulk stage.
                com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insert(realm, (TransferQtyItemAllocationRecord) next, newHashMap);
                $jacocoInit[82] = true;
            } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
                $jacocoInit[83] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, (TransferAssetWorkerRecord) next, newHashMap);
                $jacocoInit[84] = true;
            } else if (superclass.equals(TransferAssetLocationRecord.class)) {
                $jacocoInit[85] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insert(realm, (TransferAssetLocationRecord) next, newHashMap);
                $jacocoInit[86] = true;
            } else if (superclass.equals(TransferAssetRecord.class)) {
                $jacocoInit[87] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insert(realm, (TransferAssetRecord) next, newHashMap);
                $jacocoInit[88] = true;
            } else {
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                $jacocoInit[89] = true;
                throw missingProxyClassException;
            }
            // When no element is left, the bulk helper is skipped; otherwise the equals chain is
            // repeated with the same superclass in the same order, so it selects the same proxy as
            // the first stage.
            if (!it.hasNext()) {
                $jacocoInit[90] = true;
            } else {
                $jacocoInit[91] = true;
                if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
                    $jacocoInit[92] = true;
                    // The iterator itself is passed rather than a list, so the helper consumes the
                    // remaining elements; a two-element collection sends exactly one element
                    // through this call.
                    com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insert(realm, it, newHashMap);
                    $jacocoInit[93] = true;
                } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
                    $jacocoInit[94] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insert(realm, it, newHashMap);
                    $jacocoInit[95] = true;
                } else if (superclass.equals(TransferAssetLocationRecord.class)) {
                    $jacocoInit[96] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insert(realm, it, newHashMap);
                    $jacocoInit[97] = true;
                } else if (superclass.equals(TransferAssetRecord.class)) {
                    $jacocoInit[98] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insert(realm, it, newHashMap);
                    $jacocoInit[99] = true;
                } else {
                    RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                    $jacocoInit[100] = true;
                    throw missingProxyClassException2;
                }
            }
        }
        $jacocoInit[101] = true;
    }

    /**
     * Single-object insertOrUpdate: it resolves the model class exactly as insert does and
     * forwards realm, the object and map unchanged to the matching proxy's insertOrUpdate helper.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
        Class superclass;
        boolean[] $jacocoInit = $jacocoInit();
        if (realmModel instanceof RealmObjectProxy) {
            superclass = realmModel.getClass().getSuperclass();
            $jacocoInit[102] = true;
        } else {
            superclass = realmModel.getClass();
            $jacocoInit[103] = true;
        }
        $jacocoInit[104] = true;
        if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[105] = true;
            com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insertOrUpdate(realm, (TransferQtyItemAllocationRecord) realmModel, map);
            $jacocoInit[106] = true;
        } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[107] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, (TransferAssetWorkerRecord) realmModel, map);
            $jacocoInit[108] = true;
        } else if (superclass.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[109] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insertOrUpdate(realm, (TransferAssetLocationRecord) realmModel, map);
            $jacocoInit[110] = true;
        } else if (superclass.equals(TransferAssetRecord.class)) {
            $jacocoInit[111] = true;
            com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insertOrUpdate(realm, (TransferAssetRecord) realmModel, map);
            $jacocoInit[112] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            $jacocoInit[113] = true;
            throw missingProxyClassException;
        }
        $jacocoInit[114] = true;
    }

    /**
     * Same two-stage scheme as the collection insert above, but calling insertOrUpdate helpers:
     * the first element fixes the proxy and is written on its own, then the shared iterator
     * carries the rest to that proxy's bulk insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
        Class superclass;
        boolean[] $jacocoInit = $jacocoInit();
        Iterator<? extends RealmModel> it = collection.iterator();
        $jacocoInit[115] = true;
        // As in insert, this map spans both stages; an empty collection leaves it unused.
        Map<RealmModel, Long> newHashMap = new HashMap<>(collection.size());
        $jacocoInit[116] = true;
        if (!it.hasNext()) {
            $jacocoInit[117] = true;
        } else {
            $jacocoInit[118] = true;
            // This is the only element read here directly; afterwards the iterator sits before the
            // second element, if there is one, which the bulk call below starts from.
            RealmModel next = it.next();
            $jacocoInit[119] = true;
            if (next instanceof RealmObjectProxy) {
                superclass = next.getClass().getSuperclass();
                $jacocoInit[120] = true;
            } else {
                superclass = next.getClass();
                $jacocoInit[121] = true;
            }
            $jacocoInit[122] = true;
            if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
                $jacocoInit[123] = true;
                com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insertOrUpdate(realm, (TransferQtyItemAllocationRecord) next, newHashMap);
                $jacocoInit[124] = true;
            } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
                $jacocoInit[125] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, (TransferAssetWorkerRecord) next, newHashMap);
                $jacocoInit[126] = true;
            } else if (superclass.equals(TransferAssetLocationRecord.class)) {
                $jacocoInit[127] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insertOrUpdate(realm, (TransferAssetLocationRecord) next, newHashMap);
                $jacocoInit[128] = true;
            } else if (superclass.equals(TransferAssetRecord.class)) {
                $jacocoInit[129] = true;
                com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insertOrUpdate(realm, (TransferAssetRecord) next, newHashMap);
                $jacocoInit[130] = true;
            } else {
                RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
                $jacocoInit[131] = true;
                throw missingProxyClassException;
            }
            if (!it.hasNext()) {
                $jacocoInit[132] = true;
            } else {
                $jacocoInit[133] = true;
                // The chain repeats the first stage's comparisons on the same superclass, so the
                // bulk call always goes to the proxy that wrote the first element.
                if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
                    $jacocoInit[134] = true;
                    com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.insertOrUpdate(realm, it, newHashMap);
                    $jacocoInit[135] = true;
                } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
                    $jacocoInit[136] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.insertOrUpdate(realm, it, newHashMap);
                    $jacocoInit[137] = true;
                } else if (superclass.equals(TransferAssetLocationRecord.class)) {
                    $jacocoInit[138] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.insertOrUpdate(realm, it, newHashMap);
                    $jacocoInit[139] = true;
                } else if (superclass.equals(TransferAssetRecord.class)) {
                    $jacocoInit[140] = true;
                    com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.insertOrUpdate(realm, it, newHashMap);
                    $jacocoInit[141] = true;
                } else {
                    RealmException missingProxyClassException2 = RealmProxyMediator.getMissingProxyClassException(superclass);
                    $jacocoInit[142] = true;
                    throw missingProxyClassException2;
                }
            }
        }
        $jacocoInit[143] = true;
    }

    /**
     * Builds or updates an object of clazz from a JSONObject through the matching proxy; the
     * update flag is forwarded unchanged, any JSONException propagates to the caller, and
     * Class.cast checks the proxy's result against clazz.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        E realmModel;
        boolean[] $jacocoInit = $jacocoInit();
        checkClass(clazz);
        $jacocoInit[144] = true;
        if (clazz.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[145] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit[146] = true;
        } else if (clazz.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[147] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit[148] = true;
        } else if (clazz.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[149] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit[150] = true;
        } else if (clazz.equals(TransferAssetRecord.class)) {
            $jacocoInit[151] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
            $jacocoInit[152] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
            $jacocoInit[153] = true;
            throw missingProxyClassException;
        }
        return realmModel;
    }

    /**
     * Reads one object of clazz from an Android JsonReader through the matching proxy; how far the
     * reader advances is left to that helper, any IOException propagates, and this path has no
     * update flag.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader jsonReader) throws IOException {
        E realmModel;
        boolean[] $jacocoInit = $jacocoInit();
        checkClass(clazz);
        $jacocoInit[154] = true;
        if (clazz.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[155] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            $jacocoInit[156] = true;
        } else if (clazz.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[157] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            $jacocoInit[158] = true;
        } else if (clazz.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[159] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            $jacocoInit[160] = true;
        } else if (clazz.equals(TransferAssetRecord.class)) {
            $jacocoInit[161] = true;
            realmModel = clazz.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
            $jacocoInit[162] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(clazz);
            $jacocoInit[163] = true;
            throw missingProxyClassException;
        }
        return realmModel;
    }

    /**
     * Returns the detached copy made by the matching proxy, which receives 0 as the starting
     * depth, the caller's maxDepth as the limit and the caller's cache map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        E detachedCopy;
        boolean[] $jacocoInit = $jacocoInit();
        // Unlike the other object-taking methods, there is no instanceof check and the superclass
        // is always taken, so realmObject is expected to be a proxy instance whose parent is one
        // of the four models.
        Class superclass = realmObject.getClass().getSuperclass();
        $jacocoInit[164] = true;
        if (superclass.equals(TransferQtyItemAllocationRecord.class)) {
            $jacocoInit[165] = true;
            // The starting depth is hard-wired to 0, so callers control only the limit; the result
            // is checked against the resolved model class before the unchecked cast to E.
            detachedCopy = (E) superclass.cast(com_am_shared_transfer_model_storage_qtyitem_records_TransferQtyItemAllocationRecordRealmProxy.createDetachedCopy((TransferQtyItemAllocationRecord) realmObject, 0, maxDepth, map));
            $jacocoInit[166] = true;
        } else if (superclass.equals(TransferAssetWorkerRecord.class)) {
            $jacocoInit[167] = true;
            detachedCopy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetWorkerRecordRealmProxy.createDetachedCopy((TransferAssetWorkerRecord) realmObject, 0, maxDepth, map));
            $jacocoInit[168] = true;
        } else if (superclass.equals(TransferAssetLocationRecord.class)) {
            $jacocoInit[169] = true;
            detachedCopy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetLocationRecordRealmProxy.createDetachedCopy((TransferAssetLocationRecord) realmObject, 0, maxDepth, map));
            $jacocoInit[170] = true;
        } else if (superclass.equals(TransferAssetRecord.class)) {
            $jacocoInit[171] = true;
            detachedCopy = (E) superclass.cast(com_am_shared_transfer_model_storage_uniqueasset_records_TransferAssetRecordRealmProxy.createDetachedCopy((TransferAssetRecord) realmObject, 0, maxDepth, map));
            $jacocoInit[172] = true;
        } else {
            RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
            $jacocoInit[173] = true;
            throw missingProxyClassException;
        }
        return detachedCopy;
    }

    /**
     * Lazily fetches this class's probe array from the JaCoCo offline runtime and caches it in
     * $jacocoData; later calls return the cached array without calling the runtime again.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        // The field is read once into a local, so the null test and the return use the same
        // reference.
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        // Requests 180 probes, covering slots 0 through 179 used across this class; using a probe
        // index of 180 or more would throw ArrayIndexOutOfBoundsException when reached.
        $jacocoInit = Offline.getProbes(-2527075391950769899L, "io/realm/TransferRealmModuleMediator", 180);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    /**
     * Answers true to the base class's transformerApplied query; unlike the other methods, it
     * neither calls $jacocoInit nor sets a probe.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
