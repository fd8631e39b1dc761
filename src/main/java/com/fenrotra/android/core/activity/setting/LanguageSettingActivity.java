/*
 * Screen that lists the supported languages and lets the user pick one. The list comes from
 * SupportLanguageUtil and is shown in a vertical RecyclerView through LanguageSelectAdapter. A tap
 * saves the chosen language in UserInfoConfig, asks AppUtils to update the language, and then
 * restarts the app through ActivityUtils.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.LanguageSelectAdapter;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.language.SupportLanguageUtil;

public class LanguageSettingActivity extends BaseActivity {

    @BindView(R.id.tv_language_list)
    RecyclerView tvLanguageList;

    private LanguageSelectAdapter adapter;

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View rootView) {
        setTooBarTitle(getString(R.string.str_language_select));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        adapter = new LanguageSelectAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        tvLanguageList.setLayoutManager(linearLayoutManager);
        tvLanguageList.setAdapter(adapter);

        // The adapter hands back the chosen language as a string, and the handler below stores
        // that same string.
        adapter.setLanguageEntityList(SupportLanguageUtil.getLanguageList());
        adapter.setOnClickListener(new LanguageSelectAdapter.OnClickListener() {
            @Override
            public void onClick(String language) {
                // 设置APP 语言
                UserInfoConfig.setAppLanguage(language);
                AppUtils.updateIoTSmartLanguage();

                ActivityUtils.restartApp(LanguageSettingActivity.this);
            }
        });
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_language_select;
    }
}
