/*
 * Serializable SIP settings: an enable flag, account id, user and password, server id, domain,
 * address and ports, a registration expiry, keep-alive settings and a list of video channels with
 * auth ids. The accessors are camel-cased while the fields are lower-case; for example,
 * setSipServerDomain writes sipserverdomain. Code that reads or writes the fields directly must
 * use the lower-case names.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.List;

public class SipConfigEntity implements Serializable {

    public boolean bEnable;
    /**
     * Has a setter but no getter, so read the field directly.
     */
    public String sipuserID;
    public String sipuser;
    public String sippasswd;
    public String sipserverid;
    public String sipserverdomain;
    /**
     * sipport, set through setSipPort, is separate from the server's sipserverport.
     */
    public int sipport;
    public int sipserverport;
    public String sipserverip;
    public int expire;
    public int keepaliveinterval;
    public int keepalivechecktimes;
    /**
     * No default: getVideoChannel returns null when the list was never set.
     */
    public List<VideoChannel> videochannel;

    public void setBEnable(boolean bEnable) {
        this.bEnable = bEnable;
    }

    public void setSipServerDomain(String sipserverdomain) {
        this.sipserverdomain = sipserverdomain;
    }

    public void setSipServerId(String sipserverid) {
        this.sipserverid = sipserverid;
    }

    public void setSipPort(int sipport) {
        this.sipport = sipport;
    }

    public int getSipPort() {
        return sipport;
    }

    public String getSipServerDomain() {
        return sipserverdomain;
    }

    public String getSipServerId() {
        return sipserverid;
    }

    public String getSipServerIp() {
        return sipserverip;
    }

    public int getSipServerPort() {
        return sipserverport;
    }

    public String getSipUser() {
        return sipuser;
    }

    public List<VideoChannel> getVideoChannel() {
        return videochannel;
    }

    public boolean getBEnable() {
        return bEnable;
    }

    public void setSipPasswd(String sippasswd) {
        this.sippasswd = sippasswd;
    }

    public int getKeepAliveCheckTimes() {
        return keepalivechecktimes;
    }

    public int getKeepAliveInterval() {
        return keepaliveinterval;
    }

    public void setSipServerIp(String sipserverip) {
        this.sipserverip = sipserverip;
    }

    public void setSipServerPort(int sipserverport) {
        this.sipserverport = sipserverport;
    }

    public void setSipUserId(String sipuserID) {
        this.sipuserID = sipuserID;
    }

    public int getExpire() {
        return expire;
    }

    public void setKeepAliveCheckTimes(int keepalivechecktimes) {
        this.keepalivechecktimes = keepalivechecktimes;
    }

    public void setKeepAliveInterval(int keepaliveinterval) {
        this.keepaliveinterval = keepaliveinterval;
    }

    public String getSipPasswd() {
        return sippasswd;
    }

    public void setSipUser(String sipuser) {
        this.sipuser = sipuser;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setVideoChannel(List<VideoChannel> videochannel) {
        this.videochannel = videochannel;
    }

    public static class VideoChannel implements Serializable {
        public String authID;
        /**
         * Has no accessor, so read the field directly.
         */
        public int channelid;

        public String getAuthId() {
            return authID;
        }

        public void setAuthId(String authID) {
            this.authID = authID;
        }
    }
}
