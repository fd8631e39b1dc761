/*
 * Contract between presenter and view: attach when created, detach on teardown.
 */
package com.fenrotra.android.core.base.mvp.base;

public interface Presenter<V extends BaseMvpView> {

    void attachView(V view);

    void detachView();

}
