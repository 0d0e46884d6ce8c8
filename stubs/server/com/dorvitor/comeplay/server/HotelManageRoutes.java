// Part of the stand-in backend: the hotel's own side (its data, incoming orders, settlement and room types).
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

class HotelManageRoutes {

    static void register(StandInServer s) {
        // Hotel data: the intro and the facility tags (avatar, contact and background are ProfileRoutes').
        s.route("/hotel/updateHotelIntro", r -> ProfileRoutes.set(hotel(r), "hotelIntro", r.get("intro")));
        s.route("/home/insertInfo", r -> {
            JsonObject hotel = hotel(r);
            String config = r.get("config") == null ? "" : r.get("config").trim();
            if (config.isEmpty()) {
                throw new Refused(1030, "请输入配置");
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", s.nextId("hotelInfos"));
            info.add("userId", hotel.get("id"));
            info.addProperty("config", config);
            s.table("hotelInfos").add(info);
            return StandInServer.pick(info, "id", "config");
        });
        s.route("/home/deleteInfo", r -> {
            JsonObject hotel = hotel(r);
            for (JsonObject info : s.table("hotelInfos")) {
                if (info.get("userId").equals(hotel.get("id")) && info.get("config").getAsString().equals(r.get("name"))) {
                    s.table("hotelInfos").remove(info);
                    return "删除成功";
                }
            }
            throw new Refused(1031, "没有该配置");
        });

        // Incoming orders: those for the hotel's rooms, newest first.
        s.route("/hotel/orders", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject order : orders(s, hotel(r))) {
                JsonObject room = s.find("rooms", "id", order.get("roomId"));
                JsonObject buyer = s.find("users", "id", order.get("buyerId"));
                JsonObject row = StandInServer.pick(order, "id", "status", "createTime", "buyerId", "count", "sum");
                row.add("buyerName", buyer.get("name"));
                row.add("avatar", buyer.get("avatar"));
                row.add("aprtmentName", room.get("name"));
                row.add("hotelAtarva", room.get("imageUrl"));
                out.add(row);
            }
            return out;
        });
        // Accept (1) or refuse (2) an order that awaits the hotel.
        s.route("/hotel/update", r -> {
            JsonObject order = order(s, hotel(r), r.getInt("orderId"));
            Integer status = r.getInt("status");
            if (status == null || status != 1 && status != 2) {
                throw new Refused(1033, "状态错误");
            }
            if (order.get("status").getAsInt() != 0) {
                throw new Refused(1034, "订单已处理");
            }
            order.addProperty("status", status);
            return status == 1 ? "已接受预订" : "订单已关闭";
        });
        s.route("/hotel/orderDetail", r -> {
            JsonObject order = order(s, hotel(r), r.getInt("id"));
            JsonObject detail = StandInServer.pick(order, "contactPeople", "contactPhone", "count", "buyerId");
            detail.add("aprtmentType", s.find("rooms", "id", order.get("roomId")).get("name"));
            detail.add("amount", order.get("sum"));
            return detail;
        });

