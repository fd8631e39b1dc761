/*
 * Wires VideoFragment's layout views to its fields and click handler. The constructor finds each
 * required view in source by id, casts it and assigns it to the target, and gives five of the
 * views a debouncing listener that forwards to onViewClicked. The views that get listeners are
 * also kept in this object, so unbind can remove those listeners later. unbind nulls the target's
 * view fields and listeners, and calling it a second time throws.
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

public class VideoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private VideoFragment target;

    /**
     * These five fields hold the views that have listeners; unbind clears those listeners through
     * them.
     */
    private View viewGroupName;

    private View viewBtnEdit;

    private View viewDevState;

    private View viewBtnDelete;

    private View viewBtnShare;

    @UiThread
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        // Throws when the id is absent or the view has another type; the quoted field name appears
        // in that error message.
        target.fileBottom = Utils.findRequiredViewAsType(source, R.id.file_bottom, "field 'fileBottom'", RelativeLayout.class);
        target.fileLayout = Utils.findRequiredViewAsType(source, R.id.filelayout, "field 'fileLayout'", RelativeLayout.class);
        target.fileListView = Utils.findRequiredViewAsType(source, R.id.filelistview, "field 'fileListView'", ListView.class);
        target.noFileLayout = Utils.findRequiredViewAsType(source, R.id.nofilelayout, "field 'noFileLayout'", LinearLayout.class);
        target.noFileLayout_image = Utils.findRequiredViewAsType(source, R.id.nofilelayout_image, "field 'noFileLayout_image'", ImageView.class);
        target.noFileLayout_info = Utils.findRequiredViewAsType(source, R.id.nofilelayout_info, "field 'noFileLayout_info'", TextView.class);
        // The same view found here fills the tvGroupName field and also receives the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_group_name, "field 'tvGroupName' and method 'onViewClicked'");
        target.tvGroupName = Utils.castView(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        viewGroupName = view;
        // Drops a click that follows another in quick succession, then forwards the view to the
        // fragment's shared click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_dev_state, "field 'ivDevState' and method 'onViewClicked'");
        target.ivDevState = Utils.castView(view, R.id.iv_dev_state, "field 'ivDevState'", ImageView.class);
        viewDevState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete and share buttons have no field in the fragment, so only their listeners are
        // set.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onViewClicked'");
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Clearing each listener releases the anonymous listener, which holds a reference to the
        // fragment.
        viewGroupName.setOnClickListener(null);
        viewGroupName = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewDevState.setOnClickListener(null);
        viewDevState = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
    }
}
