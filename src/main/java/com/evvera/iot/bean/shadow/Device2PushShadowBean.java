/*
 * Carries a push message from a station: type, mode and time at the top, and a list of Notices,
 * each with a device, type, event id, event time and an EventParam holding one isOpen value. Data
 * moves only through setters and getters. The nested classes are static, so a Notices or
 * EventParam can be built and serialized without an outer instance. toString embeds each notice's
 * own toString, so the whole tree prints as one line for logging.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;
import java.util.List;

public class Device2PushShadowBean implements Serializable
{
    private static final long serialVersionUID = -2677791696742864562L;

    private String type;
    private String stationSN;
    private String mode;
    private String time;
    /**
     * The list is stored and returned as the same reference, so changes made through the caller's
     * list show up here; it stays null until setNotices is called, and toString then prints
     * "notices=null".
     */
    private List<Notices> notices;

    @Override
    public String toString()
    {
        return "Device2PushShadowBean{" +
                "type='" + type + '\'' +
                ", stationSN='" + stationSN + '\'' +
                ", mode='" + mode + '\'' +
                ", time='" + time + '\'' +
                ", notices=" + notices +
                '}';
    }

    public String getMode()
    {
        return mode;
    }

    public List<Notices> getNotices()
    {
        return notices;
    }

    public String getStationSN()
    {
        return stationSN;
    }

    public String getTime()
    {
        return time;
    }

    public String getType()
    {
        return type;
    }

    public void setMode(String mode)
    {
        this.mode = mode;
    }

    public void setNotices(List<Notices> notices)
    {
        this.notices = notices;
    }

    public void setStationSN(String stationSN)
    {
        this.stationSN = stationSN;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Static nested type, so it holds no hidden reference to the enclosing bean; it must be
     * Serializable because the outer bean serializes its notices list, and every element of that
     * list has to serialize too.
     */
    public static class Notices implements Serializable
    {
        private String deviceSN;
        private String type;
        private String eventId;
        private String eventTime;
        private EventParam eventParam;
        /**
         * Each nested class has its own version tag, so a change to Notices or EventParam affects
         * deserialization independently of the outer bean's tag.
         */
        private static final long serialVersionUID = -4201762792756760616L;

        @Override
        public String toString()
        {
            return "Notices{" +
                    "deviceSN='" + deviceSN + '\'' +
                    ", type='" + type + '\'' +
                    ", eventId='" + eventId + '\'' +
                    ", eventTime='" + eventTime + '\'' +
                    ", eventParam=" + eventParam +
                    '}';
        }

        public String getDeviceSN()
        {
            return deviceSN;
        }

        public String getEventId()
        {
            return eventId;
        }

        public EventParam getEventParam()
        {
            return eventParam;
        }

        public String getEventTime()
        {
            return eventTime;
        }

        public String getType()
        {
            return type;
        }

        public void setDeviceSN(String deviceSN)
        {
            this.deviceSN = deviceSN;
        }

        public void setEventId(String eventId)
        {
            this.eventId = eventId;
        }

        public void setEventParam(EventParam eventParam)
        {
            this.eventParam = eventParam;
        }

        public void setEventTime(String eventTime)
        {
            this.eventTime = eventTime;
        }

        public void setType(String type)
        {
            this.type = type;
        }

        /**
         * Holds only isOpen, kept as text; like every other field here it is stored without
         * checking, so any string or null passes through unchanged.
         */
        public static class EventParam implements Serializable
        {
            private String isOpen;
            private static final long serialVersionUID = -7971517037608120720L;

            public String getIsOpen()
            {
                return isOpen;
            }

            public void setIsOpen(String isOpen)
            {
                this.isOpen = isOpen;
            }
        }
    }
}
