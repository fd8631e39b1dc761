/*
 * Sends the app's account, device-group, device and 4G-order requests to a server through a
 * Retrofit NetUrl service and delivers each parsed reply to a caller-supplied
 * HttpResponseListener. Endpoint methods pick a URL from ReqUrlManager, mostly log the body, and
 * hand off to a post helper. Each helper stores the body and the saved token on the shared
 * RetrofitManager, builds the NetUrl call, runs it on RxJava's IO scheduler and observes on the
 * Android main thread through an HttpRespManager observer. The helpers differ only in the NetUrl
 * method and the observer. onDestroy clears the singleton so that getInstance builds a new one.
 */
package com.fenrotra.android.core.netlib.retrofit_okhttp;

import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.constant.ReqUrlManager;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.NetUrl;
import com.fenrotra.android.core.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class HttpReqManager {

    private static final String TAG = "RequestManager3";

    /**
     * Holds the one shared instance. It is volatile so that a thread reading it without taking the
     * lock in getInstance sees a fully constructed object. onDestroy resets it to null.
     */
    private static volatile HttpReqManager reqManager = null;
    /**
     * Retrofit service read from RetrofitManager once, in the constructor, and used by every post
     * helper. onDestroy sets it to null, so requests must go through the instance that getInstance
     * returns after that call.
     */
    private NetUrl netUrl;

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both saw null from each constructing an instance, with one
     * overwriting the other.
     */
    public static HttpReqManager getInstance() {
        if (reqManager == null) {
            synchronized (HttpReqManager.class) {
                if (reqManager == null) {
                    reqManager = new HttpReqManager();
                }
            }
        }
        return reqManager;
    }

    public HttpReqManager() {
        // The NetUrl reference is taken only here, so this instance keeps using the service that
        // RetrofitManager handed out when it was constructed.
        netUrl = RetrofitManager.getInstance().getNetUrl();
    }

    public void onDestroy() {
        // Clears this instance's service and the static reference before tearing down
        // RetrofitManager. The next getInstance then constructs a new manager, whose constructor
        // asks RetrofitManager.getInstance() for a service again.
        netUrl = null;
        reqManager = null;
        RetrofitManager.getInstance().onDestroy();
    }

    //请求列表中的请求
    public void postRequest(String url,JSONObject obj, HttpResponseListener listener) {
        // Sequence shared by every post helper: put the body on RetrofitManager, read the token
        // saved under the preference key "token" (the given default when none is saved), set it as
        // the authorization, then build the call. Both values sit on the shared RetrofitManager
        // rather than travelling with the call, so they are set before netUrl is invoked. A null
        // obj throws NullPointerException at obj.toString() in the log line, after setJson and the
        // token read but before any request is built.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        // subscribeOn moves the network call to the IO scheduler, and observeOn delivers results
        // on the main thread so the listener may update views. baseObtainObserver turns the reply
        // into listener callbacks. This class calls this helper from getRegister, modifiPass,
        // restPwd, deleteUser, getDeviceGroup, deleteGroup, setGroupTop, setDeviceNikeName,
        // changeGroup, deleteForZw and both device-delete methods.
        netUrl.postReq(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().baseObtainObserver(listener));
    }
    public void postRequest2Text(String url,JSONObject obj, HttpResponseListener listener) {
        // Same steps as postRequest, but the call goes through NetUrl.postRequestText and the
        // reply is handled by jsonObjectObserver. getDeviceList is the caller in this class.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestText(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().jsonObjectObserver(listener));
    }
    public void postRequestDeviceGroupList(String url,JSONObject obj, HttpResponseListener listener) {
        // Same steps as postRequest, but it calls NetUrl.postRequestGroupList and subscribes
        // HttpRespManager's deviceGroupListObserver.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestGroupList(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().deviceGroupListObserver(listener));
    }
    public void postRequestAddGroup(String url, JSONObject obj, HttpResponseListener listener) {
        // Same steps as postRequest, but it calls NetUrl.postRequestAddGroup and uses
        // commonGroupObserver. addGroup is its only caller here.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestAddGroup(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().commonGroupObserver(listener));
    }

    public void postReq(String url,JSONObject obj, HttpResponseListener listener) {
        // Builds the same pipeline as postRequest: NetUrl.postReq with baseObtainObserver. login
        // sends through this helper.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postReq(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().baseObtainObserver(listener));
    }
    public void postReqUrl(String url,JSONObject obj, HttpResponseListener listener) {
        // Same pipeline as postRequest2Text: NetUrl.postRequestText with jsonObjectObserver. Most
        // endpoint methods below route through this helper, so their replies reach the listener
        // through jsonObjectObserver.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestText(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().jsonObjectObserver(listener));
    }
    public void postRequestAlText(String url,JSONObject obj, HttpResponseListener listener) {
        // Another copy of the postRequestText and jsonObjectObserver pipeline, identical to
        // postReqUrl step for step.
        RetrofitManager.getInstance().setJson(obj);
        String token = (String) SharedPreferenceUtils.getInstance().getParam("token","");
        LogUtils.info(TAG,"   obj   '"+obj.toString());
        RetrofitManager.getInstance().setAuthorization(token);
        netUrl.postRequestText(url,obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(HttpRespManager.getInstance().jsonObjectObserver(listener));

    }

    public void getVerifyCode(JSONObject jsonObject,HttpResponseListener listener) {
        // Posts the body to ReqUrlManager.getVerity() through postReqUrl, so the reply is parsed
        // by jsonObjectObserver.
        LogUtils.info(TAG,"    getVerifyCode   "+ ReqUrlManager.getVerity() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getVerity(),jsonObject,listener);
    }

    public void verifyExist(JSONObject obj,HttpResponseListener listener) {
        // Checks whether the user exists by posting the caller's body to getUserExistStatus()
        // through the same postReqUrl pipeline.
        LogUtils.info(TAG,"    verifyExist   "+ ReqUrlManager.getUserExistStatus()+"     "+obj.toString());
        postReqUrl(ReqUrlManager.getUserExistStatus(),obj,listener);
    }

    public void getRegister(JSONObject obj,HttpResponseListener listener) {
        // Unlike getVerifyCode, registration goes through postRequest, so its reply is handled by
        // baseObtainObserver rather than jsonObjectObserver.
        LogUtils.info(TAG,"    getRegister   "+ ReqUrlManager.getRegister() +"     "+obj.toString());
        postRequest(ReqUrlManager.getRegister(),obj,listener);
    }

    public void login(String url,JSONObject obj,HttpResponseListener listener) {
        // The url argument is only written to the log. The request always goes to
        // ReqUrlManager.getLogin() through postReq, carrying whatever token is saved at the moment
        // of the call.
        LogUtils.info(TAG," login      " + ReqUrlManager.getLogin() +"     "+obj.toString() +"   "+url);
        postReq(ReqUrlManager.getLogin(),obj,listener);
    }

    public void modifiPass(JSONObject obj,HttpResponseListener listener) {
        LogUtils.info(TAG,"    modifiPass   "+ ReqUrlManager.modifiPass() +"     "+obj.toString());
        // Password change, and password reset in restPwd below, both use postRequest and so
        // baseObtainObserver.
        postRequest(ReqUrlManager.modifiPass(),obj,listener);
    }

    public void restPwd(JSONObject obj,HttpResponseListener listener) {
        LogUtils.info(TAG,"    restPwd   "+ ReqUrlManager.getRegister() +"     "+obj.toString());
        postRequest(ReqUrlManager.restPwd(),obj,listener);
    }

    //生成二维码
    public void createQR(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    createQR   "+ ReqUrlManager.getLogin() +"     "+jsonObject.toString());
        // QR creation posts the caller's body to ReqUrlManager.createQR() through postReqUrl.
        postReqUrl(ReqUrlManager.createQR(),jsonObject,listener);
    }

    public void getAppVersionCheck(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,ReqUrlManager.getAppVersionCheck()+"     "+jsonObject.toString());
        // Version check posts to ReqUrlManager.getAppVersionCheck() through postReqUrl, with
        // jsonObjectObserver handling the reply.
        postReqUrl(ReqUrlManager.getAppVersionCheck(),jsonObject,listener);
    }

    //绑定微信
    public void getBindReverseCode(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getBindReverseCode   "+ ReqUrlManager.getBindReverseCode() +"     "+jsonObject.toString());
        // The Wx-binding methods getBindReverseCode, getBindResultReverse, bindWx and bindWxByCode
        // differ only in the ReqUrlManager URL. All of them post the caller's body through
        // postReqUrl.
        postReqUrl(ReqUrlManager.getBindReverseCode(),jsonObject,listener);
    }

    //通过微信结果
    public void getBindResultReverse(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getBindResultReverse   "+ ReqUrlManager.getBindResultReverse() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getBindResultReverse(),jsonObject,listener);
    }

    //绑定微信
    public void bindWx(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    bindWx   "+ ReqUrlManager.bindWx() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.bindWx(),jsonObject,listener);
    }

    public void unbindWx(HttpResponseListener listener){
        // Takes no payload and posts an empty JSONObject, which logs and serialises as {}.
        // postReqUrl still attaches the saved token.
        LogUtils.info(TAG,"    unbindWx   "+ ReqUrlManager.unbindWx() +"     ");
        postReqUrl(ReqUrlManager.unbindWx(),new JSONObject(),listener);
    }

    public void bindWxByCode(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    bindWxByCode   "+ ReqUrlManager.bindWxByCode() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.bindWxByCode(),jsonObject,listener);
    }

    //删除用户
    public void deleteUser(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getRegister   "+ ReqUrlManager.getRegister() +"     "+jsonObject.toString());
        // Account deletion posts to ReqUrlManager.deleteUser() through postRequest, so its reply
        // goes to baseObtainObserver.
        postRequest(ReqUrlManager.deleteUser(),jsonObject,listener);
    }


    public void setUserInfo(JSONObject jsonObject,HttpResponseListener listener) {
        // Has no log line of its own. postReqUrl still logs the body.
        postReqUrl(ReqUrlManager.setUserInfo(), jsonObject, listener);
    }

    public void getUserInfo(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG," getUserInfo      " + ReqUrlManager.getLogin());
        // User info is fetched by posting the caller's body to getUserInfo() through postReqUrl.
        postReqUrl(ReqUrlManager.getUserInfo(), jsonObject, listener);
    }

    //-----设备列表start

    //MARK---- 添加设备列表获取
    public void getAddDeviceList(String url,JSONObject jsonObject,HttpResponseListener listener) {
    }

    //得到设备配网配置方式/设备通讯类型
    public void getDevConfig(String type,JSONObject jsonObject,HttpResponseListener listener) {
        // ReqUrlManager.getDevConfigApi(type) is evaluated twice, once for the debug log and once
        // for the post, so it yields the URL for the given type each time. The one-argument
        // overload below instead uses the fixed getDeviceAPConfig URL.
        LogUtils.debug(TAG,"    getDeviceAPConfig   "+ReqUrlManager.getDevConfigApi(type) +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getDevConfigApi(type),jsonObject,listener);
    }

    //获取设备组列表
    public void getDevGroupList(HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDevGroupList   "+ReqUrlManager.getDevGroupList());
        // This overload takes no body and sends an empty JSONObject to getDevGroupList(). The
        // JSONObject overload below posts to getGroupList() instead.
        postReqUrl(ReqUrlManager.getDevGroupList(), new JSONObject(), listener);
    }

    //得到设备配网配置方式/设备通讯类型
    public void getDevConfig(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDeviceAPConfig   "+ReqUrlManager.getDeviceAPConfig() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getDeviceAPConfig(),jsonObject,listener);
    }

    //得到设备第三方配网配置信息
    public void getDevThirdConfigInfo(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDevThirdConfigInfo   "+ReqUrlManager.getDevThirdConfigInfo() +"     "+jsonObject.toString()+"   ");
        // Third-party config info uses the same postReqUrl pipeline as executeDevThirdEvent at the
        // end of this class.
        postReqUrl(ReqUrlManager.getDevThirdConfigInfo(),jsonObject,listener);
    }

    //获取设备组列表-带在线状态
    public void getDevGroupList(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDevGroupList   "+ReqUrlManager.getGroupList() +"     "+jsonObject.toString());
        // Posts to getGroupList() through postReqUrl. getDeviceGroup sends to the same URL through
        // postRequest, so the two differ in NetUrl call and observer: postRequestText with
        // jsonObjectObserver here, postReq with baseObtainObserver there.
        postReqUrl(ReqUrlManager.getGroupList(),jsonObject,listener);
    }

    //获取设备组列表
    public void getDeviceGroup(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDeviceGroup   "+ReqUrlManager.getGroupList() +"     "+jsonObject.toString());
        postRequest(ReqUrlManager.getGroupList(),jsonObject,listener);
    }

    //绑定设备列表回调
    public void getDeviceList(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDeviceList   "+ReqUrlManager.getDeviceList() +"     "+jsonObject.toString());
        // Uses postRequest2Text, so the request goes through NetUrl.postRequestText and the reply
        // is handled by jsonObjectObserver.
        postRequest2Text(ReqUrlManager.getDeviceList(),jsonObject,listener);
    }

    public void addGroup(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    addGroup   "+ReqUrlManager.addGroup() +"     "+jsonObject.toString());
        // The only method routed through postRequestAddGroup, so its reply is parsed by
        // commonGroupObserver.
        postRequestAddGroup(ReqUrlManager.addGroup(),jsonObject,listener);
    }

    //分享列表
    public void getShareList(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getShareList   "+ReqUrlManager.getShareList() +"     "+jsonObject.toString());
        // Share list and group update go through postReqUrl. deleteGroup, setGroupTop and the
        // rename, move and delete methods below use postRequest instead.
        postReqUrl(ReqUrlManager.getShareList(),jsonObject,listener);
    }

    //修改群组
    public void updateGroup(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    updateGroup   "+ReqUrlManager.updateGroup() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.updateGroup(),jsonObject,listener);
    }

    //删除共享群组
    public void deleteGroup(JSONObject jsonObject,HttpResponseListener listener) {
        // Posts without logging here; the body still appears in postRequest's own log line.
        postRequest(ReqUrlManager.deleteGroup(),jsonObject,listener);
    }

    //群组置顶
    public void setGroupTop(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    setGroupTop   "+ReqUrlManager.setGroupTop() +"     "+jsonObject.toString());
        postRequest(ReqUrlManager.setGroupTop(),jsonObject,listener);
    }

    //设置设备的名称
    public void setDeviceNikeName(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    setDeviceNikeName   "+ReqUrlManager.setDeviceNikeName() +"     "+jsonObject.toString());
        postRequest(ReqUrlManager.setDeviceNikeName(),jsonObject,listener);
    }

    //设备和群组之间的转移
    public void changeGroup(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    changeGroup   "+ReqUrlManager.changeGroup() +"     "+jsonObject.toString());
        // Moving a device between groups posts the caller's body to changeGroup() through
        // postRequest.
        postRequest(ReqUrlManager.changeGroup(),jsonObject,listener);
    }

    //删除个人共享的设备
    public void deleteForZw(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    deleteForZw   "+ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postRequest(ReqUrlManager.deleteShare(),jsonObject,listener);
    }

    //删除设备
    public void getDeleteDevice(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    deleteDevice   "+ReqUrlManager.deleteDevice() +"     "+jsonObject.toString());
        postRequest(ReqUrlManager.deleteDevice(),jsonObject,listener);
    }

    //群组删除设备
    public void getDeleteGroupForDevice(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    deleteDevice   "+ReqUrlManager.deleteGroupForDevice() +"     "+jsonObject.toString());
        // Removing a device from a group uses deleteGroupForDevice(), a different URL from
        // getDeleteDevice's deleteDevice().
        postRequest(ReqUrlManager.deleteGroupForDevice(),jsonObject,listener);
    }

    //添加摄像机
    public void addCamera(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    addDevice   "+ReqUrlManager.addDevice() +"     "+jsonObject.toString() +"   ");
        // Camera addition posts to ReqUrlManager.addDevice() through postReqUrl.
        postReqUrl(ReqUrlManager.addDevice(),jsonObject,listener);
    }

    //得到设备的在线状态
    public void getDeviceOnlineState(JSONObject jsonObject,HttpResponseListener listener) {
        LogUtils.info(TAG,"    getDeviceOnlineState   "+ReqUrlManager.getDeviceOnlineState() +"     "+jsonObject.toString());
        // Online state and the group network mode below are both read by posting the caller's body
        // through postReqUrl.
        postReqUrl(ReqUrlManager.getDeviceOnlineState(),jsonObject,listener);
    }

    //获取设备所在组网络模式
    public void getNetModeConfig(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getNetModeConfig   "+ ReqUrlManager.getNetModeConfig() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getNetModeConfig(),jsonObject,listener);
    }

    //4G组网-获取商品列表
    public void getCommodityList(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getCommodityList   "+ ReqUrlManager.getCommodityList() +"     "+jsonObject.toString());
        // All the commodity, order and sign methods from here down post the caller's body through
        // postReqUrl and differ only in the ReqUrlManager URL they pass.
        postReqUrl(ReqUrlManager.getCommodityList(),jsonObject,listener);
    }

    //4G组网-获取商品列表
    public void getCommodityEnable(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getCommodityEnable   "+ ReqUrlManager.getCommodityEnable() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getCommodityEnable(),jsonObject,listener);
    }

    //4G组网-获取商品列表
    public void getCommodityAvailable(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getCommodityAvailable   "+ ReqUrlManager.getCommodityAvailable() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getCommodityAvailable(),jsonObject,listener);
    }

    //4G组网-购买
    public void getCommodityBUY(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getCommodityBUY(),jsonObject,listener);
    }

    //4G组网-查询是否签署服务协议状态
    public void getCommoditySign(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getCommoditySign(),jsonObject,listener);
    }

    //4G组网-查询是否签署服务协议状态
    public void getCommodityStatus(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getCommodityStatus(),jsonObject,listener);
    }

    //4G组网-首页获取接口
    public void getMost4GInfo(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GInfo   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4GInfo(),jsonObject,listener);
    }

    //4G组网-列表接口
    public void getMost4gList(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4gList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4gList(),jsonObject,listener);
    }

    //4G组网-领取免费sim卡
    public void getFreeGet(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getFreeGet(),jsonObject,listener);
    }

    //4G组网-微信支付的获取商品接口
    public void getMost4GBuy(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GBuy   "+ ReqUrlManager.getMost4GBuy() +"     "+jsonObject.toString());
        // Posts to getMost4GBuy() through postReqUrl, so the reply goes to jsonObjectObserver like
        // the rest of this group.
        postReqUrl(ReqUrlManager.getMost4GBuy(),jsonObject,listener);
    }

    //4G组网-免费套餐成功页（返回设备id）
    public void getFreeCommodity(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getFreeCommodity(),jsonObject,listener);
    }

    //4G组网-创建订单
    public void getMost4GOrderGet(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GOrderGet   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4GOrderGet(),jsonObject,listener);
    }

    //4G组网-查询未支付订单
    public void getMost4GUnpay(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GUnpay   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4GUnpay(),jsonObject,listener);
    }

    //4G组网-分页查询订单
    public void getMost4GPage(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GPage   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4GPage(),jsonObject,listener);
    }

    //4G组网-订单页面-关闭订单
    public void getMost4GClose(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getOrderMSG   "+ ReqUrlManager.getOrderClose() +"     "+jsonObject.toString());
        // getMost4GClose posts to getMost4GClose(), while getOrderClose posts to getOrderClose(),
        // so the two closing methods use different URLs.
        postReqUrl(ReqUrlManager.getMost4GClose(),jsonObject,listener);
    }

    //4G组网-签署协议
    public void getMost4GSign(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getMost4GSign   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getMost4GSign(),jsonObject,listener);
    }

    //4G组网-订单页面-查询订单
    public void getOrderMSG(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getOrderMSG   "+ ReqUrlManager.getOrderMSG() +"     "+jsonObject.toString());
        // Order lookup posts to getOrderMSG() through postReqUrl.
        postReqUrl(ReqUrlManager.getOrderMSG(),jsonObject,listener);
    }

    //4G组网-分页查询-订单页面
    public void getOrderPage(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getShareList   "+ ReqUrlManager.deleteShare() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getOrderPage(),jsonObject,listener);
    }

    //4G组网-订单页面-关闭订单
    public void getOrderClose(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    getOrderMSG   "+ ReqUrlManager.getOrderClose() +"     "+jsonObject.toString());
        postReqUrl(ReqUrlManager.getOrderClose(),jsonObject,listener);
    }

    //设备执行事件
    public void executeDevThirdEvent(JSONObject jsonObject,HttpResponseListener listener){
        LogUtils.info(TAG,"    executeDevThirdEvent   "+ ReqUrlManager.executeDevThirdEvent() +"     "+jsonObject.toString()+"   ");
        // Device event execution posts the caller's body to executeDevThirdEvent() through
        // postReqUrl.
        postReqUrl(ReqUrlManager.executeDevThirdEvent(),jsonObject,listener);
    }

    public void getRequest(String url,HttpResponseListener listener) {
    }

    public void getRequestList(String url,HttpResponseListener listener) {
    }
}
