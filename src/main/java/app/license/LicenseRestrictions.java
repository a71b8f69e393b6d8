/*
 * Mutable holder, filled by parseSchema, for the platform list, the options string and the allowed
 * app ids.
 */
package app.license;

public final class LicenseRestrictions {
    public String[] platforms;
    public String options;
    public String[] appIds;
}
