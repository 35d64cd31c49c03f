/*
 * An empty interface with no methods, so it serves only as a type.
 */
package app.context;

public interface PositionTrackingGateway {
}
