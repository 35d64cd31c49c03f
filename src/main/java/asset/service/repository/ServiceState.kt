/*
 * Three service lifecycle states, each carrying its name as a string.
 */
package asset.service.repository

enum class ServiceState(val serviceState: String) {
    COMPLETED("COMPLETED"), OVERDUE("OVERDUE"), UPCOMING("UPCOMING");
}
