/*
 * Holds one AppSettings, which AppConfig.setIds reads through the static AppConfig.appModel.
 */
package com.ixveria.org.models;

public class AppModel {
    private AppSettings appSettings;

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }
}
