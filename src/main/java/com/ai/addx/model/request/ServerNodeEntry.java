/*
 * Names the server node the user chose.
 */
package com.ai.addx.model.request;

public class ServerNodeEntry extends BaseEntry {
    private String serverNode;

    public String getServerNode() {
        return serverNode;
    }

    public void setServerNode(String serverNode) {
        this.serverNode = serverNode;
    }
}
