package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.HexFormat;
import java.util.List;
import java.util.TreeMap;

/**
 * Cart, coupons, payment records, purchases ("my packages") and combo packages. Payment itself goes
 * through the app's payment stand-in; {@code app/pay} records the address and the outcome that the
 * app reports, and only a reported "success" turns the cart into the user's packages.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>AddCouponData: status ("1" text), total, saved, msg (like RemoveCouponData)</li>
 * <li>StatusMsgResponse: status, msg</li>
 * </ul>
 */
final class ShopApi extends Api {
    ShopApi(Server s) {
        super(s);
        s.route(this::add, "app/add-to-cart");
        s.route(this::remove, "app/delete-from-cart");
        s.route(this::cart, "app/my-cart");
        s.route(this::applyCoupon, "app/change-cart-price");
        s.route(this::removeCoupon, "app/remove-apply");
        s.route(this::pay, "app/pay");
        s.route(this::myPackages, "app/my-package");
        s.route(this::combo, "app/como-package-details");
        s.route(this::checksum, "PAC1/generateChecksum.php");
    }

    private Object add(Req r) {
        String uid = r.user(), pid = r.get("pkg_id");
        JsonObject p = pkg(pid);
        if (p == null || user(uid) == null) return J.fail("msg", p == null ? "No such package" : "No such user");
        if (purchase(uid, pid) != null && owns(uid, pid)) return J.fail("msg", "You already have this package");
        db.remove("cart", "user_id", uid, "pkg_id", pid);
        db.add("cart", null, J.o("user_id", uid, "pkg_id", pid, "pendrive", r.get("penddrive_segment").equals("1") ? "1" : "0", "added", J.now()));
        return J.ok("msg", "Added to cart");
    }

    private Object remove(Req r) {
        if (!db.remove("cart", "user_id", r.user(), "pkg_id", r.get("pkg_id"))) return J.fail("msg", "This package is not in your cart");
        if (db.find("cart", "user_id", r.user()).isEmpty()) db.remove("cart_coupons", "user_id", r.user());
        return J.ok("msg", "Removed from cart");
    }

    /** Cart totals: [list price, price to pay before coupon, coupon discount]. */
    private double[] totals(String uid) {
        double act = 0, price = 0, eligible = 0;
        JsonObject c = coupon(uid);
        List<String> only = J.strings(c, "packages");
        for (JsonObject line : db.find("cart", "user_id", uid)) {
            JsonObject p = pkg(J.s(line, "pkg_id"));
            double linePrice = offer(p) + (J.s(line, "pendrive").equals("1") ? J.d(J.s(p, "dlb_pen_price")) : 0);
            act += J.d(J.s(p, "dlb_pkg_price")) + (J.s(line, "pendrive").equals("1") ? J.d(J.s(p, "dlb_pen_price")) : 0);
            price += linePrice;
            if (only.isEmpty() || only.contains(J.s(p, "dlb_pkg_id"))) eligible += linePrice;
        }
        double off = 0;
        if (c != null) off = J.s(c, "type").equals("percent") ? Math.round(eligible * J.d(J.s(c, "value")) / 100) : Math.min(eligible, J.d(J.s(c, "value")));
        return new double[]{act, price, off};
    }

    private static double offer(JsonObject p) {
        return J.s(p, "dlb_pkg_offerprice").isEmpty() ? J.d(J.s(p, "dlb_pkg_price")) : J.d(J.s(p, "dlb_pkg_offerprice"));
    }

    private JsonObject coupon(String uid) {
        JsonObject applied = db.one("cart_coupons", "user_id", uid);
        return applied == null ? null : couponByCode(J.s(applied, "code"));
    }

    private JsonObject couponByCode(String code) {
        for (JsonObject c : db.table("coupons")) if (J.s(c, "code").equalsIgnoreCase(code.trim())) return c;
        return null;
    }

