/*
 * Failure reason the retrying listener answers with another attempt.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag

class ConnectionError(tag: BleSensorTag) : ActivationError() {
    override fun toString(): String {
        return "CONNECTION_ERROR"
    }
}
