/*
 * Adds a device payload (protocol, device number, product key, uuid and channels) to
 * HttpBaseResponse, with getters that return empty objects instead of null.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ThirdEventRespEntity extends HttpBaseResponse {

    public Data data;

    public Data getData() {
        // When data is missing, each call returns a fresh empty Data that is not stored, so
        // changes to it are lost and two calls return different objects.
        return Optional.ofNullable(this.data).orElse(new Data());
    }

    public static class Data implements Serializable {

        public String accessProtocol;
        public String devNo;

        public String productKey;
        public String uuid;
        public List<Chn> chns;

        public List<Chn> getChns() {
            // Same pattern: a missing list yields a new empty ArrayList per call, not stored on
            // the object.
            return Optional.ofNullable(this.chns).orElse(new ArrayList<>());
        }

        public String getDevNo() {
            // Unlike getData and getChns, this getter can return null.
            return devNo;
        }
    }

    public static class Chn implements Serializable {
        public String chnNo;
        public String chnName;

        public String getChnNo() {
            return chnNo;
        }
    }
}
