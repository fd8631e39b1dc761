/*
 * Marker interface with no methods of its own; it only extends BaseMvpView.
 */
package com.fenrotra.android.core.base.mvp.view.player;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface NVRPlayerView extends BaseMvpView {

}
