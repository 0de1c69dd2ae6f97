/*
 * Offers string encryption and decryption through the native bridge. The Java code fixes only the
 * transformation name and resolves the key version once, when the class loads.
 */
package com.qq.e.comm.plugin.util;

import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import yaq.gdtadv;

/**
 * AES helpers using the key version configured under "cgiAesKeyVer".
 * Method bodies are executed by the native gdtadv bridge.
 */
public class AesUtil {
	private final static String TRANSFORMATION = "AES/ECB/PKCS7Padding";

	/**
	 * Read once in the static initializer, so GDTADManager must be ready before AesUtil is first
	 * used. Later changes to the setting are not seen in the same process.
	 */
	private static final String keyVersion = GDTADManager.getInstance()
			.getSM().getString("cgiAesKeyVer");
	/**
	 * TextUtils.isEmpty is true for both null and "", so either one gives "1".
	 */
	public static final String keyVersionOrDefault = TextUtils
			.isEmpty(keyVersion) ? "1" : keyVersion;


	private static String getKey(){
		return (String)gdtadv.getobjresult(175, 1, new Object[0]);
	}


	/**
	 * The public String methods sit next to private byte[] versions. Each has its own bridge entry
	 * and passes its argument unchanged.
	 */
	public static String encryptString(String text) {
		return (String)gdtadv.getobjresult(176, 1, new Object[]{text});
	}

	private static byte[] encrypt(byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		return (byte[])gdtadv.getobjresult(177, 1, new Object[]{data});
	}

	public static String decryptString(String text){
		return (String)gdtadv.getobjresult(178, 1, new Object[]{text});
	}

	private static byte[] decrypt(byte[] data) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		return (byte[])gdtadv.getobjresult(179, 1, new Object[]{data});
	}
}
