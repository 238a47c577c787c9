/*
 * Bottom-anchored dialog that lists devices for multi-selection and reports the edited selection
 * on confirm. The constructor fills devices with copies of the supplied list. The adapter toggles
 * selection on those copies. refreshConfirmEnabled compares them index by index against
 * originalDevices and enables the next button only when something changed. The builder setters
 * store text, icon and listener values that onViewCreated applies, so they must be called before
 * the views are created; bindView must run before onViewCreated and before any
 * refreshConfirmEnabled call, since both use nextTv.
 */
package app.activation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.SelectMultiDeviceAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;
import app.ui.adapter.EmptyViewHelper;
import app.mvp.FinishWithResultListener;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选中多设备
 */
public final class SelectMultiDeviceDialog extends BaseDialog<SelectMultiDeviceDialog> {

    /**
     * Working list shown and edited by the adapter; it has the same order and length as
     * originalDevices, which the index-by-index comparison depends on.
     */
    public final ArrayList<DeviceBean> devices = new ArrayList<>();
    public final EmptyViewHelper emptyViewHelper = new EmptyViewHelper();
    /**
     * Kept as passed in and may be null, in which case devices stays empty.
     */
    public final List<DeviceBean> originalDevices;

    // View
    public ImageView closeIv;
    public ImageView tipIconIv;
    public TextView tipTitleTv;
    public TextView tipContentTv;
    public RecyclerView recyclerView;
    public TextView nextTv;

    // View State
    public int tipIconRes;
    public String tipContentText;
    public String confirmText;

    // Callback
    public FinishWithResultListener<List<DeviceBean>> confirmListener;

    public SelectMultiDeviceDialog(Context context, List<DeviceBean> originalDevices) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(false);

        this.originalDevices = originalDevices;

        if (originalDevices != null) {
            for (DeviceBean bean : originalDevices) {
                // The adapter toggles the clone() results, so the entries of originalDevices keep
                // the state that refreshConfirmEnabled compares against.
                devices.add(bean.clone());
            }
        }
    }

    public SelectMultiDeviceDialog setOnConfirmListener(FinishWithResultListener<List<DeviceBean>> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public SelectMultiDeviceDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public SelectMultiDeviceDialog setTipContentText(String tipContentText) {
        this.tipContentText = tipContentText;
        return this;
    }

    public SelectMultiDeviceDialog setTipTitleText(String tipTitleText) {
        // Stored in the inherited title field, which onViewCreated writes into tipTitleTv.
        this.title = tipTitleText;
        return this;
    }

    public SelectMultiDeviceDialog setEmptyIconRes(int emptyIconRes) {
        emptyViewHelper.setEmptyIconRes(emptyIconRes);
        return this;
    }

    public SelectMultiDeviceDialog setEmptyText(String emptyText) {
        emptyViewHelper.setEmptyText(emptyText);
        return this;
    }

    public SelectMultiDeviceDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_select_multi_device;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void bindView(View view) {
        closeIv = view.findViewById(R.id.close_iv);
        tipIconIv = view.findViewById(R.id.tip_icon_iv);
        tipTitleTv = view.findViewById(R.id.tip_title_tv);
        tipContentTv = view.findViewById(R.id.tip_content_tv);
        // Hidden by default; onViewCreated shows it only when tip content text is non-empty.
        tipContentTv.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.recyclerView);
        nextTv = view.findViewById(R.id.next_tv);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onViewCreated() {
        // Sets the next button's enabled state before any row has been tapped.
        refreshConfirmEnabled();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        SelectMultiDeviceAdapter adapter = new SelectMultiDeviceAdapter(devices);
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            // Only taps on the select control recompute the enabled state and redraw that row; the
            // selection itself is read from the bean in devices.
            if (view.getId() == R.id.select_tv) {
                refreshConfirmEnabled();
                adapter1.notifyItemChanged(position);
            }
        }));
        emptyViewHelper.setEmptyView(getContext(), adapter);
        recyclerView.setAdapter(adapter);
        // Zero means no icon was set, so the layout's own background is kept.
        if (tipIconRes != 0) {
            tipIconIv.setBackgroundResource(tipIconRes);
        }

        tipTitleTv.setText(title);

        if (CheckUtils.isEmpty(tipContentText)) {
            tipContentTv.setVisibility(View.GONE);
        } else {
            tipContentTv.setVisibility(View.VISIBLE);
            tipContentTv.setText(tipContentText);
        }

        // Null or empty confirm text keeps the layout's default label.
        if (CheckUtils.isNotEmpty(confirmText)) {
            nextTv.setText(confirmText);
        }

        nextTv.setOnClickListener(v -> {
            // Dismisses first, then hands the listener devices, the edited copies, not
            // originalDevices.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onFinish(devices);
            }
        });
        closeIv.setOnClickListener(v -> dismiss());
    }

    // Confirm is enabled only when some device's selection differs from the original list.
    public final void refreshConfirmEnabled() {
        // Null or empty list means nothing can differ, so next is disabled; this also covers a
        // null originalDevices, since devices is then empty and the loop below never reads it.
        if (CheckUtils.isEmpty(devices)) {
            nextTv.setEnabled(false);
            return;
        }
        for (int index = 0; index < devices.size(); index++) {
            DeviceBean bean = devices.get(index);
            // Example: originals [selected, unselected]; tapping row 1 gives copies [selected,
            // selected], index 1 differs, so next is enabled; tapping row 1 again restores
            // equality and the loop falls through to disable it.
            if (bean.isSelect() != originalDevices.get(index).isSelect()) {
                nextTv.setEnabled(true);
                return;
            }
        }
        nextTv.setEnabled(false);
    }
}
