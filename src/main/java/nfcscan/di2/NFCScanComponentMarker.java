package nfcscan.di2;

/**
 * Tag type of the DaggerNFCScanComponent constructors. It only tells them apart from any other;
 * callers always pass null.
 */
public final class NFCScanComponentMarker {
    private NFCScanComponentMarker() {
    }
}
