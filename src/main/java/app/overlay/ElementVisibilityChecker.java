/*
 * Performs one polling pass over the state manager's filtered states. Native elements are searched
 * in the current activity and their pending, dismissed and shown flags are updated, while entries
 * with a web element description are handed to the WebView bridge. At the end of the pass the
 * checker reschedules itself on the manager's handler 1000 ms later, as long as updateScheduled is
 * set and a pending runnable exists.
 */
package app.overlay;

import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

public class ElementVisibilityChecker implements Runnable {
    public final ElementStateManager stateManager;

    @Override
    public void run() {
        if ((stateManager.filteredStates.size() > 0) == true) { // elements exists
            try {
                for (String key : stateManager.filteredStates.keySet()) {

                    ProfileState tmpProfileState = stateManager.filteredStates.get(key);

                    // Entries whose profile content carries a web element description skip this
                    // branch and reach the bridge lookup below; native entries take this branch
                    // and always continue to the next key afterwards.
                    if (tmpProfileState != null && !(tmpProfileState.profile.content != null && tmpProfileState.profile.content.hasWebElemDesc())) {
                        if (stateManager.filteredStates.get(key) != null && stateManager.elementStates.get(key) != null) {

                            final ViewElement elem = ElementFinder.findElementInActivity(new WeakReference<>(ActivityLifecycleTracker.getInstance().getCurrentActivity()), stateManager.filteredStates.get(key).profile, false, true);

                            boolean continueFlag = false;
                            if (elem != null) {
                                // An enabled element is marked dismissed and pending; when its
                                // state is 1 or 2, listeners also get a broadcast carrying its
                                // elementId and key.
                                if (elem.enabled) {
                                    stateManager.elementStates.get(key).dismissed = true;
                                    stateManager.elementStates.get(key).pending = true;

                                    //update external listeners that this element is currently shown
                                    if (stateManager.elementStates.get(key).state == 1 ||
                                            stateManager.elementStates.get(key).state == 2) {

                                        Bundle b = new Bundle();
                                        b.putString("elementId", stateManager.elementStates.get(key).profile.id);
                                        b.putString("key", key);

                                        BroadcastHub.instance.send("walkme.sdk.BUS_KEY_ELEMENT_IS_CURRENTLY_SHOWN", b);
                                    }

                                    continueFlag = true;
                                }
                                else if (elem.getView() != null) {
                                    // A disabled element that still has a view is pending but not
                                    // dismissed. One that was dismissed before becomes shown.
                                    stateManager.elementStates.get(key).pending = true;
                                    if (stateManager.elementStates.get(key).dismissed == true) {
                                        stateManager.elementStates.get(key).shown = true;
                                    }
                                    stateManager.elementStates.get(key).dismissed = false;
                                    continueFlag = true;
                                }
                            }

                            // Found elements skip the reset below, so only the not-found case and
                            // the disabled-without-view case reach it.
                            if (continueFlag)
                                continue;

                            // element not found, or disabled and without a view
                            if (stateManager.elementStates.get(key).dismissed == true) {
                                stateManager.elementStates.get(key).shown = true;
                            }
                            stateManager.elementStates.get(key).dismissed = false;
                            stateManager.elementStates.get(key).pending = false;
                        }
                        continue;
                    }

                    // Web elements are queried only when the key is not already in shownKeys and
                    // the bridge has loaded; a GoalEventListener bound to this key receives the
                    // result.
                    if (!stateManager.shownKeys.contains(key) &&
                               stateManager.bridgeLoaded && tmpProfileState != null) {
                        WebViewBridge.INSTANCE.findElement(key, tmpProfileState.profile,
                                new GoalEventListener(stateManager, key));
                    }
                }
            } catch (Exception e) {
                // An exception stops the loop for this pass, but the rescheduling step below still
                // runs.
                Logger.log(Log.ERROR, e.toString());
            }
        }

        // This step runs even when filteredStates is empty, so polling continues until
        // updateScheduled is cleared or pendingRunnable becomes null.
        if (stateManager.updateScheduled && stateManager.pendingRunnable != null)

            stateManager.handler.postDelayed(stateManager.pendingRunnable, 1000);
    }

    public ElementVisibilityChecker(ElementStateManager elementStateManager) {
        stateManager = elementStateManager;
    }
}
