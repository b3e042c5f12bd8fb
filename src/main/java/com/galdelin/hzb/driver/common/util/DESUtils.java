package com.galdelin.hzb.driver.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords for the login and password endpoints with the server's RSA public key.
 */
public class DESUtils {
    /**
     * The server's RSA public key (X.509, Base64). A setting: system property "hzb.rsa.public.key"
     * overrides this default.
     */
    public static final String RSA_PUBLIC_KEY = System.getProperty("hzb.rsa.public.key",
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmJ/AEtPUl3T4bO1H1P+mXR9nGfn5LcybQxPWfIxfPd7+StrMcAX1/QCvC8eebtfRxCh44QorEC6LjEAPmwvySLC2wpxN5xJomxGZyvdA9JmlXfkDdFPfLzkGM8XDaQBzc8hl86MrYTxMx/0pqq6ILc0lCi91YMsgp0teTHOiWIbG/Q3NZ6bxG9tmgekPZO4/kdAUSbY7Nxzlpif/HkdwPXVhyeN/v0G0njtGqMPpkl4zvFABouA1GCy7xkDz00Sv6dKJhx9Mzu9+OsBqr34a3r2/h+Zbk1pOdjqCRriqGdWa3eDY6Vkj8fjb4Omqj+9TB094krcIa0KGWgMcDSVDgwIDAQAB");

    /**
     * RSA/ECB/PKCS1Padding, output Base64 without line breaks.
     */
    public static String rsaEncrypt(String text) throws Exception {
        byte[] keyBytes = Base64.decode(RSA_PUBLIC_KEY, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
