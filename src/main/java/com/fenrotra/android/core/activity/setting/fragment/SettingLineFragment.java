/*
 * Shows and edits one device's wired network settings. The two-argument constructor hands in the
 * device record and a network snapshot. initView fills the rows from that snapshot and locks or
 * unlocks the static-address fields depending on three things: the active interface, whether "eth"
 * is settable, and a persisted "net_check" flag. The row dialogs write edits straight into the
 * snapshot's eth object. The save button, or turning the switch on, sends that whole result
 * through the presenter's changeAddress. After changeSuccess the fragment waits half a second,
 * re-reads the device's network state, and getNetSuccess repaints the rows from the fresh result.
 */
package com.fenrotra.android.core.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPFragment;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.UserItemView;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.common.view.swithcbutton.SwitchButton;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;

import org.json.JSONException;

/**
 * 网络单独页面
 */
public class SettingLineFragment extends BaseMVPFragment<SettingNetPresenter, SettingNetView> implements SettingNetView {
    /**
     * Checked means automatic addressing: turning it on while eth is active sets bDHCP to true and
     * sends the settings, and turning it off unlocks the manual fields.
     */
    @BindView(R.id.sb_setting_getip)
    SwitchButton sb_setting_getip;
    @BindView(R.id.iv_setting_net_name)
    UserItemView iv_setting_net_name;
    /**
     * Container for the address rows; it is hidden whenever the active interface is "wifi".
     */
    @BindView(R.id.ll_setting_ip)
    LinearLayout ll_setting_ip;
    /**
     * Shown exactly when the address fields are locked, and hidden when they can be edited.
     */
    @BindView(R.id.iv_setting_net_uncheck)
    ImageView iv_setting_net_uncheck;
    @BindView(R.id.iv_setting_ip)
    UserItemView iv_setting_ip;
    @BindView(R.id.iv_setting_mask)
    UserItemView iv_setting_mask;
    @BindView(R.id.iv_setting_gateway)
    UserItemView iv_setting_gateway;
    @BindView(R.id.iv_setting_dns)
    UserItemView iv_setting_dns;
    @BindView(R.id.iv_setting_net_address)
    UserItemView iv_setting_net_address;
    /**
     * Visible only in manual mode, with eth settable and the switch off; a click sends the edited
     * eth values.
     */
    @BindView(R.id.btn_save_ip)
    XXFCompatButton btn_save_ip;
    /**
     * Supplies devNo for every presenter call in this class; only the two-argument constructor
     * sets it.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    /**
     * Snapshot that initView reads and the edit dialogs change in place. getNetSuccess paints from
     * its own argument and does not replace this field, so later edits and saves keep working on
     * this object.
     */
    private SettingGetNetEntity settingGetNetEntity;

    /**
     * Stores both references as given, so edits made here also change the caller's snapshot
     * object.
     */
    public SettingLineFragment(DeviceInfoNewBean.DataBean dataBean, SettingGetNetEntity  settingGetNetEntity){
        this.dataBean = dataBean;
        this.settingGetNetEntity = settingGetNetEntity;
    }

