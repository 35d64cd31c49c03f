/*
 * Success outcome for a tag activated during this activation run.
 */
package app.sensortag.task

class Activated(activationInfo: ActivationAttributes) : ActivationSuccess(activationInfo) {
    override fun toString(): String {
        return "ACTIVATED"
    }
}