        // Settlement: the hotel's paid orders by month of a year, and by day.
        s.route("/hotel/orderCenter", r -> {
            JsonObject hotel = hotel(r);
            Integer year = r.getInt("date");
            if (year == null) {
                throw new Refused(1037, "请选择年份");
            }
            JsonArray out = new JsonArray();
            for (int month = 1; month <= 12; month++) {
                int count = 0;
                double total = 0;
                for (JsonObject order : paid(s, hotel, year, month, 0)) {
                    count++;
                    total += order.get("sum").getAsDouble();
                }
                if (count > 0) {
                    Calendar first = Calendar.getInstance();
                    first.clear();
                    first.set(year, month - 1, 1);
                    JsonObject row = new JsonObject();
                    row.addProperty("id", year * 100 + month);
                    row.addProperty("month", String.valueOf(first.getTimeInMillis()));
                    row.addProperty("count", count);
                    row.addProperty("total", money(total));
                    row.addProperty("status", settled(s, hotel, year + "-" + month));
                    out.add(row);
                }
            }
            return out;
        });
        // date is "yyyy-M-dd", as BalanceDetailActivity sends it.
        s.route("/hotel/orderCenterDetail", r -> {
            String[] date = r.get("date").split("-");
            JsonArray out = new JsonArray();
            for (JsonObject order : paid(s, hotel(r), Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]))) {
                JsonObject row = new JsonObject();
                row.addProperty("payTime", order.get("payTime").getAsString());
                row.add("aprtmentName", s.find("rooms", "id", order.get("roomId")).get("name"));
                row.add("count", order.get("count"));
                row.addProperty("price", money(order.get("sum").getAsDouble() / order.get("count").getAsInt()));
                row.addProperty("amount", money(order.get("sum").getAsDouble()));
                out.add(row);
            }
            return out;
        });

        // Room types: the same rows that guests see on the hotel page and reserve.
        s.route("/hotel/insertType", r -> {
            JsonObject room = new JsonObject();
            room.addProperty("id", s.nextId("rooms"));
            room.add("hotelId", hotel(r).get("id"));
            room.addProperty("createTime", System.currentTimeMillis());
            room.addProperty("status", true);
            fill(room, r);
            s.table("rooms").add(room);
            return room;
        });
        s.route("/hotel/updateApartment", r -> fill(room(s, hotel(r), r.getInt("id")), r));
        s.route("/hotel/apartments", r -> {
            JsonObject hotel = hotel(r);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : s.table("rooms")) {
                if (room.get("hotelId").equals(hotel.get("id"))
                        && (r.get("status") == null || room.get("status").getAsBoolean() == Boolean.parseBoolean(r.get("status")))) {
                    rooms.add(room);
                }
            }
            return StandInServer.array(rooms);
        });
        s.route("/hotel/apartmentDetail", r -> room(s, hotel(r), r.getInt("id")));
        s.route("/hotel/updateStatus", r -> {
            boolean status = Boolean.parseBoolean(r.get("status"));
            room(s, hotel(r), r.getInt("id")).addProperty("status", status);
            return status ? "上架成功" : "下架成功";
        });
    }

    /** The logged-in hotel, or a refusal for other users. */
    private static JsonObject hotel(StandInServer.Request r) throws Refused {
        JsonObject user = r.user();
        if (user.get("type").getAsInt() != 3) {
            throw new Refused(1021, "仅酒店可用");
        }
        return user;
    }

    /** The orders for the hotel's rooms, newest first. */
    private static List<JsonObject> orders(StandInServer s, JsonObject hotel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : s.table("orders")) {
            JsonObject room = s.find("rooms", "id", order.get("roomId"));
            if (room != null && room.get("hotelId").equals(hotel.get("id"))) {
                out.add(order);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        return out;
    }

    private static JsonObject order(StandInServer s, JsonObject hotel, Integer id) throws Refused {
        for (JsonObject order : orders(s, hotel)) {
            if (order.get("id").getAsInt() == (id == null ? -1 : id)) {
                return order;
            }
        }
        throw new Refused(1032, "订单不存在");
    }

    /** The hotel's paid orders whose pay time falls in the month (1..12) and, unless day is 0, on that day. */
    private static List<JsonObject> paid(StandInServer s, JsonObject hotel, int year, int month, int day) {
        List<JsonObject> out = new ArrayList<>();
        Calendar at = Calendar.getInstance();
        for (JsonObject order : orders(s, hotel)) {
            at.setTimeInMillis(order.get("payTime").getAsLong());
            if (order.get("status").getAsInt() == 4 && order.get("payTime").getAsLong() > 0 && at.get(Calendar.YEAR) == year
                    && at.get(Calendar.MONTH) + 1 == month && (day == 0 || at.get(Calendar.DAY_OF_MONTH) == day)) {
                out.add(order);
            }
        }
        out.sort(Comparator.comparingLong(o -> o.get("payTime").getAsLong()));
        return out;
    }

    /** Whether the hotel's month ("yyyy-M") is in the settlements table. */
    private static boolean settled(StandInServer s, JsonObject hotel, String month) {
        for (JsonObject settlement : s.table("settlements")) {
            if (settlement.get("hotelId").equals(hotel.get("id")) && settlement.get("month").getAsString().equals(month)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject room(StandInServer s, JsonObject hotel, Integer id) throws Refused {
        JsonObject room = s.find("rooms", "id", id);
        if (room == null || !room.get("hotelId").equals(hotel.get("id"))) {
            throw new Refused(1035, "房间不存在");
        }
        return room;
    }

    /** Stores the room fields of a publish or edit request. */
    private static JsonObject fill(JsonObject room, StandInServer.Request r) throws Refused {
        if (r.get("name") == null || r.get("name").isEmpty() || r.get("price") == null) {
            throw new Refused(1036, "请输入房间名字和价格");
        }
        room.addProperty("name", r.get("name"));
        double price = Double.parseDouble(r.get("price"));
        // A whole price stays an integer, like the seeded rows.
        room.addProperty("price", price == Math.rint(price) ? (Number) (long) price : price);
        for (String field : new String[]{"info", "equipment", "imageUrl"}) {
            room.addProperty(field, r.get(field) == null ? "" : r.get(field));
        }
        return room;
    }

    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.format("%.2f", amount);
    }
}
