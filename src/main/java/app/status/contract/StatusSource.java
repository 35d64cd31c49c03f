/*
 * Contract for three RxJava Single lookups: a name, whether the user is logged in, and whether a
 * sync is running.
 */
package app.status.contract;

import io.reactivex.Single;

public interface StatusSource {

   Single<String> observeName();

   Single<Boolean> observeLoggedIn();

   Single<Boolean> observeSyncing();
}
