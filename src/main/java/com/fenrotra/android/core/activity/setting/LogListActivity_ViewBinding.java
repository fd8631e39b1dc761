/*
 * Points the activity's log list field at the RecyclerView with id rv_log_list, and unbind clears
 * it again. A second unbind throws, because the stored activity is already null by then.
 */
package com.fenrotra.android.core.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

public class LogListActivity_ViewBinding implements Unbinder {

    public LogListActivity activity;

    public LogListActivity_ViewBinding(LogListActivity activity, View view) {
        this.activity = activity;
        activity.rvLogList = Utils.findRequiredViewAsType(view, R.id.rv_log_list, "field 'rvLogList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LogListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.rvLogList = null;
    }
}
