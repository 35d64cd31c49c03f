/*
 * Declares no members, so implementing it adds no methods and it acts only as a shared type.
 */
package app.feature.quabenia.di

interface FeatureModule
