/*
 * Shows the features included in the user's security service plan. The "serviceType" extra picks
 * the plan name and fills two parallel lists, one of drawable ids and one of labels, which
 * ServiceContentAdapter renders as a vertical list. The branches differ only in the plan string
 * and in which feature entries are added. An unknown or missing type leaves the plan text
 * unchanged and both lists empty.
 */
package com.evvera.iot.module.setting.security.content;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.security.binding.SecuritySettingServiceBinding;
import app.security.listener.ClickDispatcher;
import app.ui.adapter.ServiceContentAdapter;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.ArrayList;

/**
 * setting-content入口
 */
public class SecuritySettingServiceContentActivity extends BaseActivity {

    // 默认数值：0
    public static final int DEFAULT_VALUE = 0;

    /**
     * Drawable resource ids, one per row; index i goes with label i in contentLabels.
     */
    public SecuritySettingServiceBinding binding;
    public ArrayList contentIcons = new ArrayList();  // 内容图标
    /**
     * Filled through a_2.u with one call per row, matching contentIcons one for one.
     */
    public ArrayList contentLabels = new ArrayList(); // 内容标签
    /**
     * Overwritten in init by getStringExtra, which can return null; the literal-first equals
     * checks below handle null by matching no branch.
     */
    public String serviceType = ""; // 服务类型

    @Override
    public final void init() {
        // 绑定布局资源文件，获取内部控件
        binding = (SecuritySettingServiceBinding) DataBindingUtil.setContentView(SecuritySettingServiceContentActivity.this, R.layout.activity_security_setting_service_content);
        //状态栏设置为白色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // 创建标题栏数据，初始化顶部标题栏部件
        TitleBean titleBean = new TitleBean(getResources().getString(R.string.text_service_content));
        // The layout's title bar reads its text from this TitleBean.
        binding.setTitle(titleBean);

        // 设置标题栏返回点击
        binding.topTitle.backIcon.setOnClickListener(new ClickDispatcher(this, 7));
        // 获取传递过来的服务类型
        serviceType = getIntent().getStringExtra("serviceType");
        // Cleared first so that running init again does not append a second copy of the rows.
        contentIcons.clear();//表示图示
        contentLabels.clear();//表示文字描述
        // "1" and "2" are both basic plans. For example, "2" fails the ternary's "1" test and
        // shows the yearly basic plan string.
        if ("1".equals(serviceType) || "2".equals(serviceType)) {
            //基本计划模式展示
            String plan = "1".equals(serviceType)
                    ? super.activity.getResources().getString(R.string.text_basic_plan_month)
                    : super.activity.getResources().getString(R.string.text_basic_plan_year);
            binding.modeTv.setText(plan);

            // The basic plan lists features 3 to 7, five rows, and there are five label calls
            // below to match.
            contentIcons.add(R.drawable.security_content_3);
            contentIcons.add(R.drawable.security_content_4);
            contentIcons.add(R.drawable.security_content_5);
            contentIcons.add(R.drawable.security_content_6);
            contentIcons.add(R.drawable.security_content_7);

            a_2.u(activity, R.string.text_protect_3, contentLabels);
            a_2.u(activity, R.string.text_protect_4, contentLabels);
            a_2.u(activity, R.string.text_protect_5, contentLabels);
            a_2.u(activity, R.string.text_protect_6, contentLabels);
            a_2.u(activity, R.string.text_protect_7, contentLabels);

        } else if ("3".equals(serviceType) || "4".equals(serviceType)) {
            //plus计划模式展示
            String plan = "3".equals(serviceType)
                    ? super.activity.getResources().getString(R.string.text_plus_plan_month)
                    : super.activity.getResources().getString(R.string.text_plus_plan_year);
            // Same pattern for the plus plan: "3" is monthly and "4" is yearly.
            binding.modeTv.setText(plan);

            // The plus plan shows all seven features, 1 to 7.
            contentIcons.add(R.drawable.security_content_1);
            contentIcons.add(R.drawable.security_content_2);
            contentIcons.add(R.drawable.security_content_3);
            contentIcons.add(R.drawable.security_content_4);
            contentIcons.add(R.drawable.security_content_5);
            contentIcons.add(R.drawable.security_content_6);
            contentIcons.add(R.drawable.security_content_7);

            a_2.u(activity, R.string.text_protect_1, contentLabels);
            a_2.u(activity, R.string.text_protect_2, contentLabels);
            a_2.u(activity, R.string.text_protect_3, contentLabels);
            a_2.u(activity, R.string.text_protect_4, contentLabels);
            a_2.u(activity, R.string.text_protect_5, contentLabels);
            a_2.u(activity, R.string.text_protect_6, contentLabels);
            a_2.u(activity, R.string.text_protect_7, contentLabels);

        } else if ("5".equals(serviceType)) {
            //免费计划模式展示
            String plan = super.activity.getResources().getString(R.string.text_plus_plan_free);
            // The free plan ("5") reuses the plus-plan resource family for its name.
            binding.modeTv.setText(plan);

            // The free plan has six rows: every feature except number 2, with the same gap in the
            // labels.
            contentIcons.add(R.drawable.security_content_1);
            contentIcons.add(R.drawable.security_content_3);
            contentIcons.add(R.drawable.security_content_4);
            contentIcons.add(R.drawable.security_content_5);
            contentIcons.add(R.drawable.security_content_6);
            contentIcons.add(R.drawable.security_content_7);

            a_2.u(activity, R.string.text_protect_1, contentLabels);
            a_2.u(activity, R.string.text_protect_3, contentLabels);
            a_2.u(activity, R.string.text_protect_4, contentLabels);
            a_2.u(activity, R.string.text_protect_5, contentLabels);
            a_2.u(activity, R.string.text_protect_6, contentLabels);
            a_2.u(activity, R.string.text_protect_7, contentLabels);

        }
        //绑定适配器
        ServiceContentAdapter sca = new ServiceContentAdapter(this, contentIcons, contentLabels);
        // Vertical and not reversed, so rows appear in the order they were added above.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(sca);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_setting_service_content;
    }
}
