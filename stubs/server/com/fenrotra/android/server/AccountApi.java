// Replacement for the vendor's API server: accounts (verification codes, sign-up, login, password,
// profile, WeChat link, account deletion), the app version check and the account-linking check the
// cloud sign-in calls.
package com.fenrotra.android.server;

import static com.fenrotra.android.server.VendorServer.err;
import static com.fenrotra.android.server.VendorServer.obj;
import static com.fenrotra.android.server.VendorServer.ok;

import com.fenrotra.android.server.VendorServer.Req;
import com.fenrotra.android.server.VendorStore.User;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Account endpoints. Passwords arrive as the MD5 hex the app computes and are kept as given.
 * Verification-code usages: 1 sign-up, 2 password reset, 5 account deletion, 7 linking WeChat to
 * an existing account. Codes: 1006 account not registered, 1025 already registered, 1009 no valid
 * code, 1010 wrong code, 1013 wrong password, 1005 wrong old password, 1028 not the logged-in
 * account, 1016 no phone or e-mail given, 1030 WeChat already linked to another account.
 */
final class AccountApi {

    private static final VendorStore S = VendorStore.INSTANCE;
    private static int avatarVersion;

    private AccountApi() {
    }

    static void register(VendorServer server) {
        server.open("/user/getVerifyCode", AccountApi::verifyCode);
        server.open("/user/existStatus", AccountApi::existStatus);
        server.open("/user/register", AccountApi::signUp);
        server.open("/user/login", AccountApi::login);
        server.open("/user/resetPwd", AccountApi::resetPwd);
        server.open("/user/bindWxByCode", AccountApi::bindWxByCode);
        server.secured("/user/modifyPwd", AccountApi::modifyPwd);
        server.secured("/user/delete", AccountApi::deleteUser);
        server.secured("/user/getUserInfo", AccountApi::getUserInfo);
        server.secured("/user/setUserInfo", AccountApi::setUserInfo);
        server.secured("/user/bindWx", AccountApi::bindWx);
        server.secured("/user/unbindWx", AccountApi::unbindWx);
        server.open("/app/versionCheck", AccountApi::versionCheck);
        server.open("/oauth/verifyAuthCode", AccountApi::verifyAuthCode);
    }

    private static JsonObject verifyCode(Req r) {
        String account = r.account();
        if (account.isEmpty()) {
            return err(1016, "please enter a phone number or e-mail address");
        }
        int usage = r.num("usage", 1);
        boolean exists = S.userByAccount(account) != null;
        if (usage == 1 && exists) {
            return err(1025, "this account is already registered");
        }
        if (usage != 1 && !exists) {
            return err(1006, "this account is not registered");
        }
        S.issueVerifyCode(account, usage);
        return ok();
    }

    private static JsonObject existStatus(Req r) {
        String account = r.account();
        User u = account.isEmpty() ? r.user : S.userByAccount(account);
        return ok(obj("exist", u != null, "bindWX", u != null && u.wxId != null));
    }

    private static JsonObject signUp(Req r) {
        String account = r.account();
        if (account.isEmpty()) {
            return err(1016, "please enter a phone number or e-mail address");
        }
        if (S.userByAccount(account) != null) {
            return err(1025, "this account is already registered");
        }
        boolean wechat = "wechat".equals(r.str("platform")) && !r.str("authCode").isEmpty();
        if (wechat && S.userByWx(r.str("authCode")) != null) {
            return err(1030, "this WeChat account is linked to another account");
        }
        int check = S.checkVerifyCode(account, 1, r.str("secCode"));
        if (check != 0) {
            return codeError(check);
        }
        User u = S.addUser(r.str("mobile"), r.str("email"), r.str("password"));
        u.isoCode = r.str("isoCode");
        if (wechat) {
            u.wxId = r.str("authCode");
        }
        return ok(obj("userId", u.id));
    }

    private static JsonObject login(Req r) {
        User u;
        if ("wechat".equals(r.str("platform"))) {
            // The WeChat app's answer (the auth code) stands for the WeChat identity.
            u = S.userByWx(r.str("authCode"));
            if (u == null) {
                return err(1006, "this WeChat account is not linked to an account");
            }
        } else {
            u = S.userByAccount(r.str("userName"));
            if (u == null) {
                return err(1006, "this account is not registered");
            }
            if (!u.password.equalsIgnoreCase(r.str("password"))) {
                return err(1013, "wrong account or password");
            }
        }
        String[] tokenAndCode = S.login(u);
        return ok(obj("token", tokenAndCode[0], "userId", u.id, "authCode", tokenAndCode[1]));
    }

