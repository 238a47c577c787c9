/*
 * Handles callbacks for the base-station creation screen. It supplies the locally stored country
 * list on request, sends the left button back through goBack and opens the help page on the right
 * button. It also reacts to taps in the room list dialog. All state it reads or writes, such as
 * roomItemList, houseId, roomId and mRoomNameTv, belongs to the activity it holds.
 */
package app.listener;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50BaseStationCreateActivity;
import com.evvera.iot.module.setting.user.content.HelpHtmlActivity;

public final class BaseStationCreateListener implements ObservableOnSubscribe, OnLeftClickListener,
        OnRightClickListener, OnItemClickListener {

    public final SBS50BaseStationCreateActivity activity;

    public BaseStationCreateListener(SBS50BaseStationCreateActivity activity) {
        super();
        this.activity = activity;
    }

    // emits the locally stored country list
    @Override
    public void subscribe(ObservableEmitter it) {
        it.onNext(activity.asynQueryCountrysLocal());
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        // The help page is started before finish(), so the creation screen closes and is not left
        // underneath the help page.
        activity.startActivity(new Intent(activity.mContext, HelpHtmlActivity.class));
        activity.finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Item type 1 is ignored, type 3 opens the room picker, and every other type is a room
        // entry that is applied at once. Each branch reads roomOptions.get(position), so position
        // must index that list.
        if (((MultipleItem) activity.roomOptions.get(position)).getItemType() != 1) {
            if (((MultipleItem) activity.roomOptions.get(position)).getItemType() == 3) {
                // The current house and room ids go along with the add_device_room_select flag,
                // and the picker's answer comes back to the activity under request code 55.
                Intent intent = new Intent(activity.mContext, RoomSelectActivity.class);
                intent.putExtra("house_id", activity.houseId);
                intent.putExtra("room_id", activity.roomId);
                intent.putExtra("add_device_room_select", true);
                activity.startActivityForResult(intent, 55);
            } else {
                activity.roomPopup.dismiss();
                // The dialog is dismissed first, and the label is rewritten only when the chosen
                // room name differs. For example, with "Kitchen" shown, tapping "Kitchen" leaves
                // the text view untouched, while tapping "Hall" sets it to "Hall".
                if (!TextUtils.equals(activity.mRoomNameTv.getText().toString(),
                        ((MultipleItem) activity.roomOptions.get(position)).getRoomBean().getRoomName())) {
                    activity.mRoomNameTv.setText(((MultipleItem) activity.roomOptions.get(position)).getRoomBean().getRoomName());
                }
            }
        }
    }
}
