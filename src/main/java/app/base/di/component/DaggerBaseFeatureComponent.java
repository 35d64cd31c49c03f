/*
 * Hand-built injector for the login flow presenter. A Builder collects the one required module.
 * build() checks that the module is set and wraps it in the component. Every inject or getter call
 * then asks that module for the objects it hands out. The module is the only state the component
 * keeps, so builder().featureModule(m).build() must come before any injection. Coverage flags live
 * in static boolean arrays that are fetched lazily from the JaCoCo offline agent.
 */
package app.base.di.component;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import dagger.internal.Preconditions;
import app.exception.ExceptionCallbacks;
import login.flow.LoginFlowPresenter;
import network.connectivity.ConnectivityProvider;

public final class DaggerBaseFeatureComponent implements BaseFeatureComponent {
    public final BaseFeatureModelModule featureModule;
    /**
     * Coverage flags for the whole class, fetched on the first $jacocoInit call and shared by
     * every instance.
     */
    public static transient boolean[] $jacocoData;

    public static final class Builder {
        public BaseFeatureModelModule featureModule;
        public static transient boolean[] $jacocoData;

        /**
         * Returns the cached array, asking the agent for a five-slot array only while the static
         * field is still null.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] newProbes = Offline.getProbes(4663063950863566397L, "com/am/feature/di/DaggerBaseFeatureComponent$Builder", 5);
            $jacocoData = newProbes;
            return newProbes;
        }

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[4] = true;
        }

        /**
         * Stores the module and returns this so calls chain; a second call replaces the first
         * module.
         */
        public final Builder featureModule(BaseFeatureModelModule featureModule) {
            this.featureModule = featureModule;
            return this;
        }

        public final BaseFeatureComponent build() {
            boolean[] probes = $jacocoInit();
            // Stops construction here when featureModule was never set or was set to null, so the
            // component below always receives a module.
            Preconditions.checkBuilderRequirement(this.featureModule, BaseFeatureModelModule.class);
            probes[2] = true;
            BaseFeatureComponent baseFeatureComponent = new DaggerBaseFeatureComponent(this.featureModule);
            probes[3] = true;
            return baseFeatureComponent;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Same lazy lookup as the Builder's, but for a twelve-slot array belonging to the
        // component class.
        boolean[] newProbes = Offline.getProbes(3285910976724227040L, "com/am/feature/di/DaggerBaseFeatureComponent", 12);
        $jacocoData = newProbes;
        return newProbes;
    }

    public DaggerBaseFeatureComponent(BaseFeatureModelModule featureModuleArg) {
        boolean[] probes = $jacocoInit();
        this.featureModule = featureModuleArg;
        probes[0] = true;
        probes[11] = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is cached: each injection takes new objects from the module.
     */
    @Override
    public void inject(LoginFlowPresenter presenter) {
        presenter.networkConnectivityProvider = featureModule.provideConnectivityProvider();
        presenter.userAuthInteractor = featureModule.provideUserAuthRepository();
        presenter.loginFlowController = featureModule.provideLoginFlowController();
        presenter.loginFlowRouter = featureModule.provideExceptionHandler();
    }

    @Override
    public ConnectivityProvider getConnectivityProvider() {
        // Delegates straight to the module; whatever the module returns is handed out as is, with
        // nothing kept by the component.
        return featureModule.provideConnectivityProvider();
    }

    @Override
    public ExceptionCallbacks getExceptionHandlerHandler() {
        return featureModule.provideExceptionHandler();
    }
}
