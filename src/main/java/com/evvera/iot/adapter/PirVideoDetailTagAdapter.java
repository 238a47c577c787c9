/*
 * Turns each tag string attached to a PIR video detail into a row with an icon and a localized
 * label. The library inflates item_pir_video_tag for each row and calls convert with that row's
 * string. convert matches the string exactly, including letter case. Every branch, including the
 * default, sets both the icon and the text, so a recycled row never keeps an earlier tag's icon or
 * label.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

import app.util.ResourceUtils;

public class PirVideoDetailTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PirVideoDetailTagAdapter(List<String> data) {
        // Every row uses this one layout, which must contain icon_iv and name_tv for convert to
        // find them.
        super(R.layout.item_pir_video_tag, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iconIv = helper.getView(R.id.icon_iv);
        TextView tvTag = helper.getView(R.id.name_tv);
        // A switch on a String throws NullPointerException for a null item instead of reaching
        // default, so the tag list must not contain nulls.
        switch (item) {
            // All four vehicle tags share one icon and differ only in label; for example,
            // "vehicle_enter" shows the vehicle icon with the approaching text.
            case "vehicle":
                iconIv.setImageResource(R.mipmap.library_vehicle);
                tvTag.setText(ResourceUtils.getStringById(R.string.ai_car));
                break;
            case "vehicle_out":
                iconIv.setImageResource(R.mipmap.library_vehicle);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_vehicle_leaving));
                break;
            case "vehicle_enter":
                iconIv.setImageResource(R.mipmap.library_vehicle);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_vehicle_approaching));
                break;
            case "vehicle_held_up":
                iconIv.setImageResource(R.mipmap.library_vehicle);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_vehicle_parked));
                break;
            // Unlike the vehicle tags, each package tag gets its own icon: the plain package icon,
            // the up icon for pick-up, the down icon for drop-off, and the stay icon for an
            // existing package.
            case "package":
                iconIv.setImageResource(R.mipmap.library_package);
                tvTag.setText(ResourceUtils.getStringById(R.string.package_tag));
                break;
            case "package_pick_up":
                iconIv.setImageResource(R.mipmap.library_up);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_package_up));
                break;
            case "package_drop_off":
                iconIv.setImageResource(R.mipmap.library_down);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_package_delivered));
                break;
            case "package_exist":
                iconIv.setImageResource(R.mipmap.library_stay);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_package_detention));
                break;
            case "person":
                iconIv.setImageResource(R.mipmap.library_person);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_person_detected));
                break;
            case "pet":
                iconIv.setImageResource(R.mipmap.library_pet);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_pet_detected));
                break;
            // Any tag not listed above falls here, such as an empty string or a different case
            // like "Person", and shows the unknown icon with the generic others label.
            default:
                iconIv.setImageResource(R.mipmap.library_tag_unknown);
                tvTag.setText(ResourceUtils.getStringById(R.string.history_content_others));
                break;
        }
    }
}
