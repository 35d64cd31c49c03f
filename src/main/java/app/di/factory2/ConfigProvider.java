/*
 * Returns the AssetScanner that its companion's getInstance() gives back. The module is only
 * null-checked, and a null module throws NullPointerException.
 */
package app.di.factory2;

import app.ats.scan.AssetScanner;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final ApplicationModule module;

    public ConfigProvider(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        if (applicationModule != null) {
            // coverage probe flags of AssetScanner
            boolean[] probes = AssetScanner.coverageProbes();
            AssetScanner assetScanner = AssetScanner.Companion.getInstance();
            // Slot 62 is set only after getInstance() returns, so a throwing getInstance() leaves
            // it unset.
            probes[62] = true;
            return assetScanner;
        }
        throw null;
    }
}
