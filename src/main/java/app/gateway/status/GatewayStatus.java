package app.gateway.status;

/**
 * The gateway status codes the back end sends (CodeValue.code); the asset's labels compare the
 * code with ONLINE.name().
 */
public enum GatewayStatus {
    ONLINE
}
