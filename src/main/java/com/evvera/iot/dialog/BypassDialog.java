/*
 * Shows a dialog listing DeviceBean entries in a ListView, with a title, a content text and left
 * and right buttons. The buttons are handed to BypassClickListener as indexes 0 and 1. Setters
 * store the device list and the texts, and onViewCreated copies them into the views, so the
 * setters must run first. The adapter is kept between view builds: the first build creates it, and
 * later builds pass it the current deviceList.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import app.ui.adapter.BypassDeviceAdapter;
import app.activation.BypassClickListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class BypassDialog extends BaseDialog<BypassDialog> {
    public static final int DEFAULT_FLAG = 0;
    public TextView leftView, rightView;
    public TextView titleView, contentView;
    public ListView listView;
    public BypassDeviceAdapter deviceAdapter;
    public List<DeviceBean> deviceList;
    public String rightText;
    public String contentText;
    public OnLeftClickListener onLeftClickListener;
    public OnRightClickListener onRightClickListener;

    public BypassDialog(@NonNull Context context) {
        super(context);
        // Unlike the bottom dialogs, this one sets a 16.0F side margin and passes false to both
        // setBackPressed and setOnTouchOutCancel.
        setWidthMargin(16.0F);
        setBackPressed(false);
        setOnTouchOutCancel(false);
    }

    @Override
    public float getWidth() {
        return 1.0F;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public void bindView(View v) {
        leftView = v.findViewById(R.id.dialog_left_tv);
        rightView = v.findViewById(R.id.dialog_right_tv);
        titleView = v.findViewById(R.id.tip_title_tv);
        contentView = v.findViewById(R.id.tip_content_tv);
        listView = v.findViewById(R.id.listView);
    }

    @Override
    public void onViewCreated() {
        try {
            // title is inherited from BaseDialog; it is not declared in this class.
            titleView.setText(title);
            contentView.setText(contentText);

            // A null or empty right text keeps the layout's own label.
            if (CheckUtils.isNotEmpty(rightText)) {
                rightView.setText(rightText);
            }

            leftView.setOnClickListener(new BypassClickListener(BypassDialog.this, 0));
            rightView.setOnClickListener(new BypassClickListener(BypassDialog.this, 1));

            // A later build does not create another adapter; it hands the current deviceList to
            // the existing one through setDatas.
            if (deviceAdapter == null) {
                deviceAdapter = new BypassDeviceAdapter(context, deviceList);
                listView.setAdapter(deviceAdapter);
            } else {
                deviceAdapter.setDatas(deviceList);
            }
            // Called last, once the adapter holds the current data.
            ResourceUtils.setListViewHeight(context, 320, listView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bypass;
    }

    /******************************************************************************************************************/
    // 向Activity暴露的接口
    /******************************************************************************************************************/

    public BypassDialog setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public BypassDialog setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
        return this;
    }

    /**
     * A null list becomes an empty ArrayList, so this setter never leaves deviceList null. If the
     * setter is never called, deviceList stays null.
     */
    public BypassDialog setDeviceList(List<DeviceBean> data) {
        deviceList = data;
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        return this;
    }

    public BypassDialog setContentText(String text) {
        contentText = text;
        return this;
    }

    public BypassDialog setLeftText(String text) {
        return this;
    }

    public BypassDialog setRightText(String text) {
        rightText = text;
        return this;
    }

}
