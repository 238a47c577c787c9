/*
 * Shows a fixed notice as a bottom-anchored, full-width, dimmed dialog-style screen with a warning
 * icon, a title, hint text and one OK button. init fills the bound views with fixed string
 * resources, onAttachedToWindow sizes and places the window, and a click on the button finishes
 * the activity, which then fades out.
 */
package com.evvera.iot.module.main.content;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.xsense.security.R;

import app.mvp.Presenter;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class CommonDialogActivity extends BaseActivity<Presenter> {

    @BindView(R.id.cancel_tv)
    public TextView mCancelTv;
    @BindView(R.id.tvHint)
    public TextView tvHint;
    @BindView(R.id.title)
    public TextView tvTitle;

    @BindView(R.id.iv_title)
    public ImageView mTitleIv;

    @Override
    public final int getLayoutId() {
        // The layout must contain cancel_tv, tvHint, title and iv_title, because the binding
        // treats each of them as required.
        return R.layout.dialog_smoke_notifice_hint;
    }

    @Override
    public void finish() {
        super.finish();
        // The fade-out is applied right after super.finish so the window leaves with this
        // animation instead of the default one; 0 means no enter animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final void init() {
        setLoadingBackPressed(false);
        mTitleIv.setImageResource(R.drawable.icon_warning);
        tvTitle.setText(getString(R.string.text_invite_smart_service));
        tvHint.setText(getString(R.string.text_invite_smart_service_introduction));
        mCancelTv.setText(getString(R.string.text_ok));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Touches outside the window do not close it, so the button is the only way out that this
        // class provides.
        setFinishOnTouchOutside(false);


        Window window = this.getWindow();
        window.setDimAmount(0.65f);
        //设置Dialog的位置
        window.setGravity(Gravity.BOTTOM);
        //设置Dialog的大小
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width comes from the default display metrics, so the window spans the full screen width
        // while its height wraps the content.
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
    }

    @OnClick({R.id.cancel_tv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel_tv) {
            finish();
        }
    }

}