    /**
     * Leaves both fields null; the rest of the class reads the device and snapshot that the other
     * constructor supplies.
     */
    public SettingLineFragment() {
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void doLogOut() {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_net_line;
    }

    @Override
    public void initBusiness(Context context) {}


    private void showDialog() {
    }

    @Override
    public void changeError(String responseBody) {
        // Shows the presenter's failure text as a toast.
        showToast(responseBody);
    }

    @Override
    public void changeSuccess(SettingBaseEntity baseEntity) {
        // This loading indicator stays up until getNetSuccess or getNetFaile dismisses it after
        // the follow-up read below.
        showLoading("加载中");
        showToast("保存成功");
        // The Handler is created inside this UI-thread runnable, so its no-argument constructor
        // binds it to the main looper.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                // Re-reads the device's network state 500 ms after the save succeeds, so the rows
                // show what the device now reports.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //获取保存的IP地址状态
                        presenter.getDeviceNetMessage(dataBean.devNo);
                    }
                }, 500); //延时0.5S执行
            }
        });
    }

    @Override
    public void getNetFaile() {
        // Ends the loading started in changeSuccess; the rows keep their previous values.
        dismissLoading();
    }

    @Override
    public void getNetSuccess(SettingGetNetEntity settingGetNetBean) {
        // Row updates run through runOnUiThread so views are touched on the main thread, whichever
        // thread delivers the result.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                dismissLoading();
                // Only the exact values "eth", "4G" and "wifi" are handled; any other iface just
                // dismisses the loading and leaves the rows unchanged.
                if(settingGetNetBean.result.iface.equals("eth")){
                    iv_setting_net_name.setRightContent(settingGetNetBean.result.eth.name);
                    iv_setting_ip.setRightContent(settingGetNetBean.result.eth.addr);
                    iv_setting_mask.setRightContent(settingGetNetBean.result.eth.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result.eth.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result.eth.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result.eth.mac);

                }else if(settingGetNetBean.result.iface.equals("4G")){
                    iv_setting_net_name.setRightContent(settingGetNetBean.result._4G.name);
                    // For 4G the IP row is hidden, and the other rows are filled from the _4G
                    // object instead of eth.
                    iv_setting_ip.setVisibility(View.GONE);
                    iv_setting_mask.setRightContent(settingGetNetBean.result._4G.mask);
                    iv_setting_gateway.setRightContent(settingGetNetBean.result._4G.gateway);
                    iv_setting_dns.setRightContent(settingGetNetBean.result._4G.dns);
                    iv_setting_net_address.setRightContent(settingGetNetBean.result._4G.mac);

                }else if(settingGetNetBean.result.iface.equals("wifi")){
                    // For wifi the whole address block is hidden and no row text is updated.
                    ll_setting_ip.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity settingWifiListApBean) {
    }

    @Override
    public void getWifiListFailed(String error) {
    }

    @Override
    public void setWifiListSuccess() {
    }

    @Override
    public void setWifiListFailed(String error) {
    }

    /**
     * Runs the same content mapping as getNetSuccess but also decides editability. If "eth" is
     * settable, the stored flag chooses manual or automatic mode and the switch gets a listener.
     * Otherwise every field is locked and no listener is attached, so the switch can never send a
     * change.
     */
    @Override
    public void initView(View v) {
        //UI显示相关
        Log.i("YBLLLDATA4G","  settingGetNetBean.result.ifaceSettable  "+settingGetNetEntity.result.toString());
        // Editability depends on ifaceSettable containing "eth", not on which interface is
        // currently active.
        if(settingGetNetEntity.result.ifaceSettable.contains("eth")){
            //以太网可编辑
            boolean checkStatus = (Boolean) SharedPreferenceUtils.getInstance().getParam("net_check",false);
            // Restored before the listener is attached below, so bringing back the saved state
            // sends nothing to the device.
            sb_setting_getip.setChecked(checkStatus);
            if(settingGetNetEntity.result.iface.equals("wifi")){
                ll_setting_ip.setVisibility(View.GONE);
            }else {
                // Unchecked means manual addressing: the address rows are enabled and the save
                // button is shown.
                if(!checkStatus){
                    iv_setting_net_uncheck.setVisibility(View.GONE);
                    btn_save_ip.setVisibility(View.VISIBLE);
                    iv_setting_ip.setEnabled(true);
                    iv_setting_mask.setEnabled(true);
                    iv_setting_gateway.setEnabled(true);
                    iv_setting_dns.setEnabled(true);
                }else {
                    btn_save_ip.setVisibility(View.GONE);
                    iv_setting_ip.setEnabled(false);
                    iv_setting_mask.setEnabled(false);
                    iv_setting_gateway.setEnabled(false);
                    iv_setting_dns.setEnabled(false);
                    iv_setting_net_uncheck.setVisibility(View.VISIBLE);
                }
            }
            //开关点击事件
            sb_setting_getip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferenceUtils.getInstance().setParam("net_check",isChecked);
                    if(settingGetNetEntity.result.iface.equals("wifi")){
                        ll_setting_ip.setVisibility(View.GONE);
                    }else {
                        if(!isChecked){
                            iv_setting_net_uncheck.setVisibility(View.GONE);
                            iv_setting_ip.setEnabled(true);
                            iv_setting_mask.setEnabled(true);
                            iv_setting_gateway.setEnabled(true);
                            iv_setting_dns.setEnabled(true);
                            btn_save_ip.setEnabled(true);
                            btn_save_ip.setVisibility(View.VISIBLE);
                        }else {
                            iv_setting_ip.setEnabled(false);
                            iv_setting_mask.setEnabled(false);
                            iv_setting_gateway.setEnabled(false);
                            iv_setting_dns.setEnabled(false);
                            btn_save_ip.setEnabled(false);
                            btn_save_ip.setVisibility(View.GONE);
                            iv_setting_net_uncheck.setVisibility(View.VISIBLE);
                            // Only the eth interface sends on toggle; for 4G and wifi the switch
                            // is disabled further down anyway.
                            if(settingGetNetEntity.result.iface.equals("eth")){
                                try{
                                    // bDHCP is set on the shared snapshot before sending, so a
                                    // later manual save must flip it back; btn_save_ip does that.
                                    settingGetNetEntity.result.eth.bDHCP = true;
                                    presenter.changeAddress(dataBean.devNo,settingGetNetEntity.result);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
            //设置内容处理
            if(settingGetNetEntity.result.iface.equals("eth")){
                iv_setting_net_name.setRightContent(settingGetNetEntity.result.eth.name);
                iv_setting_ip.setRightContent(settingGetNetEntity.result.eth.addr);
                iv_setting_mask.setRightContent(settingGetNetEntity.result.eth.mask);
                iv_setting_gateway.setRightContent(settingGetNetEntity.result.eth.gateway);
                iv_setting_dns.setRightContent(settingGetNetEntity.result.eth.dns);
                iv_setting_net_address.setRightContent(settingGetNetEntity.result.eth.mac);
            }else if(settingGetNetEntity.result.iface.equals("4G")){
                iv_setting_net_name.setRightContent(settingGetNetEntity.result._4G.name);
                iv_setting_ip.setVisibility(View.GONE);
                iv_setting_mask.setRightContent(settingGetNetEntity.result._4G.mask);
                iv_setting_gateway.setRightContent(settingGetNetEntity.result._4G.gateway);
                iv_setting_dns.setRightContent(settingGetNetEntity.result._4G.dns);
                iv_setting_net_address.setRightContent(settingGetNetEntity.result._4G.mac);
                // With 4G there is no save button, and the switch is pinned on and greyed out.
                btn_save_ip.setVisibility(View.GONE);
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);

            }else if(settingGetNetEntity.result.iface.equals("wifi")){
                // With wifi the switch is pinned on and the address block is hidden.
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
                ll_setting_ip.setVisibility(View.GONE);
            }
        }else {
            //以太网不可编辑
            //设置内容处理
            if(settingGetNetEntity.result.iface.equals("eth")){
                iv_setting_net_name.setRightContent(settingGetNetEntity.result.eth.name);
                iv_setting_ip.setRightContent(settingGetNetEntity.result.eth.addr);
                iv_setting_mask.setRightContent(settingGetNetEntity.result.eth.mask);
                iv_setting_gateway.setRightContent(settingGetNetEntity.result.eth.gateway);
                iv_setting_dns.setRightContent(settingGetNetEntity.result.eth.dns);
                iv_setting_net_address.setRightContent(settingGetNetEntity.result.eth.mac);
            }else if(settingGetNetEntity.result.iface.equals("4G")){
                iv_setting_net_name.setRightContent(settingGetNetEntity.result._4G.name);
                iv_setting_ip.setVisibility(View.GONE);
                iv_setting_mask.setRightContent(settingGetNetEntity.result._4G.mask);
                iv_setting_gateway.setRightContent(settingGetNetEntity.result._4G.gateway);
                iv_setting_dns.setRightContent(settingGetNetEntity.result._4G.dns);
                iv_setting_net_address.setRightContent(settingGetNetEntity.result._4G.mac);
                btn_save_ip.setVisibility(View.GONE);
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
            }else if(settingGetNetEntity.result.iface.equals("wifi")){
                sb_setting_getip.setChecked(true);
                sb_setting_getip.setEnabled(false);
                ll_setting_ip.setVisibility(View.GONE);
            }
            // Whatever the interface, this branch ends fully locked: switch disabled and checked,
            // fields disabled, save hidden, lock marker shown.
            sb_setting_getip.setEnabled(false);
            iv_setting_ip.setEnabled(false);
            iv_setting_mask.setEnabled(false);
            iv_setting_gateway.setEnabled(false);
            iv_setting_dns.setEnabled(false);
            iv_setting_net_uncheck.setVisibility(View.VISIBLE);
            btn_save_ip.setVisibility(View.GONE);
            sb_setting_getip.setChecked(true);
        }
    }

    /**
     * Each of the four row clicks opens an edit dialog prefilled with the row's current text.
     * Confirming copies the typed text, unvalidated, into the matching eth field and the row. Only
     * btn_save_ip sends anything to the device.
     */
    @OnClick({R.id.iv_setting_ip, R.id.iv_setting_mask, R.id.iv_setting_gateway, R.id.iv_setting_dns, R.id.btn_save_ip})
    public void onViewClicked(View view) {
        // Blocks repeat taps on the same view for 500 ms before any dialog or request starts.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.iv_setting_ip:
                showDialog();
                // The confirm callback reads the dialog field when it runs, so it finds the
                // EditText of the dialog assigned here.
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(), iv_setting_ip.getTitleLift(), iv_setting_ip.getRightContext(), getString(R.string.str_cancel), getString(R.string.str_sure), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String content = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString();
                        settingGetNetEntity.result.eth.addr = content;
                        iv_setting_ip.setRightContent(content);
                        dialog.dismiss();
                    }
                });
                // setCanceledOnTouchOutside(true) also makes a Dialog cancelable again, so after
                // these two calls back or an outside tap can dismiss it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_mask:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(), iv_setting_mask.getTitleLift(), iv_setting_mask.getRightContext(), getString(R.string.str_cancel), getString(R.string.str_sure), null, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                String content = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString();
                                settingGetNetEntity.result.eth.mask = content;
                                iv_setting_mask.setRightContent(content);
                                dialog.dismiss();
                            }
                        });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_gateway:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(), iv_setting_gateway.getTitleLift(), iv_setting_gateway.getRightContext(), getString(R.string.str_cancel), getString(R.string.str_sure), null, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String content = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString();
                        settingGetNetEntity.result.eth.gateway = content;
                        iv_setting_gateway.setRightContent(content);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.iv_setting_dns:
                dialog = DialogWhiteUtil.createDialogEditNote(getContext(), iv_setting_dns.getTitleLift(), iv_setting_dns.getRightContext(), getString(R.string.str_cancel), getString(R.string.str_sure), null, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String content = ((EditText) dialog.findViewById(R.id.et_dialog_note)).getText().toString();
                        settingGetNetEntity.result.eth.dns = content;
                        iv_setting_dns.setRightContent(content);
                        dialog.dismiss();
                    }
                });
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            // Saves with manual addressing: bDHCP is set to false and the whole result, including
            // any dialog edits, goes to the device; the reply arrives in changeSuccess or
            // changeError.
            case R.id.btn_save_ip:
                //按照设置好的内容发送出去
                try{
                    settingGetNetEntity.result.eth.bDHCP = false;
                    presenter.changeAddress(dataBean.devNo,settingGetNetEntity.result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Makes the view unclickable and posts a re-enable 500 ms later. For example, taps at 0 ms and
     * 300 ms give one action, and a tap at 600 ms is handled again.
     */
    public void setConcurrenceClick(View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }
    /**
     * Returns the presenter already held if there is one, and otherwise a new one built with
     * mActivity.
     */
    @Override
    public SettingNetPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingNetPresenter(mActivity);
    }
}
