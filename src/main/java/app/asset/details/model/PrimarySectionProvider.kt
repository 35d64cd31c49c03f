/*
 * Adds nothing to SectionProvider except a separate type for primary builders.
 */
package app.asset.details.model

interface PrimarySectionProvider : SectionProvider
