/*
 * Callbacks for a single alarm message: deleting the event, querying its file and download link,
 * loading its main picture, reading SD card info, and deleting files or pictures. Download link
 * replies arrive through either queryEventDownLoadUrlSuccess or queryEventDownLoadUrlLoading, both
 * carrying an EventDownloadEntity. deleFileSuccess gets an Integer, and setFailed gets a message.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;

public interface AlarmMessageItemView extends BaseMvpView {
    void deleEventSuccess(DeleteEventIDEntity msg);

    void deleEventFailed();

    void queryEventFile(QueryEventEntity msg);

    void queryEventDownLoadUrlSuccess(EventDownloadEntity msg);

    void queryEventDownLoadUrlLoading(EventDownloadEntity msg);

    void queryEventFileFailed();

    void getMainPicSuccess(MainPicEntity msg);

    void getMainPicFailed();

    void getSDInfoSuccess(SettingGetSDCardEntity msg);

    void deleFileSuccess(Integer msg);

    void deleFileFailed(String msg);

    void onDeletePicSuccess();

    void onDeletePicFailed(String msg);

    void setFailed(String msg);
}
