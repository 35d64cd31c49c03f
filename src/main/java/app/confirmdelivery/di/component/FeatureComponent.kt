/*
 * Empty interface: it declares no members for implementers to provide.
 */
package app.confirmdelivery.di.component

interface FeatureComponent
