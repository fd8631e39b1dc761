/*
 * Presenter for an EditGroupView; its constructor only builds an EditGroupModel from the given
 * Context, and it declares no other methods.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;

import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.EditGroupModel;
import com.fenrotra.android.core.base.mvp.view.EditGroupView;

public class EditGroupPresenter extends BaseMvpPresenter<EditGroupView> {

    private EditGroupModel editGroupModel;

    public EditGroupPresenter(Context context) {
        editGroupModel = new EditGroupModel(context);
    }
}
