/*
 * Wires the manufacturer-selection screen. builder() returns a builder, manufacturerModule(...)
 * stores a non-null ManufacturerModule, build() wraps it in a component, and inject(...) sets the
 * activity's view model and flow controller. getViewModel creates a fresh ManufacturerInteractor
 * and TemplateInteractor from the module's context on each call and passes both to a new
 * ManufacturerViewModel, so no object is shared between injections. Each class also fetches a
 * JaCoCo probe array once and sets entries to true as code runs; those flags only record coverage
 * and never change a result.
 */
package app.assetmetadata.manufacturer.di;

import app.di.ComponentMarker;
import app.alerts.detail.AssetUtilsKt;
import app.assetmetadata.mapping.ManufacturerMappersKt;
import app.manufacturer.domain.ManufacturerInteractor;
import app.manufacturer.viewmodel.ManufacturerDataSource;
import app.manufacturer.viewmodel.ManufacturerViewModel;
import app.template.domain.TemplateInteractor;
import app.quabenia.flowcontroller.BrandAssetFlowController;
import com.am.feature.assetmetadata.manufacturer.presentation.view.ManufacturerSelectionActivity;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

/**
 * Component for the manufacturer-selection screen, normally obtained through builder().build()
 * rather than the public constructor.
 */
public final class ManufacturerComponentImpl implements ManufacturerMarker {
    public static transient boolean[] $jacocoData;
    /**
     * Supplies the Context that every interactor and the flow controller are built on; it is final
     * and assigned once, in the private constructor.
     */
    public final ManufacturerModule manufacturerModule;

    public static final class ManufacturerComponentBuilder {
        public static transient boolean[] $jacocoData;
        public ManufacturerModule manufacturerModule;

        /**
         * The marker argument is not read. Both $jacocoInit calls return the same cached array, so
         * the two flags are set in one array.
         */
        public ManufacturerComponentBuilder(ComponentMarker marker) {
            boolean[] zArr = $jacocoInit();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            zArr[4] = true;
        }

        /**
         * Returns the cached probe array. On the first call it asks the JaCoCo offline runtime for
         * a five-entry array for the named class and stores it in the static field, so later calls
         * skip that lookup.
         */
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(5723821661115314912L, "com/am/feature/assetmetadata/manufacturer/di/DaggerManufacturerComponent$Builder", 5);
            $jacocoData = a;
            return a;
        }

        /**
         * Dagger's Preconditions.checkNotNull throws NullPointerException on a null module, so
         * this setter never stores null. It returns this so the call can be chained before
         * build().
         */
        public ManufacturerComponentBuilder manufacturerModule(ManufacturerModule manufacturerModule) {
            this.manufacturerModule = Preconditions.checkNotNull(manufacturerModule);
            return this;
        }

