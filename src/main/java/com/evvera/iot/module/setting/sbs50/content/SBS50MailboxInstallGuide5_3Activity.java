/*
 * Shows another page of the mailbox install guide, with its own step texts and images, as a
 * vertical list. init() fills a fixed GuideItem list, attaches it through a GuideInstallAdapter,
 * and handles child clicks, where bottom_ll launches SBS50Control2Activity while this page stays
 * on the back stack. close_view and back finish quietly. skip_ll shows a confirm dialog whose
 * right button finishes with RESULT_OK. The bound view fields come from the matching _ViewBinding
 * class and are null after it unbinds.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.adapter.GuideInstallAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.GuideItem;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.mvp.Presenter;

import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide5_3Activity extends BaseActivity<Presenter> {
    public static final int ZERO_VALUE = 0;

    // Assigned by the binding class; a layout without top_title_tv makes binding throw rather than
    // leave this null.
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;


    @Override
    public final int getLayoutId() {
        // The layout shared by the three guide pages; the binding requires all four of its ids.
        return R.layout.activity_mailbox_install_guide5_3;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // where given, the first argument is the item's view type
        List<GuideItem> mDatas = new ArrayList<>();
        // Heading for the installation steps; the seven rows after it carry no type argument and
        // use the constructor's default.
        mDatas.add(new GuideItem(1, getString(R.string.text_installation_method)));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_8), R.drawable.install_sma51_5_3_wall_1));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_2), R.drawable.install_sma51_5_3_wall_2));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_3), R.drawable.install_sma51_5_ripgum));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_4), R.drawable.install_sma51_5_3_wall_4));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_5), R.drawable.install_sma51_5_3_wall_5));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_6), R.drawable.install_sma51_5_3_wall_6));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_9), R.drawable.install_sma51_5_3_wall_7));

        // Heading for the notes; note rows 1 and 3 pass type 4, and note 2 uses the default.
        mDatas.add(new GuideItem(1, getString(R.string.text_note)));
        mDatas.add(new GuideItem(4, getString(R.string.text_email_note_1), R.drawable.install_sma51_5_3_wall_8));
        mDatas.add(new GuideItem(getString(R.string.text_email_note_2), R.drawable.install_sma51_5_3_wall_9));
        mDatas.add(new GuideItem(4, getString(R.string.text_email_note_4), R.drawable.install_sma51_5_3_wall_10));
        // Closing row of type 3 with the next text, giving 13 rows in all, which stay fixed after
        // setAdapter.
        mDatas.add(new GuideItem(3, getString(R.string.text_next)));

        // The layout manager is set before the adapter, so rows lay out vertically from the first
        // pass.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        GuideInstallAdapter mAdapter = new GuideInstallAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // Reacts to bottom_ll only; the new screen opens over this one because finish() is not
        // called.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.bottom_ll:
                    startActivity(new Intent(activity, SBS50Control2Activity.class));
                    break;

            }
        });

    }

    @Override
    public void onBackPressed() {
        // No result is set, so the caller sees RESULT_CANCELED.
        finish();
    }


    @OnClick({R.id.close_view, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Taps are ignored unless isFastClick() returns true, on top of the binding's own
        // debounce.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // The right button's listener is the only code here that sets RESULT_OK, so a
                // caller's result marks a confirmed skip and not a close or back.
                TipNoIconDialog2 tip = new TipNoIconDialog2(activity);
                tip.setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(() -> {
                            setResult(RESULT_OK);
                            finish();
                        })
                        .show();
                break;
        }
    }
}
