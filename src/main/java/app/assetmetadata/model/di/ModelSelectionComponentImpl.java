/*
 * Wires the model-selection screen and its search adapter. A builder stores a non-null
 * ModelSelectionViewModule, build() wraps it in a component, and each inject(...) hands its target
 * the result of getViewModel. That method makes a new AssetModelInteractor and TemplateInteractor
 * from the module's context and combines them in a new AssetModelViewModel, so the activity and
 * the adapter never share a view model. Probe arrays fetched once per class only record JaCoCo
 * coverage and play no part in the result.
 */
package app.assetmetadata.model.di;

import app.di.ComponentMarker;
import app.assetmetadata.mapping.ManufacturerMappersKt;
import app.alerts.detail.AssetUtilsKt;
import app.assetmodel.viewmodel.AssetModelViewModel;
import app.modeldata.domain.AssetModelInteractor;
import app.template.domain.TemplateInteractor;
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

/**
 * Component for model selection, normally obtained through builder().build().
 */
public final class ModelSelectionComponentImpl implements ModelModuleMarker {
    public static transient boolean[] $jacocoData;
    /**
     * Source of the Context for both interactors; it is final and assigned once, in the private
     * constructor.
     */
    public final ModelSelectionViewModule modelSelectionViewModule;

    public static final class ModelSelectionComponentBuilder {
        public static transient boolean[] $jacocoData;
        public ModelSelectionViewModule modelSelectionViewModule;

        /**
         * The marker argument is ignored. Both $jacocoInit calls return the same cached array.
         */
        public ModelSelectionComponentBuilder(ComponentMarker marker) {
            boolean[] zArr = $jacocoInit();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            zArr[4] = true;
        }

        /**
         * On the first call, fetches a five-entry probe array for the named class from the JaCoCo
         * offline runtime and caches it in the static field; later calls return the cached array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(-4054894410345825323L, "com/am/feature/assetmetadata/model/di/DaggerModelSelectionComponent$Builder", 5);
            $jacocoData = a;
            return a;
        }

        /**
         * Dagger's Preconditions.checkNotNull rejects null with a NullPointerException. The setter
         * returns this for chaining.
         */
        public ModelSelectionComponentBuilder modelSelectionViewModule(ModelSelectionViewModule modelSelectionViewModule) {
            this.modelSelectionViewModule = Preconditions.checkNotNull(modelSelectionViewModule);
            return this;
        }

        /**
         * Hands the stored module to AssetUtilsKt.checkNotNull, then constructs the component
         * through the public constructor with a null marker.
         */
        public ModelSelectionComponentImpl build() {
            boolean[] $jacocoInit = $jacocoInit();
            AssetUtilsKt.checkNotNull(this.modelSelectionViewModule, ModelSelectionViewModule.class);
            $jacocoInit[2] = true;
            ModelSelectionComponentImpl component = new ModelSelectionComponentImpl(this.modelSelectionViewModule, null);
            $jacocoInit[3] = true;
            return component;
        }
    }

    /**
     * The new builder has no module until modelSelectionViewModule(...) is called.
     */
    public static ModelSelectionComponentBuilder builder() {
        return new ModelSelectionComponentBuilder(null);
    }

    /**
     * The activity receives its own freshly built view model.
     */
    public void inject(ModelSelectionActivity modelSelectionActivity) {
        modelSelectionActivity.assetModelViewModel = getViewModel();
    }

    /**
     * The adapter receives the view model through its setter. Because getViewModel builds anew
     * each time, this instance is separate from the activity's.
     */
    public void inject(app.search.modelselection.SearchModelSelectionAdapter searchModelSelectionAdapter) {
        searchModelSelectionAdapter.setModelSelectionViewModel(getViewModel());
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(7932612816113555920L, "com/am/feature/assetmetadata/model/di/DaggerModelSelectionComponent", 8);
        $jacocoData = a;
        return a;
    }

    /**
     * The marker argument is not read; the constructor delegates to the private one and records a
     * coverage flag.
     */
    public ModelSelectionComponentImpl(ModelSelectionViewModule modelSelectionViewModule2, ComponentMarker modelSelectionComponentImplMarker) {
        this(modelSelectionViewModule2);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[7] = true;
    }

    private ModelSelectionComponentImpl(ModelSelectionViewModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.modelSelectionViewModule = dependencyModule;
        $jacocoInit[0] = true;
    }

    /**
     * Three stages, one per provider: the asset-model interactor, the template interactor, and the
     * view model built from both. Each stage first caches its own probe array in a static field on
     * ManufacturerMappersKt when that field is null.
     */
    public final AssetModelViewModel getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        ModelSelectionViewModule modelSelectionViewModule2 = this.modelSelectionViewModule;
        boolean[] $jacocoInit2 = ManufacturerMappersKt.assetModelInteractorFactoryJacocoData;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(-3827861189564610334L, "com/am/feature/assetmetadata/model/di/ModelSelectionViewModule_ProvidesAssetModelInteractorFactory", 5);
            ManufacturerMappersKt.assetModelInteractorFactoryJacocoData = $jacocoInit2;
        }
        // Throws NullPointerException when the component holds a null module, before getContext
        // runs.
        Objects.requireNonNull(modelSelectionViewModule2);
        boolean[] $jacocoInit3 = $jacocoInit();
        AssetModelInteractor assetModelInteractor = new AssetModelInteractor(modelSelectionViewModule2.getContext());
        $jacocoInit3[3] = true;
        $jacocoInit2[3] = true;
        ModelSelectionViewModule modelSelectionViewModule3 = this.modelSelectionViewModule;
        boolean[] $jacocoInit4 = ManufacturerMappersKt.modelTemplateInteractorFactoryJacocoData;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(3307606073450641613L, "com/am/feature/assetmetadata/model/di/ModelSelectionViewModule_ProvideTemplateInteractorFactory", 5);
            ManufacturerMappersKt.modelTemplateInteractorFactoryJacocoData = $jacocoInit4;
        }
        Objects.requireNonNull(modelSelectionViewModule3);
        boolean[] $jacocoInit5 = $jacocoInit();
        TemplateInteractor templateInteractor = new TemplateInteractor(modelSelectionViewModule3.getContext());
        $jacocoInit5[2] = true;
        $jacocoInit4[3] = true;
        boolean[] $jacocoInit6 = ManufacturerMappersKt.modelViewModelFactoryJacocoData;
        if ($jacocoInit6 == null) {
            $jacocoInit6 = Offline.getProbes(-2091160670874129658L, "com/am/feature/assetmetadata/model/di/ModelSelectionViewModule_ProvidesModelViewModelFactory", 5);
            ManufacturerMappersKt.modelViewModelFactoryJacocoData = $jacocoInit6;
        }
        Objects.requireNonNull(modelSelectionViewModule2);
        boolean[] $jacocoInit7 = $jacocoInit();
        // Both values were just created with new, so these Kotlin null checks always pass here.
        Intrinsics.checkNotNullParameter(assetModelInteractor, "assetModelInteractor");
        Intrinsics.checkNotNullParameter(templateInteractor, "templateInteractor");
        $jacocoInit7[0] = true;
        AssetModelViewModel assetModelDataSource = new AssetModelViewModel(assetModelInteractor, templateInteractor);
        $jacocoInit7[1] = true;
        $jacocoInit6[3] = true;
        $jacocoInit[2] = true;
        return assetModelDataSource;
    }
}
