/*
 * Holds one license entry that Gson fills by reflection from the matching JSON keys. Its values
 * are read only through getters, and any key absent from the JSON leaves its field null.
 */
package app.license.data;

public class LicenseItem {

    @com.google.gson.annotations.SerializedName("licenseName")
    private String licenseName;

    @com.google.gson.annotations.SerializedName("librariesVersion")
    private String librariesVersion;

    @com.google.gson.annotations.SerializedName("licenseData")
    private String licenseData;

    /**
     * Parsed with Uri.parse and opened when the license holder text is tapped.
     */
    @com.google.gson.annotations.SerializedName("licenseLink")
    private String licenseLink;

    @com.google.gson.annotations.SerializedName("licenseLibraries")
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
