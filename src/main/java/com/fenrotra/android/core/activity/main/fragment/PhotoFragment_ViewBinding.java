/*
 * Binds PhotoFragment's views for Butter Knife. The constructor looks up each required view in
 * source, casts it into the fragment's fields and sends clicks on five views to onViewClicked
 * through DebouncingOnClickListener. unbind undoes all of this once, clearing the fields and
 * removing the listeners.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;

/**
 * PhotoFragment的绑定
 */
public class PhotoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind sets it to null.
     */
    private PhotoFragment target;

    /**
     * These views are kept only so that unbind can remove their listeners.
     */
    private View viewTvGroupName;
    private View viewBtnEdit;
    private View viewIvDevState;
    private View viewBtnDelete;
    private View viewBtnShare;

    /**
     * 构造函数
     *
     * @param target 目标相册片段
     * @param source 源视图
     */
    @UiThread
    public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field in the message, when the id is missing or
        // the view has another type.
        target.fileBottom = Utils.findRequiredViewAsType(source, R.id.file_bottom, "field 'fileBottom'", RelativeLayout.class);
        target.fileLayout = Utils.findRequiredViewAsType(source, R.id.filelayout, "field 'fileLayout'", RelativeLayout.class);
        target.fileListView = Utils.findRequiredViewAsType(source, R.id.filelistview, "field 'fileListView'", ListView.class);
        target.noFileLayout = Utils.findRequiredViewAsType(source, R.id.nofilelayout, "field 'noFileLayout'", LinearLayout.class);
        target.noFileLayout_image = Utils.findRequiredViewAsType(source, R.id.nofilelayout_image, "field 'noFileLayout_image'", ImageView.class);
        target.noFileLayout_info = Utils.findRequiredViewAsType(source, R.id.nofilelayout_info, "field 'noFileLayout_info'", TextView.class);
        // The view is looked up and cast in separate steps because the same instance also receives
        // a listener.
        view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onViewClicked'");
        target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        viewTvGroupName = view;
        // The debouncing listener drops repeat clicks that arrive before its re-enable post runs,
        // adding to the 500 ms disable in setConcurrenceClick.
        viewTvGroupName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        viewBtnEdit = view;
        viewBtnEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dev_state, "field 'ivDevState' and method 'onViewClicked'");
        target.ivDevState = Utils.castView(view, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
        viewIvDevState = view;
        viewIvDevState.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete and share have no field in the fragment, so only their listeners are bound.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        viewBtnDelete = view;
        viewBtnDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        viewBtnShare = view;
        viewBtnShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoFragment target = this.target;
        // A second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a later call fails fast.
        this.target = null;

        // Drops the fragment's references to views that are no longer bound.
        target.fileBottom = null;
        target.fileLayout = null;
        target.fileListView = null;
        target.noFileLayout = null;
        target.noFileLayout_image = null;
        target.noFileLayout_info = null;
        target.tvGroupName = null;
        target.btnEdit = null;
        target.loadingView = null;
        target.ivDevState = null;

        // Each listener captures target, so removing it lets go of the fragment.
        viewTvGroupName.setOnClickListener(null);
        viewTvGroupName = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewIvDevState.setOnClickListener(null);
        viewIvDevState = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
    }
}
