/*
 * Updates the notification-settings screen of NotificationSettingActivity from several LiveData
 * streams, with caseId choosing how each emitted value is read. Case 0 shows and fills
 * detection-type rows from a key/value pair. Cases 1 and 2 drive the loading state of the
 * local-push and merge-push switches. Cases 3 to 5 refresh push and VIP views from device and
 * user-config results, and any other caseId replaces the activity's label list. Every branch works
 * only through the shared activity's views, fields and methods.
 */
package com.ai.addxsettings.ui;

import android.view.View;
import androidx.lifecycle.Observer;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.view.CommonChooseItemView;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R.id;
import app.cache.CacheStore;

import java.util.Collection;
import java.util.List;

// Observer for the activity's LiveData sources; caseId selects which source it handles.
public final class NotificationSettingObserver implements Observer {
  /**
   * Fixed at construction and never changed. It also sets the type that onChanged casts obj to, so
   * pairing a caseId with the wrong stream throws ClassCastException on the first emission.
   */
  public final int caseId;
  /**
   * Shared by every branch, which both read and change its cached views and its fields such as
   * device, deviceViewModel and notifyLabelList.
   */
  public final NotificationSettingActivity activity;

  public NotificationSettingObserver(NotificationSettingActivity activity, int caseId) {
    this.caseId = caseId;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    switch(this.caseId) {
      case 0: {
        NotificationSettingActivity activity = this.activity;
        // The pair's first element is used as a String key and its second as a Number whose int
        // value is the item state.
        kotlin.Pair it = (kotlin.Pair) obj;
        LogUtils.d(activity.tag, "it.first======" + (String) it.getFirst() + "====" + ((Number) it.getSecond()).intValue());
        // The dialog is dismissed before the key is matched, so it closes even when the key is
        // unknown.
        activity.dismissLoadingDialog();
        String first = (String) it.getFirst();
        // A string switch done by hashCode and then confirmed with equals. A key with no matching
        // case, or a matching hash whose text differs, returns without touching the UI.
        switch(first.hashCode()) {
          case 110879: {
            if(first.equals("pet")) {
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_pet)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_pet);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              return;
            }

            return;
          }
          case -462657544: {
            // The package keys skip state 1, leaving their rows hidden. Any other state shows the
            // group row item_package and the child row, then applies the state. For example,
            // ("package_drop_off", 0) shows both rows with state 0, while ("package_drop_off", 1)
            // changes nothing.
            if(first.equals("package_drop_off") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_package)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_package_down)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_package_down);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              return;
            }

