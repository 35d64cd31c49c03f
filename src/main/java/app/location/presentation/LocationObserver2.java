/*
 * Adapts a Completable result to a LocationActivity. Subscribing adds the disposable to the
 * activity's composite disposable so the activity can cancel it, and completion only marks a probe
 * flag. Any error goes to the activity's handleError. Every method first fetches the class's
 * shared probe array and then sets one flag by index.
 */
package app.location.presentation;

import com.am.feature.location.presentation.view.LocationActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Completable observer for {@link LocationActivity}: keeps the subscription in the activity's
 * disposables and hands errors to the activity.
 */

public class LocationObserver2 implements CompletableObserver {

	public final LocationActivity activity;

	public LocationObserver2(LocationActivity activity) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity = activity;
		$jacocoInit[0] = true;
	}

	@Override
	public void onComplete() {
		boolean[] $jacocoInit = getProbeFlags();
		$jacocoInit[2] = true;
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		boolean[] $jacocoInit = getProbeFlags();
		activity.getCompositeDisposable().add(disposable);
		$jacocoInit[1] = true;
	}

	@Override
	public void onError(Throwable throwable) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity.handleError(throwable);
		$jacocoInit[3] = true;
	}

	/**
	 * Creates the four-slot probe array through Offline.getProbes on the first call and caches it
	 * in probeFlags. Later calls return the same array, so the indices 0 to 3 set above must stay
	 * below that count.
	 */
	public static boolean[] getProbeFlags() {
		boolean[] $jacocoData = probeFlags;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(272079866924068122L,
					"com/am/feature/location/presentation/view/LocationActivity$6", 4);
			probeFlags = $jacocoData;
		}
		return $jacocoData;
	}

	public static transient boolean[] probeFlags;
}
