/*
 * Reply of the notification label query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.request.NotifyLabelEntry;
import java.util.ArrayList;

public class NotifyLabelResponse extends BaseResponse {
    /**
     * Reuses the request type NotifyLabelEntry as the element of the reply list; the field is null
     * until setData runs.
     */
    private ArrayList<NotifyLabelEntry> data;

    public ArrayList<NotifyLabelEntry> getData() {
        return data;
    }

    public void setData(ArrayList<NotifyLabelEntry> data) {
        this.data = data;
    }
}
