/*
 * Adds no methods of its own; an implementer provides only what BaseMvpView declares.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;

public interface PlayCardMainView extends BaseMvpView {
}
