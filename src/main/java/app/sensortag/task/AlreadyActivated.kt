/*
 * Success outcome for a tag that scanning found already activated.
 */
package app.sensortag.task

class AlreadyActivated(attributes: ActivationAttributes) : ActivationSuccess(attributes) {
    override fun toString(): String {
        return "ALREADY_ACTIVATED"
    }
}
