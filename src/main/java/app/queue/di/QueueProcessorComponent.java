/*
 * Wires a QueueProcessor's add-asset processor from a QueueProcessorModule. The Builder takes a
 * non-null module, build() wraps it in a component, and inject(...) asks the module for the
 * offline-sync interactor, the document-upload interactor, analytics and the alert interactor,
 * then hands them to the module's processor factory and stores the result on the given processor.
 * Each inject call asks the module again, so this class keeps no instances of its own. The
 * component and its builder each keep a static JaCoCo probe array that is loaded on first use.
 */
package app.queue.di;

import app.queue.processor.QueueProcessor;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class QueueProcessorComponent {
    /**
     * Null until $jacocoInit first runs; after that every instance and call reads the same stored
     * array.
     */
    public static transient boolean[] $jacocoData;
    public final QueueProcessorModule dependencies;

    public QueueProcessorComponent(QueueProcessorModule dependencies) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.dependencies = dependencies;
        $jacocoInit[5] = true;
    }

    // Coverage probe array of this class, loaded on first use.
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = QueueProcessorComponent.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks the JaCoCo runtime for an array of 6 probes; the constructor sets indices 0 and 5,
        // so the count must stay above 5.
        boolean[] $jacocoInit = Offline.getProbes(-6530015619831096826L, "com/am/shared/queue/di/DaggerQueueProcessorComponent", 6);
        QueueProcessorComponent.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the add-asset queue processor from the module's interactors and hands it to the
     * processor.
     */
    public void inject(QueueProcessor queueProcessor) {
        QueueProcessorModule module = this.dependencies;
        // Java evaluates the arguments left to right, so the module's four providers run in the
        // order listed before the processor factory receives them.
        queueProcessor.addAssetQueueProcessor = module.providesAddAssetQueueProcessor(
                module.providesAddAssetOfflineSyncInteractor(),
                module.providesDocumentUploadInteractor(),
                module.providesAnalytics(),
                module.providesGenerateAlertInteractor());
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public QueueProcessorModule module;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[4] = true;
        }

        // Coverage probe array of this class, loaded on first use.
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Builder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoInit = Offline.getProbes(-2758348354232275826L, "com/am/shared/queue/di/DaggerQueueProcessorComponent$Builder", 5);
            Builder.$jacocoData = $jacocoInit;
            return $jacocoInit;
        }

        public Builder queueProcessorModule(QueueProcessorModule queueProcessorModule) {
            // A null module fails here with a NullPointerException naming the parameter, rather
            // than later in build().
            if (queueProcessorModule == null) {
                throw new NullPointerException("queueProcessorModule");
            }
            this.module = queueProcessorModule;
            return this;
        }

        public QueueProcessorComponent build() {
            // Each call returns a new component, but all of them share the one module held by this
            // builder.
            if (this.module == null) {
                throw new IllegalStateException(QueueProcessorModule.class.getCanonicalName() + " must be set");
            }
            return new QueueProcessorComponent(this.module);
        }
    }
}
