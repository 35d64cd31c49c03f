/*
 * Declares an empty marker interface with no members or behavior.
 */
package app.sbe.di.contract

interface DiContract
