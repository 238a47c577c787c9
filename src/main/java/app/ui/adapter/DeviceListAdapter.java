/*
 * Feeds a list that mixes three row kinds from one shared list of DeviceBean: room titles (item
 * type 1), camera rows (type 2) and all other house devices. Each bean's item type picks the
 * holder class in onCreateViewHolder, and onBindViewHolder then tells the holders apart by their
 * class. The field mode, declared outside this class, is reset from the online flag of the first
 * base station both in the constructor and in setList. Camera rows choose rounded or square
 * backgrounds from their neighbours' types, while other device rows hand that choice to
 * setItemBackground.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.account.DeviceTypes;
import app.alarm.DeviceIconMapper;
import app.alarm3.AccountDataStore;
import app.house.HouseRepository;
import app.ipc.IpcDeviceFacade;
import app.log.AppLog;
import app.mvp.CustomViewHolder;
import app.util.CheckUtils;

import com.ai.addxbase.view.BatteryView;
import com.evvera.iot.bean.result.DeviceBean;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种设备列表适配器
 */
public final class DeviceListAdapter extends DeviceListBaseAdapter {
  /**
   * The adapter holds this reference, not a copy, so setList can clear and refill the caller's own
   * list; getItemCount reports a null list as zero rows.
   */
  public List<DeviceBean> devices;

  /**
   * Keeps the given list by reference and copies mode from the first base station in it; with no
   * base station, mode keeps its current value.
   */
  public DeviceListAdapter(List<DeviceBean> deviceBean) {
    this.devices = deviceBean;
    for (int i = 0; i < devices.size(); i++) {
      if (DeviceTypes.isBaseStation(devices.get(i).getDeviceType())) {
        mode = devices.get(i).getOnline();
        break;
      }
    }
  }

  @Override public int getItemCount() {
    return devices != null ? devices.size() : 0;
  }

  /**
   * The position itself is the id, so a row's id changes whenever rows before it are added or
   * removed.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * The bean's own item type drives both holder creation and binding: 1 is a title, 2 a camera,
   * anything else a house device.
   */
  @Override public int getItemViewType(int position) {
    return devices.get(position).getItemType();
  }

