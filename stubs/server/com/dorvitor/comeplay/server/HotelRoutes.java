// Part of the stand-in backend: midnight rooms, hotel search, the hotel page, reserving a room and
// the guest's orders and payment.
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
}
