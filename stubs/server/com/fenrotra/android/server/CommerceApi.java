// Replacement for the vendor's API server: cloud-storage and 4G plans, their state per device or
// card, and orders. No payment is ever confirmed here, so nothing is paid unless a test's own call
// (VendorServer.setCloudPlan / set4GPackage) gives a device or card a plan.
package com.fenrotra.android.server;

import static com.fenrotra.android.server.VendorServer.err;
import static com.fenrotra.android.server.VendorServer.obj;
import static com.fenrotra.android.server.VendorServer.ok;

import com.fenrotra.android.server.VendorServer.Req;
import com.fenrotra.android.server.VendorStore.CardPackage;
import com.fenrotra.android.server.VendorStore.Device;
import com.fenrotra.android.server.VendorStore.Order;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Plan, state and order endpoints. Cloud status per device: 0 none, 1 opened, 2 opening, 3 not
 * paid, 4 closed, 5 expired. Card status: STOCK (no package), USING, EXHAUSTED. Order status:
 * 3 unpaid, 4 closed. Codes: 1011 no such device, card or order, 1016 missing value.
 */
final class CommerceApi {

    private static final VendorStore S = VendorStore.INSTANCE;

    /** Cloud plans: id, name, cycle days, months, price in cents. */
    static final Object[][] CLOUD_PLANS = {
            {"cloud-7d-1m", "7-day cloud recording, 1 month", 7, 1, 1800},
            {"cloud-30d-1m", "30-day cloud recording, 1 month", 30, 1, 4800},
            {"cloud-7d-12m", "7-day cloud recording, 12 months", 7, 12, 18000},
    };

    /** 4G packages: id, name, service type, size in KB, price in cents. */
    static final Object[][] CARD_PLANS = {
            {"4g-month-10g", "Monthly plan 10 GB", "CLIENT_MONTH_MEAL", 10L * 1024 * 1024, 2000},
            {"4g-year-100g", "12-month plan 100 GB", "CLIENT_LONG_PERIOD_MEAL", 100L * 1024 * 1024, 16800},
    };

    private CommerceApi() {
    }

    static void register(VendorServer server) {
        server.secured("/commodity/status", CommerceApi::cloudStatus);
        server.secured("/commodity/list", r -> ok(plans(CLOUD_PLANS, false)));
        server.secured("/commodity/buy", r -> buy(r, "cloud"));
        server.secured("/order/detail", r -> orderDetail(r, "cloud"));
        server.secured("/order/close", r -> closeOrder(r, "cloud"));
        server.secured("/order/page", r -> orders(r, "cloud", false));
        server.secured("/4g/info", CommerceApi::cardInfo);
        server.secured("/4g/list", r -> ok(plans(CARD_PLANS, true)));
        server.secured("/4g/buy", r -> buy(r, "4g"));
        server.secured("/4g/orderGet", r -> orderDetail(r, "4g"));
        server.secured("/4g/close", r -> closeOrder(r, "4g"));
        server.secured("/4g/page", r -> orders(r, "4g", false));
        server.secured("/4g/unpay", r -> orders(r, "4g", true));
    }

    static JsonArray plans(Object[][] table, boolean card) {
        JsonArray a = new JsonArray();
        for (Object[] p : table) {
            a.add(card ? obj("commodityId", p[0], "commodityName", p[1], "serviceType", p[2], "total", p[3],
                    "price", p[4])
                    : obj("commodityId", p[0], "commodityName", p[1], "cycleDays", p[2], "months", p[3],
                    "price", p[4]));
        }
        return a;
    }

