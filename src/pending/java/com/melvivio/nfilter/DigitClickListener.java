package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

/** Digit key click handler for the secure keypad. */
public class DigitClickListener implements View.OnClickListener {

	public final QualeNiaView owner;
	/** Digit values, indexed by the clicked view's {@code Integer} tag. */
	public final int[] digits;

	public DigitClickListener(QualeNiaView owner, int[] digits) {
		this.owner = owner;
		this.digits = digits;
	}

	@Override
	public void onClick(View view) {
		QualeNiaView o = owner;
		o.masked = false;
		if (o.maxEntries == o.entryCount) {
			return;
		}

		byte[] paddingRaw = o.cryptoHelper.nextPadding();
		int slot0 = paddingRaw[0] & 0xff;
		int slot1 = paddingRaw[1] & 0xff;
		int[] shuffled = o.cryptoHelper.randomDigits(slot0);
		shuffled[slot1] = (Integer) view.getTag();  // place the clicked digit at the slot

		String joined = "";
		// Concatenate all digits into one string
		String out = "";
		for (int i = 0; i < shuffled.length; i++) {
			out = new StringBuilder(out).append(shuffled[i]).append("").toString();
		}

		// Encrypt the clicked digit and store its first byte
		byte[] raw = o.entryBytes;
		int cursor = o.entryCount;
		NFilterUtils.getInstance();
		int pressed = ((Integer) view.getTag()).intValue();
		byte[] plainDigit = ("" + digits[pressed]).getBytes();
		NSaferCryptoHelper helper = NFilterUtils.crypto;
		byte[] cipher = helper.nativeLib.N_Encrypt(5, helper.encodedKey, plainDigit);
		raw[cursor] = cipher[0];

		o.entryStrings[o.entryCount] = out;
		o.entryCount++;

		for (int i = 0; i < o.entryCount; i++) {
			if (!o.entryStrings[i].equals(null)) {
				joined = new StringBuilder(joined).append(o.entryStrings[i]).toString();
			} else {
				NFilterLayoutManager.decodeString("");
				DigestNames.decodeString("");
			}
		}

		// Store the concatenated entries
		o.layout.plain = joined.getBytes();

		QualeNiaView.notifyListeners(o, 0L);
	}
}
