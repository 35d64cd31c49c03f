/*
 * Dispatches Realm persistence operations for ImageRecord, LandaliaProvidedModelRecord and
 * ModelRecord to static methods on each class's generated RealmProxy type. Each dispatching method
 * first resolves a model class: from a Class argument, or from an object, where a managed
 * RealmObjectProxy resolves through its superclass. It compares that class against the three in a
 * fixed order and delegates; any other class gets the RealmException from
 * getMissingProxyClassException. Every method except transformerApplied also writes into one
 * shared boolean probe array from JaCoCo's Offline runtime, and initCoverage must return that
 * array before any index is set.
 */
package io.realm;

import android.util.JsonReader;

import com.am.shared.modeldata.model.storage.record.LandaliaProvidedModelRecord;
import com.am.shared.modeldata.model.storage.record.ImageRecord;
import com.am.shared.modeldata.model.storage.record.ModelRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.realm.annotations.RealmModule;
import io.realm.com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.LandaliaProvidedModelRecordColumnInfo;
import io.realm.com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.ImageRecordColumnInfo;
import io.realm.com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.ModelRecordColumnInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Routes Realm operations for ImageRecord, LandaliaProvidedModelRecord and ModelRecord to their proxy
 * classes. Adding a model class means extending MODEL_CLASSES, the schema map and every dispatch
 * chain below, or that class reaches the missing-proxy exception.
 */
@RealmModule
public class ModelRealmModuleMediator extends RealmProxyMediator {
	/**
	 * Probe array cached by initCoverage; it stays null until the first call, and every later call
	 * returns this same array.
	 */
	private static transient boolean[] coverageData;

	/**
	 * Fixed set of the three supported model classes, built once during class loading and returned
	 * as-is by getModelClasses.
	 */
	private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
	static {
		// The static initializer fetches the probe array itself, because it runs during class
		// loading before any instance or method call.
		boolean[] probes = initCoverage();
		// Sized for the three model classes; the unmodifiableSet wrapper below means callers of
		// getModelClasses cannot add or remove entries.
		HashSet hashSet = new HashSet(3);
		probes[145] = true;
		hashSet.add(ImageRecord.class);
		probes[146] = true;
		hashSet.add(LandaliaProvidedModelRecord.class);
		probes[147] = true;
		hashSet.add(ModelRecord.class);
		probes[148] = true;
		MODEL_CLASSES = Collections.unmodifiableSet(hashSet);
		probes[149] = true;
	}

	/**
	 * Construction only records probe 0; the mediator holds no per-instance state, so all dispatch
	 * relies on static data.
	 */
	public ModelRealmModuleMediator() {
		initCoverage()[0] = true;
	}

