package com.melvivio.nfilter;

/** Resource types the keypad looks its views and images up by; the name is the resource type's. */
public enum ResourceType {
    ID,
    DRAWABLE,
    LAYOUT
}
