package app.asset.add.repository;

import z.b.t;

/**
 * Validation step over a whole form. Shares its signature with AssetCheck, but the two types are
 * unrelated.
 */
public interface AssetRule {

    t<Boolean> validate(AssetForm assetForm);
}
