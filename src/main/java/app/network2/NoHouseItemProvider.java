/*
 * Builds a placeholder HouseBean for an empty home list. It uses the fixed id "NoHouseId" and a
 * localized name telling an admin that no home was created, and anyone else that no home was
 * invited.
 */
package app.network2;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.HouseBean;
import com.xsense.security.R;

/**
 * 没有家庭列表项
 */
public final class NoHouseItemProvider {

    /**
     * The two branches differ only in the string resource used for the name. Each call returns a
     * newly constructed bean.
     */
    public static HouseBean getNoHouseItem(boolean isAdmin) {
        if (isAdmin) {
            HouseBean houseBean = new HouseBean();
            houseBean.setHouseId("NoHouseId");
            houseBean.setHouseName(WeApplication.getContext().getString(R.string.des_no_created_home));
            return houseBean;
        } else {
            HouseBean houseBean = new HouseBean();
            houseBean.setHouseId("NoHouseId");
            houseBean.setHouseName(WeApplication.getContext().getString(R.string.des_no_invited_home));
            return houseBean;
        }
    }

}
