/*
 * View contract that declares nothing beyond what BaseMvpView provides.
 */
package com.fenrotra.android.core.base.mvp.text;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface TextViewer extends BaseMvpView {
}
