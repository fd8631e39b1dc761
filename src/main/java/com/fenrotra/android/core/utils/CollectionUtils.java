/*
 * Null-safe checks for collections and maps, plus a filter that picks devices by nickname.
 */
package com.fenrotra.android.core.utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.ipcview.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when index is below size; a negative index on a non-empty collection also yields true.
     */
    public static boolean isContainIndex(Collection collection, int index) {
        return !isNullOrEmpty(collection) && collection.size() > index;
    }


    public static boolean verifyMapIsNullOrEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * An out-of-range index falls back to the first element: with 2 items, index 5 returns item 0.
     * A null or empty list gives "".
     */
    public static String getIndexItem(List<String> list, int index) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            return "";
        }
        if (list.size() <= index) {
            return list.get(0);
        }
        return list.get(index);
    }

    /**
     * Entries with an empty nickname are skipped. When typeName equals the localized all-devices
     * string, a copy of the whole list is returned at the first named entry, nameless entries
     * included. If no entry has a nickname, the result is empty even for that string.
     */
    public static List<DeviceInfoNewBean.DataBean> filerDevListByNickName(List<DeviceInfoNewBean.DataBean> dataBeans, String typeName) {
        List<DeviceInfoNewBean.DataBean> results = new ArrayList<>();
        if (isNullOrEmpty(dataBeans)) return results;
        for (DeviceInfoNewBean.DataBean dataBean : dataBeans) {
            if (StringUtil.isNullOrEmpty(dataBean.nickName)) {
                continue;
            }

            if (GlobalContextUtil.getTopActivity().getString(R.string.str_all_dev).equals(typeName)) {
                return new ArrayList<>(dataBeans);
            }

            if (dataBean.nickName.equals(typeName)) {
                results.add(dataBean);
            }
        }
        return results;
    }


}
