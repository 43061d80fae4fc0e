package cn.mibetia.supersdk.http;

import com.bangcle.andJni.JniLib1526443865;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class HttpRequest$1 implements X509TrustManager {

    @Override
    public void checkClientTrusted(final X509Certificate[] x509Certificates, final String s) throws CertificateException {
        JniLib1526443865.cV(new Object[]{this, x509Certificates, s, Integer.valueOf(390)});
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] x509Certificates, final String s) throws CertificateException {
        JniLib1526443865.cV(new Object[]{this, x509Certificates, s, Integer.valueOf(391)});
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return (X509Certificate[]) JniLib1526443865.cL(new Object[]{this, Integer.valueOf(392)});
    }
}
