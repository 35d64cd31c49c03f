package app.asset.common.di;

import app.asset.common.model.AssetSelection;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Gives a new, empty AssetSelection on each get(). The module is only checked for null.
 */
public final class AssetSelectionFactory implements Provider {
    public final AssetCommonModule module;

    public AssetSelectionFactory(AssetCommonModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new AssetSelection();
    }
}
