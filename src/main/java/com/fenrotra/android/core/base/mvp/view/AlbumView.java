/*
 * Callbacks for an album screen: a loading state, an empty state, and showFiles, which takes the
 * sorted files, a map of FileEntity lists keyed by string, and two ints.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public interface AlbumView extends BaseMvpView {

    void showLoading();

    void showNullFile();

    void showFiles(int thirdWay, ArrayList<File> sortedList, HashMap<String, ArrayList<FileEntity>> hmWeek, int flag);
}
