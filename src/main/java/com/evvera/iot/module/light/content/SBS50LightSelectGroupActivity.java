/*
 * Lets the user pick which light group a device joins, then binds it through the presenter. The
 * device comes from the intent, and the presenter loads the station's groups asynchronously. Each
 * result rebuilds displayGroupList: clones of the bound groups, then unused default groups, then a
 * trailing no-group entry. selectedGroup starts as a copy of the device's current group and
 * changes through the adapter or a newly named group. Next either binds that group or, for the
 * no-group choice, opens an explaining dialog. Both success callbacks return the group with result
 * 0x5B and close the screen.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.Bottom2ActionIconDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.alarm3.LimitChecker;
import app.device.sync.LightGroupService;
import app.device.sync.LightGroupUtils;
import app.light.LightGroupBindPresenter;
import app.light.LightGroupBindView;
import app.light.LightGroupBindPresenterImpl;
import app.light.listener.LightGroupSelectListener;
import app.util.CheckUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class SBS50LightSelectGroupActivity extends BaseActivity<LightGroupBindPresenter> implements LightGroupBindView {

    public static final int defaultCode = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    
    public DeviceBean device;
    /**
     * The device's current group. When LightGroupUtils reports no group, it carries the no-group
     * text as its name, so it matches the trailing list entry by name.
     */
    public LightGroupItem deviceGroup;
    /**
     * Station defaults minus the groups already bound. Only onQueryGroupSuccess sets it, and
     * refreshGroupList skips it while it is not set.
     */
    public List<LightGroupItem> defaultGroupList;
    /**
     * Groups from the last query, plus any group created on the naming screen. Its order comes
     * first in the displayed list.
     */
    public List<LightGroupItem> boundGroupList = new ArrayList<>();
    /**
     * What the adapter shows. refreshGroupList rebuilds it in place, so the adapter can keep this
     * same list.
     */
    public final ArrayList<LightGroupItem> displayGroupList = new ArrayList<>();
    public LightGroupSelectAdapter groupAdapter;

    /**
     * Compared with list items and deviceGroup by name only. It may point at a display item or at
     * a clone.
     */
    public LightGroupItem selectedGroup;
    /**
     * Only "from_add" shows the give-up icon.
     */
    public String fromType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_group;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        initTitle();
        // Stays disabled until a selection differs from the device's current group.
        mNextTv.setEnabled(false);
        initIntentDevice();
        if (device == null) {
            finish();
            return;
        }

        deviceGroup = LightGroupItem.create(device);
        boolean hasGroup = LightGroupUtils.hasGroup(deviceGroup.getGroupId());
        if (!hasGroup) {
            deviceGroup.setGroupName(getNoAddGroupText());
        }
        // A clone, so selecting other entries never changes deviceGroup, which updateNextButton
        // uses as the reference.
        selectedGroup = deviceGroup.clone();
        // Results arrive in onQueryGroupSuccess or onQueryGroupFailed, and the list stays empty
        // until then.
        presenter.queryGroup(device, true);
        presenter.subscribeTopic(device.getStationId());

        boolean fromAdd = "from_add".equals(fromType);
        if (fromAdd) {
            mTopRightIconLl1.setVisibility(View.VISIBLE);
        } else {
            mTopRightIconLl1.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        mTopTitleTv.setText(getString(R.string.text_select_group));
    }

    private void initIntentDevice() {
        Intent intent = getIntent();
        // A null intent leaves device null, which makes init close the screen.
        if (intent == null) {
            return;
        }
        device = (DeviceBean) intent.getSerializableExtra("device_bean");
        fromType = intent.getStringExtra("from_type");
    }

    @OnClick({R.id.close_view, R.id.top_right_icon_ll1,
            R.id.next_tv, R.id.custom_tv})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;

            case R.id.top_right_icon_ll1:
                startGiveUpEditDialog();
                break;

            case R.id.next_tv:
                String noAddGroupText = getNoAddGroupText();
                // The no-group case is found by comparing names with the localized text. Having no
                // selection, or selecting the trailing entry, leads to the dialog, whose action
                // goes to LightGroupSelectListener with code 1.
                boolean isNoAdd = selectedGroup == null || noAddGroupText.equals(selectedGroup.getGroupName());
                if (isNoAdd) {
                    new Bottom2ActionIconDialog(activity)
                            .setTipTitleText(noAddGroupText)
                            .setTipContentText(getString(R.string.text_no_add_group_instruction))
                            .setAction1Text(noAddGroupText)
                            .setOnAction1ClickListener(new LightGroupSelectListener(this, 1))
                            .show();
                } else {
                    // Binds a clone that carries only this device's id, leaving selectedGroup
                    // untouched. The outcome arrives in onBindGroupSuccess or onBindGroupFailed.
                    LightGroupItem item = selectedGroup.clone();
                    ArrayList<String> deviceIdList = new ArrayList<>();
                    deviceIdList.add(device.getDeviceId());
                    item.setDeviceIds(deviceIdList);
                    presenter.bindGroup(item);
                }
                break;

            case R.id.custom_tv:
                // The limit is checked against bound groups only, not defaults. At the limit a
                // toast is shown and no screen opens.
                boolean limitGroup = LimitChecker.isLimitLightGroup(boundGroupList);
                if (limitGroup) {
                    ToastUtils.showShortToast(getString(R.string.text_add_group_max));
                    break;
                }
                Intent intent = new Intent(activity, SBS50LightGroupNameActivity.class);
                intent.putExtra("device_bean", device);
                startActivityForResult(intent, 0x48);
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x48 && resultCode == 0x63) {
            LightGroupItem groupItem = (LightGroupItem) data.getSerializableExtra("group_item");
            if (groupItem == null) {
                return;
            }
            // Duplicates are found by name against the displayed list, defaults and the no-group
            // entry included. With A and B bound, a returned C is appended to boundGroupList and
            // the list becomes A, B, C, defaults, no-group. A returned A adds nothing.
            boolean isAdded = false;
            for (LightGroupItem item : displayGroupList) {
                if (TextUtils.equals(groupItem.getGroupName(), item.getGroupName())) {
                    isAdded = true;
                    break;
                }
            }
            if (!isAdded) {
                boundGroupList.add(groupItem);
                refreshGroupList();
            }

            // Selects exactly the entries named like the returned group and clears the rest;
            // selectedGroup then refers to that display item.
            for (LightGroupItem item : displayGroupList) {
                boolean isNew = groupItem.getGroupName().equals(item.getGroupName());
                if (isNew) {
                    selectedGroup = item;
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
            }

            refreshRecyclerView();
            // Next becomes enabled when the new selection differs by name from deviceGroup.
            updateNextButton();
        }
    }

    @Override
    public void onQueryGroupSuccess(List<LightGroupItem> groupItems) {
        boundGroupList = groupItems;
        // Defaults are looked up per station and filtered against the bound groups before the list
        // is rebuilt.
        defaultGroupList = LightGroupService.getDefaultGroupList(device.getStationId());
        defaultGroupList = LightGroupService.removeExistGroup(defaultGroupList, boundGroupList);
        refreshGroupList();

        // All flags are cleared first, then the first entry named like selectedGroup is marked, so
        // a reload keeps the previous choice. On the first load that is the device's current group
        // or the no-group entry.
        LightGroupItem lightGroup = selectedGroup;
        if (!CheckUtils.isEmpty(displayGroupList)) {
            for (LightGroupItem item : displayGroupList) {
                item.setSelect(false);
            }
            for (LightGroupItem item : displayGroupList) {
                if (item.equalsGroupName(lightGroup)) {
                    item.setSelect(true);
                    break;
                }
            }
        }

        refreshRecyclerView();
    }

    @Override
    public void onQueryGroupFailed(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onBindGroupSuccess(LightGroupItem groupItem) {
        Intent intent = new Intent();
        intent.putExtra("group_item", groupItem);
        // 0x5B with the group under "group_item" is the result the caller reads.
        // onNotAddGroupSuccess returns the same shape.
        setResult(0x5B, intent);
        finish();
    }

    @Override
    public void onBindGroupFailed(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public void onNotAddGroupSuccess(LightGroupItem groupItem) {
        Intent intent = new Intent();
        intent.putExtra("group_item", groupItem);
        setResult(0x5B, intent);
        finish();
    }

    @Override
    public void onNotAddGroupFailed(String errorMsg) {
        ToastUtils.showShortToast(errorMsg);
    }

    @Override
    public LightGroupBindPresenter setPresenter() {
        return new LightGroupBindPresenterImpl(this);
    }

    public final void updateNextButton() {
        // Enables next only for a change: with deviceGroup named "Kitchen", picking "Kitchen"
        // again disables it. The null branch only needs a selection with a non-empty name.
        if (deviceGroup == null) {
            boolean enable = selectedGroup != null && !CheckUtils.isEmpty(selectedGroup.getGroupName());
            mNextTv.setEnabled(enable);
        } else {
            mNextTv.setEnabled(!deviceGroup.equalsGroupName(selectedGroup));
        }
    }

    public final void refreshGroupList() {
        // The rebuild order is bound clones, then the default items as they are, then a new
        // no-group entry, so the no-group entry is always last. Cloning keeps selection flags on
        // display items from touching boundGroupList.
        displayGroupList.clear();
        for (LightGroupItem item : boundGroupList) {
            LightGroupItem cloneItem = item.clone();
            displayGroupList.add(cloneItem);
        }
        if (defaultGroupList != null) {
            displayGroupList.addAll(defaultGroupList);
        }
        displayGroupList.add(new LightGroupItem(getNoAddGroupText(), device.getStationId()));
    }

    public final void refreshRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The first call creates the layout manager and the adapter, whose item clicks go to
        // LightGroupSelectListener with code 2. Later calls hand the same list to setList.
        if (groupAdapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            groupAdapter = new LightGroupSelectAdapter(displayGroupList);
            groupAdapter.setOnItemClickListener(new LightGroupSelectListener(this, 2));
            mRecyclerView.setAdapter(groupAdapter);
        } else {
            groupAdapter.setList(displayGroupList);
        }
    }

    /**
     * Back and an outside tap cannot close this confirmation. Only the right button reaches the
     * listener, which is built with code 0.
     */
    private void startGiveUpEditDialog() {
        LightGroupSelectListener listener = new LightGroupSelectListener(this, 0);
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_confirm))
                .setTipText(getString(R.string.text_giveup_edit))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(listener).show();
    }

    /**
     * The localized string is both the no-group entry's name and the key for recognising that
     * entry, so both uses must stay the same string.
     */
    public final String getNoAddGroupText() {
        return getString(R.string.text_no_add_group);
    }

}
