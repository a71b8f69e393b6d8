package app.license;

/**
 * The LICENSE_INFO part of a licence.
 */
public final class ProductInfo {
    public String productName;
    public String siteName;
    public String siteCode;
    public String licenseCode;
    public String issuer;
    public String issuedDate;
    public String licenseType;
    public String expireDate;
}
