package com.fenrotra.android.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 逻辑service接口
 */

public interface LogicService {

    /**
     * 参数初始化
     *
     * @param bundle
     */
    void initParams(Bundle bundle);

    /**
     * ui初始化
     *
     * @param rootView 要初始化的界面
     */
    void initView(View rootView);

    /**
     * 业务初始化
     */
    void initBusiness(Context context);

    /**
     * 返回界面布局的id
     */
    int bindLayout();

    void doResume();

}
