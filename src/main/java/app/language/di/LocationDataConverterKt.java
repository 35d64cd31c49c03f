/*
 * Converts location storage records to location models and back. It also holds two small helpers:
 * one calls a language interactor with a defaulted refresh flag, and one builds a UserProvider
 * from a LocationDataModule's context. toLocationModel wraps toLocationModels, which maps each
 * record field by field and puts empty strings in place of most missing text. toLocationRecords
 * goes the other way and turns missing nested models into null fields or a zero manager id. All
 * conversion and helper methods mark JaCoCo probes, mostly in the one array that
 * locationConverterProbes() caches in $jacocoData, while the two helpers also cache their own
 * arrays in separate static fields.
 */
package app.language.di;

import kotlin.jvm.internal.Intrinsics;

import app.language.domain.LanguageInteractorContract;
import app.language.model.datamodel.LanguageModel;
import app.location.di2.LocationDataModule;
import app.location.model.LocationManagerDetailsModel;
import app.location.model.LocationModel;
import app.location.model.LocationStateModel;
import app.location.model.LocationTypeModel;
import app.location.model.LocationsModel;
import app.location.model.RecentLocationModel;
import app.locationdata.records.LocationListRecord;
import h.b.c.a0.provider.UserProvider;

import com.am.shared.locationdata.model.storage.records.LocationRecord;
import com.am.shared.locationdata.model.storage.records.RecentLocationRecord;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public final class LocationDataConverterKt {

    // Cached coverage probe arrays.
    public static transient boolean[] $jacocoData;
    public static transient boolean[] secondBravoProbes;
    public static transient boolean[] secondCharlieProbes;
    public static transient boolean[] secondDeltaProbes;
    public static transient boolean[] alfaProbes;
    public static transient boolean[] bravoProbes;
    public static transient boolean[] charlieProbes;
    public static transient boolean[] deltaProbes;
    public static transient boolean[] echoProbes;
    /**
     * Caches the probe array that refreshLanguageSettings$default fetches on its first call.
     */
    public static transient boolean[] languageInteractorDefaultsProbes;
    public static transient boolean[] golfProbes;
    public static transient boolean[] hotelProbes;
    public static transient boolean[] indiaProbes;
    public static transient boolean[] julietProbes;
    public static transient boolean[] kiloProbes;
    public static transient boolean[] limaProbes;
    public static transient boolean[] mikeProbes;
    public static transient boolean[] novemberProbes;
    public static transient boolean[] oscarProbes;
    public static transient boolean[] papaProbes;
    public static transient boolean[] quebecProbes;
    /**
     * Caches the probe array that providesUserProvider fetches on its first call.
     */
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] sierraProbes;
    public static transient boolean[] tangoProbes;
    public static transient boolean[] uniformProbes;
    public static transient boolean[] victorProbes;
    public static transient boolean[] whiskeyProbes;
    public static transient boolean[] xrayProbes;
    public static transient boolean[] yankeeProbes;
    public static transient boolean[] zuluProbes;

    // Lazily fetches the coverage probe array of the location converter.
    public static boolean[] locationConverterProbes() {
        // Reads the static cache into a local once, so the null check and the return use the same
        // value.
        boolean[] probeArray = $jacocoData;
        if (probeArray != null) {
            return probeArray;
        }
        // Fetched only once; later calls return the cached array. The four converters and
        // providesUserProvider all mark entries in this one array, including on the repeated calls
        // inside the loops.
        boolean[] loadedProbes = Offline.getProbes(7325758735630610094L, "com/am/shared/locationdata/model/datamodel/LocationRepositoryDataConverterKt", 83);
        $jacocoData = loadedProbes;
        return loadedProbes;
    }

    public static final LocationsModel toLocationModel(LocationListRecord locationListRecord) {
        boolean[] converterProbes = locationConverterProbes();
        // Throws on a null receiver before any conversion starts.
        Intrinsics.checkNotNullParameter(locationListRecord, "$this$toLocationModel");
        converterProbes[30] = true;
        // locationsRecordProbes, indexRecordProbes and modelProbes are the same cached array as
        // converterProbes, so every index marked in this method lands in that one array.
        boolean[] locationsRecordProbes = locationConverterProbes();
        List locations = locationListRecord.getLocationRecords();
        locationsRecordProbes[0] = true;
        // The records are converted by toLocationModels, so an empty record list gives an empty
        // model list.
        List<LocationModel> locationModels = toLocationModels(locations);
        boolean[] indexRecordProbes = locationConverterProbes();
        int index = locationListRecord.getIndex();
        indexRecordProbes[2] = true;
        boolean[] modelProbes = locationConverterProbes();
        modelProbes[10] = true;
        modelProbes[13] = true;
        modelProbes[15] = true;
        modelProbes[16] = true;
        // The index comes from the record, and the last two constructor arguments are fixed at 0.
        LocationsModel locationsModel = new LocationsModel(locationModels, index, 0, 0);
        modelProbes[17] = true;
        converterProbes[31] = true;
        return locationsModel;
    }

    public static final List<LocationModel> toLocationModels(List<? extends LocationRecord> list) {
        boolean[] converterProbes = locationConverterProbes();
        Intrinsics.checkNotNullParameter(list, "$this$toLocationModels");
        converterProbes[32] = true;
        // Results keep the input order, one model per record, and duplicate records are converted
        // separately; a null element throws when its id is read.
        List<LocationModel> arrayList = new ArrayList<>();
        converterProbes[33] = true;
        converterProbes[34] = true;
        for (LocationRecord locationRecord : list) {
            converterProbes[35] = true;
            boolean[] recordProbes = locationConverterProbes();
            recordProbes[67] = true;
            int id = locationRecord.getId();
            recordProbes[68] = true;
            String name = locationRecord.getName();
            // Default state value, kept when the record has no location value.
            String stateValue = "";
            // A null name becomes an empty string; type, value and location code below follow the
            // same rule.
            if (name != null) {
                recordProbes[69] = true;
            } else {
                recordProbes[70] = true;
                name = "";
            }
            String type = locationRecord.getType();
            if (type != null) {
                recordProbes[71] = true;
            } else {
                recordProbes[72] = true;
                type = "";
            }
            String value = locationRecord.getValue();
            if (value != null) {
                recordProbes[73] = true;
            } else {
                recordProbes[74] = true;
                value = "";
            }
            LocationTypeModel locationTypeModel = new LocationTypeModel(type, value);
            recordProbes[75] = true;
            // Manager id and names pass through unchanged, so null manager names reach
            // LocationManagerDetailsModel as null.
            int managerId = locationRecord.getManagerId();
            String managerFirstName = locationRecord.getManagerFirstName();
            String managerLastName = locationRecord.getManagerLastName();
            LocationManagerDetailsModel locationManagerDetailsModel = new LocationManagerDetailsModel(managerId, managerFirstName, managerLastName);
            recordProbes[76] = true;
            String locationCode = locationRecord.getLocationCode();
            if (locationCode != null) {
                recordProbes[77] = true;
            } else {
                recordProbes[78] = true;
                locationCode = "";
            }
            String locationValue = locationRecord.getLocationValue();
            if (locationValue != null) {
                recordProbes[79] = true;
                stateValue = locationValue;
            } else {
                recordProbes[80] = true;
            }
            // Example: a record with location code null and location value "X" yields a state
            // model with code "" and value "X".
            LocationStateModel locationStateModel = new LocationStateModel(locationCode, stateValue);
            recordProbes[81] = true;
            // Each model nests the type, manager and state models built above around the record's
            // id and name.
            LocationModel locationModel = new LocationModel(id, name, locationTypeModel, locationManagerDetailsModel, locationStateModel);
            recordProbes[82] = true;
            arrayList.add(locationModel);
            converterProbes[36] = true;
        }
        converterProbes[37] = true;
        return arrayList;
    }

    public static final List<LocationRecord> toLocationRecords(LocationsModel locationsModel) {
        boolean[] converterProbes = locationConverterProbes();
        Intrinsics.checkNotNullParameter(locationsModel, "$this$toLocationRecords");
        converterProbes[23] = true;
        ArrayList<LocationRecord> arrayList = new ArrayList<>();
        converterProbes[24] = true;
        boolean[] locationsProbes = locationConverterProbes();
        // Only the response list is read from the LocationsModel; its index and other fields are
        // not carried into the records.
        List<LocationModel> response = locationsModel.getResponse();
        locationsProbes[0] = true;
        converterProbes[25] = true;
        converterProbes[26] = true;
        // Iterates the response in order and yields one record per model; a null entry throws when
        // its id is read.
        for (LocationModel locationModel : response) {
            converterProbes[27] = true;
            boolean[] recordProbes = locationConverterProbes();
            recordProbes[38] = true;
            int id = locationModel.getId();
            recordProbes[39] = true;
            boolean[] modelProbes = locationConverterProbes();
            String name = locationModel.getName();
            modelProbes[1] = true;
            recordProbes[40] = true;
            LocationTypeModel type = locationModel.getType();
            String code;
            // Each nested model is read again for every field it supplies. A null nested model
            // makes those fields null, and a missing manager gives manager id 0. Unlike
            // toLocationModels, no empty-string substitution happens here, so null strings inside
            // nested models stay null.
            if (type != null) {
                code = type.getCode();
                recordProbes[41] = true;
            } else {
                recordProbes[42] = true;
                code = null;
            }
            LocationTypeModel type2 = locationModel.getType();
            String value;
            if (type2 != null) {
                boolean[] typeProbes = locationConverterProbes();
                value = type2.getValue();
                typeProbes[1] = true;
                recordProbes[43] = true;
            } else {
                recordProbes[44] = true;
                value = null;
            }
            LocationManagerDetailsModel locationManagerDetails = locationModel.getLocationManagerDetails();
            String managerFirstName;
            if (locationManagerDetails != null) {
                managerFirstName = locationManagerDetails.getFirstName();
                recordProbes[45] = true;
            } else {
                recordProbes[46] = true;
                managerFirstName = null;
            }
            LocationManagerDetailsModel locationManagerDetails2 = locationModel.getLocationManagerDetails();
            String managerLastName;
            if (locationManagerDetails2 != null) {
                managerLastName = locationManagerDetails2.getLastName();
                recordProbes[47] = true;
            } else {
                recordProbes[48] = true;
                managerLastName = null;
            }
            LocationManagerDetailsModel locationManagerDetails3 = locationModel.getLocationManagerDetails();
            int managerId;
            if (locationManagerDetails3 != null) {
                managerId = locationManagerDetails3.getId();
                recordProbes[49] = true;
            } else {
                recordProbes[50] = true;
                managerId = 0;
            }
            LocationStateModel locationState = locationModel.getLocationState();
            String locationCode;
            if (locationState != null) {
                locationCode = locationState.getCode();
                recordProbes[51] = true;
            } else {
                recordProbes[52] = true;
                locationCode = null;
            }
            LocationStateModel locationState2 = locationModel.getLocationState();
            String locationValue;
            if (locationState2 != null) {
                locationValue = locationState2.getValue();
                recordProbes[53] = true;
            } else {
                recordProbes[54] = true;
                locationValue = null;
            }
            // The first argument is 0L for every record built here. The rest are the id, the name,
            // the type code and value, the manager first and last names and id, and the state code
            // and value, in that order.
            LocationRecord locationRecord = new LocationRecord(0L, id, name, code, value, managerFirstName, managerLastName, managerId, locationCode, locationValue);
            recordProbes[55] = true;
            arrayList.add(locationRecord);
            converterProbes[28] = true;
        }
        converterProbes[29] = true;
        return arrayList;
    }

    public static final RecentLocationRecord toRecentLocationRecord(RecentLocationModel recentLocationModel) {
        boolean[] converterProbes = locationConverterProbes();
        Intrinsics.checkNotNullParameter(recentLocationModel, "$this$toRecentLocationRecord");
        converterProbes[0] = true;
        // Copies each field of the recent location model straight across with no null
        // substitution; the time stamp stays a boxed Double all the way into the record.
        int id = recentLocationModel.getId();
        converterProbes[1] = true;
        // These locals are the same cached array as converterProbes, so indices 1 to 8 set through
        // them mark probes in that one array.
        boolean[] nameProbes = locationConverterProbes();
        String name = recentLocationModel.getName();
        nameProbes[1] = true;
        converterProbes[2] = true;
        boolean[] typeProbes = locationConverterProbes();
        String type = recentLocationModel.getType();
        typeProbes[2] = true;
        converterProbes[3] = true;
        Double timeStamp = recentLocationModel.getTimeStamp();
        converterProbes[4] = true;
        boolean[] firstNameProbes = locationConverterProbes();
        String managerFirstName = recentLocationModel.getManagerFirstName();
        firstNameProbes[4] = true;
        converterProbes[5] = true;
        boolean[] lastNameProbes = locationConverterProbes();
        String managerLastName = recentLocationModel.getManagerLastName();
        lastNameProbes[5] = true;
        converterProbes[6] = true;
        boolean[] managerIdProbes = locationConverterProbes();
        int managerId = recentLocationModel.getManagerId();
        managerIdProbes[6] = true;
        converterProbes[7] = true;
        boolean[] locationCodeProbes = locationConverterProbes();
        String locationCode = recentLocationModel.getLocationCode();
        locationCodeProbes[7] = true;
        converterProbes[8] = true;
        boolean[] locationValueProbes = locationConverterProbes();
        String locationValue = recentLocationModel.getLocationValue();
        locationValueProbes[8] = true;
        converterProbes[9] = true;
        // Arguments follow the record's order: id, name, type, time stamp, manager first and last
        // name, manager id, location code and location value.
        RecentLocationRecord recentLocationRecord = new RecentLocationRecord(id, name, type, timeStamp, managerFirstName, managerLastName, managerId, locationCode, locationValue);
        converterProbes[10] = true;
        return recentLocationRecord;
    }

    /**
     * Calls getUserLanguage with the refresh flag, which is forced to true when bit 0 of
     * defaultsMask is set. Example: mask 1 turns a passed false into true, while mask 0 or 2 keeps
     * the caller's value.
     */
    public static Single refreshLanguageSettings$default(LanguageInteractorContract languageInteractor, boolean refresh, int defaultsMask, Object marker) {
        boolean[] languageInteractorProbes = languageInteractorDefaultsProbes;
        if (languageInteractorProbes == null) {
            languageInteractorProbes = Offline.getProbes(2778751441251524033L, "com/am/shared/language/domain/LanguageInteractorContract$DefaultImpls", 5);
            languageInteractorDefaultsProbes = languageInteractorProbes;
        }
        // Bit 0 of the mask means the flag was omitted and defaults to true.
        if ((defaultsMask & 1) == 0) {
            languageInteractorProbes[1] = true;
        } else {
            languageInteractorProbes[2] = true;
            languageInteractorProbes[3] = true;
            refresh = true;
        }
        // Returns the interactor's Single without subscribing to it.
        Single<LanguageModel> languageSettings = languageInteractor.getUserLanguage(refresh);
        languageInteractorProbes[4] = true;
        return languageSettings;
    }

    /**
     * Builds a new UserProvider from the module's context on each call; only the probe array is
     * cached.
     */
    public static UserProvider providesUserProvider(LocationDataModule locationDataModule) {
        boolean[] factoryProbes = userProviderFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(6711834621311018858L, "com/am/shared/locationdata/di/LocationDataModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = factoryProbes;
        }
        // Probe 5 is marked in the converter's own array, alongside probe 3 of the factory array.
        boolean[] moduleProbes = locationConverterProbes();
        UserProvider userProvider = new UserProvider(locationDataModule.context);
        moduleProbes[5] = true;
        factoryProbes[3] = true;
        return userProvider;
    }

}
