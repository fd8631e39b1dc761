/*
 * Click listener for the upgrade button. It asks the activity's presenter to confirm the OTA for
 * the activity's device with the held entity, then closes the dialog.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import com.fenrotra.android.core.entity.OTAConfirmEntity;
import com.fenrotra.android.core.utils.LogUtils;

import org.json.JSONException;

class FirmwareUpgradeActivity$3 implements View.OnClickListener {
    final FirmwareUpgradeActivity activity;
    final OTAConfirmEntity entity;

    FirmwareUpgradeActivity$3(FirmwareUpgradeActivity activity, OTAConfirmEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    //@ 点击升级
    @Override
    public void onClick(View v) {
        // A JSONException from the confirmation is only logged, and the dialog is dismissed either
        // way, so a failed request never leaves the prompt open.
        try {
            activity.presenter.otaConfime(activity.device, entity);
        } catch (JSONException e) {
            LogUtils.error("SettingDefendActivity", "otaConfime JSONException.");
        }
        activity.dismissDialog();
    }
}
