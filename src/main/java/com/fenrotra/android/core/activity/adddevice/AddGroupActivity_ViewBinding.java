/*
 * Connects AddGroupActivity to its layout. Each required view under the given root is found and
 * assigned to the activity's fields, and clicks on the create button, right icon and back icon are
 * routed to onViewClicked through debouncing listeners. unbind undoes this once: it clears the
 * fields and removes the listeners, and a second call throws.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.CircularImage;

public class AddGroupActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the already-unbound marker.
     */
    private AddGroupActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the activity's
     * fields are cleared.
     */
    private View btnCreateGroupView;

    private View ivRightView;

    private View ivBackView;

    @UiThread
    public AddGroupActivity_ViewBinding(AddGroupActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. The description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btn_group_create, "field 'btnCreateGroup' and method 'onViewClicked'");
        target.btnCreateGroup = Utils.castView(view, R.id.btn_group_create, "field 'btnCreateGroup'", Button.class);
        btnCreateGroupView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers only get a typed lookup.
        target.rvGroupList = Utils.findRequiredViewAsType(source, R.id.rv_group_list, "field 'rvGroupList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", CircularImage.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDevCount = Utils.findRequiredViewAsType(source, R.id.tv_dev_count, "field 'tvDevCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddGroupActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreateGroup = null;
        target.rvGroupList = null;
        target.ivRight = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tvDevCount = null;

        // Detaching the listeners stops clicks from reaching an activity whose fields are already
        // null.
        btnCreateGroupView.setOnClickListener(null);
        btnCreateGroupView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
