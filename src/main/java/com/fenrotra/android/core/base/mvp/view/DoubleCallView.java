/*
 * Single callback that asks the view to clear its speaking animation.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface DoubleCallView extends BaseMvpView {

    void  speakClearAnimation();
}
