/*
 * Module that keeps the given Context in a private, read-only property.
 */
package app.migration.di

import android.content.Context

class UserMigrationModule(private val context : Context)
