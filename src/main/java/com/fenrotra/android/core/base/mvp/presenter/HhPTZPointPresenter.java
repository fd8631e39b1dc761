/*
 * Presenter for a pan-tilt camera's preset points and patrol route. Each request method takes a
 * base JSON object for one command name from SettingUtils.getOctBaseData, nests a "param" object
 * under it and sends the string through the shared SettingsModel.getDeviceMessage. In the callback
 * it parses the reply with Gson into an entity whose error block decides which view callback runs.
 * Each method reads getMvpView() once, when it is called, and its callbacks use that reference.
 * Two overloads coordinate several requests, one with a SynchronousQueue and one with a
 * CountDownLatch; snapShot and saveSnap capture and store the image for a point.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.HhPTZPointView;
import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PTZPointItemEntity;
import com.fenrotra.android.core.entity.PTZPresetEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;

/**
 * Works against HhPTZPointView; every outcome, good or bad, is reported through that view and
 * never returned to the caller.
 */
public class HhPTZPointPresenter extends BaseMvpPresenter<HhPTZPointView> {
    public static final String TAG = "HhPTZPointPresenter";
    /**
     * Created once in the constructor from the same context; every device command in this class
     * goes through its getDeviceMessage.
     */
    private SettingsModel settingsModel;
    /**
     * Kept so saveSnap can pass a Context to FileUtil.saveImageToGallery.
     */
    private Context mContext;

    public HhPTZPointPresenter(Context context) {
        this.mContext = context;
        settingsModel = new SettingsModel(this.mContext);
    }

    /**
     * Lists the entries of a directory with File.listFiles, which returns null when the path is
     * not a directory or cannot be read, so callers must check for null before iterating.
     */
    public File[] getPtzPointImage(String ptzPointImagePath) {
        File file = new File(ptzPointImagePath);
        File[] files = file.listFiles();
        return files;
    }

    /**
     * Moves the camera to a stored preset with ptz_preset_locate on channel 0 at movespeed 254.
     * Unlike the other requests, a device-side error goes to setPTZPresetFailed and not to
     * ptzPointFailed; transport failures and non-200 codes still use ptzPointFailed.
     */
    public void startPTZPreset(final String iotId, final int presetno) {
        // Captured before the request is sent so the asynchronous callbacks report to the view
        // that was attached when the call was made.
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_preset_locate");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", presetno);
        objParam.put("movespeed", 254);


