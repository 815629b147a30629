/*
 * A plain mutable holder for an AdMob app ID and five ad unit IDs: one native ad for the home
 * screen and four full-screen ads tied to splash, before connect, after connect and after
 * disconnect. Fields start null and setters store values without checks. AppConfig.setIds copies
 * each value into Prefs under its own AppKeys key, as AppConfigTest checks.
 */
package com.ixveria.org.models;

public class AppSettings {
    private String admobId;
    private String admobNativeHome;
    private String admobFullAfterSplash;
    private String admobFullAfterConnect;
    private String admobFullBeforeConnect;
    private String admobFullAfterDisconnect;

    public String getAdmobId() {
        return admobId;
    }

    public void setAdmobId(String admobId) {
        this.admobId = admobId;
    }

    public String getAdmobNativeHome() {
        return admobNativeHome;
    }

    public void setAdmobNativeHome(String admobNativeHome) {
        this.admobNativeHome = admobNativeHome;
    }

    public String getAdmobFullAfterSplash() {
        return admobFullAfterSplash;
    }

    public void setAdmobFullAfterSplash(String admobFullAfterSplash) {
        this.admobFullAfterSplash = admobFullAfterSplash;
    }

    public String getAdmobFullAfterConnect() {
        return admobFullAfterConnect;
    }

    public void setAdmobFullAfterConnect(String admobFullAfterConnect) {
        this.admobFullAfterConnect = admobFullAfterConnect;
    }

    public String getAdmobFullBeforeConnect() {
        return admobFullBeforeConnect;
    }

    public void setAdmobFullBeforeConnect(String admobFullBeforeConnect) {
        this.admobFullBeforeConnect = admobFullBeforeConnect;
    }

    public String getAdmobFullAfterDisconnect() {
        return admobFullAfterDisconnect;
    }

    public void setAdmobFullAfterDisconnect(String admobFullAfterDisconnect) {
        this.admobFullAfterDisconnect = admobFullAfterDisconnect;
    }
}
