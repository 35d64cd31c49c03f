/*
 * Wraps AssetListModule.provideViewDataConverter as a Dagger Factory. Both get and the static
 * provideViewDataConverter call the module method on the held module and reject a null result.
 */
package assetlist.di;

import assetlist.view.AllAssetsViewDataConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetListModule_ProvideViewDataConverterFactory implements Factory<AllAssetsViewDataConverter> {
  private final AssetListModule module;

  public AssetListModule_ProvideViewDataConverterFactory(AssetListModule module) {
    this.module = module;
  }

  @Override
  public AllAssetsViewDataConverter get() {
    return provideViewDataConverter(module);
  }

  public static AssetListModule_ProvideViewDataConverterFactory create(AssetListModule module) {
    return new AssetListModule_ProvideViewDataConverterFactory(module);
  }

  public static AllAssetsViewDataConverter provideViewDataConverter(AssetListModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null. The
    // module shown always builds a new converter, so each get yields a fresh one.
    return Preconditions.checkNotNull(instance.provideViewDataConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
