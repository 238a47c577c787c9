/*
 * Renders a paged history list for a RecyclerView. Each HistoryAdapterItem becomes a title row or
 * a content row, an empty or null list shows one placeholder row, and a trailing load-more row
 * appears only while getLoadMoreViewCount returns 1. getItemCount, getItemViewType and
 * onBindViewHolder share that rule, so the footer always sits at index items.size(). Binding a row
 * near the end moves loadMoreState from 1 to 2 and calls the listener once. The owner then calls
 * loadMoreComplete, loadMoreFailed or loadMoreEnd to reset it. Content rows are sent by event type
 * to per-event bind methods that fill the status views, title and subtitle.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.sync.LightGroupUtils;
import app.loadmore.LoadMoreHelper;
import app.mvp.BaseRecyclerAdapter;
import app.mvp.CustomViewHolder;
import app.util.ResourceUtils;

import com.evvera.iot.bean.item.HistoryAdapterItem;
import com.evvera.iot.bean.type.ModeType;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Paging state lives in public mutable fields rather than behind accessors, so any code holding
 * the adapter can change it between notifications. The methods here only call notifyDataSetChanged
 * and never finer-grained notifications.
 */
public final class HistoryAdapter extends BaseRecyclerAdapter {

    /**
     * Callback type accepted by setOnItemClickListener; it receives an adapter position.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int postion);
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. Content and title rows take their type straight from
     * HistoryAdapterItem.getItemType, so those values must line up with 0 and 1. Codes 2 and 3 are
     * produced only by this adapter.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_LOAD_MORE = 3;
    private static final int TYPE_TITLE = 1;
    /**
     * Null disables paging entirely: getLoadMoreViewCount returns 0, so no footer row is counted
     * and onBindViewHolder never fires a request.
     */
    public OnLoadMoreListener onLoadMoreListener;
    /**
     * Set true just before onLoadMoreRequested is called, and cleared by loadMoreEnd,
     * loadMoreComplete, loadMoreFailed, and setNewData when a listener is set. While it is true no
     * second request is sent, even if loadMoreState returns to 1.
     */
    public boolean isLoading;
    public OnItemClickListener2 onItemClickListener;
    /**
     * May be null; every size check treats null as zero items. It is indexed directly by adapter
     * position for content and title rows, so its order is the display order. setNewData and
     * replaceData swap the reference without copying.
     */
    public List<? extends HistoryAdapterItem> items;
    public final Context context;
    /**
     * Paging state handed to LoadMoreHelper for the footer row. Only state 1 can trigger a
     * request. A trigger stores 2, loadMoreFailed stores 3 and loadMoreEnd stores 4. Reaching 1
     * again needs loadMoreComplete, loadingMore, or setNewData with a listener set.
     */
    public int loadMoreState;
    /**
     * Distance from the end at which a bind starts loading. The initial 1 means only the last
     * position, which is the footer when it is counted.
     */
    public int preLoadNumber;
    /**
     * Second gate for the footer, beside a non-null listener and non-empty data. It is changed
     * only through setLoadMoreEnable, which the load-more methods call.
     */
    public boolean loadMoreEnabled;

