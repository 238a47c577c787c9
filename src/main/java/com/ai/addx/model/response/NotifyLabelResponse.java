/*
 * Reply of the notification label query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.request.CarMarkLabel;
import java.util.ArrayList;

public class NotifyLabelResponse extends BaseResponse {
    private ArrayList<CarMarkLabel> data;

    public ArrayList<CarMarkLabel> getData() {
        return data;
    }

    public void setData(ArrayList<CarMarkLabel> data) {
        this.data = data;
    }
}
