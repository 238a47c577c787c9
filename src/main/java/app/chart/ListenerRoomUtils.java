/*
 * Builds the fixed list of listener rooms, each pairing an id with its localized name, and answers
 * lookups against that list. Both lookup methods rebuild the whole list on every call, so the
 * names always come from the current string resources. The position of a room in the list also
 * serves as its location number.
 */
package app.chart;

import android.content.Intent;
import android.text.TextUtils;

import com.evvera.iot.bean.result.RoomBean;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ResourceUtils;
import app.mvp.DisposableHolder;

/**
 * 监听器房间工具类
 */
public final class ListenerRoomUtils extends DisposableHolder {
    public static List<RoomBean> getListenerRoomList() {
        // Order matters because getListenerLocation returns the position plus one. Inserting or
        // moving an entry changes the location number of every room after it. The id strings are
        // the keys the lookups match; only the display name comes from resources.
        List<RoomBean> list = new ArrayList<>();
        list.add(new RoomBean("def_entryway", ResourceUtils.getStringById(R.string.def_entryway)));
        list.add(new RoomBean("def_basement", ResourceUtils.getStringById(R.string.def_basement)));
        list.add(new RoomBean("def_living_room", ResourceUtils.getStringById(R.string.def_living_room)));
        list.add(new RoomBean("def_dining_room", ResourceUtils.getStringById(R.string.def_dining_room)));
        list.add(new RoomBean("def_kitchen", ResourceUtils.getStringById(R.string.def_kitchen)));
        list.add(new RoomBean("def_hallway", ResourceUtils.getStringById(R.string.def_hallway)));
        list.add(new RoomBean("def_master_bedroom", ResourceUtils.getStringById(R.string.def_master_bedroom)));
        list.add(new RoomBean("kid_room", ResourceUtils.getStringById(R.string.kid_room)));
        list.add(new RoomBean("def_guest_bedroom", ResourceUtils.getStringById(R.string.def_guest_bedroom)));
        list.add(new RoomBean("def_den", ResourceUtils.getStringById(R.string.def_den)));
        list.add(new RoomBean("def_family_room", ResourceUtils.getStringById(R.string.def_family_room)));
        list.add(new RoomBean("def_study", ResourceUtils.getStringById(R.string.def_study)));
        list.add(new RoomBean("def_office", ResourceUtils.getStringById(R.string.def_office)));
        list.add(new RoomBean("def_workshop", ResourceUtils.getStringById(R.string.def_workshop)));
        list.add(new RoomBean("def_utility_room", ResourceUtils.getStringById(R.string.def_utility_room)));
        list.add(new RoomBean("def_attic", ResourceUtils.getStringById(R.string.def_attic)));
        list.add(new RoomBean("def_no_location", ResourceUtils.getStringById(R.string.def_no_location)));
        return list;
    }

    public static String getListenerRoomName(String roomId) {
        List<RoomBean> list = getListenerRoomList();
        for (RoomBean bean : list) {
            // No entry has a null id, so a null or unknown roomId falls through to the empty
            // string.
            if (TextUtils.equals(roomId, bean.getRoomId())) {
                return bean.getRoomName();
            }
        }
        return "";
    }

    public static String getListenerLocation(String roomId) {
        List<RoomBean> list = getListenerRoomList();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(roomId, list.get(i).getRoomId())) {
                // The location is the one-based position as a string. For example, "def_entryway"
                // gives "1", and "def_no_location", the seventeenth entry, gives "17".
                return String.valueOf(i + 1);
            }
        }
        // Unlike getListenerRoomName, an unknown id returns null rather than an empty string, so
        // callers must check for null.
        return null;
    }
    public static boolean isFromAdd(Intent intent) {
        // Only a "from_type" extra of exactly "from_add" returns true; a null intent or a missing
        // extra gives false.
        return intent != null && "from_add".equals(intent.getStringExtra("from_type"));
    }
}
