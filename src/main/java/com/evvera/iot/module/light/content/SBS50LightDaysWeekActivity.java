/*
 * Lets the user pick days of the week for a light schedule and hands the picked list back to the
 * caller. init fills both the initial and the current selection from the "number_list" extra,
 * marks the matching rows and fills the list. LightDaysWeekListener instances tied to this
 * activity handle the row clicks and the save prompt. Saving returns the current list with result
 * code 99, while closing first checks for unsaved edits.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.DaysWeekLabelAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.DaysWeekLabelItem;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.sync.LightScheduleRepository;
import app.light.listener.LightDaysWeekListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：星期选择界面
 */
@SuppressLint("NonConstantResourceId")
public class SBS50LightDaysWeekActivity extends BaseActivity {
    // 标题栏 文本
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_tv1)
    public TextView mTopRightTv1;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public DaysWeekLabelAdapter adapter;

    /**
     * The same list is reused on every init call: it is cleared and refilled, then given to the
     * adapter.
     */
    public final ArrayList<DaysWeekLabelItem> daysWeekItems = new ArrayList<>();
    // 当前选择的数据
    public final ArrayList<String> selectedNumbers = new ArrayList<>();
    // 初始值
    public ArrayList<String> initialNumbers;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_days_week;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.text_days_week));
        mTopRightTv1.setVisibility(View.VISIBLE);
        mTopRightTv1.setText(getString(R.string.text_save));
        Intent intent = getIntent();
        if (intent != null) {
            // This may be null when the caller sent no list; selectedNumbers then starts empty and
            // no row is marked.
            initialNumbers = intent.getStringArrayListExtra("number_list");
            if (CheckUtils.isNotEmpty(initialNumbers)) selectedNumbers.addAll(initialNumbers);
        }
        daysWeekItems.clear();
        daysWeekItems.addAll(LightScheduleRepository.getDaysWeekLabelItem());
        // Rows are marked only when an initial list exists, and each row uses isSelectNumber to
        // decide whether its number is in that list.
        if (!CheckUtils.isEmpty(initialNumbers)) {
            for (DaysWeekLabelItem item : daysWeekItems) {
                item.setSelect(item.isSelectNumber(initialNumbers));
            }
        }
        // The layout manager and adapter are built only once; a repeated init just puts the new
        // list into the existing adapter.
        if (adapter == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            adapter = new DaysWeekLabelAdapter(daysWeekItems);
            adapter.setOnItemClickListener(new LightDaysWeekListener(this));
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setList(daysWeekItems);
        }
    }

    // 点击事件
    @OnClick({R.id.top_right_tv1, R.id.close_view})
    public void onViewClicked(View view) {
        // The click is handled only when CheckUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.close_view) {
            onCloseClick();
        } else if (viewId == R.id.top_right_tv1) {
            returnResult(selectedNumbers);
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    // 关闭事件
    public final void onCloseClick() {
        boolean isChange = false;
        // Edits are found by an order-sensitive comparison: sizes first, then each pair of entries
        // parsed to int. Example: initial ["1","3"] and current ["1","3"] finish at once, while
        // current ["3","1"] counts as a change and shows the save prompt.
        if (CheckUtils.isEmpty(initialNumbers)) {
            isChange = CheckUtils.isNotEmpty(selectedNumbers);
        } else if (initialNumbers.size() != selectedNumbers.size()) {
            isChange = true;
        } else {
            for (int i = 0; i < initialNumbers.size(); i++) {
                if (ResourceUtils.parseInt(initialNumbers.get(i)) != ResourceUtils.parseInt(selectedNumbers.get(i))) {
                    isChange = true;
                    break;
                }
            }
        }
        // 提示是否保存
        if (isChange) {
            // Each dialog button gets its own LightDaysWeekListener bound to this activity, and
            // neither the back key nor a touch outside can dismiss the prompt.
            new TipNoIconDialog2(activity).setLeftText(getString(R.string.sms_sensitivity_button_save)).setRightText(getString(R.string.text_save)).setTipText(getString(R.string.sms_sensitivity_text_save)).setBackPressed(false).setOnTouchOutCancel(false).setOnLeftClickListener(new LightDaysWeekListener(this)).setOnRightClickListener(new LightDaysWeekListener(this)).show();
        } else {
            finish();
        }
    }

    public final void returnResult(List<String> numbers) {
        Intent intent = new Intent();
        if (numbers != null) {
            // The caller reads this extra with getStringArrayListExtra, so the list passed in
            // should be an ArrayList of strings. A null list leaves the extra out.
            intent.putExtra("number_list", (Serializable) numbers);
        }
        setResult(99, intent);
        finish();
    }

}