    private static JsonObject resetPwd(Req r) {
        String account = r.account();
        User u = S.userByAccount(account);
        if (u == null) {
            return err(1006, "this account is not registered");
        }
        int check = S.checkVerifyCode(account, 2, r.str("secCode"));
        if (check != 0) {
            return codeError(check);
        }
        u.password = r.str("newPwd");
        S.dropTokens(u.id);
        return ok();
    }

    private static JsonObject modifyPwd(Req r) {
        if (!r.user.password.equalsIgnoreCase(r.str("oldPwd"))) {
            return err(1005, "the old password is wrong");
        }
        r.user.password = r.str("newPwd");
        S.dropTokens(r.user.id);
        return ok();
    }

    private static JsonObject deleteUser(Req r) {
        User u = r.user;
        User named = S.userByAccount(r.str("userName"));
        if (named == null || named.id != u.id) {
            return err(1028, "this is not the logged-in account");
        }
        if (!u.password.equalsIgnoreCase(r.str("password"))) {
            return err(1013, "wrong password");
        }
        int check = S.checkVerifyCode(r.str("userName"), 5, r.str("secCode"));
        if (check != 0) {
            return codeError(check);
        }
        S.deleteUser(u);
        return ok();
    }

    private static JsonObject getUserInfo(Req r) {
        User u = r.user;
        return ok(obj("userId", u.id, "userName", u.account(), "nickName", u.nickName,
                "headPortrait", u.headPortrait, "email", u.email, "mobile", u.mobile, "isoCode", u.isoCode));
    }

    /** Sets the nick name and the avatar, given as a URL or as a base64 image the server keeps. */
    private static JsonObject setUserInfo(Req r) {
        User u = r.user;
        if (r.body.has("nickName")) {
            if (r.str("nickName").trim().isEmpty()) {
                return err(1016, "the nick name must not be empty");
            }
            u.nickName = r.str("nickName").trim();
        }
        if (!r.str("headPortraitUrl").isEmpty()) {
            u.headPortrait = r.str("headPortraitUrl");
        }
        String img = r.str("headPortraitImg");
        if (!img.isEmpty()) {
            int comma = img.indexOf("base64,");
            try {
                u.avatar = Base64.getMimeDecoder().decode(comma >= 0 ? img.substring(comma + 7) : img);
            } catch (IllegalArgumentException e) {
                return err(1016, "the image is not base64");
            }
            u.headPortrait = r.baseUrl + "/avatar/" + u.id + ".jpg?v=" + (++avatarVersion);
        }
        return ok();
    }

    private static JsonObject bindWx(Req r) {
        String wx = r.str("authCode");
        User other = S.userByWx(wx);
        if (wx.isEmpty() || (other != null && other.id != r.user.id)) {
            return err(1030, "this WeChat account is linked to another account");
        }
        r.user.wxId = wx;
        return ok();
    }

    private static JsonObject unbindWx(Req r) {
        r.user.wxId = null;
        return ok();
    }

    private static JsonObject bindWxByCode(Req r) {
        String account = r.account();
        User u = S.userByAccount(account);
        if (u == null) {
            return err(1006, "this account is not registered");
        }
        String wx = r.str("authCode");
        User other = S.userByWx(wx);
        if (wx.isEmpty() || (other != null && other.id != u.id)) {
            return err(1030, "this WeChat account is linked to another account");
        }
        int check = S.checkVerifyCode(account, 7, r.str("secCode"));
        if (check != 0) {
            return codeError(check);
        }
        u.wxId = wx;
        return ok();
    }

    /** data is null when the app is up to date, else the newer release. */
    private static JsonObject versionCheck(Req r) {
        if (S.lastVersion.isEmpty() || compareVersions(S.lastVersion, r.str("appVersion")) <= 0) {
            return ok(JsonNull.INSTANCE);
        }
        return ok(obj("appName", r.str("appName"), "appType", r.str("appType"), "lastVersion", S.lastVersion,
                "forceUpdate", S.forceUpdate, "updateDesc", S.updateDesc,
                "downloadUrl", r.baseUrl + "/app/download/" + S.lastVersion + ".apk"));
    }

    /** The cloud sign-in's check of an authCode this server issued at login; valid once. */
    private static JsonObject verifyAuthCode(Req r) {
        Integer id = S.authCodes.remove(r.str("authCode"));
        User u = id == null ? null : S.users.get(id);
        if (u == null) {
            return err(1012, "authCode invalid");
        }
        return ok(obj("userId", String.valueOf(u.id), "userName", u.account()));
    }

    private static JsonObject codeError(int code) {
        return err(code, code == 1009 ? "the verification code has expired, please get a new one"
                : "the verification code is wrong");
    }

    /** Compares dotted versions number by number ("2.10.0" > "2.9.1"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }
}
