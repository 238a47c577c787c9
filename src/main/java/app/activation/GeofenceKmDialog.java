/*
 * Bottom sheet dialog that lists geofence distance choices in a vertical RecyclerView.
 * onViewCreated builds a GeofenceKmAdapter over mList and routes row-child taps through
 * CallbackRouter kind 0, which marks the tapped row selected, calls mSelectListener and dismisses.
 * The cancel text is wired to DialogClickListener type 0. Listeners are set through chained
 * setters that return the dialog, and a listener must be set before a tap in order to receive it.
 */
package app.activation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.GeofenceKmAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.GeofenceKmItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceKmDialog extends BaseDialog<GeofenceKmDialog> {
    public TextView cancelTextView;
    public GeofenceKmAdapter mAdapter;
    public List<GeofenceKmItem> mList;
    public RecyclerView mRecyclerView;
    public OnItemSelectListener mSelectListener;
    public OnLeftClickListener onCancelListener;

    /**
     * The given list reference is kept as mList, and the adapter built later in onViewCreated
     * wraps that same reference.
     */
    public GeofenceKmDialog(final Context context, List<GeofenceKmItem> list) {
        super(context);
        this.mList = new ArrayList();
        this.mList = list;
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final float getWidth() {
        return 1.0f;
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final float getHeight() {
        return 0.0f;
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final int getGravity() {
        return 80;
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final int getLayoutId() {
        return R.layout.dialog_bottom_geofence_km;
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final void bindView(View view) {
        this.cancelTextView = (TextView) view.findViewById(R.id.cancel_tv);
        this.mRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_recyclerView);
    }

    @Override // com.evvera.iot.base.BaseDialog
    public final void onViewCreated() {
        // Any exception during setup is only printed, and the remaining steps in the block are
        // skipped.
        try {
            this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
            GeofenceKmAdapter geofenceKmAdapter = new GeofenceKmAdapter(this.mList);
            this.mAdapter = geofenceKmAdapter;
            // The adapter is assigned to mAdapter before the router is attached, because
            // CallbackRouter reads mAdapter when a row is tapped.
            geofenceKmAdapter.setOnItemChildClickListener(new CallbackRouter(this, 0));
            this.mRecyclerView.setAdapter(this.mAdapter);
            this.cancelTextView.setOnClickListener(new DialogClickListener(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final GeofenceKmDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mSelectListener = onItemSelectListener;
        return this;
    }

    public final GeofenceKmDialog setOnCancelListener(OnLeftClickListener onLeftClickListener) {
        this.onCancelListener = onLeftClickListener;
        return this;
    }

    /**
     * mRecyclerView is bound only with the view, so calling this before the view exists throws
     * NullPointerException.
     */
    public final void setList(List<GeofenceKmItem> list) {
        this.mList = list;
        GeofenceKmAdapter geofenceKmAdapter = new GeofenceKmAdapter(this.mList);
        this.mAdapter = geofenceKmAdapter;
        geofenceKmAdapter.setOnItemChildClickListener(new CallbackRouter(this, 0));
        this.mRecyclerView.setAdapter(this.mAdapter);
        this.mAdapter.notifyDataSetChanged();
    }
}
