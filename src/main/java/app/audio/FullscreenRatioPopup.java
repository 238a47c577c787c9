/*
 * Side popup that lists a device's ratio options as radio buttons, one button for each map entry.
 * Each map key becomes the button's view id, and each value becomes its label through
 * VideoResolution. The caller's OnCheckedChangeListener receives selections. setCheck lets
 * the caller move the selection without that listener reacting. The close text view dismisses the
 * popup through onClick.
 */
package app.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addxvideo.R;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FullscreenRatioPopup extends PopupWindow implements View.OnClickListener {

    public final Context mContext;
    /**
     * Keys are used as RadioButton ids, so they must be distinct. Buttons are built only in the
     * constructor, so replacing the map through setDeviceRatioList does not change the buttons
     * shown.
     */
    public HashMap<Integer, String> ratioList;
    public View rootView;
    /**
     * The constructor attaches this listener to ratioGroup after the initial selection, so that
     * initial selection reaches no listener.
     */
    public RadioGroup.OnCheckedChangeListener checkedListener;
    public RadioGroup ratioGroup;

    public FullscreenRatioPopup(@NotNull HashMap<Integer, String> deviceRatioList, @NotNull Context mContext, @NotNull RadioGroup.OnCheckedChangeListener listener) {
        super();
        Intrinsics.checkNotNullParameter(deviceRatioList, "deviceRatioList");
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.ratioList = deviceRatioList;
        this.mContext = mContext;
        checkedListener = listener;

        // The layout is inflated with no parent, so its root layout params are not applied. The
        // popup's size is set explicitly below instead.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_fullscreen_ratio, null);
        ratioGroup = rootView.findViewById(R.id.rg_live_ratio);
        setContentView(rootView);

        ((TextView) rootView.findViewById(R.id.close)).setOnClickListener(this);

        // The popup is 222dp wide and full height. It is focusable, so it receives key and back
        // events, and setOutsideTouchable(false) keeps outside touches from dismissing it.
        setWidth(DensityUtils.dp2px(222.0F));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.left_right_anim);

        // HashMap iteration is not sorted, so buttons appear in the map's internal order rather
        // than key order.
        for (Map.Entry<Integer, String> entry : ratioList.entrySet()) {
            View ratioView = View.inflate(getMContext(), R.layout.inflater_player_ratio_item, null);
            ViewGroup viewGroup = ratioGroup;
            if (viewGroup != null) {
                viewGroup.addView(ratioView);
            }
            ratioView.setId(entry.getKey());
            ((RadioButton) ratioView).setText(VideoResolution.getShowTextByResolutionStr(getMContext(), entry.getValue()));
        }
        if (ratioGroup != null) {
            // Selects the entry keyed 0 when there is one. No listener is attached yet at this
            // point.
            ratioGroup.check(0);
            ratioGroup.setOnCheckedChangeListener(checkedListener);
        }
    }

    public final HashMap<Integer, String> getDeviceRatioList() {
        return ratioList;
    }

    public final Context getMContext() {
        return mContext;
    }

    public final RadioGroup.OnCheckedChangeListener getListener() {
        return checkedListener;
    }

    /**
     * Detaches the listener, checks the button, then reattaches it, so this programmatic selection
     * does not call back into the caller. The reattach keeps the listener active for later user
     * taps.
     */
    public final void setCheck(int checkId) {
        if (ratioGroup != null) {
            ratioGroup.setOnCheckedChangeListener(null);
        }
        if (ratioGroup != null) {
            ratioGroup.check(checkId);
        }
        if (ratioGroup != null) {
            ratioGroup.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the close view dismisses the popup; clicks from any other view are ignored.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.close) {
            dismiss();
        }
    }

    public final void setDeviceRatioList(@NotNull HashMap<Integer, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        ratioList = hashMap;
    }

    public final void setListener(@NotNull RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        Intrinsics.checkNotNullParameter(onCheckedChangeListener, "<set-?>");
        checkedListener = onCheckedChangeListener;
    }
}
