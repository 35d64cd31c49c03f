package app.upload.di.module;

public final class UploadPropertiesModule implements javax.inject.Provider {

    // Coverage probe arrays for the properties provider.
    public static transient boolean[] $jacocoData;
    /**
     * Nothing in the code here sets this field. DataUploadComponent fills only $jacocoData.
     */
    public static transient boolean[] secondaryProbes;

    /**
     * A new, empty Properties; the endpoints config loads its file into it.
     */
    @Override
    public java.util.Properties get() {
        return new java.util.Properties();
    }
}