    /**
     * Values of 1 or less are ignored, so the threshold never drops below the initial 1. Example:
     * 20 items plus footer gives a count of 21. With 5 stored, binds at positions 16 to 20 can
     * trigger loading, while the default 1 waits for position 20.
     */
    public final void setPreLoadNumber(int preLoadNumber) {
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    /**
     * Starts in state 1 with paging enabled and a threshold of 1. A null or empty list is allowed
     * and shows the single empty row until data arrives. No footer appears before
     * setOnLoadMoreListener is called.
     */
    public HistoryAdapter(Context mContext, List<? extends HistoryAdapterItem> items) {
        super();
        this.context = mContext;
        this.items = items;
        this.loadMoreState = 1;
        this.preLoadNumber = 1;
        this.loadMoreEnabled = true;
    }

    /**
     * Signals that no further pages exist. It clears isLoading and disables loading, so
     * getLoadMoreViewCount drops to 0 and the footer row leaves the count, then stores state 4.
     * setNewData does not re-enable loading; only loadingMore, loadMoreComplete or loadMoreFailed
     * bring the footer back.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadMoreEnd() {
        this.isLoading = false;
        setLoadMoreEnable(false);
        this.loadMoreState = 4;
        notifyDataSetChanged();
    }

    /**
     * Re-enables the footer and sets state 1 but leaves isLoading untouched. If a request is still
     * marked in flight, a later bind near the end moves the state to 2 without calling the
     * listener. That state then stays at 2 until a complete or failed call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadingMore() {
        setLoadMoreEnable(true);
        this.loadMoreState = 1;
        notifyDataSetChanged();
    }

    /**
     * Call after a page has been appended to items, since only a full redraw is requested here.
     * Clearing isLoading and returning to state 1 lets the next bind near the new end request the
     * following page. Example: the list grows from 20 to 40 items, so triggering moves from
     * position 20 to 40.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadMoreComplete() {
        this.isLoading = false;
        setLoadMoreEnable(true);
        this.loadMoreState = 1;
        notifyDataSetChanged();
    }

    /**
     * Keeps the footer counted but stores state 3. State 3 is not 1, so further binds near the end
     * do not retry. Paging resumes only after the state returns to 1 through loadMoreComplete,
     * loadingMore, or setNewData with a listener set.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void loadMoreFailed() {
        this.isLoading = false;
        setLoadMoreEnable(true);
        this.loadMoreState = 3;
        notifyDataSetChanged();
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * With no items the only position, 0, is TYPE_EMPTY. Otherwise index items.size() is the
     * footer when one is counted, and every other index uses the item's own getItemType. Example:
     * 10 items with paging active give positions 0 to 9 from the items and type 3 at position 10.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        // A null list counts as empty, matching getItemCount, which reports one row in that case.
        int itemS = items != null ? items.size() : 0;
        if (itemS > 0) {
            // Checked before items.get, because position equal to the size would be out of range
            // for the list.
            if (itemS == position && getLoadMoreViewCount() > 0) {
                type = TYPE_LOAD_MORE;
            } else {
                type = items.get(position).getItemType();
            }
        } else {
            type = TYPE_EMPTY;
        }
        return type;
    }

    /**
     * Setting a non-null listener adds the footer to the count when loading is enabled and items
     * exist. No notification is sent, so the row appears on the next refresh.
     */
    public final void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Returns 1 only when a listener exists, loading is enabled and items is non-null and
     * non-empty; otherwise it returns 0. Keeping this single rule for count, view type and trigger
     * checks stops the footer index and the count from disagreeing.
     */
    public final int getLoadMoreViewCount() {
        if (onLoadMoreListener == null || !loadMoreEnabled) {
            return 0;
        }
        return items != null && !items.isEmpty() ? 1 : 0;
    }

    public final void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list and redraws everything. With a listener set, it also clears isLoading and
     * resets to state 1 so paging restarts from the new end. loadMoreEnabled is left as it was, so
     * after loadMoreEnd the footer stays hidden here.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setNewData(List<? extends HistoryAdapterItem> data) {
        this.items = data;
        if (this.onLoadMoreListener != null) {
            this.isLoading = false;
            this.loadMoreState = 1;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Swaps the list reference only, with no notification and no paging reset. The caller must
     * notify the adapter afterwards, or the RecyclerView keeps positions and counts from the old
     * list.
     */
    public final void replaceData(List<? extends HistoryAdapterItem> list) {
        this.items = list;
    }

    /**
     * Maps each view type to a layout and a holder class. Title and content holders wrap a view
     * obtained from a_2.b with the parent and a layout id. Empty and footer views are inflated
     * from the adapter's context without being attached to the parent. Any other type, including
     * 0, gets the content layout.
     */
    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomViewHolder viewHolder;
        switch (viewType) {
            case TYPE_TITLE -> {
                View historyTitleItem = a_2.b(parent, R.layout.item_history_title, parent, false);
                viewHolder = new TitleViewHolder(historyTitleItem);
            }
            case TYPE_EMPTY -> {
                View gone = LayoutInflater.from(context).inflate(R.layout.item_empty_text, parent, false);
                viewHolder = new EmptyViewHolder(gone);
            }
            case TYPE_LOAD_MORE -> {
                View load = LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false);
                viewHolder = new LoadMoreViewHolder(load);
            }
            default -> {
                View historyItem = a_2.b(parent, R.layout.item_history_content, parent, false);
                viewHolder = new ContentViewHolder(historyItem);
            }
        }
        return viewHolder;
    }

    /**
     * Runs the paging check first, then fills the row according to the holder's view type. Empty
     * rows receive no binding at all. The check uses getLoadMoreViewCount, so with no listener,
     * paging disabled or no data, a bind never requests more.
     */
    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Any bind within preLoadNumber of the end qualifies, not only the footer's. Example: 30
        // items plus footer gives a count of 31; with a threshold of 3, positions 28, 29 and 30
        // qualify. The state becomes 2 before the isLoading test, so later binds in that window
        // skip this block.
        if (getLoadMoreViewCount() != 0 && position >= getItemCount() - this.preLoadNumber && this.loadMoreState == 1) {
            this.loadMoreState = 2;
            if (!this.isLoading) {
                // Set before the callback so that a listener finishing synchronously, and calling
                // loadMoreComplete inside it, leaves isLoading false. Setting it afterwards would
                // overwrite that reset with true and stall paging.
                this.isLoading = true;
                this.onLoadMoreListener.onLoadMoreRequested();
            }
        }
        // Content rows look up the five status and text views by id from the content layout. They
        // always index items directly, because the footer's type 3 never reaches this branch.
        if (holder.getItemViewType() == TYPE_CONTENT) {
            holder.setAdapter(this);
            HistoryAdapterItem item = this.items.get(position);
            View statusLineView = holder.getView(R.id.line_view);
            ImageView statusIv = (ImageView) holder.getView(R.id.status_iv);
            TextView timeTv = (TextView) holder.getView(R.id.time_tv);
            TextView titleTv = (TextView) holder.getView(R.id.history_title_tv);
            TextView subtitleTv = (TextView) holder.getView(R.id.history_subtitle_tv);
            // Time is written for every event type before the dispatch, so even the fallback
            // branch shows a time.
            timeTv.setText(item.getTime());
            // 进入离开模式
            if (2 == item.getEventType()) {
                // Base stations use getBaseRoomName as the room argument and other devices use
                // getRoomName. Many handlers below make the same split.
                if (DeviceTypes.isBaseStation(item.getDeviceType())) {
                    titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_in, item.getDeviceName(), item.getBaseRoomName()));
                } else {
                    titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_in, item.getDeviceName(), item.getRoomName()));
                }

                if (Intrinsics.areEqual("1", item.getIsMoved())) {
                    // Every a_2.s call in this file receives the context, a color id, the
                    // subtitle, the line view, a line drawable, the status image and an icon
                    // drawable. Colors and lines always come in matched pairs:
                    // warning_history_closed with line_history_warning, green_history_closed with
                    // line_history_green, and color_D60311 with line_history_red.
                    a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_movement);
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_motion_sensor_detected, item.getDeviceName()));
                } else if (Intrinsics.areEqual("1", item.getIsOpen())) {
                    a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_opened);
                    subtitleTv.setText(this.context.getString(R.string.history_c_entry_sensor_open));
                } else {
                    a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_closed);
                    subtitleTv.setText(this.context.getString(R.string.history_c_entry_sensor_closed));
                }
            }
            // 安防模式
            else if (3 == item.getEventType()) {

                // Type 3 does not call a_2.s. It sets the status icon and a gray line directly,
                // then resets the subtitle color to text_history after the mode branches. Base
                // room name is used without checking the device type.
                titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_in, item.getStationName(), item.getBaseRoomName()));
                // ModeType.convertModeType of getModifyWay is the first format argument of every
                // subtitle in this branch, followed by the user name.
                String inDelay = ModeType.convertModeType(item.getModifyWay());
                // "Away" and "Disarmed" are matched exactly. Any other value, including null,
                // takes the home-mode branch.
                if (Intrinsics.areEqual("Away", item.getSafeMode())) {
                    statusIv.setBackgroundResource(R.drawable.history_away);
                    // Only an exit delay of exactly "0" picks the wording without delay. Any other
                    // value, null included, picks the delay version.
                    if (Intrinsics.areEqual("0", item.getExitDelay())) {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_switched_away_mode, inDelay, item.getUserName()));
                    } else {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_switched_away_mode_delay, inDelay, item.getUserName()));
                    }
                } else if (Intrinsics.areEqual("Disarmed", item.getSafeMode())) {
                    statusIv.setBackgroundResource(R.drawable.history_disarmed);
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_switched_disarm_mode, inDelay, item.getUserName()));
                } else {
                    if (Intrinsics.areEqual("0", item.getExitDelay())) {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_switched_home_mode, inDelay, item.getUserName()));
                    } else {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_switched_home_mode_delay, inDelay, item.getUserName()));
                    }
                    statusIv.setBackgroundResource(R.drawable.history_home);

                }
                // Applied after all three mode branches, so the line and text color are identical
                // whichever mode was chosen.
                statusLineView.setBackgroundResource(R.drawable.line_history_gray);
                subtitleTv.setTextColor(ContextCompat.getColor(this.context, R.color.text_history));
            }
            //报警触发
            else if (1 == item.getEventType()) {
                // From here most codes delegate to one bind method each, passing the same five
                // views. Codes missing from the chain, such as 61, 62, 84, 108 to 129, 138 and
                // 139, fall to the final else.
                bindSmokeAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            }
            //报警关闭
            else if (4 == item.getEventType()) {
                titleTv.setText(this.context.getString(R.string.history_title_bs_alarm_off));
                a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
                // Type 4: a modify way of exactly "base station" passes the station name again as
                // the third argument. Any other value passes the user name instead.
                if (Intrinsics.areEqual(item.getModifyWay(), "base station")) {
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_turn_off_via_station, item.getStationName(), item.getBaseRoomName(), item.getStationName()));
                } else {
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_turn_off_via_app, item.getStationName(), item.getBaseRoomName(), item.getUserName()));
                }
            }
            //低电量报警
            else if (5 == item.getEventType()) {
                bindLowBattery(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备故障
            else if (6 == item.getEventType()) {
                // Type 6 is bound inline. bindDeviceMalfunction (type 48) uses the same subtitle
                // string but chooses the room through a_2.A instead of DeviceTypes.isBaseStation.
                a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
                titleTv.setText(this.context.getString(R.string.history_title_device_malfunction));
                if (DeviceTypes.isBaseStation(item.getDeviceType())) {
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_malfunction, item.getDeviceName(), item.getBaseRoomName()));
                } else {
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_malfunction, item.getDeviceName(), item.getRoomName()));
                }
            }
            //烟围自检 7
            else if (7 == item.getEventType()) {
                bindSelfTestResult(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//烟感静音 8
            else if (8 == item.getEventType()) {
                bindDeviceSilenced(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备离线 9
            else if (9 == item.getEventType()) {
                bindDeviceOffline(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//关闭报警
            else if (10 == item.getEventType()) {
                bindSmokeAlarmOff(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//错误密码
            else if (11 == item.getEventType()) {
                bindIncorrectPasscodes(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//门锁解锁 12
            else if (12 == item.getEventType()) {
                bindDeviceUnlocked(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//门锁锁故障 13
            else if (13 == item.getEventType()) {
                bindLockerMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//智能门锁修改密码的提示 14
            else if (14 == item.getEventType()) {
                bindChangePasscodeTip(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//智能门锁 15
            else if (15 == item.getEventType()) {
                bindLockerState(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//自动模式异常提示 16
            else if (16 == item.getEventType()) {
                bindAutoAnomaly(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//进水报警
            else if (34 == item.getEventType()) {
                bindWaterAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//进水报警关闭
            else if (35 == item.getEventType()) {
                bindWaterEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//手动测试 36
            else if (36 == item.getEventType()) {
                // Types 36 and 37 share bindTestSuccess, which tests the event type again to
                // choose app wording with a user name or device wording without one.
                bindTestSuccess(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//自动测试 37
            else if (37 == item.getEventType()) {
                bindTestSuccess(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//测试失败
            else if (38 == item.getEventType()) {
                bindDeviceTestFailed(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//故障
            else if (39 == item.getEventType()) {
                bindWaterMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//APP 静音
            else if (40 == item.getEventType()) {
                bindWaterSilencedByApp(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备 静音
            else if (41 == item.getEventType()) {
                bindWaterSilencedByDevice(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备 基站离线
            else if (42 == item.getEventType()) {
                bindStationOffline(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备 基站在线
            else if (43 == item.getEventType()) {
                bindStationOnline(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//一氧化碳预警
            else if (44 == item.getEventType()) {
                bindCoBeforeAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//一氧化碳报警
            else if (45 == item.getEventType()) {
                bindCoAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//设备测试成功
            else if (46 == item.getEventType()) {
                bindWaterTestSuccess(item, statusLineView, statusIv, subtitleTv, titleTv);
            }//一氧化碳报警关闭 47
            else if (47 == item.getEventType()) {
                bindCoAlarmEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (48 == item.getEventType()) {
                bindDeviceMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (49 == item.getEventType()) {
                bindCoSilenced(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (50 == item.getEventType()) {
                bindCoSilencedByDevice(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (51 == item.getEventType()) {
                bindCoLifeEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (52 == item.getEventType()) {
                bindCoOffline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (53 == item.getEventType()) {
                bindCoOnline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (54 == item.getEventType()) {
                // Share-house events pass no item. The house name comes from the current house in
                // AccountDataStore, not from the history record.
                bindAddShareHouse(statusLineView, statusIv, subtitleTv, titleTv);
            } else if (55 == item.getEventType()) {
                bindDeleteShareHouse(statusLineView, statusIv, subtitleTv, titleTv);
            } else if (56 == item.getEventType()) {
                bindDriveAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (57 == item.getEventType()) {
                bindCoPeak(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (58 == item.getEventType()) {
                bindCoPeakReset(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (59 == item.getEventType()) {
                bindSbs50RfOffline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (60 == item.getEventType()) {
                bindSbs50RfOnline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (63 == item.getEventType()) {
                bindCoAppTestSuccess(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (64 == item.getEventType()) {
                bindCoAppTestFail(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (65 == item.getEventType()) {
                bindDriveSilencedByApp(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (66 == item.getEventType()) {
                bindDriveSilencedByDevice(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (67 == item.getEventType()) {
                bindListenerCoAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (68 == item.getEventType()) {
                bindListenerSmokeAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (69 == item.getEventType()) {
                bindListenerCancelAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (70 == item.getEventType()) {
                bindListenerNormal(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (71 == item.getEventType()) {
                bindListenerMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (72 == item.getEventType()) {
                bindListenerTestLow(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (73 == item.getEventType()) {
                bindListenerSignalSmoke(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (74 == item.getEventType()) {
                bindListenerSignalCo(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (75 == item.getEventType()) {
                bindWaterAlarmTimeout(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (76 == item.getEventType()) {
                bindMailAlarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (77 == item.getEventType()) {
                bindTempLow(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (78 == item.getEventType()) {
                bindTempHigh(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (79 == item.getEventType()) {
                bindHumidityLow(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (80 == item.getEventType()) {
                bindHumidityHigh(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (81 == item.getEventType()) {
                bindThermoSilence(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (82 == item.getEventType()) {
                bindTempRecovery(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (83 == item.getEventType()) {
                bindHumidityRecovery(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (85 == item.getEventType()) {
                bindSmokeDissipates(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (86 == item.getEventType()) {
                bindCoDissipates(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (87 == item.getEventType()) {
                bindSmokeMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (88 == item.getEventType()) {
                bindCoMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (89 == item.getEventType()) {
                bindStandbyStart(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (90 == item.getEventType()) {
                bindStandbyPause(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (91 == item.getEventType()) {
                bindStandbyEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (92 == item.getEventType()) {
                bindMotionDetected(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (93 == item.getEventType()) {
                bindLightOnApp(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (94 == item.getEventType()) {
                bindGroupLightOn(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (95 == item.getEventType()) {
                bindLightOnMotion(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (96 == item.getEventType()) {
                bindGroupLightOnMotion(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (97 == item.getEventType()) {
                bindScheduleStart(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (98 == item.getEventType()) {
                bindSchedulePause(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (99 == item.getEventType()) {
                bindScheduleEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (100 == item.getEventType()) {
                bindMotionDetectedOn(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (101 == item.getEventType()) {
                bindMotionDetectedOff(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (102 == item.getEventType()) {
                bindLightDetectionOn(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (103 == item.getEventType()) {
                bindLightDetectionOff(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (104 == item.getEventType()) {
                bindLightOff(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (105 == item.getEventType()) {
                bindGroupLightOff(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (106 == item.getEventType()) {
                bindRfOffline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (107 == item.getEventType()) {
                bindRfOnline(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (130 == item.getEventType()) {
                bindXh02Alarm(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (131 == item.getEventType()) {
                bindXh02AlarmEnd(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (132 == item.getEventType()) {
                bindLowBatteryReplace(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (135 == item.getEventType()) {
                bindListenerTestNormal(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (136 == item.getEventType()) {
                bindListenerTestMalfunction(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (137 == item.getEventType()) {
                bindBatteryReplaceReminder(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (133 == item.getEventType() || 134 == item.getEventType()) {
                bindLowBatteryCharge(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else if (140 == item.getEventType()) {
                bindDeviceFaultResolution(item, statusLineView, statusIv, subtitleTv, titleTv);
            } else {
                // Every remaining event type goes to bindOpened, which passes only the status
                // views to a_2.s and sets no title or subtitle text.
                bindOpened(statusLineView, statusIv, subtitleTv);
            }
        } else if (1 == holder.getItemViewType()) {
            // Title rows show item.getTitle() from the same list index, so headers are ordinary
            // entries in items.
            holder.setAdapter(this);
            TextView historyItemTitleTv = (TextView) holder.getView(R.id.item_title_tv);
            HistoryAdapterItem item = this.items.get(position);
            historyItemTitleTv.setText(item.getTitle());
        } else if (TYPE_LOAD_MORE == holder.getItemViewType()) {
            holder.setAdapter(this);
            // LoadMoreHelper gets the current loadMoreState, so the footer reflects each state
            // change after the notifyDataSetChanged sent by the load-more methods.
            LoadMoreHelper.onBindLoadMoreData(this.loadMoreState, holder, position);
        }
    }

    /**
     * Code 132 uses the warning pair with the low-power icon. The subtitle takes device name then
     * room name, the same string used by bindBatteryReplaceReminder and by the IPC branch of
     * bindLowBatteryCharge.
     */
    public final void bindLowBatteryReplace(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_power_low);
        titleTv.setText(context.getString(R.string.history_title_low_battery));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_low_battery_replace_device, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 101 uses the warning pair; its counterpart bindMotionDetectedOn uses green. The
     * subtitle takes only the device name.
     */
    public final void bindMotionDetectedOff(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_motion_detection_off);
        titleTv.setText(context.getString(R.string.history_title_motion_detected_off));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_motion_detected_off, item.getDeviceName()));
    }

    /**
     * Code 100 uses the green pair with the motion-on icon, and only the device name goes into the
     * subtitle.
     */
    public final void bindMotionDetectedOn(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_motion_detection_on);
        titleTv.setText(context.getString(R.string.history_title_motion_detected_on));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_motion_detected_on, item.getDeviceName()));
    }

    /**
     * Code 92 uses the warning pair, the same coloring as motion detection being switched off. The
     * subtitle takes the device name.
     */
    public final void bindMotionDetected(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_motion_detected);
        titleTv.setText(context.getString(R.string.history_title_motion_detected));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_motion_detected, item.getDeviceName()));
    }

    /**
     * Code 54 uses the green pair. The subtitle's house name is read from AccountDataStore at bind
     * time, so it follows the current house rather than the one stored with the event.
     */
    public final void bindAddShareHouse(View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_history_add_home_share);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_add_share_house));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_add_share_house, AccountDataStore.getInstance().getCurrentHouse().getHouseName()));
    }

    /**
     * Code 55 uses the warning pair and, like code 54, fills the subtitle with the current house
     * name from AccountDataStore.
     */
    public final void bindDeleteShareHouse(View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {

        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_history_delete_home_share);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_delete_share_house));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_delete_share_house, AccountDataStore.getInstance().getCurrentHouse().getHouseName()));
    }

    /**
     * Code 107 reuses the station-online title with the green pair; the subtitle takes the device
     * name only.
     */
    public final void bindRfOnline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_divice_online);
        titleTv.setText(context.getString(R.string.history_title_station_online));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_rf_online, item.getDeviceName()));
    }

    /**
     * Code 106 reuses the station-offline title with the red pair, and the subtitle takes only the
     * device name.
     */
    public final void bindRfOffline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_divice_offline);
        titleTv.setText(context.getString(R.string.history_title_station_offline));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_rf_offline, item.getDeviceName()));
    }

    /**
     * Code 105 shares title, icon and subtitle string with bindLightOff (104). The only difference
     * is that the group name replaces the device name as the argument.
     */
    public final void bindGroupLightOff(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {

        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_off);
        titleTv.setText(context.getString(R.string.history_title_light_off));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_off, item.getGroupName()));
    }

    /**
     * Code 104 uses the green pair with the lights-off icon, and the device name fills the
     * light-off subtitle.
     */
    public final void bindLightOff(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_off);
        titleTv.setText(context.getString(R.string.history_title_light_off));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_off, item.getDeviceName()));
    }

    /**
     * Code 102 uses the green pair and the light-sensor-on icon; device name only.
     */
    public final void bindLightDetectionOn(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_light_sensor_on);
        titleTv.setText(context.getString(R.string.history_title_light_detection_on));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_detection_on, item.getDeviceName()));
    }

    /**
     * Code 103 uses the warning pair, unlike code 102's green, with the light-sensor-off icon;
     * device name only.
     */
    public final void bindLightDetectionOff(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_light_sensor_off);
        titleTv.setText(context.getString(R.string.history_title_light_detection_off));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_detection_off, item.getDeviceName()));
    }

    /**
     * Code 98 uses the green pair with the lights-off icon, and the subtitle takes only the
     * schedule name.
     */
    public final void bindSchedulePause(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_off);
        titleTv.setText(context.getString(R.string.history_title_schedule_pause));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_schedule_pause, item.getScheduleName()));
    }

    /**
     * Code 99 has the same coloring and icon as a pause; the subtitle takes only the schedule
     * name.
     */
    public final void bindScheduleEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_off);
        titleTv.setText(context.getString(R.string.history_title_schedule_end));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_schedule_end, item.getScheduleName()));
    }

    /**
     * Code 97 has the schedule icon. The subtitle takes the schedule name first and the device
     * name second.
     */
    public final void bindScheduleStart(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_schedule);
        titleTv.setText(context.getString(R.string.history_title_schedule_start));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_schedule_start, item.getScheduleName(), item.getDeviceName()));
    }

    /**
     * Code 95: getAutoTime is turned into display text by LightGroupUtils.getAutoTimeText before
     * formatting. The arguments are device name then that time text.
     */
    public final void bindLightOnMotion(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_on);
        titleTv.setText(context.getString(R.string.history_title_light_on_motion));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_on_motion, item.getDeviceName(), LightGroupUtils.getAutoTimeText(item.getAutoTime())));
    }

    /**
     * Code 96 shares the motion title with code 95. The subtitle arguments are ordered group name,
     * auto time text, then device name.
     */
    public final void bindGroupLightOnMotion(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_on);
        titleTv.setText(context.getString(R.string.history_title_light_on_motion));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_group_light_on_motion, item.getGroupName(), LightGroupUtils.getAutoTimeText(item.getAutoTime()), item.getDeviceName()));
    }

    /**
     * Code 93: the subtitle arguments are ordered device name, auto time text from
     * LightGroupUtils, then user name.
     */
    public final void bindLightOnApp(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_on);
        titleTv.setText(context.getString(R.string.history_title_light_on_app));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_light_on_app, item.getDeviceName(), LightGroupUtils.getAutoTimeText(item.getAutoTime()), item.getUserName()));
    }

    /**
     * Code 94 shares the title with code 93 and orders its arguments group name, auto time text,
     * user name.
     */
    public final void bindGroupLightOn(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_lights_on);
        titleTv.setText(context.getString(R.string.history_title_light_on_app));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_group_light_on_app, item.getGroupName(), LightGroupUtils.getAutoTimeText(item.getAutoTime()), item.getUserName()));
    }

    /**
     * Code 44. a_2.A receives the title string id, an empty argument array, the title view and the
     * item. Its boolean result picks getBaseRoomName when true and getRoomName when false, the
     * same split other handlers make with DeviceTypes.isBaseStation. The CO ppm value is the third
     * argument.
     */
    public final void bindCoBeforeAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        if (a_2.A(R.string.history_title_co_before_alarm, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_before_alarm, item.getDeviceName(), item.getBaseRoomName(), item.getCoPpm()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_before_alarm, item.getDeviceName(), item.getRoomName(), item.getCoPpm()));
        }
    }

    /**
     * Code 91 uses the green pair with the end-standby icon; device name only.
     */
    public final void bindStandbyEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_end_standby);
        titleTv.setText(context.getString(R.string.history_title_standby_end));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_standby_end, item.getDeviceName()));
    }

    /**
     * Code 89 uses the green pair with the start-standby icon; device name only.
     */
    public final void bindStandbyStart(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_start_standby);
        titleTv.setText(context.getString(R.string.history_title_standby_start));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_standby_start, item.getDeviceName()));
    }

    /**
     * Code 90 reuses the end-standby icon from code 91 and differs only in title and subtitle
     * strings.
     */
    public final void bindStandbyPause(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_end_standby);
        titleTv.setText(context.getString(R.string.history_title_standby_pause));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_standby_pause, item.getDeviceName()));
    }

    /**
     * Code 131 orders its subtitle arguments room name then device name, the reverse of
     * bindXh02Alarm.
     */
    public final void bindXh02AlarmEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
        titleTv.setText(context.getString(R.string.history_title_xh02_alarm_end));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_xh02_alarm_end, item.getRoomName(), item.getDeviceName()));
    }

    /**
     * Code 130 uses the warning pair with the alarm icon. Its arguments are device name then room
     * name.
     */
    public final void bindXh02Alarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_alarm);
        titleTv.setText(context.getString(R.string.history_title_xh02_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_xh02_alarm, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 67 uses the warning pair. The title string is resolved through
     * ResourceUtils.formatByStringId with no arguments, and the subtitle takes device and room.
     */
    public final void bindListenerCoAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_co_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_co_alarm, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 68 mirrors code 67 with the smoke strings. Both use getRoomName without any
     * base-station check.
     */
    public final void bindListenerSmokeAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_smoke_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_smoke_alarm, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 69 uses the green pair with the cancel-alarm icon and takes device name then room name.
     */
    public final void bindListenerCancelAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_cancel_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_cancel_alarm, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 70 uses the green pair with the test icon. It shares its title with codes 71 and 72,
     * which differ only in the subtitle string.
     */
    public final void bindListenerNormal(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_test_normal));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_test_normal, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 71 uses the normal-test title and green pair, while the subtitle uses the malfunction
     * string with device and room.
     */
    public final void bindListenerMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_test_normal));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_test_malfunction, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 74 shares the signal title with code 73. It differs only in its CO subtitle string.
     */
    public final void bindListenerSignalCo(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_signal));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_signal_co, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 73 uses the smoke subtitle string; coloring and title are the same as code 74.
     */
    public final void bindListenerSignalSmoke(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_signal));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_signal_smoke, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 72 keeps the normal-test title and green coloring, with the low-result subtitle string.
     */
    public final void bindListenerTestLow(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_listener_test_normal));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_test_low, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 137 combines the app-test-success title with the battery-replacement subtitle used by
     * bindLowBatteryReplace.
     */
    public final void bindBatteryReplaceReminder(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(context.getString(R.string.history_co_app_test_success));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_low_battery_replace_device, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 135 uses the app-test-success title with the listener normal subtitle, taking device
     * and room.
     */
    public final void bindListenerTestNormal(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(context.getString(R.string.history_co_app_test_success));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_test_normal, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 136 uses the same title and coloring as code 135, with the malfunction subtitle string.
     */
    public final void bindListenerTestMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        titleTv.setText(context.getString(R.string.history_co_app_test_success));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_listener_test_malfunction, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Codes 133 and 134. IPC devices, per DeviceTypes.isDeviceIpc, get the replace wording with
     * device and room; all others get the charge wording with device name only. The subtitle text
     * is set before a_2.s, and the coloring does not depend on the branch.
     */
    public final void bindLowBatteryCharge(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        if (DeviceTypes.isDeviceIpc(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_low_battery_replace_device, item.getDeviceName(), item.getRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_low_battery_charge, item.getDeviceName()));

        }
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_power_low);
        titleTv.setText(context.getString(R.string.history_title_low_battery));
    }

    /**
     * Code 65 uses the red pair with the silenced icon. The subtitle takes the station name and
     * the user name.
     */
    public final void bindDriveSilencedByApp(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_sda_by_app_silenced));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_driveway_by_app_silenced, item.getStationName(), item.getUserName()));
    }

    /**
     * Code 66 shares the title with code 65. Its subtitle takes only the station name.
     */
    public final void bindDriveSilencedByDevice(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_sda_by_app_silenced));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_driveway_by_device_silenced, item.getStationName()));
    }

    /**
     * Code 56 uses the warning pair with the alarm icon; device name only.
     */
    public final void bindDriveAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_drive_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_drive_alarm, item.getDeviceName()));
    }

    /**
     * Code 76 has the same coloring and icon as code 56, with the mail strings and the device
     * name.
     */
    public final void bindMailAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_mail_alarm));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_mail_alarm, item.getDeviceName()));
    }

    /**
     * Code 77. The third subtitle argument is getTemperature as stored on the item; no unit
     * conversion or formatting happens here.
     */
    public final void bindTempLow(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_temp_low));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_temp_low, item.getDeviceName(), item.getRoomName(), item.getTemperature()));
    }

    /**
     * Code 78 follows code 77 with device, room and raw temperature, using the high-temperature
     * strings.
     */
    public final void bindTempHigh(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_temp_high));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_temp_high, item.getDeviceName(), item.getRoomName(), item.getTemperature()));
    }

    /**
     * Code 79 uses getHumidity unchanged as the third argument after device and room.
     */
    public final void bindHumidityLow(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_humidity_low));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_humidity_low, item.getDeviceName(), item.getRoomName(), item.getHumidity()));
    }

    /**
     * Code 80 mirrors code 79 with the high-humidity strings.
     */
    public final void bindHumidityHigh(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_humidity_high));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_humidity_high, item.getDeviceName(), item.getRoomName(), item.getHumidity()));
    }

    /**
     * Code 81 uses the red pair with the silenced icon, and the subtitle takes the device name
     * only.
     */
    public final void bindThermoSilence(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_thermohygrometer_alarm_silence));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_thermohygrometer_alarm_silence, item.getDeviceName()));
    }

    /**
     * Code 82 uses the green pair with the temperature-recovery icon. The arguments are device,
     * room and raw temperature.
     */
    public final void bindTempRecovery(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_temp_recovery);
        titleTv.setText(context.getString(R.string.history_title_temp_recovery));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_temp_recovery, item.getDeviceName(), item.getRoomName(), item.getTemperature()));
    }

    /**
     * Code 83 uses the green pair with the humidity-recovery icon; device, room and raw humidity.
     */
    public final void bindHumidityRecovery(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_humidity_recovery);
        titleTv.setText(context.getString(R.string.history_title_humidity_recovery));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_humidity_recovery, item.getDeviceName(), item.getRoomName(), item.getHumidity()));
    }

    /**
     * Code 87 uses the red pair with the fault icon and the shared malfunction title. The subtitle
     * takes device and room.
     */
    public final void bindSmokeMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_device_malfunction));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_smoke_malfunction, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 88 differs from code 87 only in the CO subtitle string.
     */
    public final void bindCoMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_device_malfunction));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_malfunction, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 86 uses the green pair with the cancel-alarm icon; device then room.
     */
    public final void bindCoDissipates(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_co_dissipates));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_dissipates, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 85 is like code 86 but reads its title with context.getString instead of
     * formatByStringId.
     */
    public final void bindSmokeDissipates(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
        titleTv.setText(context.getString(R.string.history_title_smoke_dissipates));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_smoke_dissipates, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 51 uses the red pair. The a_2.A result chooses base room or room as the second
     * argument.
     */
    public final void bindCoLifeEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        if (a_2.A(R.string.history_title_co_life_end, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_life_end, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_life_end, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 57 uses the warning pair and adds CO ppm as the third argument after the room chosen by
     * the a_2.A result.
     */
    public final void bindCoPeak(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        if (a_2.A(R.string.history_title_co_peak, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_peak, item.getDeviceName(), item.getBaseRoomName(), item.getCoPpm()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_peak, item.getDeviceName(), item.getRoomName(), item.getCoPpm()));
        }
    }

    /**
     * Code 58 uses the green pair with the alarm-end icon; device plus the room chosen by the
     * a_2.A result.
     */
    public final void bindCoPeakReset(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_end);
        if (a_2.A(R.string.history_title_co_peak_reset, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_peak_reset, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_peak_reset, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 60 uses the green pair; device then room from getRoomName.
     */
    public final void bindSbs50RfOnline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_end);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_sbs50_rf_online));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_sbs50_rf_online, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 59 uses the red pair with the CO offline icon; device then room.
     */
    public final void bindSbs50RfOffline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_co_offline);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_sbs50_rf_offline));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_sbs50_rf_offline, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 63: the subtitle takes device, the room picked by the a_2.A result, and the user name.
     */
    public final void bindCoAppTestSuccess(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        if (a_2.A(R.string.history_co_app_test_success, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_success, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_success, item.getDeviceName(), item.getRoomName(), item.getUserName()));
        }
    }

    /**
     * Code 64 uses the warning pair with the test-fail icon and the same three arguments as code
     * 63.
     */
    public final void bindCoAppTestFail(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm_test_fail);
        if (a_2.A(R.string.history_co_app_test_fail, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_fail, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_fail, item.getDeviceName(), item.getRoomName(), item.getUserName()));
        }
    }

    /**
     * Code 53 uses the green pair with the alarm-end icon; device plus the room chosen by the
     * a_2.A result.
     */
    public final void bindCoOnline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_end);
        if (a_2.A(R.string.history_title_co_online, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_online, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_online, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 52 uses the red pair with the CO offline icon; device plus chosen room.
     */
    public final void bindCoOffline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_co_offline);
        if (a_2.A(R.string.history_title_co_offline, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_offline, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_offline, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 49 uses the red pair. The subtitle takes device, chosen room and user name.
     */
    public final void bindCoSilenced(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        if (a_2.A(R.string.history_title_co_silenced, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_silenced, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_silenced, item.getDeviceName(), item.getRoomName(), item.getUserName()));
        }
    }

    /**
     * Code 50 shares the CO silenced title passed to a_2.A but uses the water device-silenced
     * subtitle string, with device and chosen room.
     */
    public final void bindCoSilencedByDevice(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        if (a_2.A(R.string.history_title_co_silenced, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_device_silenced, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_device_silenced, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 48 uses the red pair and the same subtitle string as the inline type-6 branch. Here the
     * room choice comes from the a_2.A result.
     */
    public final void bindDeviceMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        if (a_2.A(R.string.history_title_co_malfunction, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_malfunction, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_malfunction, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 47 uses the warning pair with the alarm-end icon; device plus chosen room.
     */
    public final void bindCoAlarmEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_alarm_end);
        if (a_2.A(R.string.history_title_co_alarm_end, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_alarm_end, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_alarm_end, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 45 uses the warning pair. The arguments are device, chosen room and CO ppm, the same as
     * code 44.
     */
    public final void bindCoAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        if (a_2.A(R.string.history_title_co_alarm, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_alarm, item.getDeviceName(), item.getBaseRoomName(), item.getCoPpm()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_alarm, item.getDeviceName(), item.getRoomName(), item.getCoPpm()));
        }
    }

    /**
     * Code 43 uses the green pair with the alarm-end icon; device plus the room picked by the
     * a_2.A result.
     */
    public final void bindStationOnline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_end);
        if (a_2.A(R.string.history_title_station_online, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_station_online, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_station_online, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 42 uses the red pair with the offline icon and the same argument pattern as code 43.
     */
    public final void bindStationOffline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_co_offline);
        if (a_2.A(R.string.history_title_station_offline, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_station_offline, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_station_offline, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 40 uses the red pair. The arguments are device, chosen room and user name.
     */
    public final void bindWaterSilencedByApp(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        if (a_2.A(R.string.history_title_water_by_app_silenced, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_app_silenced, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_app_silenced, item.getDeviceName(), item.getRoomName(), item.getUserName()));
        }
    }

    /**
     * Code 39 uses the red pair with the fault icon; device plus chosen room.
     */
    public final void bindWaterMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        if (a_2.A(R.string.history_title_water_malfunction, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_malfunction, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_malfunction, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 41 sets its title directly and chooses the room with DeviceTypes.isBaseStation instead
     * of a_2.A.
     */
    public final void bindWaterSilencedByDevice(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        titleTv.setText(context.getString(R.string.history_title_water_by_device_silenced));
        if (DeviceTypes.isBaseStation(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_device_silenced, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_by_device_silenced, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 38 uses the warning pair with the test-fail icon. The arguments are device, chosen room
     * and user name.
     */
    public final void bindDeviceTestFailed(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm_test_fail);
        if (a_2.A(R.string.history_title_device_test_failed, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_failed, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_failed, item.getDeviceName(), item.getRoomName(), item.getUserName()));
        }
    }

    /**
     * Code 75 uses the red pair with the timeout icon and always uses getRoomName.
     */
    public final void bindWaterAlarmTimeout(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_alarm_timeout);
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_water_alarm_timeout));
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_alarm_timeout, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 46 uses the device-test-success title and subtitle with device plus chosen room, the
     * same as the code 37 path of bindTestSuccess.
     */
    public final void bindWaterTestSuccess(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        if (a_2.A(R.string.history_title_by_device_test_success, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_success, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_success, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 35 uses the green pair with the alarm-end icon; device plus chosen room.
     */
    public final void bindWaterEnd(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_end);
        if (a_2.A(R.string.history_title_water_end, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_end, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_end, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Called for codes 36 and 37 and re-reads the event type. Code 36 gets app-test wording with
     * device, chosen room and user name; anything else gets device-test wording with device and
     * chosen room.
     */
    public final void bindTestSuccess(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
        if (36 == item.getEventType()) {
            if (a_2.A(R.string.history_title_by_app_test_success, new Object[0], titleTv, item)) {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_success, item.getDeviceName(), item.getBaseRoomName(), item.getUserName()));
            } else {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_co_app_test_success, item.getDeviceName(), item.getRoomName(), item.getUserName()));
            }
        } else {
            if (a_2.A(R.string.history_title_by_device_test_success, new Object[0], titleTv, item)) {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_success, item.getDeviceName(), item.getBaseRoomName()));
            } else {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_test_success, item.getDeviceName(), item.getRoomName()));
            }

        }
    }

    /**
     * Code 34 uses the warning pair with the alarm icon; device plus the room picked by the a_2.A
     * result.
     */
    public final void bindWaterAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm);
        if (a_2.A(R.string.history_title_water_alarm, new Object[0], titleTv, item)) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_alarm, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_water_alarm, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 16. Both safe mode and modify way pass through ModeType.convertModeType: getSafeMode
     * fills the first mode slot and getModifyWay the second, followed by the automation name. The
     * title uses station name and base room.
     */
    public final void bindAutoAnomaly(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_history_auto);
        String modeNameFrom = ModeType.convertModeType(item.getSafeMode());
        String modeNameTo = ModeType.convertModeType(item.getModifyWay());
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_auto_anomaly, modeNameFrom, modeNameTo, item.getAutoName()));
        titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_in, item.getStationName(), item.getBaseRoomName()));
    }

    /**
     * Code 140 sets the title before calling a_2.s; the subtitle takes device then room.
     */
    public final void bindDeviceFaultResolution(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        titleTv.setText(context.getString(R.string.history_title_device_fault_resolution));
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_start_standby);
        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_content_device_fault_resolution, item.getDeviceName(), item.getRoomName()));
    }

    /**
     * Code 7. A self-test flag of exactly "1" shows the failed result with warning coloring; any
     * other value, including null, shows the good result in green. Both branches choose the room
     * with DeviceTypes.isBaseStation.
     */
    public final void bindSelfTestResult(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        if (Intrinsics.areEqual("1", item.getSelfTest())) {
            titleTv.setText(this.context.getString(R.string.history_co_app_test_fail));
            a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_water_alarm_test_fail);
            if (DeviceTypes.isBaseStation(item.getDeviceType())) {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_tested_failed, item.getDeviceName(), item.getBaseRoomName()));
            } else {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_tested_failed, item.getDeviceName(), item.getRoomName()));
            }
        } else {
            titleTv.setText(this.context.getString(R.string.history_co_app_test_success));
            a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_water_alarm_test);
            if (DeviceTypes.isBaseStation(item.getDeviceType())) {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_tested_good, item.getDeviceName(), item.getBaseRoomName()));
            } else {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_tested_good, item.getDeviceName(), item.getRoomName()));
            }
        }
    }

    /**
     * Code 8 uses the red pair. The room comes from the base-station check, and the subtitle
     * string takes device then room.
     */
    public final void bindDeviceSilenced(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_silenced);
        titleTv.setText(this.context.getString(R.string.history_title_device_silenced));
        if (DeviceTypes.isBaseStation(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_silenced, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_silenced, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 9 uses the warning pair, unlike the red coloring of codes 42 and 106, and chooses the
     * room by base-station check.
     */
    public final void bindDeviceOffline(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_device_offline);
        titleTv.setText(this.context.getString(R.string.history_title_station_offline));
        if (DeviceTypes.isBaseStation(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_offline, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_device_offline, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 11 and the lock codes below put the device name in the title; the subtitle is a fixed
     * string with no arguments.
     */
    public final void bindIncorrectPasscodes(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_push_more_open_failure);
        titleTv.setText(item.getDeviceName());
        subtitleTv.setText(this.context.getString(R.string.history_c_incorrect_passcodes));
    }

    /**
     * Code 14: device name as title, fixed reminder subtitle, warning pair.
     */
    public final void bindChangePasscodeTip(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_push_remind_update_pwd);
        titleTv.setText(item.getDeviceName());
        subtitleTv.setText(this.context.getString(R.string.history_c_tip_change_passcode));
    }


    /**
     * Code 15. An open type of exactly "2" uses getModifyWay as the unlock source; otherwise the
     * title_smart_code string is used. Open "1" shows the unlocked text with that source and
     * warning coloring; anything else shows the fixed locked text in green.
     */
    public final void bindLockerState(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        titleTv.setText(item.getDeviceName());
        String name = Intrinsics.areEqual("2", item.getOpenType()) ? item.getModifyWay() : this.context.getString(R.string.title_smart_code);
        if (Intrinsics.areEqual("1", item.getIsOpen())) {
            a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_push_door_state_open);
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_locker_unlocked, name));
        } else {
            a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.icon_push_door_state_close);
            subtitleTv.setText(this.context.getString(R.string.history_c_locker_locked));
        }
    }

    /**
     * Code 12: device name as title and a fixed unlocked subtitle with the warning pair.
     */
    public final void bindDeviceUnlocked(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.icon_push_more_five_close);
        titleTv.setText(item.getDeviceName());
        subtitleTv.setText(this.context.getString(R.string.history_c_device_unlocked));
    }

    /**
     * Code 13 uses the red pair with the fault icon; device name title and a fixed subtitle.
     */
    public final void bindLockerMalfunction(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.color_D60311, subtitleTv, statusLineView, R.drawable.line_history_red, statusIv, R.drawable.icon_water_fault);
        titleTv.setText(item.getDeviceName());
        subtitleTv.setText(this.context.getString(R.string.history_c_locker_malfunction));
    }

    /**
     * Code 1. The title depends on whether the device is one of the smoke types; non-smoke devices
     * show station name and base room. The subtitle depends on alarm type. Values other than "0"
     * and "1", including null, set no subtitle text.
     */
    public final void bindSmokeAlarm(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        boolean isSmoke;
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_alarm);
        // Four DeviceTypes checks are combined. The result decides both the title and the
        // smoke-specific subtitle further down.
        isSmoke = DeviceTypes.isSmoke(item.getDeviceType()) || DeviceTypes.isSbs50Smoke(item.getDeviceType()) || DeviceTypes.isDeviceWifiSC07(item.getDeviceType()) || DeviceTypes.isSBS50XP02SMR(item.getDeviceType());

        if (isSmoke) {
            titleTv.setText(this.context.getString(R.string.history_title_smoke_alarm_triggered));
        } else {
            titleTv.setText(ResourceUtils.formatByStringId(R.string.history_title_in, item.getStationName(), item.getBaseRoomName()));
        }

        // Alarm type "0" always uses the delayed-sensor wording with only the device name,
        // whatever the device type.
        if (Intrinsics.areEqual("0", item.getAlarmType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_sensor_delay, item.getDeviceName()));// 传感器延迟（进入延迟）
        } else if (Intrinsics.areEqual("1", item.getAlarmType())) {
            // Under alarm type "1", remote controls come first, then the literal device type
            // "Platform", which names the user instead of a device.
            if (DeviceTypes.isRemoteControl(item.getDeviceType())) { // 遥控器
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_remote_control, item.getDeviceName()));// 智能遥控器
            } else if (Intrinsics.areEqual("Platform", item.getDeviceType())) {
                subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_remote_control, item.getUserName()));
            } else {
                if (isSmoke) {
                    if (DeviceTypes.isBaseStation(item.getDeviceType())) {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_smoker, item.getDeviceName(), item.getBaseRoomName()));
                    } else {
                        subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_smoker, item.getDeviceName(), item.getRoomName()));
                    }

                } else {
                    subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_alarm_triggered_by_sensor, item.getDeviceName())); // 传感器 已经触发
                }
            }
        }
    }

    public final void bindSmokeAlarmOff(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_cancel_alarm);
        titleTv.setText(this.context.getString(R.string.history_title_smoke_alarm_off));
        if (DeviceTypes.isBaseStation(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_smoke_alarm_off, item.getDeviceName(), item.getBaseRoomName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_smoke_alarm_off, item.getDeviceName(), item.getRoomName()));
        }
    }

    /**
     * Code 5. Drop, remote, light and mailbox devices get wording without a room; others get
     * device and room. The low-power flag "1" chooses warning coloring; any other value, null
     * included, chooses green with the normal-power icon. The title is the same either way.
     */
    public final void bindLowBattery(HistoryAdapterItem item, View statusLineView, ImageView statusIv, TextView subtitleTv, TextView titleTv) {
        if (DeviceTypes.isSmartDrop(item.getDeviceType()) || DeviceTypes.isRemoteControl(item.getDeviceType()) || DeviceTypes.isSbs50Light(item.getDeviceType()) || DeviceTypes.isSbs50Mailbox(item.getDeviceType())) {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_low_battery_2, item.getDeviceName()));
        } else {
            subtitleTv.setText(ResourceUtils.formatByStringId(R.string.history_c_low_battery, item.getDeviceName(), item.getRoomName()));
        }
        boolean isLowPower = Intrinsics.areEqual("1", item.getIsLowPower());
        if (isLowPower) {
            a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_power_low);
        } else {
            a_2.s(this.context, R.color.green_history_closed, subtitleTv, statusLineView, R.drawable.line_history_green, statusIv, R.drawable.history_power_normal);
        }
        titleTv.setText(this.context.getString(R.string.history_title_low_battery));
    }

    /**
     * Fallback for unknown event types. Only the status views are passed, with the warning color
     * and opened icon.
     */
    public final void bindOpened(View statusLineView, ImageView statusIv, TextView subtitleTv) {
        a_2.s(this.context, R.color.warning_history_closed, subtitleTv, statusLineView, R.drawable.line_history_warning, statusIv, R.drawable.history_opened);
    }

    /**
     * An empty or null list still reports one row, the empty placeholder. Otherwise the count is
     * the item count plus the footer count. Examples: 0 items give 1; 10 items with paging active
     * give 11; 10 items after loadMoreEnd give 10.
     */
    @Override
    public int getItemCount() {
        int itemsCount = (items != null) ? items.size() : 0;
        return itemsCount > 0 ? itemsCount + getLoadMoreViewCount() : 1;
    }

    /**
     * Changes only the flag, with no notification. Callers inside this class follow it with
     * notifyDataSetChanged so the footer count change is drawn.
     */
    public final void setLoadMoreEnable(boolean loadMoreEnable) {
        this.loadMoreEnabled = loadMoreEnable;
    }

    /**
     * The holder subclasses add no members to CustomViewHolder. onCreateViewHolder picks one per
     * view type, while binding reads holder.getItemViewType rather than the class.
     */
    public static final class TitleViewHolder extends CustomViewHolder {
        public TitleViewHolder(View view) {
            super(view);
        }
    }

    public static final class ContentViewHolder extends CustomViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }

    public static final class EmptyViewHolder extends CustomViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public static final class LoadMoreViewHolder extends CustomViewHolder {
        public LoadMoreViewHolder(View view) {
            super(view);
        }
    }


}
