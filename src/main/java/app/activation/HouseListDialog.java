/*
 * Top-anchored, dimmed dialog listing houses plus a trailing add-house entry. loadHouses rebuilds
 * houseList from copies each time a list is supplied. onViewCreated creates the adapter once,
 * afterwards only pushes the new list, and then resizes the list view to its content. Row actions
 * come back through HouseItemActionListener: a selection goes to the optional select listener, the
 * delete action opens the house settings screen, and both close the dialog.
 */
package app.activation;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.setting.house.content.HouseSettingsActivity;
import com.xsense.security.R;
import app.ui.adapter.HouseListAdapter;
import app.callback.HouseItemActionListener;
import app.util.CheckUtils;
import app.util.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class HouseListDialog extends BaseDialog<HouseListDialog>
        implements HouseItemActionListener {

    public ListView listView;
    public HouseListAdapter houseListAdapter;
    public ArrayList<HouseBean> houseList;
    public HouseItemSelectListener itemSelectListener;

    public HouseListDialog(Context context, List<HouseBean> houseList) {
        super(context);
        loadHouses(houseList);
        dimAmount(0.6f);
        // Offset and margin are passed to BaseDialog as plain numbers; their unit is decided
        // there.
        setOffY(96);
        setWidthMargin(16);
        setAnimations(R.style.AnimationHouseDialog);
    }

    public HouseListDialog setHouseList(List<HouseBean> houseList) {
        loadHouses(houseList);
        return this;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_house_list;
    }

    @Override
    public final void bindView(View view) {
        listView = view.findViewById(R.id.list_content);
    }

    @Override
    public final void onViewCreated() {
        // The first show builds the adapter with this dialog as its action listener; later shows
        // reuse it and only replace its data, which is how setHouseList reaches a list that
        // already exists.
        if (houseListAdapter == null) {
            houseListAdapter = new HouseListAdapter(context, houseList, this);
            listView.setAdapter(houseListAdapter);
        } else {
            houseListAdapter.setDatas(houseList);
        }
        // Recomputed after every data change so the list's height fits the current row count.
        ResourceUtils.setListViewHeight(context, listView);
    }

    @Override
    public void onItemDeleteClick(View view, int position) {
        Intent intent = new Intent(context, HouseSettingsActivity.class);
        // The position indexes houseList directly, with no bounds check, and the bean is sent as a
        // Serializable extra under house_bean.
        intent.putExtra("house_bean", (Serializable) houseList.get(position));
        context.startActivity(intent);
        dismiss();
    }

    @Override
    public void onItemClick(View view, int position) {
        // isOutOfBounds checks the position before get, so an out-of-range index skips the
        // callback; the dialog is dismissed either way.
        if (null != itemSelectListener && !CheckUtils.isOutOfBounds(houseList, position)) {
            itemSelectListener.onItemSelect(view, position, houseList.get(position));
        }
        dismiss();
    }

    // Copies the houses and appends the "add house" entry; an empty input leaves the list empty.
    public final void loadHouses(List<HouseBean> houses) {
        // A new list on each call, so the previous list, and any adapter still holding it, is left
        // unchanged.
        houseList = new ArrayList<>();

        // Null or empty input gives an empty list with no add-house entry.
        if (CheckUtils.isEmpty(houses)) {
            return;
        }

        for (HouseBean bean : houses) {
            houseList.add(bean.clone());
        }

        // Appended after every copied house; for example, 2 houses give 3 rows, with the add entry
        // at position 2.
        houseList.add(HouseBean.createAddHouseItem());
    }

    public HouseListDialog setOnItemSelectListener(HouseItemSelectListener selectListener) {
        this.itemSelectListener = selectListener;
        return this;
    }

    public interface HouseItemSelectListener {
        void onItemSelect(View view, int position, HouseBean bean);
    }
}
