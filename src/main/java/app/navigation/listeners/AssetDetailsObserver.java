/*
 * Takes loaded UserSettings and rebuilds them, keeping location name, id and type from the loaded
 * value and taking code and value from the activity's current location state. It then saves the
 * result through the activity's homeRepository. Errors from the load go to handleError.
 */
package app.navigation.listeners;

import app.location.parcelable.StateParcelableItem;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import app.user.model.UserSettings;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AssetDetailsObserver implements SingleObserver<UserSettings> {
    public final NavigationActivity activity;

    public AssetDetailsObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserSettings value) {
        // Keep the loaded location but take code and value from the current selection
        StateParcelableItem state = activity.userLocation.getLocationState();
        UserSettings result = new UserSettings(value.getLocationName(), value.getLocationId(),
                state.getLocationCode(), state.getLocationValue(),
                value.getLocationType());
        // Subscribing starts the save; ActivityErrorObserver registers this second subscription in
        // the same composite disposable and routes a failed save to handleError as well.
        activity.homeRepository.saveUserSettings(result).subscribe(new ActivityErrorObserver(activity));
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.getCompositeDisposable().add(d);
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }
}
