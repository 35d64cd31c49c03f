/*
 * Runs IdentifierChecker at once and wraps its result in a Single.
 */
package app.asset.add.repository;

import app.asset.validation.IdentifierChecker;
import app.asset.type.AssetType;
import io.reactivex.Single;

public class IdentificationRule implements AssetRule {
    @Override
    public Single<Boolean> validate(AssetForm assetForm) {
        // The second argument is true only when the asset type is GATEWAY.
        return Single.just(new IdentifierChecker().isValid(assetForm.getIdentificationDetails(), assetForm.getAssetType() == AssetType.GATEWAY));
    }
}
