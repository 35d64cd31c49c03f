package app.servicetype;

import app.notification.model.ServiceType;

/**
 * The name a service type is shown under (its value, e.g. "Inspection"); a missing type or value
 * shows as "".
 */
public final class ServiceTypeHelper {

    private ServiceTypeHelper() {
    }

    public static String getServiceTypeName(ServiceType serviceType) {
        if (serviceType == null || serviceType.getValue() == null) {
            return "";
        }
        return serviceType.getValue();
    }
}
