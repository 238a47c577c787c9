/*
 * Bottom-anchored dialog that lists time items and closes as soon as a row is tapped, reporting
 * that row's position. Builder setters store the title, tip text, icon and listener. onViewCreated
 * applies them to the views found in bindView, so they take effect only if set before the dialog's
 * views are created. The close button dismisses without reporting anything.
 */
package app.activation;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.WaterLaterTimeAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.xsense.security.R;
import app.util.CheckUtils;

import java.util.List;

/**
 * 选中单个时间
 */
public final class SelectSingleTimeDialog extends BaseDialog<SelectSingleTimeDialog> {
    /**
     * Sentinel meaning no custom tip icon; while tipIconRes holds it, the layout's own icon is
     * kept.
     */
    public final static int DEFAULT_TIP_ICON = 0;

    /**
     * Handed straight to the adapter, so the caller's list is what gets displayed.
     */
    public final List<WaterLaterTimeItem> timeItems;

    // View
    public ImageView closeIv;
    public ImageView tipIconIv;
    public TextView tipTitleTv;
    public TextView tipContentTv;
    public RecyclerView recyclerView;

    // View State
    public int tipIconRes = DEFAULT_TIP_ICON;
    public String tipContentText;

    // Callback
    public OnItemSelectListener itemSelectListener;

    public SelectSingleTimeDialog(Context context, List<WaterLaterTimeItem> timeItems) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(false);
        this.timeItems = timeItems;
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
        return R.layout.dialog_select_single;
    }

    public SelectSingleTimeDialog setSelectTime(String selectTime) {
       return this;
    }

    public SelectSingleTimeDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    public SelectSingleTimeDialog setTipIconRes(int tipIconRes) {
        this.tipIconRes = tipIconRes;
        return this;
    }

    public SelectSingleTimeDialog setTipContentText(String tipContentText) {
        this.tipContentText = tipContentText;
        return this;
    }

    public SelectSingleTimeDialog setTipTitleText(String tipTitleText) {
        // Stored in the inherited title field, which onViewCreated puts into tipTitleTv.
        this.title = tipTitleText;
        return this;
    }

    @Override
    public final void bindView(View view) {
        closeIv = view.findViewById(R.id.close_iv);
        tipIconIv = view.findViewById(R.id.tip_icon_iv);
        tipTitleTv = view.findViewById(R.id.tip_title_tv);

        tipContentTv = view.findViewById(R.id.tip_content_tv);
        // Stays hidden until onViewCreated finds non-empty tip content.
        tipContentTv.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public final void onViewCreated() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        WaterLaterTimeAdapter adapter = new WaterLaterTimeAdapter(timeItems);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only taps on the row container count. The listener gets the tapped view and its
            // adapter position, and the dialog is dismissed even when no listener is set.
            if (view.getId() == R.id.container) {
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelect(view, position);
                }

                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        if (tipIconRes != DEFAULT_TIP_ICON) {
            tipIconIv.setBackgroundResource(tipIconRes);
        }

        tipTitleTv.setText(title);

        // Null or empty tip content keeps the content line hidden; otherwise the line is shown
        // with the text.
        if (CheckUtils.isEmpty(tipContentText)) {
            tipContentTv.setVisibility(View.GONE);
        } else {
            tipContentTv.setVisibility(View.VISIBLE);
            tipContentTv.setText(tipContentText);
        }

        closeIv.setOnClickListener(v -> dismiss());
    }
}
