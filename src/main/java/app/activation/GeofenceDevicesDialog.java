/*
 * Shows a bottom-anchored list of base stations with a cancel icon and a next button. The
 * constructor keeps the caller's list and turns on cancel-by-touching-outside, bindView looks up
 * the views, and onViewCreated builds the adapter and attaches the click handlers. Clicks go to
 * CallbackRouter and DialogLeftClickListener, which receive this dialog and a type
 * code. The listeners are kept in public fields so that those handlers can reach them. setList
 * works only after onViewCreated has created the adapter.
 */
package app.activation;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.GeofenceDevicesAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceDevicesDialog
        extends BaseDialog<GeofenceDevicesDialog> {
    /**
     * None of these listeners is read in this class; they are public so the click handlers built
     * in onViewCreated can reach them.
     */
    public OnLeftClickListener cancelListener;
    public OnItemSelectListener itemSelectListener;
    public OnConfirmListener onConfirmListener;
    /**
     * The empty default is replaced in the constructor, so after construction this holds whatever
     * list the caller passed, even null.
     */
    public List<BaseStationBean> devices = new ArrayList<>();
    public int selectedPosition = 0;

    public RecyclerView recyclerView;
    public GeofenceDevicesAdapter devicesAdapter;
    public TextView nextButton;
    public ImageView cancelIcon;


    public GeofenceDevicesDialog(Context context, List<BaseStationBean> devices) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        // Only the reference is stored, not a copy, so the adapter built in onViewCreated works on
        // the caller's own list object.
        this.devices = devices;

        setOnTouchOutCancel(true);
    }

    /**
     * @param onConfirmListener 监听
     * @return GeofenceDevicesDialog
     */
    public GeofenceDevicesDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    /**
     * @param cancelListener 监听
     * @return GeofenceDevicesDialog
     */
    public GeofenceDevicesDialog setOnCancelListener(OnLeftClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * @param itemSelectListener 监听
     * @return GeofenceDevicesDialog
     */
    public GeofenceDevicesDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_geofence_select_devices;
    }

    @Override
    public void bindView(View v) {
        cancelIcon = v.findViewById(R.id.ivCancel);
        recyclerView = v.findViewById(R.id.bottom_recyclerView);
        nextButton = v.findViewById(R.id.next_tv);
        RelativeLayout rlEmpty = v.findViewById(R.id.rlEmpty);
    }


    @Override
    public void onViewCreated() {
        // Any exception while wiring is printed and swallowed; every step after the failing one is
        // skipped, so the buttons may end up with no click handler.
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            devicesAdapter = new GeofenceDevicesAdapter(devices);
            // The next button is only enabled while some device is selected
            boolean selected = false;
            // Stops at the first selected item: with three devices where only the second is
            // selected, selected becomes true at index 1 and the third is never checked. A null
            // list throws here and lands in the catch.
            for (BaseStationBean device : devices) {
                if (device.isSelect()) {
                    selected = true;
                    break;
                }
            }
            // This state is worked out only once, when the view is created; nothing in this class
            // changes it later.
            nextButton.setEnabled(selected);
            // Type code 1 tells the shared handler this is the device list;
            // GeofenceSelectModeDialog passes 2 to the same class.
            devicesAdapter.setOnItemChildClickListener(new CallbackRouter(this, 1));
            recyclerView.setAdapter(devicesAdapter);

            // The cancel icon and the next button share one handler class and differ only by code,
            // 0 and 1.
            cancelIcon.setOnClickListener(new DialogLeftClickListener(this, 0));

            nextButton.setOnClickListener(new DialogLeftClickListener(this, 1));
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
        return 0f;
    }

    /**
     * Needs onViewCreated to have run first, because the views are not ready until then and the
     * adapter could not be attached.
     */
    public void setList(List<BaseStationBean> modes) {
        this.devices = modes;
        devicesAdapter = new GeofenceDevicesAdapter(devices);
        devicesAdapter.setOnItemChildClickListener(new CallbackRouter(this, 1));
        recyclerView.setAdapter(devicesAdapter);
    }

    public interface OnConfirmListener {
        void onConfirmClick(int position);
    }
}
