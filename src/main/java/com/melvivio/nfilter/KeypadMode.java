package com.melvivio.nfilter;

/** Key layouts the keypad can show. */
public enum KeypadMode {
    SHUFFLE
}
