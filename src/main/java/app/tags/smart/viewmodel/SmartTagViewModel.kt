/*
 * Reads the JSON text from a tag's first NDEF record and turns it into use-case calls. readTag
 * yields the TagPayload that the other methods take. Activation, deactivation and getTagId parse
 * that payload into an NfcTag through toTagModel. reportTagStatus builds a TagInfo instead.
 */
package app.tags.smart.viewmodel

import android.nfc.Tag
import android.nfc.tech.Ndef
import feature.tags.domain.smart.SmartTagUseCase
import app.tags.domain.smart.datamodel.NfcTag
import app.tags.smart.viewmodel.datamodel.TagJsonPayload
import app.tags.smart.viewmodel.datamodel.TagPayload
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Completable
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import service.tagging.datamodel.TagInfo

class SmartTagViewModel(private val smartTagInteractor:SmartTagUseCase) : SmartTagRepository {

    companion object {}

    /**
     * A malformed payload makes toTagModel throw JsonParseException, which is returned as an
     * erroring Completable rather than thrown.
     */
    override fun activateTag(tagPayload: TagPayload): Completable {
        return try {
            val nfcTag = tagPayload.toTagModel()
            smartTagInteractor.registerNfcTag(nfcTag)
        } catch (err: JsonParseException) {
            Completable.error(err)
        }
    }

    override fun reportTagStatus(tagStatus: String, tagPayload: TagPayload): Completable {
        // Parses the payload here directly, outside any try block.
        val jsonTagModelPayload = Gson().fromJson(tagPayload.payload, TagJsonPayload::class.java)

        return smartTagInteractor.registerSensorTag(TagInfo(
                jsonTagModelPayload.sn!!,
                String.format("TID-%s-%s", jsonTagModelPayload.ffe, jsonTagModelPayload.sn),
                jsonTagModelPayload.ffe,
                jsonTagModelPayload.vfe,
                Date().let {
                    // Formats the current time in UTC with a literal Z suffix. Locale.US keeps the
                    // digits ASCII.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) ?: ""
                },
                tagStatus
        ))
    }

    /**
     * Returns null when the tag is null, has no NDEF support or has no cached message.
     */
    override fun readTag(tag: Tag?): TagPayload? {
        var tagPayload: TagPayload? = null

        tag?.also {
            val ndefTag = Ndef.get(tag)

            ndefTag?.cachedNdefMessage?.also {
                // The payload is carried by the first NDEF record
                val message = it.records[0].payload.toString(StandardCharsets.UTF_8)

                tagPayload = TagPayload(tag, message)
            }
        }

        return tagPayload
    }

    /**
     * Parses the payload again on every call, so malformed JSON throws here.
     */
    override fun getTagId(tagPayload: TagPayload) = tagPayload.toTagModel().tagId

    override fun deactivateTag(tagPayload: TagPayload): Completable {
        return try  {
            smartTagInteractor.deregisterNfcTag(tagPayload.toTagModel())
        } catch (err: JsonParseException) {
            Completable.error(err)
        }
    }

    /**
     * Gson reads each field from the JSON key named by its SerializedName annotation.
     */
    private fun TagPayload.toTagModel() : NfcTag {
        val jsonTagModelPayload = Gson().fromJson(payload, TagJsonPayload::class.java)

        // NfcTag is a Java class, so the arguments go by position: tag, tag type, version code,
        // firmware version code, firmware code, BLE tag id, scan code.
        return  NfcTag(tag,
                jsonTagModelPayload.sn,
                jsonTagModelPayload.id,
                jsonTagModelPayload.vfe,
                jsonTagModelPayload.ffe,
                jsonTagModelPayload.bleTagId,
                jsonTagModelPayload.scanCode
            )
    }

}
