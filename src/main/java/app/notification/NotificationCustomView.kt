package app.notification

import android.content.Context

/**
 * Holds an icon resource id plus title and content text for a notification.
 */
class NotificationCustomView(
  val context: Context,
  val iconRes: Int,
  val displayTitle: String,
  val displayContent: String
)
