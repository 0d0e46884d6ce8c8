// Part of the stand-in backend: the account paths (login, register, SMS codes, passwords, session).
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        s.route("/user/login", r -> {
            JsonObject user = s.find("users", "phone", r.get("phone"));
            if (user == null || !user.get("password").getAsString().equals(r.field("password"))) {
                throw new Refused(1001, "手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            s.sessions.put(token, user);
            JsonObject login = StandInServer.pick(user, "name", "avatar", "status");
            login.addProperty("token", token);
            login.addProperty("userId", user.get("id").getAsInt());
            return login;
        });
        s.route("/user/sendMessage", r -> {
            String phone = r.get("phone");
            if (phone == null || phone.isEmpty()) {
                throw new Refused(1002, "请输入手机");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.outbox.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        s.route("/user/register", r -> {
            checkCode(s, r.get("phone"), r.get("syscode"));
            if (s.find("users", "phone", r.get("phone")) != null) {
                throw new Refused(1003, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            user.addProperty("type", r.getInt("type"));
            user.addProperty("phone", r.get("phone"));
            user.addProperty("password", r.field("password"));
            user.addProperty("name", r.get("name"));
            user.addProperty("avatar", "");
            user.addProperty("status", 1);
            for (String field : new String[]{"applyCityId", "travelAgency", "hotelName", "travelAddress", "typeRemark"}) {
                user.addProperty(field, r.get(field));
            }
            s.table("users").add(user);
            return new JsonObject();
        });
        s.route("/user/forgetPassword", r -> {
            checkCode(s, r.get("phone"), r.get("code"));
            JsonObject user = s.find("users", "phone", r.get("phone"));
            if (user == null) {
                throw new Refused(1005, "该手机号未注册");
            }
            user.addProperty("password", r.field("password"));
            return "密码已重置";
        });
        s.route("/user/modifyPassword", r -> {
            JsonObject user = r.user();
            if (!user.get("password").getAsString().equals(r.field("passwordOrig"))) {
                throw new Refused(1006, "原密码错误");
            }
            user.addProperty("password", r.field("password"));
            return "修改成功";
        });
        s.route("/user/logout", r -> {
            r.user();
            s.sessions.remove(r.token());
            return "已退出";
        });
        // The IM token names the user before the colon; the IM stand-in connects as that user.
        s.route("/user/imToken", r -> r.user().get("id").getAsInt() + ":" + UUID.randomUUID());
        s.route("/home/userType", r -> r.user().get("type").getAsInt());
    }

    /** A code is good once: the last one sent to that phone. */
    private static void checkCode(StandInServer s, String phone, String code) throws Refused {
        if (code == null || !code.equals(s.outbox.get(phone))) {
            throw new Refused(1007, "验证码错误");
        }
        s.outbox.remove(phone);
    }
}
