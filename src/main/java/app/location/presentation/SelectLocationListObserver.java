/*
 * Handles a location list load that also resets the breadcrumb trail of a SelectLocationActivity.
 * Subscribing shows the progress bar and adds the disposable to the activity's composite
 * disposable. Success hides the bar and passes the list to the fragment. It then replaces the
 * breadcrumbs with an empty list and attaches a new horizontal BreadcrumbViewAdapter to
 * breadcrumbList. Failure hides the bar and passes the error to the activity.
 */
package app.location.presentation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.am.feature.location.presentation.view.SelectLocationActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.location.search.adapter.BreadcrumbViewAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SelectLocationListObserver implements SingleObserver {

	public final SelectLocationActivity activity;

	public SelectLocationListObserver(SelectLocationActivity activity) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity = activity;
		$jacocoInit[0] = true;
	}

	@Override
	public void onSuccess(Object object) {
		boolean[] $jacocoInit = getProbeFlags();
		// The raw SingleObserver delivers Object, so the value is cast to List. A non-List value
		// throws ClassCastException before anything on screen changes.
		List list = (List) object;
		this.activity.dismissProgressBar();
		$jacocoInit[3] = true;
		this.activity.fragment.updateSelectLocationItems(list);
		$jacocoInit[4] = true;
		// start a new, empty horizontal breadcrumb list
		boolean[] activityFlags = SelectLocationActivity.$jacocoInit();
		// Assigning a fresh list drops any earlier trail. SelectLocationItemObserver later appends
		// to whatever list this field holds.
		this.activity.breadcrumbs = new ArrayList<>();
		activityFlags[96] = true;
		// The false argument turns off reverse layout, so breadcrumbs are laid out from the start
		// of the row.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL,
				false);
		activityFlags[97] = true;
		this.activity.breadcrumbList.setLayoutManager(layoutManager);
		activityFlags[98] = true;
		// The adapter is stored on the activity as well as set on the view, because
		// SelectLocationItemObserver later reads activity.breadcrumbAdapter to push the updated
		// trail.
		BreadcrumbViewAdapter adapter = this.activity.breadcrumbAdapter = new BreadcrumbViewAdapter(this.activity);
		activityFlags[99] = true;
		this.activity.breadcrumbList.setAdapter(adapter);
		activityFlags[100] = true;
		activityFlags[114] = true;
		$jacocoInit[5] = true;
		$jacocoInit[8] = true;
	}

	@Override
	public void onSubscribe(Disposable disposable) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity.showProgressBar();
		$jacocoInit[1] = true;
		this.activity.getCompositeDisposable().add(disposable);
		$jacocoInit[2] = true;
	}

	@Override
	public void onError(Throwable exception) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity.dismissProgressBar();
		$jacocoInit[6] = true;
		this.activity.handleError(exception);
		$jacocoInit[7] = true;
	}

	public static boolean[] getProbeFlags() {
		boolean[] $jacocoData = SelectLocationListObserver.probeFlags;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(3895680195758921275L,
					"com/am/feature/location/presentation/view/SelectLocationActivity$2", 9);

			SelectLocationListObserver.probeFlags = $jacocoData;
		}
		return $jacocoData;
	}

	public static transient boolean[] probeFlags;
}
