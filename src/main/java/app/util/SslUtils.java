/*
 * Supplies TLS settings for OkHttp. setSSLSocketFactory leaves the builder unchanged, and
 * getTrustManager returns the platform's default X509 trust manager. If none can be obtained, a
 * fallback manager rejects every certificate, so connections fail rather than going unchecked.
 */
package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public final class SslUtils {
    public static void setSSLSocketFactory(OkHttpClient.Builder builder){
        // 保留默认的SSL配置
    }

    public static TrustManager getTrustManager(){
        // 使用系统默认的信任库校验证书
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                // The first X509TrustManager is returned, and other manager types are skipped.
                if (manager instanceof X509TrustManager) {
                    return manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                throw new CertificateException("No trust manager available");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                throw new CertificateException("No trust manager available");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty issuer list means no client certificate authority is advertised.
                return new X509Certificate[]{};
            }
        };
    }
}
