/*
 * Enum of three service categories, with ordinals 0 to 2 in declaration order.
 */
package app.attachment.upload;

public enum ServiceCategory {
    INVENTORY_SERVICE, SETTING_SERVICE, DEFAULT_SERVICES
}