    private Object cart(Req r) {
        String uid = r.user();
        JsonArray carts = new JsonArray();
        boolean pendrive = false;
        for (JsonObject line : db.find("cart", "user_id", uid)) {
            JsonObject p = pkg(J.s(line, "pkg_id"));
            JsonObject x = db.one("exams", "dlb_xm_id", J.s(p, "dlb_xm_id"));
            pendrive |= J.s(line, "pendrive").equals("1");
            carts.add(J.o("dlb_pkg_id", J.s(p, "dlb_pkg_id"), "dlb_pkg_title", J.s(p, "dlb_pkg_title"), "dlb_pkg_membership", J.s(p, "dlb_pkg_membership"),
                    "actprice", (int) J.d(J.s(p, "dlb_pkg_price")), "price", (int) offer(p), "pendrive", J.s(line, "pendrive"),
                    "pendrive_price", J.s(p, "dlb_pen_price"), "examname", J.s(x, "dlb_xm_name"), "dlb_xm_image", J.s(x, "dlb_xm_image")));
        }
        double[] t = totals(uid);
        return J.o("msg", carts.isEmpty() ? "Your cart is empty" : "", "totalPay", J.money(t[1] - t[2]), "saved", J.money(t[0] - t[1] + t[2]),
                "status", 1, "showAddress", pendrive ? "1" : "0", "couponApply", t[2] > 0 || coupon(uid) != null ? "1" : "0", "carts", carts);
    }

    private Object applyCoupon(Req r) {
        String uid = r.user();
        JsonObject c = couponByCode(r.get("coupon"));
        if (db.find("cart", "user_id", uid).isEmpty()) return J.o("status", "0", "total", "0", "saved", "0", "msg", "Your cart is empty");
        String why = c == null ? "This coupon code is not valid" : J.past(J.s(c, "valid_till")) ? "This coupon has expired" : null;
        if (why == null) {
            db.remove("cart_coupons", "user_id", uid);
            db.add("cart_coupons", null, J.o("user_id", uid, "code", J.s(c, "code")));
            double[] t = totals(uid);
            if (t[2] <= 0 || t[1] < J.d(J.s(c, "min_total"))) {
                db.remove("cart_coupons", "user_id", uid);
                why = "This coupon does not apply to your cart";
            }
        }
        double[] t = totals(uid);
        if (why != null) return J.o("status", "0", "total", J.money(t[1] - t[2]), "saved", J.money(t[0] - t[1] + t[2]), "msg", why);
        return J.o("status", "1", "total", J.money(t[1] - t[2]), "saved", J.money(t[0] - t[1] + t[2]), "msg", "Coupon applied, you save " + J.money(t[2]));
    }

    private Object removeCoupon(Req r) {
        String uid = r.user();
        boolean had = db.remove("cart_coupons", "user_id", uid);
        double[] t = totals(uid);
        return J.o("status", had ? "1" : "0", "total", J.money(t[1] - t[2]), "saved", J.money(t[0] - t[1] + t[2]),
                "msg", had ? "Coupon removed" : "No coupon was applied");
    }

