/*
 * Lazily created singleton that holds two sets of trigger strings, one for the previous session
 * and one for the current session. Both are loaded once from PromotionStorage under the
 * CTA_MANAGER group. Stored values are read back by parsing their text form, and a load failure
 * leaves the sets empty.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.helpers.CommonHelpers;

public class CtaTriggerTracker {

  public static CtaTriggerTracker instance;
  public Set<String> previousSessionTriggers = new HashSet<>();
  public Set<String> currentSessionTriggers = new HashSet<>();

  public CtaTriggerTracker() {
    try {
      PromotionStorage context = PromotionStorage.getInstance();
      Object previousSession = context.getJsonValue(context.userId, "CTA_MANAGER", "CTA_TRIGGERED_PREVIOUS_SESSION");
      if (previousSession != null) {
        previousSessionTriggers = toStringSet(previousSession);
      }

      PromotionStorage contextSession = PromotionStorage.getInstance();
      Object currentSession = contextSession.getJsonValue(contextSession.userId, "CTA_MANAGER", "CTA_TRIGGERED_CURRENT_SESSION");
      if (currentSession != null) {
        currentSessionTriggers = toStringSet(currentSession);
      }


    } catch (Exception e) {
      Logger.log(Log.ERROR, e.getMessage());
    }


  }

  public final HashSet<String> toStringSet(Object object) {
    try {
      // Strips the first and last characters and splits on comma-space, which reads the text form
      // of a Java collection: "[a, b]" gives {a, b} and "[]" gives an empty set. A value shorter
      // than two characters makes substring throw, and the method then returns an empty set.
      String splitString = object.toString().substring(1, object.toString().length() - 1);
      if(!TextUtils.isEmpty(splitString)) {
        String[] array = splitString.split(", ");
        return new HashSet<String>(Arrays.asList(array));
      }
    } catch (Exception e) {
      Logger.log(Log.ERROR,
              CommonHelpers.newBuilderWithString("failed to convert Object to hashSet ")
                      .append(e.getMessage())
                      .toString());
    }
    return new HashSet<String>();
  }


  public static CtaTriggerTracker getInstance() {
    // There is no locking, so two threads calling this at once could each build an instance.
    if (instance == null) {
      instance = new CtaTriggerTracker();
    }
    return instance;
  }

}
