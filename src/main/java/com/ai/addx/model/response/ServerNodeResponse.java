/*
 * Holds a reply carrying server settings as six public strings in ServerNodeData, with no
 * accessors.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class ServerNodeResponse extends BaseResponse {

    public ServerNodeData data;

    @Override
    public String toString() {
        // ServerNodeData has no toString of its own, so the data part prints as its class name and
        // hash code, or "null" when unset.
        return "ServerNodeResponse{" + "data=" + data + '}';
    }

    public final static class ServerNodeData implements JsonBean {
        public String nodeUrl, clientId, zendeskHost, appId, countlyServer, countlyKey;
    }
}
