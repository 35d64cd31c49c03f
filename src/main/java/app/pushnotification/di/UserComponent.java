/*
 * Assembles the user data layer by hand, building a new object graph on every request instead of
 * caching anything. Builder collects three modules, each of which supplies an Android Context, and
 * build() hands them to the private constructor. userRepository() builds two storages and four
 * network services and passes them to a UserRepo. Every service gets its base from
 * microServiceProvider() and its URLs from authEndpoints(), which reads a properties asset each
 * time it runs. Each class and factory also keeps JaCoCo coverage flag arrays in static fields,
 * which are fetched on first use and marked true as steps complete.
 */
package app.pushnotification.di;

import android.content.Context;

import app.network.MicroServiceProvider;
import app.user.domain.UserAuthInteractor;
import app.user.domain.UserInteractor;
import h.b.c.a0.provider.UserProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;
import com.app.shared.common.di.modules.ModuleFactoryProbes;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import h.b.c.a0.endpoints.AuthApiEndpoints;
import h.b.c.a0.endpoints.AuthEndPointConfig;
import app.login.pref.LoginPrefStorage;
import app.user.storage.UserStorage;
import company.service.CompanyApi;
import company.service.CompanyService;
import app.logout.LogoutApi;
import app.logout.LogoutService;
import app.user.profile.UserProfileApi;
import app.user.profile.UserProfileService;
import app.user.token.TokenApi;
import app.user.token.TokenService;
import app.user.repo.UserRepo;
import app.probes.AuthEnvironmentModule;
import app.probes.AuthNetworkModule;
import app.probes.UserModule;
import com.app.shared.user.di.modules.UserModuleFactoryProbes;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

/**
 * Holds only the three modules given to it, so each call below builds new objects and nothing is
 * shared between two injections or two repositories.
 */
public final class UserComponent implements UserGraph {
    // Coverage probe array of this class
    public static transient boolean[] $jacocoData;
    /**
     * Its context feeds LoginPrefStorage in userRepository() and the UserInteractor built for a
     * UserProvider.
     */
    public final UserModule userModule;
    /**
     * Its context feeds both EnvironmentConfig and AuthEndPointConfig in authEndpoints().
     */
    public final AuthEnvironmentModule authModule;
    /**
     * Its context is passed to the NetworkConfig built in microServiceProvider().
     */
    public final AuthNetworkModule networkModule;

    /**
     * Fluent collector of the three modules. Each setter overwrites the earlier value and returns
     * the same builder, so calls can be chained in any order before build().
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;
        /**
         * These stay null until their setter runs, and build() rejects any that is still null.
         */
        public AuthNetworkModule networkModule;
        public UserModule userModule;
        public AuthEnvironmentModule authModule;

