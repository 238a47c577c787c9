/*
 * After a guide overlay inflates, sets its tip text and positions the tip container relative to an
 * anchor view, both chosen by type. Type 0 and the default place the container using the anchor's
 * screen y, height and width. Type 1 places it just below the anchor. Each branch catches any
 * exception, such as a missing view or a params type other than RelativeLayout.LayoutParams,
 * prints it, and leaves the layout as inflated.
 */
package app.house;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.xsense.security.R;

import app.util.ResourceUtils;

public final class GuideLayoutCallback implements com.app.hubert.guide.listener.OnLayoutInflatedListener {

    /**
     * 1 selects the below-anchor settings tip. 0 and every other value use the side placement,
     * differing only in tip text and right gap.
     */
    public final int type;
    public final Context context;
    public final View anchor;

    public GuideLayoutCallback(View anchor, Context context, int type) {
        this.type = type;
        this.anchor = anchor;
        this.context = context;
    }

    @Override
    public final void onLayoutInflated(View view, Controller controller) {
        switch (type) {
            case 0: {
                final View anchorView = anchor;
                final Context context = this.context;
                try {
                    final int[] location = new int[2];
                    // The anchor must already be laid out; with unmeasured zero sizes and
                    // location, the top margin below comes out negative.
                    anchorView.getLocationOnScreen(location);

                    final int h = anchorView.getMeasuredHeight();
                    final int w = anchorView.getMeasuredWidth();

                    final TextView tvTip = view.findViewById(R.id.app_guide_tv);
                    final View rlContain = view.findViewById(R.id.guide_contain_rl);

                    tvTip.setText(context.getString(R.string.guide_tap_to_customize_mode));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContain.getLayoutParams();
                    // For example, anchor y 400 and height 60 give 370 minus 15dp converted to
                    // pixels.
                    layoutParams.topMargin = location[1] - h / 2 - ResourceUtils.dip2px(15.0F);
                    // For example, width 48 gives 48 plus 30dp in pixels.
                    layoutParams.rightMargin = w + ResourceUtils.dip2px(30.0F);
                    rlContain.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                final Context context = this.context;
                final View anchorView = anchor;
                try {
                    final TextView tvTip = view.findViewById(R.id.app_guide_tv);
                    final View rlContain = view.findViewById(R.id.guide_contain_rl);
                    tvTip.setText(context.getString(R.string.guide_station_settings));

                    final int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);

                    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContain.getLayoutParams();
                    // The 20 here is raw pixels, not dp. For example, y 200 and height 80 give
                    // 260.
                    layoutParams.topMargin = location[1] + anchorView.getMeasuredHeight() - 20;
                    rlContain.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                final View anchorView = anchor;
                final Context context = this.context;
                try {
                    final int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);

                    final int h = anchorView.getMeasuredHeight();
                    final int w = anchorView.getMeasuredWidth();

                    final TextView tvTip = view.findViewById(R.id.app_guide_tv);
                    final View rlContain = view.findViewById(R.id.guide_contain_rl);

                    tvTip.setText(context.getString(R.string.guide_tap_to_add_a_device));
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlContain.getLayoutParams();
                    layoutParams.topMargin = location[1] - h / 2 - ResourceUtils.dip2px(15.0F);
                    // Same as type 0 but with a 26dp gap and the add-device tip.
                    layoutParams.rightMargin = w + ResourceUtils.dip2px(26.0F);
                    rlContain.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Always builds a type 1 instance.
     */
    public GuideLayoutCallback(Context context, View anchor) {
        type = 1;
        this.context = context;
        this.anchor = anchor;
    }
}
