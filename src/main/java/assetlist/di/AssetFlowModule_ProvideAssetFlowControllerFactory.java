/*
 * Dagger factory that calls the module's provideAssetFlowController on every get() and caches
 * nothing. With the module shown, each call therefore returns a new AssetFlowController.
 */
package assetlist.di;

import assetlist.view.AssetFlowController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetFlowModule_ProvideAssetFlowControllerFactory implements Factory<AssetFlowController> {
  private final AssetFlowModule module;

  public AssetFlowModule_ProvideAssetFlowControllerFactory(AssetFlowModule module) {
    this.module = module;
  }

  @Override
  public AssetFlowController get() {
    return provideAssetFlowController(module);
  }

  public static AssetFlowModule_ProvideAssetFlowControllerFactory create(AssetFlowModule module) {
    return new AssetFlowModule_ProvideAssetFlowControllerFactory(module);
  }

  public static AssetFlowController provideAssetFlowController(AssetFlowModule instance) {
    // If the module returns null, checkNotNull throws with this message instead of passing null on
    // to the class being injected.
    return Preconditions.checkNotNull(instance.provideAssetFlowController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
