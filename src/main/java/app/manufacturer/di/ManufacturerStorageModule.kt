/*
 * Empty Dagger module interface that declares no bindings of its own.
 */
package app.manufacturer.di

import dagger.Module

@Module
internal interface ManufacturerStorageModule {
}
