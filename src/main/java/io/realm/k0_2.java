package io.realm;

/** The legacy store's migration transform that gives a new privacy-policy third party (v19) its processing 0. */
public final class k0_2 implements i2_2.c_2 {
    private final int mode;

    public k0_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void d(e0_2 obj) {
        obj.setInt("processing", 0);
    }
}
