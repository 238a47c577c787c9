/*
 * Shows a bottom-anchored list of security devices with an OK button. The list is fixed at
 * construction. onViewCreated attaches an adapter only when the list is non-empty, and always
 * wires the OK button. Row clicks go to MultiCallback and OK clicks to ViewClickListener; each
 * gets this dialog and a type code. The height is based on the display.
 */
package app.activation;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.automation.geofence.MultiCallback;
import app.ui.adapter.SecurityDeviceAdapter;
import app.mvp.BaseRecyclerAdapter;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.devicebind.listeners.ViewClickListener;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.SecurityDeviceItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.List;

public final class DeviceBottomDialog extends BaseDialog<DeviceBottomDialog> {
    /**
     * Not read in this class; kept public for the handlers attached in onViewCreated.
     */
    public OnLeftClickListener cancelListener;
    public OnItemSelectListener itemSelectListener;
    public RecyclerView recyclerView;
    public TextView okButton;
    /**
     * Final, so this dialog always shows the list it was built with; it has no setter to replace
     * it.
     */
    public final List<SecurityDeviceItem> devices;

    public DeviceBottomDialog(Context context, List<SecurityDeviceItem> data) {
        super(context);
        devices = data;
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_device_bottom;
    }

    @Override
    public void bindView(View v) {
        recyclerView = v.findViewById(R.id.bottom_recyclerView);
        okButton = v.findViewById(R.id.ok_tv);
    }


    @Override
    public void onViewCreated() {
        try {
            // When CheckUtils.isNotEmpty rejects the list, the RecyclerView gets neither a layout
            // manager nor an adapter and shows nothing, but the OK button is still wired below.
            if (CheckUtils.isNotEmpty(devices)) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                BaseRecyclerAdapter adapter = new SecurityDeviceAdapter(devices);
                // Code 24 selects this dialog's row-click branch in MultiCallback; the OK button
                // uses code 26 with ViewClickListener.
                adapter.setOnItemChildClickListener(new MultiCallback(this, 24));
                recyclerView.setAdapter(adapter);
            }
            okButton.setOnClickListener(new ViewClickListener(this, 26));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public float getWidth() {
        return 1f;
    }

    @Override
    public float getHeight() {
        // 80% of the screen height, or a fixed height when there is no display
        Display display = ResourceUtils.getDisplay(context);
        // The product is cut to an int before it is returned as a float: a display height of 1999
        // gives 1599.2, which becomes 1599.
        return (int) ((display == null) ? 1000 : display.getHeight() * 0.8);
    }

    /**
     * @param cancelListener 监听
     * @return DeviceBottomDialog
     */
    public DeviceBottomDialog setOnCancelListener(OnLeftClickListener cancelListener) {
        // Returns this so the setters can be chained right after the constructor.
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * @param itemSelectListener 监听
     * @return DeviceBottomDialog
     */
    public DeviceBottomDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }
}
