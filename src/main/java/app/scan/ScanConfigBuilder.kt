/*
 * Scan configuration type; adds nothing beyond extending Component.
 */
package app.scan

import app.component.Component

interface ScanConfigBuilder<BuilderT : Any> : Component
