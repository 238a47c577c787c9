/*
 * Holds summary statistics: maximum and minimum temperature and humidity, each with the time
 * string at which it occurred. Fields are public and start at 0 or null. A value that is never
 * filled therefore reads as 0, which looks the same as a real reading of 0.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

/** 统计数据 */
public class STHSampleData implements Serializable {
    private static final long serialVersionUID = 7389217114513607622L;
    public float            maxTemp     = 0;
    public float            minTemp     = 0;
    public String           maxTempTime;
    public String           minTempTime;
    public float            maxHum      = 0;
    public float            minHum      = 0;
    public String           maxHumTime;
    public String           minHumTime;


    @Override
    public String toString() {
        return "STHSampleData{"      + "maxTemp="    + maxTemp    + ", minTemp="    + minTemp    + ", maxTempTime='" + maxTempTime + '\'' + ", minTempTime='" + minTempTime + '\'' + ", maxHum="     + maxHum     + ", minHum="     + minHum     + ", maxHumTime='"  + maxHumTime  + '\'' + ", minHumTime='"  + minHumTime   + '\'' + '}';
    }
}
