package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.landalia.mobile.ontrack3.R

/**
 * Holds a notification id plus title and content text for a notification.
 */
class NotificationCustomView(
  val context: Context,
  val notificationId: Int,
  val displayTitle: String,
  val displayContent: String
) {

  /**
   * Posts the notification in the given group on the download channel (created from API 26 with
   * channelName); tapping it opens the system downloads list.
   */
  fun showNotification(groupKey: String, channelName: String) {
    val channelId = "android.app.extra.NOTIFICATION_CHANNEL_ID"
    val builder = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(R.mipmap.ic_launcher)
      .setContentTitle(displayTitle)
      .setContentText(displayContent)
      .setGroup(groupKey)
      .setContentIntent(PendingIntent.getActivity(context, 0, Intent("android.intent.action.VIEW_DOWNLOADS"), PendingIntent.FLAG_IMMUTABLE))
      .setAutoCancel(true)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (Build.VERSION.SDK_INT >= 26) {
      notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
    }
    notificationManager.notify(notificationId, builder.build())
  }
}
