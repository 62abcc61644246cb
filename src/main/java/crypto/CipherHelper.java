/*
 * Keeps one process-wide instance, made by getInstance, whose AES key is derived from the password
 * on the first encrypt or decrypt and then cached, so that first call pays for the derivation.
 * encrypt and decrypt share one byte layout: a 16-byte IV, then the ciphertext, all
 * Base64-encoded. Any change to the IV length or the offsets must be made in both methods
 * together.
 */
package crypto;

import android.content.Context;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric cipher for text the app stores (favourite jokes): AES/CBC with a fresh IV per call,
 * the key derived from the app's package name. encrypt gives Base64 of IV followed by ciphertext,
 * which decrypt reverses.
 */
public class CipherHelper {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] SALT = {74, 111, 107, 101, 66, 111, 111, 107, 83, 97, 108, 116};
    private static CipherHelper instance;

    private final String password;
    private SecretKey key;

    private CipherHelper(String password) {
        this.password = password;
    }

    /**
     * The first caller's context fixes the password for the life of the process, and later
     * contexts are ignored. The application context is used so that the package name does not
     * depend on which screen asked first.
     */
    public static synchronized CipherHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CipherHelper(context.getApplicationContext().getPackageName());
        }
        return instance;
    }

    /**
     * Synchronized, so two threads cannot derive the key at the same time. PBKDF2 with 1000
     * iterations and a 128-bit output gives an AES-128 key.
     */
    private synchronized SecretKey getKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (key == null) {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] encoded = factory.generateSecret(new PBEKeySpec(password.toCharArray(), SALT, 1000, 128)).getEncoded();
            key = new SecretKeySpec(encoded, "AES");
        }
        return key;
    }

    public String encrypt(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(text.getBytes("UTF-8"));
        // For example, a 5-byte UTF-8 text pads to one 16-byte block, so out is 16 + 16 = 32
        // bytes, which is 44 Base64 characters.
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Input too short to hold an IV and one block fails with IllegalBlockSizeException, a wrong key
     * usually with BadPaddingException.
     */
    public String decrypt(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException {
        byte[] in = Base64.decode(text, Base64.DEFAULT);
        // 32 is the 16-byte IV plus the smallest padded block; anything shorter cannot be valid
        // output of encrypt.
        if (in.length < 32) {
            throw new IllegalBlockSizeException("too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is read from bytes 0–15 and the ciphertext from offset 16 onward, reversing the
        // layout built by encrypt.
        cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
    }
}
