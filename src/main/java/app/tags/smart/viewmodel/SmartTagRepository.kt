/*
 * Declares the tag operations: reading a tag into a payload, then registering, deregistering or
 * reporting its status as Completables.
 */
package app.tags.smart.viewmodel

import android.nfc.Tag
import app.tags.smart.viewmodel.datamodel.TagPayload
import io.reactivex.Completable

interface SmartTagRepository {

    fun activateTag(tagPayload: TagPayload): Completable

    fun reportTagStatus(tagStatus: String, tagPayload: TagPayload): Completable

    /**
     * Returns null when nothing readable is found.
     */
    fun readTag(tag: Tag?): TagPayload?

    fun getTagId(tagPayload: TagPayload): String

    fun deactivateTag(tagPayload: TagPayload):Completable
}
