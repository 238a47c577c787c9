/*
 * Resolves Android data binding objects for this module's layouts. A static table turns a layout
 * resource id into a case number from 1 to 40, and getDataBinder switches on that number, checks
 * the root view's tag string and builds the matching binding object. getLayoutId works the other
 * way, turning a tag string back into a layout resource id through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies supplies two further mappers for layouts this table does not hold. All
 * tables are filled once in static initializers and only read afterwards, so no call changes
 * shared state.
 */
package com.evvera.iot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.security.binding.ActivitySecurityAlarmDelayBindingImpl;
import app.security.binding.ActivitySecurityDispatchBindingImpl;
import app.security.binding.ActivitySecurityEmergencyContactBindingImpl;
import app.security.binding.SecurityEmergencyContactEditBindingImpl;
import app.security.binding.SecurityImmunityBindingImpl;
import app.security.binding.SecurityImmunityBindingImpl2;
import app.security.binding.SecurityMyServiceBindingImpl;
import app.security.binding.PayWebviewBindingImpl;
import app.security.binding.TitleListBindingImpl;
import app.security.binding.ActivityRemarksBindingImpl;
import app.security.binding.ActivitySecuritySelectDeviceBindingImpl;
import app.security.binding.ActivitySecurityServiceBindingImpl;
import app.security.binding.ConfirmPageBinding;
import app.security.binding.ActivitySecuritySettingBindingImpl;
import app.security.binding.SecuritySettingBaseInfoBindingImpl;
import app.security.binding.ActivitySecuritySettingMonitoringBindingImpl;
import app.security.binding.TitledRecyclerBindingImpl;
import app.security.binding.SecuritySettingPinBindingImpl;
import app.security.binding.SecuritySettingPinCreateBindingImpl;
import app.security.binding.SecuritySettingPoliceAddressBindingImpl;
import app.security.binding.SecuritySettingServiceBindingImpl;
import app.security.binding.SecuritySettingVerificationCodeBindingImpl;
import app.security.binding.ActivitySmokeAlarmBindingImpl;
import app.security.binding.ActivitySecurityTrainingBindingImpl;
import app.security.binding.DeviceTypeItemBindingImpl;
import app.security.binding.DeviceItemBinding;
import app.security.binding.ItemSecurityDispatchBindingImpl;
import app.security.binding.ItemSecurityImmunityBindingImpl;
import app.security.binding.ItemSecuritySelectDeviceBindingImpl;
import app.security.binding.BillItemBindingImpl;
import app.security.binding.SecurityRecordItemBindingImpl;
import app.security.binding.SecurityPhoneItemBindingImpl;
import app.security.binding.SelectDeviceItemBindingImpl;
import app.security.binding.SelectHouseItemBindingImpl;
import app.security.binding.ItemIconTextBindingImpl;
import app.security.binding.ItemSmokeAlarmBindingImpl;
import app.security.binding.ItemShareStationBindingImpl;
import app.security.binding.WifiItemBindingImpl;
import app.security.binding.TopTitleBinding;
import app.security.binding.LayoutTopTitleSkipBindingImpl;

