/*
 * Answers the app's account requests: the constructor ties each app path to one handler, and the
 * handlers find users in the shared store by id, by e-mail (ignoring case) or by phone, then set
 * fields on the user object they got back. Registration, login and password-reset replies go
 * through loginStatus, which adds the user's public fields and the ids of their orders with status
 * "success". The other handlers reply with ok, fail or plain status objects.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Accounts: registration, OTP, login, social login, password, profile and profile image, device ids.
 *
 * <p>Keys of the models written for the app, which the given code lacked (the models read the same keys):
 * <ul>
 * <li>User (LoginStatus.user): dlb_u_id, dlb_u_name, dlb_u_email, dlb_u_phone, dlb_u_image_thumb,
 * dlb_u_city, dlb_u_state, dlb_u_country, dlb_u_dob, dlb_u_gender, dlb_m_verified, dlb_is_admin, user_type</li>
 * <li>StatusMsgResponse: status (int), msg</li>
 * <li>ResponseData: status, msg, data (ResponseUser)</li>
 * <li>ResponseUser: u_id, u_name, u_email, phone, u_city, u_state, u_country, u_dob, u_gender, u_image_thumb</li>
 * </ul>
 */
final class AuthApi extends Api {
    static final String[] USER = {"dlb_u_id", "dlb_u_name", "dlb_u_email", "dlb_u_phone", "dlb_u_image_thumb", "dlb_u_city",
            "dlb_u_state", "dlb_u_country", "dlb_u_dob", "dlb_u_gender", "dlb_m_verified", "dlb_is_admin", "user_type"};
    private final SecureRandom random = new SecureRandom();

    AuthApi(Server s) {
        super(s);
        s.route(this::register, "app/registration");
        s.route(this::login, "app/finalattempt");
        s.route(this::social, "app/social-login");
        s.route(this::checkEmail, "app/login");
        s.route(this::otp, "app/user-otp");
        s.route(this::checkOtp, "app/check-otp");
        s.route(this::checkMobile, "app/checkmobile");
        s.route(this::forgot, "app/forgot-password");
        s.route(this::changePassword, "app/change-password");
        s.route(this::profile, "app/profile");
        s.route(this::saveProfile, "app/save-profile");
        s.route(this::image, "app/save-user-image");
        s.route(this::device, "app/androidIds");
    }

    private JsonObject loginStatus(int status, String msg, JsonObject u) {
        JsonArray orders = new JsonArray();
        if (u != null) for (JsonObject o : db.find("orders", "user_id", J.s(u, "dlb_u_id"), "status", "success")) orders.add(J.s(o, "order_id"));
        return J.o("status", status, "msg", msg, "user", u == null ? null : J.pick(u, USER), "orders", orders, "id", J.s(u, "dlb_u_id"));
    }

    private JsonObject byEmail(String email) {
        for (JsonObject u : db.table("users")) if (!email.isEmpty() && email.equalsIgnoreCase(J.s(u, "dlb_u_email"))) return u;
        return null;
    }

