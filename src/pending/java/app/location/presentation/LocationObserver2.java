package app.location.presentation;

import com.am.feature.location.presentation.view.LocationActivity;

import e0.a.a.a.b.f;

import z.b.d;
import z.b.z.b;

/**
 * Completable observer for {@link LocationActivity}: keeps the subscription in the activity's
 * disposables and hands errors to the activity.
 */

public class LocationObserver2 implements d {

	/**
	 * Activity that receives the subscription and any error.
	 */
	public final LocationActivity activity;

	public LocationObserver2(LocationActivity activity) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity = activity;
		$jacocoInit[0] = true;
	}

	@Override
	public void a() {
		boolean[] $jacocoInit = getProbeFlags();
		$jacocoInit[2] = true;
	}

	@Override
	public void c(b disposable) {
		boolean[] $jacocoInit = getProbeFlags();
		// The subscription goes into the activity's composite disposable, so that container holds
		// it, not this observer.
		activity.getCompositeDisposable().b(disposable);
		$jacocoInit[1] = true;
	}

	@Override
	public void onError(Throwable throwable) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity.handleError(throwable);
		$jacocoInit[3] = true;
	}

	/**
	 * Created on the first call and cached in probeFlags; later calls return the same array.
	 */
	public static boolean[] getProbeFlags() {
		boolean[] $jacocoData = probeFlags;
		if ($jacocoData == null) {
			$jacocoData = f.a(272079866924068122L,
					"com/am/feature/location/presentation/view/LocationActivity$6", 4);
			probeFlags = $jacocoData;
		}
		return $jacocoData;
	}

	public static transient boolean[] probeFlags;
}
