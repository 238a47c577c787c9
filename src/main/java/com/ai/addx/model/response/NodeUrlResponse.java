/*
 * Holds a reply carrying service settings: a client id, a host name, an app id and a node URL,
 * each private behind a getter and setter.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class NodeUrlResponse extends BaseResponse {

    /**
     * Public with no accessor, unlike data in most sibling replies, so callers read it directly;
     * null until set.
     */
    public NodeUrlData data;

    public static final class NodeUrlData implements JsonBean {

        private String clientId;
        private String zendeskHost;
        private String appId;
        /**
         * Held as a plain string; nothing here checks that it is a well-formed URL.
         */
        private String nodeUrl;

        public String getAppId() {
            return appId;
        }

        public String getClientId() {
            return clientId;
        }

        public String getNodeUrl() {
            return nodeUrl;
        }

        public String getZendeskHost() {
            return zendeskHost;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setNodeUrl(String nodeUrl) {
            this.nodeUrl = nodeUrl;
        }

        public void setZendeskHost(String zendeskHost) {
            this.zendeskHost = zendeskHost;
        }
    }
}
