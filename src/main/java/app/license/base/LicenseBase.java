/*
 * Stateless class with only an empty, public, no-argument constructor.
 */
package app.license.base;

public class LicenseBase {

    public LicenseBase() {

    }

}
