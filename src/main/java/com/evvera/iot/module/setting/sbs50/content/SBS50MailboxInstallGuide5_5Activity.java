/*
 * Shows a fixed, scrollable installation guide. init builds an ordered list of GuideItem rows from
 * string and drawable resources and hands it to GuideInstallAdapter on a vertical
 * LinearLayoutManager. The generated view binding routes clicks on close_view and skip_ll to
 * onViewClicked. Close and back both finish the screen, and skip opens a confirmation dialog.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.GuideInstallAdapter;
import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.GuideItem;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.util.ArrayList;

import app.mvp.Presenter;

import app.util.CheckUtils;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide5_5Activity extends BaseActivity<Presenter> {
    public static final int defaultIndex = 0;
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    // Supplies the layout that BaseActivity inflates. The binding requires top_title_tv,
    // recyclerView, close_view and skip_ll to exist in it, and throws if any is missing.
    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide5_3;
    }

    @Override
    public final void init() {
        // init uses the bound views directly, so it depends on the view binding having run first.
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Rows are added in the order they are displayed. The integer-first entries use a
        // different GuideItem constructor from the caption-plus-image step rows, and the adapter
        // decides how each kind is drawn.
        ArrayList<GuideItem> guideData = new ArrayList<>();
        guideData.add(new GuideItem(1, getString(R.string.text_installation_method)));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_10), R.drawable.install_sma51_5_5mailbox_1));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_2), R.drawable.install_sma51_5_5mailbox_2));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_3), R.drawable.install_sma51_5_ripgum));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_4), R.drawable.install_sma51_5_5mailbox_4));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_5), R.drawable.install_sma51_5_5mailbox_5));
        guideData.add(new GuideItem(getString(R.string.text_email_installation_setup_6), R.drawable.install_sma51_5_5mailbox_6));
        guideData.add(new GuideItem(1, getString(R.string.text_note)));
        guideData.add(new GuideItem(4, getString(R.string.text_email_note_1), R.drawable.install_sma51_5_5mailbox_7));
        guideData.add(new GuideItem(3, getString(R.string.text_next)));
        // RecyclerView lays out nothing without a layout manager, so this must be set before rows
        // can appear.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<GuideItem, BaseViewHolder> guideInstallAdapter = new GuideInstallAdapter(guideData);
        mRecyclerView.setAdapter(guideInstallAdapter);
        guideInstallAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
    }

    // One handler serves both bound views. It goes on only when CheckUtils.isFastClick() returns
    // true, then dispatches on the clicked view's id.
    @OnClick({R.id.close_view, R.id.skip_ll})
    public void onViewClicked(View view) {
        if (!CheckUtils.isFastClick()) {
            return;
        }
        // Switching on library resource ids is what the NonConstantResourceId suppression on the
        // class covers.
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            // The dialog is built with back press and outside-touch cancel both disabled, so it
            // closes only through its own buttons.
            case R.id.skip_ll:
                // skip_ll
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(() -> {
                        })
                        .show();
                break;
        }
    }

    // Back skips the default handling and finishes directly, the same end result as close_view but
    // without the isFastClick check.
    @Override
    public void onBackPressed() {
        finish();
    }
}
