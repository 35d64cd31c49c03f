/*
 * Single observer that writes the emitted tenant id into the activity's tenantId field and passes
 * failures to handleError. Its subscription is added to activity.disposables so the activity keeps
 * hold of it.
 */
package addasset.response;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class TenantIdSubscriber implements SingleObserver<Integer> {

    public final FillAssetDetailsActivity activity;

    public TenantIdSubscriber(FillAssetDetailsActivity activity) {this.activity = activity;}

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(Integer integer) {
        activity.tenantId = integer;
    }

    @Override
    public void onError(Throwable e) {
        activity.handleError(e);
    }
}
