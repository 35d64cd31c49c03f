/*
 * Declares a Dagger scope, so bindings annotated with it are kept once per component that carries
 * the same scope.
 */
package app.welribex.di

import javax.inject.Scope

@Scope
internal annotation class StorageAssetMarker
