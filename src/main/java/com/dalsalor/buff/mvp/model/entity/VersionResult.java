package com.dalsalor.buff.mvp.model.entity;

/**
 * Latest app version, for the update dialog.
 */
public class VersionResult extends BaseResult {

    private Version data;

    public Version getData() {
        return data;
    }

    public void setData(Version data) {
        this.data = data;
    }

    public static class Version {

        private String versionName;
        private String desc;
        /**
         * Download url of the apk.
         */
        private String url;
        /**
         * 2 lets the user update later; any other value forces the update.
         */
        private int must;

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getMust() {
            return must;
        }

        public void setMust(int must) {
            this.must = must;
        }
    }
}
