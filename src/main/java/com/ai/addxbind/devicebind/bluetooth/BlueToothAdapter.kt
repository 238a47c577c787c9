/*
 * Adapter for the list of devices found during binding. Both the Wi‑Fi and the BLE item types use
 * the same large layout. Filling each row's icon and model name is left to
 * BindFlowNavigator.setBindItemInfo.
 */
package com.ai.addxbind.devicebind.bluetooth

import app.bind.BindFlowNavigator
import com.ai.addxbase.adapter.base.BaseMultiItemQuickAdapter
import com.ai.addxbase.adapter.base.BaseViewHolder
import com.ai.addxbind.R

/**
 * 有线和无线设备添加的界面
 */
class BlueToothAdapter(data:MutableList<DeviceSearcher.ScanData>?=null) : BaseMultiItemQuickAdapter<DeviceSearcher.ScanData,BaseViewHolder>(data)  {
    /**
     * Each item type needs its own registration, even though both share one layout.
     */
    init {
        addItemType(DeviceSearcher.ScanData.TYPE_WIFI, R.layout.item_bluetooth_device_big)
        addItemType(DeviceSearcher.ScanData.TYPE_BLE, R.layout.item_bluetooth_device_big)
    }

    override fun convert(helper: BaseViewHolder, item: DeviceSearcher.ScanData) {
        //设备ICON 已经设备型号名称显示
        BindFlowNavigator.setBindItemInfo(mContext,helper.itemView,item)
    }
}
