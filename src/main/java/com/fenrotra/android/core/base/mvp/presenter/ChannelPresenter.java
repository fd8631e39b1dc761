/*
 * Loads and updates the state of devices on the channel screen and reports each result to the
 * attached ChannelView. Device-side commands take one of two routes: ChannelModel.getDeviceMessage
 * with a JSON body from SettingUtils.getOctBaseData plus a "param" object, or direct IPCManager
 * device calls for capture, picture lookup and event queries. Account-side work, such as
 * unbinding, removing a device from a group and reading card info, uses HTTP listeners instead.
 * Most methods read the view once when they are called, so replies go to that captured view even
 * if a different one is attached when they arrive. Row widgets and positions passed in are handed
 * unchanged to the view callbacks, so the view can update the row that asked.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.ChannelModel;
import com.fenrotra.android.core.base.mvp.view.ChannelView;
import com.fenrotra.android.core.entity.CardInfoEntity;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.PictureMainEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.HttpReqManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChannelPresenter extends BaseMvpPresenter<ChannelView> {
    public  String TAG =ChannelPresenter.class.getSimpleName();
    private String promess;
    /**
     * Built from the constructor's context; it carries both the device command messages and the
     * HTTP calls for delete, commodity and card requests.
     */
    private ChannelModel channelModel;
    private Context mContext;
    public static final String PRODUCT_TYPE = "ChannelPresenter";

    public ChannelPresenter(Context context) {
        channelModel = new ChannelModel(context);
        mContext = context;
    }

    /**
     * Sends a detail-info command for channel 0 and routes the reply by two levels of status. HTTP
     * 200 is checked first, then the device's own errorcode: 200 with errorcode 0 calls
     * getInfoSuccess, and 200 with a nonzero errorcode calls onFailed with the device's message.
     * 401 logs the session out, and any other code calls onDeviceFailed with the same row
     * arguments.
     */
    public void getDevInfo(DeviceInfoNewBean.DataBean dataBean, TextView textView, int position) throws JSONException {
        ChannelView  channelView  =getMvpView();
        JSONObject jsonObject = SettingUtils.getOctBaseData("dev_get_detail_info");
        JSONObject param = new JSONObject();
        param.put("channelid",0);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        channelModel.getDeviceMessage(dataBean.devNo,jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG,"getDevInfo   onFailure   "+e.toString());
                // A transport failure shows the view a fixed text, not the exception's message.
                channelView.onFailed("内容加载失败");

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"getDevInfo   onResponse   "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode()==200){
                    // The reply data is parsed through its string form, and the parsed error block
                    // decides success separately from the HTTP code.
                    DevInfoEntity  devInfo=new Gson().fromJson(ioTResponse.getData().toString(),DevInfoEntity.class);
                    if (devInfo.error.errorcode==0){
                        channelView.getInfoSuccess(devInfo,dataBean,textView,position);
                    }else {
                        LogUtils.error(TAG,"getDevInfo   onResponse   "+devInfo.error.message+"    "+dataBean.devNo);
                        channelView.onFailed(devInfo.error.message);
                    }

                }else if (ioTResponse.getCode()==401){
                    // On 401 this method logs out through LoginBusiness with empty callbacks
                    // instead of calling the view's doLogOut, so the view gets no call on this
                    // path.
                    LogUtils.info(TAG,"   logind   "+LoginBusiness.getSessionInfo().toString());
                    LoginBusiness.logout(new ILogoutCallback() {
                        @Override
                        public void onLogoutSuccess() {

                        }

                        @Override
                        public void onLogoutFailed(int i, String s) {

                        }
                    });
                }else{
                    LogUtils.error(TAG,"onDeviceFailed..."+dataBean.devNo);
                    // The row's bean, text view and position go back so the view can mark that
                    // particular device.
                    channelView.onDeviceFailed(dataBean,textView,position);
                }
            }
        });
    }


    /**
     * Looks up the picture file for the ids in list and passes the parsed MainPicEntity to the
     * view, along with index, ossFileId and the target ImageView unchanged. A 401 calls doLogOut
     * and any other non-200 code calls getMainPicFailed.
     */
    public void getImageUrl(String deviceNo, List<String> list, int index, String ossFileId, ImageView ivMainPage){
        ChannelView  channelView  =getMvpView();

        IPCManager.getInstance().getDevice(deviceNo).getDevPictureFileById(list, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"getImageUrl onResponse "+ioTResponse.getCode()
                        +", "+deviceNo+"   "+ioTResponse.getData());
                // If no view was attached when the request started, the reply is only logged and
                // then dropped.
                if (channelView != null) {
                    if (ioTResponse.getCode()==200){
                        MainPicEntity mainPic=new Gson().fromJson(ioTResponse.getData().toString(),MainPicEntity.class);
                        channelView.getMainPicSuccess(mainPic,index,ossFileId,ivMainPage);
                    }else if (ioTResponse.getCode()==401){
                        channelView.doLogOut();
                    }else{
                        channelView.getMainPicFailed(index,ossFileId);
                    }

                }
            }
        });
    }
    /**
     * Asks the device to capture a new picture and, on 200, hands the view a list holding just the
     * new pictureId. That list has the same shape as getImageUrl's list parameter, together with
     * the caller's index, ossFileId and ImageView.
     */
    public void getPictureTrigger(String deviceNo,int index, String ossFileId, ImageView ivMainPage){

        // Raw list filled inside the callback with at most one id, the pictureId from a successful
        // capture.
        List list = new ArrayList();
        ChannelView  channelView  =getMvpView();
        // 先产生一张
        IPCManager.getInstance().getDevice(deviceNo).capture(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"   getPictureTrigger onResponse "+ioTResponse.getCode()+"    "+ioTResponse.getData());
                if (ioTResponse.getCode()==200){
                    PictureMainEntity  mainAimage=new Gson().fromJson(ioTResponse.getData().toString(),PictureMainEntity.class);
                    list.add(mainAimage.pictureId);
                    channelView.getMainAmageSuccess(deviceNo,list,index,ossFileId,ivMainPage);
                }else if (ioTResponse.getCode()==401){
                    channelView.doLogOut();
                }else{
                    channelView.getMainAmageFailed();
                }
            }
        });
    }
    /**
     * Queries the device's events over a window from three days ago up to today, both times taken
     * from TimeUtils. A 200 reply is parsed into QueryEventBean for queryEventSuccess, a 401 calls
     * doLogOut, and anything else calls onFailed with the reply message.
     */
    public void queryEvent(String deviceNo) {
        ChannelView  channelView  =getMvpView();
        long time = TimeUtils.getToDay();
        long timeLast = TimeUtils.getManyDaysAgo(3);
        LogUtils.info(TAG,"    time 2222  "+timeLast+"    "+time);
        IPCManager.getInstance().getDevice(deviceNo).queryEventLst(timeLast, time, 0, 0, 4, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                if (ioTResponse.getCode()==200){
                    QueryEventBean queryEventBean = new Gson().fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                    channelView.queryEventSuccess(queryEventBean);
                }else if (ioTResponse.getCode()==401){
                    channelView.doLogOut();
                }else{
                    channelView.onFailed(ioTResponse.getMessage());
                }

                // These logs run after the view has been called, so they appear after anything the
                // view logs.
                LogUtils.info(TAG,"   iot code 222   "+ioTResponse.getCode());
                LogUtils.info(TAG,"   iot 2222 "+ioTResponse.getData());
            }
        });
    }

    /**
     * Posts the device number to ChannelModel.getDeleteDevice and casts the reply to
     * BaseObtainEntity. Code 0 calls deleteSuccess, 1012 calls doLogOut, and any other code calls
     * onFailed with the server's msg. The view comes in as a parameter rather than from
     * getMvpView.
     */
    public void unBind(DeviceInfoNewBean.DataBean dataBean,ChannelView  view) throws JSONException {
        org.json.JSONObject param = new org.json.JSONObject();
        param.put("devNo",dataBean.devNo);
        channelModel.getDeleteDevice(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG,"   paramInt   "+i+"    param   "+o.toString());
                BaseObtainEntity baseObtainEntity= (BaseObtainEntity) o;
                if (baseObtainEntity.code==0){
                    view.deleteSuccess();
                }else if (baseObtainEntity.code==1012){
                    view.doLogOut();
                }else{
                    view.onFailed(baseObtainEntity.msg);
                }
            }

            @Override
            public void onResponseError(Throwable throwable) {
                // HTTP-level errors pass the throwable's localized message to the same onFailed
                // used for server-side failures.
                view.onFailed(throwable.getLocalizedMessage());
            }
        });

    }


    /**
     * Supplies the attached view to unBind and catches the JSONException from building the body,
     * so callers need no throws clause. If the body cannot be built, no request is sent and the
     * view hears nothing.
     */
    public void deleteDevice(DeviceInfoNewBean.DataBean dataBean){

        LogUtils.info(TAG,"   deleteDevice   ");
        ChannelView  channelView  =getMvpView();
        try {
            unBind(dataBean,channelView);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends a devList array holding only the given id through the HttpReqManager singleton rather
     * than channelModel. Any successful reply calls deleteForGroupSuccess without checking a
     * response code, while errors are only logged.
     */
    public void removeDeviceForGroup(String id){
        LogUtils.info(TAG,"   removeDeviceForGroup   ");
        ChannelView  channelView  =getMvpView();

        try {
            org.json.JSONObject param = new org.json.JSONObject();
            JSONArray jsonArray=new JSONArray();
            jsonArray.put(id);
            param.put("devList",jsonArray);
            HttpReqManager.getInstance().getDeleteGroupForDevice(param, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int i, Object o) {
                    LogUtils.info(TAG,"   paramInt   "+i+"    param   "+o.toString());
                    channelView.deleteForGroupSuccess();
                }

                @Override
                public void onResponseError(Throwable throwable) {
                    LogUtils.info(TAG,"   paramInt 2222  "+throwable.toString());
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the commodity list for one device number; the reply is only logged and never
     * reaches the view.
     */
    public void getCommodityList(String deviceNo) throws JSONException {
        org.json.JSONObject param = new org.json.JSONObject();
        param.put("deviceNo",deviceNo);
        channelModel.getCommodityList(param, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int i, Object o) {
                LogUtils.info(TAG,"    paramObject   "+o.toString());
            }

            @Override
            public void onResponseError(Throwable throwable) {

            }
        });


    }

    /**
     * Posts the device's cardId through getMost4GInfo and parses the reply's string form into
     * CardInfoEntity. Code 0 passes it to getCardInfoSuccess with the text view and both layouts,
     * any other code passes the server's msg to getCardInfoFailed. A failure to build the body is
     * only logged.
     */
    public void getCardInfo(DeviceInfoNewBean.DataBean device, TextView textView, FrameLayout flBatteryW4, FrameLayout flSigntureLevel) {
        try {
            ChannelView channelView = getMvpView();
            org.json.JSONObject param = new org.json.JSONObject();
            param.put("cardId", device.cardId);
            channelModel.getMost4GInfo(param, new HttpResponseListener() {
                @Override
                public void onResponseSuccess(int i, Object o) {
                    LogUtils.info(TAG,"    getCardInfo   "+o);
                    // A null reply returns here before parsing, with no view call.
                    if (o == null) {
                        return;
                    }
                    CardInfoEntity cardInfo =new Gson().fromJson(o.toString(),CardInfoEntity.class);

                    if (channelView != null) {
                        if (cardInfo.code==0) {
                            channelView.getCardInfoSuccess(cardInfo,textView,flBatteryW4,flSigntureLevel);
                        }else{
                           channelView.getCardInfoFailed(cardInfo.msg,textView);
                        }

                    }

                }

                @Override
                public void onResponseError(Throwable throwable) {
                    // HTTP errors reuse the failure callback with the throwable's localized
                    // message and the same text view.
                    channelView.getCardInfoFailed(throwable.getLocalizedMessage(),textView);
                }
            });
        } catch (JSONException e) {
            LogUtils.error(TAG, "getCardInfo JSONException.");
        }
    }
    /**
     * Forwards an item click straight to the view; the device bean, group bean and type are passed
     * through untouched.
     */
    public void doOnClick(DeviceInfoNewBean.DataBean dataBean, DeviceGroupListEntity.DataBean.DevGroupListBean devGroupListBean, int type) {
        ChannelView  channelView  =getMvpView();
        channelView.onItemClick(dataBean,devGroupListBean,type);

    }

    /**
     * Uses the same envelope as getDevInfo but with the alarm_ability_get command. Here a 401
     * calls the view's doLogOut, and a transport failure passes the exception's localized message
     * to onFailed.
     */
    public void getAlarmInfo(DeviceInfoNewBean.DataBean dataBean, TextView tvDetVer) {
        ChannelView  channelView  =getMvpView();
        JSONObject jsonObject=SettingUtils.getOctBaseData("alarm_ability_get");
        JSONObject param = new JSONObject();
        param.put("channelid",0);
        jsonObject.put("param",param);
        String jsonStr = jsonObject.toString();
        LogUtils.info(TAG,"   iotRe  jsonStr "+jsonStr);
        channelModel.getDeviceMessage(dataBean.devNo,jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG,"getAlarmInfo   onFailure   "+e.toString());
                channelView.onFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"   iotRe  getAlarmInfo "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode()==200){
                    EventTypeEntity eventTypeEntity=new Gson().fromJson(ioTResponse.getData().toString(),EventTypeEntity.class);
                    EventTypeEntity.ErrorBean errorBean=eventTypeEntity.error;
                    // The device's own errorcode decides the outcome inside a 200 reply; a nonzero
                    // code passes the device's message to onFailed.
                    if (errorBean.errorcode==0){
                        channelView.getAlarmInfoSuccess(dataBean,eventTypeEntity,tvDetVer);
                    }else{
                        channelView.onFailed(errorBean.message);
                    }

                }else if (ioTResponse.getCode()==401){
                    channelView.doLogOut();
                }else{
                    channelView.onFailed(ioTResponse.getMessage());
                }

            }
        });

    }

    /**
     * Sends the opposite of the current alarmSwitch as bEnable. For example, with alarmSwitch
     * false the body carries bEnable true and the flag becomes true at once. A success reply then
     * calls setAalarmSwitchSuccess with the bean already showing true. A nonzero errorcode, a 401,
     * any other code or a transport failure sets it back to false.
     */
    public void setAlarmSwitch(DeviceInfoNewBean.DataBean dataBean, TextView ivNewsSwitch) {
        ChannelView  channelView  =getMvpView();
        JSONObject jsonObject= SettingUtils.getOctBaseData("alarm_switch");
        JSONObject param = new JSONObject();
        param.put("channelid",0);
        param.put("bEnable",!dataBean.alarmSwitch);
        jsonObject.put("param",param);
        String jsonStr = jsonObject.toString();
        // The local flag is flipped right after the body is built and before the device answers.
        // Every failure path below flips it back, so success callbacks see the new state.
        dataBean.alarmSwitch=!dataBean.alarmSwitch;

        // Logs under its own literal tag instead of TAG, unlike the rest of the class.
        LogUtils.info("YBLLLDATAALARM","    jsonStr   "+jsonStr);

        channelModel.getDeviceMessage(dataBean.devNo,jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info("YBLLLDATAALARM","   iotRe   "+e.toString());
                // A transport failure only restores the flag; no view method is called on this
                // path.
                dataBean.alarmSwitch=!dataBean.alarmSwitch;
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info("YBLLLDATAALARM","   iotRe  setAlarmSwitch "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode()==200){
                    SettingBaseEntity baseEntity=new Gson().fromJson(ioTResponse.getData().toString(),SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean error=baseEntity.error;
                    if (error.errorcode==0){
                        channelView.setAalarmSwitchSuccess(dataBean,ivNewsSwitch);
                    }else{
                        dataBean.alarmSwitch=!dataBean.alarmSwitch;
                        channelView.onFailed(error.message);
                    }

                }else if (ioTResponse.getCode()==401){
                    dataBean.alarmSwitch=!dataBean.alarmSwitch;
                    channelView.doLogOut();
                }else{
                    dataBean.alarmSwitch=!dataBean.alarmSwitch;
                    channelView.onFailed(ioTResponse.getMessage());
                }

            }
        });

    }
}