/**
 * The mapper answers three questions for the data binding runtime: which binding object goes with
 * a layout and root view, which layout a tag string names, and what name a variable id has. It
 * also lists the further mappers to consult. Each answer is a table lookup, so every new layout
 * must be added in three places that stay in step: layoutCodes, the switch in getDataBinder, and
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local case numbers used in getDataBinder
  public static final SparseIntArray layoutCodes = new SparseIntArray(40);

  static {
    // Each code must be unique and must have a case with the same number in getDataBinder. A code
    // with no case falls through the switch, and the method returns null even though the view's
    // tag was already read.
    layoutCodes.put(R.layout.activity_security_alarm_delay, 1);
  

    layoutCodes.put(R.layout.activity_security_dispatch, 2);
  

    layoutCodes.put(R.layout.activity_security_emergency_contact, 3);
  

    layoutCodes.put(R.layout.activity_security_emergency_contact_edit, 4);
  

    layoutCodes.put(R.layout.activity_security_history, 5);
  

    layoutCodes.put(R.layout.activity_security_immunity, 6);
  

    layoutCodes.put(R.layout.activity_security_my_service, 7);
  

    layoutCodes.put(R.layout.activity_security_pay_webview, 8);
  

    layoutCodes.put(R.layout.activity_security_phone, 9);
  

    layoutCodes.put(R.layout.activity_security_remarks, 10);
  

    layoutCodes.put(R.layout.activity_security_select_device, 11);
  

    layoutCodes.put(R.layout.activity_security_service, 12);
  

    layoutCodes.put(R.layout.activity_security_service_desc, 13);
  

    layoutCodes.put(R.layout.activity_security_setting, 14);
  

    layoutCodes.put(R.layout.activity_security_setting_base_info, 15);
  

    layoutCodes.put(R.layout.activity_security_setting_monitoring, 16);
  

    layoutCodes.put(R.layout.activity_security_setting_pay_bils, 17);
  

    layoutCodes.put(R.layout.activity_security_setting_pin_code, 18);
  

    layoutCodes.put(R.layout.activity_security_setting_pin_code_create, 19);
  

    layoutCodes.put(R.layout.activity_security_setting_police_address, 20);
  

    layoutCodes.put(R.layout.activity_security_setting_service_content, 21);
  

    layoutCodes.put(R.layout.activity_security_setting_verification_code, 22);
  

    layoutCodes.put(R.layout.activity_security_smoke_alarm, 23);
  

    layoutCodes.put(R.layout.activity_security_training, 24);
  

    // Codes 25 to 40 cover the item_ and layout_ resources. They follow the same rule as the
    // activity layouts above: one code per resource id, with no gaps, in the range the switch
    // covers.
    layoutCodes.put(R.layout.item_push_voice_switch, 25);
  

    layoutCodes.put(R.layout.item_security_contact, 26);
  

    layoutCodes.put(R.layout.item_security_dispatch, 27);
  

    layoutCodes.put(R.layout.item_security_immunity, 28);
  

    layoutCodes.put(R.layout.item_security_mylist_selectdevice, 29);
  

    layoutCodes.put(R.layout.item_security_myservice, 30);
  

    layoutCodes.put(R.layout.item_security_pay_bils, 31);
  

    layoutCodes.put(R.layout.item_security_phone, 32);
  

    layoutCodes.put(R.layout.item_security_select_device, 33);
  

    layoutCodes.put(R.layout.item_security_select_house, 34);
  

    layoutCodes.put(R.layout.item_security_service_content, 35);
  

    layoutCodes.put(R.layout.item_security_smoke_alarm, 36);
  

    layoutCodes.put(R.layout.item_share_station, 37);
  

    layoutCodes.put(R.layout.item_wifismoke_bluetooth_search, 38);
  

    // The last two codes, 39 and 40, belong to the two top title layouts. Any new layout should
    // take the next free number, 41, and get a matching case in the switch.
    layoutCodes.put(R.layout.layout_top_title, 39);
  

    layoutCodes.put(R.layout.layout_top_title_skip, 40);
  }

  /**
   * A new list is built on every call, holding two mappers. The first is the base adapters mapper
   * from the androidx data binding library; the second comes from the com.chad.library package.
   * Layouts owned by those packages are resolved by them, not by this class. The initial capacity
   * of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The result comes from two steps. First the layout id is translated into a local code. Then,
   * for a known code, the root view's tag must equal the exact string expected for that layout.
   * For example, R.layout.activity_security_dispatch gives code 2, the tag must be
   * "layout/activity_security_dispatch_0", and an ActivitySecurityDispatchBindingImpl is returned.
   * An unknown layout id returns null without reading the view, which lets the runtime try the
   * dependency mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id missing from the table reads as 0, which skips the whole block below and leads
    // to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A view with no tag at all is
      // treated as an error and throws a RuntimeException, not a null return, so the caller learns
      // the view was not inflated with the expected tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 40 either returns a binding or throws. Because layoutCodes only ever
      // yields 0 or a value from 1 to 40, the method reaches the final return only for layouts not
      // in the table.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match and takes the IllegalArgumentException path instead of causing a cast error. The
          // exception message includes the tag that was received.
          if ("layout/activity_security_alarm_delay_0".equals(tag)) {
            return new ActivitySecurityAlarmDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_alarm_delay is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_security_dispatch_0".equals(tag)) {
            return new ActivitySecurityDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_dispatch is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_security_emergency_contact_0".equals(tag)) {
            return new ActivitySecurityEmergencyContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_emergency_contact is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_security_emergency_contact_edit_0".equals(tag)) {
            return new SecurityEmergencyContactEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_emergency_contact_edit is invalid. Received: " + tag);
        }
        // Cases 5 and 6 build two different classes, SecurityImmunityBindingImpl and
        // SecurityImmunityBindingImpl2, for the history and immunity layouts. The class a view
        // gets is decided only by this switch, never by the layout or class name.
        case  5: {
          if ("layout/activity_security_history_0".equals(tag)) {
            return new SecurityImmunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_history is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_security_immunity_0".equals(tag)) {
            return new SecurityImmunityBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_immunity is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_security_my_service_0".equals(tag)) {
            return new SecurityMyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_my_service is invalid. Received: " + tag);
        }
        // From here on, several cases build classes whose names do not echo their layout, such as
        // PayWebviewBindingImpl, TitleListBindingImpl and ConfirmPageBinding. When changing a
        // binding class, find its layout through this switch, not by name.
        case  8: {
          if ("layout/activity_security_pay_webview_0".equals(tag)) {
            return new PayWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_pay_webview is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_security_phone_0".equals(tag)) {
            return new TitleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_phone is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_security_remarks_0".equals(tag)) {
            return new ActivityRemarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_remarks is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_security_select_device_0".equals(tag)) {
            return new ActivitySecuritySelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_select_device is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_security_service_0".equals(tag)) {
            return new ActivitySecurityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_service is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_security_service_desc_0".equals(tag)) {
            return new ConfirmPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_service_desc is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_security_setting_0".equals(tag)) {
            return new ActivitySecuritySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_security_setting_base_info_0".equals(tag)) {
            return new SecuritySettingBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_base_info is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_security_setting_monitoring_0".equals(tag)) {
            return new ActivitySecuritySettingMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_monitoring is invalid. Received: " + tag);
        }
        // The pay_bils layout gets TitledRecyclerBindingImpl here. Its item layout gets
        // SecurityRecordItemBindingImpl at case 31, so the screen and its rows are built by
        // separate cases.
        case  17: {
          if ("layout/activity_security_setting_pay_bils_0".equals(tag)) {
            return new TitledRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_pay_bils is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_security_setting_pin_code_0".equals(tag)) {
            return new SecuritySettingPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_pin_code is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_security_setting_pin_code_create_0".equals(tag)) {
            return new SecuritySettingPinCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_pin_code_create is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_security_setting_police_address_0".equals(tag)) {
            return new SecuritySettingPoliceAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_police_address is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_security_setting_service_content_0".equals(tag)) {
            return new SecuritySettingServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_service_content is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_security_setting_verification_code_0".equals(tag)) {
            return new SecuritySettingVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_setting_verification_code is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_security_smoke_alarm_0".equals(tag)) {
            return new ActivitySmokeAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_smoke_alarm is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_security_training_0".equals(tag)) {
            return new ActivitySecurityTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_training is invalid. Received: " + tag);
        }
        // The row layouts start at this case. They are bound one view at a time like the activity
        // layouts, using the same tag check, so each inflated row needs its own "_0" tag.
        case  25: {
          if ("layout/item_push_voice_switch_0".equals(tag)) {
            return new DeviceTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_push_voice_switch is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_security_contact_0".equals(tag)) {
            return new DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_contact is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_security_dispatch_0".equals(tag)) {
            return new ItemSecurityDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_dispatch is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_security_immunity_0".equals(tag)) {
            return new ItemSecurityImmunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_immunity is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_security_mylist_selectdevice_0".equals(tag)) {
            return new ItemSecuritySelectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_mylist_selectdevice is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_security_myservice_0".equals(tag)) {
            return new BillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_myservice is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_security_pay_bils_0".equals(tag)) {
            return new SecurityRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_pay_bils is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_security_phone_0".equals(tag)) {
            return new SecurityPhoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_phone is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_security_select_device_0".equals(tag)) {
            return new SelectDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_select_device is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_security_select_house_0".equals(tag)) {
            return new SelectHouseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_select_house is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_security_service_content_0".equals(tag)) {
            return new ItemIconTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_service_content is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_security_smoke_alarm_0".equals(tag)) {
            return new ItemSmokeAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_security_smoke_alarm is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_share_station_0".equals(tag)) {
            return new ItemShareStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_station is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_wifismoke_bluetooth_search_0".equals(tag)) {
            return new WifiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifismoke_bluetooth_search is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/layout_top_title_0".equals(tag)) {
            return new TopTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_title is invalid. Received: " + tag);
        }
        // This is the final case. Adding a layout means adding a case after it whose tag literal
        // matches, character for character, the key put into InnerLayoutIdLookup.
        case  40: {
          if ("layout/layout_top_title_skip_0".equals(tag)) {
            return new LayoutTopTitleSkipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_title_skip is invalid. Received: " + tag);
        }
      }
    }
    // This line is only reached when the layout id was not found in layoutCodes. Null here tells
    // the runtime to look elsewhere.
    return null;
  }

  /**
   * The lookup is keyed by the full tag string. For example, "layout/layout_top_title_0" returns
   * R.layout.layout_top_title. A null tag or a tag not in the map returns 0, the same "not found"
   * value that layoutCodes uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is checked before unboxing, because HashMap.get returns null for a missing key
    // and unboxing null would throw a NullPointerException.
    Integer tmpCode = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * This overload receives several root views for one layout. A null or empty array returns null
   * at once. For a known layout, only the first view's tag is checked, and a missing tag throws.
   * None of the forty layouts has a case in this overload, so after that check it always returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same layout table as the single-view overload is used, so the 0 default again means the
    // layout is unknown and no tag is read.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Ids 0 to 3 map to "_all", "listener", "setting" and "title". Any other id returns null,
   * because SparseArray.get returns null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpKey = InnerBrLookup.sKeys.get(localId);
    return tmpKey;
  }

  /**
   * The table holds the variable names for convertBrIdToString. The keys are the contiguous ids 0
   * to 3, so its capacity of 4 holds every entry without growing.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is mapped to "_all", the name shown for variable id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "setting");
      sKeys.put(3, "title");
    }
  }

  /**
   * This table is the reverse of the tag check in getDataBinder. Each key is "layout/" plus the
   * layout name plus "_0", mapped to that layout's resource id. A key that differs from the
   * literal in the switch makes getLayoutId and getDataBinder disagree about the same view.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // The entries follow the same order as the codes in layoutCodes, one per layout, so the
      // three tables can be compared line by line when a layout is added or removed.
      sKeys.put("layout/activity_security_alarm_delay_0", R.layout.activity_security_alarm_delay);
      sKeys.put("layout/activity_security_dispatch_0", R.layout.activity_security_dispatch);
      sKeys.put("layout/activity_security_emergency_contact_0", R.layout.activity_security_emergency_contact);
      sKeys.put("layout/activity_security_emergency_contact_edit_0", R.layout.activity_security_emergency_contact_edit);
      sKeys.put("layout/activity_security_history_0", R.layout.activity_security_history);
      sKeys.put("layout/activity_security_immunity_0", R.layout.activity_security_immunity);
      sKeys.put("layout/activity_security_my_service_0", R.layout.activity_security_my_service);
      sKeys.put("layout/activity_security_pay_webview_0", R.layout.activity_security_pay_webview);
      sKeys.put("layout/activity_security_phone_0", R.layout.activity_security_phone);
      sKeys.put("layout/activity_security_remarks_0", R.layout.activity_security_remarks);
      sKeys.put("layout/activity_security_select_device_0", R.layout.activity_security_select_device);
      sKeys.put("layout/activity_security_service_0", R.layout.activity_security_service);
      sKeys.put("layout/activity_security_service_desc_0", R.layout.activity_security_service_desc);
      sKeys.put("layout/activity_security_setting_0", R.layout.activity_security_setting);
      sKeys.put("layout/activity_security_setting_base_info_0", R.layout.activity_security_setting_base_info);
      sKeys.put("layout/activity_security_setting_monitoring_0", R.layout.activity_security_setting_monitoring);
      sKeys.put("layout/activity_security_setting_pay_bils_0", R.layout.activity_security_setting_pay_bils);
      sKeys.put("layout/activity_security_setting_pin_code_0", R.layout.activity_security_setting_pin_code);
      sKeys.put("layout/activity_security_setting_pin_code_create_0", R.layout.activity_security_setting_pin_code_create);
      sKeys.put("layout/activity_security_setting_police_address_0", R.layout.activity_security_setting_police_address);
      sKeys.put("layout/activity_security_setting_service_content_0", R.layout.activity_security_setting_service_content);
      sKeys.put("layout/activity_security_setting_verification_code_0", R.layout.activity_security_setting_verification_code);
      sKeys.put("layout/activity_security_smoke_alarm_0", R.layout.activity_security_smoke_alarm);
      sKeys.put("layout/activity_security_training_0", R.layout.activity_security_training);
      sKeys.put("layout/item_push_voice_switch_0", R.layout.item_push_voice_switch);
      sKeys.put("layout/item_security_contact_0", R.layout.item_security_contact);
      sKeys.put("layout/item_security_dispatch_0", R.layout.item_security_dispatch);
      sKeys.put("layout/item_security_immunity_0", R.layout.item_security_immunity);
      sKeys.put("layout/item_security_mylist_selectdevice_0", R.layout.item_security_mylist_selectdevice);
      sKeys.put("layout/item_security_myservice_0", R.layout.item_security_myservice);
      sKeys.put("layout/item_security_pay_bils_0", R.layout.item_security_pay_bils);
      sKeys.put("layout/item_security_phone_0", R.layout.item_security_phone);
      sKeys.put("layout/item_security_select_device_0", R.layout.item_security_select_device);
      sKeys.put("layout/item_security_select_house_0", R.layout.item_security_select_house);
      sKeys.put("layout/item_security_service_content_0", R.layout.item_security_service_content);
      sKeys.put("layout/item_security_smoke_alarm_0", R.layout.item_security_smoke_alarm);
      sKeys.put("layout/item_share_station_0", R.layout.item_share_station);
      sKeys.put("layout/item_wifismoke_bluetooth_search_0", R.layout.item_wifismoke_bluetooth_search);
      sKeys.put("layout/layout_top_title_0", R.layout.layout_top_title);
      // This is the last of the forty entries, matching the forty codes in layoutCodes and the
      // initial capacity of 40 given to the HashMap.
      sKeys.put("layout/layout_top_title_skip_0", R.layout.layout_top_title_skip);
    }
  }
}
