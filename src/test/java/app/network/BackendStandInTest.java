/*
 * Starts one local back-end server for the whole class and runs the app's own configuration,
 * Retrofit interfaces and services against it over HTTP, checking the data they return. Each URL
 * is built the way the app builds it: a base URL from EnvironmentAttributes joined to a path read
 * from a properties file in the app's assets by endpoints. signIn follows the login redirect and
 * trades the code for a token. session wraps that token, the company and the profile in Session,
 * which services take as their user provider. The server lives across tests, so writes made in one
 * test stay for the rest.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.addasset.label.request.CreateLabelRequest;
import app.addasset.label.response.LabelResponse;
import app.addasset.label.response.LabelResponseModel;
import addasset.endpoints.AddAssetApiEndpoints;
import app.addasset.label.service.LabelApi;
import app.addasset.label.service.LabelService;
import app.auc.state.repository.AucStateRepository;
import app.auc.state.repository.details.AucStateDetails;
import app.auc.state.response.AucStateService;
import asset.list.service.AssetListApi;
import asset.model.assetlist.service.datamodel.AssetResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import app.config.EnvironmentAttributes;
import app.confirmdelivery.datamodel3.ConfirmDeliveryDetailsResponse;
import app.confirmdelivery.datamodel3.ConfirmDeliveryRequest;
import app.confirmdelivery.datamodel3.TransferredEntity;
import app.confirmdelivery.service.ConfirmDeliveryApi;
import app.confirmdelivery.service.ConfirmDeliveryErrorHandler;
import app.confirmdelivery.service.ConfirmDeliveryService;
import app.config.EnvironmentConfig;
import app.exceptions.TokenException;
import app.login.queryparam.QueryParam;
import app.login.queryparam.QueryParamExtractor;
import app.logout.LogoutApi;
import app.logout.LogoutService;
import app.network.model.ApiError;
import app.template.data.AssetApi;
import app.template.data.TemplateResponse;
import app.transfer.datamodel.SubmitTransferItem;
import app.transfer.datamodel.SubmitTransferRequest;
import app.transfer.datamodel.SubmitTransferResponse;
import app.transfer.endpoints.TransferApiEndpoints;
import app.transfer.model.TransferHistory;
import app.transfer.model.TransferHistoryDetail;
import app.user.model.UserProfile;
import app.user.profile.UserProfileApi;
import app.user.profile.UserProfileService;
import app.user.token.TokenApi;
import app.user.token.model.AccessTokenResponse;
import app.location.model2.SelectChildLocationResponse;
import app.location.model2.SelectParentLocationResponse;
import app.location.model.LocationDetailsModel;
import app.manufacturer.endpoints.ManufacturerApiEndpoints;
import app.manufacturer.repository.model.RecentManufacturerStatusItem;
import app.location.model.LocationsModel;
import app.location.service.LocationApi;
import app.location.service.LocationService;
import app.location.service.SelectLocationApi;
import app.location.service.SelectLocationService;
import app.response.model.CompanyDetailResponse;
import app.worker.endpoints.WorkerApiEndpoints;
import confirmdelivery.endpoints.ConfirmDeliveryApiEndpoints;
import app.worker.service.WorkerApi;
import app.worker.service.WorkerService;
import app.worker.service.datamodel.RecentWorkerStatusResponse;
import app.worker.service.datamodel.WorkerResponse;
import app.quabenia.model.datamodel.LandaliaAssetsModel;
import app.quabenia.model.datamodel.BrandAssetDetailModel;
import backend.BackendServer;
import app.manufacturer.di.DaggerManufacturerDataComponent;
import app.manufacturer.di.ManufacturerEnvironmentModule;
import app.manufacturer.di.ManufacturerModelModule;
import app.manufacturer.di.ManufacturerNetworkModule;
import app.manufacturer.storage.ManufacturerStorageChange;
import app.storage.PersistenceStorage;
import app.storage.realm.RealmDB;
import app.user.db.UserStorageChange;
import app.user.domain.UserAuthInteractor;
import com.am.shared.manufacturer.db.ManufacturerRealmModule;
import com.am.shared.user.db.UserRealmModule;
import io.realm.Realm;
import com.app.feature.brandasset.model.service.BrandAssetApi;
import com.app.feature.brandasset.model.service.BrandAssetService;
import com.am.shared.manufacturer.model.service.ManufacturerApi;
import com.am.shared.manufacturer.model.service.ManufacturerService;
import company.service.CompanyApi;
import h.b.c.a0.provider.UserProviderApi;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import locations.endpoints.LocationApiEndpoints;
import network.config.NetworkConfig;
import quabenia.endpoints.BrandAssetApiEndpoints;
import quabenia.model.repository.BrandAssetRepository;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import transfer.model.service.TransferAssetApi;
import transfer.model.service.TransferAssetService;
import warrantyexchange.datamodel.NCPBatteryInfo;
import warrantyexchange.domain.WarrantyExchangeInteractor;

/**
 * The app's environment settings, Retrofit interfaces, MicroServiceProvider and services against
 * the back-end stand-in (stubs/backend) on this machine: sign-in, reads, and writes that later
 * reads see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendStandInTest {

    /**
     * Shared by every test in the class. It is set in startBackend before any test runs and
     * stopped in stopBackend, so data one test writes (a label, a transfer, a confirmed delivery)
     * is still on the server when later tests run.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once for the class, not per test. Schedulers.trampoline runs scheduled work on
        // the calling thread, so with the hook below a service's main-thread delivery happens on
        // the test's own thread and blockingGet gets the value there.
        backend = BackendServer.start();
        // the services deliver on the Android main thread; the test waits on that thread
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void stopBackend() {
        // The hook is reset before the server stops so later test classes in the same JVM get
        // RxAndroid's normal main-thread scheduler again.
        RxAndroidPlugins.reset();
        backend.stop();
    }

    /**
     * Reads the same asset files the app's components use for endpoint paths. Try-with-resources
     * closes the stream even when load fails, and a missing file surfaces as IOException from
     * open. A key absent from the file gives null, which callers' string concatenation turns into
     * the text "null" inside the URL.
     */
    private static Properties endpoints(Application app, String file) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = app.getAssets().open(file)) {
            properties.load(in);
        }
        return properties;
    }

    /** Signs in as the app's login screen does: login page, redirect with a code, token. */
    private static String signIn(Application app, EnvironmentAttributes env, TokenApi tokenApi) throws IOException {
        Properties login = endpoints(app, "login_endpoints.properties");
        Properties auth = endpoints(app, "auth_endpoints.properties");
        // Redirects are not followed, so the 302 from the login page can be asserted and its
        // Location header, which carries the code and state, read directly. A client that follows
        // redirects would request the target instead and the code would never be seen.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String redirect;
        // The state sent here is read back from the redirect by QueryParamExtractor and forwarded
        // unchanged to the token call below.
        try (Response page = browser.newCall(new Request.Builder()
                .url(env.getLoginUrl() + login.getProperty("login_end_point") + "?state=s1").build()).execute()) {
            assertEquals(302, page.code());
            redirect = page.header("Location");
        }
        // The redirect itself is the assertion message, so a failure shows the actual Location
        // value.
        assertTrue(redirect, redirect.startsWith(login.getProperty("login_redirection_url")));
        // The app's own parser is used, so the test goes through the same code the login screen
        // runs; assertNotNull fails if extract gives back null.
        QueryParam param = new QueryParamExtractor().extract(redirect);
        assertNotNull(param);
        Map<String, String> fields = new HashMap<>();
        fields.put("code", param.getCode());
        fields.put("state", param.getState());
        // The code and state go to the token endpoint as a map of fields; an error from the Single
        // surfaces from blockingGet as a RuntimeException.
        AccessTokenResponse token = tokenApi.fetchAccessToken(env.getUserMgmtUrl() + auth.getProperty("token_end_point"), fields).blockingGet();
        // Sign-in only counts as finished when the back end reports the terms accepted; a user who
        // had not accepted them fails here instead of yielding a token.
        assertTrue(token.isTncAccepted());
        return token.getAccessToken();
    }

    @Test
    public void signInReadsProfileAndLogoutEndsTheSession() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        // Pins the base URL the app's environment config resolves to. Every other URL in the class
        // comes from EnvironmentAttributes, so a change here points all tests at a different host.
        assertEquals("http://127.0.0.1:18080/api/", env.getBaseUrl());
        Properties auth = endpoints(app, "auth_endpoints.properties");
        // One MicroServiceProvider per base URL, here user management. Every provider in the class
        // passes null and false as the last two NetworkConfig arguments.
        MicroServiceProvider userService = new MicroServiceProvider(new NetworkConfig(app, env.getUserMgmtUrl(), null, false));
        TokenApi tokenApi = userService.createService(TokenApi.class);

        String token = signIn(app, env, tokenApi);

        UserProfile profile = new UserProfileService(userService.createService(UserProfileApi.class),
                env.getUserMgmtUrl() + auth.getProperty("user_profile_end_point")).fetchUserProfile(token).blockingGet();
        // The profile is read with the token signIn just returned, so these values come from the
        // signed-in user.
        assertEquals("Alex", profile.getFirstName());
        assertEquals(1, profile.getWorkerId());

        // a code is good for one token only; the error body reaches the app's ApiError
        Map<String, String> reused = new HashMap<>();
        // This code never came from a login redirect, so the back end refuses it just as it
        // refuses a code already spent.
        reused.put("code", "code-unknown");
        reused.put("state", "s1");
        try {
            tokenApi.fetchAccessToken(env.getUserMgmtUrl() + auth.getProperty("token_end_point"), reused).blockingGet();
            // fail sits inside the try, but the AssertionError it throws is an Error, not a
            // RuntimeException, so the catch below cannot swallow it.
            fail("unknown code accepted");
        } catch (RuntimeException e) {
            // mapError on the provider that made the call parses the error body into ApiError; for
            // an unknown code the first entry's code is 4001.
            ApiError error = userService.mapError(e);
            assertNotNull(error);
            assertEquals("4001", error.getErrorList().get(0).getCode());
        }

        String refreshUrl = env.getUserMgmtUrl() + auth.getProperty("refresh_token_end_point");
        // A refresh with the current token succeeds before logout. That shows the identical call
        // further down fails only because of the logout in between.
        assertNotNull(tokenApi.getRefreshToken(refreshUrl, token).blockingGet().getAccessToken());
        // The logout call yields a string that must start with the local server's address.
        String goodbye = new LogoutService(userService.createService(LogoutApi.class),
                env.getUserMgmtUrl() + auth.getProperty("logout_end_point")).attemptLogout(token).blockingGet();
        assertTrue(goodbye.startsWith("http://127.0.0.1:18080/"));
        try {
            // Same URL and token as the refresh above; only the logout has happened since.
            tokenApi.getRefreshToken(refreshUrl, token).blockingGet();
            fail("token still valid after logout");
        } catch (RuntimeException e) {
            // 401 from the back end, turned into TokenException by the client
            assertTrue(String.valueOf(e), e.getCause() instanceof TokenException);
        }
    }

    /** The signed-in session as the services read it: token, tenant and user from the back end. */
    private static final class Session implements UserProviderApi {
        /**
         * The same token value also answers getRefreshToken, so any refresh path inside a service
         * gets this access token back.
         */
        final String token;
        final CompanyDetailResponse company;
        final UserProfile profile;

        Session(String token, CompanyDetailResponse company, UserProfile profile) {
            this.token = token;
            this.company = company;
            this.profile = profile;
        }

        /**
         * Single.just holds a value fixed when Session is built, so every call returns the same
         * token and nothing here re-reads or refreshes it.
         */
        @Override public Single<String> getToken() { return Single.just(token); }
        @Override public String getRefreshToken() { return token; }
        /**
         * The time zone comes from the company read at sign-in. A company with no time zone throws
         * NullPointerException here, since the value is computed before Single.just wraps it.
         */
        @Override public Single<String> getTenantTimezone() { return Single.just(company.getTimeZone().getTimeZoneCode()); }
        @Override public String getCompanyName() { return company.getName(); }
        @Override public Single<Integer> getTenantId() { return Single.just(profile.getTenantId()); }
        @Override public Single<Integer> getUserId() { return Single.just(profile.getUserId()); }
    }

    @Test
    public void servicesReadWorkersAndLocationsForTheSignedInUser() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        // session signs in afresh, so each test that calls it starts its own back-end session with
        // a new token.
        Session session = session(app, env);
        assertEquals("Demo Construction Ltd", session.getCompanyName());

        // workers, wired as WorkerComponent does: org service URL + worker_endpoints.properties
        Properties worker = endpoints(app, "worker_endpoints.properties");
        // One org-management provider serves both the worker and the location services below.
        MicroServiceProvider orgService = new MicroServiceProvider(new NetworkConfig(app, env.getOrgMgmtUrl(), null, false));
        // The endpoints object takes full URLs, base plus path, for search and for the exists
        // check; session supplies the token and the tenant.
        WorkerService workers = new WorkerService(orgService.createService(WorkerApi.class), new WorkerApiEndpoints(
                env.getOrgMgmtUrl() + worker.getProperty("worker_end_point"), env.getOrgMgmtUrl() + worker.getProperty("worker_exists_end_point"), false), session);
        // With search text "bak" and the last flag false one worker matches. With no text and the
        // flag true, two records come back.
        WorkerResponse found = workers.getWorkers("bak", 20, 0, false).blockingGet();
        assertEquals(1, found.getTotalRecords());
        assertEquals("Jo", found.getWorkerDataResponse().get(0).getFirstName());
        WorkerResponse users = workers.getWorkers(null, 20, 0, true).blockingGet();
        assertEquals(2, users.getTotalRecords());
        // Ids go as one comma-separated string. The test reads the answers in the order the ids
        // were given: id 1 exists, id 9 does not.
        List<RecentWorkerStatusResponse> recent = workers.getRecentWorkersStatus("1,9").blockingGet();
        assertTrue(recent.get(0).isWorkerExist());
        assertTrue(!recent.get(1).isWorkerExist());

        // locations: roots, then the children of one
        Properties location = endpoints(app, "location_endpoints.properties");
        String org = env.getOrgMgmtUrl();
        // SelectLocationService takes session, endpoints, api, while LocationService below takes
        // session, api, endpoints; the four location URLs go in the same order in both.
        SelectLocationService locations = new SelectLocationService(session, new LocationApiEndpoints(org + location.getProperty("locations_end_point"),
                org + location.getProperty("locations_exists_end_point"), org + location.getProperty("root_locations_end_point"),
                org + location.getProperty("child_locations_end_point"), false), orgService.createService(SelectLocationApi.class));
        // Page size 20, offset 0: three roots come back, and the second one has children.
        List<SelectParentLocationResponse> roots = locations.getRooms(20, 0).blockingGet();
        assertEquals(3, roots.size());
        SelectParentLocationResponse site = roots.get(1);
        assertEquals("Site North", site.getName());
        assertTrue(site.getHasChild());
        // The root's id selects its children; the names sit two levels down, in
        // getChildLocations().getResponse().
        SelectChildLocationResponse children = locations.getChildren(20, 0, site.getId()).blockingGet();
        assertEquals("Site North - Level 2", children.getChildLocations().getResponse().get(0).getName());

        // location search (active ones only), by ids, and one location's details
        LocationApiEndpoints locationEndpoints = new LocationApiEndpoints(org + location.getProperty("locations_end_point"),
                org + location.getProperty("locations_exists_end_point"), org + location.getProperty("root_locations_end_point"),
                org + location.getProperty("child_locations_end_point"), false);
        LocationService locationService = new LocationService(session, orgService.createService(LocationApi.class), locationEndpoints);
        // Filters use the form field:op=value, the same form as the asset list filters further
        // down. An empty map sends no extra parameters; the search "north" with the ACTIVE filter
        // finds two locations.
        LocationsModel north = locationService.getLocations("north", 20, 0, Collections.emptyMap(), "locationState:eq=ACTIVE").blockingGet();
        assertEquals(2, north.getTotalRecords());
        // Two ids, "1,4", give two records.
        assertEquals(2, locationService.getLocationsByIds("1,4").blockingGet().getTotalRecords());
        LocationDetailsModel details = locationService.getLocationDetails(site.getId()).blockingGet();
        assertEquals("Site North", details.getLocationName());
        // One sub-location, which matches the single child name read above for the same id.
        assertEquals(1, details.getSubLocationCount());

        // manufacturers: search, and which recently used ones still exist
        Properties maker = endpoints(app, "manufacturer_endpoints.properties");
        String assetUrl = env.getAssetMgmtUrl();
        // A provider for the asset-management URL is built inline here; the manufacturer URLs are
        // joined to that same base.
        ManufacturerService manufacturers = new ManufacturerService(session,
                new MicroServiceProvider(new NetworkConfig(app, assetUrl, null, false)).createService(ManufacturerApi.class),
                new ManufacturerApiEndpoints(assetUrl + maker.getProperty("manufacturer_end_point"), assetUrl + maker.getProperty("recent_manufacturer_end_point"), false));
        assertEquals("Bosco", manufacturers.searchManufacturers("bos", 20, 0).blockingGet().getManufacturerItems().get(0).getManufacturerName());
        // Same comma-separated id pattern as the workers: id 2 still exists, id 9 does not.
        List<RecentManufacturerStatusItem> recentMakers = manufacturers.getRecentManufacturers("2,9").blockingGet();
        assertTrue(recentMakers.get(0).isManufacturerExist());
        assertTrue(!recentMakers.get(1).isManufacturerExist());

        // the maker's tools not yet registered (brand assets), wired as DaggerBrandAssetComponent does
        Properties brand = endpoints(app, "landalia_asset_endpoints.properties");
        // Brand assets use the partner-integration base URL, not the asset or org one.
        String partner = env.getPartnerIntegrationUrl();
        BrandAssetRepository tools = new BrandAssetRepository(new BrandAssetService(
                new MicroServiceProvider(new NetworkConfig(app, partner, null, false)).createService(BrandAssetApi.class),
                new BrandAssetApiEndpoints(partner + brand.getProperty("unregistered_landalia_asset_end_point"), partner + brand.getProperty("document_end_point"), false),
                session));
        // Page 0 lists the maker's two tools not yet registered; searchAssets takes the page
        // first, then the text.
        LandaliaAssetsModel open = tools.getAssetResult(0).blockingGet();
        assertEquals(2, open.getTotalRecords());
        assertEquals("GLL 3-80", tools.searchAssets(0, "laser").blockingGet().getBrandAssetList().get(0).getLandaliaProductData().getModel());
        // Asset 503 is of ownership type RENT, so it carries rented details with a start date.
        BrandAssetDetailModel rented = tools.getAssetDetail(503).blockingGet();
        assertEquals("RENT", rented.getOwnerShipType().getCode());
        assertNotNull(rented.getRentedAssetDetails().getStartDate());
    }

    @Test
    public void deliveryWaitingForTheSignedInWorkerIsConfirmed() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        Session session = session(app, env);

        Properties delivery = endpoints(app, "confirm_delivery_endpoints.properties");
        String asset = env.getAssetMgmtUrl();
        // One asset-management provider serves the delivery API and its error handler.
        MicroServiceProvider assetService = new MicroServiceProvider(new NetworkConfig(app, asset, null, false));
        ConfirmDeliveryService deliveries = new ConfirmDeliveryService(session, assetService.createService(ConfirmDeliveryApi.class),
                new ConfirmDeliveryErrorHandler(assetService), new ConfirmDeliveryApiEndpoints(asset + delivery.getProperty("document_end_point"),
                asset + delivery.getProperty("transfer_list_end_point"), asset + delivery.getProperty("transfer_details_end_point"),
                asset + delivery.getProperty("confirm_delivery_end_point"), false));
        // Exactly one transfer waits for this worker before confirming. After confirmation the
        // count drops to 0, so a second run against the same running server would fail here.
        assertEquals(1, deliveries.getTransfers(0, 20).blockingGet().getTotalRecords());
        // The first entity of transfer 2 is still in transit before confirmation.
        ConfirmDeliveryDetailsResponse details = deliveries.getDetails(2).blockingGet();
        assertEquals("INTRAN", details.getTransferAssetDetails().get(0).getEntityTransferStatus().getCode());
        // Confirming entity 3, of type ASSET, completes transfer 2. blockingAwait waits for the
        // Completable, so the reads below see the change.
        deliveries.confirmDelivery(2, new ConfirmDeliveryRequest(Collections.singletonList(new TransferredEntity(3, "ASSET")))).blockingAwait();
        assertEquals(0, deliveries.getTransfers(0, 20).blockingGet().getTotalRecords());
        assertEquals("TRANSFERRED", deliveries.getDetails(2).blockingGet().getTransferAssetDetails().get(0).getEntityTransferStatus().getCode());
    }

    /** Signs in and reads the company and the profile, as the app does after login. */
    private static Session session(Application app, EnvironmentAttributes env) throws IOException {
        // Same auth endpoints file and user-management base as the first test.
        Properties auth = endpoints(app, "auth_endpoints.properties");
        MicroServiceProvider userService = new MicroServiceProvider(new NetworkConfig(app, env.getUserMgmtUrl(), null, false));
        // Sign-in first, then the company and the profile are read with that token. Each
        // blockingGet waits, so the three calls run one after another before Session is built.
        String token = signIn(app, env, userService.createService(TokenApi.class));
        return new Session(token, userService.createService(CompanyApi.class)
                .fetchCompanyInfo(env.getUserMgmtUrl() + auth.getProperty("company_end_point"), token).blockingGet(),
                new UserProfileService(userService.createService(UserProfileApi.class),
                        env.getUserMgmtUrl() + auth.getProperty("user_profile_end_point")).fetchUserProfile(token).blockingGet());
    }

    @Test
    public void writesThroughTheServicesAreReadBack() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        Session session = session(app, env);
        // Labels and transfers both go through this one asset-management provider.
        String asset = env.getAssetMgmtUrl();
        MicroServiceProvider assetService = new MicroServiceProvider(new NetworkConfig(app, asset, null, false));

        // labels: a created label is found by a later search
        Properties addAsset = endpoints(app, "add_asset_endpoints.properties");
        LabelService labels = new LabelService(session, new AddAssetApiEndpoints(asset + addAsset.getProperty("unique_asset_end_point"),
                asset + addAsset.getProperty("document_end_point"), asset + addAsset.getProperty("currencies_end_point"),
                asset + addAsset.getProperty("labels_end_point"), asset + addAsset.getProperty("scan_code_type_end_point"), false),
                assetService.createService(LabelApi.class));
        // createLabel returns the stored label. The lower-case search "night" then finds it, so
        // the back end's match covers the leading capital.
        assertEquals("Night shift", labels.createLabel("Night shift").blockingGet().getLabels().get(0).getLabelName());
        LabelResponse found = labels.getAllLabels("night", 20, 0).blockingGet();
        // One match depends on the server holding no other label with "night". Since labels
        // persist on the shared server, running this test again without a restart would find two.
        assertEquals(1, found.getTotalRecords());
        assertEquals("Night shift", found.getResponse().get(0).getLabelName());

        // transfer: the asset moves to the location, and its history shows the transfer
        Properties transfer = endpoints(app, "transfer_endpoints.properties");
        TransferAssetService transfers = new TransferAssetService(session, assetService.createService(TransferAssetApi.class),
                new TransferApiEndpoints(asset + transfer.getProperty("submit_transfer_end_point"), asset + transfer.getProperty("transfer_history_end_point"),
                        transfer.getProperty("transfer_history_end_point_suffix"), false));
        // The item's first two arguments, 1 and "ASSET", match the asset whose history is read
        // below.
        SubmitTransferItem item = new SubmitTransferItem(1, "ASSET", null, 1.0, null, null, 1, null, 1);
        SubmitTransferResponse submitted = transfers.submitRequest(new SubmitTransferRequest(Arrays.asList(item), "to the site", 2, null, null,
                "2026-12-16T10:00:00.000000Z", null)).blockingGet();
        // A positive id is the only check on the submit response; the history read ties it to the
        // stored transfer.
        assertTrue(submitted.getTransferId() > 0);
        TransferHistoryDetail history = transfers.getTransferHistoryForAsset(1).blockingGet();
        // The test treats the first history entry as the transfer just submitted and compares its
        // id with the submitted one.
        TransferHistory last = history.getTransferHistoryList().get(0);
        assertEquals(submitted.getTransferId(), last.getTransferId());
        assertEquals("Site North", last.getToLocationDetails().getLocationName());
        assertNotNull(last.getTransferDate());
        // The asset was moved to a location, not into a storage asset, so that side of the entry
        // is null.
        assertNull(last.getToStorageAssetDetails());
    }

    @Test
    public void usageConditionStatesAndTemplateDetailsAreRead() {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        // No sign-in here: these reads use only the asset-management provider.
        MicroServiceProvider assetService = new MicroServiceProvider(new NetworkConfig(app, env.getAssetMgmtUrl(), null, false));
        List<AucStateDetails> states = new AucStateRepository(assetService.createService(AucStateService.class)).fetchAucStates().blockingGet();
        // Six usage condition states come back, the first with code ACT.
        assertEquals(6, states.size());
        assertEquals("ACT", states.get(0).getAucCode());
        // The path given has no host, so the call resolves against the provider's asset-management
        // base URL.
        TemplateResponse template = assetService.createService(AssetApi.class).searchAssets("unique-asset/template/1").blockingGet();
        assertEquals("Bosco GBH 2-26", template.getTemplateName());
    }

    /** The details repository's two reads: the list by serial + material number, then unique asset URL + id. */
    @Test
    public void assetFoundBySerialAndMaterialHasChildrenAndParentDetails() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        // The unique-asset URL serves both the filtered list and, with an id appended, the
        // single-asset reads below.
        String uniqueAssetUrl = env.getAssetMgmtUrl() + endpoints(app, "asset_endpoints.properties").getProperty("unique_asset_end_point");
        AssetListApi list = new MicroServiceProvider(new NetworkConfig(app, env.getAssetMgmtUrl(), null, false)).createService(AssetListApi.class);
        // Only assetId is asked for, and at most one record.
        Map<String, String> page = new HashMap<>();
        page.put("fields", "assetId");
        page.put("limit", "1");
        // A fixed bearer header stands in for a real token. Both filters apply together: SN-12002
        // with MAT-4850 finds asset 2, while the same serial with MAT-2260 finds nothing.
        AssetResponse found = list.getAssets(uniqueAssetUrl, "Bearer t", page, Arrays.asList("serialNumber:eq=SN-12002", "materialNumber:eq=MAT-4850")).blockingGet();
        assertEquals(2, found.getResponses().get(0).getAssetId());
        assertTrue(list.getAssets(uniqueAssetUrl, "Bearer t", page, Arrays.asList("serialNumber:eq=SN-12002", "materialNumber:eq=MAT-2260")).blockingGet().getResponses().isEmpty());
        // Raw OkHttp GETs for ids 2 and 4, read as JSON with Gson instead of the app's models;
        // try-with-resources closes both responses.
        try (Response child = new OkHttpClient().newCall(new Request.Builder().url(uniqueAssetUrl + 2).build()).execute();
             Response parent = new OkHttpClient().newCall(new Request.Builder().url(uniqueAssetUrl + 4).build()).execute()) {
            JsonObject c = JsonParser.parseString(child.body().string()).getAsJsonObject();
            assertEquals("Site van box", c.getAsJsonObject("parentDetails").get("parentName").getAsString());
            // Asset 2 has a parent named "Site van box" and no children of its own.
            assertEquals(0, c.getAsJsonObject("childrenDetails").get("childCount").getAsInt());
            JsonObject p = JsonParser.parseString(parent.body().string()).getAsJsonObject();
            // Asset 4's parentDetails is JSON null, not a missing key; isJsonNull holds only when
            // the key is present with a null value.
            assertTrue(p.get("parentDetails").isJsonNull());
            assertEquals(2, p.getAsJsonObject("childrenDetails").get("totalChildCount").getAsInt()); // the drill and the van's gateway
        }
    }

    @Test
    public void warrantyExchangeStatusOfABatteryIsRead() {
        // The interactor gets only the application and builds its own network access from the
        // app's config.
        WarrantyExchangeInteractor interactor = new WarrantyExchangeInteractor(RuntimeEnvironment.getApplication());
        // Same material and serial both times; only the third flag differs, and it alone switches
        // the status from BATTERY_REPLACEABLE to BATTERY_OK.
        assertEquals("BATTERY_REPLACEABLE", interactor.getWarrantyExchangeStatus(new NCPBatteryInfo("MAT-B180", "BAT-0001", false, false)).blockingGet().getStatus().name());
        assertEquals("BATTERY_OK", interactor.getWarrantyExchangeStatus(new NCPBatteryInfo("MAT-B180", "BAT-0001", true, false)).blockingGet().getStatus().name());
        // A different battery serial returns a lock code, compared as an exact string.
        assertEquals("4C4F434B2D303030330A", interactor.getWarrantyExchangeStatus(new NCPBatteryInfo("MAT-B180", "BAT-0003", false, false)).blockingGet().getLockCode());
    }

    /**
     * Sign-in and a read wired as the app wires them: UserAuthInteractor (UserComponent) stores the
     * signed-in user in the app's storage, and DaggerManufacturerDataComponent builds the
     * manufacturer repository, whose user provider reads that user's token.
     */
    @Test
    public void manufacturersAreReadThroughTheAppsComponents() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        EnvironmentAttributes env = new EnvironmentConfig(app).getEnvironmentAttributes();
        // The static storage delegate gets a Realm store with the user and manufacturer modules.
        // UserAuthInteractor writes the signed-in user into it, and the manufacturer component
        // reads the token from there.
        PersistenceStorage.delegate = new RealmDB(app, Arrays.asList(new UserRealmModule(), new ManufacturerRealmModule()),
                Arrays.asList(new UserStorageChange(), new ManufacturerStorageChange()));
        try {
            Properties login = endpoints(app, "login_endpoints.properties");
            String redirect;
            // A different state, s2, is sent; it comes back through the redirect and goes to
            // authorize.
            try (Response page = new OkHttpClient.Builder().followRedirects(false).build().newCall(new Request.Builder()
                    .url(env.getLoginUrl() + login.getProperty("login_end_point") + "?state=s2").build()).execute()) {
                redirect = page.header("Location");
            }
            QueryParam param = new QueryParamExtractor().extract(redirect);
            UserAuthInteractor auth = new UserAuthInteractor(app);
            // authorize trades the code and stores the user. blockingAwait makes sure the token is
            // stored before the repository below needs it.
            auth.authorize(param.getCode(), param.getState(), true).blockingAwait();

            // The builder's module fields are assigned directly, each module built from the
            // application.
            DaggerManufacturerDataComponent.Builder builder = new DaggerManufacturerDataComponent.Builder();
            builder.environmentModule = new ManufacturerEnvironmentModule(app);
            builder.manufacturerModelModule = new ManufacturerModelModule(app);
            builder.networkModule = new ManufacturerNetworkModule(app);
            DaggerManufacturerDataComponent component = (DaggerManufacturerDataComponent) builder.build();
            // The repository from the component gives the same first search result as the
            // hand-wired ManufacturerService in the reads test.
            assertEquals("Bosco", component.createRepository().searchManufacturers("bos", 20, 0).blockingGet()
                    .getManufacturerItems().get(0).getManufacturerName());
        } finally {
            // Runs whether or not the assertions pass, so the stored user does not carry over into
            // later tests; PersistenceStorage.delegate itself stays assigned.
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
    }
}
