/*
 * Receives the result of a download status query as an RxJava single and turns it into feedback
 * for the user. A completed download raises a grouped notification that opens the system downloads
 * screen, and it also sends a local broadcast. A failed download sends only the broadcast, which
 * carries the download's own message. Both broadcasts use the action "download_attachment_flag"
 * and put the attachment id in the position extra. DownloadAttachmentActivity's receiver uses that
 * id to find the row's progress bar and icon. Any status other than completed or failed produces
 * nothing.
 */
package app.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.documentdownload.DownloadCompleteReceiver;

import app.download.DownloadStatus;

import java.security.SecureRandom;

import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationCompat.InboxStyle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class DownloadResultHandler extends io.reactivex.observers.DisposableSingleObserver {
    public final DownloadCompleteReceiver receiver;

    public DownloadResultHandler(DownloadCompleteReceiver receiver) {
        this.receiver = receiver;
    }

    public void onError(Throwable th) {
    }

    public void onSuccess(Object obj) {
        // A null result is ignored, and the cast assumes the single emits DownloadStatusDetails.
        DownloadStatusDetails downloadStatusDetails = (DownloadStatusDetails) obj;
        if (downloadStatusDetails != null) {
            DownloadCompleteReceiver receiver = this.receiver;
            DownloadEnqueueDetails downloadEnqueueDetails = downloadStatusDetails.getEnqueueDetails();
            DownloadStatus status = downloadStatusDetails.getDownloadStatus();
            if (status == DownloadStatus.COMPLETED) {
                int position = downloadEnqueueDetails.getAttachmentId();
                Context context = receiver.context;
                SecureRandom secureRandom = new SecureRandom();
                // The notification id is random in 0..999, so separate downloads usually get
                // separate notifications instead of replacing one another, though two ids can
                // still collide.
                int nextInt = secureRandom.nextInt(1000);
                String string = receiver.context.getString(R.string.download_successful);
                String format = String.format("%s %s", new Object[]{downloadEnqueueDetails.getAttachmentDisplayName(), receiver.context.getString(R.string.downloaded)});
                InboxStyle style = new InboxStyle();
                // The same channel id string is used when the channel is created below. The two
                // must match, or the notification is not shown on API 26 and above.
                Builder builder = new Builder(context, "android.app.extra.NOTIFICATION_CHANNEL_ID");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                builder.setGroup(context.getString(R.string.notification_bundle_group));
                builder.setGroupSummary(true);
                style.addLine(format);
                style.setSummaryText(string);
                builder.setStyle(style);
                builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent("android.intent.action.VIEW_DOWNLOADS"), 0));
                builder.setAutoCancel(true);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                if (Build.VERSION.SDK_INT >= 26) {
                    // Channel creation is required from API 26 on, and importance 3 is the default
                    // level. Calling this on every download only updates the existing channel's
                    // name.
                    notificationManager.createNotificationChannel(new NotificationChannel("android.app.extra.NOTIFICATION_CHANNEL_ID", context.getString(R.string.downloading), 3));
                }
                notificationManager.notify(nextInt, builder.build());
                Intent intent = new Intent("download_attachment_flag");
                intent.putExtra("download_success_or_fail", receiver.context.getString(R.string.download_successful));
                // The attachment id doubles as the position that the activity appends to its view
                // tags.
                intent.putExtra("download_attachment_position", position);
                LocalBroadcastManager.getInstance(receiver.context).sendBroadcast(intent);
            } else if (status == DownloadStatus.FAILED) {
                int position = downloadEnqueueDetails.getAttachmentId();
                Intent intent2 = new Intent("download_attachment_flag");
                // On failure the download's own message is sent in place of a fixed string. A null
                // or empty message makes the activity skip the snackbar, but it still resets the
                // row.
                intent2.putExtra("download_success_or_fail", downloadStatusDetails.getDownloadMessage());
                intent2.putExtra("download_attachment_position", position);
                LocalBroadcastManager.getInstance(receiver.context).sendBroadcast(intent2);
            }
        }
    }
}
