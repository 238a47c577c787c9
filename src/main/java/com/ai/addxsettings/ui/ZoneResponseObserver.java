/*
 * Observes view-model results for the zone screen and updates it, with mode naming the response
 * type that arrives: 0 add, 1 delete, 2 update, any other value the zone list fetch. Each value is
 * a Pair of load state and response. Every mode shows the loading dialog only while loading and
 * dismisses it on any other state. Add, delete and update share one handling that ends in
 * requestZones on success, and the list branch rebuilds the zone rows, the video overlay zones and
 * the toolbar add icon.
 */
package com.ai.addxsettings.ui;

import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ai.addx.model.ZoneBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ZoneAddResponse;
import com.ai.addx.model.response.ZoneDeleteResponse;
import com.ai.addx.model.response.ZoneGetResponse;
import com.ai.addx.model.response.ZoneUpdateResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.addxvideo.addxvideoplay.view.ZoneView;
import com.belvovia.common.utils.DrawableGradientUtils;
import app.cache2.ResourceHelper;
import app.util.ToastUtils;
import app.sharerequest.ZoneUtils;
import entity.ZoneListItem;

import java.util.ArrayList;

public final class ZoneResponseObserver implements Observer {
    private final int mode;

    private final ZoneActivity activity;

    public ZoneResponseObserver(ZoneActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        switch (mode) {
            case 0:
                ZoneActivity activity = this.activity;
                // Mode 0: the cast is unchecked, so this observer must only receive add results.
                @SuppressWarnings("unchecked") final Pair<RxViewModel.State, ZoneAddResponse> listener = (Pair<RxViewModel.State, ZoneAddResponse>) obj;
                {
                    final BaseResponse addressBookBean = listener.second;
                    final RxViewModel.State state = listener.first;
                    // Any state other than LOADING, including SUCCESS and both error states,
                    // closes the loading dialog.
                    if (state == RxViewModel.State.LOADING) {
                        activity.showLoadingDialog();
                    } else {
                        activity.dismissLoadingDialog();
                    }

                    if (state == RxViewModel.State.NET_ERROR) {
                        ToastUtils.showShort(R.string.network_activity_no_connectivity);
                    } else if (state == RxViewModel.State.ERROR) {
                        //-2002 设备无权限
                        if (addressBookBean.getResult() == -2002) {
                            // Result -2002 gets the device-access message built through
                            // ResourceHelper; every other error code gets one generic failure
                            // toast.
                            ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.device_no_access).configDevice());
                        } else {
                            ToastUtils.showShort(R.string.failed_to_delete_and_try);
                        }

                    } else if (state == RxViewModel.State.SUCCESS) {
                        // On success the zones are fetched again instead of being patched locally,
                        // and then full screen is left.
                        activity.requestZones();
                        activity.exitFullScreenIfNeeded();
                    }
                    return;
                }
            case 1:
                activity = this.activity;
                // Mode 1 handles delete results exactly as mode 0 handles add results.
                @SuppressWarnings("unchecked") final Pair<RxViewModel.State, ZoneDeleteResponse> dialog = (Pair<RxViewModel.State, ZoneDeleteResponse>) obj;
                {
                    final ZoneDeleteResponse zone = dialog.second;
                    final RxViewModel.State targetZone = dialog.first;
                    if (targetZone == RxViewModel.State.LOADING) {
                        activity.showLoadingDialog();
                    } else {
                        activity.dismissLoadingDialog();
                    }

                    if (targetZone == RxViewModel.State.NET_ERROR) {
                        ToastUtils.showShort(R.string.network_activity_no_connectivity);
                    } else if (targetZone == RxViewModel.State.ERROR) {
                        //-2002 设备无权限
                        if (zone.getResult() == -2002) {
                            ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.device_no_access).configDevice());
                        } else {
                            ToastUtils.showShort(R.string.failed_to_delete_and_try);
                        }

                    } else if (targetZone == RxViewModel.State.SUCCESS) {
                        activity.requestZones();
                        activity.exitFullScreenIfNeeded();
                    }
                    return;
                }
            case 2:
                activity = this.activity;
                // Mode 2 handles update results exactly as modes 0 and 1 do.
                @SuppressWarnings("unchecked") final Pair<RxViewModel.State, ZoneUpdateResponse> targetCount = (Pair<RxViewModel.State, ZoneUpdateResponse>) obj;
                {
                    final ZoneUpdateResponse zone = targetCount.second;
                    final RxViewModel.State targetZone = targetCount.first;
                    if (targetZone == RxViewModel.State.LOADING) {
                        activity.showLoadingDialog();
                    } else {
                        activity.dismissLoadingDialog();
                    }

                    if (targetZone == RxViewModel.State.NET_ERROR) {
                        ToastUtils.showShort(R.string.network_activity_no_connectivity);
                    } else if (targetZone == RxViewModel.State.ERROR) {
                        //-2002 设备无权限
                        if (zone.getResult() == -2002) {
                            ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.device_no_access).configDevice());
                        } else {
                            ToastUtils.showShort(R.string.failed_to_delete_and_try);
                        }

                    } else if (targetZone == RxViewModel.State.SUCCESS) {
                        activity.requestZones();
                        activity.exitFullScreenIfNeeded();
                    }
                    return;
                }
            default:
                activity = this.activity;
                // Default mode: the zone list fetch, which drives the whole list UI.
                @SuppressWarnings("unchecked") final Pair<RxViewModel.State, ZoneGetResponse> zone = (Pair<RxViewModel.State, ZoneGetResponse>) obj;
                {
                    final ZoneGetResponse zoneGetResponse = zone.second;
                    final RxViewModel.State targetZone = zone.first;
                    if (targetZone == RxViewModel.State.LOADING) {
                        activity.showLoadingDialog();
                    } else {
                        activity.dismissLoadingDialog();
                    }

                    if (targetZone == RxViewModel.State.NET_ERROR) {
                        ToastUtils.showShort(R.string.network_activity_no_connectivity);
                        // Both failure states show the failed page and set the toolbar to the icon
                        // from createTintedAddIcon, the same icon used once the zone limit is
                        // reached.
                        activity.failedPageLayout.setVisibility(View.VISIBLE);
                        activity.getMyToolBar().setRightDrawable(activity.createTintedAddIcon());

                    } else if (targetZone == RxViewModel.State.ERROR) {
                        // Error codes map as follows: -2001 shows error_2002, -2002 the
                        // device-access message, and anything else other_error_with_code.
                        activity.failedPageLayout.setVisibility(View.VISIBLE);
                        activity.getMyToolBar().setRightDrawable(activity.createTintedAddIcon());
                        //-2002 设备无权限
                        if (zoneGetResponse.getResult() == -2001) {
                            ToastUtils.showShort(R.string.error_2002);
                        } else if (zoneGetResponse.getResult() == -2002) {
                            ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.device_no_access).configDevice());
                        } else {
                            ToastUtils.showShort(R.string.other_error_with_code);
                        }
                    } else if (targetZone == RxViewModel.State.SUCCESS) {
                        // pendingItems is replaced, not merged; null data or a null list leaves it
                        // empty, and that ends in the placeholder row.
                        activity.pendingItems.clear();
                        if (zoneGetResponse.getData() != null && zoneGetResponse.getData().getList() != null) {
                            activity.pendingItems.addAll(zoneGetResponse.getData().getList());
                        }
                        // INVISIBLE hides the failed page but keeps its layout space.
                        activity.failedPageLayout.setVisibility(View.INVISIBLE);

                        // zoneItems is rebuilt from scratch on each load, so rows from an earlier
                        // load never remain.
                        activity.zoneItems.clear();


                        //Right Zones, bad zones
                        ArrayList<ZoneView.Zone> rightZones = new ArrayList<>();
                        ArrayList<ZoneView.Zone> badZones = new ArrayList<>();
                        for (ZoneBean pendingItem : activity.pendingItems) {
                            // for each zone init color
                            ZoneView.Zone parseZone = ZoneUtils.parseZone(pendingItem);
                            // Colour comes from the zone's position in pendingItems, found by
                            // indexOf before the good and bad split, so colours follow the server
                            // order.
                            ZoneUtils.setZoneColor(activity.getContext(), parseZone, activity.pendingItems.indexOf(pendingItem));
                            if (ZoneUtils.checkZoneIsBad(pendingItem)) {
                                badZones.add(parseZone);
                            } else {
                                rightZones.add(parseZone);
                            }
                        }

                        // Row types: 1 for each good zone, then one 2 header followed by a 3 for
                        // each bad zone, or a single 0 when there are no zones. Two good and one
                        // bad give 1, 1, 2, 3; an empty list gives 0.
                        if (!rightZones.isEmpty()) {
                            for (ZoneView.Zone item : rightZones) {
                                activity.zoneItems.add(new ZoneListItem(1, item));
                            }
                        }

                        if (!badZones.isEmpty()) {
                            // TYPE_BAD_HEAD
                            activity.zoneItems.add(new ZoneListItem(2, null));
                            for (ZoneView.Zone zone1 : badZones) {
                                activity.zoneItems.add(new
                                        ZoneListItem(3, zone1));
                            }

                        }
                        if (activity.zoneItems.isEmpty()) {
                            // TYPE_NONE
                            activity.zoneItems.add(new ZoneListItem(0, null));
                        }
                        activity.zoneAdapter.notifyDataSetChanged();

                        // The video overlay gets good zones first and bad ones after, the same
                        // order as the rows.
                        ArrayList<ZoneView.Zone> zones = new ArrayList<>();
                        zones.addAll(rightZones);
                        zones.addAll(badZones);
                        activity.videoView.setZones(zones);

                        // When countSelectableItems is 3 or more the toolbar gets
                        // createTintedAddIcon; below that, the add icon tinted with the theme
                        // colour.
                        if (activity.countSelectableItems() >= 3) {
                            // 无法再添加区域
                            activity.getMyToolBar().setRightDrawable(activity.createTintedAddIcon());

                        } else {
                            activity.getMyToolBar()
                                    .setRightDrawable(DrawableGradientUtils.tintDrawable(activity.getContext(), R.mipmap.add_device_no_bg, R.color.theme_color));

                        }
                    }
                    return;
                }
        }
    }
}
