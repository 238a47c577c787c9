/*
 * Edits a note for a service and hands it back to the caller under the extra "result" with result
 * code 5. init reads serviceId and an optional RemarksBean from the intent, fills the text field
 * when the bean has text, and wires the back and confirm listeners. The presenter reports a save
 * through createRemarksSuccess or an error message through createFailure, and both hide the
 * loading view. Leaving with back also returns the bean, so on both of these exits the caller
 * receives a non-null RemarksBean.
 */
package com.evvera.iot.module.setting.security.content;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.common.TitleBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.module.setting.security.bean.RemarksBean;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.security.listener.RemarksClickListener;

import security.service.RemarksPresenter;
import security.service.RemarksView;
import security.service.RemarksContract;

import app.security.binding.ActivityRemarksBinding;

import app.util.ToastUtils;

public class SecurityRemarksActivity extends BaseActivity<RemarksContract> implements RemarksView {
    public ActivityRemarksBinding binding;

    /**
     * Read from the "serviceId" extra in init; it is null if the caller did not supply it.
     */
    public String serviceId;
    /**
     * The note being edited; init replaces a missing or empty one with a fresh empty RemarksBean.
     */
    public RemarksBean remarksBean;

    /**
     * 创建备注信息接口返回
     */
    @Override
    public void createRemarksSuccess(NoBodyResult noBodyResult) {
        onHideLoading();
        ToastUtils.showShortToast(getResources().getString(R.string.tip_saved_successfully));
        // Kept non-null so the caller can read "result" without checking for null.
        if (remarksBean == null) {
            remarksBean = new RemarksBean("");
        }
        Intent intent = new Intent();
        intent.putExtra("result", remarksBean);
        // Result code 5 is also used by the back path, so the two exits look the same to the
        // caller apart from the bean's content.
        setResult(5, intent);
        finish();
    }

    @Override
    public void createFailure(String msg) {
        onHideLoading();
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBackPressed() {
        // Same guard and result as a successful save; setResult must run before
        // super.onBackPressed finishes the activity, or the result would not reach the caller.
        if (remarksBean == null) {
            remarksBean = new RemarksBean("");
        }
        Intent intent = new Intent();
        intent.putExtra("result", remarksBean);
        setResult(5, intent);
        super.onBackPressed();
    }

    @Override
    public RemarksContract setPresenter() {
        return new RemarksPresenter(this, this);
    }

    @Override
    public final void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_remarks);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        TitleBean title = new TitleBean(activity.getResources().getString(R.string.title_note_info_1));
        binding.setTitle(title);
        binding.titleLayout.backIcon.setOnClickListener(new RemarksClickListener(this, 0));
        serviceId = getIntent().getStringExtra("serviceId");
        remarksBean = (RemarksBean) getIntent().getSerializableExtra("remarksBean");

        // An empty remark is treated like none: the field stays blank and the incoming bean is
        // replaced with a new empty one.
        if (remarksBean != null && !TextUtils.isEmpty(remarksBean.remarks)) {
            binding.remarksEt.setText(remarksBean.remarks);
        } else {
            remarksBean = new RemarksBean("");
        }

        binding.sureTv.setOnClickListener(new RemarksClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_security_remarks;
    }
}
