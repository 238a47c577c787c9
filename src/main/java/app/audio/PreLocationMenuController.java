/*
 * Drives the preset-position menu of a RockerPositionLayout. getData sets which parts of the menu
 * view are shown once the preset list is known, and a long press on an item puts the adapter into
 * delete mode. Both methods read state from the layout: getData reads the device's admin flag and
 * the long press reads preLocationAdapter. That adapter must therefore be set before any long
 * press arrives.
 */
package app.audio;

import android.view.View;
import android.widget.TextView;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.PreLocationAdapter;
import com.ai.addxvideo.addxvideoplay.RockerPositionLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreLocationMenuController implements PreLocationAdapter.PreLocationDataCallback, BaseQuickAdapter.OnItemLongClickListener {// 预制位长按
    public final RockerPositionLayout layout;
    public final View view;

    @Override
    public void getData(List oldData) {
        RockerPositionLayout layout = this.layout;
        View view = this.view;
        int defaultPosition = RockerPositionLayout.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // For a null or empty list, non-admins see only the no-preset tip. Admins still see the
        // list and the delete control, with the tip hidden.
        if (oldData == null || oldData.size() == 0) {
            if (!layout.deviceBean.isAdmin()) {
                view.findViewById(R.id.recycle_view_menu).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.delete).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.no_pre_position_tip).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.recycle_view_menu).setVisibility(View.VISIBLE);
                view.findViewById(R.id.delete).setVisibility(View.VISIBLE);
                view.findViewById(R.id.no_pre_position_tip).setVisibility(View.INVISIBLE);
            }
        } else {
            view.findViewById(R.id.no_pre_position_tip).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.recycle_view_menu).setVisibility(View.VISIBLE);
            // When entries are present, the delete control is hidden for non-admins only; for
            // admins its visibility is left as it was.
            if (!layout.deviceBean.isAdmin()) {
                view.findViewById(R.id.delete).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View itemView, int position) {
        RockerPositionLayout layout = this.layout;
        View view = this.view;
        int defaultPosition = RockerPositionLayout.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        PreLocationAdapter adapter2 = layout.preLocationAdapter;
        PreLocationAdapter preLocationAdapter = null;
        // preLocationAdapter is read three times below, and each read throws if the property was
        // never set.
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preLocationAdapter");
            adapter2 = null;
        }
        // Only the first long press changes state. It turns on delete mode, relabels the delete
        // control with the done string, and calls notifyDataSetChanged so every item is rebound.
        // Later long presses change nothing.
        if (!adapter2.getPreDeletePositionMode()) {
            PreLocationAdapter adapter3 = layout.preLocationAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preLocationAdapter");
                adapter3 = null;
            }
            adapter3.setPreDeletePositionMode(true);
            ((TextView) view.findViewById(R.id.delete)).setText(R.string.done);
            PreLocationAdapter adapter4 = layout.preLocationAdapter;
            if (adapter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preLocationAdapter");
            } else {
                preLocationAdapter = adapter4;
            }
            preLocationAdapter.notifyDataSetChanged();
        }
        // Returns true in every case, which consumes the long press.
        return true;
    }

    public PreLocationMenuController(RockerPositionLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }
}
