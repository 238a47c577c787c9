/*
 * Handles taps in the full-screen menu popup. The tapped position is mapped through menuList to a
 * menu id, and that id picks the control action run on the popup's listener. Ringing and tracking
 * pass listeners that update the tapped row's icon, and ids outside 2 to 6 do nothing.
 */
package app.audio;

import android.view.View;
import android.widget.ImageView;

import app.util.ToastUtils;
import app.listener2.ListenerAdapter;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.LiveFullScreenMenuPopupWindow;
import com.ai.addxvideo.addxvideoplay.RockerControlManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List menuList;
    public final LiveFullScreenMenuPopupWindow popup;

    public MenuItemClickListener(List menuList, LiveFullScreenMenuPopupWindow popup) {
        this.menuList = menuList;
        this.popup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        List menuList = this.menuList;
        LiveFullScreenMenuPopupWindow popupWindow = this.popup;
        Intrinsics.checkNotNullParameter(menuList, "$menuList");
        Intrinsics.checkNotNullParameter(popupWindow, "this$0");
        // menuList holds boxed ids in adapter order; for example, with [2, 4, 6], tapping position
        // 1 gives id 4 and toggles the light.
        int id = ((Number) menuList.get(n)).intValue();
        ImageView iconView = (ImageView) view.findViewById(R.id.iv_icon);
        LogUtils.d(popupWindow.TAG, Intrinsics.stringPlus("onItemClick======menu:", Integer.valueOf(id)));
        switch (id) {
            default: {
                break;
            }
            case 6: {
                popupWindow.listener.setting();
                break;
            }
            case 5: {
                // Code 5 may show a guide dialog, then opens the rocker position view and reports
                // that to RockerControlManager.
                VideoUiHelper.Companion.checkShowPreLocationGuideDialog(popupWindow.mContext);
                popupWindow.showRockerPostion();
                RockerControlManager.getInstance().reportOnPreLocationShow(popupWindow.player);
                break;
            }
            case 4:
                popupWindow.listener.light(new ListenerAdapter(iconView,
                        popupWindow, 20));
                break;
            // Code 3 starts the icon's loading animation, then calls sportAuto with FALSE and the
            // opposite of the icon's selected state. The adapter's listener for this row receives
            // the result.
            case 3: {
                Intrinsics.checkNotNullExpressionValue(iconView, "ivIcon");
                popupWindow.loadingOptAni(iconView);
                LiveVideoControls listener = popupWindow.listener;
                Boolean flag = Boolean.FALSE;
                Boolean enable = !iconView.isSelected();
                LiveFullScreenMenuPopupWindow.LiveMenuAdapter adapter = popupWindow.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    adapter = null;
                }

                Intrinsics.checkNotNullExpressionValue(view, "view");
                listener.sportAuto(flag, enable, adapter.getSportAutoTrackListener(view));
                break;
            }
            case 2:
                // While a ring is already playing, only a toast is shown. Either way the popup is
                // dismissed, and in the other case it is dismissed before the ring request starts.
                if (popupWindow.player.isRinging()) {
                    ToastUtils.showShort(R.string.alarm_playing);
                    popupWindow.dismiss();
                } else {
                    popupWindow.dismiss();
                    popupWindow.listener.ring(new FullScreenRingListener(popupWindow, iconView));
                }
        }

    }
}
