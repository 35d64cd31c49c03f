/*
 * Removes stale onboarding attributes. It collects the suffix of every public user attribute named
 * oblist_<id>, gathers the _id of each given JSON element, and sends every suffix with no matching
 * element back as an oblist_ attribute with a null value.
 */
package app.overlay;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.helpers.CommonHelpers;

/**
 * Cleans up stale onboarding attributes when no longer needed.
 * <p>
 * Removes attributes starting with {@code oblist_} whose suffix
 * no longer matches the {@code _id} of any element in the given list.
 * </p>
 *
 * @see UserData
 */
public class OnboardingCleaner implements Runnable {
    public final List elements;

    public OnboardingCleaner(PromotionCatalog manager, List elements) {
        this.elements = elements;
    }

    @Override
    public void run() {
        try {
            Map<String, Object> map = UserData.getInstance().cache.publicAttributes;
            HashSet set = new HashSet();
            boolean ok = false;
            if (!map.isEmpty()) {
                for (String key : map.keySet()) {
                    if (key.startsWith("oblist_")) {
                        ok = true;
                        // "oblist_42" splits into "" and "42", so "42" is recorded. A bare
                        // "oblist_" yields no suffix and is skipped.
                        String[] parts = key.split("oblist_");
                        if (parts.length > 1)
                            set.add(parts[1]);
                    }
                }
            }
            if (ok) {
                HashSet set2 = new HashSet();
                for (Object element : elements) {
                    // Each element must be a JSONObject. A missing _id reads as 0, so it matches
                    // an "oblist_0" attribute.
                    set2.add(Long.toString(((JSONObject) element).optLong("_id")));
                }
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    String key2 = (String) it.next();
                    if (!set2.contains(key2)) {
                        UserAttributeEvents.sendUserAttribute("oblist_" + key2, null);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure is only logged and ends the pass; attributes already sent stay sent.
            Logger.log(6, CommonHelpers.appendExceptionMessage(ex, CommonHelpers.newBuilderWithString("failed to remove unnecessary onBoarding attribute ")));
        }
    }
}
