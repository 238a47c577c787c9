/*
 * Rows of the activity-zone list (see ZoneListItem): a usable zone (type 1) shows its name and
 * its outline over the camera frame; a header (type 2) introduces the zones that no longer fit the
 * picture (type 3, shown dimmed); a single type-0 row says there are no zones.
 */
package com.ai.addxsettings.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;

import java.util.Collections;
import java.util.List;

import entity.ZoneListItem;

/**
 * Builds every row view in code, with no layout file: zone and dimmed-zone rows share one layout,
 * a 96x54 dp box holding the frame picture with a ZoneView stacked on top, followed by the zone
 * name; the header and empty rows are a single TextView whose text is fixed when the view is
 * created. createItemView and convert must agree on the order of the children, because convert
 * finds each view by its child index rather than by id. Only zone and dimmed-zone rows are bound
 * per item; the other row types never change after creation.
 */
public class ZoneAdapter extends BaseMultiItemQuickAdapter<ZoneListItem, BaseViewHolder> {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ZONE = 1;
    public static final int TYPE_BAD_HEAD = 2;
    public static final int TYPE_BAD_ZONE = 3;

    public ZoneAdapter(List<ZoneListItem> data) {
        super(data);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before the int cast. For
     * example, 54 dp at density 2.625 is 141.75, plus 0.5 is 142.25, so 142 px.
     */
    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = dp(context, 16);
        // Both zone types get the same view, so convert can treat them alike. Every other view
        // type, TYPE_NONE included, falls through to the plain TextView below.
        if (viewType == TYPE_ZONE || viewType == TYPE_BAD_ZONE) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // The vertical padding is half the horizontal padding, so 8 dp against 16 dp.
            row.setPadding(padding, padding / 2, padding, padding / 2);
            FrameLayout frame = new FrameLayout(context);
            ImageView picture = new ImageView(context);
            // FIT_XY stretches the frame bitmap to fill the box exactly. Both children are
            // MATCH_PARENT, so the picture and the ZoneView added after it (and drawn over it)
            // cover the same area.
            picture.setScaleType(ImageView.ScaleType.FIT_XY);
            frame.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ZoneView zoneView = new ZoneView(context);
            frame.addView(zoneView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            row.addView(frame, new LinearLayout.LayoutParams(dp(context, 96), dp(context, 54)));
            TextView name = new TextView(context);
            name.setPadding(padding, 0, 0, 0);
            // A width of 0 with weight 1 gives the name all the width left after the fixed-size
            // frame.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return row;
        }
        TextView text = new TextView(context);
        text.setPadding(padding, padding, padding, padding / 2);
        // Any type that is not the header, TYPE_NONE included, gets the centred text that says
        // there are no zones.
        if (viewType == TYPE_BAD_HEAD) {
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setText(R.string.zone_list_invalid);
        } else {
            text.setGravity(Gravity.CENTER);
            text.setText(R.string.zone_list_none);
        }
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZoneListItem item) {
        // Header and empty rows got their text in createItemView, so there is nothing to bind.
        if (item.getItemType() != TYPE_ZONE && item.getItemType() != TYPE_BAD_ZONE) {
            return;
        }
        // A null zone still binds: the name becomes empty and setZones receives null.
        ZoneView.Zone zone = (ZoneView.Zone) item.getData();
        // The row is [frame [picture, zone outline], name], as built in createItemView.
        LinearLayout row = (LinearLayout) helper.itemView;
        FrameLayout frame = (FrameLayout) row.getChildAt(0);
        ((TextView) row.getChildAt(1)).setText(zone == null ? "" : zone.getZoneName());
        ((ImageView) frame.getChildAt(0)).setImageBitmap(item.getBitmap());
        // setZones gets a one-element list, so each row's outline shows only its own zone.
        ZoneView zoneView = (ZoneView) frame.getChildAt(1);
        zoneView.setZones(zone == null ? null : Collections.singletonList(zone));
        // The alpha is set on every bind, to 0.4 or 1, so each row's dimming always matches the
        // item just bound.
        helper.itemView.setAlpha(item.getItemType() == TYPE_BAD_ZONE ? 0.4f : 1f);
    }
}
