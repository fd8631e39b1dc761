/*
 * Shows a title and a tip text inside a frame laid out from include_top_permission_tips. Only the
 * two-argument constructor inflates that layout and looks up the two text views, so
 * setPermissionInfo needs an instance built through that constructor.
 */
package com.fenrotra.android.core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotra.android.R;

public class TopPermissionTips extends FrameLayout {

    private TextView tvPermissionTitle;
    private TextView tvPermissionTips;

    public TopPermissionTips(@NonNull Context context) {
        super(context);
    }


    /**
     * Both arguments are shown as literal text through setText.
     */
    public void setPermissionInfo(String titleId, String tipsId) {
        tvPermissionTitle.setText(titleId);
        tvPermissionTips.setText(tipsId);
    }

    public TopPermissionTips(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a non-null root, inflate attaches the layout as a child and returns the root, so
        // the lookups below search this view's own children.
        View view = inflater.inflate(R.layout.include_top_permission_tips,
                this);
        tvPermissionTitle = (TextView) view.findViewById(R.id.tv_permission_title);
        tvPermissionTips = (TextView) view.findViewById(R.id.tv_permission_tips);
    }

    public TopPermissionTips(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
