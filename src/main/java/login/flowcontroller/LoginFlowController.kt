package login.flowcontroller

/**
 * The empty companion lets extension members be declared on LoginFlowController.Companion.
 */
open class LoginFlowController {
   companion object
   }
