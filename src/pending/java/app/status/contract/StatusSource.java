package app.status.contract;

import z.b.t;

/**
 * Reports the user's name, login state and sync state, each wrapped in t.
 */
public interface StatusSource {

   t<String> observeName();

   t<Boolean> observeLoggedIn();

   t<Boolean> observeSyncing();
}
