// Replacement for the vendor's API server: the plain HTML pages the app opens in its web views
// (legal texts under /h5/<name>, the cloud-storage and 4G purchase pages, help and feedback) and
// the avatar images it stores.
package com.fenrotra.android.server;

import static com.fenrotra.android.server.VendorServer.GSON;
import static com.fenrotra.android.server.VendorServer.err;
import static com.fenrotra.android.server.VendorServer.ok;

import com.fenrotra.android.server.VendorServer.Page;
import com.fenrotra.android.server.VendorStore.Device;
import com.fenrotra.android.server.VendorStore.User;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The pages call back into the app through its JavaScript bridge {@code window.android}
 * (backAction, payForAliPayAction, payForWxAction, scanQRCodeAction, tokenFailed) and take its
 * answers in payCallBack and scanQRCodeCallBack. Pages that need the user take the token from the
 * query (?token=) as the app sends it.
 */
final class WebPages {

    private static final VendorStore S = VendorStore.INSTANCE;

    /** Legal and information pages: file name, title, text. */
    private static final Map<String, String[]> TEXTS = new LinkedHashMap<>();

    static {
        TEXTS.put("privacy.html", new String[] {"Privacy policy",
                "The service keeps what you give it: your phone number or e-mail address, the hash of your password, "
                        + "your nick name and avatar, your devices, groups and shares. Verification codes are used once. "
                        + "Camera pictures and videos stay with the device and the cloud storage you choose."});
        TEXTS.put("user_agreement.html", new String[] {"User agreement",
                "You may use the app and the service to view and manage the cameras you own or that are shared with you. "
                        + "Keep your password to yourself; you are responsible for the devices bound to your account."});
        TEXTS.put("cloud_storage_agreement.html", new String[] {"Cloud storage service agreement",
                "A cloud storage plan keeps the alarm recordings of one device for the plan's cycle (for example 7 or "
                        + "30 days). The plan starts when it is paid and ends at the end of its term."});
        TEXTS.put("iot_network_service.html", new String[] {"4G network service agreement",
                "A 4G data package is bound to the SIM card (ICCID) of the camera. Data left at the end of the term "
                        + "expires; a card without a package cannot connect."});
        TEXTS.put("auto_renew.html", new String[] {"Automatic renewal agreement",
                "Plans renew only when you choose automatic renewal at purchase. You can cancel it at any time "
                        + "before the next term."});
        TEXTS.put("sdk_list.html", new String[] {"Third-party SDK list",
                "Cloud IoT platform SDK (device binding, video), WeChat SDK (sign-in, payment), Alipay SDK "
                        + "(payment), Glide (images), OkHttp and Retrofit (network), ZXing (QR codes)."});
    }

    private WebPages() {
    }

    static void register(VendorServer server) {
        server.page("/h5", (path, q, base) -> {
            String[] text = TEXTS.get(path.startsWith("/h5/") ? path.substring(4) : "");
            return text == null ? notFound() : Page.html(200, page(text[0], "", "<p>" + esc(text[1]) + "</p>"));
        });
        server.page("/cloudstorage", WebPages::cloudPages);
        server.page("/4g", WebPages::cardPages);
        server.page("/issue", WebPages::issuePage);
        server.page("/avatar", WebPages::avatar);
        server.secured("/issue/submit", r -> {
            if (r.str("content").trim().isEmpty()) {
                return err(1016, "please describe the problem");
            }
            S.feedback.add(r.user.account() + ": " + r.str("content").trim());
            System.out.println("[vendor-server] feedback from " + r.user.account() + ": " + r.str("content").trim());
            return ok();
        });
    }

    // ---- cloud storage ----

