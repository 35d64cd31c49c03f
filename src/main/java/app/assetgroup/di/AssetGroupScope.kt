/*
 * Dagger scope annotation; a binding marked with it is kept once per component.
 */
package app.assetgroup.di

import javax.inject.Scope

@Scope
annotation class AssetGroupScope
