/*
 * Binds MainHouseFragment's fields to views in its inflated layout and routes the clicks from six
 * views to the fragment's onViewClicked, each through a debounced listener. The constructor
 * fetches every id as required, so a layout missing any of them throws IllegalStateException
 * during binding. unbind nulls the fragment's twelve view fields, then detaches the six listeners
 * through the references kept in this object. A second unbind throws, because the first one clears
 * target. Create the binding on the UI thread once the views exist.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xsense.security.R;

public class MainHouseFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, and unbind uses it to detect a repeated
     * call.
     */
    public MainHouseFragment target;

    /**
     * These hold only the views that received click listeners. Views used purely as fields, like
     * mEmptySwipeRefreshLayout, are not kept here because unbind never touches them.
     */
    public View tabDevicesView;
    public View tabRoomsView;
    public View securityServiceView;
    public View addDeviceImgView;
    public View addDeviceRlView;
    public View houseSelectView;

    @UiThread
    public MainHouseFragment_ViewBinding(final MainHouseFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.house_viewpager, "field 'mViewPager'", ViewPager.class);
        // Each view that is both a field and a click target is looked up once. The same instance
        // is then cast for the field, kept for unbinding and given its listener.
        view = Utils.findRequiredView(source, R.id.tab_devices_tv, "field 'mTabDevicesTv' and method 'onViewClicked'");
        target.mTabDevicesTv = Utils.castView(view, R.id.tab_devices_tv, "field 'mTabDevicesTv'", TextView.class);
        tabDevicesView = view;
        view.setOnClickListener(new HouseDevicesTabClickListener(target));
        view = Utils.findRequiredView(source, R.id.tab_rooms_tv, "field 'mTabRoomsTv' and method 'onViewClicked'");
        target.mTabRoomsTv = Utils.castView(view, R.id.tab_rooms_tv, "field 'mTabRoomsTv'", TextView.class);
        tabRoomsView = view;
        view.setOnClickListener(new HouseRoomsTabClickListener(target));
        target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_title_tv, "field 'mHouseNameTv'", TextView.class);
        target.mShareDesTv = Utils.findRequiredViewAsType(source, R.id.house_share_des_tv, "field 'mShareDesTv'", TextView.class);
        // castView throws IllegalStateException if the view under this id is not an ImageView. The
        // quoted description names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.security_service_main_img, "field 'mSecurityServiceMainImg' and method 'onViewClicked'");
        target.mSecurityServiceMainImg = Utils.castView(view, R.id.security_service_main_img, "field 'mSecurityServiceMainImg'", ImageView.class);
        securityServiceView = view;
        view.setOnClickListener(new HouseSecurityServiceClickListener(target));
        target.mEmptyDesTv = Utils.findRequiredViewAsType(source, R.id.empty_des_tv, "field 'mEmptyDesTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_device_img, "field 'mAddDeviceImg' and method 'onViewClicked'");
        target.mAddDeviceImg = Utils.castView(view, R.id.add_device_img, "field 'mAddDeviceImg'", ImageView.class);
        addDeviceImgView = view;
        view.setOnClickListener(new HouseAddDeviceClickListener(target));
        target.mHouseArrowTv = Utils.findRequiredViewAsType(source, R.id.house_title_arrow_iv, "field 'mHouseArrowTv'", ImageView.class);
        target.mDeviceContain = Utils.findRequiredViewAsType(source, R.id.house_content_ll, "field 'mDeviceContain'", LinearLayout.class);
        target.mEmptySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.empty_contain, "field 'mEmptySwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNetHint = Utils.findRequiredViewAsType(source, R.id.tvNetHint, "field 'tvNetHint'", TextView.class);
        // add_device_rl and house_select_rl are click targets only, with no fragment field. Their
        // listeners can be removed only through the references kept here.
        view = Utils.findRequiredView(source, R.id.add_device_rl, "method 'onViewClicked'");
        addDeviceRlView = view;
        view.setOnClickListener(new HouseAddDeviceRlClickListener(target));
        view = Utils.findRequiredView(source, R.id.house_select_rl, "method 'onViewClicked'");
        houseSelectView = view;
        // All six listeners forward to the one onViewClicked, so the fragment has to branch on the
        // view it is given.
        view.setOnClickListener(new HouseSelectClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before clearing anything else turns a repeated unbind into an
        // IllegalStateException rather than a silent second pass.
        MainHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabDevicesTv = null;
        target.mTabRoomsTv = null;
        target.mHouseNameTv = null;
        target.mShareDesTv = null;
        target.mSecurityServiceMainImg = null;
        target.mEmptyDesTv = null;
        target.mAddDeviceImg = null;
        target.mHouseArrowTv = null;
        target.mDeviceContain = null;
        target.mEmptySwipeRefreshLayout = null;
        target.tvNetHint = null;

        // The fragment fields are cleared first, then each listener is removed. Each listener
        // holds the fragment in a final field, so a view that stays alive would otherwise keep the
        // fragment reachable.
        tabDevicesView.setOnClickListener(null);
        tabDevicesView = null;
        tabRoomsView.setOnClickListener(null);
        tabRoomsView = null;
        securityServiceView.setOnClickListener(null);
        securityServiceView = null;
        addDeviceImgView.setOnClickListener(null);
        addDeviceImgView = null;
        addDeviceRlView.setOnClickListener(null);
        addDeviceRlView = null;
        houseSelectView.setOnClickListener(null);
        houseSelectView = null;
    }
}
