/*
 * Dagger factory that calls the module's provideViewModelDependency on every get(). Because the
 * module builds a new AppliedSortAndFilters each time, two get() calls give two separate holders
 * unless the caller keeps one.
 */
package assetlist.di;

import app.asset.data.AppliedSortAndFilters;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetFlowModule_ProvideViewModelDependencyFactory implements Factory<AppliedSortAndFilters> {
  private final AssetFlowModule module;

  public AssetFlowModule_ProvideViewModelDependencyFactory(AssetFlowModule module) {
    this.module = module;
  }

  @Override
  public AppliedSortAndFilters get() {
    return provideViewModelDependency(module);
  }

  public static AssetFlowModule_ProvideViewModelDependencyFactory create(AssetFlowModule module) {
    return new AssetFlowModule_ProvideViewModelDependencyFactory(module);
  }

  public static AppliedSortAndFilters provideViewModelDependency(AssetFlowModule instance) {
    // If the module returns null, checkNotNull throws here with this message, so consumers never
    // receive a null holder.
    return Preconditions.checkNotNull(instance.provideViewModelDependency(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
