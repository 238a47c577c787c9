/*
 * Bundles one house and its room list into a single serializable message. It is filled either all
 * at once through the two-argument constructor, or through the no-argument constructor followed by
 * the setters.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;

import java.io.Serializable;
import java.util.List;

/**
 * 创建房屋
 */
public class AddHouseEvent implements Serializable {

    private static final long serialVersionUID = -1577065063498200036L;
    private HouseBean houseBean;
    private List<RoomBean> roomList;

    /**
     * Stores the references as given and makes no copy, so later changes to the passed list show
     * through getRoomList.
     */
    public AddHouseEvent(HouseBean houseBean, List<RoomBean> roomList) {
        this.houseBean = houseBean;
        this.roomList = roomList;
    }

    @Override
    public String toString() {
        // Output relies on HouseBean's and the list's own toString for its content.
        return "AddHouseEvent{" +
                "houseBean=" + houseBean +
                ", roomList=" + roomList +
                '}';
    }

    public AddHouseEvent() {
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
