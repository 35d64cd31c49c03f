/*
 * Contract for a rule that checks an AssetForm and emits true or false.
 */
package app.asset.add.repository;

import io.reactivex.Single;

public interface AssetRule {

    Single<Boolean> validate(AssetForm assetForm);
}
