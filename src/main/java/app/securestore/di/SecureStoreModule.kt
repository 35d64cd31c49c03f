package app.securestore.di

import dagger.Module

/**
 * The secure store's own module; its bindings come from StoreModule.
 */
@Module
class SecureStoreModule
