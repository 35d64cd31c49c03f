/*
 * Builds the fixed six-step activation sequence for one tag from a password buffer, a timestamp
 * and a timezone. The init block encodes four bytes of seconds plus one offset code. Those same
 * five bytes are written during time sync and kept on the read step, so SensorTagChannel can
 * compare the tag's reply with them. The companion holds the characteristic UUIDs, the activate
 * command and the two replies the channel accepts from the final read.
 */
package app.ble.tag.activation

import app.ble.channel.ReadRequest
import app.ble.channel.BleWriteRequest
import app.device.tag.UtcTimeOffsets
import app.utils.NumericConverter
import communication.Command
import java.math.BigInteger
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class TagActivationRequest(
    pwdBuffer: ByteArray,
    val timestamp: Long,
    val timezone: TimeZone
) : Command {

    companion object {
        private val timeSyncUuid = UUID.fromString("99db4001-0000-0000-030C-0800200c9a66")
        private val activationUuid = UUID.fromString("99db4002-0000-0000-030C-0800200c9a66")
        private val tagParametersUuid = UUID.fromString("99db4003-0000-0000-030C-0800200c9a66")
        private val activateCommand = ubyteArrayOf(0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0x02u).toByteArray()
        /**
         * This reply and alreadyActivatedResponse are compared byte for byte with the final read's
         * reply; any other reply is an activation error.
         */
        val activatedResponse = ubyteArrayOf(0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0xaau, 0x02u).toByteArray()
        val alreadyActivatedResponse = ubyteArrayOf(0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0x22u, 0xbbu, 0x02u).toByteArray()
    }

    val requests: List<ActivationStep>
    private val timeSyncBytes: ByteArray

    init {
        // Milliseconds are truncated to whole seconds, so 1,700,000,000,999 ms becomes
        // 1,700,000,000 before being written into four bytes.
        val timestampBytes = NumericConverter.toBytes(BigInteger.valueOf(TimeUnit.MILLISECONDS.toSeconds(timestamp)), 4)
        val cal = Calendar.getInstance(timezone)
        // Calendar.getInstance uses the current moment, so DST is the one in effect now; for
        // example, 3,600,000 ms zone plus 3,600,000 ms DST gives 120 minutes.
        val totalOffsetInMinutes =
            (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000
        // Offsets missing from the table fall back to the default offset code instead of failing.
        val offsetValue = UtcTimeOffsets.offsetsByMinutes[totalOffsetInMinutes]?.value
            ?: UtcTimeOffsets.defaultOffset.value
        // The extra slot leaves index 4 for the offset code after the four timestamp bytes.
        timeSyncBytes = timestampBytes.copyOf(timestampBytes.size + 1)
        timeSyncBytes[timeSyncBytes.size - 1] = offsetValue.toByte()
        // SensorTagChannel sends these in list order and its checks rely on it, since the
        // time-sync read must follow its write and precede activation.
        requests = listOf(
            TagParametersRequest(ReadRequest(tagParametersUuid, byteArrayOf())),
            PasswordRequest(BleWriteRequest(activationUuid, pwdBuffer + byteArrayOf(0, 0, 0, 0, 0), false)),
            TimeSyncWriteRequest(BleWriteRequest(timeSyncUuid, timeSyncBytes, false)),
            TimeSyncReadRequest(ReadRequest(timeSyncUuid, timeSyncBytes)),
            ActivateWriteRequest(BleWriteRequest(activationUuid, activateCommand, false)),
            ActivateReadRequest(ReadRequest(activationUuid, byteArrayOf())),
        )
    }
}
