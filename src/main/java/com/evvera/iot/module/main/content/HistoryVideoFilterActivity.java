/*
 * Runs the screen for filtering history video. It reads a marked flag, a device list and a tag
 * list from the launching intent, then shows four tag checkboxes, a marked checkbox and a
 * three-column grid backed by clones of the devices. The result goes back only by posting a
 * HistoryVideoFilterEvent on EventDispatcher and then finishing. Close and back send the intent's
 * original list with status -2, reset sends status 506 with no data, and confirm sends the clones,
 * the selected subset, the tags and the flag with status 99, but only if filterChanged was set.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.HistoryFilterIpcAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.HistoryVideoFilterEvent;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.view.SpaceItemDecoration;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import org.greenrobot.eventbus.EventBus;
import app.alarm.callback.VideoTagVisibilityCallback;
import app.house.HistoryCalendarUtil;
import app.ipc.IpcHelper;
import app.light.listener.CallbackDispatcher;
import app.country.IHousePresenter;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HistoryVideoFilterActivity extends BaseActivity<IHousePresenter> {
  @BindView(R.id.top_back_iv)
  public ImageView mTopBackIconIv;

  @BindView(R.id.top_title_tv)
  public TextView mTopTitleTv;

  @BindView(R.id.person_cb)
  public CheckBox mPersonCb;

  @BindView(R.id.pet_cb)
  public CheckBox mPetCb;

  @BindView(R.id.car_cb)
  public CheckBox mCarCb;

  @BindView(R.id.package_cb)
  public CheckBox mPackageCb;

  @BindView(R.id.marked_cb)
  public CheckBox mMarkedCb;

  @BindView(R.id.recyclerView)
  public RecyclerView mRecyclerView;

  @BindView(R.id.video_tag_title_tv)
  public TextView mVideoTagTitleTv;

  @BindView(R.id.video_tag_content_ll)
  public LinearLayout mVideoTagContentLl;
  /**
   * List from the "device_list" extra. The grid never gets this list, only the clones built from
   * it, so this is what onCloseClick sends back.
   */
  public List<FilterDeviceItem> deviceItems;
  /**
   * Selected tag keys ("person", "pet", "vehicle", "package"), seeded from the "house_room_list"
   * extra. Tapping a tag row adds or removes its key in the same step as its checkbox, so the list
   * and the checkboxes stay in step.
   */
  public final ArrayList<String> videoTags = new ArrayList<>();
  public boolean marked = false;
  /**
   * Raw list of each device item's clone(). It backs the grid adapter and is what confirm posts.
   */
  public final ArrayList<FilterDeviceItem> clonedItems = new ArrayList<>();
  /**
   * Set by any tag or marked row tap, even when a second tap restores the first state. When it is
   * false, confirm closes without posting anything.
   */
  public boolean filterChanged;

  @Override
  public void finish() {
    super.finish();
    // Uses no enter animation and the bottom exit animation when the screen closes.
    overridePendingTransition(0, R.anim.activity_bottom_exit);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.activity_history_video_filter;
  }


  @Override
  public final void init() {
    StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
    mTopBackIconIv.setBackgroundResource(R.drawable.top_back_android);
    mTopTitleTv.setText(getString(R.string.text_screening));

    if (getIntent() != null) {
      marked = getIntent().getBooleanExtra("boolean_flag", false);
      deviceItems = (List<FilterDeviceItem>) getIntent().getSerializableExtra("device_list");
      ArrayList<String> tags = getIntent().getStringArrayListExtra("house_room_list");
      if (tags != null) {
        videoTags.clear();
        videoTags.addAll(tags);
      }
    }

    // With no devices the screen closes at once. finish() only schedules the close, so the loading
    // indicator and service query below still run.
    if (CheckUtils.isEmpty(deviceItems)) {
      finish();
    } else {
      clonedItems.clear();
      for (FilterDeviceItem deviceItem : deviceItems) {
        clonedItems.add(deviceItem.clone());
      }

      // Checkbox state comes from the tag list. For example, tags ["pet", "package"] check only
      // the pet and package boxes.
      mPersonCb.setChecked(videoTags.contains("person"));
      mPetCb.setChecked(videoTags.contains("pet"));
      mCarCb.setChecked(videoTags.contains("vehicle"));
      mPackageCb.setChecked(videoTags.contains("package"));
      mMarkedCb.setChecked(marked);

      // Three columns with 10dp item spacing and 8dp left/right spacing.
      mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
      SpaceItemDecoration spaceItemDecoration =
          new SpaceItemDecoration(ResourceUtils.dip2px(10.0F));
      //设置左右间距
      spaceItemDecoration.setLeftRightSpace(ResourceUtils.dip2px(8.0F));
      mRecyclerView.addItemDecoration(spaceItemDecoration);
      BaseQuickAdapter<FilterDeviceItem, BaseViewHolder> adapter =
          new HistoryFilterIpcAdapter(clonedItems);
      mRecyclerView.setAdapter(adapter);
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setNestedScrollingEnabled(false);

      // Grid item clicks go to CallbackDispatcher, built from this activity and the code 11.
      adapter.setOnItemClickListener(new CallbackDispatcher(this, 11));
    }

    onShowLoading();
    // The loading indicator shown above stays up until the result of this query reaches
    // VideoTagVisibilityCallback, which holds this activity.
    IpcHelper.queryServiceListInfo(new VideoTagVisibilityCallback(this));
  }

  /**
   * Clicks arrive from the row layouts, not from the checkboxes. The handler flips each checkbox
   * itself.
   */
  @OnClick({R.id.close_view, R.id.person_rl, R.id.pet_rl, R.id.car_rl, R.id.package_rl,
      R.id.marked_rl, R.id.reset_tv, R.id.confirm_view})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.close_view:
        onCloseClick();
        break;
      case R.id.person_rl:
        filterChanged = true;
        // Read before the flip. A checked box is unchecked and its tag removed, and the reverse
        // for an unchecked box.
        if (mPersonCb.isChecked()) {
          mPersonCb.setChecked(false);
          videoTags.remove("person");
        } else {
          mPersonCb.setChecked(true);
          videoTags.add("person");
        }
        break;
      case R.id.pet_rl:
        filterChanged = true;
        if (mPetCb.isChecked()) {
          mPetCb.setChecked(false);
          videoTags.remove("pet");
        } else {
          mPetCb.setChecked(true);
          videoTags.add("pet");
        }
        break;
      case R.id.car_rl:
        filterChanged = true;
        if (mCarCb.isChecked()) {
          mCarCb.setChecked(false);
          videoTags.remove("vehicle");
        } else {
          mCarCb.setChecked(true);
          videoTags.add("vehicle");
        }
        break;
      case R.id.package_rl:
        filterChanged = true;
        if (mPackageCb.isChecked()) {
          mPackageCb.setChecked(false);
          videoTags.remove("package");
        } else {
          mPackageCb.setChecked(true);
          videoTags.add("package");
        }
        break;
      case R.id.marked_rl:
        filterChanged = true;
        // The marked row keeps only a boolean, read back from the checkbox after the toggle.
        mMarkedCb.setChecked(!mMarkedCb.isChecked());
        marked = mMarkedCb.isChecked();
        break;
      case R.id.reset_tv:
        // The tap is dropped when isFastClick returns false. Confirm below uses the same gate.
        if (!CheckUtils.isFastClick()) {
          return;
        }
        HistoryVideoFilterEvent event = new HistoryVideoFilterEvent();
        // A reset event carries only the status, with no device list, tags or flag.
        event.setResultStatus(506);
        EventBus.getDefault().post(event);

        finish();
        break;
      case R.id.confirm_view:
        if (!CheckUtils.isFastClick()) {
          return;
        }
        if (filterChanged) {
          HistoryVideoFilterEvent historyVideoFilterEvent = new HistoryVideoFilterEvent();
          historyVideoFilterEvent.setFilterList(clonedItems);
          // The selected subset is worked out from the clones, so it reflects any grid changes.
          historyVideoFilterEvent.setSelectList(HistoryCalendarUtil.getSelectFilterList(clonedItems));
          historyVideoFilterEvent.setVideoTag(videoTags);
          historyVideoFilterEvent.setMark(marked);
          historyVideoFilterEvent.setResultStatus(99);

          EventBus.getDefault().post(historyVideoFilterEvent);
        }
        finish();
        break;

    }
  }

  /**
   * Sends the untouched intent list, so changes made in the grid are dropped.
   */
  public final void onCloseClick() {
    HistoryVideoFilterEvent event = new HistoryVideoFilterEvent();
    event.setFilterList(deviceItems);
    event.setResultStatus(-2);

    EventBus.getDefault().post(event);

    finish();
  }

  @Override
  public IHousePresenter setPresenter() {
    // No presenter is created for this screen.
    return null;
  }

  @Override
  public void onBackPressed() {
    // Back behaves exactly like the close button.
    onCloseClick();
  }
}
