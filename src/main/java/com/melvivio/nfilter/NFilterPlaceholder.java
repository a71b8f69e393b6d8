/*
 * Declares an empty public class in this package with no members.
 */
package com.melvivio.nfilter;

public class NFilterPlaceholder {}
