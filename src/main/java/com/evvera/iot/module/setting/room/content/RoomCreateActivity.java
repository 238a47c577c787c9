/*
 * Asks for a room name: the user types one or taps a default room name below the field
 * (MultiClickListener kind 19 copies it into the field). Create returns the name to the caller
 * under "room_name" with RESULT_OK; close returns an empty name.
 */
package com.evvera.iot.module.setting.room.content;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvera.iot.adapter.RoomLabelAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.RoomLabelItem;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.device.listener.MultiClickListener;
import app.house.RoomRepository;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Uses BaseActivity without a presenter, since the screen only collects a name and hands it back.
 */
public class RoomCreateActivity extends BaseActivity {
    public EditText mEnterNameEt;
    /**
     * One unselected label per default room name, filled in init.
     */
    public final List<RoomLabelItem> labelItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_create;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.title_create_room));
        mEnterNameEt = findViewById(R.id.enter_name_et);
        for (String name : RoomRepository.getDefRoomNameList()) {
            labelItems.add(new RoomLabelItem(name, false));
        }
        RoomLabelAdapter adapter = new RoomLabelAdapter(labelItems);
        adapter.setOnItemClickListener(new MultiClickListener(this, 19));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Close returns RESULT_OK with an empty name rather than a cancel, so a caller must treat
        // an empty name as "nothing chosen".
        findViewById(R.id.close_view).setOnClickListener(v -> finishWithResult(""));
        findViewById(R.id.clear_view).setOnClickListener(v -> mEnterNameEt.setText(""));
        findViewById(R.id.create_room_tv).setOnClickListener(v -> {
            // An empty field shows a hint and keeps the screen open.
            if (CheckUtils.isEmpty(mEnterNameEt)) {
                ToastUtils.showLongToast(getString(R.string.hint_enter_room_name));
            } else {
                // The name is trimmed before it is returned; for example, "  Den " comes back as
                // "Den".
                finishWithResult(mEnterNameEt.getText().toString().trim());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is routed the same way as close, so the caller cannot tell the two apart.
        finishWithResult("");
    }

    /**
     * Every exit passes through here, so the result code is always RESULT_OK and only the
     * "room_name" extra carries the outcome.
     */
    public final void finishWithResult(String roomName) {
        Intent intent = new Intent();
        intent.putExtra("room_name", roomName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
