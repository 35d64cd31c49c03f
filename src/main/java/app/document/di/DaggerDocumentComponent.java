/*
 * Assembles the document upload graph from three modules collected by the nested Builder, which
 * checks that all three are set. documentApiEndpoints builds an EnvironmentConfig and a
 * DocumentEndPointConfig from the environment module's context and returns that config's API end
 * points; nothing is cached, so each call builds them again. inject makes a single call to it and
 * shares the one resulting end points object between the network setup, the upload service and the
 * interactor. Probe arrays are marked along the way only to record coverage.
 */
package app.document.di;

import com.app.shared.common.di.FactoryProbes;
import app.config.EnvironmentConfig;
import app.document.endpoints.DocumentApiEndpoints;
import app.document.endpoints.DocumentEndPointConfig;
import app.document.domain.DocumentUploadInteractor;
import app.network.MicroServiceProvider;
import document.repository.DocumentUploadRepository;
import document.upload.service.DocumentUploadApi;
import document.upload.service.DocumentUploadService;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import network.config.NetworkConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DaggerDocumentComponent implements DocumentComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Network module: the source of the context for the network config and the user provider in
     * inject.
     */
    public final DocumentNetworkModule dependencies;
    /**
     * Environment module: the source of the context for both configs built in
     * documentApiEndpoints.
     */
    public final DocumentEnvironmentModule documentDependencies;
    public final DocumentDataModule module;

    /**
     * Argument order is data, environment, network, matching the call in Builder.build; the
     * modules are stored without checks.
     */
    public DaggerDocumentComponent(DocumentDataModule documentDataModule, DocumentEnvironmentModule documentEnvironmentModule, DocumentNetworkModule documentNetworkModule) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        this.dependencies = documentNetworkModule;
        this.documentDependencies = documentEnvironmentModule;
        this.module = documentDataModule;
        innerProbes[0] = true;
        $jacocoInit[12] = true;
    }

    public final DocumentApiEndpoints documentApiEndpoints() {
        boolean[] $jacocoInit = $jacocoInit();
        // apiEndpointsModule and configModule are the same environment module, read into two
        // locals.
        DocumentEnvironmentModule apiEndpointsModule = this.documentDependencies;
        boolean[] innerProbes = $jacocoInit();
        DocumentEnvironmentModule configModule = this.documentDependencies;
        // Factory probe arrays are fetched once and kept in shared static fields of FactoryProbes,
        // so every later call reuses them.
        boolean[] environmentConfigFactoryProbes = FactoryProbes.documentEnvironmentConfigProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(1633883272395743113L,
                    "com/am/shared/document/di/DocumentEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            FactoryProbes.documentEnvironmentConfigProbes = environmentConfigFactoryProbes;
        }
        Objects.requireNonNull(configModule);
        boolean[] environmentModuleProbes = DocumentEnvironmentModule.$jacocoInit();
        // A null environment module has already failed in requireNonNull above, before this
        // context read.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(configModule.context);
        environmentModuleProbes[0] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] endpointConfigFactoryProbes = FactoryProbes.documentEndpointConfigProbes;
        if (endpointConfigFactoryProbes == null) {
            endpointConfigFactoryProbes = Offline.getProbes(9022039160913361481L,
                    "com/am/shared/document/di/DocumentEnvironmentModule_ProvideDocumentEndpointConfigFactory", 5);
            FactoryProbes.documentEndpointConfigProbes = endpointConfigFactoryProbes;
        }
        boolean[] endpointConfigModuleProbes = DocumentEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        endpointConfigModuleProbes[1] = true;
        // Built from the same context as the EnvironmentConfig; the end points returned below come
        // from this object.
        DocumentEndPointConfig documentEndPointConfig = new DocumentEndPointConfig(configModule.context, environmentConfig);
        endpointConfigModuleProbes[2] = true;
        endpointConfigFactoryProbes[3] = true;
        innerProbes[2] = true;
        boolean[] apiEndpointsFactoryProbes = FactoryProbes.documentApiEndpointsProbes;
        if (apiEndpointsFactoryProbes == null) {
            apiEndpointsFactoryProbes = Offline.getProbes(7738245679290035701L,
                    "com/am/shared/document/di/DocumentEnvironmentModule_ProvideDocumentApiEndpointsFactory", 5);
            FactoryProbes.documentApiEndpointsProbes = apiEndpointsFactoryProbes;
        }
        Objects.requireNonNull(apiEndpointsModule);
        boolean[] apiEndpointsModuleProbes = DocumentEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(documentEndPointConfig, "documentAPiEndpoints");
        apiEndpointsModuleProbes[3] = true;
        // Whatever getApiEndpoints returns is passed on unchecked, derived from a config built on
        // this call only.
        DocumentApiEndpoints documentApiEndpoints = documentEndPointConfig.getApiEndpoints();
        apiEndpointsModuleProbes[4] = true;
        apiEndpointsFactoryProbes[3] = true;
        $jacocoInit[3] = true;
        return documentApiEndpoints;
    }

    /**
     * Each call gives a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the upload graph anew on each call: the end points, a MicroServiceProvider on the
     * upload end point, the user provider from the network module's context, the service and the
     * repository.
     */
    @Override
    public void inject(DocumentUploadInteractor documentUploadInteractor) {
        // A single call here, so the network config, the service and the interactor's field all
        // get the same end points object.
        DocumentApiEndpoints documentApiEndpoints = documentApiEndpoints();
        // The upload end point read here is read again for the service below; both reads are on
        // the same end points object.
        NetworkConfig networkConfig = new NetworkConfig(this.dependencies.getContext(), documentApiEndpoints.getDocumentUploadEndPoint(), null, false);
        DocumentUploadApi documentUploadApi = new MicroServiceProvider(networkConfig).createService(DocumentUploadApi.class);
        UserProviderApi userProvider = new UserProvider(this.dependencies.getContext());
        DocumentUploadService documentUploadService = new DocumentUploadService(userProvider, documentApiEndpoints.getDocumentUploadEndPoint(), documentUploadApi);
        // Both interactor fields are set directly; the repository wraps the service, and the end
        // points are the same object used above.
        documentUploadInteractor.repositoryContract = new DocumentUploadRepository(documentUploadService);
        documentUploadInteractor.documentApiEndpoints = documentApiEndpoints;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2109518682334217859L, "com/am/shared/document/di/DaggerDocumentComponent", 13);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Collects the three modules; its fields mirror the component's.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public DocumentDataModule module;
        public DocumentEnvironmentModule documentDependencies;
        public DocumentNetworkModule dependencies;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] innerProbes = $jacocoInit();
            innerProbes[0] = true;
            $jacocoInit[10] = true;
        }

        /**
         * Builder setters return this for chaining; each replaces any earlier value, and a null
         * passes through until build checks it.
         */
        public Builder documentDataModule(DocumentDataModule documentDataModule) {
            this.module = documentDataModule;
            return this;
        }

        public Builder documentEnvironmentModule(DocumentEnvironmentModule documentEnvironmentModule) {
            this.documentDependencies = documentEnvironmentModule;
            return this;
        }

        public Builder documentNetworkModule(DocumentNetworkModule documentNetworkModule) {
            this.dependencies = documentNetworkModule;
            return this;
        }

        /**
         * All three modules must be set; the component keeps the module objects themselves.
         */
        public DocumentComponent build() {
            // Checks run in the order data, environment, network, so the first missing module in
            // that order is the one reported.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, DocumentDataModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.documentDependencies, DocumentEnvironmentModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, DocumentNetworkModule.class);
            return new DaggerDocumentComponent(this.module, this.documentDependencies, this.dependencies);
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(4361248788605950995L, "com/am/shared/document/di/DaggerDocumentComponent$Builder", 11);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
