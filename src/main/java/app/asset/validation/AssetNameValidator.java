/*
 * Checks the length limits of an asset's name (256), group name (64) and status text (36), and
 * adds one error for each field that is too long. An empty set means every checked value fits.
 */
package app.asset.validation;

import app.asset.add.repository.AssetInfo;
import app.asset.status.model.AssetStatusParcelableItem;
import app.util.validation.FieldValidator;

import app.assets.errors.ValidationError;

import java.util.HashSet;
import java.util.Set;

public class AssetNameValidator {

    public Set<ValidationError> validate(AssetInfo assetInfo) {
        Set<ValidationError> errors = new HashSet<>();

        FieldValidator instance = FieldValidator.instance;
        // The name gets no null guard here, so how a null name counts is left to
        // FieldValidator.isLongerThan.
        if (instance.isLongerThan(assetInfo.getAssetName(), 256)) {
            errors.add(ValidationError.NAME_INVALID_LENGTH);
        }

        // Group and status are optional; when either is absent its check is skipped and no error
        // is added.
        if (assetInfo.getAssetGroup() != null) {
            if (instance.isLongerThan(assetInfo.getAssetGroup().getGroupName(), 64)) {
                errors.add(ValidationError.GROUP_NAME_INVALID_LENGTH);
            }
        }

        AssetStatusParcelableItem assetStatus = assetInfo.getAssetStatus();
        if (assetStatus != null) {
            if (instance.isLongerThan(assetStatus.getStatusText(), 36)) {
                errors.add(ValidationError.STATUS_CODE_INVALID_LENGTH);
            }
        }

        return errors;
    }
}
