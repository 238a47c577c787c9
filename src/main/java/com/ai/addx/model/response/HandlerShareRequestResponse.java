/*
 * Holds a reply to handling a share request. BaseResponse supplies the result code and message,
 * and HandlerShareRequestData carries message text, type and time values, a thumbnail value, a
 * message id, and the device's serial number and name with an admin name. Every field is public
 * and also has a getter and setter, so both routes reach the same state.
 */
package com.ai.addx.model.response;

public class HandlerShareRequestResponse extends BaseResponse {

    private HandlerShareRequestData data;

    public HandlerShareRequestData getData() {
        return data;
    }

    public void setData(HandlerShareRequestData data) {
        this.data = data;
    }

    public static final class HandlerShareRequestData {

        /**
         * title and body are plain strings that read null when unset; nothing here formats them.
         */
        public String title;
        public String body;
        /**
         * type and time are ints read as given; no code here turns them into names or dates.
         */
        public int type;
        public int time;
        /**
         * Typed Object rather than String, so the stored value comes back unchanged and callers
         * must check its runtime type before using it as text.
         */
        public Object thumbnailUrl;
        /**
         * An int message id, separate from the serialNumber and deviceName strings below.
         */
        public int msgId;
        public String serialNumber;
        public String deviceName;
        public String adminName;

        public String getAdminName() {
            return adminName;
        }

        public String getBody() {
            return body;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getMsgId() {
            return msgId;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public Object getThumbnailUrl() {
            return thumbnailUrl;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setThumbnailUrl(Object thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
