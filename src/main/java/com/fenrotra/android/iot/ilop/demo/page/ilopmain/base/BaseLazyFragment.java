package com.fenrotra.android.iot.ilop.demo.page.ilopmain.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrotra.android.core.utils.LogUtils;

/**
 * Fragment base for pages that load their data only when they are first shown to the user, as the
 * pages of a ViewPager are: a page that is created off screen waits until it becomes the current
 * page.
 * <p>
 * Visibility comes from three sources: the pager's user-visible hint, hide/show transactions
 * (onHiddenChanged) and the host's resume/pause. Each change reaches
 * {@link #onFragmentVisibilityChanged(boolean)}; the first visible moment of each view also calls
 * {@link #onFragmentFirstVisible()} and then {@link #lazyLoadData()}.
 */
public abstract class BaseLazyFragment extends Fragment {
    private static final String TAG = "BaseLazyFragment";

    /**
     * The inflated layout of the current view lifecycle, null before onCreateView and after
     * onDestroyView.
     */
    protected View rootView;
    private Unbinder unbinder;
    private boolean isViewCreated;
    /**
     * True until the current view has been visible once. A recreated view starts over, since its
     * views have to be filled again.
     */
    private boolean isFirstVisible = true;
    private boolean currentVisibleState;

    /**
     * 返回页面布局的id
     */
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        isViewCreated = true;
        // A page that is already the current one when its view is made (the first page of a
        // pager, or a fragment added directly) is visible right away.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisibleState(true);
        }
        return rootView;
    }

    /**
     * Called once the layout is inflated and bound, before the page is visible. Views can be set
     * up here; data belongs in {@link #lazyLoadData()}.
     */
    protected void initView() {
    }

    /**
     * Loads the page's data. Called once per view, right after {@link #onFragmentFirstVisible()}.
     */
    protected void lazyLoadData() {
        LogUtils.debug(TAG, getLogPrefix() + " lazyLoadData");
    }

    /**
     * Called the first time the current view becomes visible to the user.
     */
    protected void onFragmentFirstVisible() {
        LogUtils.debug(TAG, getLogPrefix() + " onFragmentFirstVisible");
    }

    /**
     * Called whenever the page becomes visible or invisible to the user.
     *
     * @param isVisibleToUser true when the page is now visible
     */
    protected void onFragmentVisibilityChanged(boolean isVisibleToUser) {
        LogUtils.debug(TAG, getLogPrefix() + " onFragmentVisibilityChanged " + isVisibleToUser);
    }

    /**
     * Prefix for this page's log lines.
     */
    protected String getLogPrefix() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + ":";
    }

    /**
     * Finds a view in this page's layout, or null when the view does not exist (yet).
     */
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public boolean isFragmentVisible() {
        return currentVisibleState;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only stored; onCreateView reads it.
        if (!isViewCreated) {
            return;
        }
        if (isVisibleToUser && !currentVisibleState && !isHidden()) {
            dispatchVisibleState(true);
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchVisibleState(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isViewCreated) {
            return;
        }
        if (hidden) {
            if (currentVisibleState) {
                dispatchVisibleState(false);
            }
        } else if (getUserVisibleHint() && !currentVisibleState) {
            dispatchVisibleState(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from another screen makes the current page visible again.
        if (isViewCreated && !currentVisibleState && !isHidden() && getUserVisibleHint()) {
            dispatchVisibleState(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (currentVisibleState) {
            dispatchVisibleState(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstVisible = true;
        currentVisibleState = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
    }

    private void dispatchVisibleState(boolean visible) {
        currentVisibleState = visible;
        if (visible && isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
            lazyLoadData();
        }
        onFragmentVisibilityChanged(visible);
    }
}
