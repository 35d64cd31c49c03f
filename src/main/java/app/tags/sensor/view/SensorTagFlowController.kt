package app.tags.sensor.view

class SensorTagFlowController {

    companion object {
        /**
         * One shared instance, created when the class is initialized.
         */
        val instance = SensorTagFlowController()
    }

}
