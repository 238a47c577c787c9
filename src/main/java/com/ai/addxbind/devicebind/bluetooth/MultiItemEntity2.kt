/*
 * An entry of the bind screen's device list: its itemType picks the row layout in
 * BlueToothAdapter.
 */
package com.ai.addxbind.devicebind.bluetooth

import com.chad.library.adapter.base.entity.MultiItemEntity

interface MultiItemEntity2 : MultiItemEntity
