/*
 * Shows alarm sounds grouped by device family and lets the user turn each one, or all of them
 * through a master switch, on or off. init asks the presenter for the settings and copies its
 * supported-device map. onGetAlarmSoundSuccess then rebuilds mSoundItems, the list the adapter
 * renders, as header rows each followed by one row per supported device key. Row toggles send an
 * edited copy of mSoundSets through presenter.setAlarmSound. A master-switch click sets
 * mSoundNotice and mSwitchToggling, so onSetAlarmSoundSuccess can tell whether to flip the switch
 * or merge the returned check values into the rows.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.AlarmSoundListResult;
import com.evvera.iot.bean.result.AlarmSoundResult;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.AlarmSoundAdapter;

import app.callback.OnAlarmSoundSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.security2.AlarmSoundPresenter;
import app.security2.AlarmSoundContract;
import app.security2.AlarmSoundView;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class PushVoiceSwitchActivity extends BaseActivity<AlarmSoundContract> implements AlarmSoundView, OnAlarmSoundSelectListener
{
    @BindView(R.id.swi_sound)
    public SwitchCompat mSwiSound;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    // Raw list mixing group headers (title 1) with sound rows. The adapter holds this exact
    // instance, so it is cleared and refilled in place and never replaced.
    public final ArrayList mSoundItems = new ArrayList<>();
    public AlarmSoundAdapter mAdapter;
    // Stays null until a load or set succeeds. While it is null, row toggles are ignored.
    public AlarmSoundResult.SoundSets mSoundSets;
    // "1" means the master switch is on. While it is on, the rows are shown disabled.
    public String mSoundNotice;
    // Set by a master-switch click and cleared when the set request succeeds or fails, so the
    // callbacks know which kind of request they are answering.
    public boolean mSwitchToggling = false;
    // Copy of mSoundSets taken by a master-switch click; a failed request puts it back.
    public AlarmSoundResult.SoundSets mSoundSetsBeforeToggle;
    // Maps a device-type key to the entry that supplies its display name. Keys missing from this
    // map get no row in addSoundGroup.
    public final HashMap mSupportDevices = new HashMap<>();

    @Override public final int getLayoutId() {
        return R.layout.activity_push_voice_switch;
    }

    @Override public AlarmSoundContract setPresenter() {
        return new AlarmSoundPresenter(this);
    }

    @Override public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        onShowLoading();
        presenter.getAlarmSound();
        // The map must be filled before rows are built, because addSoundGroup drops every key it
        // cannot look up here.
        Map<String, AlarmSoundListResult> supportDevices = presenter.getSupportDeviceMap();
        mSupportDevices.clear();
        mSupportDevices.putAll(supportDevices);
        // The first call creates the adapter over the list, which may still be empty.
        refreshList();
    }

    @Override public void onGetAlarmSoundFailure(String errorMsg) {
        onHideLoading();
        ToastUtils.showShortToast(errorMsg);
    }

    @Override public void onGetAlarmSoundSuccess(AlarmSoundResult result) {
        onHideLoading();
        if (result == null){
            return;
        }
        mSoundNotice = result.getSoundNotice();
        mSoundItems.clear();
        AlarmSoundResult.SoundSets soundSets = result.getSoundSets();
        if (soundSets != null){
            mSoundSets = soundSets;
            // Rows are editable only while notifications are not "1". For example, notice "1"
            // gives a checked master switch and greyed-out rows.
            boolean enable = !"1".equals(mSoundNotice);
            // Groups are added in a fixed order: SBS50, SBS10, then Wi-Fi devices. A group with no
            // entries adds no header.
            addSoundGroup(getString(R.string.user_text_alarm_sound_sbs50), soundSets.getSBS50(), enable);
            addSoundGroup(getString(R.string.user_text_alarm_sound_sbs10), soundSets.getSBS10(), enable);
            addSoundGroup(getString(R.string.text_wifi_device), soundSets.getOthers(), enable);
        }
        refreshList();
        mSwiSound.setChecked("1".equals(mSoundNotice));
    }

    @Override public void onItemCheckClick(View view, int position, boolean isChecked) {
        if (mSoundSets == null){
            return;
        }
        // position counts header rows as well, because it indexes the same list the adapter shows.
        if (CheckUtils.isOutOfBounds(mSoundItems, position)){
            return;
        }
        AlarmSoundListResult alarmSoundBean = (AlarmSoundListResult) mSoundItems.get(position);
        // Update the first entry of this device type on a copy, then send the copy
        AlarmSoundResult.SoundSets setData = mSoundSets.cloneData();
        // The search runs SBS50, then SBS10, then others, and stops at the first map holding the
        // type key. The first two groups send as soon as they get a match.
        String type = alarmSoundBean.getType();
        boolean updated = false;
        if (CheckUtils.isNotEmpty(setData.getSBS50())){
            for (Map<String, String> item50 : setData.getSBS50()){
                for (String itemKey : item50.keySet()){
                    if (!TextUtils.equals(itemKey, type)){
                        continue;
                    }
                    // A checked row is stored as "1" and an unchecked one as "0". The rows on
                    // screen are not touched here; they wait for onSetAlarmSoundSuccess.
                    item50.put(itemKey, isChecked ? "1" : "0");
                    updated = true;
                    break;
                }
                if (updated){
                    break;
                }
            }
            if (updated){
                // mSoundNotice is passed unchanged, so a row toggle never alters the master state.
                presenter.setAlarmSound(mSoundNotice, setData);
                return;
            }
        }
        updated = false;
        if (CheckUtils.isNotEmpty(setData.getSBS10())){
            for (Map<String, String> item10 : setData.getSBS10()){
                for (String itemKey : item10.keySet()){
                    if (!TextUtils.equals(itemKey, type)){
                        continue;
                    }
                    item10.put(itemKey, isChecked ? "1" : "0");
                    updated = true;
                    break;
                }
                if (updated){
                    break;
                }
            }
            if (updated){
                presenter.setAlarmSound(mSoundNotice, setData);
                return;
            }
        }
        if (CheckUtils.isNotEmpty(setData.getOthers())){
            for (Map<String, String> itemOther : setData.getOthers()){
                for (String itemKey : itemOther.keySet()){
                    if (!TextUtils.equals(itemKey, type)){
                        continue;
                    }
                    itemOther.put(itemKey, isChecked ? "1" : "0");
                    updated = true;
                    break;
                }
                if (updated){
                    break;
                }
            }
        }
        presenter.setAlarmSound(mSoundNotice, setData);
    }

    @Override public void onSetAlarmSoundSuccess(AlarmSoundResult result) {
        onHideLoading();
        // If the response carries no sound sets, the previously cached ones are kept.
        if (result.getSoundSets() != null){
            mSoundSets = result.getSoundSets();
        }
        if (mSwitchToggling){
            // The switch only changes once the server confirms. For example, a switch that is on
            // sends notice "0", and this branch then turns the switch off and re-enables every
            // row.
            if (mSwiSound.isChecked()){
                mSwiSound.setChecked(false);
                for (int i = 0; i < mSoundItems.size(); i++) {
                    AlarmSoundListResult sound = (AlarmSoundListResult) mSoundItems.get(i);
                    sound.setEnable(true);
                }
            } else {
                mSwiSound.setChecked(true);
                for (int i = 0; i < mSoundItems.size(); i++) {
                    AlarmSoundListResult sound = (AlarmSoundListResult) mSoundItems.get(i);
                    // Turning the master on marks every row checked and locks it, matching
                    // markAllChecked on the request side.
                    sound.setIsCheck("1");
                    sound.setEnable(false);
                }
            }
            refreshList();
            mSwitchToggling = false;
        } else {
            if (result.getSoundSets() != null){
                AlarmSoundResult.SoundSets sets = result.getSoundSets();
                // Each row takes its value from all three groups in turn, so a key found in a
                // later group overrides an earlier one.
                for (AlarmSoundListResult item : (ArrayList<AlarmSoundListResult>) mSoundItems){
                    applyCheckState(item, sets.getSBS50());
                    applyCheckState(item, sets.getSBS10());
                    applyCheckState(item, sets.getOthers());
                }
                refreshList();
            }
        }
    }

    @Override public void onSetAlarmSoundFailure(String errorMsg) {
        onHideLoading();
        if (mSwitchToggling){
            mSwitchToggling = false;
            mSoundNotice = mSwiSound.isChecked() ? "1" : "0";
            mSoundSets = mSoundSetsBeforeToggle;
        }
        ToastUtils.showShortToast(errorMsg);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.close_view, R.id.switch_alarm})
    public void onViewClicked(View view) {
        // The click is acted on only when CheckUtils.isFastClick() returns true.
        if (!CheckUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.close_view:
                finish();
                break;
            case R.id.switch_alarm:
                mSwitchToggling = true;
                mSoundSetsBeforeToggle = mSoundSets == null ? null : mSoundSets.cloneData();
                // The new notice is the opposite of the current switch state: checked gives "0"
                // and unchecked gives "1".
                mSoundNotice = mSwiSound.isChecked() ? "0" : "1";
                if (!mSwiSound.isChecked()){
                    // When switching on, mSoundSets itself is edited, not a copy, so the cache
                    // already reads all-on before the server replies; a failure restores it.
                    if (mSoundSets != null){
                        markAllChecked(mSoundSets.getSBS50());
                        markAllChecked(mSoundSets.getSBS10());
                        markAllChecked(mSoundSets.getOthers());
                    }
                }
                presenter.setAlarmSound(mSoundNotice, mSoundSets);
                break;
        }
    }

    // The first call builds the adapter and a vertical layout manager. Later calls only report a
    // full data change, which makes in-place edits to mSoundItems visible.
    public final void refreshList(){
        if (mAdapter == null){
            mAdapter = new AlarmSoundAdapter(mSoundItems, this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    // A null or empty list is left alone. Otherwise every key in every map is set to "1".
    public final void markAllChecked(List<Map<String, String>> items){
        if (CheckUtils.isEmpty(items)){
            return;
        }
        for (Map<String, String> item : items){
            for (String key : item.keySet()){
                item.put(key, "1");
            }
        }
    }

    // Example: items [{"A":"1","B":"0"}] with only A in mSupportDevices gives a header plus one
    // checked row for A, and B is dropped. The header is added even if no key is supported.
    public final void addSoundGroup(String label, List<Map<String, String>> items, boolean enable){
        if (CheckUtils.isEmpty(items)){
            return;
        }
        AlarmSoundListResult group = new AlarmSoundListResult();
        group.setTitle(1);
        group.setName(label);
        mSoundItems.add(group);
        for (Map<String, String> item : items){
            if (CheckUtils.isEmpty(item)){
                continue;
            }
            for (String key : item.keySet()){
                AlarmSoundListResult supportItem = (AlarmSoundListResult) mSupportDevices.get(key);
                if (supportItem == null){
                    continue;
                }
                AlarmSoundListResult sound = new AlarmSoundListResult();
                sound.setType(key);
                sound.setName(supportItem.getName());
                sound.setIsCheck(item.get(key));
                sound.setEnable(enable);
                mSoundItems.add(sound);
            }
        }
    }

    // Every map in the list is scanned, so the last map containing the target's type decides its
    // check value. A type found in no map leaves the target unchanged.
    public final void applyCheckState(AlarmSoundListResult target, List<Map<String, String>> sourceList){
        if (CheckUtils.isEmpty(sourceList)){
            return;
        }
        for (Map<String, String> item : sourceList){
            String value = item.get(target.getType());
            if (value == null){
                continue;
            }
            target.setIsCheck(value);
        }
    }
}
