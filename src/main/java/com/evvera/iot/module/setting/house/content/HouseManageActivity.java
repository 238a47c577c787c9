/*
 * Shows the houses the user created and the houses they joined in two lists, and lets them open a
 * created house's settings or start creating a new one. init builds the HouseRepository, loads the
 * created houses, and asks for the joined houses through HouseManageCallBack. The created list is
 * reloaded whenever a child screen returns a matching result. loadCreateHouses is the only place
 * here where the created list and its adapter are rebuilt, and the item click handler reads
 * createHouses and invitedHouses by position, so each list must stay in the order its adapter
 * shows.
 */
package com.evvera.iot.module.setting.house.content;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IHouseCallBack;
import com.evvera.iot.dialog.TipDialog;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.ui.adapter.HouseAdapter;
import app.mvp.Presenter;
import app.house.HouseRepository;
import app.house.ui.HouseManageCallBack;
import app.util.CheckUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.network2.NoHouseItemProvider;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋管理
 */


public class HouseManageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.create_house_lv)
    public ListView mCreateListView;
    @BindView(R.id.invited_house_lv)
    public ListView mInvitedListView;

    public List<HouseBean> createHouses;

    public List<HouseBean> invitedHouses;

    /**
     * Set in init; loadCreateHouses dereferences it, so it must not be called before init.
     */
    public HouseRepository houseModel;



    @Override
    public final void onIdle() {

    }

    @Override
    public final void init() {

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        mTopTitleTv.setText(getString(R.string.title_house_management));

        houseModel = new HouseRepository();
        loadCreateHouses();

        //查询我加入的房屋
        houseModel.queryHousesByInvited(new HouseManageCallBack(this));
    }


    @Override
    public Presenter setPresenter() {
        return null;
    }


    /**
     * Request 32 comes from opening house settings and 31 from opening house creation; any other
     * request or result code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 32:
                if (resultCode == 801) {

                    loadCreateHouses();
                } else if (resultCode == 91) {

                    // Result 91 also posts RefreshHouseEvent through EventBus, so subscribers
                    // elsewhere refresh their house lists and not just this screen.
                    loadCreateHouses();
                    //刷新房屋列表
                    EventBus.getDefault().post(new RefreshHouseEvent());
                }
                break;

            case 31:
                if (resultCode == Activity.RESULT_OK) {
                    //创建房屋
                    loadCreateHouses();

                }
                break;

            default:
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_house_manage;
    }

    @OnClick({R.id.close_view, R.id.create_house_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                onCloseClick();
                break;
            case R.id.create_house_tv:
                onCreateHouseClick();
                break;
            default:
                break;
        }
    }

    public void onCloseClick() {
        this.finish();

    }

    public void onCreateHouseClick() {

        // Creation is blocked at five or more created houses: with 5 houses the tip dialog shows,
        // with 4 the create screen opens. A list holding only the empty-result placeholder has
        // size 1, so it still allows creation.
        boolean isOrver = false;
        if (!CheckUtils.isEmpty(createHouses)) {

            if (createHouses.size() >= 5) {
                isOrver = true;
            }
        }
        if (isOrver) {

            new TipDialog(activity).setTipText(getString(R.string.tip_limit_home))
                    .setTipIconRes(R.drawable.tip_limit_exceeded).show();

        } else {
            //跳转到创建房屋页面
            Intent intent = new Intent(activity, HouseCreateActivity.class);
            startActivityForResult(intent, 31);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The listener is shared, so the parent view decides which backing list the position
        // indexes.
        if (parent == mCreateListView) {

            // Items whose house id equals "NoHouseId" are not opened.
            if (!"NoHouseId".equals(createHouses.get(position).getHouseId())) {

                //点击了创建的房屋列表中的房屋,跳转到房屋设置
                HouseBean houseBean = createHouses.get(position);

                Intent intent = new Intent(activity, HouseSettingsActivity.class);

                intent.putExtra("house_bean", houseBean);

                // Started for result with code 32, so onActivityResult can reload the created list
                // when settings return.
                startActivityForResult(intent, 32);
            }
        } else {

            if (!"NoHouseId".equals(invitedHouses.get(position).getHouseId())) {
                //点击了加入的房屋列表中的房屋

                HouseBean houseBean = invitedHouses.get(position);

            }

        }

    }

    /**
     * 加载创建的房屋
     */
    public final void loadCreateHouses() {

        // The query answers through the callback, so the list and adapter change only when a
        // result arrives; each success replaces createHouses and builds a new adapter.
        houseModel.queryHousesByCreate(new IHouseCallBack() {
            @Override
            public void onSuccess(List<HouseBean> houseBeans) {
                createHouses = houseBeans;
                //根据查询结果创建房屋适配器
                if (CheckUtils.isEmpty(createHouses)) {
                    // An empty result is replaced by a fresh list holding one placeholder item, so
                    // after any success createHouses is never empty and the list always shows a
                    // row.
                    createHouses = new ArrayList<>();
                    HouseBean bean = NoHouseItemProvider.getNoHouseItem(true);
                    createHouses.add(bean);
                }
                HouseAdapter createAdapter = new HouseAdapter(activity, createHouses);
                mCreateListView.setAdapter(createAdapter);
                //给列表设置点击监听
                mCreateListView.setOnItemClickListener(HouseManageActivity.this);
                //设置ListView的高度
                ResourceUtils.setListViewHeight(activity, 250, mCreateListView);
            }

            @Override
            public void onFailure(String message) {
                // On failure createHouses and the adapter keep their previous contents; only a
                // toast is shown.
                ToastUtils.showLongToast(WeApplication.getContext().getString(R.string.sever_connection_error));
            }
        });
    }
}
