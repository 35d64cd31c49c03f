package app.quantityitem.di

/**
 * Declares no members, so implementers need provide nothing.
 */
interface QuantityItemModule
