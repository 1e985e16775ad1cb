/*
 * Version-check reply whose nested DataBean holds the offered client version string, the app name
 * and the download URL. There are no setters, and getData returns null when no data was filled in.
 */
package com.obriren.core.mode;

/**
 * The current app version the backend offers.
 */
public class VersionModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String clientVersion;
        private String appName;
        private String downloadUrl;

        public String getClientVersion() {
            return clientVersion;
        }

        public String getAppName() {
            return appName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
