/*
 * Presenter for an alarm-message item. It deletes events, recorded files and pictures on a camera,
 * finds and requests a download of the video behind an event, fetches pictures by file name and
 * reads SD-card info. Most calls go through the IPCManager singleton, and the SD-card query goes
 * through a SettingsModel built from the activity given to the constructor. Each method captures
 * the view once with getMvpView(), and its IoTCallback parses a 200 reply's data with Gson into an
 * entity for the view. downloadEventVideo and getSDCardInfo reach the view only for 200 replies,
 * and deletePic also shows toasts itself.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageItemView;
import com.fenrotra.android.core.entity.DeleteEventByFileEntity;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;
import com.fenrotra.android.core.utils.SettingUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmMessageItemPresenter extends BaseMvpPresenter<AlarmMessageItemView> {
    private final String TAG = AlarmMessageItemPresenter.class.getSimpleName();

    /**
     * Created once in the constructor and used only by getSDCardInfo.
     */
    private SettingsModel settingsModel;

    public AlarmMessageItemPresenter(BaseMvpMvpActivity baseMvpMvpActivity) {
        settingsModel = new SettingsModel(baseMvpMvpActivity);
    }

    /**
     * Deletes the events with the listed ids on device devNo. A 200 reply is parsed into
     * DeleteEventIDEntity for deleEventSuccess; any other code or a failed request calls
     * deleEventFailed with no detail.
     */
    public void deleteEventId(String devNo, ArrayList<String> id) {
        Log.i(TAG, id.toString() + "    devNo       " + devNo);
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(devNo).deleteEventId(id, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, response.getCode() + "    deleteEventId   222    " + response.getData());
                if (response.getCode() == 200) {
                    DeleteEventIDEntity deleteEventIDEntity = new Gson().fromJson(response.getData().toString(), DeleteEventIDEntity.class);
                    alarmMessageItemView.deleEventSuccess(deleteEventIDEntity);
                } else {
                    alarmMessageItemView.deleEventFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                alarmMessageItemView.deleEventFailed();
            }
        });
    }

    /**
     * Asks device devNo for the recording behind eventId. A 200 reply becomes QueryEventEntity for
     * queryEventFile, and everything else calls queryEventFileFailed.
     */
    public void getFileNameByEventId(String devNo, String eventId) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(devNo).queryVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iot code 222   " + response.getCode());
                Log.i(TAG, "   iot 2222 " + response.getData());
                if (response.getCode() == 200) {
                    QueryEventEntity queryEventEntity = new Gson().fromJson(response.getData().toString(), QueryEventEntity.class);
                    alarmMessageItemView.queryEventFile(queryEventEntity);
                } else {
                    alarmMessageItemView.queryEventFileFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, e.toString() + "    time eeeee  " + request.toString());
                alarmMessageItemView.queryEventFileFailed();
            }
        });
    }

    /**
     * Requests a download of a recorded file by name. Within a 200 reply, status 0 goes to
     * queryEventDownLoadUrlSuccess and status 1 to queryEventDownLoadUrlLoading. Other statuses,
     * other codes and failed requests only log or do nothing.
     */
    public void downloadEventVideo(String devNo, String fileName) {
        Log.i(TAG, fileName + "   fileName     ");
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(devNo).downloadVideoByFileName(fileName, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "    iot   " + response.getCode() + "    " + response.getData());
                if (response.getCode() == 200) {
                    EventDownloadEntity eventDownloadEntity = new Gson().fromJson(response.getData().toString(), EventDownloadEntity.class);
                    if (eventDownloadEntity.status == 0) {
                        alarmMessageItemView.queryEventDownLoadUrlSuccess(eventDownloadEntity);
                    } else if (eventDownloadEntity.status == 1) {
                        alarmMessageItemView.queryEventDownLoadUrlLoading(eventDownloadEntity);
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                Log.i(TAG, "   onFailure     ");

            }
        });

    }

    /**
     * Deletes recorded files by name, and success hands only deletedCount to the view. On a
     * non-200 reply String.valueOf turns the data into text, so null data arrives as the string
     * "null"; a failed request passes the exception's toString().
     */
    public void deleteEventByFileName(String devNo, ArrayList<String> fileName) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(devNo).deleteFile(fileName, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, response.getCode() + "    deleteEventByFileName       " + response.getData());
                if (response.getCode() == 200) {
                    DeleteEventByFileEntity deleteEventByFileEntity= new Gson().fromJson(response.getData().toString(), DeleteEventByFileEntity.class);
                    alarmMessageItemView.deleFileSuccess(deleteEventByFileEntity.deletedCount);
                } else {
                    alarmMessageItemView.deleFileFailed(String.valueOf(response.getData()));
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                alarmMessageItemView.deleFileFailed(e.toString());
            }
        });
    }

    /**
     * Reads SD-card info for dataBean.devNo by sending a storage_get_info command. The base object
     * from SettingUtils gets a param object with channelid 0, and the whole object is sent as a
     * JSON string. This is fastjson's JSONObject, whose put throws no checked exception, so no
     * try/catch is needed.
     */
    public void getSDCardInfo(DeviceInfoNewBean.DataBean dataBean) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("storage_get_info");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String params = jsonObject.toString();
        Log.i(TAG, "   iotRe  333 " + params);
        settingsModel.getDeviceMessage(dataBean.devNo, params, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  sdcard  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    SettingGetSDCardEntity settingGetSDCardEntity = new Gson().fromJson(response.getData().toString(), SettingGetSDCardEntity.class);
                    SettingGetSDCardEntity.ErrorBean errorBean = settingGetSDCardEntity.error;
                    // A 200 reply carries its own error block; errorcode 0 is success and any
                    // other value passes its message to setFailed.
                    if (errorBean.errorcode == 0) {
                        alarmMessageItemView.getSDInfoSuccess(settingGetSDCardEntity);
                    } else {
                        alarmMessageItemView.setFailed(errorBean.message);
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {

            }
        });
    }

    /**
     * Fetches picture entries for the listed file names from device iotId, passing 0 as the second
     * argument. A 200 reply becomes MainPicEntity for getMainPicSuccess; anything else calls
     * getMainPicFailed.
     */
    public void getImageUrl(String iotId, List<String> fileName) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).getDevPictureFileById(fileName, 0, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  getAlarmInfo 2222" + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    MainPicEntity mainPicEntity = new Gson().fromJson(response.getData().toString(), MainPicEntity.class);
                    alarmMessageItemView.getMainPicSuccess(mainPicEntity);
                } else {
                    alarmMessageItemView.getMainPicFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                alarmMessageItemView.getMainPicFailed();
            }
        });
    }

    /**
     * Deletes pictures in one batch call. A 200 reply with null or blank data only shows a toast
     * and calls no view method. Any other code calls onDeletePicFailed with the server message and
     * also shows a toast.
     */
    public void deletePic(String iotId, ArrayList<String> fileName) {
        AlarmMessageItemView alarmMessageItemView = getMvpView();
        IPCManager.getInstance().batchDeleteDevPictureFile(iotId, fileName, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                Log.i(TAG, "   iotRe  deletePic  " + response.getData() + "    " + response.getCode());
                if (response.getCode() == 200) {
                    // Null is checked first so toString() is never called on missing data;
                    // whitespace-only text counts as blank after trim().
                    if (response.getData() == null || "".equals(response.getData().toString().trim())) {
                        showToast(R.string.ipc_album_delete_fail_null);
                    } else {
                        // A null parse result is handled the same way as a reply without
                        // deleteCount.
                        com.alibaba.fastjson.JSONObject result = JSON.parseObject(response.getData().toString());
                        // A deleteCount from 1 up to fileName.size() counts as success, so a
                        // partial delete still reports success. A count of 0 or above the list
                        // size fails, and so does a reply without deleteCount.
                        if (result != null && result.containsKey("deleteCount")) {
                            int cnt = result.getIntValue("deleteCount");
                            // With three file names, a deleteCount of 3 or 2 reaches
                            // onDeletePicSuccess, while 0 or 4 reaches onDeletePicFailed.
                            if (cnt == fileName.size()) {
                                alarmMessageItemView.onDeletePicSuccess();
                            } else if (cnt <= fileName.size() && cnt > 0) {
                                alarmMessageItemView.onDeletePicSuccess();
                            } else {
                                alarmMessageItemView.onDeletePicFailed("");
                            }
                        } else {
                            alarmMessageItemView.onDeletePicFailed("");
                        }
                    }
                } else {
                    String localizedMsg = response.getLocalizedMsg();
                    String message = response.getMessage();
                    alarmMessageItemView.onDeletePicFailed(message);
                    Log.i(TAG, "   iotRe  deletePic  " + localizedMsg + "  localizedMsg  " + message);
                    // The format string is filled with the int code first, then localizedMsg, then
                    // message, so the resource's placeholders must come in that order.
                    showToast(String.format(getString(R.string.ipc_album_reg_delete_fail_code), response.getCode(), localizedMsg, message));
                }
            }

            @Override
            public void onFailure(IoTRequest request, Exception e) {
                alarmMessageItemView.onDeletePicFailed(e.toString());
            }
        });
    }
}
