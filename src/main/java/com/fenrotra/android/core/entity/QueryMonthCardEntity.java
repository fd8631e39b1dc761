package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the device method get_record_date_list for one month: the days that have
 * recordings on the memory card.
 */
public class QueryMonthCardEntity implements Serializable {

    public ResultBean result;

    public static class ResultBean implements Serializable {

        /** One entry per day of the month, day 1 first: 1 when that day has recordings, else 0. */
        public List<Integer> date_list;
    }
}
