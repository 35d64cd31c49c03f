/*
 * Empty marker interface that declares no members for implementers to supply.
 */
package app.asset.di

interface AssetModule
