/*
 * Lets the user type a light schedule's name, then either saves it on an existing schedule or
 * carries it into the next creation step. init reads the schedule item, the edit flag and the
 * origin from the intent, and finishes at once if no item came. A NameTextWatcher is then
 * attached, and updateNextState keeps the clear icon and next button in step with the text. In
 * edit mode a renamed clone goes to the presenter, and onChangeNameSuccess returns it with result
 * code 91. In add mode the held item is renamed and passed on to the group screen or the time
 * screen.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import app.light.ScheduleNamePresenter;
import app.light.ScheduleNameContract;
import app.light.ScheduleNameView;
import app.light.listener.NameTextWatcher;

import app.util.CheckUtils;
import app.util.ToastUtils;

@SuppressLint("NonConstantResourceId")
public class SBS50LightScheduleNameActivity extends BaseActivity<ScheduleNameContract> implements ScheduleNameView {
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;

    @BindView(R.id.enter_name_et)
    public EditText mEnterNameEt;

    @BindView(R.id.clear_iv)
    public ImageView mClearIv;

    @BindView(R.id.clear_view)
    public View mClearView;

    @BindView(R.id.next_tv)
    public TextView mNextTv;


    public boolean booleanFlag; // false 添加,true修改
    public LightScheduleItem scheduleItem;
    /**
     * Only the value "from_group" changes where next leads; any other value, null included, goes
     * to the set-time screen.
     */
    public String fromType;
    public static final int defaultValue = 0;


    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);


        mTopTitleTv.setText(getString(R.string.text_custom_name));


        mEnterNameEt.setHint(getString(R.string.text_enter_schedule_name));
        if (getIntent() != null) {
            // A missing extra yields null here, and the check below then finishes the activity.
            scheduleItem = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
            booleanFlag = getIntent().getBooleanExtra("boolean_flag", false);
            fromType = getIntent().getStringExtra("from_type");
        }
        // Returning right after finish keeps the button state and the text listener from being set
        // up without an item.
        if (scheduleItem == null) {
            //错误 返回
            finish();
            return;
        }
        // Runs once before the watcher is attached, so the buttons match the field's contents
        // before any typing.
        updateNextState();
        mEnterNameEt.addTextChangedListener(new NameTextWatcher(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_schedule_name;
    }

    @Override
    public ScheduleNameContract setPresenter() {
        return new ScheduleNamePresenter(this);
    }

    @Override
    public View[] filterViewByViews() {
        return new View[]{mClearView};
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.enter_name_et};
    }

    @OnClick({R.id.close_view, R.id.next_tv, R.id.clear_view})
    public void onViewClicked(View view) {
        // Clicks go on only when CheckUtils.isFastClick() returns true; otherwise they are
        // dropped. This check is on top of the debouncing listeners.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.next_tv) {
            // An empty field makes next do nothing, which matches the disabled state that
            // updateNextState sets.
            if (CheckUtils.isEmpty(mEnterNameEt)) {
                return;
            }
            String name = a_2.g(mEnterNameEt);
            if (booleanFlag) {
                // Changes a clone rather than the held scheduleItem, so the held item keeps its
                // old name if the change fails.
                LightScheduleItem temp = scheduleItem.clone();
                temp.setSchedName(name);
                presenter.changeName(temp);
            } else {
                Intent intent;
                // In add mode the held item is changed in place before it is sent on.
                scheduleItem.setSchedName(name);
                if ("from_group".equals(fromType)) {
                    intent = new Intent(activity, SBS50GroupScheduleDeviceActivity.class);
                    // Copies every incoming extra for the group screen. The schedule_item key is
                    // then overwritten below with the renamed item.
                    intent.putExtras(getIntent().getExtras());
                } else {
                    // This path receives only the schedule item, not the other incoming extras.
                    intent = new Intent(activity, SBS50LightScheduleSetTimeActivity.class);
                }
                intent.putExtra("schedule_item", scheduleItem);
                startActivity(intent);
            }
        } else if (id == R.id.clear_view) {
            mEnterNameEt.setText("");

        }
    }

    /**
     * Hides the clear icon and disables next while the field is empty, and shows and enables them
     * otherwise.
     */
    public final void updateNextState() {
        if (CheckUtils.isEmpty(mEnterNameEt)) {
            mClearIv.setVisibility(View.GONE);
            mNextTv.setEnabled(false);
        } else {
            mClearIv.setVisibility(View.VISIBLE);
            mNextTv.setEnabled(true);
        }
    }

    @Override
    public void onChangeNameSuccess(LightScheduleItem schedule) {
        Intent intent = new Intent();
        intent.putExtra("schedule_item", schedule);
        // Result code 91 is the value that SBS50LightScheduleSelectNameActivity checks before it
        // passes the result on and closes itself.
        setResult(91, intent);
        finish();
    }

    @Override
    public void onChangeNameFailed(String tipMsg) {
        // The screen stays open, so the user can try the change again.
        ToastUtils.showShortToast(tipMsg);
    }


}
