/*
 * Holds a reply listing firmware packages. BaseResponse supplies the result code and message, data
 * wraps a list, and each FirmwareEntry carries one package's id, size, type, version, path and md5
 * text. The fields are public as well as having getters and setters, so both routes read and write
 * the same state.
 */
package com.ai.addx.model.response;

import java.util.List;

public class AllFirewareResponse extends BaseResponse {

    private AllFirewareData data;

    public AllFirewareData getData() {
        return data;
    }

    public void setData(AllFirewareData data) {
        this.data = data;
    }

    public static final class AllFirewareData {

        /**
         * Null until set; getList returns this same list object rather than a copy.
         */
        public List<FirmwareEntry> list;

        public List<FirmwareEntry> getList() {
            return list;
        }

        public void setList(List<FirmwareEntry> list) {
            this.list = list;
        }

        /**
         * The type and version fields are free text here; no code in this class checks or compares
         * them.
         */
        public static final class FirmwareEntry {

            public String firmwareId;
            /**
             * A plain int, so it reads 0 when never set and cannot hold a value above 2147483647.
             */
            public int size;
            public String type;
            public String version;
            public String path;
            public String md5;

            public String getFirmwareId() {
                return firmwareId;
            }

            public String getMd5() {
                return md5;
            }

            public String getPath() {
                return path;
            }

            public int getSize() {
                return size;
            }

            public String getType() {
                return type;
            }

            public String getVersion() {
                return version;
            }

            public void setFirmwareId(String firmwareId) {
                this.firmwareId = firmwareId;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
