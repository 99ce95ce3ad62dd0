package jp.telrolix.snoopy.GoodiaPoints;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decodes the points value that other apps write through the provider: Base64 of AES/ECB bytes
 * under the MD5 of the key
 */
public class GoodiaPointsCrypto {

	/**
	 * Text that isn't such a value throws IllegalArgumentException
	 */
	public static String decode(String key, String text) {
		try {
			// MD5 always gives 16 bytes, so this is AES-128 whatever the key's length.
			byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
			// Bad Base64 throws IllegalArgumentException from decode itself. A wrong key or a
			// length that is not a whole block fails in doFinal.
			return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			// Wrapped so that callers see one unchecked exception for any text that can't be
			// decoded.
			throw new IllegalArgumentException(e);
		}
	}
}
