/*
 * Turns zone edits from the video zone editor into server requests through the activity's view
 * model. A new zone becomes an add request and an edited zone becomes an update request, while a
 * delete asks for confirmation first. Add and update both flatten the zone's points into one
 * comma-separated vertex string. Update copies the existing flags from the activity's pendingItems
 * list, so a zone must already be in that list before an edit of it is reported.
 */
package com.ai.addxsettings.ui;

import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.request.ZoneAddEntry;
import com.ai.addx.model.request.ZoneUpdateEntry;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.ZoneAddxVideoView;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.belvovia.common.utils.LogUtils;
import com.alibaba.fastjson.JSON;

public final class ZoneEditListener implements ZoneAddxVideoView.ZoneOperaCallback {

    public final ZoneActivity activity;

    public ZoneEditListener(ZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdd(ZoneView.Zone zone) {
        ZoneAddEntry entry = new ZoneAddEntry();
        entry.setSerialNumber(activity.device.getSerialNumber());
        entry.setZoneName(zone.getZoneName());
        // New zones are always created with record and push set to 1; no alarm flag is set here.
        entry.setNeedRecord(1);
        entry.setNeedPush(1);
        ZoneView.ZonePoint[] points = zone.getZonePoints();
        // Vertices are sent as a flat "x,y,x,y,..." list
        StringBuilder vertices = new StringBuilder();
        int index = 0;
        // Example: points (10,20) and (30,40) give "10,20,30,40". A separator goes before every
        // pair except the first, so there is no trailing comma, and an empty point array gives an
        // empty string.
        for (ZoneView.ZonePoint point : points) {
            if (index != 0) {
                vertices.append(",");
            }
            index++;
            vertices.append(point.getX());
            vertices.append(",");
            vertices.append(point.getY());
        }
        entry.setVertices(vertices.toString());
        activity.viewModel.addActivityZone(entry);
    }

    @Override
    public void onDelete(ZoneView.Zone zone) {
        CommonCornerDialog dialog = new CommonCornerDialog(activity.getContext());
        dialog.setLeftText(R.string.cancel);
        dialog.setRightText(R.string.delete);
        // With the dialog kept open after the right click, what happens next is left to the
        // listener, which receives the dialog, the zone and action code 0.
        dialog.setDismissAfterRightClick(false);
        dialog.setMessage(R.string.sure_to_delete_zone);
        dialog.setRightClickListener(new ActionClickListener(activity, dialog, zone, 0));
        dialog.show();
    }

    @Override
    public void onUpdate(ZoneView.Zone zone) {
        ZoneBean bean = null;
        // This is a linear search by id, and the first match wins. If no pending item has the
        // zone's id, bean stays null and no request is sent.
        for (int i = 0; i < activity.pendingItems.size(); i++) {
            ZoneBean item = activity.pendingItems.get(i);
            if (item.getId() == zone.getZoneId()) {
                bean = item;
                break;
            }
        }
        if (bean != null) {
            ZoneUpdateEntry entry = new ZoneUpdateEntry();
            entry.setSerialNumber(activity.device.getSerialNumber());
            entry.setZoneName(zone.getZoneName());
            // Record, alarm and push flags come from the stored item, so an update changes only
            // the name and the vertices.
            entry.setNeedRecord(bean.getNeedRecord());
            entry.setId(zone.getZoneId());
            entry.setNeedAlarm(bean.getNeedAlarm());
            entry.setNeedPush(bean.getNeedPush());
            ZoneView.ZonePoint[] points = zone.getZonePoints();
            StringBuilder vertices = new StringBuilder();
            int index = 0;
            for (ZoneView.ZonePoint point : points) {
                if (index != 0) {
                    vertices.append(",");
                }
                index++;
                vertices.append(point.x);
                vertices.append(",");
                vertices.append(point.y);
            }
            entry.setVertices(vertices.toString());
            // Logs the whole request as JSON before it is sent.
            LogUtils.e("entry", JSON.toJSONString(entry));
            activity.viewModel.updateActivityZone(entry);

        }
    }
}
