/*
 * Builds a TransferCartViewModel from five injected providers whenever get is called. The
 * constructor only stores the module and the providers; get resolves them, checks the module and
 * each result for null, then constructs the view model. Coverage flags are set in a probe array
 * that is created on first use and cached in the static probes field.
 */
package app.transferview.di;

import app.asset.domain.AssetService;
import app.transfer.cart.ViewCartInteractor;
import app.transfer.qtyitem.QtyItemToTransferContract;
import app.transfer.uniqueasset.UniqueAssetToTransferContract;
import app.fenmevel.viewmodel.TransferCartViewModel;
import assettype.domain.AssetTypeUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The view model receives the five resolved dependencies. The module is only null-checked and is
 * never passed on.
 */
public final class TransferCartViewModelFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public final Provider<ViewCartInteractor> viewTransferCartInteractor;

  public final Provider<UniqueAssetToTransferContract> uniqueAssetToTransferInteractor;

  public final Provider<QtyItemToTransferContract> qtyItemAllocationToTransferInteractor;

  public final Provider<AssetService> assetInteractor;

  public final Provider<AssetTypeUseCase> assetTypeInteractor;

    /**
     * No argument is checked here, so a null provider shows up only as a NullPointerException when
     * get first calls it.
     */
    public TransferCartViewModelFactory(TransferViewModule module, Provider<ViewCartInteractor> viewTransferCartInteractor, Provider<UniqueAssetToTransferContract> uniqueAssetToTransferInteractor, Provider<QtyItemToTransferContract> qtyItemAllocationToTransferInteractor, Provider<AssetService> assetInteractor, Provider<AssetTypeUseCase> assetTypeInteractor) {
        boolean[] initProbes = coverageProbes();
        this.module = module;
        this.viewTransferCartInteractor = viewTransferCartInteractor;
        this.uniqueAssetToTransferInteractor = uniqueAssetToTransferInteractor;
        this.qtyItemAllocationToTransferInteractor = qtyItemAllocationToTransferInteractor;
        this.assetInteractor = assetInteractor;
        this.assetTypeInteractor = assetTypeInteractor;
        // Index 0 marks a finished construction; get marks indexes 1, 3 and 4 on the same array.
        initProbes[0] = true;
    }

    /**
     * All five providers are resolved in field order before the module null check, so their
     * instances are created even when the check then throws. In ViewComponent each of them is a
     * DoubleCheck, so repeated calls reuse the same dependencies. This factory still builds a new
     * view model per call; the single instance comes from the DoubleCheck wrapped around it.
     */
    @Override
    public Object get() {
        boolean[] getProbes = coverageProbes();
        boolean[] innerProbes = coverageProbes();
        TransferViewModule transferViewModule = this.module;
        ViewCartInteractor viewCartInteractor = this.viewTransferCartInteractor.get();
        UniqueAssetToTransferContract uniqueAssetToTransferContract = this.uniqueAssetToTransferInteractor.get();
        QtyItemToTransferContract qtyItemToTransferContract = this.qtyItemAllocationToTransferInteractor.get();
        AssetService assetService = this.assetInteractor.get();
        AssetTypeUseCase assetTypeUseCase = this.assetTypeInteractor.get();
        boolean[] provideProbes = coverageProbes();
        Objects.requireNonNull(transferViewModule);
        boolean[] moduleProbes = TransferViewModule.coverageProbes();
        // Each dependency is checked under its own parameter name, so a provider that returned
        // null throws a NullPointerException naming that parameter before any view model is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewCartInteractor, "viewFenmeVelInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uniqueAssetToTransferContract, "uniqueAssetToTransferInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qtyItemToTransferContract, "qtyItemAllocationToTransferInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetService, "assetInteractor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetTypeUseCase, "assetTypeInteractor");
        moduleProbes[0] = true;
        // The dependencies go to the view model constructor in the same order they were resolved
        // above.
        TransferCartViewModel transferCartViewModel = new TransferCartViewModel(viewCartInteractor, uniqueAssetToTransferContract, qtyItemToTransferContract, assetService, assetTypeUseCase);
        moduleProbes[1] = true;
        // getProbes, innerProbes and provideProbes all hold the same array from coverageProbes, so
        // indexes 3, 1 and 4 mark slots in that one length-5 array; moduleProbes is the module's
        // own array.
        provideProbes[3] = true;
        innerProbes[1] = true;
        getProbes[4] = true;
        return transferCartViewModel;
    }

    /**
     * The first call fetches a five-slot array for this class and stores it in probes; later calls
     * return that cached array, so indexes 0 to 4 can be used.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-7972988341256253090L, "com/am/feature/transferview/di/TransferViewModule_ProvidesFenmeVelViewModelFactory", 5);
            probes = result;
        }
        return result;
    }
}