  @Override @NonNull public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      int viewType) {
    View view;
    if (viewType == 1) {
      view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_room_device_title, parent, false);
      return new RoomTitleHolder(view);
    } else if (viewType == 2) {
      view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_ipc_main_device, parent, false);
      return new IpcDeviceHolder(view);
    } else {
      // Any view type other than 1 or 2 falls through to the house device layout, so unknown types
      // still get a row.
      view = com.google.android.gms.internal.measurement.a_2.b(parent, R.layout.item_house_device, parent, false);
      return new HouseDeviceHolder(view);
    }
  }

  /**
   * Three cases: with no list yet, the given one is adopted by reference; if the caller passes the
   * very list already held, it is refilled from a copy; otherwise the held list is cleared and
   * refilled from list. In every case mode is then recomputed and every row is redrawn.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setList(List<DeviceBean> list) {
    AppLog.d(android.support.v4.media.a_2.t("适配器添加数据: ").append(new Gson().toJson(list)).toString());
    if (devices == null) {
      this.devices = list;
    } else if (devices == list) {
      if (CheckUtils.isNotEmpty(list)) {
        // devices and list are the same object here, so the items are copied out first; clearing
        // devices would otherwise also empty list and addAll would add nothing.
        List<DeviceBean> data = new ArrayList<>(list);
        devices.clear();
        devices.addAll(data);
      } else {
        devices.clear();
      }
    } else {
      devices.clear();
      // Only a list that CheckUtils.isNotEmpty accepts is added, so anything else leaves the
      // adapter empty.
      if (CheckUtils.isNotEmpty(list)) devices.addAll(list);
    }
    // mode changes only when a base station is present; after refilling with no base station it
    // keeps the previous value.
    for (int i = 0; i < devices.size(); i++) {
      if (DeviceTypes.isBaseStation(devices.get(i).getDeviceType())) {
        mode = devices.get(i).getOnline();
        break;
      }
    }
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    if (holder instanceof HouseDeviceHolder) {
      DeviceBean deviceBean = devices.get(position);
      setItemBackground(holder, position, devices);
      bindDevice(holder, deviceBean, true);
      // The row and its silence, share and light-status controls are each registered with this
      // position for click handling.
      holder.addOnClickListener(R.id.item_device_contain_rl, position);
      holder.addOnClickListener(R.id.silence_tv, position);
      holder.addOnClickListener(R.id.device_share, position);
      holder.addOnClickListener(R.id.light_status_tv, position);
    } else if (holder instanceof RoomTitleHolder) {
      holder.setText(R.id.room_device_title_tv, this.devices.get(position).getRoomName());
    } else if (holder instanceof IpcDeviceHolder) {
      TextView deviceTv = ((TextView) holder.getView(R.id.item_device_name));
      ImageView typeImg = ((ImageView) holder.getView(R.id.camera_type_icon));
      ImageView imgView = ((ImageView) holder.getView(R.id.ipc_pre_img));
      ImageView itemElectricity = ((ImageView) holder.getView(R.id.device_electricity_iv));
      ImageView itemSignal = ((ImageView) holder.getView(R.id.device_signal_iv));
      TextView timeTv = ((TextView) holder.getView(R.id.time_tv));
      BatteryView batteryView = ((BatteryView) holder.getView(R.id.item_battery));
      ImageView itemShare = ((ImageView) holder.getView(R.id.item_share));
      CardView cardView = ((CardView) holder.getView(R.id.cardview));
      // A camera whose online flag is anything other than 1 is drawn at half opacity.
      if (devices.get(position).getOnline() == 1) {
        //摄像头在线
        cardView.setAlpha(1.0f);
      } else {
        //摄像头离线
        cardView.setAlpha(0.5f);
      }
      // Members of a shared house never see the share icon; for any other house it is shown with
      // the main-device share drawable.
      if (HouseRepository.isShareHouse(
          AccountDataStore.getInstance().getCurrentHouse())) {//共享用户
        itemShare.setVisibility(View.GONE);
      } else {//添加的用户
        itemShare.setVisibility(View.VISIBLE);
        itemShare.setImageResource(R.drawable.icon_main_device_share);
      }
      List<DeviceBean> list = devices;
      LinearLayout deviceRl = (LinearLayout) holder.getView(R.id.item_ipc_contain_rl);
      // Corners follow the neighbours. For [title, camA, camB, title, camC], camA follows a title
      // and gets top corners. camB is followed by a title and gets bottom corners. camC is last
      // and follows a title, so it gets all four corners.
      if (position == list.size() - 1) {
        if (position > 0 && list.get(position - 1).getItemType() == 1) {
          deviceRl.setBackgroundResource(R.drawable.bg_white_r10);//仅一个item且是一个item才设置上下圆角
        } else {
          deviceRl.setBackgroundResource(R.drawable.bg_white_bottom_radius10);//position=集合最大值时，设为底部圆角
        }
      } else if (list.size() > position && list.get(position + 1).getItemType() == 1) {
        if (position > 0 && list.get(position - 1).getItemType() == 1) {
          deviceRl.setBackgroundResource(R.drawable.bg_white_r10);//仅一个item且是一个item才设置上下圆角
        } else {
          deviceRl.setBackgroundResource(R.drawable.bg_white_bottom_radius10);//下一个是标题时，设为底部圆角
        }
      } else if (position > 0 && list.get(position - 1).getItemType() == 1) {
        deviceRl.setBackgroundResource(R.drawable.bg_white_top_radius10);//上一个是标题时设为顶部圆角
      } else {
        deviceRl.setBackgroundResource(R.color.white);//中间的item为直角
      }
      // The motion icon is hidden unless needMotion equals exactly 1.
      holder.setGone(R.id.device_motion_iv,
          !(devices.get(position).getNeedMotion() == 1));//配置有移动标志的开放此功能
      setElectricityIpc(devices.get(position), batteryView);
      setSignalIconIpc(devices.get(position), itemSignal);
      deviceTv.setText(devices.get(position).getDeviceName());
      typeImg.setBackgroundResource(
          DeviceIconMapper.getIconResId(devices.get(position).getDeviceType()));
      // The thumbnail request gets a ThumbnailCallback built from this row's preview image and
      // time text, so the result is shown in those two views.
      IpcDeviceFacade.getInstance()
          .updateThumbImageSource(devices.get(position),
              new ThumbnailCallback(imgView, timeTv, 3));
      holder.addOnClickListener(R.id.item_ipc_contain_rl, position);
      holder.addOnClickListener(R.id.item_share, position);
      holder.addOnClickListener(R.id.item_setting, position);
    }
  }

  /**
   * These holders add nothing to CustomViewHolder. Their classes exist only so onBindViewHolder
   * can pick a binding branch with instanceof.
   */
  public static final class HouseDeviceHolder extends CustomViewHolder {
    public HouseDeviceHolder(View view) {
      super(view);
    }
  }

  public static final class RoomTitleHolder extends CustomViewHolder {
    public RoomTitleHolder(View view) {
      super(view);
    }
  }

  public static final class IpcDeviceHolder extends CustomViewHolder {
    public IpcDeviceHolder(View view) {
      super(view);
    }
  }
}