    private JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : db.one("users", "dlb_u_phone", phone);
    }

    private Object register(Req r) {
        String name = r.get("name").trim(), email = r.get("email").trim(), phone = r.get("phone").trim(), pass = r.get("password");
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty() || pass.isEmpty())
            return loginStatus(0, "Name, e-mail, mobile and password are required", null);
        if (byEmail(email) != null) return loginStatus(0, "This e-mail is already registered", null);
        if (byPhone(phone) != null) return loginStatus(0, "This mobile number is already registered", null);
        JsonObject u = db.add("users", "dlb_u_id", J.o("dlb_u_name", name, "dlb_u_email", email, "dlb_u_phone", phone,
                "password", Store.hash(pass), "dlb_m_verified", "0", "dlb_is_admin", "0", "user_type", "email", "created", J.now()));
        return loginStatus(1, "Registered", u);
    }

    private Object login(Req r) {
        JsonObject u = r.has("email") && !r.get("email").isEmpty() ? byEmail(r.get("email").trim()) : byPhone(r.get("phone").trim());
        if (u == null) return loginStatus(0, "No account with these details", null);
        if (!Store.hash(r.get("password")).equals(J.s(u, "password"))) return loginStatus(0, "Wrong password", null);
        return loginStatus(1, "Logged in", u);
    }

    private Object social(Req r) {
        String email = r.get("email").trim();
        if (email.isEmpty()) return loginStatus(0, "E-mail is required", null);
        JsonObject u = byEmail(email);
        if (u == null)
            u = db.add("users", "dlb_u_id", J.o("dlb_u_name", r.get("name"), "dlb_u_email", email, "dlb_u_phone", "",
                    "dlb_m_verified", "0", "dlb_is_admin", "0", "user_type", r.get("type"), "created", J.now()));
        return loginStatus(1, "Logged in", u);
    }

    private Object checkEmail(Req r) {
        String id = r.get("dataofu").trim();
        JsonObject u = id.contains("@") ? byEmail(id) : byPhone(id);
        if (u == null) return J.o("status", 0, "msg", "No account found", "type", id.contains("@") ? 1 : 2, "name", "", "url", "");
        return J.o("status", 1, "msg", "Account found", "type", id.contains("@") ? 1 : 2, "name", J.s(u, "dlb_u_name"), "url", J.s(u, "dlb_u_image_thumb"));
    }

    private Object otp(Req r) {
        String mobile = r.get("dlb_u_mobile").trim();
        if (mobile.isEmpty()) return J.fail("msg", "Mobile number is required");
        // Four digits, zero-padded (42 gives "0042"). The code is only put in the otps table and
        // the server log, and checkOtp later compares the latest one stored for the number.
        String code = String.format("%04d", random.nextInt(10000));
        db.add("otps", null, J.o("user_id", r.get("dlb_u_id"), "mobile", mobile, "otp", code, "created", J.now()));
        Server.log("OTP for " + mobile + " (user " + r.get("dlb_u_id") + "): " + code);
        return J.o("status", 1);
    }

    private Object checkOtp(Req r) {
        String mobile = r.get("dlb_u_mobile").trim();
        String last = db.lastOtp(mobile);
        if (last == null || !last.equals(r.get("dlb_u_otp").trim())) return J.fail("msg", "Invalid OTP");
        db.remove("otps", "mobile", mobile);
        JsonObject u = user(r.get("dlb_u_id"));
        if (u != null) {
            JsonObject other = byPhone(mobile);
            if (other != null && other != u) return J.fail("msg", "This mobile number belongs to another account");
            u.addProperty("dlb_u_phone", mobile);
            u.addProperty("dlb_m_verified", "1");
        }
        return J.ok("msg", "Mobile number verified");
    }

    private Object checkMobile(Req r) {
        String phone = r.get("dlb_u_phone").trim();
        JsonObject other = byPhone(phone);
        JsonObject u = user(r.user());
        if (phone.isEmpty() || other != null && other != u) return J.fail("msg", "This mobile number is already registered");
        if (u != null) {
            u.addProperty("dlb_u_phone", phone);
            u.addProperty("dlb_m_verified", "1");
        }
        return J.ok("msg", "Mobile number saved");
    }

    private Object forgot(Req r) {
        String id = r.get("email").trim();
        JsonObject u = id.contains("@") ? byEmail(id) : byPhone(id);
        if (u == null) return loginStatus(0, "No account with these details", null);
        // Six digits, zero-padded (42 gives "000042"). The code is only stored in resets and
        // written to the server log.
        String code = String.format("%06d", random.nextInt(1000000));
        db.add("resets", null, J.o("user_id", J.s(u, "dlb_u_id"), "code", code, "created", J.now()));
        Server.log("password reset code for " + id + ": " + code);
        return loginStatus(1, "Password reset instructions have been sent", null);
    }

    private Object changePassword(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return J.fail("msg", "No such user");
        if (r.get("new_pass").isEmpty() || !r.get("new_pass").equals(r.get("confirm_pass"))) return J.fail("msg", "Passwords do not match");
        u.addProperty("password", Store.hash(r.get("new_pass")));
        return J.ok("msg", "Password changed");
    }

    private Object profile(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return J.fail("msg", "No such user");
        JsonObject d = J.o("u_id", J.s(u, "dlb_u_id"), "u_name", J.s(u, "dlb_u_name"), "u_email", J.s(u, "dlb_u_email"),
                "phone", J.s(u, "dlb_u_phone"), "u_city", J.s(u, "dlb_u_city"), "u_state", J.s(u, "dlb_u_state"),
                "u_country", J.s(u, "dlb_u_country"), "u_dob", J.s(u, "dlb_u_dob"), "u_gender", J.s(u, "dlb_u_gender"),
                "u_image_thumb", J.s(u, "dlb_u_image_thumb"));
        return J.o("status", 1, "msg", "", "data", d);
    }

    private Object saveProfile(Req r) {
        JsonObject u = user(r.user());
        if (u == null) return J.fail("msg", "No such user");
        String phone = r.get("phone_number").trim(), email = r.get("email").trim();
        JsonObject p = byPhone(phone), e = byEmail(email);
        if (p != null && p != u || e != null && e != u) return J.fail("msg", "This e-mail or mobile number belongs to another account");
        String[][] map = {{"name", "dlb_u_name"}, {"phone_number", "dlb_u_phone"}, {"email", "dlb_u_email"}, {"gender", "dlb_u_gender"},
                {"city", "dlb_u_city"}, {"state", "dlb_u_state"}, {"house_no", "house_no"}, {"street_name", "street_name"},
                {"landmark", "landmark"}, {"pin_code", "pin_code"}, {"dob", "dlb_u_dob"}};
        for (String[] m : map) if (!r.get(m[0]).isEmpty()) u.addProperty(m[1], r.get(m[0]).trim());
        return J.ok("msg", "Profile updated");
    }

    private Object image(Req r) throws Exception {
        JsonObject u = user(r.user());
        Req.Upload f = r.file();
        if (u == null || f == null) return J.fail("msg", u == null ? "No such user" : "No image received");
        u.addProperty("dlb_u_image_thumb", "{base}files/" + srv.saveUpload(f));
        return J.ok("msg", "Profile image updated");
    }

    private Object device(Req r) {
        db.remove("devices", "user_id", r.user());
        db.add("devices", null, J.o("user_id", r.user(), "gcm_id", r.get("gcm_id"), "device_id", r.get("device_id")));
        return J.ok("msg", "Saved");
    }
}
