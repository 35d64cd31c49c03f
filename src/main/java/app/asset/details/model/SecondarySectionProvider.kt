/*
 * Adds nothing to SectionProvider except a separate type for secondary builders.
 */
package app.asset.details.model

interface SecondarySectionProvider : SectionProvider
