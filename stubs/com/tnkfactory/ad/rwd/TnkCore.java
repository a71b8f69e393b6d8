// Stand-in for the TNK SDK's TnkCore: the ad repository and server calls; no ad server is rebuilt, so no ads are fetched.
package com.tnkfactory.ad.rwd;

public final class TnkCore {
    public static final OffRepository offRepository = new OffRepository();
    public static final ServiceTask serviceTask = new ServiceTask();

    private TnkCore() {
    }

    public static OffRepository getOffRepository() {
        return offRepository;
    }

    /** Reports a CPS search to the ad server, which is not rebuilt here: nothing is sent. */
    public static void cpsSearch(String keyword) {
    }
}
