/*
 * Room-naming screen that returns the trimmed name to its caller with result code 99 and makes no
 * server call. init sets the title and attaches the name watcher. onViewClicked routes the clear,
 * close and create views. Closing just finishes without setting a result.
 */
package com.evvera.iot.module.setting.room.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;
import app.util.CheckUtils;
import app.util.ToastUtils;

import listener.RoomCreateSal100NameWatcher;

@SuppressLint("NonConstantResourceId")
public class RoomCreateSAL100Activity extends BaseActivity<Presenter> {

    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.clear_iv)
    public ImageView mClearIv;
    @BindView(R.id.clear_view)
    public View mClearView;
    @BindView(R.id.create_room_tv)
    public TextView mCreateTv;

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mClearView};
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_room_create_new;
    }


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        mTopTitleTv.setText(getString(R.string.title_create_room));
        setLoadingBackPressed(false);
        mEnterNameEt.addTextChangedListener(new RoomCreateSal100NameWatcher(this));
    }

    @OnClick({R.id.clear_view, R.id.close_view, R.id.create_room_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_view:
                mEnterNameEt.setText("");
                break;
            case R.id.close_view:
                // No result is set here, so the caller receives Android's default RESULT_CANCELED
                // and no data.
                finish();
                break;
            case R.id.create_room_tv:
                onCreateClick();
                break;
            default:
        }
    }

    public void onCreateClick() {
        // Empty input shows a toast and keeps the screen open.
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            ToastUtils.showLongToast(getString(R.string.hint_enter_room_name));
            return;
        }

        Intent intent = new Intent();
        // Trimmed before returning, so "  Kitchen " comes back as "Kitchen".
        intent.putExtra("room_name", mEnterNameEt.getText().toString().trim());
        // 99 is not RESULT_OK, so the caller must check for 99 itself to pick up room_name.
        setResult(99, intent);
        finish();
    }

}