        /**
         * Passes the stored module to AssetUtilsKt.checkNotNull, then hands it to the public
         * constructor with a null marker.
         */
        public ManufacturerComponentImpl build() {
            boolean[] $jacocoInit = $jacocoInit();
            AssetUtilsKt.checkNotNull(this.manufacturerModule, ManufacturerModule.class);
            $jacocoInit[2] = true;
            ManufacturerComponentImpl component = new ManufacturerComponentImpl(this.manufacturerModule, null);
            $jacocoInit[3] = true;
            return component;
        }
    }

    /**
     * The builder starts with its module field null; manufacturerModule(...) is the step that
     * supplies it before build().
     */
    public static ManufacturerComponentBuilder builder() {
        return new ManufacturerComponentBuilder(null);
    }

    /**
     * Each call assigns a new view model and a new BrandAssetFlowController built on the module's
     * context, so injecting twice replaces both instead of reusing them.
     */
    public void inject(ManufacturerSelectionActivity manufacturerSelectionActivity) {
        manufacturerSelectionActivity.manufacturerViewModel = getViewModel();
        manufacturerSelectionActivity.brandAssetFlowController = new BrandAssetFlowController(manufacturerModule.getContext());
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(7849162383961855977L, "com/am/feature/assetmetadata/manufacturer/di/DaggerManufacturerComponent", 9);
        $jacocoData = a;
        return a;
    }

    /**
     * The ComponentMarker argument is never read, and the builder passes null. The constructor
     * delegates to the private one, then sets a coverage flag.
     */
    public ManufacturerComponentImpl(ManufacturerModule manufacturerModule, ComponentMarker manufacturerComponentImplMarker) {
        this(manufacturerModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
    }

    private ManufacturerComponentImpl(ManufacturerModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.manufacturerModule = dependencyModule;
        $jacocoInit[0] = true;
    }

    /**
     * Builds the result in three steps, one per provider: the manufacturer interactor, then the
     * template interactor, then the view model that takes both. Before each step, a probe array is
     * loaded into a static field on ManufacturerMappersKt if that field is still null, so each
     * lookup happens once per process.
     */
    public final ManufacturerDataSource getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        ManufacturerModule manufacturerModule2 = this.manufacturerModule;
        boolean[] $jacocoInit2 = ManufacturerMappersKt.manufacturerInteractorFactoryJacocoData;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(-6717297771581600580L, "com/am/feature/assetmetadata/manufacturer/di/ManufacturerModule_ProvidesManufacturerInteractorFactory", 5);
            ManufacturerMappersKt.manufacturerInteractorFactoryJacocoData = $jacocoInit2;
        }
        // Throws NullPointerException if the component holds a null module, before getContext is
        // called on it.
        Objects.requireNonNull(manufacturerModule2);
        boolean[] $jacocoInit3 = $jacocoInit();
        ManufacturerInteractor manufacturerInteractor = new ManufacturerInteractor(manufacturerModule2.getContext());
        $jacocoInit3[2] = true;
        $jacocoInit2[3] = true;
        ManufacturerModule manufacturerModule3 = this.manufacturerModule;
        boolean[] $jacocoInit4 = ManufacturerMappersKt.manufacturerTemplateInteractorFactoryJacocoData;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(-5615177830621887596L, "com/am/feature/assetmetadata/manufacturer/di/ManufacturerModule_ProvideTemplateInteractorFactory", 5);
            ManufacturerMappersKt.manufacturerTemplateInteractorFactoryJacocoData = $jacocoInit4;
        }
        Objects.requireNonNull(manufacturerModule3);
        boolean[] $jacocoInit5 = $jacocoInit();
        TemplateInteractor templateInteractor = new TemplateInteractor(manufacturerModule3.getContext());
        $jacocoInit5[3] = true;
        $jacocoInit4[3] = true;
        boolean[] $jacocoInit6 = ManufacturerMappersKt.manufacturerViewModelFactoryJacocoData;
        if ($jacocoInit6 == null) {
            $jacocoInit6 = Offline.getProbes(-5979184695444597995L, "com/am/feature/assetmetadata/manufacturer/di/ManufacturerModule_ProvidesManufacturerViewModelFactory", 5);
            ManufacturerMappersKt.manufacturerViewModelFactoryJacocoData = $jacocoInit6;
        }
        Objects.requireNonNull(manufacturerModule2);
        boolean[] $jacocoInit7 = $jacocoInit();
        // These checks cannot fail here, because both arguments were just created with new.
        Intrinsics.checkNotNullParameter(manufacturerInteractor, "manufacturerInteractor");
        Intrinsics.checkNotNullParameter(templateInteractor, "templateInteractor");
        $jacocoInit7[0] = true;
        ManufacturerViewModel manufacturerViewModel = new ManufacturerViewModel(manufacturerInteractor, templateInteractor);
        $jacocoInit7[1] = true;
        $jacocoInit6[3] = true;
        $jacocoInit[2] = true;
        return manufacturerViewModel;
    }
}