    /** The cloud-storage state of each device in devList the user has on the account. */
    private static JsonObject cloudStatus(Req r) {
        JsonArray data = new JsonArray();
        JsonElement list = r.body.get("devList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                Device d = S.deviceByDevNo(e.getAsString());
                if (S.sees(r.user.id, d)) {
                    data.add(cloudState(d));
                }
            }
        }
        return ok(data);
    }

    static JsonObject cloudState(Device d) {
        return obj("devNo", d.devNo, "status", d.cloudStatus, "cycleDays", d.cycleDays,
                "startTime", d.cloudStartTime == 0 ? "" : VendorStore.time(d.cloudStartTime));
    }

    /** The 4G card's state and its packages. */
    private static JsonObject cardInfo(Req r) {
        String cardId = r.str("cardId");
        if (!cardKnown(cardId)) {
            return err(1011, "no such card");
        }
        return ok(cardState(cardId));
    }

    static boolean cardKnown(String cardId) {
        for (Device d : S.devices) {
            if (!cardId.isEmpty() && cardId.equals(d.cardId)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject cardState(String cardId) {
        CardPackage p = S.cardPackages.get(cardId);
        JsonArray services = new JsonArray();
        String status = "STOCK";
        if (p != null) {
            boolean over = p.totalKb >= 0 && p.usedKb >= p.totalKb;
            status = over ? "EXHAUSTED" : "USING";
            services.add(obj("serviceName", p.serviceName, "serviceType", "CLIENT_MONTH_MEAL",
                    "serviceStatus", "ACTIVE", "serviceCreateTime", VendorStore.time(p.startTime),
                    "serviceStartTime", VendorStore.time(p.startTime), "serviceEndTime", VendorStore.time(p.endTime),
                    "total", p.totalKb, "used", p.usedKb));
        }
        return obj("cardId", cardId, "iccid", cardId, "cardStatus", status, "serviceInfos", services);
    }

    /**
     * Makes an unpaid order for a plan of the user's own device (cloud) or of a card on one of the
     * user's devices (4g) and answers what the Alipay and WeChat apps need to take payment.
     */
    private static JsonObject buy(Req r, String kind) {
        Object[] plan = null;
        for (Object[] p : "cloud".equals(kind) ? CLOUD_PLANS : CARD_PLANS) {
            if (p[0].equals(r.str("commodityId"))) {
                plan = p;
            }
        }
        if (plan == null) {
            return err(1016, "choose a plan");
        }
        Device d = S.deviceByDevNo(r.str("devNo"));
        String cardId = r.str("iccid").isEmpty() ? r.str("cardId") : r.str("iccid");
        if ("cloud".equals(kind) ? d == null || d.ownerId != r.user.id : !cardKnown(cardId)) {
            return err(1011, "cloud".equals(kind) ? "the device is not yours" : "no such card");
        }
        Order o = S.newOrder(r.user.id, kind, (String) plan[0], (String) plan[1], ((Number) plan[4]).longValue());
        o.devNo = d == null ? "" : d.devNo;
        o.cardId = cardId;
        String nonce = VendorStore.randomHex(16);
        String orderInfo = String.format(Locale.ROOT, "out_trade_no=%s&subject=%s&total_amount=%.2f",
                o.orderNo, o.commodityName, o.price / 100.0);
        return ok(obj("orderNo", o.orderNo, "commodityName", o.commodityName, "price", o.price,
                "orderInfo", orderInfo, "mchId", "local-merchant", "prepayId", "prepay-" + o.orderNo,
                "packageStr", "Sign=WXPay", "nonceStr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", VendorStore.randomHex(32).toUpperCase(Locale.ROOT)));
    }

    private static Order order(Req r, String kind) {
        Order o = S.orders.get(r.str("orderNo"));
        return o != null && o.userId == r.user.id && o.kind.equals(kind) ? o : null;
    }

    static JsonObject orderItem(Order o) {
        return obj("orderNo", o.orderNo, "commodityId", o.commodityId, "commodityName", o.commodityName,
                "status", o.status, "createTime", o.createTime, "price", o.price, "devNo", o.devNo,
                "iccid", o.cardId);
    }

    private static JsonObject orderDetail(Req r, String kind) {
        Order o = order(r, kind);
        return o == null ? err(1011, "no such order") : ok(orderItem(o));
    }

    private static JsonObject closeOrder(Req r, String kind) {
        Order o = order(r, kind);
        if (o == null) {
            return err(1011, "no such order");
        }
        o.status = 4;
        return ok();
    }

    private static JsonObject orders(Req r, String kind, boolean unpaidOnly) {
        JsonArray a = new JsonArray();
        for (Order o : S.orders.values()) {
            if (o.userId == r.user.id && o.kind.equals(kind) && (!unpaidOnly || o.status == 3)) {
                a.add(orderItem(o));
            }
        }
        return ok(a);
    }
}
