/*
 * Mutable holder for a player's play info, ICE info and connection type text, read and written
 * through getters and setters; p2pType starts as "p2p" while the other two start null.
 */
package app.player;

public final class PlayerStatInfo {
    public String playInfo;
    public String p2pIceInfo;
    public String p2pType = "p2p";

    public String getP2ptype() {
        return this.p2pType;
    }

    public void setP2ptype(String p2pType) {
        this.p2pType = p2pType;
    }

    public String getPlayInfo() {
        return this.playInfo;
    }

    public void setPlayInfo(String playInfo) {
        this.playInfo = playInfo;
    }

    public String getP2piceinfo() {
        return this.p2pIceInfo;
    }

    public void setP2piceinfo(String p2pIceInfo) {
        this.p2pIceInfo = p2pIceInfo;
    }
}
