package nfcscan.di2;

/**
 * Tag type of the DaggerNFCAvailabilityComponent constructors. It only tells them apart from any
 * other; callers always pass null.
 */
public final class NFCAvailabilityComponentMarker {
    private NFCAvailabilityComponentMarker() {
    }
}
