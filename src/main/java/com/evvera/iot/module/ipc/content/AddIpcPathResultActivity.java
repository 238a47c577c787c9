/*
 * Result screen of the camera registration path. It reads the outcome flag, the failure message
 * and the serial from its Intent, which navigateToResult fills, and picks one of two layouts.
 * Success hides the close, back and loading views and offers a setup button. Failure shows them
 * with a retry button and the message. The next button gets the same flag and serial through
 * ActionClickListener, and the back key is swallowed.
 */
package com.evvera.iot.module.ipc.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvera.iot.base.BaseActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.mvp.Presenter;

import permission.ActionClickListener;

import app.activation.DialogClickListener;

@SuppressLint("NonConstantResourceId")
public class AddIpcPathResultActivity extends BaseActivity<Presenter> {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.close_view)
    public View mCloseView;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_back_iv)
    public ImageView mTopBackIv;
    @BindView(R.id.btn_next)
    public TextView mBtnNext;
    @BindView(R.id.connect_loading_iv)
    public ImageView mConnectLoadingIv;
    @BindView(R.id.add_result_iv)
    public ImageView mAddResultIv;
    @BindView(R.id.add_result_tv)
    public TextView mAddResultTv;
    @BindView(R.id.add_result_desc_tv)
    public TextView mAddResultDescTv;

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(AddIpcPathResultActivity.this, getResources().getColor(R.color.white));

        mTopTitleTv.setVisibility(View.GONE);

        // Is Success
        String ipcSn = getIntent().getStringExtra("ipc_sn");
        // Defaults to false, so a missing extra shows the failure layout rather than success.
        boolean result = getIntent().getBooleanExtra("ipc_add_result", false);
        if (result) {

            // In success mode only the next button stays, because close, back and loading are all
            // hidden below.
            mBtnNext.setText(getString(R.string.text_go_installation_setup));

            mCloseView.setVisibility(View.GONE);

            mTopBackIv.setVisibility(View.GONE);

            mConnectLoadingIv.setVisibility(View.GONE);

            mAddResultIv.setImageResource(R.drawable.wc_big_ok);
            mAddResultTv.setText(getString(R.string.des_device_added));
            mAddResultDescTv.setText(getString(R.string.text_guidance_notes));
        } else {
            // Read only on failure; if the extra is absent the description is set to null and
            // shows no text.
            String message = getIntent().getStringExtra("ipc_add_message");

            mBtnNext.setText(getString(R.string.text_retry));

            mCloseView.setVisibility(View.VISIBLE);
            mTopBackIv.setVisibility(View.VISIBLE);
            mConnectLoadingIv.setVisibility(View.VISIBLE);

            mAddResultIv.setImageResource(R.drawable.wc_big_no);
            mAddResultTv.setText(getString(R.string.des_device_not_added));
            mAddResultDescTv.setText(message);
        }

        // The listener receives the same result flag and serial the screen was built from, plus
        // the code 2, so one button serves both layouts.
        mBtnNext.setOnClickListener(new ActionClickListener(this, result, ipcSn, 2));

        // Attached in both branches, though on success the close view is hidden and cannot be
        // tapped.
        mCloseView.setOnClickListener(new DialogClickListener(this, 19));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_ipc_result;
    }

    /**
     * Left empty, so the back key does nothing and the user leaves through the next or close
     * views.
     */
    @Override
    public void onBackPressed() {

    }
}
