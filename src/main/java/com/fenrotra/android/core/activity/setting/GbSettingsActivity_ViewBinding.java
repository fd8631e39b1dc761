/*
 * Binds fourteen form, list and button fields of the SIP settings activity to their views by id,
 * and unbind clears them. Every lookup goes through findRequiredViewAsType on the given root view,
 * so the layout must already hold each id with the expected view type.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class GbSettingsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    public GbSettingsActivity activity;

    public GbSettingsActivity_ViewBinding(GbSettingsActivity activity, View view) {
        // Stored first so that unbind can reach the activity and clear the same fields later.
        this.activity = activity;
        // The last argument names the field in the error raised when the view is missing or has
        // another type.
        activity.cbEnable = Utils.findRequiredViewAsType(view, R.id.cb_enable, "field 'cbEnable'", AppCompatCheckBox.class);
        activity.edSipPort = Utils.findRequiredViewAsType(view, R.id.ed_sip_port, "field 'edSipPort'", AppCompatEditText.class);
        activity.edSipServerId = Utils.findRequiredViewAsType(view, R.id.ed_sip_server_id, "field 'edSipServerId'", AppCompatEditText.class);
        activity.edSipServerDomain = Utils.findRequiredViewAsType(view, R.id.ed_sip_server_domain, "field 'edSipServerDomain'", AppCompatEditText.class);
        activity.edSipServerIp = Utils.findRequiredViewAsType(view, R.id.ed_sip_server_ip, "field 'edSipServerIp'", AppCompatEditText.class);
        activity.edSipServerPort = Utils.findRequiredViewAsType(view, R.id.ed_sip_server_port, "field 'edSipServerPort'", AppCompatEditText.class);
        // The field tvSipUser is matched to the id ed_sip_user, the same pairing as the activity's
        // @BindView, and the description string uses the field name.
        activity.tvSipUser = Utils.findRequiredViewAsType(view, R.id.ed_sip_user, "field 'tvSipUser'", AppCompatEditText.class);
        activity.edSipPasswd = Utils.findRequiredViewAsType(view, R.id.ed_sip_passwd, "field 'edSipPasswd'", AppCompatEditText.class);
        activity.edSipUserId = Utils.findRequiredViewAsType(view, R.id.ed_sip_user_id, "field 'edSipUserId'", AppCompatEditText.class);
        activity.edExpire = Utils.findRequiredViewAsType(view, R.id.ed_expire, "field 'edExpire'", AppCompatEditText.class);
        activity.edKeepAliveInterval = Utils.findRequiredViewAsType(view, R.id.ed_keep_alive_interval, "field 'edKeepAliveInterval'", AppCompatEditText.class);
        activity.edKeepAliveCheckTimes = Utils.findRequiredViewAsType(view, R.id.ed_keep_alive_check_times, "field 'edKeepAliveCheckTimes'", AppCompatEditText.class);
        // Only the view reference is set here; the activity's initView gives it a layout manager
        // and adapter.
        activity.rvVideoChannel = Utils.findRequiredViewAsType(view, R.id.rv_video_channel, "field 'rvVideoChannel'", RecyclerView.class);
        activity.btnSave = Utils.findRequiredViewAsType(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        GbSettingsActivity activity = this.activity;
        // Unbinding twice throws, because the first call sets the stored activity to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this point neither the binder nor the activity's fields refer to the views, so
        // activity code that runs later must not use these fields.
        this.activity = null;
        activity.cbEnable = null;
        activity.edSipPort = null;
        activity.edSipServerId = null;
        activity.edSipServerDomain = null;
        activity.edSipServerIp = null;
        activity.edSipServerPort = null;
        activity.tvSipUser = null;
        activity.edSipPasswd = null;
        activity.edSipUserId = null;
        activity.edExpire = null;
        activity.edKeepAliveInterval = null;
        activity.edKeepAliveCheckTimes = null;
        activity.rvVideoChannel = null;
        activity.btnSave = null;

    }
}
