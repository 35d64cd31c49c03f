/*
 * Activation failure reason whose text form is COMMUNICATION_ERROR.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag

class CommunicationError(tag: BleSensorTag) : ActivationError() {
    override fun toString(): String {
        return "COMMUNICATION_ERROR"
    }
}
