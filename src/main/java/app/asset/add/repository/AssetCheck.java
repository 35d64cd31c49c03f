/*
 * Contract for a check that reads an AssetForm and emits true or false.
 */
package app.asset.add.repository;

import io.reactivex.Single;

public interface AssetCheck {

    Single<Boolean> validate(AssetForm assetForm);
}
