/*
 * Corrects a bitmap's orientation using its source URI and shows the result in the adapter's asset
 * image view.
 */
package app.assetdetails.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import app.extensions.CommonExtensionsKt;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class AssetImageLoadTask implements Runnable {
    public final AssetDetailsViewAdapter adapter;
    public final Bitmap bitmap;
    public final Uri uri;

    public AssetImageLoadTask(AssetDetailsViewAdapter adapter, Bitmap bitmap, Uri uri) {

        this.adapter = adapter;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final void run() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        Bitmap bitmap = this.bitmap;
        Uri uri = this.uri;
        // Any exception from the orientation fix or from setting the bitmap is swallowed, so the
        // image view keeps what it showed before.
        try {
            assetDetailsViewAdapter.ivAssetImage.setImageBitmap(
                    CommonExtensionsKt.fixOrientation(assetDetailsViewAdapter.activity, bitmap, uri));
        } catch (Exception ignored) {}
    }
}