    private static Page cloudPages(String path, Map<String, String> q, String base) {
        String token = q.getOrDefault("token", "");
        User u = S.userByToken(token);
        if (u == null) {
            return tokenFailed(token);
        }
        StringBuilder body = new StringBuilder();
        if (path.equals("/cloudstorage/device")) {
            body.append("<h3>Your devices</h3>");
            for (Device d : S.devicesOf(u.id)) {
                if (d.ownerId == u.id && d.cloudStorage) {
                    body.append("<div class=card><b>").append(esc(d.name())).append("</b><br>")
                            .append(cloudText(d.cloudStatus)).append("<br><a href=\"/cloudstorage/recharge?devNo=")
                            .append(url(d.devNo)).append("&status=").append(d.cloudStatus).append("&token=")
                            .append(url(token)).append("\">Plans</a></div>");
                }
            }
            return Page.html(200, page("Cloud storage", token, body.toString()));
        }
        if (path.equals("/cloudstorage/recharge")) {
            Device d = S.deviceByDevNo(q.getOrDefault("devNo", ""));
            if (d == null || d.ownerId != u.id) {
                return Page.html(404, page("Cloud storage", token, "<p>This device is not yours.</p>"));
            }
            body.append("<div class=card><b>").append(esc(d.name())).append("</b><br>")
                    .append(cloudText(d.cloudStatus)).append("</div>");
            for (Object[] p : CommerceApi.CLOUD_PLANS) {
                body.append(planCard("cloud", (String) p[0], (String) p[1], ((Number) p[4]).longValue(), d.devNo, ""));
            }
            return Page.html(200, page("Cloud storage plans", token, body.toString()));
        }
        return notFound();
    }

    private static String cloudText(int status) {
        switch (status) {
            case 1: return "Cloud storage: opened";
            case 2: return "Cloud storage: opening";
            case 3: return "Cloud storage: not paid";
            case 4: return "Cloud storage: closed";
            case 5: return "Cloud storage: expired";
            default: return "Cloud storage: not opened";
        }
    }

    // ---- 4G ----

    private static Page cardPages(String path, Map<String, String> q, String base) {
        String token = q.getOrDefault("token", "");
        User u = S.userByToken(token);
        if (u == null) {
            return tokenFailed(token);
        }
        StringBuilder body = new StringBuilder();
        if (path.equals("/4g/device")) {
            body.append("<h3>4G devices</h3>");
            for (Device d : S.devicesOf(u.id)) {
                if (d.cellular()) {
                    body.append(cardCard(d.name(), d.cardId, token, d.devNo));
                }
            }
            body.append("<div class=card>ICCID <input id=iccid> <button onclick=\"if(window.android)"
                    + "android.scanQRCodeAction()\">Scan</button> <button onclick=\"location.href='/4g/recharge?iccid='"
                    + "+encodeURIComponent(document.getElementById('iccid').value)+'&token='+encodeURIComponent(TOKEN)\">"
                    + "Look up</button></div>");
            return Page.html(200, page("4G data", token, body.toString()));
        }
        if (path.equals("/4g/recharge")) {
            String iccid = q.getOrDefault("iccid", "");
            if (!CommerceApi.cardKnown(iccid)) {
                return Page.html(404, page("4G data", token, "<p>No such card: " + esc(iccid) + "</p>"));
            }
            body.append(cardCard("", iccid, null, ""));
            for (Object[] p : CommerceApi.CARD_PLANS) {
                body.append(planCard("4g", (String) p[0], (String) p[1], ((Number) p[4]).longValue(),
                        q.getOrDefault("devNo", ""), iccid));
            }
            return Page.html(200, page("4G data packages", token, body.toString()));
        }
        return notFound();
    }

    private static String cardCard(String name, String iccid, String token, String devNo) {
        String status = CommerceApi.cardState(iccid).get("cardStatus").getAsString();
        StringBuilder sb = new StringBuilder("<div class=card>");
        if (!name.isEmpty()) {
            sb.append("<b>").append(esc(name)).append("</b><br>");
        }
        sb.append("ICCID ").append(esc(iccid)).append("<br>Card: ").append(esc(status));
        if (token != null) {
            sb.append("<br><a href=\"/4g/recharge?iccid=").append(url(iccid)).append("&devNo=").append(url(devNo))
                    .append("&token=").append(url(token)).append("\">Packages</a>");
        }
        return sb.append("</div>").toString();
    }

    // ---- help ----

