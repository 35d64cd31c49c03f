/*
 * Builds the tag feature's objects step by step and caches none of them, so each getter creates a
 * fresh chain on every call. The environment module's context feeds EnvironmentConfig and
 * TagEndpointsConfig, and an asset properties file read through them gives the TagApiEndpoints
 * URLs. Those URLs feed NetworkConfig and MicroServiceProvider, which yields the TagOnBoardedApi
 * behind the service, repository and interactor. The Builder must be given the view model,
 * environment and network modules before build, while the model and domain modules fall back to
 * new instances. Every step also marks JaCoCo coverage probes held in lazily fetched static
 * arrays.
 */
package app.tags.di;

import android.content.Context;

import app.tags.TagModuleProbes;

import app.tags.di.modules.TagDomainModule;

import app.tags.di.modules.TagEnvironmentModule;

import app.tags.di.modules.TagModelModule;

import app.tags.di.modules.TagNetworkModule;

import app.tags.di.modules.TagProviders;

import app.tags.di.modules.TagViewModelModule;

import app.tag.redirect.data.TagRedirectionRepositoryImpl;

import assettype.domain.AssetTypeInteractor;

import com.am.feature.tags.presentation.smart.view.TagActivationDeactivationActivity;

import com.am.feature.tags.presentation.smart.view.TagFeedbackActivity;

import com.am.feature.tags.presentation.smart.view.SmartTagOptionsSelectionActivity;

import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity;

import feature.tags.domain.TagOnBoardedInteractor;

import feature.tags.domain.TagOnBoardedUseCase;

import feature.tags.endpoints.TagApiEndpoints;

import feature.tags.endpoints.TagEndpointsConfig;

import tags.model.repo.TagOnBoardedRepository;

import tags.model.service.TagOnBoardedApi;

import tags.model.service.TagOnBoardedService;

import kotlin.jvm.internal.Intrinsics;

import app.config.EnvironmentAttributes;

import app.config.EnvironmentConfig;

import h.b.c.a0.provider.UserProviderApi;

import app.network.MicroServiceProvider;

import network.config.NetworkConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Objects;

import java.util.Properties;

/**
 * Holds the five modules fixed at construction; the module fields are final, so a different module
 * set needs a new Builder and a new component.
 */
public final class DaggerTagComponent implements TagDependencies {
    /**
     * Coverage probe array of this class, with 34 entries fetched by $jacocoInit; the highest
     * index written below is 33, in the constructor.
     */
    public static transient boolean[] $jacocoData;
    public final TagDomainModule tagDomainModule;
    /**
     * Supplies the Context from which the environment config, the endpoints config and the asset
     * type interactor are all built.
     */
    public final TagEnvironmentModule tagEnvironmentModule;
    public final TagModelModule tagModelModule;
    /**
     * Supplies the Context for NetworkConfig and is passed whole to
     * TagProviders.providesUserProvider.
     */
    public final TagNetworkModule tagNetworkModule;
    /**
     * Holds the TagViewModelModule, which the constructor assigns from its first parameter.
     */
    public final TagViewModelModule tagModule;

    /**
     * Collects modules through setters that return the builder for chaining; each short setter
     * such as tagNetworkModule delegates to its set-prefixed twin, and nothing is checked until
     * build.
     */
    public static final class Builder {
        /**
         * Separate 16-entry probe array of the builder: the setters use indices 1 to 5, build uses
         * 6 to 14, and the constructor uses 0 and 15.
         */
        public static transient boolean[] $jacocoData;
        public TagDomainModule tagDomainModule;
        public TagEnvironmentModule tagEnvironmentModule;
        public TagViewModelModule tagModule;
        public TagModelModule tagModelModule;
        public TagNetworkModule tagNetworkModule;

        /**
         * The access argument is not read, and builder() passes null for it; both locals refer to
         * the same cached array, so the two writes mark entries 0 and 15 of one array.
         */
        public Builder(DaggerTagComponentAccess access) {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] $jacocoInit2 = $jacocoInit();
            $jacocoInit2[0] = true;
            $jacocoInit[15] = true;
        }

