/*
 * Static helpers that fold short call sequences into one call: appending to a StringBuilder and
 * returning or storing its content, filling maps or a provider's property table, checking
 * parameters before iterating, applying resource lookups to TextViews, building a request body and
 * posting device events on a bus. They keep no state and work only on the objects passed in.
 */
package app.rtc.signal;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.account.AccountManager;

import android.content.Context;
import android.widget.TextView;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.bean.event.RefreshDeviceEvent;

import app.welrovo.DeviceQueryFunc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.conscrypt.OpenSSLProvider;

import io.reactivex.Observable;

public final class MessageUtils {
    /**
     * The stored value is the builder's whole content, so text already in sb before the call is
     * included.
     */
    public static void appendAndPut(StringBuilder sb, String first, String second, OpenSSLProvider target, String key) {
        sb.append(first);
        sb.append(second);
        target.put(key, sb.toString());
    }

    /**
     * Returns nothing; the caller reads the result from out.
     */
    public static void appendFour(StringBuilder out, String first, String second, String third, String fourth) {
        out.append(first);
        out.append(second);
        out.append(third);
        out.append(fourth);

    }

    public static void appendThree(StringBuilder sb, String first, char second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * input.toString() makes a null input throw NullPointerException rather than append "null";
     * the result is all of builder, not only the appended part.
     */
    public static String appendTwo(String input, StringBuilder builder, String suffix) {
        builder.append(input.toString());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendChars(StringBuilder builder, String prefix, char c1, char c2) {
        builder.append(prefix);
        builder.append(c1);
        builder.append(c2);
        return builder.toString();
    }

    /**
     * Appends the list's toString form, e.g. [a, b] for a standard list, followed by the suffix
     * char.
     */
    public static String appendList(StringBuilder builder, List value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A missing sourceKey makes get return null and the toString call throw, after the put into
     * map has already happened.
     */
    public static String putAndGet(LinkedHashMap map, String key, String value, Map source, String sourceKey) {
        map.put(key, value);
        return source.get(sourceKey).toString();
    }

    public static StringBuilder newStringBuilder(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    /**
     * The returned builder is new and empty, unrelated to the two puts.
     */
    public static StringBuilder putTwoReturnBuilder(OpenSSLProvider target, String key1, String value1, String key2, String value2) {
        target.put(key1, value1);
        target.put(key2, value2);
        return new StringBuilder();
    }

    public static HashMap hashMapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Both arguments pass through Intrinsics.checkNotNullParameter with their names before the
     * iterator is taken from source.
     */
    public static Iterator iteratorChecked(kotlin.sequences.Sequence source,
                                           String paramName,
                                           kotlin.jvm.functions.Function1 mapper,
                                           String functionName) {
        Intrinsics.checkNotNullParameter(source, paramName);
        Intrinsics.checkNotNullParameter(mapper, functionName);
        return source.iterator();

    }

    /**
     * Unlike hashMapOf, the result keeps insertion order for later puts.
     */
    public static LinkedHashMap linkedMapOf(String key, String value) {
        LinkedHashMap map = new LinkedHashMap();
        map.put(key, value);
        return map;
    }

    public static Observable createBody(String param, int mode) {
        return Observable.create(new DeviceQueryFunc(param, mode));
    }

    public static void setTextColorRes(Context context,
                                       int colorRes,
                                       TextView view) {
        // The color resource is resolved through the given context's resources, not the view's.
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setTextFromRes(BaseActivity activity,
                                      int stringRes,
                                      TextView view) {
        view.setText(activity.getResources().getString(stringRes));
    }

    public static Object invokeAt(CharSequence sequence, int index, kotlin.jvm.functions.Function1 function) {
        return function.invoke(sequence.charAt(index));
    }

    public static String getLoginUserId() {
        // Chains through the AccountManager singleton with no null checks, so a null account info
        // throws NullPointerException here.
        return AccountManager.getInstance().getAccountInfo().getUserLoginId();
    }

    public static String buildDeviceSerialKey(DeviceBean device, String prefix) {
        Intrinsics.checkNotNull(device);
        return Intrinsics.stringPlus(prefix, device.getSerialNumber());
    }

    public static void postRefreshEvent(EventBus bus) {
        // A new event object is posted on every call.
        bus.post(new RefreshDeviceEvent());
    }

    public static void postAddEvent(EventBus bus) {
        bus.post(new AddDeviceEvent());
    }
}
