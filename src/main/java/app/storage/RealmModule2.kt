/*
 * Marker type for the modules that RealmDB adds to its configuration.
 */
package app.storage

interface RealmModule2
