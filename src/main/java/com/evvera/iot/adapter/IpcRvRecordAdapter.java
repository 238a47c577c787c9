/*
 * Binds recording entries to item_video_record rows. Each row shows a thumbnail loaded through a
 * Fresco controller, a friendly hour:minute time, an mm:ss duration, the device name, a marked
 * flag and an optional checkbox. The public selectAll flag puts every row into checkbox mode at
 * once. isSelectAll sets that flag and redraws all rows. Taps on item_ll are delivered as child
 * clicks.
 */
package com.evvera.iot.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ai.addx.model.RecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.xsense.security.R;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.List;
import java.util.Locale;

import app.core.DateFormatUtil;

public class IpcRvRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {
    //是否显示全选
    public boolean selectAll = false;

    public IpcRvRecordAdapter(List<RecordBean> data) {
        super(R.layout.item_video_record, data);

        addChildClickViewIds(R.id.item_ll);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void convert(BaseViewHolder baseViewHolder, RecordBean callLog) {

        SimpleDraweeView sd = baseViewHolder.getView(R.id.item_thumb);


        // Passing the view's current controller as the old one lets Fresco reuse it when the row
        // is recycled. Tap-to-retry lets a thumbnail that failed to load be reloaded with a tap.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(callLog.getImageUrl())
                .setTapToRetryEnabled(true)
                .setOldController(sd.getController())
                .build();

        sd.setController(draweeController);


        // The timestamp is scaled by 1000 with a long literal, so the seconds-to-milliseconds
        // product is computed in long and cannot overflow int.
        baseViewHolder.setText(R.id.item_time, DateFormatUtil.formatHourMinuteFriendly(callLog.getTimestamp() * 1000L));

        // The period is cast to whole seconds. For example, 125 gives minute 2 and second 5, shown
        // as "02:05". Minutes are not capped, so 3725 gives "62:05".
        int time = (int) callLog.getPeriod();
        int minute = time / 60;
        int second = time % 60;

        // A period of -1 means no known duration and shows the "-:-" placeholder instead of a
        // negative time.
        if (time == -1) {
            baseViewHolder.setText(R.id.tv_duration, "-:-");
        } else {
            baseViewHolder.setText(R.id.tv_duration,
                    String.format(Locale.getDefault(), "%02d:%02d", minute, second));
        }

        baseViewHolder.setText(R.id.item_device_name, callLog.getDeviceName());

        ImageView flagIv = baseViewHolder.getView(R.id.item_flag);
        if (callLog.getMarked() == 1) {
            flagIv.setVisibility(View.VISIBLE);
            flagIv.setImageResource(R.mipmap.library_marked);
        } else {
            flagIv.setVisibility(View.GONE);
        }

        CheckBox checkBox = baseViewHolder.getView(R.id.cb_library_record);
        // The checkbox is visible and takes its checked state from the record's adminIsVip field
        // only while selectAll is true; otherwise it is hidden.
        if (selectAll) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(callLog.adminIsVip);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void isSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }
}
