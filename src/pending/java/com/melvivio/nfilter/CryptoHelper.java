package com.melvivio.nfilter;

import android.app.Activity;

import com.melvivio.nfilter.command.view.NFilterTO;

/**
 * Wrapper around {@link NSaferCryptoHelper} for key refresh, padding,
 * random digit generation and key gap strings.
 */
public class CryptoHelper {

	public NSaferCryptoHelper crypto;
	public byte[] input;
	public byte[] output;
	public byte[][] keys;

	public CryptoHelper(Activity activity) {
		this.crypto = null;
		this.input = null;
		this.output = null;
		this.crypto = new NSaferCryptoHelper();
	}

	/** Decodes a string by XOR-ing its characters, from the end, alternately with 0x23 and 0x3d. */
	public static String decryptString(String encoded) {
		int len = encoded.length();
		char[] builder = new char[len];

		for (int i = len - 1; i >= 0; i -= 2) {
			builder[i]     = (char)(encoded.charAt(i)     ^ 0x23);
			int j          = i - 1;
			if (j < 0) break;   // guard against underflow when length is odd
			builder[j]     = (char)(encoded.charAt(j)     ^ 0x3d);
		}

		return new String(builder);
	}

	/** Encrypts a byte array and returns it Base64-encoded. */
	public String encryptBytes(byte[] data) {
		NSaferCryptoHelper helper = this.crypto;
		return helper.encodeBase64(helper.nativeLib.N_Encrypt(5, helper.encodedKey, data));
	}

	/** Runs the fetch task, waits for its result and Base64-decodes it into {@link #input}.
	 * @return true if a non-empty result was decoded. */
	public boolean loadBase64Result(String url) {
		XmlFetchTask fetcher = new XmlFetchTask();
		fetcher.execute(new String[]{url});

		try {
			while (fetcher.parsedText == null) {
				Thread.sleep(100L);
			}

			if (!fetcher.parsedText.equals("")) {
				this.input = this.crypto.nativeLib.N_Base64Decode(fetcher.parsedText);
				return true;
			}
		} catch (Exception e) {
			new StringBuilder("").insert(0, FlagStorage.decodeXor("")).append(e);
		}

		return false;
	}

	public void refreshKeys() {
		new StringBuilder("").insert(0, FlagStorage.decodeXor("")).append(this.crypto.encodeBase64(this.input));
		this.keys = this.crypto.generateKeypair();

		NSaferCryptoHelper helper = this.crypto;
		byte[] key = this.input;
		byte[] nonce = this.keys[1];
		helper.keyData = null;
		helper.signature = null;
		helper.deriveKey(key, nonce);

		helper.keyData = (byte[]) helper.encodedKey.clone();
		helper.signature = helper.sign(helper.logTag, helper.keyData);
	}

	public String keysToString() {
		return this.crypto.encodeBase64(this.keys[0]);
	}

	public byte[] permutation(int size) {
		refreshKeys();
		return this.crypto.nativeLib.N_GenPermutation(this.crypto.encodedKey, size);
	}

	public byte[] keyGapString(int start, int size) {
		NSaferCryptoHelper helper = this.crypto;
		helper.signature = helper.nativeLib.N_Sign(7, helper.logTag, helper.signature);
		byte[] data = this.crypto.nativeLib.N_GenKeyGapString(this.crypto.signature, start, size);
		if (data == null) {
			NSaferCryptoHelper helper2 = this.crypto;
			helper2.logMessage(new StringBuilder().insert(0, NFilterTO.decodeText("")).append(helper2.nativeLib.N_GetStatusCode()).toString());
		}
		return data;
	}

	public void resetKeys() {
		NSaferCryptoHelper helper = this.crypto;
		helper.keyData = (byte[]) helper.encodedKey.clone();
		helper.signature = helper.sign(helper.logTag, helper.keyData);
	}

	public byte[] nextPadding() {
		NSaferCryptoHelper helper = this.crypto;
		byte[] ptr = helper.keyData;
		if (ptr != null) {
			ptr[3] = (byte)(ptr[3] + 1);
		}
		return helper.nativeLib.N_GenPadString(ptr, 1, 10);
	}

	public int[] randomDigits(int pad) {
		NSaferCryptoHelper helper = this.crypto;
		byte[] digits = helper.nativeLib.N_GenRandFromSeed(helper.keyData, pad);
		int[] result = new int[digits.length];
		for (int i = 0; i < digits.length; i++) {
			result[i] = (digits[i] & 0xff) % 10;
		}
		return result;
	}

	public void decrementCounter() {
		byte[] ptr = this.crypto.keyData;
		if (ptr != null) {
			ptr[3] = (byte)(ptr[3] - 1);
		}
	}
}
