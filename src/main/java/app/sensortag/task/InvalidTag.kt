/*
 * Failure reason for a scanned tag that is not supported.
 */
package app.sensortag.task

import app.device.tag.BleSensorTag

class InvalidTag(tag: BleSensorTag) : ActivationError() {
    override fun toString(): String {
        return "INVALID_TAG"
    }
}
