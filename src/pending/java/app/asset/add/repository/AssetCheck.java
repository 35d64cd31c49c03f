package app.asset.add.repository;

import z.b.t;

/**
 * Validation step over a whole form. LocationWorkerRule implements this interface, not AssetRule.
 */
public interface AssetCheck {

    t<Boolean> validate(AssetForm assetForm);
}