    private Object pay(Req r) {
        String uid = r.user(), status = r.get("status").toLowerCase();
        if (user(uid) == null) return J.fail("msg", "No such user");
        List<JsonObject> lines = db.find("cart", "user_id", uid);
        if (status.isEmpty()) {
            db.remove("addresses", "user_id", uid);
            db.add("addresses", null, J.o("user_id", uid, "address", r.get("cad_pay_addr"), "time", J.now()));
            return J.ok("msg", lines.isEmpty() ? "Your request is saved" : "Address saved, continue to payment");
        }
        if (!status.equals("success") && !status.equals("failure")) return J.fail("msg", "Unknown payment status");
        double[] t = totals(uid);
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) items.add(J.s(l, "pkg_id"));
        String address = r.get("cad_pay_addr").isEmpty() ? J.s(db.one("addresses", "user_id", uid), "address") : r.get("cad_pay_addr");
        db.add("orders", null, J.o("order_id", r.get("mihpayid"), "txnid", r.get("txnid"), "user_id", uid, "status", status,
                "amount", J.money(t[1] - t[2]), "coupon", J.s(coupon(uid), "code"), "items", items, "address", address, "time", J.now()));
        if (status.equals("failure")) return J.ok("msg", "Payment failed, your cart is kept");
        if (lines.isEmpty()) return J.fail("msg", "Your cart is empty");
        for (JsonObject l : lines) {
            JsonObject p = pkg(J.s(l, "pkg_id"));
            JsonObject prev = purchase(uid, J.s(p, "dlb_pkg_id"));
            LocalDateTime from = LocalDateTime.now().withNano(0);
            LocalDateTime prevEnd = prev == null ? null : J.time(J.s(prev, "end_date"));
            if (prevEnd != null && prevEnd.isAfter(from)) from = prevEnd;
            int months = Math.max(1, J.i(p, "dlb_pkg_membership"));
            db.add("purchases", null, J.o("user_id", uid, "pkg_id", J.s(p, "dlb_pkg_id"), "order_id", r.get("mihpayid"), "amount", J.money(offer(p)),
                    "active_date", J.now(), "end_date", J.fmt(from.plusMonths(months)), "pendrive", J.s(l, "pendrive")));
        }
        db.remove("cart", "user_id", uid);
        db.remove("cart_coupons", "user_id", uid);
        return J.ok("msg", "Payment successful, your packages are active");
    }

    private Object myPackages(Req r) {
        String uid = r.user();
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        List<JsonObject> all = db.find("purchases", "user_id", uid);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject pu = all.get(i);
            JsonObject p = pkg(J.s(pu, "pkg_id"));
            if (p == null || !seen.add(J.s(p, "dlb_pkg_id"))) continue;
            JsonObject x = db.one("exams", "dlb_xm_id", J.s(p, "dlb_xm_id"));
            String pid = J.s(p, "dlb_pkg_id");
            List<String> cats = J.strings(p, "categories");
            int videos = db.find("classes", "dlb_pkg_id", pid).size(), concepts = 0;
            for (String c : cats)
                for (JsonObject t : db.find("topics", "dlb_c_id", c)) {
                    videos += db.find("videos", "dlb_to_id", J.s(t, "dlb_to_id")).size();
                    concepts += db.find("concepts", "dlb_to_id", J.s(t, "dlb_to_id")).size();
                }
            JsonObject o = J.pick(p, "dlb_pkg_mocktest", "dlb_pkg_sectionaltest", "dlb_grp_id", "dlb_cnt_id", "pattern:i", "tab:i", "preparation:i");
            o.addProperty("vid", String.valueOf(videos));
            o.addProperty("con", String.valueOf(concepts));
            o.addProperty("tot", String.valueOf(db.find("tests", "dlb_pkg_id", pid).size()));
            o.addProperty("cat_id", cats.isEmpty() ? "" : cats.get(0));
            o.addProperty("xm_id", J.s(p, "dlb_xm_id"));
            o.addProperty("user_id", uid);
            o.addProperty("pack_id", pid);
            o.addProperty("pack_name", J.s(p, "dlb_pkg_title"));
            o.addProperty("pack_type", J.s(p, "kind"));
            o.addProperty("order_id", J.s(pu, "order_id"));
            o.addProperty("amount", J.s(pu, "amount"));
            o.addProperty("active_months", J.s(p, "dlb_pkg_membership"));
            o.addProperty("active_date", J.s(pu, "active_date"));
            o.addProperty("end_date", J.s(pu, "end_date"));
            o.addProperty("plan_status", J.past(J.s(pu, "end_date")) ? "0" : "1");
            o.addProperty("xm_slug", J.s(x, "dlb_xm_slug"));
            o.addProperty("xm_name", J.s(x, "dlb_xm_name"));
            o.addProperty("current_date", J.now());
            o.addProperty("dlb_xm_image", J.s(x, "dlb_xm_image"));
            list.add(o);
        }
        return J.o("status", 1, "msg", list.isEmpty() ? "You have no packages yet" : "", "mypackage", list);
    }

    private Object combo(Req r) {
        String uid = r.user();
        JsonObject c = pkg(r.get("dlb_pkg_id"));
        if (c == null) return J.fail("msg", "No such package");
        JsonArray list = new JsonArray();
        for (String id : J.strings(c, "combo")) {
            JsonObject p = pkg(id);
            if (p == null) continue;
            JsonObject o = J.pick(p, "dlb_cnt_id", "dlb_pkg_id", "dlb_xm_id", "dlb_sxm_id", "dlb_pkg_title", "dlb_pkg_price", "dlb_pkg_offerprice",
                    "dlb_pkg_mocktest", "dlb_pkg_sectionaltest", "dlb_pkg_doubts", "dlb_pkg_pyp", "dlb_pkg_tbsp", "dlb_pkg_membership");
            boolean owned = owns(uid, id);
            o.addProperty("package_status", owned ? 1 : 0);
            o.addProperty("package_text", owned ? "Open" : "Buy Now");
            list.add(o);
        }
        return J.o("status", 1, "msg", "", "end_date", J.s(purchase(uid, J.s(c, "dlb_pkg_id")), "end_date"), "list", list);
    }

    /** HMAC-SHA256 over the sorted request fields, with the key set in the seed config. */
    private Object checksum(Req r) throws Exception {
        TreeMap<String, String> fields = new TreeMap<>(r.p);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(cfg("checksum_key").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String hash = HexFormat.of().formatHex(mac.doFinal(String.join("|", fields.values()).getBytes(StandardCharsets.UTF_8)));
        return J.o("ORDER_ID", r.get("ORDER_ID"), "CHECKSUMHASH", hash, "payt_STATUS", "1");
    }
}
