/*
 * Presenter typed to WXEntryView that adds no behaviour; its constructor ignores the activity it
 * is given and keeps no state.
 */
package com.fenrotra.android.core.base.mvp.presenter.wxpresenter;

import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.view.wxview.WXEntryView;

public class WXEntryPresenter extends BaseMvpPresenter<WXEntryView> {

    public WXEntryPresenter(BaseMvpMvpActivity context) {
    }
}
