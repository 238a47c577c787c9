/*
 * The 5_1 step of the install guide: a scrolling list of text-and-image instructions followed by
 * notes. init sets the title and the status bar colour, builds a fixed list of GuideItem entries
 * and shows it with GuideInstallAdapter. Clicks on child views inside the rows go to a
 * CallbackDispatcher. Clicks on close and skip go to onViewClicked: close finishes the screen, and
 * skip asks for confirmation. Back finishes the screen without asking.
 */
package com.evvera.iot.module.setting.sbs50.content;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ActivityActionListener;

import app.device.sync.CallbackDispatcher;

import app.util.CheckUtils;

import app.mvp.Presenter;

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

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50MailboxInstallGuide5_1Activity extends BaseActivity<Presenter> {
    public static final int NO_POSITION = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;


    @Override
    public final void init() {
        mTopTitleTv.setText(getString(R.string.text_installation_setup));
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        // The list order is the order handed to the adapter. The first block holds the install
        // instructions and the second holds the notes, and each block starts with a heading entry.
        ArrayList<GuideItem> guideItemList = new ArrayList<>();
        // Entries built with a leading number use a different GuideItem constructor from the plain
        // text-and-image entries. The adapter may render them differently, so keep the number when
        // moving or adding entries.
        guideItemList.add(new GuideItem(1, getString(R.string.text_installation_method)));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_1), R.drawable.install_sma51_5_1post_1));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_13), R.drawable.install_sma51_5_ripgum));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_14), R.drawable.install_sma51_5_1post_3));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_15), R.drawable.install_sma51_5_1post_4));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_16), R.drawable.install_sma51_5_1post_5));
        guideItemList.add(new GuideItem(getString(R.string.text_email_installation_setup_7), R.drawable.install_sma51_5_1post_6));

        // Starts the notes block with the same kind of heading entry as the one at the top of the
        // list.
        guideItemList.add(new GuideItem(1, getString(R.string.text_note)));
        // The notes mix two constructors: the first and third carry a leading 4, and the middle
        // one is a plain text-and-image entry.
        guideItemList.add(new GuideItem(4, getString(R.string.text_email_note_1), R.drawable.install_sma51_5_1post_7));
        guideItemList.add(new GuideItem(getString(R.string.text_email_note_2), R.drawable.install_sma51_5_1post_8));
        guideItemList.add(new GuideItem(4, getString(R.string.text_email_note_3), R.drawable.install_sma51_5_1post_9));
        // The last entry holds only the text_next string and no image.
        guideItemList.add(new GuideItem(3, getString(R.string.text_next)));


        // A vertical linear layout shows the entries in list order, one per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<GuideItem, BaseViewHolder> mAdapter = new GuideInstallAdapter(guideItemList);
        mRecyclerView.setAdapter(mAdapter);


        // The dispatcher gets this activity, the same list that backs the adapter, and the value
        // 21. Clicks on child views inside the rows go to it, not to onViewClicked.
        mAdapter.setOnItemChildClickListener(new CallbackDispatcher(this, guideItemList, 21));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mailbox_install_guide5_3;
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.skip_ll, R.id.close_view})
    public void onViewClicked(View view) {
        // Returns at once when CheckUtils.isFastClick() is false, so close and skip both go
        // through the same filter.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.close_view:
                finish();
                break;

            case R.id.skip_ll:
                // Same confirmation as the step 4 screen, with back-press and outside-touch
                // cancelling turned off. Its right button goes to an ActivityActionListener built
                // with 7 instead of 6.
                new TipNoIconDialog2(activity)
                        .setRightText(getString(R.string.text_confirm))
                        .setTipText(getString(R.string.tip_discard_editing))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new ActivityActionListener(this, 7))
                        .show();
                break;

            default:
                break;
        }
    }

}
