// Part of the stand-in backend: midnight rooms, hotel search, the hotel page, reserving a room and
// the guest's orders and payment.
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

class HotelRoutes {

    static void register(StandInServer s) {
        // A hotel's profile: what the hotel edits on its own side is what guests see.
        s.route("/hotel/detailPageT", r -> {
            JsonObject hotel = hotel(s, r.getInt("userId"));
            JsonObject contact = StandInServer.pick(hotel, "hotelName", "hotelIntro", "contactInfo", "avatar");
            contact.add("path", hotel.get("background"));
            contact.add("hotelInfoList", infos(s, hotel));
            return contact;
        });
        // The city's districts that have approved hotels, each with its hotels.
        s.route("/hotel/districtList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject district : s.table("districts")) {
                if (!district.get("cityId").getAsString().equals(r.get("cityId"))) {
                    continue;
                }
                JsonArray hotels = new JsonArray();
                for (JsonObject user : s.table("users")) {
                    if (user.get("type").getAsInt() == 3 && user.get("status").getAsInt() == 1
                            && user.has("districtId") && user.get("districtId").equals(district.get("id"))) {
                        hotels.add(StandInServer.pick(user, "id", "hotelName", "avatar"));
                    }
                }
                if (hotels.size() > 0) {
                    JsonObject item = StandInServer.pick(district, "id", "name");
                    item.add("hotels", hotels);
                    out.add(item);
                }
            }
            return out;
        });
        s.route("/hotel/getAdvert", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject advert : s.table("midnightAdverts")) {
                if (advert.get("cityId").getAsString().equals(r.get("cityId"))) {
                    out.add(StandInServer.pick(advert, "id", "path"));
                }
            }
            return out;
        });
        // Approved hotels whose name or address holds the key.
        s.route("/home/search", r -> {
            String key = r.get("key") == null ? "" : r.get("key");
            JsonArray out = new JsonArray();
            for (JsonObject user : s.table("users")) {
                if (user.get("type").getAsInt() == 3 && user.get("status").getAsInt() == 1
                        && (text(user, "hotelName").contains(key) || text(user, "address").contains(key))) {
                    JsonObject hotel = StandInServer.pick(user, "id", "hotelName", "avatar", "address");
                    hotel.add("hotelInfos", infos(s, user));
                    out.add(hotel);
                }
            }
            return out;
        });
        // The hotel page: its tags, its banner in order and its room types on sale.
        s.route("/hotel/detailPage", r -> {
            JsonObject hotel = hotel(s, r.getInt("userId"));
            JsonObject page = StandInServer.pick(hotel, "hotelName", "address");
            page.add("hotelInfos", infos(s, hotel));
            List<JsonObject> adverts = new ArrayList<>();
            for (JsonObject advert : s.table("adverts")) {
                if (advert.get("userId").equals(hotel.get("id"))) {
                    adverts.add(StandInServer.pick(advert, "id", "path", "seq"));
                }
            }
            adverts.sort(Comparator.comparingInt(a -> a.get("seq").getAsInt()));
            page.add("userAreaAdvertList", StandInServer.array(adverts));
            JsonArray rooms = new JsonArray();
            for (JsonObject room : s.table("rooms")) {
                if (room.get("hotelId").equals(hotel.get("id")) && room.get("status").getAsBoolean()) {
                    rooms.add(StandInServer.pick(room, "id", "name", "equipment", "price"));
                }
            }
            page.add("roomTypeList", rooms);
            return page;
        });
        // A room type on sale, as the reserve dialog shows it.
        s.route("/hotel/reorder", r -> {
            JsonObject room = room(s, r.getInt("roomId"));
            JsonObject out = StandInServer.pick(room, "id", "name", "info", "price");
            out.add("configPath", room.get("equipment"));
            out.add("imagePath", room.get("imageUrl"));
            return out;
        });
        // A new order of the logged-in guest, awaiting the hotel.
        s.route("/hotel/saveOrder", r -> {
            JsonObject user = r.user();
            if (user.get("type").getAsInt() == 3) {
                throw new Refused(1021, "酒店用户不能预定房间");
            }
            Integer count = r.getInt("count");
            if (count == null || count < 1) {
                throw new Refused(1022, "请选择房间数量");
            }
            JsonObject room = room(s, r.getInt("roomId"));
            JsonObject order = new JsonObject();
            order.addProperty("id", s.nextId("orders"));
            order.add("buyerId", user.get("id"));
            order.add("roomId", room.get("id"));
            order.addProperty("count", count);
            order.addProperty("sum", room.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
            order.addProperty("status", 0);
            order.addProperty("createTime", System.currentTimeMillis());
            order.addProperty("contactPeople", "");
            order.addProperty("contactPhone", "");
            order.addProperty("payTime", 0);
            s.table("orders").add(order);
            return "预定成功";
        });
        // The guest's orders, newest first, with their hotel and room.
        s.route("/user/myorderpage", r -> {
            JsonObject user = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : s.table("orders")) {
                if (order.get("buyerId").equals(user.get("id"))) {
                    JsonObject room = s.find("rooms", "id", order.get("roomId").getAsInt());
                    JsonObject hotel = s.find("users", "id", room.get("hotelId").getAsInt());
                    JsonObject item = StandInServer.pick(order, "id", "count", "sum", "contactPeople", "contactPhone", "status");
                    item.add("hotelId", hotel.get("id"));
                    item.add("hotelName", hotel.get("hotelName"));
                    item.add("avatar", hotel.get("avatar"));
                    item.add("name", room.get("name"));
                    item.add("hotelPath", room.get("imageUrl"));
                    item.add("date", order.get("createTime"));
                    out.add(item);
                }
            }
            out.sort(Comparator.comparingLong((JsonObject o) -> o.get("date").getAsLong()).reversed());
            return StandInServer.array(out);
        });
        s.route("/user/updateOrder", r -> {
            JsonObject order = ownOrder(s, r, r.getInt("id"));
            order.addProperty("contactPeople", r.get("people"));
            order.addProperty("contactPhone", r.get("phone"));
            return "修改成功";
        });
        // Prepay data for an order the hotel accepted; the SDKs, not this server, answer whether it was paid.
        s.route("/wxpay/prepay", r -> {
            JsonObject order = payable(s, r);
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerId", "standin");
            pay.addProperty("prepayId", "wx" + order.get("id").getAsString() + "-" + order.get("createTime").getAsString());
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", sign(pay.get("prepayId").getAsString() + pay.get("nonceStr").getAsString()
                    + pay.get("timeStamp").getAsString()));
            return pay;
        });
        s.route("/alipay/prepay", r -> {
            JsonObject order = payable(s, r);
            JsonObject room = s.find("rooms", "id", order.get("roomId").getAsInt());
            String info = "out_trade_no=" + order.get("id").getAsString() + "&total_amount=" + order.get("sum").getAsString()
                    + "&subject=" + room.get("name").getAsString();
            return info + "&sign=" + sign(info);
        });
    }

    /** The hotel user with that id, or a refusal. */
    static JsonObject hotel(StandInServer s, Integer id) throws Refused {
        JsonObject hotel = s.find("users", "id", id);
        if (hotel == null || hotel.get("type").getAsInt() != 3) {
            throw new Refused(1020, "酒店不存在");
        }
        return hotel;
    }

    /** The hotel's facility tags, {id, config} each. */
    static JsonArray infos(StandInServer s, JsonObject hotel) {
        JsonArray out = new JsonArray();
        for (JsonObject info : s.table("hotelInfos")) {
            if (info.get("userId").equals(hotel.get("id"))) {
                out.add(StandInServer.pick(info, "id", "config"));
            }
        }
        return out;
    }

    /** A field of a row as text, "" when the row has none (a newly registered hotel has no address). */
    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** The room type on sale with that id, or a refusal. */
    private static JsonObject room(StandInServer s, Integer id) throws Refused {
        JsonObject room = s.find("rooms", "id", id);
        if (room == null || !room.get("status").getAsBoolean()) {
            throw new Refused(1023, "房间已下架");
        }
        return room;
    }

    /** The logged-in user's order with that id, or a refusal. */
    private static JsonObject ownOrder(StandInServer s, StandInServer.Request r, Integer id) throws Refused {
        JsonObject user = r.user();
        JsonObject order = s.find("orders", "id", id);
        if (order == null || !order.get("buyerId").equals(user.get("id"))) {
            throw new Refused(1024, "订单不存在");
        }
        return order;
    }

    /** The order whose id is the request's body, when the hotel has accepted it. */
    private static JsonObject payable(StandInServer s, StandInServer.Request r) throws Refused {
        JsonObject order = ownOrder(s, r, Integer.valueOf(new String(r.body, StandardCharsets.UTF_8).trim()));
        if (order.get("status").getAsInt() != 1) {
            throw new Refused(1025, "订单不可支付");
        }
        return order;
    }

    /** The stand-in's signature of a prepay: a SHA-256 of its content. */
    private static String sign(String content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