        /**
         * Returns this builder's cached probe array. On the first call it fetches a 9-flag array
         * from the JaCoCo offline runtime, keyed by a class id and name, and stores it in
         * $jacocoData so later calls skip the fetch.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4987414746034215565L, "com/am/shared/user/di/DaggerUserComponent$Builder", 9);
            $jacocoData = probes;
            return probes;
        }

        /**
         * Private, so builder() is the only way to get an instance. The second $jacocoInit() call
         * returns the array the first one cached, so both marks land in the same 9-flag array.
         */
        private Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            $jacocoInit[8] = true;
        }

        /**
         * Accepts null without complaint; a null only fails later, in build().
         */
        public Builder setUserModule(UserModule userModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.userModule = userModule;
            $jacocoInit[2] = true;
            return this;
        }

        public Builder setNetworkModule(AuthNetworkModule authNetworkModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.networkModule = authNetworkModule;
            $jacocoInit[1] = true;
            return this;
        }

        public Builder setAuthModule(AuthEnvironmentModule authEnvironmentModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.authModule = authEnvironmentModule;
            $jacocoInit[3] = true;
            return this;
        }

        /**
         * Checks the network module first, then the user module, then the auth module. Dagger's
         * checkBuilderRequirement throws IllegalStateException naming the first module that is
         * null, so no component is built until all three are set.
         */
        public UserGraph build() {
            boolean[] $jacocoInit = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.networkModule, AuthNetworkModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.userModule, UserModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.authModule, AuthEnvironmentModule.class);
            $jacocoInit[6] = true;
            UserComponent userComponent = new UserComponent(this.networkModule, this.userModule, this.authModule);
            $jacocoInit[7] = true;
            return userComponent;
        }
    }

    /**
     * Same lazy pattern as the builder's version, but the array it caches for the outer class
     * holds 24 flags.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-1229168110885304160L, "com/am/shared/user/di/DaggerUserComponent", 24);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Each injection gets a new repository graph, like every call of userRepository().
     */
    @Override
    public void inject(UserAuthInteractor interactor) {
        // Each call replaces whatever the interactor's userRepo held with a repository that shares
        // nothing with earlier ones.
        interactor.userRepo = userRepository();
    }

    /**
     * Each injection gets a new user interactor over a new repository graph.
     */
    @Override
    public void inject(UserProvider provider) {
        // Only the user module's context is passed in, and any earlier userInteractor on the
        // provider is replaced.
        provider.userInteractor = new UserInteractor(userModule.context);
    }

    /**
     * Starts with all three modules unset, and the flag is marked only after the builder exists.
     */
    public static Builder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        Builder builder = new Builder();
        $jacocoInit[1] = true;
        return builder;
    }

    /**
     * The modules are stored exactly as passed. Because build() is the only caller, none of them
     * can be null here.
     */
    private UserComponent(AuthNetworkModule authNetworkModule, UserModule userModule2, AuthEnvironmentModule authEnvironmentModule) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        this.userModule = userModule2;
        this.authModule = authEnvironmentModule;
        this.networkModule = authNetworkModule;
        constructorProbes[0] = true;
        $jacocoInit[23] = true;
    }

    /**
     * Builds the storages first, then the token, profile, company and logout services, and passes
     * all six to UserRepo in that order. Nothing is cached: one call runs microServiceProvider() 5
     * times and authEndpoints() 9 times (4 directly and 5 through the providers), so the
     * properties asset is read 9 times.
     */
    public final UserRepo userRepository() {
        boolean[] $jacocoInit = $jacocoInit();

        // Each factory's flag array is read from a shared static field. It is fetched and stored
        // only while that field is null, so only the first repository pays for the lookup.
        boolean[] userStorageProbes = ModuleFactoryProbes.userStorageProbes;
        if (userStorageProbes == null) {
            userStorageProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(5753935396969399392L,
                    "com/am/shared/user/di/modules/UserModule_ProvideUserStorageFactory", 5);
            ModuleFactoryProbes.userStorageProbes = userStorageProbes;
        }
        boolean[] userStorageModuleProbes = UserModule.$jacocoInit();
        // UserStorage is the one piece that does not come from a module's context; it wraps the
        // PersistenceStorage.INSTANCE singleton.
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        UserStorage userStorage = new UserStorage(persistenceStorage);
        userStorageModuleProbes[2] = true;
        userStorageProbes[3] = true;

        UserModule loginPrefModule = this.userModule;
        boolean[] loginPrefStorageProbes = ModuleFactoryProbes.loginPrefStorageProbes;
        if (loginPrefStorageProbes == null) {
            loginPrefStorageProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-3590289569038841033L,
                    "com/am/shared/user/di/modules/UserModule_ProvideLoginPrefStorageFactory", 5);
            ModuleFactoryProbes.loginPrefStorageProbes = loginPrefStorageProbes;
        }
        boolean[] loginPrefModuleProbes = UserModule.$jacocoInit();
        // Taken from the user module, not the auth or network module, so LoginPrefStorage follows
        // whatever context the user module was given.
        Context context = loginPrefModule.context;
        LoginPrefStorage loginPrefStorage = new LoginPrefStorage(context);
        loginPrefModuleProbes[3] = true;
        loginPrefStorageProbes[3] = true;

        boolean[] tokenServiceRootProbes = $jacocoInit();
        boolean[] tokenApiRootProbes = $jacocoInit();
        // Each service gets its own MicroServiceProvider, and so its own NetworkConfig, instead of
        // sharing one.
        MicroServiceProvider tokenApiProvider = microServiceProvider();
        boolean[] tokenApiProbes = UserModuleFactoryProbes.tokenApiProbes;
        if (tokenApiProbes == null) {
            tokenApiProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2105962057432434549L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesTokenApiFactory", 5);
            UserModuleFactoryProbes.tokenApiProbes = tokenApiProbes;
        }
        boolean[] tokenApiModuleProbes = UserModule.$jacocoInit();
        tokenApiModuleProbes[6] = true;
        // The provider turns the TokenApi interface into an implementation; the same createService
        // pattern is used below for the profile, company and logout APIs.
        TokenApi tokenApi = tokenApiProvider.createService(TokenApi.class);
        tokenApiModuleProbes[7] = true;
        tokenApiProbes[3] = true;
        tokenApiRootProbes[6] = true;
        AuthApiEndpoints tokenEndpoints = authEndpoints();
        MicroServiceProvider tokenServiceProvider = microServiceProvider();
        boolean[] tokenServiceProbes = UserModuleFactoryProbes.tokenServiceProbes;
        if (tokenServiceProbes == null) {
            tokenServiceProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(4069465254387767474L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesTokenServiceFactory", 5);
            UserModuleFactoryProbes.tokenServiceProbes = tokenServiceProbes;
        }
        boolean[] tokenServiceModuleProbes = UserModule.$jacocoInit();
        tokenServiceModuleProbes[4] = true;
        // TokenService is the only service given a whole AuthApiEndpoints and a provider rather
        // than a single URL string, and that provider is a second one, separate from the one that
        // made tokenApi.
        TokenService provideTokenService = new TokenService(tokenApi, tokenEndpoints, tokenServiceProvider);
        tokenServiceModuleProbes[5] = true;
        tokenServiceProbes[3] = true;
        tokenServiceRootProbes[7] = true;

        boolean[] profileServiceRootProbes = $jacocoInit();
        boolean[] profileApiRootProbes = $jacocoInit();
        MicroServiceProvider profileApiProvider = microServiceProvider();
        boolean[] userProfileApiProbes = UserModuleFactoryProbes.userProfileApiProbes;
        if (userProfileApiProbes == null) {
            userProfileApiProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-201246873470398368L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesUserProfileApiFactory", 5);
            UserModuleFactoryProbes.userProfileApiProbes = userProfileApiProbes;
        }
        boolean[] profileApiModuleProbes = UserModule.$jacocoInit();
        profileApiModuleProbes[10] = true;
        UserProfileApi userProfileApi = profileApiProvider.createService(UserProfileApi.class);
        profileApiModuleProbes[11] = true;
        userProfileApiProbes[3] = true;
        profileApiRootProbes[8] = true;
        AuthApiEndpoints profileEndpoints = authEndpoints();
        boolean[] userProfileServiceProbes = UserModuleFactoryProbes.userProfileServiceProbes;
        if (userProfileServiceProbes == null) {
            userProfileServiceProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-7362410373487948678L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesUserProfileServiceFactory", 5);
            UserModuleFactoryProbes.userProfileServiceProbes = userProfileServiceProbes;
        }
        boolean[] profileServiceModuleProbes = UserModule.$jacocoInit();
        profileServiceModuleProbes[8] = true;
        boolean[] profileEndpointsProbes = AuthApiEndpoints.$jacocoInit();
        // userProfileUrl is already a full URL, built in authEndpoints() as the user-management
        // base plus the profile end point, so it is passed on unchanged.
        String userProfileUrl = profileEndpoints.userProfileUrl;
        profileEndpointsProbes[12] = true;
        UserProfileService provideUserProfileService = new UserProfileService(userProfileApi, userProfileUrl);
        profileServiceModuleProbes[9] = true;
        userProfileServiceProbes[3] = true;
        profileServiceRootProbes[9] = true;

        boolean[] companyServiceRootProbes = $jacocoInit();
        boolean[] companyApiRootProbes = $jacocoInit();
        MicroServiceProvider companyApiProvider = microServiceProvider();
        boolean[] companyApiProbes = ModuleFactoryProbes.companyApiProbes;
        if (companyApiProbes == null) {
            companyApiProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(5977465384391422372L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesCompanyApiFactory", 5);
            ModuleFactoryProbes.companyApiProbes = companyApiProbes;
        }
        boolean[] companyApiModuleProbes = UserModule.$jacocoInit();
        companyApiModuleProbes[12] = true;
        CompanyApi companyApi = companyApiProvider.createService(CompanyApi.class);
        companyApiModuleProbes[13] = true;
        companyApiProbes[3] = true;
        companyApiRootProbes[10] = true;
        AuthApiEndpoints companyEndpoints = authEndpoints();
        boolean[] companyServiceContractProbes = UserModuleFactoryProbes.companyServiceContractProbes;
        if (companyServiceContractProbes == null) {
            companyServiceContractProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(4107226158077603843L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesCompanyServiceContractFactory", 5);
            UserModuleFactoryProbes.companyServiceContractProbes = companyServiceContractProbes;
        }
        boolean[] companyServiceModuleProbes = UserModule.$jacocoInit();
        companyServiceModuleProbes[14] = true;
        boolean[] companyEndpointsProbes = AuthApiEndpoints.$jacocoInit();
        // Like the profile URL, companyUrl arrives already prefixed with the user-management base.
        String companyUrl = companyEndpoints.companyUrl;
        companyEndpointsProbes[10] = true;
        CompanyService provideCompanyServiceContract = new CompanyService(companyApi, companyUrl);
        companyServiceModuleProbes[15] = true;
        companyServiceContractProbes[3] = true;
        companyServiceRootProbes[11] = true;

        boolean[] logoutServiceRootProbes = $jacocoInit();
        boolean[] logoutApiRootProbes = $jacocoInit();
        MicroServiceProvider logoutApiProvider = microServiceProvider();
        boolean[] logoutApiProbes = UserModuleFactoryProbes.logoutApiProbes;
        if (logoutApiProbes == null) {
            logoutApiProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(6088601120442608853L,
                    "com/am/shared/user/di/modules/UserModule_ProvidesLogoutApiFactory", 5);
            UserModuleFactoryProbes.logoutApiProbes = logoutApiProbes;
        }
        boolean[] logoutApiModuleProbes = UserModule.$jacocoInit();
        logoutApiModuleProbes[16] = true;
        LogoutApi logoutApi = logoutApiProvider.createService(LogoutApi.class);
        logoutApiModuleProbes[17] = true;
        logoutApiProbes[3] = true;
        logoutApiRootProbes[12] = true;
        AuthApiEndpoints logoutEndpoints = authEndpoints();
        boolean[] logoutServiceProbes = ModuleFactoryProbes.logoutServiceProbes;
        if (logoutServiceProbes == null) {
            logoutServiceProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-2208130050005143381L,
                    "com/am/shared/user/di/modules/UserModule_ProvideLogoutServiceFactory", 5);
            ModuleFactoryProbes.logoutServiceProbes = logoutServiceProbes;
        }
        boolean[] logoutServiceModuleProbes = UserModule.$jacocoInit();
        logoutServiceModuleProbes[18] = true;
        boolean[] baseUrlProbes = AuthApiEndpoints.$jacocoInit();
        String authBaseUrl = logoutEndpoints.loginUrl;
        baseUrlProbes[2] = true;
        boolean[] logoutEndPointProbes = AuthApiEndpoints.$jacocoInit();
        String logoutEndPoint = logoutEndpoints.logoutEndPoint;
        logoutEndPointProbes[6] = true;
        // Logout is the only URL joined here rather than in authEndpoints(). For example, a
        // loginUrl of B and a logoutEndPoint of /x give B/x. If the key was missing, the end point
        // is the default value from AuthEndPointConfig and the result is B followed by that
        // default.
        String logoutUrl = authBaseUrl + logoutEndPoint;
        LogoutService provideLogoutService = new LogoutService(logoutApi, logoutUrl);
        logoutServiceModuleProbes[19] = true;
        logoutServiceProbes[3] = true;
        logoutServiceRootProbes[13] = true;

        boolean[] userRepoProbes = ModuleFactoryProbes.userRepoProbes;
        if (userRepoProbes == null) {
            userRepoProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4577494263393608437L, "com/am/shared/user/di/modules/UserModule_ProvideUserRepoFactory",
                    5);
            ModuleFactoryProbes.userRepoProbes = userRepoProbes;
        }
        boolean[] userRepoModuleProbes = UserModule.$jacocoInit();
        userRepoModuleProbes[0] = true;
        // The argument order must match the UserRepo constructor: user storage, login prefs,
        // token, profile, company, logout.
        UserRepo provideUserRepo = new UserRepo(userStorage, loginPrefStorage, provideTokenService, provideUserProfileService, provideCompanyServiceContract, provideLogoutService);
        userRepoModuleProbes[1] = true;
        userRepoProbes[3] = true;
        $jacocoInit[14] = true;
        return provideUserRepo;
    }

    /**
     * Rebuilds the endpoint set from scratch on each call. It makes an EnvironmentConfig from the
     * auth module's context, wraps it with that context in an AuthEndPointConfig, reads that
     * config's properties asset, and joins each end point it finds onto the environment's
     * user-management URL.
     */
    public final AuthApiEndpoints authEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] endPointConfigProbes = $jacocoInit();
        AuthEnvironmentModule authEnvironmentModule = this.authModule;

        boolean[] environmentConfigProbes = ModuleFactoryProbes.environmentConfigProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(5070147045994435063L,
                    "com/am/shared/user/di/modules/AuthEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ModuleFactoryProbes.environmentConfigProbes = environmentConfigProbes;
        }
        boolean[] environmentModuleProbes = AuthEnvironmentModule.$jacocoInit();
        Context environmentContext = authEnvironmentModule.context;
        // This instance lives only as long as the AuthEndPointConfig below, which reads the
        // environment attributes from it.
        EnvironmentConfig provideEnvironmentConfig = new EnvironmentConfig(environmentContext);
        environmentModuleProbes[2] = true;
        environmentConfigProbes[3] = true;

        boolean[] authConfigProbes = ModuleFactoryProbes.authConfigProbes;
        if (authConfigProbes == null) {
            authConfigProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(4414926067233346563L,
                    "com/am/shared/user/di/modules/AuthEnvironmentModule_ProvidesAuthConfigFactory", 5);
            ModuleFactoryProbes.authConfigProbes = authConfigProbes;
        }
        boolean[] authConfigModuleProbes = AuthEnvironmentModule.$jacocoInit();
        authConfigModuleProbes[0] = true;
        Context authConfigContext = authEnvironmentModule.context;
        AuthEndPointConfig provideAuthEndPoints = new AuthEndPointConfig(authConfigContext, provideEnvironmentConfig);
        authConfigModuleProbes[1] = true;
        authConfigProbes[3] = true;
        endPointConfigProbes[2] = true;

        boolean[] authParamProbes = ModuleFactoryProbes.authParamProbes;
        if (authParamProbes == null) {
            authParamProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5339274785643097111L,
                    "com/am/shared/user/di/modules/AuthEnvironmentModule_ProvidesAuthParamFactory", 5);
            ModuleFactoryProbes.authParamProbes = authParamProbes;
        }
        boolean[] authParamModuleProbes = AuthEnvironmentModule.$jacocoInit();
        authParamModuleProbes[3] = true;
        boolean[] endPointProbes = AuthEndPointConfig.$jacocoInit();
        boolean[] propertiesProbes = AuthEndPointConfig.$jacocoInit();
        // A new Properties is made per call, so keys loaded on an earlier call never carry over.
        Properties properties = new Properties();
        try {
            propertiesProbes[17] = true;
            propertiesProbes[18] = true;
            // Opens the asset named by the config's fileName through the context's AssetManager.
            // Try-with-resources closes the stream even if load fails.
            try (InputStream stream = provideAuthEndPoints.context.getAssets().open(provideAuthEndPoints.fileName)) {
                properties.load(stream);
            }
            propertiesProbes[19] = true;
        } catch (IOException e) {
            propertiesProbes[20] = true;
            propertiesProbes[21] = true;
        }
        propertiesProbes[22] = true;
        endPointProbes[0] = true;
        EnvironmentAttributes environment = provideAuthEndPoints.environmentConfig.getEnvironmentAttributes();
        // emptyValue is the fallback used for any end point that is not reached below.
        String defaultEndPoint = provideAuthEndPoints.emptyValue;
        String tokenEndPoint = defaultEndPoint;
        String refreshTokenEndPoint = defaultEndPoint;
        String logoutEndPoint = defaultEndPoint;
        String companyEndPoint = defaultEndPoint;
        String userProfileEndPoint = defaultEndPoint;
        // The first missing key leaves it and every later end point at the default value
        try {
            endPointProbes[1] = true;
            endPointProbes[2] = true;
            // A missing key makes getProperty return null, and requireNonNull turns that into a
            // NullPointerException, which the catch below handles. The keys are read in a fixed
            // order: token, refresh token, logout, company, profile. For example, if only the
            // logout key is absent, token and refresh token get their file values while logout,
            // company and profile stay at the default.
            tokenEndPoint = Objects.requireNonNull(properties.getProperty(provideAuthEndPoints.tokenEndPoint),
                    "getProperty(tokenEndPoint)");
            endPointProbes[3] = true;
            refreshTokenEndPoint = Objects.requireNonNull(properties.getProperty(provideAuthEndPoints.refreshTokenEndPoint),
                    "getProperty(refreshTokenEndPoint)");
            endPointProbes[4] = true;
            logoutEndPoint = Objects.requireNonNull(properties.getProperty(provideAuthEndPoints.logoutEndPoint),
                    "getProperty(logoutEndPoint)");
            endPointProbes[5] = true;
            companyEndPoint = Objects.requireNonNull(properties.getProperty(provideAuthEndPoints.companyEndPoint),
                    "getProperty(companyEndPoint)");
            endPointProbes[6] = true;
            userProfileEndPoint = Objects.requireNonNull(properties.getProperty(provideAuthEndPoints.userProfileEndPoint),
                    "getProperty(userProfileEndPoint)");
            endPointProbes[7] = true;
        } catch (Exception e) {
            endPointProbes[8] = true;
            endPointProbes[9] = true;
        }
        boolean production = environment.getDebugOn();
        endPointProbes[10] = true;
        // The raw user-management URL, with no end point appended, becomes the endpoints' base
        // used by NetworkConfig and the logout URL.
        String authBaseUrl = environment.getUserMgmtUrl();
        endPointProbes[11] = true;
        // getUserMgmtUrl() is called again for each URL rather than reusing authBaseUrl. For
        // example, a base U and a token end point /t give U/t, and a missing key gives U followed
        // by the default.
        String tokenUrl = environment.getUserMgmtUrl() + tokenEndPoint;
        endPointProbes[12] = true;
        String refreshTokenUrl = environment.getUserMgmtUrl() + refreshTokenEndPoint;
        endPointProbes[13] = true;
        String companyUrl = environment.getUserMgmtUrl() + companyEndPoint;
        endPointProbes[14] = true;
        String userProfileUrl = environment.getUserMgmtUrl() + userProfileEndPoint;
        endPointProbes[15] = true;
        // logoutEndPoint is passed as the bare end point with no base joined on; userRepository()
        // joins it onto loginUrl later.
        AuthApiEndpoints providesAuthParam = new AuthApiEndpoints(production, authBaseUrl, tokenUrl, logoutEndPoint,
                refreshTokenUrl, companyUrl, userProfileUrl);
        endPointProbes[16] = true;
        authParamModuleProbes[4] = true;
        authParamProbes[3] = true;
        $jacocoInit[3] = true;
        return providesAuthParam;
    }

    /**
     * Builds a new NetworkConfig and a MicroServiceProvider over it on every call, which costs one
     * full authEndpoints() run, including the asset read, each time.
     */
    public final MicroServiceProvider microServiceProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] networkConfigRootProbes = $jacocoInit();
        AuthNetworkModule authNetworkModule = this.networkModule;
        // This call is made only to get loginUrl, which becomes the network base URL.
        AuthApiEndpoints authApiEndpoints = authEndpoints();
        boolean[] networkConfigProbes = ModuleFactoryProbes.networkConfigProbes;
        if (networkConfigProbes == null) {
            networkConfigProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(6579885443767565710L,
                    "com/am/shared/user/di/modules/AuthNetworkModule_ProvidesNetworkConfigFactory", 5);
            ModuleFactoryProbes.networkConfigProbes = networkConfigProbes;
        }
        boolean[] networkConfigModuleProbes = AuthNetworkModule.$jacocoInit();
        networkConfigModuleProbes[2] = true;
        Context context = authNetworkModule.context;
        boolean[] endpointsProbes = AuthApiEndpoints.$jacocoInit();
        String authBaseUrl = authApiEndpoints.loginUrl;
        endpointsProbes[2] = true;
        // The network module's context and the endpoints' loginUrl fill the first two arguments;
        // the other two are always null and false.
        NetworkConfig provideNetworkConfig = new NetworkConfig(context, authBaseUrl, null, false);
        networkConfigModuleProbes[3] = true;
        networkConfigProbes[3] = true;
        networkConfigRootProbes[4] = true;
        boolean[] microServiceProviderProbes = ModuleFactoryProbes.microServiceProviderProbes;
        if (microServiceProviderProbes == null) {
            microServiceProviderProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(1121351616441138768L,
                    "com/am/shared/user/di/modules/AuthNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            ModuleFactoryProbes.microServiceProviderProbes = microServiceProviderProbes;
        }
        boolean[] providerModuleProbes = AuthNetworkModule.$jacocoInit();
        providerModuleProbes[0] = true;
        // The provider wraps this one config, so every API it creates uses the loginUrl read just
        // above.
        MicroServiceProvider provideMicroServiceProvider = new MicroServiceProvider(provideNetworkConfig);
        providerModuleProbes[1] = true;
        microServiceProviderProbes[3] = true;
        $jacocoInit[5] = true;
        return provideMicroServiceProvider;
    }
}
