/*
 * Wires SecureStore's dependencies. The builder must receive a StoreModule, and inject then asks
 * that module for a key generator, a cipher and a shared-preferences store and sets them on the
 * given SecureStore. A SecureStoreModule is created and passed along, but no field keeps it.
 */
package app.securestore.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class SecureStoreComponent
{
    /**
     * The only module retained; inject calls into it on every injection.
     */
    public final StoreModule dependencies;
    public static transient boolean[] $jacocoData;

    /**
     * secureStoreModule is accepted but not stored.
     */
    public SecureStoreComponent(final StoreModule storeModule, final SecureStoreModule secureStoreModule) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.dependencies = storeModule;
        $jacocoInit[0] = true;
        $jacocoInit[6] = true;
    }

    /**
     * The builder receives this module and does not keep it, and build creates another one.
     */
    public static SecureStoreBuilder builder() {
        return new SecureStoreBuilder(new SecureStoreModule());
    }

    /**
     * Sets SecureStore's three injected fields from the store module, a new instance each.
     */
    public void inject(final app.store.core.SecureStore instance) {
        instance.setKeyGeneratorContract(dependencies.keyGenerator());
        instance.setCipher(dependencies.cipher());
        instance.setSharedPrefStorage(dependencies.sharedPrefsStore());
    }
    
    /**
     * Lazily creates the probe array once, requesting a probe count of 7, and returns the same
     * array afterwards.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = SecureStoreComponent.$jacocoData) == null)) {
            $jacocoData = (SecureStoreComponent.$jacocoData = Offline.getProbes(-7368313914049743273L, "com/am/lib/securestore/di/DaggerSecureStoreComponent", 7));
        }
        return $jacocoData;
    }
    
    public static final class SecureStoreBuilder
    {
        public StoreModule dependencies;
        public static transient boolean[] $jacocoData;
        
        public SecureStoreBuilder(final SecureStoreModule secureStoreModule) {
            final boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[5] = true;
        }

        /**
         * A later call replaces the module, and passing null makes build fail.
         */
        public SecureStoreBuilder from(final StoreModule storeModule) {
            this.dependencies = storeModule;
            return this;
        }

        public SecureStoreComponent build() {
            // Fails fast with IllegalStateException naming StoreModule when from was never called
            // or was given null.
            if (dependencies == null) {
                throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
            }
            // The StoreModule given to from is passed on, with a fresh SecureStoreModule beside
            // it.
            return new SecureStoreComponent(dependencies, new SecureStoreModule());
        }
        
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData;
            if ((($jacocoData = SecureStoreBuilder.$jacocoData) == null)) {
                $jacocoData = (SecureStoreBuilder.$jacocoData = Offline.getProbes(-2515369206567718323L, "com/am/lib/securestore/di/DaggerSecureStoreComponent$Builder", 6));
            }
            return $jacocoData;
        }
    }
}
