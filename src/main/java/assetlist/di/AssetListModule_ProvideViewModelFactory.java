/*
 * Wraps AssetListModule.provideViewModel as a Dagger Factory whose two inputs come from providers.
 * Each get asks both providers for their instances, passes them to the module and rejects a null
 * result. So the module method runs anew on every get.
 */
package assetlist.di;

import app.asset.data.AppliedSortAndFilters;
import app.asset.domain.AssetService;
import assetlist.viewmodel.AllAssetListViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AssetListModule_ProvideViewModelFactory implements Factory<AllAssetListViewModel> {
  private final AssetListModule module;

  private final Provider<AssetService> assetServiceProvider;

  private final Provider<AppliedSortAndFilters> appliedSortAndFiltersProvider;

  public AssetListModule_ProvideViewModelFactory(AssetListModule module,
      Provider<AssetService> assetServiceProvider,
      Provider<AppliedSortAndFilters> appliedSortAndFiltersProvider) {
    this.module = module;
    this.assetServiceProvider = assetServiceProvider;
    this.appliedSortAndFiltersProvider = appliedSortAndFiltersProvider;
  }

  @Override
  public AllAssetListViewModel get() {
    // The providers are read on each call, not at construction, so the instances they hand out at
    // that moment are used. The module builds a new view model every time.
    return provideViewModel(module, assetServiceProvider.get(), appliedSortAndFiltersProvider.get());
  }

  public static AssetListModule_ProvideViewModelFactory create(AssetListModule module,
      Provider<AssetService> assetServiceProvider,
      Provider<AppliedSortAndFilters> appliedSortAndFiltersProvider) {
    return new AssetListModule_ProvideViewModelFactory(module, assetServiceProvider, appliedSortAndFiltersProvider);
  }

  public static AllAssetListViewModel provideViewModel(AssetListModule instance,
      AssetService assetService, AppliedSortAndFilters appliedSortAndFilters) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(assetService, appliedSortAndFilters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
