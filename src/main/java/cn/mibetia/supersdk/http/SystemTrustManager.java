/*
 * X509TrustManager used in HttpRequest's TLS context. Server chains are passed to the platform's
 * default trust manager, built from the default algorithm and the system key store, so a chain the
 * system rejects fails the handshake.
 */
package cn.mibetia.supersdk.http;


import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class SystemTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // 信任所有客户端证书
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain, final String authType) throws CertificateException {
        // 服务器证书按系统默认的方式校验
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore selects the system's default trusted CAs, and the
            // factory is rebuilt on every check. A CertificateException from the default manager
            // propagates unchanged.
            factory.init((KeyStore) null);
            ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
            // Factory setup errors are wrapped so callers still see a CertificateException and the
            // handshake fails.
            throw new CertificateException(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // The empty issuer list only matters when a client certificate is requested and does not
        // affect server checks.
        return new X509Certificate[0];
    }
}
