/*
 * Supplies the name of a properties file and the four keys used to look up the document, transfer
 * list, transfer details and confirm delivery endpoints, plus a default value. It stores an
 * Android Context and EnvironmentSettings for callers but does not use them itself. All members
 * are open, so a subclass can replace any of these names.
 */
package confirmdelivery.endpoints

import android.content.Context
import app.config.EnvironmentSettings
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

internal open class ConfirmDeliveryEndPointConfig(
	open val context: Context,
	open val environmentConfig: EnvironmentSettings
) {
	companion object {
		// Coverage probe flags of this class
		private var configCoverageFlags: BooleanArray = Offline.getProbes(
			895383032646103685,
			"com/am/shared/confirmdelivery/endpoints/ConfirmDeliveryEndPointConfig",
			23
		)

		/**
		 * Probe flags of the class's methods, which the generated component inlines.
		 */
		@JvmStatic
		fun `$jacocoInit`(): BooleanArray = configCoverageFlags
	}

	/**
	 * These six values are fixed in the init block below rather than at their declarations.
	 */
	open val propertiesFileName: String
	open val documentEndPointKey: String
	open val transferListEndPointKey: String
	open val transferDetailsEndPointKey: String
	open val confirmDeliveryEndPointKey: String
	open val defaultValue: String

	/**
	 * Because the properties are open, a subclass that overrides one of them returns its own value
	 * from the getter, not the value assigned here.
	 */
	init {
		configCoverageFlags[21] = true
		this.propertiesFileName = "confirm_delivery_endpoints.properties"
		this.documentEndPointKey = "document_end_point"
		this.transferListEndPointKey = "transfer_list_end_point"
		this.transferDetailsEndPointKey = "transfer_details_end_point"
		this.confirmDeliveryEndPointKey = "confirm_delivery_end_point"
		this.defaultValue = ""
		configCoverageFlags[22] = true
	}
}
