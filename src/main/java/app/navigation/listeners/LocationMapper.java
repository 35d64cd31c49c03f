/*
 * RxJava mapping function that turns a UserLocationParcelableItem into the Single from
 * homeRepository.getUserLocation for its location id. When the item is null, it returns an error
 * Single with the message "No location found" instead. apply returns a Single rather than a plain
 * value.
 */
package app.navigation.listeners;

import app.location.parcelable.UserLocationParcelableItem;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

public final class LocationMapper implements Function {
    public final NavigationActivity activity;

    @Override
    public final Object apply(Object it) {
        NavigationActivity navigationActivity = this.activity;
        // The cast throws ClassCastException for any input that is not a
        // UserLocationParcelableItem; null passes the cast and takes the error branch.
        UserLocationParcelableItem userLocationParcelableItem = (UserLocationParcelableItem) it;
        if (userLocationParcelableItem != null) {
            return navigationActivity.homeRepository.getUserLocation(userLocationParcelableItem.getLocationId());
        } else {
            // Without a location the chain ends in an error single
            return new SingleError<>(Functions.justCallable(new Exception("No location found")));
        }
    }

    public LocationMapper(NavigationActivity activity) {
        this.activity = activity;
    }
}
