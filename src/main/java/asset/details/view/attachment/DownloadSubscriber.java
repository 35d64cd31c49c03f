/*
 * Receives, on the main thread, the connectivity result started by
 * AttachmentListView.startDownload. When the result is true, it builds a DownloadManager request
 * for the attachment's document URL and saves the file into the public Downloads folder under its
 * last path segment. It then records the returned download id with the row index and title in the
 * task's entries. When the result is false or an error occurs, it hides the spinner, shows the
 * download icon again and passes an error to the activity.
 */
package asset.details.view.attachment;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.landalia.mobile.ontrack3.R;

import app.download.DownloadEnqueueDetails;
import app.download.DownloadTask;
import app.assetmetadata.template.presentation.datamodel.AssetAttachment;
import app.exceptions.NoNetworkConnectivityException;

public class DownloadSubscriber extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

    public final AttachmentListView listView;

    public final AssetAttachment attachment;

    public final int position;

    public final ProgressBar progressBar;

    public final AppCompatImageView downloadIcon;

    public DownloadSubscriber(final AttachmentListView listView, final AssetAttachment attachment, int position, final ProgressBar progressBar, final AppCompatImageView downloadIcon) {
        super();
        this.listView = listView;
        this.attachment = attachment;
        this.position = position;
        this.progressBar = progressBar;
        this.downloadIcon = downloadIcon;
    }

    @Override
    public void onSuccess(Boolean t) {
        if (Boolean.TRUE.equals(t)) {
            DownloadTask task = listView.context;
            AssetAttachment current = attachment;
            String documentId = current.getAttachmentId();
            String title = current.getDisplayName();
            String fileName = current.getFileName();
            int index = position;
            // The company name from the task's request is sent as the Authorization header value.
            String token = task.request.getCompanyName();
            // Fall back to the file name when there is no display name
            if (title == null || title.trim().isEmpty()) {
                title = fileName;
            }
            // The URL is plain concatenation, so task.url must end with a slash: base "x/" and id
            // "42" give "x/documents/42".
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.format("%s%s%s", task.url,
                    "documents/", documentId)));
            // %S upper-cases both parts, so "Downloading" and "report" become "DOWNLOADING
            // REPORT".
            request.setDescription(String.format("%S %S", task.context.getString(R.string.downloading), title));
            // Only the last path segment of the file name is used, so the file lands directly in
            // Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, lastPathSegment(fileName));
            request.addRequestHeader("Authorization", token);
            request.setAllowedNetworkTypes(3);
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(0);
            request.setTitle(fileName);
            long downloadId = task.downloadManager.enqueue(request);
            // Records the row index, title and download id so each enqueued download can be
            // matched back to its row.
            task.entries.add(new DownloadEnqueueDetails(index, title, downloadId));
        } else {
            // A false result restores the icon and is reported as a NoNetworkConnectivityException
            // carrying the no-network message.
            progressBar.setVisibility(View.INVISIBLE);
            downloadIcon.setVisibility(View.VISIBLE);
            listView.activity.handleError(
                    new NoNetworkConnectivityException(listView.activity.getString(R.string.msg_error_no_network)));
        }
    }

    /**
     * Any error from the connectivity check restores the icon and reaches the activity unchanged.
     */
    @Override
    public void onError(Throwable e) {
        progressBar.setVisibility(View.INVISIBLE);
        downloadIcon.setVisibility(View.VISIBLE);
        listView.activity.handleError(e);
    }

    /**
     * Keeps the text after the last '/' or '\': "a/b\c.pdf" gives "c.pdf", and a name without
     * separators stays whole. A bare "." or ".." becomes "_" or "__", and null stays null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) {
            base = base.replace('.', '_');
        }
        return base;
    }
}
