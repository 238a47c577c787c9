/*
 * Wraps a RoomBean with one of four view-type constants, so a multi-type list adapter can call
 * getItemType to choose the row layout.
 */
package com.evvera.iot.bean.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evvera.iot.bean.result.RoomBean;

public class MultipleItem implements MultiItemEntity {

  public static final int TITLE_TYPE = 1;
  public static final int CONTENT_TYPE = 2;
  public static final int ADD_TYPE  = 3;
  public static final int CONTENT_TYPE_MAX = 4;

  /**
   * Any int is stored as given; nothing checks it against the constants above.
   */
  private int           itemType;
  private RoomBean      roomBean;

  public MultipleItem(int itemType, RoomBean roomBean) {
    this.itemType = itemType;

    this.roomBean = roomBean;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public RoomBean getRoomBean() {
    return roomBean;
  }

}
