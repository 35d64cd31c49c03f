/*
 * Declares the module class, which has no members or behavior.
 */
package app.dd.personalization.di

class DDUpdatePersonalizationModule
