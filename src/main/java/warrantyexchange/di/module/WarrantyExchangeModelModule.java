package warrantyexchange.di.module;

import dagger.Module;

/**
 * Dagger module of the warranty exchange model. The component keeps it as given; it declares no
 * provider methods.
 */
@Module
public final class WarrantyExchangeModelModule {
}
