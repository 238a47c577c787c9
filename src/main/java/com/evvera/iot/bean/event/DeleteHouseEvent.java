/*
 * Same shape as AddHouseEvent, a house plus its room list, but a separate type, so receivers can
 * tell a deletion from an addition by class. It is filled through the two-argument constructor or
 * through setters.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;

import java.io.Serializable;
import java.util.List;

/**
 * 删除房屋
 */
public class DeleteHouseEvent implements Serializable {

    private static final long serialVersionUID = -514922890843455821L;
    private HouseBean houseBean;
    private List<RoomBean> roomList;

    /**
     * Keeps the passed list reference as is; no copy is made, so the sender and receiver share one
     * list.
     */
    public DeleteHouseEvent(HouseBean houseBean, List<RoomBean> roomList) {
        this.houseBean = houseBean;
        this.roomList = roomList;
    }

    @Override
    public String toString() {
        return "AddHouseEvent{" +
                "houseBean=" + houseBean +
                ", roomList=" + roomList +
                '}';
    }

    /**
     * The no-argument form leaves both fields null until the setters fill them.
     */
    public DeleteHouseEvent() {
    }

    public HouseBean getHouseBean() {
        return houseBean;
    }

    public List<RoomBean> getRoomList() {
        return roomList;
    }

    public void setHouseBean(HouseBean houseBean) {
        this.houseBean = houseBean;
    }

    public void setRoomList(List<RoomBean> roomList) {
        this.roomList = roomList;
    }
}
