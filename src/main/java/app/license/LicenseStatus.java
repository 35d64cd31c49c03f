package app.license;

/**
 * Licensing status flags
 */
public enum LicenseStatus
{
    LicenseStatus_LicenseActivated,              //!< License Activated
    LicenseStatus_LicenseValid,                  //!< License Valid
    LicenseStatus_LicenseExpired,                //!< License Expired
    LicenseStatus_LicenseInvalid,                //!< License Invalid
    LicenseStatus_LicenseNotFound,               //!< License not found
    LicenseStatus_LicenseMismatch,               //!< License Mismatch
    LicenseStatus_LicenseCountExceeded,          //!< License Count Exceeded
    LicenseStatus_LicenseNetworkNotAvailable,    //!< License Network Not Available
    LicenseStatus_LicenseServerNotAvailable,     //!< License Server Not Available
    LicenseStatus_LicenseExpiresInDays;          //!< License expires in days


    /**
     * Built once so lookups by ordinal avoid the fresh array that each values() call returns;
     * indexes follow the declaration order above.
     */
    public static final LicenseStatus values[] = LicenseStatus.values();

}
