/*
 * Holds three static coverage probe arrays. Each stays null until other code assigns it.
 */
package app.transfer.detail.listener;

public final class TransferViewFlags {
    public static transient boolean[] statusProbes;
    public static transient boolean[] transferProbes;
    public static transient boolean[] uniqueAssetProbes;
}
