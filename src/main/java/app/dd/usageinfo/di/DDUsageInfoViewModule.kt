package app.dd.usageinfo.di

import android.content.Context

/**
 * Only holds the Context passed in; it declares no other members.
 */
class DDUsageInfoViewModule (val context: Context)
