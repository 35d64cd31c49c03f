package app.license.data;

/**
 * No constructor or setter assigns these fields, so each getter returns null unless the field was
 * filled from outside, such as by reflection.
 */
public class LicenseItem {

    @h.h.e.u.b("licenseName")
    private String licenseName;

    @h.h.e.u.b("librariesVersion")
    private String librariesVersion;

    @h.h.e.u.b("licenseData")
    private String licenseData;

    @h.h.e.u.b("licenseLink")
    private String licenseLink;

    @h.h.e.u.b("licenseLibraries")
    private String licenseLibraries;

    public String getLibrariesVersion() {
        return librariesVersion;
    }

    public String getLicenseData() {
        return licenseData;
    }

    public String getLicenseLibraries() {
        return licenseLibraries;
    }

    public String getLicenseLink() {
        return licenseLink;
    }

    public String getLicenseName() {
        return licenseName;
    }
}
