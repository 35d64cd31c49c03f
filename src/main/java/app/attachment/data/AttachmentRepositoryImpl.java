/*
 * Turns attachment and service-status requests into calls on the association API and the document
 * uploader. The uri and bitmap uploads each build an upload body, hand it to the uploader and wrap
 * the returned details in a DocumentInfo. Both association methods go through associateService.
 * Once it emits, they push true on the uploadSuccess relay and then complete, so subscribers to
 * that relay hear of each successful association.
 */
package app.attachment.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.document.domain.DocumentUploader;
import app.upload.body.UploadDocumentBody;
import app.upload.body.UploadImageAsAttachmentBody;
import app.document.model.DocumentInfo;
import app.notification.model.ServiceItem;
import app.service.network.ServiceActions;
import app.service.network.ServiceAttachment;
import app.service.network.ServiceStatusBody;
import app.service.repository.ServiceAssociationApi;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.Single;

public class AttachmentRepositoryImpl implements AttachmentRepository {

    public ServiceAssociationApi remoteSource;

    public final DocumentUploader uploader;
    /**
     * As a PublishRelay it replays nothing: a subscriber sees only the successes pushed after it
     * subscribes, and the relay never ends or errors.
     */
    public com.jakewharton.rxrelay2.PublishRelay<Boolean> uploadSuccess;
    public com.jakewharton.rxrelay2.PublishRelay<Integer> uploadProgress;

    public AttachmentRepositoryImpl(ServiceAssociationApi remoteSource, DocumentUploader uploader) {
        this.remoteSource = remoteSource;
        this.uploader = uploader;
        uploadSuccess = com.jakewharton.rxrelay2.PublishRelay.create();
        uploadProgress = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    @Override
    public Completable saveAttachment(int assetId, ServiceActions actions) {

        // The relay fires inside flatMapCompletable, so it fires only when associateService emits
        // a result, and an error skips it and reaches the caller. CompletableEmpty.INSTANCE
        // completes at once, so the returned Completable finishes right after that result.
        return remoteSource.associateService(assetId, actions)
                .flatMapCompletable(result -> {
                    uploadSuccess.accept(true);
                    return CompletableEmpty.INSTANCE;
                });
    }

    @Override
    public Single<DocumentInfo> uploadFromUri(Context context, Uri uri) {

        UploadDocumentBody body = new UploadDocumentBody(context, uri);
        return uploader.uploadDocument(body)
                .map(uploadedDocumentDetails -> new DocumentInfo(uploadedDocumentDetails));
    }

    @Override
    public Single<DocumentInfo> uploadBitmap(Context context, Bitmap bitmap) {

        UploadImageAsAttachmentBody body = new UploadImageAsAttachmentBody(context, bitmap);
        return uploader.uploadImageAsAttachment(body)
                .map(uploadedDocumentDetails -> new DocumentInfo(uploadedDocumentDetails));
    }

    @Override
    public Completable saveServiceDetails(int assetId, ServiceItem item) {

        ServiceStatusBody body = new ServiceStatusBody();
        body.setCost(item.getCost());
        body.setNotes(item.getNotes());
        body.setProvider(item.getProvider());
        body.setScheduleDate(item.getScheduleDate());
        body.setCompletionDate(item.getCompletionDate());
        body.setCostCurrency(item.getCostCurrency());
        body.setServiceId(item.getId());
        // A missing service state sends a null status instead of failing on getValue.
        body.setServiceStatus(item.getServiceState() != null ? item.getServiceState().getValue() : null);

        // A null attachment list on the item becomes an empty list, so the body always carries a
        // list. Each entry keeps the id, display name and file name.
        ArrayList<ServiceAttachment> listData = new ArrayList<>();
        if (item.getServiceAttachments() != null) {
            for (AssetAttachment assetAttachment : item.getServiceAttachments()) {
                ServiceAttachment pModel = new ServiceAttachment(assetAttachment.getAttachmentId(),
                        assetAttachment.getDisplayName(), assetAttachment.getFileName());
                listData.add(pModel);
            }
        }

        body.setServiceAttachments(listData);

        ServiceActions actions = new ServiceActions(null, body);
        return remoteSource.associateService(assetId, actions).flatMapCompletable(result -> {
            uploadSuccess.accept(true);
            return CompletableEmpty.INSTANCE;
        });
    }
}
