/*
 * Holds one reading record for a device at a station: a Long ID, a time, a type and three
 * coPpm-related values, all kept as text. Values go in all at once through the eight-argument
 * constructor or one by one through the setters, and come back unchanged through the getters;
 * nothing is parsed, checked or derived.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

public class CoPeakShadowBean implements Serializable
{
    /**
     * Fixed version tag for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6011257615393341219L;

    /**
     * Arguments are assigned in declaration order, and seven of them are Strings, so two swapped
     * arguments at a call site still compile but store their values in the wrong fields.
     */
    public CoPeakShadowBean(Long ID, String stationSn, String type, String time, String deviceSN, String coPpmPeak, String coLevel, String coPpm) {
        this.ID = ID;
        this.stationSn = stationSn;
        this.type = type;
        this.time = time;
        this.deviceSN = deviceSN;
        this.coPpmPeak = coPpmPeak;
        this.coLevel = coLevel;
        this.coPpm = coPpm;
    }

    private Long ID;
    private String stationSn;
    private String type;
    private String time;
    private String deviceSN;
    private String coPpmPeak;
    private String coLevel;
    private String coPpm;

    /**
     * Leaves every field null; callers then fill the bean through the setters.
     */
    public CoPeakShadowBean()
    {
    }

    public String getCoLevel()
    {
        return coLevel;
    }

    public String getCoPpm()
    {
        return coPpm;
    }

    public String getCoPpmPeak()
    {
        return coPpmPeak;
    }

    public String getDeviceSN()
    {
        return deviceSN;
    }

    public Long getID()
    {
        return ID;
    }

    public String getStationSn()
    {
        return stationSn;
    }

    public String getTime()
    {
        return time;
    }

    public String getType()
    {
        return type;
    }

    public void setCoLevel(String coLevel)
    {
        this.coLevel = coLevel;
    }

    public void setCoPpm(String coPpm)
    {
        this.coPpm = coPpm;
    }

    public void setCoPpmPeak(String coPpmPeak)
    {
        this.coPpmPeak = coPpmPeak;
    }

    public void setDeviceSN(String deviceSN)
    {
        this.deviceSN = deviceSN;
    }

    public void setID(Long ID)
    {
        this.ID = ID;
    }

    public void setStationSn(String stationSn)
    {
        this.stationSn = stationSn;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
