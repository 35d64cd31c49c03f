/*
 * Result emitted by a successful association; it keeps neither constructor argument.
 */
package app.service.network;

public class ServiceResult {
    public ServiceResult(boolean z, int i) {
    }
}
