package app.search.di

/**
 * The add-asset subcomponent that AppComponent creates for an AddAssetModule. Declares no members;
 * callers reach its providers through AppComponent.SearchComponent.
 */
interface AssetComponent
