/*
 * Puts a ready bitmap into the adapter's asset image view exactly as given, with no orientation
 * correction.
 */
package app.assetdetails.listeners;

import android.graphics.Bitmap;

import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.adapters.AssetDetailsViewAdapter;

public final class AssetImageUpdateTask implements Runnable {
    public final AssetDetailsViewAdapter adapter;
    public final Bitmap bitmap;

    public AssetImageUpdateTask(AssetDetailsViewAdapter adapter, Bitmap bitmap) {

        this.adapter = adapter;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        AssetDetailsViewAdapter assetDetailsViewAdapter = this.adapter;
        Bitmap bitmap = this.bitmap;
        // This touches a view, so the Runnable has to be run on the Android UI thread.
        assetDetailsViewAdapter.ivAssetImage.setImageBitmap(bitmap);
    }
}
