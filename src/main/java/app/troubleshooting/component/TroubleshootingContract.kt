package app.troubleshooting.component

/**
 * Marker interface with no members, so implementers must provide nothing.
 */
interface TroubleshootingContract
