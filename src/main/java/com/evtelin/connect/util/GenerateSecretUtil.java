/*
 * Produces a fingerprint of the app's signing certificate: the first signer is loaded as an X.509
 * certificate, its encoded bytes are digested with an algorithm named by a decoded string, and the
 * digest is written as upper-case hex entries separated by colons. Above API 28 the signers come
 * from GET_SIGNING_CERTIFICATES, and the older GET_SIGNATURES lookup is the fallback. Any failure
 * is logged and rethrown unchecked.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.appcompat.view.a_2;

import com.evtelin.connect.cache.ContextLocal;

import decoder.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 生成密钥
 */
public class GenerateSecretUtil {

    /**
     * 补齐一位的十六进制字符串
     */
    private static String appends(StringBuilder builder, String value) {
        return a_2.a("", "", builder, value);
    }

    public static String getSecurityKey() {
        final Context context = ContextLocal.getContext();

        try {
            Signature[] signatures = null;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            // The newer SigningInfo path runs only on API 29 and later, where GET_SIGNATURES is
            // deprecated.
            if (Build.VERSION.SDK_INT > 28) {
                PackageInfo packInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packInfo.signingInfo;
                // When the contents signers come back null, the signing certificate history is
                // tried instead.
                signatures = signingInfo.getApkContentsSigners();

                if (signatures == null) {
                    signatures = signingInfo.getSigningCertificateHistory();
                }
            }

            // Also reached on API 28 and below, and whenever the newer lookup produced nothing.
            if (signatures == null) {
                PackageInfo packInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = packInfo.signatures;
            }

            // Only the first signature is used; an empty array throws here and ends in the catch
            // below.
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode("", ""));
            X509Certificate x509Certificate = (X509Certificate) cf.generateCertificate(input);

            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));

            // The digest covers the whole encoded certificate, not only its public key.
            byte[] publicKey = md.digest(x509Certificate.getEncoded());
            input.close();

            StringBuilder hexString = new StringBuilder(publicKey.length * 2);
            for (int i = 0; i < publicKey.length; i++) {
                // Integer.toHexString sign-extends negative bytes, e.g. (byte) 0xAB gives
                // ffffffab, so only the last two characters are kept; values 0 to 15 give a single
                // digit, such as a for 10, and go through appends.
                String appendString = Integer.toHexString(publicKey[i]);
                if (appendString.length() == 1) {
                    //如果是一位则补齐
                    appendString = appends(new StringBuilder(), appendString);
                } else if (appendString.length() > 2) {
                    //如果长度超过两位则截取最后两位
                    appendString = appendString.substring(appendString.length() - 2, appendString.length());
                }

                hexString.append(appendString.toUpperCase());
                // A colon separates consecutive entries, so n digest bytes yield n entries and n-1
                // colons.
                if (i < publicKey.length - 1) hexString.append(':');
            }
            return hexString.toString();
        } catch (Throwable e) {
            ConnectLogUtil.output(e, StringDecoder.decode("", ""));

            throw new RuntimeException(e);
        }
    }

}
