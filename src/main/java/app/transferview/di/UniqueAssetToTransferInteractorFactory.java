/*
 * Supplies a new UniqueAssetToTransferInteractor on each get call, built from the context of the
 * TransferViewModule given to the constructor. Every method records JaCoCo coverage by setting
 * entries in a boolean probe array. $jacocoInit asks the offline agent for that array once, then
 * keeps it in a static field.
 */
package app.transferview.di;

import app.transfer.uniqueasset.UniqueAssetToTransferInteractor;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class UniqueAssetToTransferInteractorFactory implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final TransferViewModule transferViewModule;

    public UniqueAssetToTransferInteractorFactory(TransferViewModule module) {
        boolean[] probes = $jacocoInit();
        this.transferViewModule = module;
        probes[0] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = $jacocoInit();
        // After the first call, every $jacocoInit call returns the same cached array, so probes,
        // getProbes and provideProbes all name one object.
        boolean[] getProbes = $jacocoInit();
        TransferViewModule module = this.transferViewModule;
        // The module's provider method is inlined here, together with its coverage probes
        boolean[] provideProbes = $jacocoInit();
        // A null module throws NullPointerException here, before any interactor is built.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = TransferViewModule.coverageProbes();
        UniqueAssetToTransferInteractor uniqueAssetToTransferInteractor = new UniqueAssetToTransferInteractor(module.context);
        moduleProbes[8] = true;
        provideProbes[3] = true;
        getProbes[1] = true;
        probes[4] = true;
        return uniqueAssetToTransferInteractor;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        // The agent is asked for probes only while the static field is still null; every later
        // call returns the cached array.
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(-1472551706750193836L, "com/am/feature/transferview/di/TransferViewModule_ProvidesUniqueAssetToTransferInteractorFactory", 5);
        $jacocoData = created;
        return created;
    }
}
