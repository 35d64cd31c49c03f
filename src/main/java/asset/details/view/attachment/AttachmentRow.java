/*
 * Empty marker type; AttachmentListView receives one and casts it to DownloadAttachmentActivity.
 */
package asset.details.view.attachment;

public interface AttachmentRow {}
