/*
 * A filter panel with five toggle tiles (pet, people, car, unread, marked) and a three-column grid
 * of every cached device, used to choose which devices to include. Each tile stores its on/off
 * state in the view's selected flag. The is*Checked getters read that flag directly, and
 * setAiTagGroup and setOtherGroup restore an earlier choice. Device taps go to
 * FilterItemClickListener, which edits selectedDevices in place, and getSelectedDevices returns
 * that same list. The view fields are assigned only in onCreateView, so the getters and setters
 * must not run before the view exists.
 */
package com.ai.addxsettings.ui.playback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovia.common.utils.DensityUtils;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.LocalDevice;
import com.ai.addxsettings.R;
import app.cache2.DeviceCache;
import app.decoration.EdgeSpacingDecoration;

import java.util.ArrayList;

public class FilterChooseFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public RelativeLayout petLayout;
    public RelativeLayout peopleLayout;
    public RelativeLayout carLayout;
    public RelativeLayout unreadLayout;
    public RelativeLayout markedLayout;

    public RecyclerView deviceList;
    /**
     * A snapshot of DeviceCache taken in onCreateView. Its positions match the adapter positions,
     * and FilterItemClickListener depends on that.
     */
    public ArrayList<LocalDevice> allDevices;
    /**
     * The devices the user has tapped. It starts empty every time the view is created, so earlier
     * picks are lost when the view is rebuilt.
     */
    public ArrayList<LocalDevice> selectedDevices;
    public FilterDeviceAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filter_choose, container, false);
        // Both lists are recreated here instead of at declaration, so each new view gets a fresh
        // copy of the cache and an empty selection.
        allDevices = new ArrayList<>();
        selectedDevices = new ArrayList<>();

        petLayout = rootView.findViewById(R.id.rl_pet);
        peopleLayout = rootView.findViewById(R.id.rl_people);
        carLayout = rootView.findViewById(R.id.rl_car);
        unreadLayout = rootView.findViewById(R.id.rl_unread);
        markedLayout = rootView.findViewById(R.id.rl_marked);
        // addAll copies what the cache holds right now. Devices added to the cache later do not
        // appear until the view is rebuilt.
        allDevices.addAll(DeviceCache.getInstance().getAll());
        LogUtils.e("allDevice", "" + allDevices.size());
        deviceList = rootView.findViewById(R.id.rv_filter_devices);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        //item间隔
        EdgeSpacingDecoration spacingDecoration = new EdgeSpacingDecoration(3, DensityUtils.sp2px(2.5f), false, false, false, false);
        deviceList.addItemDecoration(spacingDecoration);

        deviceList.setLayoutManager(layoutManager);
        adapter = new FilterDeviceAdapter(R.layout.item_filter_for_fragment, allDevices);
        deviceList.setAdapter(adapter);


        petLayout.setOnClickListener(this);
        carLayout.setOnClickListener(this);
        peopleLayout.setOnClickListener(this);
        markedLayout.setOnClickListener(this);
        unreadLayout.setOnClickListener(this);

        // The listener receives the fragment itself, so it can index allDevices and change
        // selectedDevices directly.
        adapter.setOnItemClickListener(new FilterItemClickListener(this));


        return rootView;
    }

    /**
     * There is no separate field for this state; the tile's selected flag is the only record, so
     * these getters always match what the tile shows.
     */
    public boolean isPetChecked() {
        return petLayout.isSelected();
    }

    public boolean isPeopleChecked() {
        return peopleLayout.isSelected();
    }

    public boolean isCarChecked() {
        return carLayout.isSelected();
    }

    public boolean isUnreadChecked() {
        return unreadLayout.isSelected();
    }

    public boolean isMarkedChecked() {
        return markedLayout.isSelected();
    }

    public void setCarChecked(boolean checked) {
        carLayout.setSelected(checked);
    }

    public void setPeopleChecked(boolean checked) {
        peopleLayout.setSelected(checked);
    }

    public void setPetChecked(boolean checked) {
        petLayout.setSelected(checked);

    }

    public void setUnreadChecked(boolean checked) {
        unreadLayout.setSelected(checked);
    }


    public void setMarkedChecked(boolean checked) {
        markedLayout.setSelected(checked);
    }

    /**
     * Restores all three AI-tag tiles at once. Call order does not matter because each setter
     * touches only its own view.
     */
    public void setAiTagGroup(boolean isCarChecked, boolean isPetChecked, boolean isPeopleChecked) {
        setCarChecked(isCarChecked);
        setPetChecked(isPetChecked);
        setPeopleChecked(isPeopleChecked);
    }

    public void setOtherGroup(boolean isUnreadChecked, boolean isMarkedChecked) {
        setUnreadChecked(isUnreadChecked);
        setMarkedChecked(isMarkedChecked);
    }

    /**
     * Returns the live list, not a copy, so later taps change the list the caller already holds.
     */
    public ArrayList<LocalDevice> getSelectedDevices() {
        return selectedDevices;
    }

    /**
     * Each tap flips only the tapped tile. The tiles are independent, so any combination can be
     * on, including none.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_pet) {
            setPetChecked(!petLayout.isSelected());
        } else if (v.getId() == R.id.rl_car) {
            setCarChecked(!carLayout.isSelected());
        } else if (v.getId() == R.id.rl_people) {
            setPeopleChecked(!peopleLayout.isSelected());
        } else if (v.getId() == R.id.rl_unread) {
            setUnreadChecked(!unreadLayout.isSelected());
        } else if (v.getId() == R.id.rl_marked) {
            setMarkedChecked(!markedLayout.isSelected());
        }
    }
}
