/*
 * Lets the user choose one light group for a station before going on to a confirm page. The
 * station id and serial come from intent extras. Without a station id the screen finishes;
 * otherwise the presenter queries the groups, and onQueryGroupSuccess puts clones of the station's
 * existing groups and the remaining default groups into allGroups, which the list adapter shows. A
 * custom group made on the name page comes back through onActivityResult, is added if its name is
 * new, and becomes the selected item, which can enable the next button. The next button passes the
 * incoming extras, plus the chosen group name, to the confirm page.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.LightGroupSelectAdapter;
import com.evvera.iot.base.BaseExitActivity;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceConfirmActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.alarm3.LimitChecker;
import app.device.sync.LightGroupService;
import app.light.LightGroupBindPresenter;
import app.light.LightGroupBindView;
import app.light.LightGroupBindPresenterImpl;
import app.light.listener.AddLightGroupListener;
import app.util.CheckUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class AddLightSelectGroupActivity extends BaseExitActivity<LightGroupBindPresenter> implements LightGroupBindView {
   @BindView(R.id.top_title_tv)
   public TextView mTopTitleTv;
   @BindView(R.id.top_right_icon_ll1)
   public LinearLayout mTopRightIconLl1;
   @BindView(R.id.recyclerView)
   public RecyclerView mRecyclerView;
   @BindView(R.id.next_tv)
   public TextView mNextTv;
   // Stays null when no station id is supplied, and onInitExtra then finishes the activity.
   public DeviceBean deviceBean = null;
   // The station's existing groups as reported by the presenter. Each successful query replaces
   // this list, and new custom groups are added to it.
   public List<LightGroupItem> selectedGroups = new ArrayList();
   public List<LightGroupItem> defaultGroups;
   public LightGroupSelectAdapter groupAdapter;
   // The list the adapter shows. It is final and is rebuilt in place, so the adapter always holds
   // the same list object.
   public final ArrayList<LightGroupItem> allGroups = new ArrayList();
   // The chosen group. Its name restores the selection after a query and is what openConfirmPage
   // passes on.
   public LightGroupItem selectedGroup;

   @Override
   public final int getLayoutId() {
      return R.layout.activity_sbs50_add_light_select_group;
   }

   @Override
   public final void onInitExtra() {
      StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
      this.setLoadingBackPressed(false);
      this.mTopRightIconLl1.setVisibility(View.VISIBLE);
      this.mTopTitleTv.setText(this.getString(R.string.text_select_group));
      // Stays disabled until updateNextButton sees a selected group with a name.
      this.mNextTv.setEnabled(false);
      if (this.getIntent() != null) {
         String stationId = this.getIntent().getStringExtra("station_id");
         String stationSn = this.getIntent().getStringExtra("station_sn");
         // Only the station id decides whether the screen can continue, and stationSn may still be
         // null.
         if (stationId != null) {
            this.deviceBean = new DeviceBean();
            this.deviceBean.setStationId(stationId);
            this.deviceBean.setStationSn(stationSn);
         }
      }

      if (this.deviceBean == null) {
         this.finish();
      } else {
         // The result arrives in onQueryGroupSuccess or in onQueryGroupFailed.
         this.presenter.queryGroup(this.deviceBean, true);
      }

   }

   @OnClick({R.id.close_view, R.id.custom_tv, R.id.not_add_group_tv, R.id.next_tv})
   public void onViewClicked(View view) {
      // A click goes on only when CheckUtils.isFastClick returns true, and this check comes on top
      // of the debounce set up in the view binding.
      if (!CheckUtils.isFastClick()) {
         return;
      }

      switch (view.getId()) {
      case R.id.close_view:
         this.finish();
         break;
      case R.id.next_tv:
         this.openConfirmPage();
         break;
      case R.id.not_add_group_tv:
         (new Bottom2ActionIconDialog(this.activity)).setTipTitleText(this.getString(R.string.text_no_add_group)).setTipContentText(this.getString(R.string.text_no_add_group_instruction)).setAction1Text(this.getString(R.string.geofence_title_continue)).setOnAction1ClickListener(new AddLightGroupListener(this)).show();
         break;
      case R.id.custom_tv:
         // The limit is checked against the station's existing groups only, so default groups in
         // allGroups do not count toward it.
         if (LimitChecker.isLimitLightGroup(this.selectedGroups)) {
            ToastUtils.showShortToast(this.getString(R.string.text_add_group_max));
            return;
         }

         Intent intent = new Intent(this.activity, SBS50LightGroupNameActivity.class);
         intent.putExtra("device_bean", this.deviceBean);
         // onActivityResult acts on this request only when the result code is 99 and reads the new
         // group from the "group_item" extra.
         this.startActivityForResult(intent, 72);
      }

   }

   @Override
   public LightGroupBindPresenter setPresenter() {
      return new LightGroupBindPresenterImpl(this);
   }

   @Override
   public void onQueryGroupSuccess(List<LightGroupItem> list) {
      // The list is replaced, not merged, so a custom group added before this query returns stays
      // only if the query reports it.
      this.selectedGroups = list;
      this.defaultGroups = LightGroupService.getDefaultGroupList(this.deviceBean.getStationId());
      // Default groups are filtered against the existing ones here, before rebuildGroupList joins
      // the two lists.
      this.defaultGroups = LightGroupService.removeExistGroup(this.defaultGroups, this.selectedGroups);
      this.rebuildGroupList();
      // The selection is restored by group name, because rebuildGroupList filled allGroups with
      // fresh clones and defaults, so the old object is no longer in the list; selectedGroup
      // itself is not moved to the new item.
      LightGroupItem select = this.selectedGroup;
      if (!CheckUtils.isEmpty(this.allGroups)) {
         // Every item is cleared first and then at most one matching item is marked, so one
         // selection at most remains.
         Iterator iterator = this.allGroups.iterator();

         LightGroupItem item;
         while(iterator.hasNext()) {
            item = (LightGroupItem)iterator.next();
            item.setSelect(false);
         }

         iterator = this.allGroups.iterator();

         while(iterator.hasNext()) {
            item = (LightGroupItem)iterator.next();
            if (item.equalsGroupName(select)) {
               item.setSelect(true);
               break;
            }
         }
      }

      this.refreshGroupList();
   }

   // Existing groups are cloned so that setSelect on the shown items leaves selectedGroups
   // unchanged, and the defaults follow them. For example, 2 existing groups and 3 defaults give 5
   // items, with the clones at indices 0 and 1.
   public final void rebuildGroupList() {
      this.allGroups.clear();
      Iterator iterator = this.selectedGroups.iterator();

      while(iterator.hasNext()) {
         LightGroupItem selected = (LightGroupItem)iterator.next();
         this.allGroups.add((LightGroupItem) selected.clone());
      }

      if (this.defaultGroups != null) {
         this.allGroups.addAll(this.defaultGroups);
      }
   }

   public final void refreshGroupList() {
      // Called after every change: the layout manager and adapter are created on the first call
      // only, and later calls give the same allGroups to setList.
      this.mRecyclerView.setHasFixedSize(true);
      this.mRecyclerView.setNestedScrollingEnabled(false);
      if (this.groupAdapter == null) {
         this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
         this.groupAdapter = new LightGroupSelectAdapter(this.allGroups);
         this.groupAdapter.setOnItemClickListener(new AddLightGroupListener(this));
         this.mRecyclerView.setAdapter(this.groupAdapter);
      } else {
         this.groupAdapter.setList(this.allGroups);
      }

   }

   @Override
   public void onQueryGroupFailed(String msg) {
      ToastUtils.showShortToast(msg);
   }

   @Override
   public void onBindGroupSuccess(LightGroupItem item) {
   }

   @Override
   public void onBindGroupFailed(String msg) {
   }

   @Override
   public void onNotAddGroupSuccess(LightGroupItem groupItem) {
   }

   @Override
   public void onNotAddGroupFailed(String msg) {
   }

   public final void openConfirmPage() {
      Intent intent = new Intent(this.activity, SBS50DeviceConfirmActivity.class);
      Bundle bundle = this.getIntent().getExtras();
      // The group name is added only when a group is selected and the launching intent had extras;
      // in every other case the confirm page gets the extras without it.
      if (this.selectedGroup != null && bundle != null) {
         bundle.putString("group_name", this.selectedGroup.getGroupName());
      }

      intent.putExtras(bundle);
      this.startActivity(intent);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 72 is the request code of the group name page opened from custom_tv
      if (requestCode == 72 && resultCode == 99) {
         // The name page returns the created group as a Serializable under "group_item".
         LightGroupItem temp = (LightGroupItem)data.getSerializableExtra("group_item");
         if (temp != null) {
            // A group whose name is already in allGroups, whether existing or default, is not
            // added again; it is only selected.
            boolean exist = false;

            for (LightGroupItem item : this.allGroups) {
               if (TextUtils.equals(temp.getGroupName(), item.getGroupName())) {
                  exist = true;
                  break;
               }
            }

            if (!exist) {
               // The new group is added to selectedGroups and the list is rebuilt, so it comes
               // after the earlier existing groups and before the defaults. For example, [A, B,
               // D1] with A and B existing, plus a new C, gives [A, B, C, D1].
               this.selectedGroups.add(temp);
               this.rebuildGroupList();
            }

            // Selection goes by name: every item with that name is marked, all others are cleared,
            // and selectedGroup ends up pointing at the object inside allGroups.
            for (LightGroupItem item : this.allGroups) {
               if (TextUtils.equals(temp.getGroupName(), item.getGroupName())) {
                  this.selectedGroup = item;
                  item.setSelect(true);
               } else {
                  item.setSelect(false);
               }
            }

            this.refreshGroupList();
            // Only this path sets selectedGroup, so it is the only place that updates the next
            // button.
            this.updateNextButton();
         }

      }
   }

   public final void updateNextButton() {
      this.mNextTv.setEnabled(this.selectedGroup != null && CheckUtils.isNotEmpty(this.selectedGroup.getGroupName()));
   }
}
