package com.fenrotra.android.core.base.mvp.fragment;

import com.fenrotra.android.core.base.LogicService;

/**
 * 控制层
 */
public interface LogicServiceFragment extends LogicService {

    /**
     * 刷新数据
     */
    public void onRefreshData();
}
