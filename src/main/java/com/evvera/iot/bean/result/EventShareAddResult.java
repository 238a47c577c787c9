/*
 * Holds a share-add event and turns it into the InviteUserBean used for invitations. The outer
 * fields and the nested EventData mirror the event layout, and ShareList entries carry station ids
 * and serial numbers. convertToInviteUserBean is the only logic here: it copies the house and
 * invite fields across and picks one station from the share list.
 */
package com.evvera.iot.bean.result;

import java.util.List;

import app.util.CheckUtils;

public class EventShareAddResult {

    /**
     * Public fields that also have accessors; both routes change the same values.
     */
    public String eventType;
    public EventData eventData;
    public String userId;
    public String eventTime;

    /**
     * Returns null for a null event, but otherwise calls getEventData() without a check, so
     * eventData must already be set. autoShare is never copied and stays null in the result.
     */
    public static InviteUserBean convertToInviteUserBean(EventShareAddResult eventShareAddResult) {
        if (eventShareAddResult == null) {
            return null;
        }

        InviteUserBean inviteUserBean = new InviteUserBean();
        inviteUserBean.setHouseId(eventShareAddResult.getEventData().getHouseId());
        // Only the first share entry's station id is used, and when CheckUtils.isNotEmpty rejects
        // the list, stationId stays null; for example, a list holding station A then station B
        // gives A.
        if (CheckUtils.isNotEmpty(eventShareAddResult.getEventData().getShareList())) {
            inviteUserBean.setStationId(eventShareAddResult.getEventData().getShareList().get(0).getStationId());
        }
        inviteUserBean.setInviteTime(eventShareAddResult.getEventData().getInviteTime());
        inviteUserBean.setHouseName(eventShareAddResult.getEventData().getHouseName());
        inviteUserBean.setInviteNickName(eventShareAddResult.getEventData().getInviteNickName());
        return inviteUserBean;
    }

    public EventData getEventData() {
        return eventData;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getUserId() {
        return userId;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Private fields filled only through the setters; shareList is null until set.
     */
    public static class EventData {

        private String inviteTime;
        private String houseId;
        private String houseName;
        private String inviteNickName;
        private List<ShareList> shareList;

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getInviteNickName() {
            return inviteNickName;
        }

        public String getInviteTime() {
            return inviteTime;
        }

        public List<ShareList> getShareList() {
            return shareList;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setInviteNickName(String inviteNickName) {
            this.inviteNickName = inviteNickName;
        }

        public void setInviteTime(String inviteTime) {
            this.inviteTime = inviteTime;
        }

        public void setShareList(List<ShareList> shareList) {
            this.shareList = shareList;
        }


        /**
         * One shared station; its stationSn is not copied by convertToInviteUserBean.
         */
        public static class ShareList {

            private String stationId;
            private String stationSn;

            public String getStationId() {
                return stationId;
            }

            public String getStationSn() {
                return stationSn;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public void setStationSn(String stationSn) {
                this.stationSn = stationSn;
            }
        }
    }
}
