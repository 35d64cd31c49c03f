package app.main.feature.asset.create.di;

import app.asset.add.repository.IdentificationRule;

import java.util.Objects;

/**
 * Builds the identification check of the add-asset form; it takes nothing but the module.
 */
public final class IdentificationRuleFactory implements javax.inject.Provider {
    public final AddAssetModule module;

    public IdentificationRuleFactory(AddAssetModule module) {
        this.module = module;
    }

    /**
     * The module is only checked for null. Each call returns a new rule.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new IdentificationRule();
    }
}
