/*
 * Produces a scaled bitmap from the adapter's camera image URI, using the adapter's activity, as
 * the result of a Callable.
 */
package app.assetdetails.listeners;

import app.extensions.CommonExtensionsKt;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

import java.util.concurrent.Callable;

public final class AssetImageCallable implements Callable {
    public final AssetDetailsViewAdapter adapter;

    public AssetImageCallable(AssetDetailsViewAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        // cameraImageUri is read when call runs, not when this object is built.
        return CommonExtensionsKt.loadScaledBitmap(assetDetailsViewAdapter.activity, assetDetailsViewAdapter.cameraImageUri);
    }
}