	/**
	 * Copies an unmanaged object into the realm, or updates the stored one when update is true,
	 * through the matching proxy's copyOrUpdate. The model class is resolved first: a
	 * RealmObjectProxy is a generated subclass, so an ImageRecordRealmProxy resolves to its
	 * superclass ImageRecord, while a plain ImageRecord resolves to its own class. The result is
	 * cast back through that resolved class.
	 */
	@Override
	public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
		Class superclass;
		boolean[] coverage = initCoverage();
		if (object instanceof RealmObjectProxy) {
			superclass = object.getClass().getSuperclass();
			coverage[36] = true;
		} else {
			superclass = object.getClass();
			coverage[37] = true;
		}
		coverage[38] = true;
		if (superclass.equals(ImageRecord.class)) {
			coverage[39] = true;
			// Column info comes from the realm's schema for the resolved class and is handed to
			// the proxy with the caller's map and import flags unchanged.
			ImageRecordColumnInfo imageRecordColumnInfo = (ImageRecordColumnInfo) realm.getSchema().getColumnInfo(ImageRecord.class);
			coverage[40] = true;
			E copy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.copyOrUpdate(realm, imageRecordColumnInfo, (ImageRecord) object, update, map, set));
			coverage[41] = true;
			return copy;
		} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
			coverage[42] = true;
			LandaliaProvidedModelRecordColumnInfo landaliaProvidedModelRecordColumnInfo = (LandaliaProvidedModelRecordColumnInfo) realm.getSchema().getColumnInfo(LandaliaProvidedModelRecord.class);
			coverage[43] = true;
			E copy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.copyOrUpdate(realm, landaliaProvidedModelRecordColumnInfo, (LandaliaProvidedModelRecord) object, update, map, set));
			coverage[44] = true;
			return copy;
		} else if (superclass.equals(ModelRecord.class)) {
			coverage[45] = true;
			ModelRecordColumnInfo modelRecordColumnInfo = (ModelRecordColumnInfo) realm.getSchema().getColumnInfo(ModelRecord.class);
			coverage[46] = true;
			E copy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.copyOrUpdate(realm, modelRecordColumnInfo, (ModelRecord) object, update, map, set));
			coverage[47] = true;
			return copy;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
			coverage[48] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Builds the column info for one model class from the given schema info, delegating to that
	 * class's proxy. checkClass runs before any comparison, and the comparisons use exact class
	 * equality, so a subclass or proxy class passed here reaches the missing-proxy exception.
	 */
	@Override
	public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
		boolean[] coverage = initCoverage();
		checkClass(cls);
		coverage[5] = true;
		if (cls.equals(ImageRecord.class)) {
			coverage[6] = true;
			ImageRecordColumnInfo createColumnInfo = com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createColumnInfo(osSchemaInfo);
			coverage[7] = true;
			return createColumnInfo;
		} else if (cls.equals(LandaliaProvidedModelRecord.class)) {
			coverage[8] = true;
			LandaliaProvidedModelRecordColumnInfo createColumnInfo = com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.createColumnInfo(osSchemaInfo);
			coverage[9] = true;
			return createColumnInfo;
		} else if (cls.equals(ModelRecord.class)) {
			coverage[10] = true;
			ModelRecordColumnInfo createColumnInfo = com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.createColumnInfo(osSchemaInfo);
			coverage[11] = true;
			return createColumnInfo;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
			coverage[12] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Makes an unmanaged copy of a realm object, following references down to maxDepth. The class
	 * comes only from getSuperclass, with no RealmObjectProxy check, so resolution works as for a
	 * managed proxy instance. Each proxy starts at current depth 0, and the map of already-copied
	 * objects is shared across the whole copy.
	 */
	@Override
	public <E extends RealmModel> E createDetachedCopy(E object, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
		boolean[] coverage = initCoverage();
		Class superclass = object.getClass().getSuperclass();
		coverage[137] = true;
		if (superclass.equals(ImageRecord.class)) {
			coverage[138] = true;
			E detachedCopy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createDetachedCopy((ImageRecord) object, 0, maxDepth, map));
			coverage[139] = true;
			return detachedCopy;
		} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
			coverage[140] = true;
			E detachedCopy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.createDetachedCopy((LandaliaProvidedModelRecord) object, 0, maxDepth, map));
			coverage[141] = true;
			return detachedCopy;
		} else if (superclass.equals(ModelRecord.class)) {
			coverage[142] = true;
			E detachedCopy = (E) superclass.cast(com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.createDetachedCopy((ModelRecord) object, 0, maxDepth, map));
			coverage[143] = true;
			return detachedCopy;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
			coverage[144] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Creates or updates one object of the requested class from a JSONObject by delegating to that
	 * class's proxy. A JSONException raised while reading fields propagates to the caller, and the
	 * returned proxy result is checked through cls.cast.
	 */
	@Override
	public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> cls, Realm realm, JSONObject jsonObject, boolean update) throws org.json.JSONException {
		boolean[] coverage = initCoverage();
		checkClass(cls);
		coverage[121] = true;
		if (cls.equals(ImageRecord.class)) {
			coverage[122] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
			coverage[123] = true;
			return cast;
		} else if (cls.equals(LandaliaProvidedModelRecord.class)) {
			coverage[124] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
			coverage[125] = true;
			return cast;
		} else if (cls.equals(ModelRecord.class)) {
			coverage[126] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject, update));
			coverage[127] = true;
			return cast;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
			coverage[128] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Reads one object of the requested class from a streaming JsonReader through the proxy's
	 * createUsingJsonStream. Any IOException from the reader passes straight through to the
	 * caller, since nothing here catches it.
	 */
	@Override
	public <E extends RealmModel> E createUsingJsonStream(Class<E> cls, Realm realm, JsonReader jsonReader) throws java.io.IOException {
		boolean[] coverage = initCoverage();
		checkClass(cls);
		coverage[129] = true;
		if (cls.equals(ImageRecord.class)) {
			coverage[130] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
			coverage[131] = true;
			return cast;
		} else if (cls.equals(LandaliaProvidedModelRecord.class)) {
			coverage[132] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
			coverage[133] = true;
			return cast;
		} else if (cls.equals(ModelRecord.class)) {
			coverage[134] = true;
			E cast = cls.cast(com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.createUsingJsonStream(realm, jsonReader));
			coverage[135] = true;
			return cast;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
			coverage[136] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Builds a new mutable map on each call, keyed by the same three classes as MODEL_CLASSES,
	 * with each value taken from that proxy's getExpectedObjectSchemaInfo. Callers can modify the
	 * returned map without affecting later calls.
	 */
	@Override
	public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
		boolean[] coverage = initCoverage();
		HashMap hashMap = new HashMap(3);
		coverage[1] = true;
		hashMap.put(ImageRecord.class, com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.getExpectedObjectSchemaInfo());
		coverage[2] = true;
		hashMap.put(LandaliaProvidedModelRecord.class, com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.getExpectedObjectSchemaInfo());
		coverage[3] = true;
		hashMap.put(ModelRecord.class, com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.getExpectedObjectSchemaInfo());
		coverage[4] = true;
		return hashMap;
	}

	/**
	 * Returns the shared unmodifiable set instead of a copy, so every caller sees the same three
	 * classes.
	 */
	@Override
	public Set<Class<? extends RealmModel>> getModelClasses() {
		boolean[] coverage = initCoverage();
		Set<Class<? extends RealmModel>> set = MODEL_CLASSES;
		coverage[35] = true;
		return set;
	}

	/**
	 * Returns the class name as a fixed literal for each supported class. The strings do not
	 * follow renames of the Java classes, so a rename needs these literals checked by hand.
	 */
	@Override
	public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
		boolean[] coverage = initCoverage();
		checkClass(cls);
		coverage[13] = true;
		if (cls.equals(ImageRecord.class)) {
			coverage[14] = true;
			return "ImageRecord";
		} else if (cls.equals(LandaliaProvidedModelRecord.class)) {
			coverage[15] = true;
			return "LandaliaProvidedModelRecord";
		} else if (cls.equals(ModelRecord.class)) {
			coverage[16] = true;
			return "ModelRecord";
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
			coverage[17] = true;
			throw missingProxyClassException;
		}
	}

	/**
	 * Returns true unconditionally and is the only method here that leaves the probe array
	 * untouched.
	 */
	@Override
	public boolean transformerApplied() {
		return true;
	}

	/**
	 * Inserts one object through its proxy's single-object insert. The class is resolved the same
	 * way as in copyOrUpdate. The map, keyed by model object with Long values, is passed to the
	 * proxy unchanged, so a caller can share it across several inserts.
	 */
	@Override
	public void insert(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
		Class superclass;
		boolean[] coverage = initCoverage();
		if (realmModel instanceof RealmObjectProxy) {
			superclass = realmModel.getClass().getSuperclass();
			coverage[49] = true;
		} else {
			superclass = realmModel.getClass();
			coverage[50] = true;
		}
		coverage[51] = true;
		if (superclass.equals(ImageRecord.class)) {
			coverage[52] = true;
			com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insert(realm, (ImageRecord) realmModel, map);
			coverage[53] = true;
		} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
			coverage[54] = true;
			com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insert(realm, (LandaliaProvidedModelRecord) realmModel, map);
			coverage[55] = true;
		} else if (superclass.equals(ModelRecord.class)) {
			coverage[56] = true;
			com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insert(realm, (ModelRecord) realmModel, map);
			coverage[57] = true;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
			coverage[58] = true;
			throw missingProxyClassException;
		}
		// Recorded only after a successful dispatch; the missing-proxy path throws before reaching
		// it.
		coverage[59] = true;
	}

	/**
	 * Same resolution and dispatch as the single-object insert, but delegates to each proxy's
	 * insertOrUpdate, sharing the caller's map in the same way.
	 */
	@Override
	public void insertOrUpdate(Realm realm, RealmModel realmModel, Map<RealmModel, Long> map) {
		Class superclass;
		boolean[] coverage = initCoverage();
		if (realmModel instanceof RealmObjectProxy) {
			superclass = realmModel.getClass().getSuperclass();
			coverage[85] = true;
		} else {
			superclass = realmModel.getClass();
			coverage[86] = true;
		}
		coverage[87] = true;
		if (superclass.equals(ImageRecord.class)) {
			coverage[88] = true;
			com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, (ImageRecord) realmModel, map);
			coverage[89] = true;
		} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
			coverage[90] = true;
			com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insertOrUpdate(realm, (LandaliaProvidedModelRecord) realmModel, map);
			coverage[91] = true;
		} else if (superclass.equals(ModelRecord.class)) {
			coverage[92] = true;
			com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insertOrUpdate(realm, (ModelRecord) realmModel, map);
			coverage[93] = true;
		} else {
			RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
			coverage[94] = true;
			throw missingProxyClassException;
		}
		coverage[95] = true;
	}

	/**
	 * Builds a proxy object bound to an existing row. The shared object context is filled with the
	 * realm, row, column info, default-value flag and string list before any proxy is constructed.
	 * It is cleared on both the success and failure paths, so values from this call are not left
	 * behind for the next creation.
	 */
	@Override
	public <E extends RealmModel> E newInstance(Class<E> cls, Object obj, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> list) {
		boolean[] coverage = initCoverage();
		BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
		E instance;
		// probe to mark once the context has been cleared after a successful creation
		int clearedProbe;
		try {
			coverage[18] = true;
			// obj is cast to BaseRealm here, inside the try, so a wrong type throws a
			// ClassCastException that still leads to the context being cleared.
			realmObjectContext.set((BaseRealm) obj, row, columnInfo, acceptDefaultValue, list);
			coverage[19] = true;
			checkClass(cls);
			coverage[20] = true;
			if (cls.equals(ImageRecord.class)) {
				coverage[22] = true;
				instance = cls.cast(new com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy());
				coverage[23] = true;
				// Deferred until after the clear below: for ImageRecord, probe 24 is marked only
				// once the context has been reset.
				clearedProbe = 24;
			} else {
				coverage[21] = true;
				if (cls.equals(LandaliaProvidedModelRecord.class)) {
					coverage[26] = true;
					instance = cls.cast(new com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy());
					coverage[27] = true;
					clearedProbe = 28;
				} else {
					coverage[25] = true;
					if (cls.equals(ModelRecord.class)) {
						coverage[30] = true;
						instance = cls.cast(new com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy());
						coverage[31] = true;
						clearedProbe = 32;
					} else {
						coverage[29] = true;
						RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(cls);
						coverage[33] = true;
						throw missingProxyClassException;
					}
				}
			}
		} catch (Throwable throwable) {
			realmObjectContext.clear();
			coverage[34] = true;
			throw throwable;
		}
		// Success path: the context is cleared before the proxy is returned, then the probe chosen
		// in the matching branch is marked.
		realmObjectContext.clear();
		coverage[clearedProbe] = true;
		return instance;
	}

	/**
	 * Bulk insert that treats the collection as one class: only the first element's class is
	 * resolved. That element goes through the single-object insert, and the rest of the iterator
	 * goes to the same proxy's iterator-based insert. Example: for [a, b, c], all ImageRecord, a
	 * is inserted alone, then b and c through ImageRecordRealmProxy.insert(realm, it, map). An
	 * empty collection inserts nothing.
	 */
	@Override
	public void insert(Realm realm, Collection<? extends RealmModel> collection) {
		boolean[] coverage = initCoverage();
		Iterator<? extends RealmModel> it = collection.iterator();
		coverage[60] = true;
		// One map, sized to the collection, is shared by the first-element insert and the iterator
		// insert, so objects already inserted are visible to both calls.
		Map<RealmModel, Long> hashMap = new HashMap<>(collection.size());
		coverage[61] = true;
		if (it.hasNext()) {
			coverage[63] = true;
			RealmModel realmModel = it.next();
			coverage[64] = true;
			Class superclass;
			if (realmModel instanceof RealmObjectProxy) {
				superclass = realmModel.getClass().getSuperclass();
				coverage[65] = true;
			} else {
				superclass = realmModel.getClass();
				coverage[66] = true;
			}
			coverage[67] = true;
			if (superclass.equals(ImageRecord.class)) {
				coverage[68] = true;
				com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insert(realm, (ImageRecord) realmModel, hashMap);
				coverage[69] = true;
			} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
				coverage[70] = true;
				com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insert(realm, (LandaliaProvidedModelRecord) realmModel, hashMap);
				coverage[71] = true;
			} else if (superclass.equals(ModelRecord.class)) {
				coverage[72] = true;
				com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insert(realm, (ModelRecord) realmModel, hashMap);
				coverage[73] = true;
			} else {
				RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
				coverage[74] = true;
				throw missingProxyClassException;
			}
			// The iterator has already moved past the first element, so the proxy receives only
			// the remaining elements. With a single-element collection, this check is false and
			// nothing more is inserted.
			if (it.hasNext()) {
				coverage[76] = true;
				if (superclass.equals(ImageRecord.class)) {
					coverage[77] = true;
					com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insert(realm, it, hashMap);
					coverage[78] = true;
				} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
					coverage[79] = true;
					com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insert(realm, it, hashMap);
					coverage[80] = true;
				} else if (superclass.equals(ModelRecord.class)) {
					coverage[81] = true;
					com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insert(realm, it, hashMap);
					coverage[82] = true;
				} else {
					RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
					coverage[83] = true;
					throw missingProxyClassException;
				}
			} else {
				coverage[75] = true;
			}
		} else {
			coverage[62] = true;
		}
		coverage[84] = true;
	}

	/**
	 * Bulk insert-or-update that follows the same plan as the bulk insert. The first element's
	 * class picks the proxy; that element goes through the single-object insertOrUpdate, and the
	 * remainder of the iterator goes through the proxy's iterator form. A single shared map is
	 * used for both calls.
	 */
	@Override
	public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> collection) {
		boolean[] coverage = initCoverage();
		Iterator<? extends RealmModel> it = collection.iterator();
		coverage[96] = true;
		Map<RealmModel, Long> hashMap = new HashMap<>(collection.size());
		coverage[97] = true;
		if (it.hasNext()) {
			coverage[99] = true;
			RealmModel realmModel = it.next();
			coverage[100] = true;
			Class superclass;
			if (realmModel instanceof RealmObjectProxy) {
				superclass = realmModel.getClass().getSuperclass();
				coverage[101] = true;
			} else {
				superclass = realmModel.getClass();
				coverage[102] = true;
			}
			coverage[103] = true;
			if (superclass.equals(ImageRecord.class)) {
				coverage[104] = true;
				com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, (ImageRecord) realmModel, hashMap);
				coverage[105] = true;
			} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
				coverage[106] = true;
				com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insertOrUpdate(realm, (LandaliaProvidedModelRecord) realmModel, hashMap);
				coverage[107] = true;
			} else if (superclass.equals(ModelRecord.class)) {
				coverage[108] = true;
				com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insertOrUpdate(realm, (ModelRecord) realmModel, hashMap);
				coverage[109] = true;
			} else {
				RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
				coverage[110] = true;
				throw missingProxyClassException;
			}
			// The remaining elements are handed over as the live iterator, so the proxy consumes
			// them in the order the collection yields them.
			if (it.hasNext()) {
				coverage[112] = true;
				if (superclass.equals(ImageRecord.class)) {
					coverage[113] = true;
					com_am_shared_modeldata_model_storage_record_ImageRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
					coverage[114] = true;
				} else if (superclass.equals(LandaliaProvidedModelRecord.class)) {
					coverage[115] = true;
					com_am_shared_modeldata_model_storage_record_LandaliaProvidedModelRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
					coverage[116] = true;
				} else if (superclass.equals(ModelRecord.class)) {
					coverage[117] = true;
					com_am_shared_modeldata_model_storage_record_ModelRecordRealmProxy.insertOrUpdate(realm, it, hashMap);
					coverage[118] = true;
				} else {
					RealmException missingProxyClassException = RealmProxyMediator.getMissingProxyClassException(superclass);
					coverage[119] = true;
					throw missingProxyClassException;
				}
			} else {
				coverage[111] = true;
			}
		} else {
			coverage[98] = true;
		}
		coverage[120] = true;
	}

	/**
	 * Lazily returns the probe array, reading the cached field once into a local. On the first
	 * call, it asks JaCoCo's Offline runtime for an array of 150 entries for this class name and
	 * stores it. The count bounds the indices used across the class, and the highest index written
	 * is 149, in the static block.
	 */
	private static boolean[] initCoverage() {
		boolean[] probes = coverageData;
		if (probes != null) {
			return probes;
		}
		boolean[] newProbes = Offline.getProbes(364542175113473558L, "io/realm/ModelRealmModuleMediator", 150);
		coverageData = newProbes;
		return newProbes;
	}
}
