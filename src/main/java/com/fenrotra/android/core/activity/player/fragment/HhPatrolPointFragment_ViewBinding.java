/*
 * Connects HhPatrolPointFragment's layout to its fields and click handler. The constructor looks
 * up each view by id and stores it in the fragment's public field. It gives the start, delete,
 * positioning and back views debouncing listeners that forward to onViewClicked, and it keeps
 * those four views so that unbind can detach the listeners and clear every field it filled.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fenrotra.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * HhPatrolPointFragment 的视图绑定.
 */
public class HhPatrolPointFragment_ViewBinding implements Unbinder
{
    /**
     * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    public HhPatrolPointFragment target;
    
    /**
     * Each clickable view is kept only so that unbind can remove its listener.
     */
    public View startView;
    
    public View deleteView;
    
    public View positioningView;
    
    public View backView;

    /**
     * Each findRequired lookup fails if its id is absent from source, and the description string
     * names the field in the error; all plain views are bound before any listener is attached.
     */
    public HhPatrolPointFragment_ViewBinding(final HhPatrolPointFragment target, View source)
    {
        this.target = target;
        
        target.tvPresetTitle = Utils
                .findRequiredViewAsType(source, R.id.tv_preset_title, "field 'tvPresetTitle'", TextView.class);
        target.srPresetPoint = Utils
                .findRequiredViewAsType(source, R.id.sr_preset_point, "field 'srPresetPoint'", SwipeRefreshLayout.class);
        target.rvPresetPointList = Utils
                .findRequiredViewAsType(source, R.id.rv_preset_point_list, "field 'rvPresetPointList'", RecyclerView.class);
        target.llTextMenu = Utils
                .findRequiredViewAsType(source, R.id.ll_text_menu, "field 'llTextMenu'", LinearLayout.class);
        target.tvPresetPointTip = Utils
                .findRequiredViewAsType(source, R.id.tv_preset_point_tip, "field 'tvPresetPointTip'", TextView.class);
        
        // resId is reused for each clickable view, so the cast error names the same id that was
        // looked up.
        int resId = R.id.btn_start;
        View view = Utils
                .findRequiredView(source, resId, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, resId, "field 'btnStart'", TextView.class);
        startView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards them to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        
        resId = R.id.btn_delete;
        view = Utils
                .findRequiredView(source, resId, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, resId, "field 'btnDelete'", Button.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
        
        resId = R.id.tv_positioning;
        view = Utils
                .findRequiredView(source, resId, "field 'tvPositioning' and method 'onViewClicked'");
        target.tvPositioning = Utils.castView(view, resId, "field 'tvPositioning'", TextView.class);
        positioningView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });

        // btn_back has no field in the fragment; only its listener is set, and the view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onViewClicked(view);
            }
        });
    }
    
    @Override
    public void unbind()
    {
        // A second unbind throws, because the first one nulled target.
        HhPatrolPointFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Every field set in the constructor is cleared, so the fragment holds no views after
        // unbind.
        target.tvPresetTitle = null;
        target.srPresetPoint = null;
        target.rvPresetPointList = null;
        target.llTextMenu = null;
        target.tvPresetPointTip = null;
        target.btnStart = null;
        target.btnDelete = null;
        target.tvPositioning = null;
        
        // Each listener is removed before its view reference is dropped.
        startView.setOnClickListener(null);
        startView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        positioningView.setOnClickListener(null);
        positioningView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
