/*
 * Exercises the Realm-backed persistence through its data-access classes. setUp builds a RealmDB
 * from the feature modules and their storage-change steps and installs it as
 * PersistenceStorage.delegate. Each test then writes and reads through a DAO or storage class
 * built on PersistenceStorage.INSTANCE. Several assertions open the Realm directly through
 * getFresh to check what the DAOs stored. tearDown deletes the Realm of the default configuration
 * so records from one test do not reach the next.
 */
package app.storage.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.alert.storage.AlertStorageChange;
import app.assetgroup.storage.AssetGroupStorageChange;
import app.assets.storage.PositionTrackingStorageChange;
import app.exceptions.DBException;
import app.language.db.LanguageStorageChange;
import app.location.storage.LocationStorageChange;
import app.manufacturer.storage.ManufacturerStorageChange;
import app.modeldata.db.ModelStorageChange;
import app.storage.PersistenceStorage;
import app.storage.RealmMigrationStep;
import app.storage.RealmModule2;
import app.storage.inventory.CheckInventoryStorageChange;
import app.asset.type.AssetType;
import app.transfer.dao.TransferAssetDao;
import app.transfer.db.TransferStorageChange;
import app.transfer.model.EntityModel;
import app.transfer.model.LocationEntityModel;
import app.transfer.model.TransferItem;
import app.user.db.UserStorageChange;
import app.worker.dao.RecentWorkerDAO;
import app.worker.dao.WorkerDAO;
import app.worker.records.WorkersRecordList;
import app.worker.storage.WorkerStorageChange;
import checkinventory.storage.dao.CheckInventoryDAO;
import com.am.shared.addasset.db.AddAssetRealmModule;
import com.am.shared.alert.db.AlertRealmModule;
import com.am.shared.assetgroup.db.AssetGroupRealmModule;
import com.am.shared.ats.db.LanviMexRealmModule;
import com.am.shared.ci.db.CheckInventoryRealmModule;
import com.am.shared.ci.model.storage.records.CheckInventoryAssetRecord;
import com.am.shared.ci.model.storage.records.CheckInventorySessionRecord;
import com.am.shared.language.db.LanguageRealmModule;
import com.am.shared.locationdata.db.LocationRealmModule;
import com.am.shared.manufacturer.db.ManufacturerRealmModule;
import com.am.shared.modeldata.db.ModelRealmModule;
import com.am.shared.transfer.db.TransferRealmModule;
import com.am.shared.user.db.UserRealmModule;
import com.am.shared.worker.db.WorkerRealmModule;
import com.am.shared.worker.model.storage.records.RecentWorkerRecord;
import com.am.shared.worker.model.storage.records.WorkerRecord;
import h.b.c.b.db.AddAssetStorageChange;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import transfer.asset.storage.TransferAssetStorage;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's storage on the in-memory Realm, set up as LandaliaApplication.onCreate sets it up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmStorageTest {

    @Before
    public void setUp() {
        // Robolectric supplies the Application that the RealmDB is opened with.
        Application app = RuntimeEnvironment.getApplication();
        // Twelve module instances are passed; the clear test expects worker and check-inventory
        // records to be gone after clear.
        List<RealmModule2> modules = Arrays.asList(new UserRealmModule(), new CheckInventoryRealmModule(),
                new LanguageRealmModule(), new LocationRealmModule(), new LanviMexRealmModule(), new ManufacturerRealmModule(),
                new ModelRealmModule(), new WorkerRealmModule(), new AssetGroupRealmModule(), new TransferRealmModule(),
                new AddAssetRealmModule(), new AlertRealmModule());
        // The storage-change steps are handed to RealmDB together with the modules.
        List<RealmMigrationStep> changes = Arrays.asList(new UserStorageChange(), new CheckInventoryStorageChange(),
                new LanguageStorageChange(), new LocationStorageChange(), new PositionTrackingStorageChange(), new ManufacturerStorageChange(),
                new ModelStorageChange(), new WorkerStorageChange(), new AssetGroupStorageChange(), new AddAssetStorageChange(),
                new TransferStorageChange(), new AlertStorageChange());
        // The field is static, so the delegate set here stays in place until the next setUp
        // replaces it.
        PersistenceStorage.delegate = new RealmDB(app, modules, changes);
    }

    @After
    public void tearDown() {
        // Removes the Realm of the default configuration once each test's blocking calls have
        // finished, so workers, sessions and cart rows do not leak into the next test.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /**
     * Builds an unmanaged worker record with only the id, names and email set; the serial number
     * is not set here.
     */
    private static WorkerRecord worker(int id, String first, String last, String email) {
        WorkerRecord w = new WorkerRecord();
        w.setWorkerId(id);
        w.setWorkerFirstName(first);
        w.setWorkerLastName(last);
        w.setEmail(email);
        return w;
    }

    @Test
    public void workersAreNumberedSearchedReplacedAndCleared() {
        WorkerDAO dao = new WorkerDAO(PersistenceStorage.INSTANCE);
        // Saves three workers in one call; blockingAwait waits until the Completable finishes
        // before the next save.
        dao.save(Arrays.asList(worker(1, "Ann", "Smith", "ann@x"), worker(2, "Bob", "Jones", null), worker(3, "Anna", "Brown", "anna@x"))).blockingAwait();
        // Saving worker 2 again replaces the stored record instead of adding a fourth, so the
        // count below stays at 3.
        dao.save(Collections.singletonList(worker(2, "Robert", "Jones", "rob@x"))).blockingAwait();

        List<WorkerRecord> all = dao.getWorkers();
        assertEquals(3, all.size());
        // The test expects worker 2 to carry serial number 3 after it is saved again, read
        // straight from the Realm rather than through the DAO.
        assertEquals(3L, ((Realm) PersistenceStorage.INSTANCE.getFresh()).where(WorkerRecord.class).equalTo("workerId", 2).findFirst().getSerialNo());
        // With start 0 and page size 10, the returned offset equals the number of matches. Each
        // word must match, so "ann smi" finds only the worker with last name Smith: Anna Brown has
        // "ann" but no "smi", which gives an offset of 1.
        WorkersRecordList page = dao.getWorkers(0, 10, "ann smi", false).blockingGet();
        assertEquals(1, page.getOffset());
        assertEquals("Smith", page.getWorkerList().get(0).getWorkerLastName());
        // "an" matches Ann and Anna but not Robert Jones, so the offset is 2.
        assertEquals(2, dao.getWorkers(0, 10, "an", false).blockingGet().getOffset());
        // With the fourth argument true, "rob" finds the first name from the second save, which
        // shows that the replacement reached the search.
        assertEquals("Robert", dao.getWorkers(0, 10, "rob", true).blockingGet().getWorkerList().get(0).getWorkerFirstName());

        // After clear, getWorkers returns an empty list rather than null.
        dao.clear().blockingAwait();
        assertTrue(dao.getWorkers().isEmpty());
    }

    @Test
    public void recentWorkersKeepTheNewestThreeAndCanBeDeleted() {
        RecentWorkerDAO dao = new RecentWorkerDAO(PersistenceStorage.INSTANCE);
        // Four saves with timestamps from 1000 to 4000; the DAO is expected to keep only three of
        // them.
        for (int id = 1; id <= 4; id++) {
            RecentWorkerRecord r = new RecentWorkerRecord();
            r.setWorkerId(id);
            r.setDateTimeStamp(1000L * id);
            dao.save(r).blockingAwait();
        }
        // The expected order is newest first: ids 4, 3 and 2, with id 1, the oldest, dropped.
        List<RecentWorkerRecord> recent = dao.get().blockingGet();
        assertEquals(3, recent.size());
        assertEquals(Integer.valueOf(4), recent.get(0).getWorkerId());
        assertEquals(Integer.valueOf(2), recent.get(2).getWorkerId());

        // delete returns true once the listed ids are removed, which leaves only worker 2.
        assertTrue(dao.delete(Arrays.asList(4, 3)).blockingGet());
        // Both sides are wrapped in single-element lists so the Integer id is compared by equals.
        assertEquals(Collections.singletonList(2), Collections.singletonList(dao.get().blockingGet().get(0).getWorkerId()));
    }

    /**
     * Builds an unmanaged asset record with only the id and name; the tenant id is not set here.
     */
    private static CheckInventoryAssetRecord asset(int id, String name) {
        CheckInventoryAssetRecord a = new CheckInventoryAssetRecord();
        a.setAssetId(id);
        a.setAssetName(name);
        return a;
    }

    @Test
    public void checkInventorySessionKeepsItsAssetListsUntilDeleted() {
        CheckInventoryDAO dao = new CheckInventoryDAO(PersistenceStorage.INSTANCE);
        CheckInventorySessionRecord session = new CheckInventorySessionRecord();
        session.setSessionId(7);
        session.setFoundAssetsList(new RealmList<>(asset(1, "Drill"), asset(2, "Saw")));
        session.setConflictsAssetsList(new RealmList<>(asset(3, "Ladder")));
        // The first argument, 42, is the tenant id that getRecord and deleteRecord later use along
        // with session id 7.
        dao.saveRecord(42, session).blockingAwait();

        CheckInventorySessionRecord stored = dao.getRecord(42, 7).blockingGet();
        assertEquals(2, stored.getFoundAssetsList().size());
        assertEquals("Saw", stored.getFoundAssetsList().get(1).getAssetName());
        // The tenant id 42 given to saveRecord is expected on the listed assets, including the
        // conflicts list, even though asset() never sets it.
        assertEquals(Integer.valueOf(42), stored.getConflictsAssetsList().get(0).getTenantId());

        // Saving again under the same tenant and session id overwrites the stored found list,
        // which leaves one asset.
        session.setFoundAssetsList(new RealmList<>(asset(1, "Hammer drill")));
        dao.saveRecord(42, session).blockingAwait();
        stored = dao.getRecord(42, 7).blockingGet();
        assertEquals(1, stored.getFoundAssetsList().size());
        assertEquals("Hammer drill", stored.getFoundAssetsList().get(0).getAssetName());

        dao.deleteRecord(42, 7).blockingAwait();
        // After deletion, getRecord fails with DBException instead of emitting an empty value;
        // test() subscribes and records the error.
        dao.getRecord(42, 7).test().assertError(DBException.class);
        // the session's listed assets went with it; "Saw", dropped from the list before, stays
        assertEquals(1L, ((Realm) PersistenceStorage.INSTANCE.getFresh()).where(CheckInventoryAssetRecord.class).count());
    }

    @Test
    public void clearRunsEveryStorageChangeAndEmptiesTheModules() {
        // Seeds one worker and one session that holds one asset, so each table counted below
        // starts with records in it.
        new WorkerDAO(PersistenceStorage.INSTANCE).save(Collections.singletonList(worker(1, "Ann", "Smith", null))).blockingAwait();
        CheckInventorySessionRecord session = new CheckInventorySessionRecord();
        session.setSessionId(1);
        session.setFoundAssetsList(new RealmList<>(asset(1, "Drill")));
        new CheckInventoryDAO(PersistenceStorage.INSTANCE).saveRecord(5, session).blockingAwait();

        // clear is called on the delegate itself, not through a DAO; all three counts below must
        // then be zero.
        PersistenceStorage.delegate.clear().blockingAwait();

        Realm realm = (Realm) PersistenceStorage.INSTANCE.getFresh();
        assertEquals(0L, realm.where(WorkerRecord.class).count());
        assertEquals(0L, realm.where(CheckInventorySessionRecord.class).count());
        assertEquals(0L, realm.where(CheckInventoryAssetRecord.class).count());
    }

    /**
     * Builds a cart entry with worker id 9, location id 3 and fixed model fields. childCount is
     * passed in two argument positions, path places the asset, and the last argument is 1000 times
     * the id, so asset 2 gets 2000.
     */
    private static TransferItem.TransferAsset cartAsset(int id, String scanCode, String inventoryNumber, AssetType type, int childCount, String path) {
        return new TransferItem.TransferAsset(id, "Asset " + id, scanCode, inventoryNumber, "Hilti", "TE 30", null, 1, null,
                new EntityModel(9, "Ann Smith"), new LocationEntityModel(3, "Depot", false), 3, 42, null, 0, childCount, childCount,
                type, path, 1000L * id);
    }

    @Test
    public void transferCartKeepsAssetsPerTenantWithTheirWorkerAndLocation() {
        TransferAssetStorage storage = new TransferAssetStorage(new TransferAssetDao(PersistenceStorage.INSTANCE));
        // Two assets go to tenant 42: a normal one with a scan code, and a storage asset with
        // inventory number INV-2, four children and path "7".
        storage.addAssets(Arrays.asList(cartAsset(1, "SC-1", null, AssetType.NORMAL, 0, null),
                cartAsset(2, null, "INV-2", AssetType.STORAGE, 4, "7")), 42).blockingAwait();
        // A third asset goes to tenant 43 so the checks below can show that reads and counts stay
        // per tenant.
        storage.addAssets(Collections.singletonList(cartAsset(5, "SC-5", null, AssetType.NORMAL, 0, null)), 43).blockingAwait();

        assertEquals(2, storage.getTransferAssetList(42).blockingGet().size());
        // The list for tenant 42 holds 2 entries but the count is 6, so the storage asset's
        // children are counted: 1 + (1 + 4) = 6.
        assertEquals(Integer.valueOf(6), storage.getTransferAssetCount(42).blockingGet());
        // The storage asset has no scan code, so getAsset finds it by its inventory number.
        TransferItem.TransferAsset byInventoryNumber = storage.getAsset("INV-2", 42).blockingGet();
        assertEquals(AssetType.STORAGE, byInventoryNumber.getAssetType());
        assertEquals(new EntityModel(9, "Ann Smith"), byInventoryNumber.getFromWorker());
        assertEquals("Depot", byInventoryNumber.getCurrentLocation().getLocationName());
        assertEquals(2000L, byInventoryNumber.getCreatedOn());
        // SC-5 is stored only under tenant 43, so looking it up for tenant 42 fails with
        // NoTransferItemException.
        storage.getAsset("SC-5", 42).test().assertError(app.exceptions.NoTransferItemException.class);
        // Asset id 8 with path "7.1" counts as present because the path "7" above it belongs to
        // the storage asset in the cart.
        assertTrue(storage.isAssetOrParentAssetExist(42, 8, "7.1").blockingGet());

        // Removing asset 2 also removes its four children from the count: tenant 42 drops from 6
        // to 1, and tenant 43 stays at 1.
        storage.removeByIds(Collections.singletonList(2), 42).blockingAwait();
        assertEquals(Integer.valueOf(1), storage.getTransferAssetCount(42).blockingGet());
        assertEquals(Integer.valueOf(1), storage.getTransferAssetCount(43).blockingGet());
    }
}
