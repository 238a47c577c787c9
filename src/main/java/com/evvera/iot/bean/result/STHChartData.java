/*
 * Holds temperature and humidity chart points in a TreeMap keyed by String. Entries therefore
 * iterate in string order, so the key "10" comes before "9". As a Parcelable, the map is written
 * with writeMap and read back in the Parcel constructor. The class is also Serializable.
 */
package com.evvera.iot.bean.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvera.iot.view.chart.TempHum;

import java.io.Serializable;
import java.util.TreeMap;

public class STHChartData implements Serializable, Parcelable {
    private static final long serialVersionUID = -6788658122548041046L;
    public TreeMap<String, TempHum> dataMap;

    public STHChartData() {
        super();
        dataMap = new TreeMap<String, TempHum>();
    }


    @Override
    public String toString() {
        return "STHChartData{" + "dataMap=" + dataMap + '}';
    }

    /**
     * Starts with an empty map and fills it with readMap, using this class's loader. Any exception
     * is printed and swallowed, so a bad parcel yields an empty or partly filled map instead of a
     * failure.
     */
    @SuppressWarnings("unchecked")
    public STHChartData(Parcel in) {
        dataMap = new TreeMap<>();
        try {
            in.readMap(dataMap, getClass().getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Creator<STHChartData> CREATOR =
            new Creator<STHChartData>() {
                @Override
                public STHChartData createFromParcel(Parcel in) {
                    return new STHChartData(in);
                }

                @Override
                public STHChartData[] newArray(int size) {
                    return new STHChartData[size];
                }
            };

    public TreeMap<String, TempHum> getDataMap() {
        return dataMap;
    }

    public void setDataMap(TreeMap<String, TempHum> dataMap) {
        this.dataMap = dataMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(dataMap);
    }
}
