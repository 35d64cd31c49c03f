/*
 * Handles the list that is loaded after one location item is chosen in a SelectLocationActivity.
 * Subscribing shows the progress bar and adds the disposable to the activity's composite
 * disposable. Success hides the bar, appends the chosen item to the activity's breadcrumbs, passes
 * the list to the fragment and refreshes the breadcrumb adapter. Failure decrements the activity's
 * depth, hides the bar and reports the error.
 */
package app.location.presentation;

import com.am.feature.location.presentation.view.SelectLocationActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.location.search.adapter.BreadcrumbViewAdapter;
import app.location.viewmodel.datamodel.SelectLocationItem;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class SelectLocationItemObserver implements SingleObserver {

	public final SelectLocationActivity activity;
	/**
	 * The entry that is appended to the breadcrumbs, but only if the load succeeds.
	 */
	public final SelectLocationItem item;

	public SelectLocationItemObserver(SelectLocationActivity activity, SelectLocationItem item) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity = activity;
		this.item = item;
		$jacocoInit[0] = true;
	}

	@Override
	public void onSuccess(Object object) {
		boolean[] $jacocoInit = getProbeFlags();
		// The raw SingleObserver receives Object, so the value is cast to List. A non-List result
		// throws ClassCastException here, before the progress bar is dismissed.
		List list = (List) object;
		this.activity.dismissProgressBar();
		$jacocoInit[3] = true;
		boolean[] activityFlags = SelectLocationActivity.$jacocoInit();
		List<SelectLocationItem> breadcrumbs = this.activity.breadcrumbs;
		activityFlags[115] = true;
		// The item is appended before the adapter refresh so that the trail passed to the adapter
		// includes it. For example, breadcrumbs [A] plus item B gives the adapter [A, B].
		breadcrumbs.add(this.item);
		$jacocoInit[4] = true;
		this.activity.fragment.updateSelectLocationItems(list);
		$jacocoInit[5] = true;
		BreadcrumbViewAdapter adapter = this.activity.breadcrumbAdapter;
		activityFlags[116] = true;
		// Reads the same breadcrumbs list again, which now ends with the new item.
		List<SelectLocationItem> items = this.activity.breadcrumbs;
		activityFlags[115] = true;
		adapter.updateItems(items);
		$jacocoInit[6] = true;
		$jacocoInit[10] = true;
	}

	@Override
	public void onSubscribe(Disposable compositeDisposable) {
		boolean[] $jacocoInit = getProbeFlags();
		this.activity.showProgressBar();
		$jacocoInit[1] = true;
		this.activity.getCompositeDisposable().add(compositeDisposable);
		$jacocoInit[2] = true;
	}

	@Override
	public void onError(Throwable exception) {
		boolean[] $jacocoInit = getProbeFlags();
		boolean[] activityFlags = SelectLocationActivity.$jacocoInit();
		// Only the error path changes depth. On success depth is left unchanged and a breadcrumb
		// is added instead.
		this.activity.depth--;
		activityFlags[117] = true;
		$jacocoInit[7] = true;
		this.activity.dismissProgressBar();
		$jacocoInit[8] = true;
		this.activity.handleError(exception);
		$jacocoInit[9] = true;
	}

	public static boolean[] getProbeFlags() {
		boolean[] $jacocoData = SelectLocationItemObserver.probeFlags;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(6286037479222044165L,
					"com/am/feature/location/presentation/view/SelectLocationActivity$3", 11);

			SelectLocationItemObserver.probeFlags = $jacocoData;
		}
		return $jacocoData;
	}

	public static transient boolean[] probeFlags;
}
