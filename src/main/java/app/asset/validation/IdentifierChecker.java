/*
 * Decides whether identification details are complete. A scan code needs a scan code type with a
 * response code, the caller can make the serial number required, and without a scan code an
 * inventory number must be present.
 */
package app.asset.validation;

import android.text.TextUtils;

import app.asset.add.repository.IdentificationDetails;
import app.torrilor.datamodel.ScanCodeTypeInfoParcelableItem;

public class IdentifierChecker {

    public boolean isValid(IdentificationDetails details, boolean isSerialMandatory) {
        ScanCodeTypeInfoParcelableItem scanCodeType = details.getScanCodeType();
        String scanCode = details.getScanCode();

        // A scan code is only valid together with its scan code type
        if ((scanCode != null && !scanCode.isEmpty()) && (scanCodeType == null || TextUtils.isEmpty(scanCodeType.getScanCodeTypeResponseCode()))) {
            return false;
        }

        if (isSerialMandatory && TextUtils.isEmpty(details.getSerialNo())) {
            return false;
        }

        // For example, no scan code and an empty inventory number gives false, while a scan code
        // with a typed scan code type gives true whatever the inventory number holds.
        if (scanCode == null || scanCode.isEmpty()) {
            return details.getInventoryNo() != null && !details.getInventoryNo().isEmpty();
        }
        return true;
    }
}
