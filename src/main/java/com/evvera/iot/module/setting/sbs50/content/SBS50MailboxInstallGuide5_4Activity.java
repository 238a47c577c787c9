/*
 * Presents a further page of the mailbox install guide as a RecyclerView list of step rows
 * followed by note rows. init() fills a fixed list of GuideItem entries, binds it with a
 * GuideInstallAdapter, and on a bottom_ll child click starts SBS50Control2Activity without
 * finishing. close_view and the back key end the page with no result. skip_ll asks for
 * confirmation, and only its right button sets RESULT_OK and finishes. The fields are filled and
 * later nulled by the companion _ViewBinding class.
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
public class SBS50MailboxInstallGuide5_4Activity extends BaseActivity<Presenter> {
    public static final int ZERO_VALUE = 0;

    // Filled during binding, which throws if the layout has no view with this id.
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;


    @Override
    public final int getLayoutId() {
        // The same layout as the other guide pages; it must provide top_title_tv, recyclerView,
        // close_view and skip_ll.
        return R.layout.activity_mailbox_install_guide5_3;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // where given, the first argument is the item's view type
        List<GuideItem> mDatas = new ArrayList<>();
        // Heading row; the seven step rows that follow use the two-argument constructor's default
        // type.
        mDatas.add(new GuideItem(1, getString(R.string.text_installation_method)));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_8), R.drawable.install_sma51_5_4_mail_1));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_2), R.drawable.install_sma51_5_4_mail_2));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_3), R.drawable.install_sma51_5_ripgum));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_4), R.drawable.install_sma51_5_4_mail_4));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_5), R.drawable.install_sma51_5_4_mail_5));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_6), R.drawable.install_sma51_5_4_mail_6));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_9), R.drawable.install_sma51_5_4_wall_7));

        // Notes heading; the first and third notes pass type 4, and the second keeps the default.
        mDatas.add(new GuideItem(1, getString(R.string.text_note)));
        mDatas.add(new GuideItem(4, getString(R.string.text_email_note_1), R.drawable.install_sma51_5_4_mail_8));
        mDatas.add(new GuideItem(getString(R.string.text_email_note_2), R.drawable.install_sma51_5_4_mail_9));
        mDatas.add((new GuideItem(4, getString(R.string.text_email_note_3), R.drawable.install_sma51_5_4_mail_10)));
        // Last row, of type 3 with the next text, for 13 rows in all; the list is not changed
        // after it is handed over.
        mDatas.add(new GuideItem(3, getString(R.string.text_next)));

        // The layout manager is attached before the adapter, so the first layout pass is linear
        // and vertical.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        GuideInstallAdapter mAdapter = new GuideInstallAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // Only bottom_ll is handled; this page is not finished, so Back from the next screen comes
        // back here.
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
        // Ends without a result, so the caller receives RESULT_CANCELED.
        finish();
    }


    @OnClick({R.id.close_view, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Continues only when isFastClick() returns true, in addition to the debounce in the bound
        // listeners.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // Only the right button is wired, and setting RESULT_OK there is what separates a
                // confirmed skip from close or back.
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
