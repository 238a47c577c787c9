/*
 * Stateless static helpers that shorten code repeated across the app: request maps signed with a
 * bizCode and turned into JSON, the "label + value" debug and warning logs, the "200" check on a
 * reply, and small view set-ups (status text and colour, history row colours and icons, device
 * icons, inflating a row, reading a trimmed field). Each method works only on its arguments.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.google.gson.Gson;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.account.DeviceTypes;
import app.alarm.DeviceIconMapper;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.ResultCallback;
import handler.PermissionHandler;

public final class a_2 {

    /**
     * The listener for a permission step that only opens the app's details page in settings: the
     * result of that page is ignored.
     */
    public static final PermissionHandler.ResultListener a = result -> {
    };

    /** A request map holding one key, signed for the given bizCode. */
    public static Map<String, Object> o(final String key, final String value, final String bizCode) {
        final Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return RequestSigner.handleRequestHeader(map, bizCode);
    }

    /** The JSON text of a request map (or any other object) as Gson writes it. */
    public static String j(final Object map) {
        return new Gson().toJson(map);
    }

    public static void C(final String label, final String value) {
        AppLog.d(label + value);
    }

    public static void w(final String label, final String value) {
        AppLog.w(label + value);
    }

    /**
     * Logs the reply after the label already in the builder, then tells whether its reCode is the
     * expected one ("200" at every call site).
     */
    public static boolean B(final NoBodyResult result, final StringBuilder label, final String code) {
        AppLog.d(label.append(result).toString());
        return code.equals(result.getReCode());
    }

    /** The builder's text followed by the exception. */
    public static String i(final Exception e, final StringBuilder sb) {
        sb.append(e);
        return sb.toString();
    }

    public static void x(final StringBuilder sb, final String tail, final TextView tv) {
        sb.append(tail);
        tv.setText(sb.toString());
    }

    /** Runs the SQL statement made of the builder's text followed by a and b. */
    public static void y(final StringBuilder sb, final String a, final String b, final Database db) {
        sb.append(a);
        sb.append(b);
        db.execSQL(sb.toString());
    }

    public static Intent a(final String action) {
        return new Intent(action);
    }

    /** A network or server failure handed to the callback as the text of a string resource. */
    public static void r(final int stringId, final ResultCallback<?> callback) {
        callback.onFailure(WeApplication.getContext().getString(stringId));
    }

    /** Sets a device status text and its colour. */
    public static void q(final int stringId, final TextView tv, final int colorId) {
        tv.setText(WeApplication.getContext().getString(stringId));
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorId));
    }

    /** Colours a history row: subtitle colour, status line drawable and status icon. */
    public static void s(final Context context, final int colorId, final TextView subtitleTv, final View lineView,
                         final int lineRes, final ImageView statusIv, final int iconRes) {
        subtitleTv.setTextColor(ContextCompat.getColor(context, colorId));
        lineView.setBackgroundResource(lineRes);
        statusIv.setBackgroundResource(iconRes);
    }

    /**
     * Sets a history row's title from a string resource and tells whether the row's device is a
     * base station, whose room is then the base room.
     */
    public static boolean A(final int stringId, final Object[] args, final TextView titleTv, final HistoryAdapterItem item) {
        titleTv.setText(WeApplication.getContext().getString(stringId, args));
        return DeviceTypes.isBaseStation(item.getDeviceType());
    }

    public static void u(final BaseActivity<?> activity, final int stringId, final ArrayList<String> list) {
        list.add(activity.getString(stringId));
    }

    public static void v(final DeviceBean device, final ImageView icon) {
        icon.setBackgroundResource(DeviceIconMapper.getIconResId(device.getDeviceType(), device.getStationSn()));
    }

    public static View b(final ViewGroup parent, final int layoutId, final ViewGroup root, final boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    public static String g(final EditText editText) {
        return editText.getText().toString().trim();
    }
}
