/*
 * Final i0_2 subclass carrying one int code, fixed at construction.
 */
package io.realm;

public final class c_2 extends i0_2 {
    public final int code;
    public c_2(int code) {
        super();
        this.code = code;
    }
}
