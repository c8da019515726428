/*
 * Encrypts and decrypts text with Triple DES in ECB mode with PKCS5 padding, using a key that
 * getKeyBytes builds from a fixed string plus one pad byte. Ciphertext travels as Base64 with
 * carriage returns and newlines stripped. decrypt swallows every error and returns an empty
 * string, while encrypt lets exceptions reach the caller.
 */
package com.synodex.sdk.ads.util;

import java.io.ByteArrayOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class DesCipher {
	private static int padByte = 0x55;

	public static String decrypt(String encryptText) {
		try {
			byte[] encryptedData = Base64Codec.decode(encryptText);

			byte[] key = getKeyBytes("7rsVXn4HDoNjNEWfBZL1sHSxWDOpkNlUvtynFRnaks3T5M036uYwTWarHEgpnfy8cFWjPDuliqAhqlwUfY8T1z9xMvIO37N");

			// DESedeKeySpec takes only the first 24 bytes of the key array, so later bytes do not
			// affect the key.
			DESedeKeySpec keySpec = new DESedeKeySpec(key);
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
			SecretKey secretKey = keyFactory.generateSecret(keySpec);
			Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] decryptedData = cipher.doFinal(encryptedData);
			return new String(decryptedData, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	public static String encrypt(String raw) throws Exception {
		byte[] key = getKeyBytes("7rsVXn4HDoNjNEWfBZL1sHSxWDOpkNlUvtynFRnaks3T5M036uYwTWarHEgpnfy8cFWjPDuliqAhqlwUfY8T1z9xMvIO37N");
		DESedeKeySpec keySpec = new DESedeKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DESede");
		SecretKey secretKey = keyFactory.generateSecret(keySpec);
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		return Base64Codec.encode(cipher.doFinal(raw.getBytes("UTF-8"))).replaceAll("\r", "").replaceAll("\n", "");
	}

	/**
	 * Returns the UTF-8 bytes of keyText followed by padByte; for null or empty text the result is
	 * the single pad byte.
	 */
	public static byte[] getKeyBytes(String keyText) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			if (!SdkUtils.isNullOrEmpty(keyText))
				os.write(keyText.getBytes("UTF-8"));

			os.write(padByte);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return os.toByteArray();
	}
}
