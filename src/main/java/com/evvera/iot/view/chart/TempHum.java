/*
 * Holds a paired temp and hum float that can be written to an Android Parcel or Java-serialized.
 */
package com.evvera.iot.view.chart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TempHum implements Parcelable, Serializable {
    /**
     * A fixed value keeps streams written earlier readable while the field layout stays the same.
     */
    private static final long serialVersionUID = -503449316912448428L;
    public float temp;
    public float hum;

    public TempHum() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order, temp then hum, must match the read order in the Parcel constructor, or
        // the two values come back swapped.
        dest.writeFloat(temp);
        dest.writeFloat(hum);
    }

    public TempHum(Parcel in) {
        temp = in.readFloat();
        hum = in.readFloat();
    }

    public static final Creator<TempHum> CREATOR = new Creator<TempHum>() {
        @Override
        public TempHum createFromParcel(Parcel in) {
            return new TempHum(in);
        }

        @Override
        public TempHum[] newArray(int size) {
            return new TempHum[size];
        }
    };
}
