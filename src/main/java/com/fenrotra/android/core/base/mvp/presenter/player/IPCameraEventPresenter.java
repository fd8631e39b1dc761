/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

public class IPCameraEventPresenter {
}
