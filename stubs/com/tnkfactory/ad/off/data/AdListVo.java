// Stand-in for the TNK SDK's AdListVo: one offerwall ad as the ad server describes it.
package com.tnkfactory.ad.off.data;

public class AdListVo {
    public long appId;
    public int adType;
    public long pointAmount;
    public boolean onError;
    public String payYn = "N";
    public String hideInstalled = "N";
    public String app_nm = "";
    public String corp_desc = "";
    public String packageName = "";
    /** When the user last clicked this ad (0: never). */
    public long clickTime;
    public boolean installComplete;
    public boolean removed;
    private String title = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
