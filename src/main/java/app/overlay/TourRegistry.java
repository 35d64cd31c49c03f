/*
 * Process-wide store, reached through the lazily created getInstance, for loaded promotion objects
 * and tour step lists. Each lookup scans its list in order and returns the first match, or null.
 * findByName searches namedSteps by elementId, findById searches elements by promotionId, and
 * replaceById swaps the first element with a matching promotionId in place.
 */
package app.overlay;

import app.core.promotion.WMPromotionObject;

import java.util.ArrayList;
import java.util.List;

/**
 * TourRegistry holds the promotions and tour steps
 */

public class TourRegistry {
    public static TourRegistry instance;
    public ArrayList<WMPromotionObject> elements;
    public List<CapturedElement> namedSteps;
    public List<ScreenElement> stepList;
    public List<ScreenElement> stepBuffer;
    public ArrayList<NamedColor> pendingListeners = new ArrayList<>();

    //Provides singleton access to the TourRegistry
    public static TourRegistry getInstance() {
        if (instance == null) {
            instance = new TourRegistry();
        }
        return instance;
    }

    //Locate a state by name
    public CapturedElement findByName(String name) {
        // A null name or a null namedSteps list gives null. Null entries and entries without an
        // elementId are skipped.
        if (name == null) {
            return null;
        }

        if (namedSteps != null) {
            for (int x = 0; x < namedSteps.size(); x++) {
                if (namedSteps.get(x) != null && namedSteps.get(x).elementId != null && namedSteps.get(x).elementId.equals(name)) {
                    return namedSteps.get(x);
                }
            }
        }
        return null;
    }

    public WMPromotionObject findById(long promotionId) {

        if (elements == null) {
            return null;
        }
        for (WMPromotionObject promoObj : elements) {
            if (promoObj.promotionId == promotionId)
                return promoObj;
        }

        return null;
    }

    /**
     * The replacement keeps the old element's position. If elements is null or no id matches,
     * nothing is added.
     */
    public void replaceById(WMPromotionObject updPromoObj) {
        if (elements == null)
            return;

        for (int i=0; i < elements.size(); i++) {
            if (elements.get(i).promotionId == updPromoObj.promotionId) {
                elements.set(i, updPromoObj);
                return;
            }
        }
    }
}
