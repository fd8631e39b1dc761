/*
 * Declares event query results: success carries a QueryEventBean together with an isLoadMore flag,
 * and failure carries a message String.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.QueryEventBean;

public interface PlayBackListView extends BaseMvpView{
    void queryEventSuccess(QueryEventBean entity, boolean isLoadMore);
    void queryEventFailed(String message);
}
