/*
 * Shows one page of a mailbox install guide as a scrolling list and routes the taps made on it.
 * init() builds a fixed list of GuideItem rows, gives it to a GuideInstallAdapter on the
 * RecyclerView, and listens for child clicks, where bottom_ll opens SBS50Control2Activity on top
 * of this page. The close button and the back key just finish. The skip button first asks for
 * confirmation and only then finishes with RESULT_OK. init() reads views that the companion
 * _ViewBinding class assigns, so it relies on binding having run first.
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
public class SBS50MailboxInstallGuide5_2Activity extends BaseActivity<Presenter> {
    public static final int ZERO_VALUE = 0;

    // Set by the binding class and reset to null by its unbind(); binding throws if the layout
    // lacks this id.
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;


    @Override
    public final int getLayoutId() {
        // The same layout is used by the other guide pages, and it must contain top_title_tv,
        // recyclerView, close_view and skip_ll.
        return R.layout.activity_mailbox_install_guide5_3;
    }

    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // where given, the first argument is the item's view type
        List<GuideItem> mDatas = new ArrayList<>();
        // Heading row; rows built without a type argument take whatever type the two-argument
        // constructor assigns.
        mDatas.add(new GuideItem(1, getString(R.string.text_installation_method)));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_12), R.drawable.install_sma51_5_2post_1));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_13), R.drawable.install_sma51_5_ripgum));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_14), R.drawable.install_sma51_5_2post_3));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_15), R.drawable.install_sma51_5_2post_4));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_16), R.drawable.install_sma51_5_2post_5));
        mDatas.add(new GuideItem(getString(R.string.text_email_installation_setup_11), R.drawable.install_sma51_5_2post_6));

        // Second heading, which opens the notes section; the notes below mix type 4 rows with one
        // default-typed row.
        mDatas.add(new GuideItem(1, getString(R.string.text_note)));
        mDatas.add(new GuideItem(4, getString(R.string.text_email_note_1), R.drawable.install_sma51_5_2post_7));
        mDatas.add(new GuideItem(getString(R.string.text_email_note_2), R.drawable.install_sma51_5_2post_8));
        mDatas.add(new GuideItem(4, getString(R.string.text_email_note_3), R.drawable.install_sma51_5_2post_9));
        // Final row, built with type 3 and the next text; the list holds 12 rows and is not
        // changed afterwards.
        mDatas.add(new GuideItem(3, getString(R.string.text_next)));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        GuideInstallAdapter mAdapter = new GuideInstallAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        // Only bottom_ll is acted on, and clicks on other child ids fall through the switch. The
        // next activity starts without finish(), so Back returns here.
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
        // Finishes without setResult, so the caller gets RESULT_CANCELED, just as close_view does.
        finish();
    }


    @OnClick({R.id.close_view, R.id.skip_ll})
    public void onViewClicked(View view) {
        // Goes on only when isFastClick() returns true, which adds to the debounce already in the
        // binding's listeners.
        if (!CheckUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.skip_ll:
                // Only the right button gets a listener, and it is the one path that reports
                // RESULT_OK, so a caller can tell a confirmed skip from a close or back.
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
