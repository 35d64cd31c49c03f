package app.main.feature.asset.create.di;

/**
 * The add-asset module that AppComponent.SearchComponent is created with. Holds no state; its
 * factories only require a non-null instance.
 */
public class AddAssetModule {
}
