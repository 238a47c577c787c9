/*
 * Screen for naming a new light group. It reads a device bean and a schedule list from the
 * launching intent and closes at once if the device is missing. Next is enabled only while the
 * name field has text. Pressing Next builds a selected LightGroupItem from the name and the
 * device's station id and returns it with result code 99. The presenter callbacks return an item
 * the same way on success, or show a toast on failure.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.GroupCreatePresenter;
import app.light.LightGroupPresenter;
import app.light.LightGroupView;
import app.light.listener.LightGroupNameTextWatcher;

import java.util.List;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class SBS50LightGroupNameActivity extends BaseActivity<LightGroupPresenter>
    implements LightGroupView {
  public static final int NONE = 0;

  @BindView(R.id.top_title_tv)
  public TextView mTopTitleTv;


  @BindView(R.id.enter_name_et)
  public EditText mEnterNameEt;

  @BindView(R.id.clear_iv)
  public ImageView mClearIv;

  @BindView(R.id.clear_view)
  public View mClearView;

  @BindView(R.id.next_tv)
  public TextView mNextTv;


  public DeviceBean deviceBean;

  public List<LightGroupItem> scheduleList;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_sbs50_light_schedule_name;
  }

  @Override public final void init() {
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    dimLoadingBackground();
    setLoadingBackPressed(false);
    mTopTitleTv.setText(getString(R.string.text_custom_group_name));
    mEnterNameEt.setHint(getString(R.string.text_enter_group_name));
    if (getIntent() != null) {
      // getSerializableExtra yields null when an extra is absent, and the null check below handles
      // that for the device bean.
      deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
      scheduleList = (List<LightGroupItem>) getIntent().getSerializableExtra("schedule_list");
    }
    // Without a device there is no station id for the item, so the screen closes before the
    // watcher is attached.
    if (deviceBean == null) {
      finish();
      return;
    }
    // Sets the clear icon and the Next state for the initial text before any edits arrive.
    refreshNextState();
    mEnterNameEt.addTextChangedListener(new LightGroupNameTextWatcher(this));
  }

  @OnClick({
    R.id.close_view, R.id.next_tv, R.id.clear_view
  }) public void onViewClicked(View view) {
    // This second guard sits on top of the debouncing listeners, and the click is dropped whenever
    // it returns false.
    if (!CheckUtils.isFastClick()) return;
    switch (view.getId()) {

      case R.id.close_view:
        finish();
        break;

      case R.id.next_tv:
        // An empty name leaves the screen open with no result set.
        if (!CheckUtils.isEmpty(mEnterNameEt)) {
          String name = com.google.android.gms.internal.measurement.a_2.g(mEnterNameEt);
          LightGroupItem item = new LightGroupItem();
          item.setGroupName(name);
          item.setStationId(deviceBean.getStationId());
          item.setSelect(true);
          Intent intent = new Intent();
          intent.putExtra("group_item", item);
          // Result code 99 with the "group_item" extra is the same contract that
          // onCreateGroupSuccess uses.
          setResult(99, intent);
          finish();
        }
        break;

      case R.id.clear_view:
        mEnterNameEt.setText("");
        break;
    }
  }

  /**
   * Empty field: clear icon gone and Next disabled. Any text: icon visible and Next enabled.
   */
  public final void refreshNextState() {
    if (CheckUtils.isEmpty(mEnterNameEt)) {
      mClearIv.setVisibility(View.GONE);
      mNextTv.setEnabled(false);
    } else {
      mClearIv.setVisibility(View.VISIBLE);
      mNextTv.setEnabled(true);
    }
  }

  @Override public LightGroupPresenter setPresenter() {
    return new GroupCreatePresenter(this);
  }

  @Override public View[] filterViewByViews() {
    return new View[] {
      mClearView
    };
  }

  @Override public int[] hideSoftByEditViewIds() {
    return new int[] {
      R.id.enter_name_et
    };
  }

  @Override
  public void onCreateGroupSuccess(LightGroupItem item) {
    Intent intent = new Intent();
    intent.putExtra("group_item", item);
    setResult(99, intent);
    finish();
  }

  @Override
  public void onCreateGroupFailed(String msg) {
    ToastUtils.showShortToast(msg);
  }
}
