/*
 * Handles a digit press on CompactKeypad while fewer than maxLength digits are typed. It places
 * the digit's position among keys inside a run of random digits from the keypad's crypto helper.
 * It stores that run as text in typedKeys and one encrypted byte of the digit in typedBytes. It
 * then publishes all runs joined together as config.inputBytes and dispatches state 0.
 */
package com.melvivio.nfilter;

import android.view.View;

import com.melvivio.nfilter.util.NFilterUtils;

public class KeypadButtonClickListener2 implements View.OnClickListener {

    public final int[] values;
    public final int[] keys;
    public final CompactKeypad owner;

    public KeypadButtonClickListener2(CompactKeypad keypad, int[] vals, int[] ks) {
        this.owner = keypad;
        this.values = vals;
        this.keys = ks;
    }

    @Override
    public final void onClick(View v) {
        CompactKeypad keypad = this.owner;

        // This is an equality check, so once typedCount reaches maxLength further presses do
        // nothing.
        if (keypad.maxLength != keypad.typedCount) {
            keypad.modified = false;
            byte[] paddingBytes = keypad.crypto.nextPadding();
            // The & 0xFF mask turns a signed byte into 0..255. Byte 1 is where the key index goes
            // and byte 0 is how many random digits to draw.
            int padLength = paddingBytes[1] & 0xFF;
            int num = paddingBytes[0] & 0xFF;
            int[] shuffledNumbers = keypad.crypto.randomDigits(num);
            // The view's tag must be an Integer index into values, and that entry is the digit
            // this button stands for.
            Integer buttonValue = values[(Integer) v.getTag()];

            LayoutController.decodeString("");

            new StringBuilder().insert(0, CryptoHelper.decryptString("")).append(buttonValue);

            int keyIndex;
            // A linear search for buttonValue in keys. With keys {3,7,1}, value 7 stops at 1,
            // while value 9 runs to 3 and becomes -1 below.
            for (keyIndex = 0; keyIndex < keys.length; ++keyIndex) {
                if (buttonValue == keys[keyIndex]) {
                    break;
                }
            }

            // -1 when the value is not among the keys
            if (keyIndex == keys.length) {
                keyIndex = -1;
            }

            // padLength must be a valid index of the drawn array, or this throws. Example: drawn
            // {4,1,8}, padLength 1 and keyIndex 2 give {4,2,8}.
            shuffledNumbers[padLength] = keyIndex;

            String input = "";

            // Joins the digits without separators, so {4,2,8} becomes "428", and a -1 adds the two
            // characters "-1".
            for (int index = 0; index < shuffledNumbers.length; ++index) {
                input = input + shuffledNumbers[index] + "";
            }

            String encrypted = "";
            byte[] tab = keypad.typedBytes;
            int index = keypad.typedCount;
            NFilterUtils filterUtils = NFilterUtils.getInstance();
            String data = values[(Integer) v.getTag()] + "";
            byte[] dataBytes = data.getBytes();
            NSaferCryptoHelper cipher = NFilterUtils.crypto;
            // Encrypts the digit's decimal text with N_Encrypt mode 5 and the cipher's encoded
            // key, keeping only the first output byte, in the slot at the current count.
            tab[index] = cipher.nativeLib.N_Encrypt(5, cipher.encodedKey, dataBytes)[0];
            keypad.typedKeys[keypad.typedCount] = input;
            ++keypad.typedCount;

            for (index = 0; index < keypad.typedCount; ++index) {
                if (!keypad.typedKeys[index].equals(null)) {
                    encrypted = encrypted + keypad.typedKeys[index];
                } else {
                    LayoutController.decodeString("");

                    CryptoHelper.decryptString("");
                }
            }

            keypad.config.inputBytes = encrypted.getBytes();
            CompactKeypad.dispatchStateStatic(keypad, 0L);
        }
    }
}