        public DaggerTagComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // Checked first, so a missing view model module fails build before any default module
            // is created; Dagger's checkBuilderRequirement throws IllegalStateException when the
            // value is null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.tagModule, TagViewModelModule.class);
            // A null model module is replaced by a default instance, so callers may skip this
            // setter; the domain module below follows the same rule.
            if (this.tagModelModule != null) {
                $jacocoInit[6] = true;
            } else {
                $jacocoInit[7] = true;
                this.tagModelModule = new TagModelModule();
                $jacocoInit[8] = true;
            }
            if (this.tagDomainModule != null) {
                $jacocoInit[9] = true;
            } else {
                $jacocoInit[10] = true;
                this.tagDomainModule = new TagDomainModule();
                $jacocoInit[11] = true;
            }
            // The environment and network modules have no defaults because both carry the Context
            // that the providers read, so leaving either one unset fails here.
            dagger.internal.Preconditions.checkBuilderRequirement(this.tagEnvironmentModule, TagEnvironmentModule.class);
            $jacocoInit[12] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.tagNetworkModule, TagNetworkModule.class);
            $jacocoInit[13] = true;
            // The trailing null fills the access parameter, which the constructor ignores; the
            // component keeps the module references the builder holds at this moment.
            DaggerTagComponent daggerTagComponent = new DaggerTagComponent(this.tagModule, this.tagModelModule, this.tagDomainModule, this.tagEnvironmentModule, this.tagNetworkModule, null);
            $jacocoInit[14] = true;
            return daggerTagComponent;
        }

        /**
         * Same effect as setTagModule, including accepting null, which build then rejects.
         */
        public Builder tagViewModelModule(TagViewModelModule tagViewModelModule) {
            return setTagModule(tagViewModelModule);
        }

        /**
         * Passing null here is allowed, and build then creates a default TagModelModule.
         */
        public Builder tagModelModule(TagModelModule tagModelModule) {
            return setTagModelModule(tagModelModule);
        }

        public Builder tagDomainModule(TagDomainModule tagDomainModule) {
            return setTagDomainModule(tagDomainModule);
        }

        public Builder tagEnvironmentModule(TagEnvironmentModule tagEnvironmentModule) {
            return setTagEnvironmentModule(tagEnvironmentModule);
        }

        public Builder tagNetworkModule(TagNetworkModule tagNetworkModule) {
            return setTagNetworkModule(tagNetworkModule);
        }

        /**
         * Stores the reference as given, with no null check, and marks probe 1.
         */
        public Builder setTagModule(TagViewModelModule tagModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tagModule = tagModule;
            $jacocoInit[1] = true;
            return this;
        }

        public Builder setTagModelModule(TagModelModule tagModelModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tagModelModule = tagModelModule;
            $jacocoInit[2] = true;
            return this;
        }

        public Builder setTagDomainModule(TagDomainModule tagDomainModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tagDomainModule = tagDomainModule;
            $jacocoInit[3] = true;
            return this;
        }

        public Builder setTagEnvironmentModule(TagEnvironmentModule tagEnvironmentModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tagEnvironmentModule = tagEnvironmentModule;
            $jacocoInit[4] = true;
            return this;
        }

        public Builder setTagNetworkModule(TagNetworkModule tagNetworkModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.tagNetworkModule = tagNetworkModule;
            $jacocoInit[5] = true;
            return this;
        }

        // Lazily fetches the coverage probe array of the builder.
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // Returns the 16-entry array for this id and class name and caches it in
                // $jacocoData, so later calls skip the lookup.
                probes = Offline.getProbes(-175396790348747266L, "com/am/feature/tags/di/DaggerTagComponent$Builder", 16);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Entry point that returns a fresh Builder with every module unset and marks probe 1 of the
     * component array.
     */
    public static Builder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        Builder builder = new Builder(null);
        $jacocoInit[1] = true;
        return builder;
    }

    /**
     * Only stores the module references; nothing is built until a getter or an inject method runs,
     * and the access argument is not read.
     */
    public DaggerTagComponent(TagViewModelModule tagModuleParam, TagModelModule tagModelModuleParam, TagDomainModule tagDomainModuleParam, TagEnvironmentModule tagEnvironmentModuleParam, TagNetworkModule tagNetworkModuleParam, DaggerTagComponentAccess access) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] $jacocoInit2 = $jacocoInit();
        this.tagModelModule = tagModelModuleParam;
        this.tagEnvironmentModule = tagEnvironmentModuleParam;
        this.tagNetworkModule = tagNetworkModuleParam;
        this.tagDomainModule = tagDomainModuleParam;
        this.tagModule = tagModuleParam;
        $jacocoInit2[0] = true;
        $jacocoInit[33] = true;
    }

    /**
     * The activation screen has no injected members.
     */
    public void inject(TagActivationDeactivationActivity activity) {
    }

    /**
     * The feedback screen has no injected members.
     */
    public void inject(TagFeedbackActivity activity) {
    }

    /**
     * The smart tag options screen has no injected members.
     */
    public void inject(SmartTagOptionsSelectionActivity activity) {
    }

    /**
     * Sets the redirection repository, built on the asset type interactor and a new on-boarding
     * interactor.
     */
    public void injectInTagRedirectionActivity(TagRedirectionActivity activity) {
        // A new AssetTypeInteractor and a new on-boarding chain are built on every call from the
        // environment module's context, so no two activities share these instances.
        AssetTypeInteractor assetTypeInteractor = new AssetTypeInteractor(this.tagEnvironmentModule.context);
        // The field named tagRedirectionViewModel receives a TagRedirectionRepositoryImpl;
        // building its interactor reads the endpoints properties twice, once through
        // provideMicroServiceProvider and once directly.
        activity.tagRedirectionViewModel = new TagRedirectionRepositoryImpl(assetTypeInteractor, getTagOnBoardingInteractor());
    }

    /**
     * Builds a NetworkConfig from the network module's context and the on-boarding URL, then wraps
     * it in a MicroServiceProvider; both locals refer to the same network module field, one for
     * each step.
     */
    public final MicroServiceProvider provideMicroServiceProvider() {
        boolean[] $jacocoInit = $jacocoInit();
        TagNetworkModule tagNetworkModule = this.tagNetworkModule;
        boolean[] $jacocoInit2 = $jacocoInit();
        TagNetworkModule tagNetworkModule2 = this.tagNetworkModule;
        // Reads the asset properties again, so the URL given to NetworkConfig is the full
        // on-boarding URL, that is the active tracking URL followed by the on-boarding path.
        TagApiEndpoints provideTagApiEndpoints = getTagApiEndpoints();
        // Probe array shared through TagProviders: it is fetched once with 5 entries and reused by
        // every later call, and entry 3 records that this step ran.
        boolean[] $jacocoInit3 = TagProviders.networkConfigProbes;
        if ($jacocoInit3 == null) {
            $jacocoInit3 = Offline.getProbes(6471641876333762398L, "com/am/feature/tags/di/modules/TagNetworkModule_ProvidesNetworkConfigFactory", 5);
            TagProviders.networkConfigProbes = $jacocoInit3;
        }
        // Cannot fail after build, which rejects a null network module, but a component made
        // through the public constructor with a null module throws NullPointerException here.
        Objects.requireNonNull(tagNetworkModule2);
        boolean[] $jacocoInit4 = TagNetworkModule.coverageProbes();
        // Kotlin's parameter check fails when the endpoints are null and names tagApiEndpoints in
        // its message.
        Intrinsics.checkNotNullParameter(provideTagApiEndpoints, "tagApiEndpoints");
        $jacocoInit4[2] = true;
        // Only the on-boarding URL is passed on; the sensor tags URL in the same endpoints object
        // does not reach the network config.
        NetworkConfig networkConfig = new NetworkConfig(tagNetworkModule2.context, provideTagApiEndpoints.getOnBoardingEndpoint(), null, false);
        $jacocoInit4[3] = true;
        $jacocoInit3[3] = true;
        $jacocoInit2[9] = true;
        boolean[] $jacocoInit5 = TagProviders.microServiceProviderProbes;
        if ($jacocoInit5 == null) {
            $jacocoInit5 = Offline.getProbes(4692231527780108772L, "com/am/feature/tags/di/modules/TagNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            TagProviders.microServiceProviderProbes = $jacocoInit5;
        }
        Objects.requireNonNull(tagNetworkModule);
        boolean[] $jacocoInit6 = TagNetworkModule.coverageProbes();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        $jacocoInit6[0] = true;
        // Each call yields a new MicroServiceProvider instance; the component does not cache a
        // provider.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        $jacocoInit6[1] = true;
        $jacocoInit5[3] = true;
        $jacocoInit[10] = true;
        return microServiceProvider;
    }

    /**
     * Derives both API URLs by chaining EnvironmentConfig, TagEndpointsConfig and a Properties
     * file from the app assets, marking the probes of three provider steps on the way; both module
     * locals refer to the environment module field.
     */
    public final TagApiEndpoints getTagApiEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        TagEnvironmentModule tagEnvironmentModule = this.tagEnvironmentModule;
        boolean[] $jacocoInit2 = $jacocoInit();
        TagEnvironmentModule tagEnvironmentModule2 = this.tagEnvironmentModule;
        boolean[] $jacocoInit3 = TagModuleProbes.environmentConfigProbes;
        if ($jacocoInit3 == null) {
            $jacocoInit3 = Offline.getProbes(-2595543535561759417L, "com/am/feature/tags/di/modules/TagEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            TagModuleProbes.environmentConfigProbes = $jacocoInit3;
        }
        Objects.requireNonNull(tagEnvironmentModule2);
        boolean[] $jacocoInit4 = TagEnvironmentModule.coverageProbes();
        Context context = tagEnvironmentModule2.context;
        // A new EnvironmentConfig is made on each call from the same context that later opens the
        // assets.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        $jacocoInit4[2] = true;
        $jacocoInit3[3] = true;
        boolean[] $jacocoInit5 = TagModuleProbes.tagEndpointsConfigProbes;
        if ($jacocoInit5 == null) {
            $jacocoInit5 = Offline.getProbes(-8252657127657026261L, "com/am/feature/tags/di/modules/TagEnvironmentModule_ProvidesTagEndpointsConfigFactory", 5);
            TagModuleProbes.tagEndpointsConfigProbes = $jacocoInit5;
        }
        boolean[] $jacocoInit6 = TagEnvironmentModule.coverageProbes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        $jacocoInit6[0] = true;
        Context configContext = tagEnvironmentModule2.context;
        // The endpoints config gets the context for asset access and the environment config for
        // the base URL; its file name, key names and default value are read from its fields below.
        TagEndpointsConfig provideTagEndpointsConfig = new TagEndpointsConfig(configContext, environmentConfig);
        $jacocoInit6[1] = true;
        $jacocoInit5[3] = true;
        $jacocoInit2[7] = true;
        boolean[] $jacocoInit7 = TagModuleProbes.tagApiEndpointsProbes;
        if ($jacocoInit7 == null) {
            $jacocoInit7 = Offline.getProbes(8752360462914003631L, "com/am/feature/tags/di/modules/TagEnvironmentModule_ProvidesTagApiEndpointsFactory", 5);
            TagModuleProbes.tagApiEndpointsProbes = $jacocoInit7;
        }
        // Same non-null rule as the environment module check above, which build guarantees.
        Objects.requireNonNull(tagEnvironmentModule);
        boolean[] $jacocoInit8 = TagEnvironmentModule.coverageProbes();
        Intrinsics.checkNotNullParameter(provideTagEndpointsConfig, "tagEndpointsConfig");
        $jacocoInit8[3] = true;
        boolean[] $jacocoInit9 = TagEndpointsConfig.coverageProbes();
        boolean[] $jacocoInit10 = TagEndpointsConfig.coverageProbes();
        // Local to this call, so the properties are read again on every call rather than cached.
        Properties properties = new Properties();
        // A missing or unreadable endpoints file leaves the properties empty.
        try {
            $jacocoInit10[11] = true;
            $jacocoInit10[12] = true;
            // try-with-resources closes the asset stream even when load throws; a load that fails
            // partway may leave the entries already parsed in properties.
            try (InputStream stream = provideTagEndpointsConfig.context.getAssets().open(provideTagEndpointsConfig.propertiesFileName)) {
                properties.load(stream);
            }
            $jacocoInit10[13] = true;
        } catch (Exception e) {
            $jacocoInit10[14] = true;
            $jacocoInit10[15] = true;
        }
        $jacocoInit10[16] = true;
        $jacocoInit9[0] = true;
        // Read after the file whatever its outcome, because it supplies the tracking base URL and
        // the debug flag.
        EnvironmentAttributes environmentAttributes = provideTagEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Fallback path for a missing key; the sensor path starts at this value and only changes
        // when both keys are found.
        String defaultEndPoint = provideTagEndpointsConfig.defaultValue;
        String onBoardingEndPoint;
        String sensorTagsEndPoint = defaultEndPoint;
        boolean endPointsLoaded = false;
        // The sensor endpoint is only read once the on-boarding endpoint was found;
        // any failure leaves the sensor endpoint at the default value.
        try {
            $jacocoInit9[1] = true;
            $jacocoInit9[2] = true;
            // getProperty returns null for a missing key, which includes every key when the file
            // could not be read.
            onBoardingEndPoint = properties.getProperty(provideTagEndpointsConfig.tagsOnBoardingEndpointKey);
            // A null value throws here, so the outer catch sets the on-boarding path to the
            // default and the sensor key is never read; for example, a file holding only the
            // sensor key gives both paths the default value.
            Intrinsics.checkNotNullExpressionValue(onBoardingEndPoint, "getProperty(KEY_TAGS_ON_BOARDING_END_POINT)");
            try {
                $jacocoInit9[3] = true;
                String sensorProperty = properties.getProperty(provideTagEndpointsConfig.sensorTagsOnBoardingEndpointKey);
                // Throws when the sensor key is missing; the inner catch keeps the on-boarding
                // path already found and leaves sensorTagsEndPoint at the default.
                Intrinsics.checkNotNullExpressionValue(sensorProperty, "getProperty(KEY_SENSOR_TAGS_ON_BOARDING_END_POINT)");
                $jacocoInit9[4] = true;
                sensorTagsEndPoint = sensorProperty;
                endPointsLoaded = true;
            } catch (Exception e2) {
                // keeps the default sensor endpoint
            }
        } catch (Exception e) {
            onBoardingEndPoint = defaultEndPoint;
        }
        // endPointsLoaded is false whenever either key was missing; it only selects which coverage
        // probes are marked and changes no result.
        if (!endPointsLoaded) {
            $jacocoInit9[5] = true;
            $jacocoInit9[6] = true;
        }
        // Plain concatenation with no separator: a tracking URL T and a path P give exactly T
        // followed by P, so any slash between them must come from one of the two values.
        String onBoardingAPIUrl = environmentAttributes.getActiveTrackingUrl() + onBoardingEndPoint;
        $jacocoInit9[7] = true;
        String sensorTagsOnBoardingAPIUrl = environmentAttributes.getActiveTrackingUrl() + sensorTagsEndPoint;
        $jacocoInit9[8] = true;
        // The debug flag comes from the environment attributes, not from the properties file.
        boolean isDebugOn = environmentAttributes.getDebugOn();
        $jacocoInit9[9] = true;
        // Built fresh on each call, so provideMicroServiceProvider and getTagOnBoardingInteractor
        // each get their own instance.
        TagApiEndpoints tagApiEndpoints = new TagApiEndpoints(onBoardingAPIUrl, sensorTagsOnBoardingAPIUrl, isDebugOn);
        $jacocoInit9[10] = true;
        $jacocoInit8[4] = true;
        $jacocoInit7[3] = true;
        $jacocoInit[8] = true;
        return tagApiEndpoints;
    }

    /**
     * Assembles the on-boarding chain of API, service, repository and interactor and returns it
     * typed as the use case; the three model module locals refer to one field and serve the API,
     * service and repository steps.
     */
    public final TagOnBoardedUseCase getTagOnBoardingInteractor() {
        boolean[] $jacocoInit = $jacocoInit();
        TagDomainModule tagDomainModule = this.tagDomainModule;
        boolean[] $jacocoInit2 = $jacocoInit();
        TagModelModule tagModelModule = this.tagModelModule;
        boolean[] $jacocoInit3 = $jacocoInit();
        TagModelModule tagModelModule2 = this.tagModelModule;
        boolean[] $jacocoInit4 = $jacocoInit();
        TagModelModule tagModelModule3 = this.tagModelModule;
        // This call runs getTagApiEndpoints internally, so the properties file is read here and
        // read again for the service below.
        MicroServiceProvider provideMicroServiceProvider = provideMicroServiceProvider();
        boolean[] $jacocoInit5 = TagProviders.tagOnBoardedApiProbes;
        if ($jacocoInit5 == null) {
            $jacocoInit5 = Offline.getProbes(8061614084699255746L, "com/am/feature/tags/di/modules/TagModelModule_ProvidesTagOnBoardedApiFactory", 5);
            TagProviders.tagOnBoardedApiProbes = $jacocoInit5;
        }
        Objects.requireNonNull(tagModelModule3);
        boolean[] $jacocoInit6 = TagModelModule.coverageProbes();
        Intrinsics.checkNotNullParameter(provideMicroServiceProvider, "microServiceProvider");
        $jacocoInit6[19] = true;
        // The API comes from the provider built just above, and a new provider and API are made on
        // each call.
        TagOnBoardedApi tagOnBoardedApi = provideMicroServiceProvider.createService(TagOnBoardedApi.class);
        $jacocoInit6[20] = true;
        $jacocoInit5[3] = true;
        $jacocoInit4[16] = true;
        // A second, separate endpoints object for the service, carrying both the on-boarding and
        // the sensor URLs.
        TagApiEndpoints provideTagApiEndpoints = getTagApiEndpoints();
        // The user provider comes from a TagProviders helper given the network module, not from
        // the model module.
        UserProviderApi providesUserProvider = TagProviders.providesUserProvider(this.tagNetworkModule);
        boolean[] $jacocoInit7 = TagProviders.tagOnBoardedServiceProbes;
        if ($jacocoInit7 == null) {
            $jacocoInit7 = Offline.getProbes(6161431421603785226L, "com/am/feature/tags/di/modules/TagModelModule_ProvideTagOnBoardedServiceContractFactory", 5);
            TagProviders.tagOnBoardedServiceProbes = $jacocoInit7;
        }
        Objects.requireNonNull(tagModelModule2);
        boolean[] $jacocoInit8 = TagModelModule.coverageProbes();
        Intrinsics.checkNotNullParameter(tagOnBoardedApi, "tagOnBoardedApi");
        Intrinsics.checkNotNullParameter(provideTagApiEndpoints, "tagApiEndpoints");
        Intrinsics.checkNotNullParameter(providesUserProvider, "userProvider");
        $jacocoInit8[21] = true;
        // Arguments go in the order user provider, API, endpoints, and each one is null-checked by
        // the Kotlin checks just above.
        TagOnBoardedService tagOnBoardedService = new TagOnBoardedService(providesUserProvider, tagOnBoardedApi, provideTagApiEndpoints);
        $jacocoInit8[22] = true;
        $jacocoInit7[3] = true;
        $jacocoInit3[17] = true;
        boolean[] $jacocoInit9 = TagProviders.tagOnBoardedRepoProbes;
        if ($jacocoInit9 == null) {
            $jacocoInit9 = Offline.getProbes(-4760785703254652387L, "com/am/feature/tags/di/modules/TagModelModule_ProvideTagOnBoardedRepoFactory", 5);
            TagProviders.tagOnBoardedRepoProbes = $jacocoInit9;
        }
        Objects.requireNonNull(tagModelModule);
        boolean[] $jacocoInit10 = TagModelModule.coverageProbes();
        Intrinsics.checkNotNullParameter(tagOnBoardedService, "tagOnBoardedService");
        $jacocoInit10[23] = true;
        // The repository wraps only the service and gets no endpoints or context of its own.
        TagOnBoardedRepository tagOnBoardedRepository = new TagOnBoardedRepository(tagOnBoardedService);
        $jacocoInit10[24] = true;
        $jacocoInit9[3] = true;
        $jacocoInit2[18] = true;
        boolean[] $jacocoInit11 = TagModuleProbes.tagOnBoardedInteractorProbes;
        if ($jacocoInit11 == null) {
            $jacocoInit11 = Offline.getProbes(-1402708419413220267L, "com/am/feature/tags/di/modules/TagDomainModule_ProvideTagOnBoardedInteractorFactory", 5);
            TagModuleProbes.tagOnBoardedInteractorProbes = $jacocoInit11;
        }
        Objects.requireNonNull(tagDomainModule);
        boolean[] $jacocoInit12 = TagDomainModule.coverageProbes();
        Intrinsics.checkNotNullParameter(tagOnBoardedRepository, "tagOnBoardedRepository");
        $jacocoInit12[2] = true;
        // Made through the domain module, which is a new TagDomainModule when the builder was
        // given none.
        TagOnBoardedInteractor tagOnBoardedInteractor = new TagOnBoardedInteractor(tagOnBoardedRepository);
        $jacocoInit12[3] = true;
        $jacocoInit11[3] = true;
        // Marks component probe 19; indices 16 to 19 trace the API, service, repository and
        // interactor steps in that order.
        $jacocoInit[19] = true;
        return tagOnBoardedInteractor;
    }

    // Lazily fetches the coverage probe array of the component.
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The size of 34 bounds every index written above, and a write at 34 or more throws
            // ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(514135425565272362L, "com/am/feature/tags/di/DaggerTagComponent", 34);
            $jacocoData = probes;
        }
        return probes;
    }
}
