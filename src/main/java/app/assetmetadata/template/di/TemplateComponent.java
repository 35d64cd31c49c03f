/*
 * Gives the template screen an image loader. The builder stores a non-null TemplateModule, build()
 * checks that it was set, and inject(...) assigns one Picasso that is created lazily and then
 * shared by every TemplateComponent in the process. Probe arrays only record JaCoCo coverage.
 */
package app.assetmetadata.template.di;

import com.am.feature.assetmetadata.template.presentation.view.TemplateAvailableActivity;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class TemplateComponent {
    public static transient boolean[] $jacocoData;
    public final TemplateModule dependencies;
    /**
     * Process-wide and created on the first inject. Whichever component injects first supplies the
     * context it is built on; later components reuse it regardless of their own module.
     */
    private static Picasso sharedPicasso;

    public static final class TemplateComponentBuilder {
        public static transient boolean[] $jacocoData;
        public TemplateModule dependencies;

        public TemplateComponentBuilder(TemplateComponentMarker marker) {
            boolean[] zArr = $jacocoInit();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            zArr[4] = true;
        }

        /**
         * Rejects null with a NullPointerException and returns this for chaining.
         */
        public TemplateComponentBuilder templateModule(TemplateModule templateModule) {
            this.dependencies = Preconditions.checkNotNull(templateModule);
            return this;
        }

        public TemplateComponent build() {
            // Throws IllegalStateException when templateModule(...) was never called.
            Preconditions.checkBuilderRequirement(dependencies, TemplateModule.class);
            return new TemplateComponent(dependencies, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(-1602350595417805904L, "com/am/feature/assetmetadata/template/di/DaggerTemplateComponent$Builder", 5);
            $jacocoData = a;
            return a;
        }
    }

    public static TemplateComponentBuilder builder() {
        return new TemplateComponentBuilder(null);
    }

    /**
     * The screen's image loader is a Picasso built on the module's context.
     */
    public void inject(TemplateAvailableActivity templateAvailableActivity) {
        // Locking on the class makes the null check and the creation one atomic step, so
        // concurrent injections cannot build two loaders.
        synchronized (TemplateComponent.class) {
            if (sharedPicasso == null) {
                sharedPicasso = new Picasso.Builder(dependencies.getContext()).build();
            }
            templateAvailableActivity.picasso = sharedPicasso;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(-467662805065966580L, "com/am/feature/assetmetadata/template/di/DaggerTemplateComponent", 6);
        $jacocoData = a;
        return a;
    }

    /**
     * The marker is not read; the constructor delegates to the private one.
     */
    public TemplateComponent(TemplateModule templateModule, TemplateComponentMarker templateComponentMarker) {
        this(templateModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    private TemplateComponent(TemplateModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dependencies = dependencyModule;
        $jacocoInit[0] = true;
    }

    /** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
    public static final class TemplateComponentMarker {
    }
}
