/*
 * One room created by a batch room creation: its id and name.
 */
package com.evvera.iot.bean.result;

public class RoomItems {
    private String roomId;
    private String roomName;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * Wraps both values in single quotes. A null field prints as 'null', so an unset id shows as
     * roomId='null' instead of throwing.
     */
    @Override
    public String toString() {
        return "RoomItems{" +
                "roomId='" + roomId + '\'' +
                ", roomName='" + roomName + '\'' +
                '}';
    }
}
