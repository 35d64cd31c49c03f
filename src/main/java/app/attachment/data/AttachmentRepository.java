package app.attachment.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.document.model.DocumentInfo;
import app.notification.model.ServiceItem;
import app.service.network.ServiceActions;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Data access for attachment uploads and for saving service details on an asset.
 */
public interface AttachmentRepository {

    /**
     * Associates the given actions with an asset.
     */
    Completable saveAttachment(int assetId, ServiceActions actions);

    /**
     * Uploads the document at the given uri.
     */
    Single<DocumentInfo> uploadFromUri(Context context, Uri uri);

    /**
     * Uploads a bitmap as an attachment.
     */
    Single<DocumentInfo> uploadBitmap(Context context, Bitmap bitmap);

    /**
     * The implementation treats the first argument as the asset id. It sends the item's status,
     * costs, dates and attachments.
     */
    Completable saveServiceDetails(int selectedServiceId, ServiceItem item);
}
