package app.assets.di

/**
 * Component dependency of the asset-tracking component, supplied when it is built.
 */
interface DataProvider
