/*
 * Describes one room: its record ID, owning house id, room id and name, a sort index, the user id
 * and name, and an isSelect flag used for choosing rooms. Several constructors fill different
 * subsets of these fields. Any field a constructor skips keeps its default: null for the strings
 * and ID, 0 for sort, and false for isSelect. The class is Serializable with a fixed
 * serialVersionUID.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class RoomBean implements Serializable {

    /**是否选中*/
    private boolean isSelect;
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 132570734687977767L;

    /**
     * 记录表ID
     */
    private Long ID;

    /**
     * 房间所属住宅 ID
     */
    private String houseId;

    /**
     * 房间 ID
     */
    private String roomId;

    /**
     * 房间名称
     */
    private String roomName;

    /**房间排序索引*/
    private int sort;

    /**
     * 用户 ID、昵称
     *
     */
    private String userId;

    private String userName;

    /**
     * Fills every field except isSelect, which stays false.
     */
    public RoomBean(Long  ID,String houseId, String roomId, String roomName,int sort,
                    String userId, String userName) {
        this.ID = ID;
        this.houseId = houseId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.sort = sort;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Unlike RegionsBean, this output includes ID and the isSelect flag.
        return "RoomBean{"
                + "ID="
                + ID
                + ", houseId='"
                + houseId
                + '\''
                + ", roomId='"
                + roomId
                + '\''
                + ", roomName='"
                + roomName
                + '\''
                + ", sort="
                + sort
                + ", userId='"
                + userId
                + '\''
                + ", userName='"
                + userName
                + '\''
                + ", isSelect="
                + isSelect
                + '}';
    }

    public  RoomBean(){

    }

    /**
     * Builds a room known only by name; roomId and houseId stay null.
     */
    public  RoomBean(String roomName){
        this.roomName=roomName;
    }

    public  RoomBean(String roomId,String roomName){
        this.roomId=roomId;
        this.roomName=roomName;
    }

    /**
     * The only constructor that sets isSelect. ID, the ids and the user fields stay null, and sort
     * stays 0.
     */
    public RoomBean(String roomName, boolean isSelect) {
        this.roomName = roomName;
        this.isSelect = isSelect;
    }

    public String getHouseId() {
        return houseId;
    }

    public Long getID() {
        return this.ID;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * sort is an int, so a room built without it reports 0, the same as a room explicitly given
     * index 0.
     */
    public int getSort() {
        return sort;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * The setter is named setSelect while the getter is isSelect, matching the boolean field
     * isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
