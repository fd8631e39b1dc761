/*
 * Serializable login result carrying a token, a numeric user id and an auth code, each exposed
 * through a getter.
 */
package com.fenrotra.android.core.entity;

import java.io.Serializable;

public class LoginRespEntity implements Serializable{

        public String token;
        public int userId;
        public String authCode;

        public String getAuthCode() {
            return authCode;
        }

        public String getToken() {
            return token;
        }

        public int getUserId() {
            return userId;
        }

        @Override
        public String toString() {
            // The log label reads BaseObtainBean, not this class's name, so search logs for that
            // prefix.
            return "BaseObtainBean{" +
                    "token='" + token + '\'' +
                    ", userId=" + userId +
                    ", authCode='" + authCode + '\'' +
                    '}';
        }
}
