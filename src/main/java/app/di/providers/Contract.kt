/*
 * Declares Contract, an interface with no members.
 */
package app.di.providers

interface Contract