        // The command fields must sit under "param" in the base object before toString, because
        // the message is serialized only once and sent as a string.
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                mvpView.ptzPointFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Two checks stand between a reply and success: the transport code must be 200,
                // and then the errorcode inside the parsed body must be 0.
                if (ioTResponse.getCode() == 200) {
                    // The data is turned back into a JSON string and parsed into
                    // SettingBaseEntity; only its error block is read here.
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.setPTZPresetSuccess();
                    } else {
                        mvpView.setPTZPresetFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Starts patrol 0 on channel 0 with speed 0 through ptz_patrol_locate; success goes to
     * startPointSuccess.
     */
    public void startPatrol(final String iotId) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_locate");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);
        objParam.put("speed", 0);

        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A transport failure is logged and reported to the view.
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                mvpView.ptzPointFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.startPointSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Stops patrol 0 with ptz_patrol_stop. A transport failure is only logged, so the view hears
     * nothing in that case; replies are reported as in startPatrol.
     */
    public void stopPatrol(final String iotId) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_stop");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);


        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.stopPointSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Sends ptz_patrol_del_node for patrol 0 with no presetno in the parameters. A transport
     * failure is only logged and does not reach the view.
     */
    public void deleteAllPTZPatrol(String iotId) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_del_node");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);


        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "deletePTZPatrol   iotRe setPatrol  " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "deletePTZPatrol   iotRe setPatrol  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    // Success, a nonzero errorcode and non-200 codes all reach the view.
                    if (error.errorcode == 0) {
                        mvpView.deletePtzPatrolSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Requests the preset list for channel 0 and hands the whole parsed PTZPresetEntity to
     * getPTZPresetSuccess, so the view reads the list from that entity. A transport failure is
     * only logged.
     */
    public void getPTZPresets(String iotId) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_presets_get");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "getPTZPresets   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "getPTZPresets   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    PTZPresetEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), PTZPresetEntity.class);
                    PTZPresetEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.getPTZPresetSuccess(commonSetEntity);
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Same flow as getPTZPresets for the patrol of channel 0 and patrolid 0, parsed into
     * PTZPatrolEntity and passed whole to getPTZPatrolSuccess.
     */
    public void getPTZPatrols(String iotId) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrols_get");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "getPTZPatrols   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "getPTZPatrols   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    PTZPatrolEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), PTZPatrolEntity.class);
                    PTZPatrolEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.getPTZPatrolSuccess(commonSetEntity);
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Saves a preset under the given name with presetno sent as -1, leaving the stored number to
     * the device's reply. That reply is parsed into PTZPointItemEntity and passed to
     * addPtzPresetSuccess.
     */
    public void addPTZPreset(String iotId, String name) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_preset_set");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", -1);
        objParam.put("name", name);

        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // A non-200 code is reported to the view, as in the other requests.
                if (ioTResponse.getCode() == 200) {
                    PTZPointItemEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), PTZPointItemEntity.class);
                    PTZPointItemEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.addPtzPresetSuccess(commonSetEntity);
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Same ptz_preset_set command, but with the caller's presetno, and success goes to
     * changePTZPointSuccess instead of addPtzPresetSuccess; the overload chosen decides which view
     * callback fires.
     */
    public void addPTZPreset(String iotId, String name, int presetno) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_preset_set");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", presetno);
        objParam.put("name", name);

        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    PTZPointItemEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), PTZPointItemEntity.class);
                    PTZPointItemEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.changePTZPointSuccess(commonSetEntity);
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Appends one preset as a node of patrol 0 with ptz_patrol_add_node and a fixed stay of 10
     * seconds; only one reply is handled, so adding many nodes this way sends them all at once.
     */
    public void addPTZPatrol(String iotId, int presetno) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_add_node");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);
        objParam.put("presetno", presetno);
        objParam.put("staySeconds", 10);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe setPatrol  " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe setPatrol  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.addPtzPatrolSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Adds one patrol node like addPTZPatrol but hands presetno to the caller's SynchronousQueue
     * when the reply or failure arrives. Because put blocks until another thread takes the value,
     * a caller can send one node, wait on take(), and only then send the next, keeping the nodes
     * in order. Example: for presets 3, 5 and 7 the caller sends 3, takes 3, sends 5, takes 5, and
     * so on.
     */
    public void batchSerialAddPTZPatrol(String iotId, int presetno, int delay, final SynchronousQueue<Integer> queue) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_add_node");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("patrolid", 0);
        objParam.put("presetno", presetno);
        objParam.put("staySeconds", 10);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "batchAddPTZPatrol onFailure  " + e.toString());
                try {
                    // The handoff also happens on failure; without it a caller waiting on take()
                    // would block forever and the rest of the batch would never be sent.
                    queue.put(presetno);
                } catch (InterruptedException interruptedException) {
                    // If the callback thread is interrupted while blocked in put, the value is not
                    // handed off and only a failure message reaches the view.
                    mvpView.ptzPointFailed("请求错误码: " + "InterruptedException.");
                }
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "batchAddPTZPatrol onResponse  " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // A non-200 code or a nonzero errorcode is reported but does not stop the handoff.
                if (ioTResponse.getCode() != 200) {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                } else {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode != 0) {
                        mvpView.ptzPointFailed(error.message);
                    }
                }
                // Runs after any error report, so the waiting caller is released whatever the
                // outcome of this node.
                try {
                    queue.put(presetno);
                } catch (InterruptedException interruptedException) {
                    mvpView.ptzPointFailed("请求错误码: " + "InterruptedException.");
                }
            }
        });
    }

    /**
     * Sets the stay time of one patrol node. The argument named channelid is sent as presetno, and
     * channelid in the message is fixed at 0; time goes in as staySeconds. Success goes to
     * editPointTimeSuccess; a transport failure is only logged.
     */
    public void editPtzPatrolTime(final String iotId, final int time, final int channelid) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_patrol_set_stay_seconds");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", channelid);
        objParam.put("patrolid", 0);
        objParam.put("staySeconds", time);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        mvpView.editPointTimeSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码:" + ioTResponse.getCode());
                }
            }
        });

    }

    /**
     * Deletes one preset on the device with ptz_preset_delete, passing the argument named
     * channelid as presetno. The local image at url is removed only after the device reports
     * errorcode 0, so a rejected delete keeps the file. Transport failures report e.getMessage()
     * to the view.
     */
    public void deletePtzItem(String iotId, final int channelid, final String url) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_preset_delete");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", channelid);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                mvpView.ptzPointFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                    if (error.errorcode == 0) {
                        // Deleting the file after the device confirms keeps local images matched
                        // to presets that still exist on the device.
                        FileUtil.delete(new java.io.File(url));
                        mvpView.deletePointSuccess();
                    } else {
                        mvpView.ptzPointFailed(error.message);
                    }
                } else {
                    mvpView.ptzPointFailed("请求错误码: " + ioTResponse.getCode());
                }
            }
        });
    }

    /**
     * Variant for deleting several presets: the caller makes one latch counting all items and
     * calls this once per preset. Each reply or failure counts the latch down exactly once, and
     * whichever callback brings it to zero calls deletePointFinish. Example: a latch of 3 for
     * presets 1, 2 and 4 fires deletePointFinish after the third reply, even if one of them
     * failed. Per-item success is not reported; only errors and the final finish are.
     */
    public void deletePtzItem(String iotId, final int channelid, final String url, final CountDownLatch latch) {
        final HhPTZPointView mvpView = getMvpView();
        JSONObject obj = SettingUtils.getOctBaseData("ptz_preset_delete");
        JSONObject objParam = new JSONObject();
        objParam.put("channelid", 0);
        objParam.put("presetno", channelid);
        obj.put("param", objParam);
        String message = obj.toString();
        settingsModel.getDeviceMessage(iotId, message, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
                // The failure path counts down as well; otherwise the count would never reach zero
                // and deletePointFinish would never be called.
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        latch.countDown();
                        if (latch.getCount() == 0) {
                            mvpView.deletePointFinish();
                        }

                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "   iotRe   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // The whole reply handling, including the file delete and the view calls, is
                // posted to AppExecutors.mainThread(), the same executor the failure path uses for
                // its countdown.
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // ioTResponse is read inside the runnable, which works because the
                        // parameter is never reassigned.
                        if (ioTResponse.getCode() == 200) {
                            SettingBaseEntity commonSetEntity = new Gson().fromJson(ioTResponse.getData().toString(), SettingBaseEntity.class);
                            SettingBaseEntity.ErrorBean error = commonSetEntity.error;
                            if (error.errorcode == 0) {
                                FileUtil.delete(new java.io.File(url));
                            } else {
                                mvpView.ptzPointFailed(error.message);
                            }
                        } else {
                            mvpView.ptzPointFailed("请求错误码: " + ioTResponse.getCode());
                        }
                        // Counted down after the error report or file delete, so deletePointFinish
                        // comes after the last item's own handling.
                        latch.countDown();
                        if (latch.getCount() == 0) {
                            mvpView.deletePointFinish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Grabs the current frame from the live player. A null bitmap shows the snapshot-failed toast
     * and stops; otherwise the bitmap goes to the view to show the PTZ dialog.
     */
    public void snapShot(LVLivePlayer mLVLivePlayer) {
        HhPTZPointView mvpView = getMvpView();
        final Bitmap bitmap = mLVLivePlayer.snapShot();
        if (null == bitmap) {
            showToast(R.string.ipc_main_snapshot_fail);
            return;
        }
        mvpView.showPTZDialogView(bitmap);
    }

    /**
     * Stores the bitmap in the PTZ point album directory that AppUtils builds from iotId, under
     * fileName, and passes whatever saveImageToGallery returns straight to saveSnapSuccess.
     */
    public void saveSnap(Bitmap bitmap, String iotId, String fileName) {
        HhPTZPointView mvpView = getMvpView();
        String fileUrl = AppUtils.getAlbumPTZPointPath(iotId);
        mvpView.saveSnapSuccess(FileUtil.saveImageToGallery(mContext, bitmap, fileUrl, fileName));
    }

}
