/*
 * Looks up every view the fragment needs in the inflated layout, stores each in the fragment's
 * fields, and attaches debouncing click listeners that route into onViewClicked. The five
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * target and every bound field, and a second call throws IllegalStateException. Between
 * construction and unbind, the fragment's bound view fields are non-null.
 */
package com.evvera.iot.module.main.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvera.iot.view.NoScrollViewPager;
import com.xsense.security.R;

public class MainModeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is cleared in unbind, and its null state is how a repeated
     * unbind is detected.
     */
    public MainModeFragment target;

    /**
     * These five references exist only so unbind can remove their click listeners.
     */
    public View tabDevicesView; //模式 tab
    public View tabRoomsView;//自动化 tab
    public View modeEditView;//修改模式
    public View addDeviceView; //添加设备
    public View houseSelectView;  //切换房屋


    /**
     * Must run on the UI thread; findRequiredView throws if an id is missing, and each description
     * string names the field or method for that error message.
     */
    @UiThread
    public MainModeFragment_ViewBinding(MainModeFragment target, View source) {
        this.target = target;

        View view;
        //模式 tab
        view = Utils.findRequiredView(source, R.id.tab_mode_tv, "field 'mTabDevicesTv' and method 'onViewClicked'");
        // One lookup feeds both the typed field and the click target, since this view is both
        // bound and clickable.
        target.mTabDevicesTv = Utils.castView(view, R.id.tab_mode_tv, "field 'mTabDevicesTv'", TextView.class);
        tabDevicesView = view;
        view.setOnClickListener(new MainModeFragment_ViewBinding$TabDevicesClickListener(target));

        //自动化 tab
        view = Utils.findRequiredView(source, R.id.tab_auto_tv, "field 'mTabRoomsTv' and method 'onViewClicked'");
        target.mTabRoomsTv = Utils.castView(view, R.id.tab_auto_tv, "field 'mTabRoomsTv'", TextView.class);
        tabRoomsView = view;
        view.setOnClickListener(new MainModeFragment_ViewBinding$TabRoomsClickListener(target));

        //自动化列表和情景模式二合一的 viewpager
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mode_viewpager, "field 'mViewPager'", NoScrollViewPager.class);

        //标题 房屋名称
        target.mHouseNameTv = Utils.findRequiredViewAsType(source, R.id.house_title_tv, "field 'mHouseNameTv'", TextView.class);

        //标题 共享的房屋文本
        target.mShareDesTv = Utils.findRequiredViewAsType(source, R.id.house_share_des_tv, "field 'mShareDesTv'", TextView.class);

        //标题 箭头
        target.mHouseArrowTv = Utils.findRequiredViewAsType(source, R.id.house_title_arrow_iv, "field 'mHouseArrowTv'", ImageView.class);

        target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);  //tab。 自动化和 情景模式

        //空页面
        target.mEmptyContain = Utils.findRequiredViewAsType(source, R.id.empty_contain, "field 'mEmptyContain'", LinearLayout.class);

        target.mode_des_contain_rl = Utils.findRequiredViewAsType(source, R.id.mode_des_contain_rl, "field 'mode_des_contain_rl'", LinearLayout.class);//模式相关的内容

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.mode_edit_ll, "field 'mModeEditContain' and method 'onViewClicked'");
        target.mModeEditContain = Utils.castView(view, R.id.mode_edit_ll, "field 'mModeEditContain'", LinearLayout.class);//修改模式
        modeEditView = view;
        view.setOnClickListener(new MainModeFragment_ViewBinding$ModeEditClickListener(target));

        target.mModeSettingsTv = Utils.findRequiredViewAsType(source, R.id.mode_settings_tv, "field 'mModeSettingsTv'", TextView.class);//模式设置列表按钮

        //添加设备
        view = Utils.findRequiredView(source, R.id.add_device_tv, "field 'mAddDeviceTv' and method 'onViewClicked'");
        target.mAddDeviceTv = Utils.castView(view, R.id.add_device_tv, "field 'mAddDeviceTv'", TextView.class);//添加设备
        addDeviceView = view;
        view.setOnClickListener(new MainModeFragment_ViewBinding$AddDeviceClickListener(target));


        //显示网络好差控件
        target.tvNetHint = Utils.findRequiredViewAsType(source, R.id.tvNetHint, "field 'tvNetHint'", TextView.class);

        //点击切换房屋
        view = Utils.findRequiredView(source, R.id.house_select_rl, "method 'onViewClicked'");
        // house_select_rl has no field on the fragment; it is only a click target, so only the
        // listener reference is kept.
        houseSelectView = view;
        view.setOnClickListener(new MainModeFragment_ViewBinding$HouseSelectClickListener(target));


    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local so the field can be nulled while the fragment's views are
        // still cleared.
        MainModeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the exception above.
        this.target = null;

        target.mTabDevicesTv = null;
        target.mTabRoomsTv = null;
        target.mViewPager = null;
        target.mHouseNameTv = null;
        target.mShareDesTv = null;
        target.mHouseArrowTv = null;
        target.llTab = null;
        target.mEmptyContain = null;
        target.mode_des_contain_rl = null;
        target.mRefreshLayout = null;
        target.mModeEditContain = null;
        target.mModeSettingsTv = null;
        target.mAddDeviceTv = null;
        target.tvNetHint = null;

        // Listeners are removed so the views no longer hold the fragment through them.
        tabDevicesView.setOnClickListener(null);
        tabDevicesView = null;
        tabRoomsView.setOnClickListener(null);
        tabRoomsView = null;
        modeEditView.setOnClickListener(null);
        modeEditView = null;
        addDeviceView.setOnClickListener(null);
        addDeviceView = null;
        houseSelectView.setOnClickListener(null);
        houseSelectView = null;
    }
}
