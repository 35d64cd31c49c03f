/*
 * Orders Purpose objects by translated name, ignoring case. Both labels are NFD-normalized first,
 * so a precomposed accented letter and its decomposed form compare equal.
 */
package app.sorting;

import java.text.Normalizer;
import java.util.Comparator;

import sdk.consent.ConsentService;
import sdk.consent.Purpose;

public class LabelComparator implements Comparator {

    public ConsentService consentService;

    public LabelComparator(
            ConsentService consentService
    ) {
        this.consentService = consentService;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Purpose purpose1 = (Purpose) lhs;
        Purpose purpose2 = (Purpose) rhs;
        String label1 = consentService.getTranslation(purpose1.getName());
        String label2 = consentService.getTranslation(purpose2.getName());
        return Normalizer.normalize(label1, Normalizer.Form.NFD).compareToIgnoreCase(Normalizer.normalize(label2, Normalizer.Form.NFD));
    }
}
