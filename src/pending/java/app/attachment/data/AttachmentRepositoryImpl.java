package app.attachment.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.document.domain.DocumentUploader;
import app.upload.body.UploadDocumentBody;
import app.upload.body.UploadImageAsAttachmentBody;
import app.document.model.DocumentInfo;
import app.mobile.core.notification.presentation.model.ServiceItem;
import app.service.network.ServiceActions;
import app.service.network.ServiceAttachment;
import app.service.network.ServiceStatusBody;
import app.service.repository.ServiceAssociationApi;

import java.util.ArrayList;

import z.b.b;
import z.b.c0.e.a.f;
import z.b.t;

/**
 * Uploads attachments and saves service data for an asset. Both save methods put true into
 * uploadSuccess from their result lambda; this class never puts false.
 */
public class AttachmentRepositoryImpl implements AttachmentRepository {

    public ServiceAssociationApi remoteSource;

    public final DocumentUploader uploader;
    public h.k.a.c<Boolean> uploadSuccess;
    public h.k.a.c<Integer> uploadProgress;

    public AttachmentRepositoryImpl(ServiceAssociationApi remoteSource, DocumentUploader uploader) {
        this.remoteSource = remoteSource;
        this.uploader = uploader;
        uploadSuccess = new h.k.a.c<>();
        uploadProgress = new h.k.a.c<>();
    }

    @Override
    public b saveAttachment(int assetId, ServiceActions actions) {

        return remoteSource.associateService(assetId, actions)
                .h(result -> {
                    uploadSuccess.accept(true);
                    return f.a;
                });
    }

    @Override
    public t<DocumentInfo> uploadFromUri(Context context, Uri uri) {

        // Both upload methods wrap the uploader's result in a DocumentInfo, so uri and bitmap
        // uploads return the same type.
        UploadDocumentBody body = new UploadDocumentBody(context, uri);
        return uploader.uploadDocument(body)
                .j(uploadedDocumentDetails -> new DocumentInfo(uploadedDocumentDetails));
    }

    @Override
    public t<DocumentInfo> uploadBitmap(Context context, Bitmap bitmap) {

        UploadImageAsAttachmentBody body = new UploadImageAsAttachmentBody(context, bitmap);
        return uploader.uploadImageAsAttachment(body)
                .j(uploadedDocumentDetails -> new DocumentInfo(uploadedDocumentDetails));
    }

    @Override
    public b saveServiceDetails(int assetId, ServiceItem item) {

        ServiceStatusBody body = new ServiceStatusBody();
        body.setCost(item.cost);
        body.setNotes(item.notes);
        body.setProvider(item.provider);
        body.setScheduleDate(item.scheduleDate);
        body.setCompletionDate(item.completionDate);
        body.setCostCurrency(item.costCurrency);
        body.setServiceId(item.serviceId);
        // A null serviceState is sent as a null status instead of throwing.
        body.setServiceStatus(item.serviceState != null ? item.serviceState.value : null);

        // A null attachment list is sent as an empty list, never as null.
        ArrayList<ServiceAttachment> listData = new ArrayList<>();
        if (item.serviceAttachments != null) {
            for (AssetAttachment assetAttachment : item.serviceAttachments) {
                ServiceAttachment pModel = new ServiceAttachment(assetAttachment.getDocumentId(),
                        assetAttachment.getDocumentUrl(), assetAttachment.getFileName());
                listData.add(pModel);
            }
        }

        body.setServiceAttachments(listData);

        // The first ServiceActions argument is null and the details travel in body. Dates are sent
        // as stored on the item and are not passed through formatDate.
        ServiceActions actions = new ServiceActions(null, body);
        return remoteSource.associateService(assetId, actions).h(result -> {
            uploadSuccess.accept(true);
            return f.a;
        });
    }
}