            return;
          }
          case 1929786814: {
            if(first.equals("package_exist") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_package)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_package_exist)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_package_exist);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              return;
            }

            return;
          }
          case -163370880: {
            if(first.equals("package_pick_up") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_package)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_package_up)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_package_up);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              return;
            }

            return;
          }
          case 1941546450: {
            if(first.equals("vehicle_held_up") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_cars)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_car_enter)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_car_enter);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              // State 2 on any of the three vehicle keys also calls setCarMark, so
              // ("vehicle_held_up", 2) shows item_cars and item_car_enter, applies 2, then marks
              // the car rows.
              if(((Number) it.getSecond()).intValue() == 2) {
                activity.setCarMark();
              }

              return;
            }

            return;
          }
          case 211613627: {
            if(first.equals("vehicle_out") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_cars)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_car_leave)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_car_leave);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              if(((Number) it.getSecond()).intValue() == 2) {
                activity.setCarMark();
              }

              return;
            }

            return;
          }
          case 1487792133: {
            if(first.equals("vehicle_enter") && ((Number) it.getSecond()).intValue() != 1) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.item_cars)).setVisibility(View.VISIBLE);
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_car_come)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_car_come);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              if(((Number) it.getSecond()).intValue() == 2) {
                activity.setCarMark();
              }

              return;
            }

            return;
          }
          case 1843653309: {
            if(first.equals("marge_push")) {
              ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_merge_push)).setSwitchCheck(((Number) it.getSecond()).intValue() == 1);
              return;
            }

            return;
          }
          case -991716523: {
            if(first.equals("person")) {
              ((CommonChooseItemView)activity._$_findCachedViewById(id.item_people)).setVisibility(View.VISIBLE);
              CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_people);
              activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
              return;
            }

            return;
          }
          case 106069776: {
            // Unlike the package and vehicle keys, "other", like "pet" and "person", is shown for
            // every state, including 1.
            if(!first.equals("other")) {
              return;
            }

            ((CommonChooseItemView)activity._$_findCachedViewById(id.item_other)).setVisibility(View.VISIBLE);
            CommonChooseItemView itemView = (CommonChooseItemView)activity._$_findCachedViewById(id.item_other);
            activity.applyItemState(itemView, ((Number) it.getSecond()).intValue());
            return;
          }
          default: {
            return;
          }
        }
      }
      case 1: {
        NotificationSettingActivity activity = this.activity;
        RxViewModel.State it = (RxViewModel.State)obj;
        // A null state maps to -1 and lands in the default branch. Mapped value 1 is handled as
        // the success case and 2 as loading, as the log text shows.
        switch((it == null) ? -1 : NotificationSettingActivity.RxStateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[it.ordinal()]) {
          case 1: {
            LogUtils.d(activity.tag, "RxViewModel.State.SUCCESS switch_local_push.isSwitchCheck : " + ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).isSwitchCheck());
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).setLoadingState(0);
            LogUtils.d(activity.tag, "setLocalPushUi from mPushSwitchData.SUCCESS");
            // The switch's own check state is read after loading is cleared, so the local-push UI
            // follows whatever the switch currently shows.
            activity.setLocalPushUi(((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).isSwitchCheck());
            return;
          }
          case 2: {
            LogUtils.d(activity.tag, "RxViewModel.State.LOADING switch_local_push.isSwitchCheck : " + ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).isSwitchCheck());
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).setLoadingState(1);
            return;
          }
          default: {
            // Any other mapped state, or null, flips the switch and clears its spinner, so the
            // check state changes again on each such emission.
            LogUtils.d(activity.tag, "else switch_local_push.isSwitchCheck : " + ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).isSwitchCheck());
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).toggle();
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_local_push)).setLoadingState(0);
            return;
          }
        }
      }
      case 2: {
        NotificationSettingActivity activity = this.activity;
        RxViewModel.State it = (RxViewModel.State)obj;
        // The same state mapping is used as in case 1, but for the merge-push switch, and no
        // further UI follows on success.
        switch((it == null) ? -1 : NotificationSettingActivity.RxStateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[it.ordinal()]) {
          case 1: {
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_merge_push)).setLoadingState(0);
            return;
          }
          case 2: {
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_merge_push)).setLoadingState(1);
            return;
          }
          default: {
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_merge_push)).toggle();
            ((CommonSettingItemView)activity._$_findCachedViewById(id.switch_merge_push)).setLoadingState(0);
            return;
          }
        }
      }
      case 3: {
        NotificationSettingActivity activity = this.activity;
        kotlin.Pair it = (kotlin.Pair)obj;
        // The pair is read as a Boolean flag and a DeviceBean, and the device is used only when
        // the flag is true.
        if(((Boolean)it.getFirst()).booleanValue()) {
          LogUtils.d(activity.tag, "setLocalPushUi from mSingleDeviceData");
          // The local-push UI is driven by the negation of pushIgnored: a device with pushIgnored
          // true turns it off.
          activity.setLocalPushUi(!((DeviceBean)it.getSecond()).pushIgnored);
          activity.updateVipViews();
        }

        // Runs whether or not the flag was true, so a false result still closes the loading
        // dialog.
        activity.dismissLoadingDialog();
        return;
      }
      case 4: {
        NotificationSettingActivity activity = this.activity;
        CacheStore cacheStore = CacheStore.getInstance(true);
        DeviceBean device = activity.getDevice();
        String serialNumber = null;
        // The cache key is the prefix joined to the device serial, so serial "ABC" gives
        // "CACHE_USER_CONFIG_ABC". A null device makes string concatenation produce
        // "CACHE_USER_CONFIG_null".
        Object cachedConfig = cacheStore.getSerializable("CACHE_USER_CONFIG_" + (device == null ? null : device.getSerialNumber()));
        if(cachedConfig == null) {
          DeviceViewModel viewModel = activity.deviceViewModel;

          DeviceBean currentDevice = activity.getDevice();
          if(currentDevice != null) {
            serialNumber = currentDevice.getSerialNumber();
          }

          // Runs only on a cache miss and may pass a null serial when the activity has no device.
          // Otherwise the cached config is used at once through updateVipViews.
          viewModel.getUserConfig(serialNumber);
        }
        else {
          activity.updateVipViews();
        }

        return;
      }
      case 5: {
        NotificationSettingActivity activity = this.activity;
        android.util.Pair it = (android.util.Pair)obj;
        // Checks by reference against the enum constant, so only SUCCESS refreshes the VIP views
        // and other states are ignored.
        if(it.first == DeviceViewModel.State.SUCCESS) {
          activity.updateVipViews();
        }

        return;
      }
      default: {
        NotificationSettingActivity activity = this.activity;
        android.util.Pair it = (android.util.Pair)obj;
        // Reached by every caseId outside 0 to 5. The second element must be a List for the
        // assignment below.
        if(it.first == RxViewModel.State.SUCCESS && it.second != null) {
          // An empty or failed result keeps the previous notifyLabelList, so setCarMarkText only
          // ever runs after a non-empty list has been stored.
          if(!((Collection)it.second).isEmpty()) {
            activity.notifyLabelList = (List)it.second;
            activity.setCarMarkText();
          }
        }

        return;
      }
    }
  }
}
