/*
 * Shows a bottom-anchored list of geofence modes. Its description text and icon depend on the mode
 * given at construction. onViewCreated enables the confirm button only if some item is already
 * selected, picks the enter or leave text and icon, and builds the adapter. It then gives the
 * confirm button and cancel icon each a GeofenceModeClickListener, which dismisses the dialog and
 * calls rightListener or cancelListener. setList works only after onViewCreated has created the
 * adapter.
 */
package app.activation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.GeofenceModesAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.GeofenceSelectModeItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceSelectModeDialog
        extends BaseDialog<GeofenceSelectModeDialog> {


    /**
     * GeofenceModeClickListener reads rightListener on confirm and cancelListener on the cancel
     * icon.
     */
    public OnRightClickListener rightListener;
    public OnLeftClickListener cancelListener;
    public OnItemSelectListener itemSelectListener;
    public List<GeofenceSelectModeItem> modes = new ArrayList<>();
    /**
     * 0 selects the enter text and icon; any other value, such as 1 or -1, selects the leave ones.
     */
    public int mode = 0;

    public RecyclerView recyclerView;
    public GeofenceModesAdapter modesAdapter;
    public TextView confirmButton;
    public TextView descriptionText;
    public ImageView cancelIcon;
    public ImageView modeIcon;


    public GeofenceSelectModeDialog(Context context, List<GeofenceSelectModeItem> modes, int mode) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        // The caller's list is stored without a copy and handed straight to the adapter in
        // onViewCreated.
        this.modes = modes;
        this.mode = mode;
        setOnTouchOutCancel(true);
    }

    /**
     * @param cancelListener 监听
     * @return GeofenceSelectModeDialog
     */
    public GeofenceSelectModeDialog setOnCancelListener(OnLeftClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * @param itemSelectListener 监听
     * @return GeofenceSelectModeDialog
     */
    public GeofenceSelectModeDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    /**
     * @param rightListener 监听
     * @return GeofenceSelectModeDialog
     */
    public GeofenceSelectModeDialog setOnRightListener(OnRightClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_geofence_select_mode;
    }

    @Override
    public void bindView(View v) {
        cancelIcon = v.findViewById(R.id.ivCancel);
        recyclerView = v.findViewById(R.id.bottom_recyclerView);
        confirmButton = v.findViewById(R.id.next_tv);
        descriptionText = v.findViewById(R.id.tvDes);
        modeIcon = v.findViewById(R.id.ivIcon);
    }


    @Override
    public void onViewCreated() {
        // An exception at any step, such as a null modes list in the loop, is printed and
        // swallowed. The steps after it are skipped, so the buttons may stay without handlers.
        try {
            // The confirm button is only enabled while some mode is selected
            boolean selected = false;
            // Stops at the first item whose getSelect() is true; an empty list leaves the confirm
            // button disabled.
            for (GeofenceSelectModeItem item : modes) {
                if (item.getSelect()) {
                    selected = true;
                    break;
                }
            }
            confirmButton.setEnabled(selected);
            // This check runs once, when the view is created; changing mode afterwards does not
            // refresh the text or icon.
            if (mode == 0) {
                descriptionText.setText(getContext().getString(R.string.geofence_text_enter_mode));
                modeIcon.setImageResource(R.drawable.icon_select_mode_in);
            } else {
                modeIcon.setImageResource(R.drawable.icon_select_mode_out);
                descriptionText.setText(getContext().getString(R.string.geofence_text_leave_mode));
            }

            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            modesAdapter = new GeofenceModesAdapter(modes);
            // Code 2 tells the shared item handler this is the mode list; GeofenceDevicesDialog
            // uses 1.
            modesAdapter.setOnItemChildClickListener(new CallbackRouter(this, 2));
            recyclerView.setAdapter(modesAdapter);

            // Code 0 routes to rightListener; code 1 on the cancel icon routes to cancelListener.
            confirmButton.setOnClickListener(new GeofenceModeClickListener(this, 0));


            cancelIcon.setOnClickListener(new GeofenceModeClickListener(this, 1));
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
     * Needs onViewCreated to have run first, because the recycler view is set up there.
     */
    public void setList(List<GeofenceSelectModeItem> modes) {
        this.modes = modes;
        modesAdapter = new GeofenceModesAdapter(modes);
        modesAdapter.setOnItemChildClickListener(new CallbackRouter(this, 2));
        recyclerView.setAdapter(modesAdapter);
    }
}
