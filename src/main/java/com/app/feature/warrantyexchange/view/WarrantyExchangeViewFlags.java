/*
 * Holds one static coverage probe array, which stays null until something assigns it.
 */
package com.app.feature.warrantyexchange.view;

public final class WarrantyExchangeViewFlags {
    public static transient boolean[] probes;
}
