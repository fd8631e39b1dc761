/*
 * Binds a MeTabNewFragment to its inflated layout in the ButterKnife style. The constructor
 * assigns four views to the fragment's fields and attaches a debouncing click listener to sixteen
 * views, all of which call the fragment's onViewClicked. Each view that gets a listener is kept in
 * a field of this binder so unbind can detach it later. unbind must be called once after
 * construction; it nulls the fragment's bound fields and this binder's references, and a second
 * call throws IllegalStateException.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.TopPermissionTips;
import com.fenrotra.android.iot.ilop.demo.view.CircleImageView;

public class MeTabNewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null in unbind, which is how a repeated unbind is detected.
     */
    private MeTabNewFragment target;
    /**
     * Each view field below holds a view that got a click listener, so unbind can remove it; all
     * of them are nulled in unbind.
     */
    private View viewIvProfilePhoto;
    private View viewRlSettings;
    private View viewBtnSettings;
    private View viewRlPhotoAlbum;
    private View viewBtnPhotoAlbum;
    private View viewRlAbout;
    private View viewBtnAbout;
    private View viewRlUserInfo;
    private View viewBtnCloudStorage;
    private View viewRlAuthority;
    private View viewBtnAuthority;
    private View viewBtn4gFlow;
    private View viewRlHelpCenter;
    private View viewBtnHelpCenter;
    private View viewRlIssue;
    private View viewBtnIssue;

    /**
     * Must run on the UI thread. Each findRequiredView call throws if its id is absent from the
     * hierarchy of view, and the quoted string names the field or method in that error.
     */
    @UiThread
    public MeTabNewFragment_ViewBinding(MeTabNewFragment meTabNewFragment, View view) {
        this.target = meTabNewFragment;
        meTabNewFragment.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        meTabNewFragment.tvDevCount = Utils.findRequiredViewAsType(view, R.id.tv_dev_count, "field 'tvDevCount'", TextView.class);
        // The profile photo is both a field and a click target. It is found once as a plain View,
        // cast to CircleImageView for the field, and that same View gets the listener.
        View profilePhotoView = Utils.findRequiredView(view, R.id.iv_profile_photo, "field 'ivProfilePhoto' and method 'onViewClicked'");
        meTabNewFragment.ivProfilePhoto = Utils.castView(profilePhotoView, R.id.iv_profile_photo, "field 'ivProfilePhoto'", CircleImageView.class);
        this.viewIvProfilePhoto = profilePhotoView;
        // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
        // re-enables them, and that flag is shared by all such listeners. Tapping two of these
        // views at once dispatches only the first tap.
        profilePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every listener passes the clicked View, so onViewClicked has to tell rows and
                // buttons apart by view id.
                meTabNewFragment.onViewClicked(view2);
            }
        });
        // topPermissionTips is bound as a field only and gets no listener.
        meTabNewFragment.topPermissionTips = Utils.findRequiredViewAsType(view, R.id.top_permission_tips, "field 'topPermissionTips'", TopPermissionTips.class);
        // Rows and buttons from here on are bound only for clicks, so the fragment gets no field
        // for them. The local is stored in this binder only so unbind can reach it.
        View settingsRow = Utils.findRequiredView(view, R.id.rl_settings, "method 'onViewClicked'");
        this.viewRlSettings = settingsRow;
        settingsRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        // The settings button and its row share one handler, so each reaches onViewClicked with
        // its own id.
        View settingsButton = Utils.findRequiredView(view, R.id.btn_settings, "method 'onViewClicked'");
        this.viewBtnSettings = settingsButton;
        settingsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View photoAlbumRow = Utils.findRequiredView(view, R.id.rl_photo_album, "method 'onViewClicked'");
        this.viewRlPhotoAlbum = photoAlbumRow;
        photoAlbumRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View photoAlbumButton = Utils.findRequiredView(view, R.id.btn_photo_album, "method 'onViewClicked'");
        this.viewBtnPhotoAlbum = photoAlbumButton;
        photoAlbumButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View aboutRow = Utils.findRequiredView(view, R.id.rl_about, "method 'onViewClicked'");
        this.viewRlAbout = aboutRow;
        aboutRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View aboutButton = Utils.findRequiredView(view, R.id.btn_about, "method 'onViewClicked'");
        this.viewBtnAbout = aboutButton;
        aboutButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        // The user-info row has no matching button binding, and the cloud storage button below has
        // no matching row.
        View userInfoRow = Utils.findRequiredView(view, R.id.rl_user_info, "method 'onViewClicked'");
        this.viewRlUserInfo = userInfoRow;
        userInfoRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View cloudStorageButton = Utils.findRequiredView(view, R.id.btn_cloud_storage, "method 'onViewClicked'");
        this.viewBtnCloudStorage = cloudStorageButton;
        cloudStorageButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View authorityRow = Utils.findRequiredView(view, R.id.rl_authority, "method 'onViewClicked'");
        this.viewRlAuthority = authorityRow;
        authorityRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View authorityButton = Utils.findRequiredView(view, R.id.btn_authority, "method 'onViewClicked'");
        this.viewBtnAuthority = authorityButton;
        authorityButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        // 4G flow is bound as a button only, with no row.
        View flowButton = Utils.findRequiredView(view, R.id.btn_4g_flow, "method 'onViewClicked'");
        this.viewBtn4gFlow = flowButton;
        flowButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View helpCenterRow = Utils.findRequiredView(view, R.id.rl_help_center, "method 'onViewClicked'");
        this.viewRlHelpCenter = helpCenterRow;
        helpCenterRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View helpCenterButton = Utils.findRequiredView(view, R.id.btn_help_center, "method 'onViewClicked'");
        this.viewBtnHelpCenter = helpCenterButton;
        helpCenterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        // The last pair is help centre and issue. A new clickable view needs a field here, a
        // listener in this constructor, and matching cleanup in unbind.
        View issueRow = Utils.findRequiredView(view, R.id.rl_issue, "method 'onViewClicked'");
        this.viewRlIssue = issueRow;
        issueRow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
        View issueButton = Utils.findRequiredView(view, R.id.btn_issue, "method 'onViewClicked'");
        this.viewBtnIssue = issueButton;
        issueButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                meTabNewFragment.onViewClicked(view2);
            }
        });
    }

    /**
     * Clears every binding this constructor made. The target check comes first, so a second call
     * throws before it touches any field that is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MeTabNewFragment meTabNewFragment = this.target;
        if (meTabNewFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the other steps, so the binder counts as unbound even if a
        // later step throws.
        this.target = null;
        // Only the four fields this constructor assigned are cleared on the fragment; its other
        // state is left as it is.
        meTabNewFragment.tvUserName = null;
        meTabNewFragment.tvDevCount = null;
        meTabNewFragment.ivProfilePhoto = null;
        meTabNewFragment.topPermissionTips = null;
        // Each anonymous listener captures the fragment. Removing it drops the view's reference to
        // the fragment, so these views no longer keep the fragment reachable.
        this.viewIvProfilePhoto.setOnClickListener(null);
        this.viewIvProfilePhoto = null;
        this.viewRlSettings.setOnClickListener(null);
        this.viewRlSettings = null;
        this.viewBtnSettings.setOnClickListener(null);
        this.viewBtnSettings = null;
        this.viewRlPhotoAlbum.setOnClickListener(null);
        this.viewRlPhotoAlbum = null;
        this.viewBtnPhotoAlbum.setOnClickListener(null);
        this.viewBtnPhotoAlbum = null;
        this.viewRlAbout.setOnClickListener(null);
        this.viewRlAbout = null;
        this.viewBtnAbout.setOnClickListener(null);
        this.viewBtnAbout = null;
        this.viewRlUserInfo.setOnClickListener(null);
        this.viewRlUserInfo = null;
        this.viewBtnCloudStorage.setOnClickListener(null);
        this.viewBtnCloudStorage = null;
        this.viewRlAuthority.setOnClickListener(null);
        this.viewRlAuthority = null;
        this.viewBtnAuthority.setOnClickListener(null);
        this.viewBtnAuthority = null;
        this.viewBtn4gFlow.setOnClickListener(null);
        this.viewBtn4gFlow = null;
        this.viewRlHelpCenter.setOnClickListener(null);
        this.viewRlHelpCenter = null;
        this.viewBtnHelpCenter.setOnClickListener(null);
        this.viewBtnHelpCenter = null;
        this.viewRlIssue.setOnClickListener(null);
        this.viewRlIssue = null;
        this.viewBtnIssue.setOnClickListener(null);
        this.viewBtnIssue = null;
    }
}
