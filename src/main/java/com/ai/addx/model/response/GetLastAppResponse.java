/*
 * Holds a reply describing an app package: the inherited result code and message plus a DataBean
 * with the package's id, name, size, URL, menu text, minimum support value, release notes and a
 * redirect flag. TextDataBean is a subclass that comes preloaded with fixed values in place of a
 * server reply.
 */
package com.ai.addx.model.response;

import java.io.Serializable;
import java.util.List;

public class GetLastAppResponse extends BaseResponse {

    /**
     * Its constructor fills apkId, apkName, apkSize, apkUrl and minSupport with fixed values and
     * sets shouldJumpToPlaystore to true; customizedMenu and releaseNote stay null.
     */
    public static class TextDataBean extends DataBean {
        public TextDataBean() {
            // Each setter writes only its own field, so the order of these calls does not change
            // the result.
            setApkId(11111);
            setApkName("sampleapp");
            setApkSize(111111);
            setApkUrl("kkkkk");
            setMinSupport(1);
            shouldJumpToPlaystore = true;
        }
    }

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable itself, so a response holding one can be written by Java
     * serialization as long as its releaseNote list can be too.
     */
    public static class DataBean implements Serializable {

        private int apkId;
        private String apkName;
        private int apkSize;
        private String apkUrl;
        private String customizedMenu;
        private int minSupport;
        /**
         * Null until set; the getter returns this same list, so edits through it change the stored
         * notes.
         */
        private List<String> releaseNote;
        /**
         * The only public field and the only one with no accessor; it reads false unless set
         * directly, as TextDataBean does.
         */
        public boolean shouldJumpToPlaystore;

        public int getApkId() {
            return apkId;
        }

        public String getApkName() {
            return apkName;
        }

        public int getApkSize() {
            return apkSize;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public String getCustomizedMenu() {
            return customizedMenu;
        }

        public int getMinSupport() {
            return minSupport;
        }

        public List<String> getReleaseNote() {
            return releaseNote;
        }

        public void setApkId(int apkId) {
            this.apkId = apkId;
        }

        public void setApkName(String apkName) {
            this.apkName = apkName;
        }

        public void setApkSize(int apkSize) {
            this.apkSize = apkSize;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public void setCustomizedMenu(String customizedMenu) {
            this.customizedMenu = customizedMenu;
        }

        public void setMinSupport(int minSupport) {
            this.minSupport = minSupport;
        }

        public void setReleaseNote(List<String> releaseNote) {
            this.releaseNote = releaseNote;
        }
    }
}
