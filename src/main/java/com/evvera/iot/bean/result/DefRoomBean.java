/*
 * Pairs a room name with an optional Long ID, set through one of three constructors or later
 * through the accessors.
 */
package com.evvera.iot.bean.result;

public class DefRoomBean {
    private Long ID;
    private String roomName;

    /**
     * Leaves ID null, so getID returns null until setID is called.
     */
    public DefRoomBean(String roomName) {
        this.roomName = roomName;
    }

    @Override
    public String toString() {
        return "DefRoomBean{ID=" + this.ID +
                ", roomName='" + this.roomName + '\'' +
                '}';
    }

    public DefRoomBean(Long id, String roomName) {
        this.ID = id;
        this.roomName = roomName;
    }

    /**
     * Leaves both ID and roomName null.
     */
    public DefRoomBean() {
    }

    public Long getID() {
        return this.ID;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setID(Long id) {
        this.ID = id;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
