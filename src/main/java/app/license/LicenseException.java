/*
 * Checked exception carrying a numeric status code; the two-argument constructor stores only the
 * code.
 */
package app.license;

public final class LicenseException extends Exception {
    public final int code;

    public LicenseException(int code) {
        this.code = code;
    }

    public LicenseException(int code, String errorMessage) {
        this.code = code;
    }
}
