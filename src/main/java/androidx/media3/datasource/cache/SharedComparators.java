/*
 * Shared comparators that capture nothing, one static instance per order, each chosen by the case
 * number c given at construction: m orders log files oldest first, so a cleanup that deletes from
 * the front keeps the newest; n orders houses by creation time; o orders rooms by their sort
 * number. All three are ascending, and a case paired with other element types throws
 * ClassCastException.
 */
package androidx.media3.datasource.cache;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;

import java.io.File;
import java.util.Comparator;

public final class SharedComparators implements Comparator<Object> {
    public static final SharedComparators m = new SharedComparators(0);
    public static final SharedComparators n = new SharedComparators(1);
    public static final SharedComparators o = new SharedComparators(2);

    public final int c;

    public SharedComparators(int c) {
        this.c = c;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (c) {
            case 0:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            case 1:
                return Double.compare(((HouseBean) a).getCreateTimeDouble(), ((HouseBean) b).getCreateTimeDouble());
            default:
                return Integer.compare(((RoomBean) a).getSort(), ((RoomBean) b).getSort());
        }
    }
}
