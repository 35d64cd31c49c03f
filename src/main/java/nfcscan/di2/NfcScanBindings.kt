/*
 * Empty marker interface in the di2 package that declares no members.
 */
package nfcscan.di2

interface NfcScanBindings
