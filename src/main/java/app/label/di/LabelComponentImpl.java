/*
 * Wires the label screen's dependencies by hand. A builder collects a LabelModule, and build()
 * wraps it in a LabelComponentImpl. Each request for a view model constructs a new
 * LabelsInteractor from the module's context and a new LabelViewModel around it. Nothing is
 * cached, so every call to provideLabelViewModel or inject yields a separate view model instance.
 * Probe arrays are fetched lazily on first use and kept in static fields.
 */
package app.label.di;

import app.di.ComponentMarker;
import app.assetmetadata.mapping.ManufacturerMappersKt;
import app.domain.label.LabelsInteractor;
import app.label.viewmodel.LabelViewModel;
import app.label.viewmodel.LabelViewModelContract;
import kotlin.jvm.internal.Intrinsics;

public final class LabelComponentImpl implements LabelComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Set once by the constructor from the builder's module; build() has already rejected a null
     * module before this is reached.
     */
    public final LabelModule module;

    /**
     * The ComponentMarker argument is never read, and the builder passes null for it.
     */
    public LabelComponentImpl(LabelModule labelModule, ComponentMarker accessMarker) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = labelModule;
        $jacocoInit[0] = true;
        $jacocoInit[9] = true;
    }

    /**
     * Entry point for construction: call setModule before build, or build fails.
     */
    public static LabelComponentBuilder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        LabelComponentBuilder labelComponentBuilder = new LabelComponentBuilder(null);
        $jacocoInit[1] = true;
        return labelComponentBuilder;
    }

    // The module's provider methods are inlined here, each factory keeping its own coverage probes.
    @Override
    public final LabelViewModelContract provideLabelViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        // The interactor is built straight from the module's context field rather than through a
        // provider, so each call gets its own interactor.
        LabelModule labelModule = this.module;
        boolean[] interactorFactoryProbes = ManufacturerMappersKt.labelsInteractorFactoryProbes;
        // A null field means first use; the array is fetched once and stored so later calls skip
        // the lookup.
        if (interactorFactoryProbes == null) {
            interactorFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-6140027172190184491L,
                    "com/am/feature/assetmetadata/label/di/LabelModule_ProvideLabelsInteractorFactory", 5);
            ManufacturerMappersKt.labelsInteractorFactoryProbes = interactorFactoryProbes;
        }
        boolean[] moduleProbes = LabelModule.$jacocoInit();
        LabelsInteractor provideLabelsInteractor = new LabelsInteractor(labelModule.context);
        moduleProbes[2] = true;
        interactorFactoryProbes[3] = true;
        boolean[] viewModelFactoryProbes = ManufacturerMappersKt.labelViewModelFactoryProbes;
        if (viewModelFactoryProbes == null) {
            viewModelFactoryProbes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(5304011574253397042L,
                    "com/am/feature/assetmetadata/label/di/LabelModule_ProvideLabelViewModelFactory", 5);
            ManufacturerMappersKt.labelViewModelFactoryProbes = viewModelFactoryProbes;
        }
        // The interactor was constructed just above, so this null check cannot fail here.
        Intrinsics.checkNotNullParameter(provideLabelsInteractor, "labelsInteractor");
        moduleProbes[0] = true;
        LabelViewModel provideLabelViewModel = new LabelViewModel(provideLabelsInteractor);
        moduleProbes[1] = true;
        viewModelFactoryProbes[3] = true;
        $jacocoInit[2] = true;
        return provideLabelViewModel;
    }

    @Override
    public void inject(com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity labelSelectionActivity) {
        // Assigns a freshly built view model; calling inject twice replaces the earlier instance
        // with a new one.
        labelSelectionActivity.labelRepository = provideLabelViewModel();
    }

    /**
     * Collects the one required LabelModule; setModule returns the builder so calls can be chained
     * before build.
     */
    public static final class LabelComponentBuilder {
        public static transient boolean[] $jacocoData;
        public LabelModule module;

        public LabelComponentBuilder(ComponentMarker accessMarker) {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[4] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(3036413469288617778L,
                        "com/am/feature/assetmetadata/label/di/DaggerLabelComponent$Builder", 5);
                $jacocoData = zArr;
            }
            return zArr;
        }

        /**
         * Calling it again overwrites the stored module; passing null leaves the builder unable to
         * build.
         */
        public LabelComponentBuilder setModule(LabelModule labelModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.module = labelModule;
            $jacocoInit[1] = true;
            return this;
        }

        public LabelComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // Throws IllegalStateException naming LabelModule when setModule was never called or
            // was given null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, LabelModule.class);
            $jacocoInit[2] = true;
            LabelComponentImpl labelComponentImpl = new LabelComponentImpl(this.module, null);
            $jacocoInit[3] = true;
            return labelComponentImpl;
        }
    }

    /**
     * Shared by the constructor and builder(); whichever runs first fetches the probe array and
     * stores it in $jacocoData.
     */
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-5767800005675446194L,
                    "com/am/feature/assetmetadata/label/di/DaggerLabelComponent", 10);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
