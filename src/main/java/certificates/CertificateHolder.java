/*
 * Builds one X509 CertificateFactory at construction and exposes it; a CertificateException from
 * getInstance aborts construction.
 */
package certificates;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

public final class CertificateHolder {
    public final CertificateFactory certificateFactory;
    
    public CertificateHolder() throws CertificateException {
        final CertificateFactory instance = CertificateFactory.getInstance("X509");
        this.certificateFactory = instance;
    }
}
