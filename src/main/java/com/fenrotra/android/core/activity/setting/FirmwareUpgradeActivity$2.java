/*
 * Click listener that keeps a reference to its activity and dismisses that activity's dialog on
 * every click.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

class FirmwareUpgradeActivity$2 implements View.OnClickListener {
    final  FirmwareUpgradeActivity activity;

    FirmwareUpgradeActivity$2(FirmwareUpgradeActivity activity) {
        this.activity = activity;

    }
    //@ 点击取消
    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