    private static Page issuePage(String path, Map<String, String> q, String base) {
        String token = q.getOrDefault("token", "");
        if (!path.equals("/issue/index")) {
            return notFound();
        }
        if (S.userByToken(token) == null) {
            return tokenFailed(token);
        }
        String body = "<h3>The device is offline</h3><ol><li>Check that the camera has power and its light is on."
                + "</li><li>Check that the Wi-Fi router or the 4G card works (4G: see the card's data package)."
                + "</li><li>If the Wi-Fi name or password changed, delete the device and add it again.</li></ol>"
                + "<h3>Feedback</h3><textarea id=content rows=5 style=\"width:100%\"></textarea><br>"
                + "<button onclick=\"api('/issue/submit',{content:document.getElementById('content').value})"
                + ".then(function(j){say(j.code==0?'Thank you, we received your feedback.':j.msg)})\">Send</button>";
        return Page.html(200, page("Help and feedback", token, body));
    }

    // ---- avatars ----

    private static Page avatar(String path, Map<String, String> q, String base) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        User u;
        try {
            u = S.users.get(Integer.parseInt(dot < 0 ? name : name.substring(0, dot)));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null || u.avatar == null) {
            return notFound();
        }
        boolean png = u.avatar.length > 3 && u.avatar[1] == 'P' && u.avatar[2] == 'N' && u.avatar[3] == 'G';
        return new Page(200, png ? "image/png" : "image/jpeg", u.avatar);
    }

    // ---- page parts ----

    private static String planCard(String kind, String id, String name, long cents, String devNo, String iccid) {
        String args = "'" + kind + "'," + js(id) + "," + js(devNo) + "," + js(iccid);
        return "<div class=card><b>" + esc(name) + "</b><br>" + String.format(Locale.ROOT, "%.2f", cents / 100.0)
                + " CNY<br><button onclick=\"buy(" + args + ",'ali')\">Alipay</button> "
                + "<button onclick=\"buy(" + args + ",'wx')\">WeChat Pay</button></div>";
    }

    private static String page(String title, String token, String body) {
        return "<!DOCTYPE html><html><head><meta charset=utf-8>"
                + "<meta name=viewport content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:12px}.card{border:1px solid #ddd;border-radius:6px;"
                + "padding:10px;margin:8px 0}button{margin:4px 4px 0 0}</style><script>var TOKEN=" + GSON.toJson(token) + ";"
                + "function api(p,b){return fetch(p,{method:'POST',headers:{'Content-Type':'application/json',"
                + "'Authorization':TOKEN},body:JSON.stringify(b||{})}).then(function(r){return r.json()})"
                + ".then(function(j){if(j.code==1012&&window.android)android.tokenFailed();return j})}"
                + "function say(t){document.getElementById('msg').textContent=t}"
                + "function back(){if(window.android)android.backAction();else history.back()}"
                + "function buy(kind,id,dev,iccid,pay){api(kind=='4g'?'/4g/buy':'/commodity/buy',{commodityId:id,"
                + "devNo:dev,iccid:iccid}).then(function(j){if(j.code!=0){say(j.msg);return}"
                + "say('Order '+j.data.orderNo+' waits for payment.');if(!window.android)return;"
                + "var info=JSON.stringify(j.data);if(pay=='ali')android.payForAliPayAction(info);"
                + "else android.payForWxAction(info)})}"
                + "function payCallBack(ok){say(ok?'Payment done.':'Payment not completed.')}"
                + "function scanQRCodeCallBack(t){var e=document.getElementById('iccid');if(e)e.value=t}"
                + "</script></head><body><button onclick=\"back()\">&lt; Back</button><h2>" + esc(title) + "</h2>"
                + body + "<p id=msg></p></body></html>";
    }

    /** A page that tells the app the token was refused (the app then logs out). */
    private static Page tokenFailed(String token) {
        return Page.html(200, page("Please log in again", token,
                "<script>if(window.android)android.tokenFailed()</script><p>Your login has expired.</p>"));
    }

    private static Page notFound() {
        return Page.html(404, page("Not found", "", "<p>No such page.</p>"));
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    /** A JavaScript string literal (Gson escapes quotes and markup) for an HTML attribute. */
    private static String js(String s) {
        return esc(GSON.toJson(s == null ? "" : s));
    }

    private static String url(String s) {
        return java.net.URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
