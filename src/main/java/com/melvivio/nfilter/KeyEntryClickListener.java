package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

/** Encrypts the clicked key's String tag and stores its first byte in the
 *  owner's buffer, unless the maximum length is reached. */
public class KeyEntryClickListener implements View.OnClickListener {

	public final KeypadView3 owner;

	public KeyEntryClickListener(KeypadView3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		KeypadView3 self = owner;
		if (self.maxLength == (self).length + 1) {
			return;
		}
		int idx = self.length + 1;
		self.length = idx;
		byte[] dst = self.buffer;
		NFilterUtils.getInstance();
		byte[] token = ((String) view.getTag()).getBytes();
		NSaferCryptoHelper helper = NFilterUtils.crypto;
		byte[] ctext = helper.nativeLib.N_Encrypt(5, helper.encodedKey, token);
		dst[idx] = ctext[0];

		KeypadView3.notifyListenersStatic(self, 0L);
	}
}
