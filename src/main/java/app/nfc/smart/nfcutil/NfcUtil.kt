/*
 * Activates or deactivates an NFC tag over IsoDep, and exposes each action as a Completable. The
 * public calls defer performAction, so the tag work starts only on subscription, runs on the IO
 * scheduler and reports on the Android main thread. performAction connects and checks the password
 * through nfcTagPasswordValidation. runTagAction then selects the AID and file, reads binary data
 * and hands the read reply to activateTag or deactivateTag. The NfcError that comes back becomes
 * either completion or a Throwable carrying the error's name, and the IsoDep connection is closed
 * in a finally block whatever the outcome.
 */
package app.nfc.smart.nfcutil

import android.nfc.Tag
import android.nfc.tech.IsoDep
import app.nfc.smart.nfcutil.datamodel.ActivateTag
import app.nfc.smart.nfcutil.datamodel.DeactivateTag
import app.nfc.smart.nfcutil.datamodel.NdefExecuter
import app.nfc.smart.nfcutil.datamodel.NfcCommand
import app.nfc.smart.nfcutil.datamodel.NfcConstant
import app.nfc.smart.nfcutil.datamodel.NfcError
import app.nfc.smart.nfcutil.datamodel.NfcTagPasswordValidation
import app.nfc.smart.nfcutil.datamodel.SelectNf4File
import app.nfc.smart.nfcutil.datamodel.TagAction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class NfcUtil(
    private val ndefExecuter: NdefExecuter,
    private val nfcTagPasswordValidation: NfcTagPasswordValidation,
    private val activateTag: ActivateTag,
    private val deactivateTag: DeactivateTag,
    private val selectNf4File: SelectNf4File,
) : NfcUtilContract {

    override fun activate(tag: Tag): Completable {
        // Deferring stops performAction from running at once when activate is called, which would
        // put the blocking transceive calls on the caller's thread before subscribeOn takes
        // effect.
        return Completable.defer { performAction(tag, TagAction.ACTIVATE) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deactivate(tag: Tag): Completable {
        return Completable.defer { performAction(tag, TagAction.DEACTIVATE) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Returns INVALID_RESPONSE if any select or read step is refused, NDEF_UPDATE_FAILED if any
     * exception is thrown along the way, and otherwise the NfcError from activateTag or
     * deactivateTag.
     */
    private fun runTagAction(tagAction: TagAction, tag: Tag, isoDep: IsoDep): NfcError {
        return try {
            ndefExecuter.toHex(NfcCommand.SelectAidCommand)
            val selectAidResponse = isoDep.transceive(NfcCommand.SelectAidCommand)
            ndefExecuter.toHex(selectAidResponse)

            // A reply of exactly two bytes to the AID select counts as failure unless it is the
            // success status.
            if (selectAidResponse.size == 2 &&
                ndefExecuter.toHex(selectAidResponse) != ndefExecuter.toHex(NfcConstant.SuccessStatus)
            ) return NfcError.INVALID_RESPONSE


            if (selectNf4File.select(isoDep) != NfcError.SUCCESS) {
                return NfcError.INVALID_RESPONSE
            }

            ndefExecuter.toHex(NfcCommand.ReadBinaryCommand)
            // A reply of any length other than two is treated as data and skips the status check
            // below.
            val readNdefResponse = isoDep.transceive(NfcCommand.ReadBinaryCommand)
            ndefExecuter.toHex(readNdefResponse)

            val readNdefResponseStatus = ndefExecuter.toHex(readNdefResponse)
            var runAction = true

            // A two-byte reply is a bare status word; only the success status may go on
            if (readNdefResponse.size == 2) {
                runAction = (readNdefResponseStatus == ndefExecuter.toHex(NfcConstant.SuccessStatus))
            }

            if (!runAction) return NfcError.INVALID_RESPONSE


            when (tagAction) {
                // Any TagAction other than ACTIVATE falls through to deactivate.
                TagAction.ACTIVATE -> activateTag.activate(tag, isoDep, readNdefResponse)
                else -> deactivateTag.deactivate(tag, isoDep, readNdefResponse)
            }

        } catch (e: Exception) {
            NfcError.NDEF_UPDATE_FAILED
        }
    }

    private fun performAction(tag: Tag, tagAction: TagAction): Completable {
        tagAction.toString()

        // IsoDep.get returns null for a tag without IsoDep support, so connect then throws the
        // NullPointerException that maps to NON_ISO_DEP_TAG below.
        val isoDep = IsoDep.get(tag)
        return try {
            isoDep.connect()
            if (NfcError.SUCCESS == nfcTagPasswordValidation.validate(isoDep)) {

                // SUCCESS, TAG_ACTIVATED and TAG_INACTIVATED complete. The two "already" results keep
                // their own names. Every other result is reported as INVALID_RESPONSE.
                when (runTagAction(tagAction, tag, isoDep)) {
                    NfcError.SUCCESS, NfcError.TAG_ACTIVATED, NfcError.TAG_INACTIVATED -> Completable.complete();
                    NfcError.TAG_ALREADY_ACTIVE -> {
                        Completable.error(Throwable(NfcError.TAG_ALREADY_ACTIVE.toString()))
                    }
                    NfcError.TAG_ALREADY_INACTIVE -> {
                        Completable.error(Throwable(NfcError.TAG_ALREADY_INACTIVE.toString()))
                    }
                    else -> Completable.error(Throwable(NfcError.INVALID_RESPONSE.toString()))
                }


            } else {
                Completable.error(Throwable(NfcError.INVALID_RESPONSE.toString()))
            }

        } catch (exception: IOException) {
            // The IOException passes through unchanged, so callers see the original exception
            // rather than an NfcError name.
            Completable.error(exception)
        } catch (exception: NullPointerException) {
            Completable.error(Throwable(NfcError.NON_ISO_DEP_TAG.toString()))
        } finally {
            try {
                isoDep?.close()
            } catch (ignored: IOException) {
            }
        }


    }
}
