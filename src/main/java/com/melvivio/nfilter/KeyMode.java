package com.melvivio.nfilter;

/** The elements of the key page the keypad reads its key from. */
public enum KeyMode {
    a
}
