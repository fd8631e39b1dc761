/*
 * Presenter typed to TextViewer that adds nothing to BaseMvpPresenter.
 */
package com.fenrotra.android.core.base.mvp.text;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;

public class TextPresenter extends BaseMvpPresenter<TextViewer> {
}
