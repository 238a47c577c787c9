/*
 * Shows four swipeable guide pages for the remote, each with an animated image. The user can leave
 * with back, with close, or with the confirm button that appears only on the last page. init
 * inflates the pages, collects each page's icon and loads every animation, and selecting a page
 * reloads its animation. guideViews, guideIcons and gifResIds share one index. Every exit goes
 * through finishGuide, which opens the main screen and posts an AddDeviceEvent when the from_add
 * flag was set.
 */
package com.evvera.iot.module.setting.device.content;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.event.AddDeviceEvent;
import com.evvera.iot.module.main.content.MainActivity;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.room.CreateRoomPresenter;
import app.ui.adapter.ViewPagerAdapter;
import app.light.listener.CallbackDispatcher;
import app.util.CheckUtils;
import app.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class RemoteGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public static final int START_PAGE = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.guide_confirm_tv)
    public TextView mConfirmTv;
    @BindView(R.id.guide_viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.guide_dot_select_iv)
    public ImageView mDotIv;
    @BindView(R.id.dot_contain_rl)
    public RelativeLayout mDotContainRl;

    public ArrayList<View> guideViews;
    public ArrayList<ImageView> guideIcons;

    /**
     * Read from the from_add extra in init, and false when the extra is absent. Only finishGuide
     * reads it.
     */
    public boolean fromAdd;

    /**
     * Indexed by page position, so its order must match the four layouts inflated in init.
     */
    public int[] gifResIds = new int[]{
            R.drawable.gif_remote_guide_disarm,
            R.drawable.gif_remote_guide_away,
            R.drawable.gif_remote_guide_home,
            R.drawable.gif_remote_guide_sos
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_guide;
    }

    @Override
    public CreateRoomPresenter setPresenter() {
        return null;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.item_quick_tips));
        // The confirm button starts hidden because the pager opens on page 0, not on the last
        // page.
        mConfirmTv.setVisibility(View.GONE);
        if (null != getIntent()) {
            fromAdd = getIntent().getBooleanExtra("from_add", false);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        guideViews = new ArrayList<>();
        guideViews.add(inflater.inflate(R.layout.layout_guide_remote_1, null));
        guideViews.add(inflater.inflate(R.layout.layout_guide_remote_2, null));
        guideViews.add(inflater.inflate(R.layout.layout_guide_remote_3, null));
        guideViews.add(inflater.inflate(R.layout.layout_guide_remote_4, null));
        guideIcons = new ArrayList<>();
        for (View view : guideViews) {
            // Every guide layout must contain guide_icon_iv, because the icon list is filled in
            // page order and loadGuideGif reads it by page index.
            ImageView iv = (ImageView) view.findViewById(R.id.guide_icon_iv);
            guideIcons.add(iv);
        }
        for (int i = 0; i < guideViews.size(); i++) {
            loadGuideGif(i);
        }
        // The adapter's confirm callback is a CallbackDispatcher built with this activity and 28.
        ViewPagerAdapter adapter = new ViewPagerAdapter(guideViews);
        adapter.setOnConfirmListener(new CallbackDispatcher(this, 28));
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(this);
        mDotContainRl.setVisibility(View.GONE);
        mViewPager.setCurrentItem(START_PAGE);

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        loadGuideGif(i);
        // Index 3 is the last of the four pages, so the confirm button is shown only there. Moving
        // back to any other page hides it again.
        if (i == 3) {
            mConfirmTv.setVisibility(View.VISIBLE);
            mDotContainRl.setVisibility(View.GONE);
        } else {
            mDotContainRl.setVisibility(View.VISIBLE);
            mConfirmTv.setVisibility(View.GONE);
        }
        mDotContainRl.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Back goes through finishGuide, so it follows the same from_add path as the close and confirm
     * buttons.
     */
    @Override
    public void onBackPressed() {
        finishGuide();
    }

    @OnClick({R.id.close_view, R.id.guide_confirm_tv})
    public void onViewClicked(View view) {
        // Both buttons share the fast-click check, so a click it rejects neither closes nor
        // confirms.
        if (!CheckUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.close_view:
                finishGuide();
                break;
            case R.id.guide_confirm_tv:
                finishGuide();
                break;
        }
    }

    /**
     * position must be below four, the length of gifResIds and guideIcons. remote_guide_hold is
     * passed to the loader as the placeholder.
     */
    public void loadGuideGif(int position) {
        if (null != guideIcons && null != gifResIds) {
            ImageLoader.loadGif(activity, gifResIds[position], R.drawable.remote_guide_hold, guideIcons.get(position));
        }
    }


    public void finishGuide() {
        // When the guide was opened from the add flow, the main screen is started and the add
        // event is posted before this screen finishes.
        if (fromAdd) {
            startActivity(new Intent(activity, MainActivity.class));
            EventBus.getDefault().post(new AddDeviceEvent());
            finish();
        } else {
            finish();
        }
    }

}
