// Part of the stand-in backend: the travel pages (categories, agencies, rebates, lines and their departures).
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TravelRoutes {

    static void register(StandInServer s) {
        // The banner of the picked city; businessObj "agencyId-areaId" opens that agency.
        s.route("/detailPage/cityAdverts", r -> {
            List<JsonObject> adverts = rows(s, "cityAdverts", "cityId", r.getInt("cityId"));
            adverts.sort(Comparator.comparingInt(a -> a.get("seq").getAsInt()));
            JsonArray out = new JsonArray();
            adverts.forEach(a -> out.add(StandInServer.pick(a, "path", "businessObj")));
            return out;
        });
        // Destination groups of one travel type, each area with the approved agencies of the city
        // that serve it; areas and groups with no such agency are left out.
        s.route("/detailPage/travelType", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject area : rows(s, "areas", "type", r.getInt("type"))) {
                JsonArray agencies = new JsonArray();
                for (JsonObject link : rows(s, "agencyAreas", "areaId", area.get("id").getAsInt())) {
                    JsonObject agency = s.find("users", "id", link.get("userId").getAsInt());
                    if (agency.get("status").getAsInt() == 1 && is(agency, "applyCityId", r.getInt("cityId"))) {
                        agencies.add(agencyInfo(agency));
                    }
                }
                if (agencies.size() > 0) {
                    JsonObject item = new JsonObject();
                    item.add("areaForMobileResponseBean", StandInServer.pick(area, "id", "name"));
                    item.add("detailPageUserResponseBeanList", agencies);
                    groups.computeIfAbsent(area.get("groupName").getAsString(), k -> new JsonArray()).add(item);
                }
            }
            JsonArray out = new JsonArray();
            groups.forEach((name, items) -> {
                JsonObject group = new JsonObject();
                group.addProperty("name", name);
                group.add("areaItems", items);
                out.add(group);
            });
            return out;
        });
        // The agency's page for a destination: its profile and its storefront banner.
        s.route("/detailPage/detailPage", r -> {
            JsonObject agency = agency(s, r.getInt("userId"), r.getInt("areaId"));
            List<JsonObject> adverts = rows(s, "adverts", "userId", agency.get("id").getAsInt());
            adverts.sort(Comparator.comparingInt(a -> a.get("seq").getAsInt()));
            JsonObject page = new JsonObject();
            page.addProperty("areaId", r.getInt("areaId"));
            page.add("detailPageUserResponseBean", agencyInfo(agency));
            page.add("list", StandInServer.array(adverts));
            return page;
        });
        s.route("/detailPage/contactPage", r -> {
            JsonObject agency = s.find("users", "id", r.getInt("userId"));
            if (agency == null || agency.get("type").getAsInt() != 1) {
                throw new Refused(1030, "旅行社不存在");
            }
            JsonObject contact = StandInServer.pick(agency, "travelAgency", "travelIntro", "contactInfo", "avatar");
            contact.add("travelPath", agency.get("background"));
            return contact;
        });
        // The agency's rebate document for the destination and the asker's city.
        s.route("/detailPage/rebaties", r -> {
            agency(s, r.getInt("userId"), r.getInt("areaId"));
            for (JsonObject rebate : rows(s, "rebates", "userId", r.getInt("userId"))) {
                if (is(rebate, "areaId", r.getInt("areaId")) && is(rebate, "cityId", r.getInt("cityId"))) {
                    return StandInServer.pick(rebate, "path");
                }
            }
            throw new Refused(1032, "暂无返佣信息");
        });
        // The agency's lines on sale for the destination, under the area's name and the latest release date.
        s.route("/detailPage/line/routies", r -> {
            JsonObject agency = agency(s, r.getInt("userId"), r.getInt("areaId"));
            JsonObject area = s.find("areas", "id", r.getInt("areaId"));
            JsonArray lines = new JsonArray();
            String date = "";
            for (JsonObject line : rows(s, "lines", "userId", agency.get("id").getAsInt())) {
                if (is(line, "areaId", r.getInt("areaId")) && line.get("status").getAsBoolean()) {
                    lines.add(StandInServer.pick(line, "id", "name", "style", "detailPath", "detailUrl", "qrCodeUrl"));
                    String released = line.get("releaseTime").getAsString();
                    date = released.compareTo(date) > 0 ? released : date;
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("name", area.get("name").getAsString() + "旅游线路");
            page.addProperty("date", date);
            page.add("path", agency.get("background"));
            page.add("lineResponseBeanForh5List", lines);
            return page;
        });
        // The web page of the agency's lines for the destination, served under /files/.
        s.route("/detailPage/lineShare", r -> {
            agency(s, r.getInt("userId"), r.getInt("areaId"));
            JsonObject share = new JsonObject();
            share.addProperty("h5", s.url() + "/files/lines-" + r.getInt("userId") + "-" + r.getInt("areaId") + ".html");
            return share;
        });
        // The months in which the line departs, in order.
        s.route("/html/home/getMonthAndYear", r -> {
            line(s, r.getInt("lineId"));
            List<LocalDate> months = new ArrayList<>();
            for (JsonObject departure : rows(s, "departures", "lineId", r.getInt("lineId"))) {
                LocalDate month = LocalDate.parse(departure.get("date").getAsString()).withDayOfMonth(1);
                if (!months.contains(month)) {
                    months.add(month);
                }
            }
            months.sort(null);
            JsonArray out = new JsonArray();
            for (LocalDate month : months) {
                JsonObject item = new JsonObject();
                item.addProperty("year", String.valueOf(month.getYear()));
                item.addProperty("month", month.getMonthValue());
                out.add(item);
            }
            return out;
        });
        // The line's departures in the month for one traveller type (1 adult, 2 child, 4 infant).
        s.route("/html/home/getLineDateList", r -> {
            line(s, r.getInt("lineId"));
            List<JsonObject> dates = new ArrayList<>();
            for (JsonObject departure : rows(s, "departures", "lineId", r.getInt("lineId"))) {
                LocalDate date = LocalDate.parse(departure.get("date").getAsString());
                if (is(departure, "type", r.getInt("type")) && Integer.valueOf(date.getYear()).equals(r.getInt("year"))
                        && Integer.valueOf(date.getMonthValue()).equals(r.getInt("month"))) {
                    JsonObject item = StandInServer.pick(departure, "inventory", "price", "settlementPrice");
                    item.addProperty("date", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    dates.add(item);
                }
            }
            dates.sort(Comparator.comparingLong(d -> d.get("date").getAsLong()));
            return StandInServer.array(dates);
        });
    }

    /** The rows of a table whose field holds the value. */
    private static List<JsonObject> rows(StandInServer s, String table, String field, Integer value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.table(table)) {
            if (is(row, field, value)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Whether the row's field holds the value (never for no value). */
    private static boolean is(JsonObject row, String field, Integer value) {
        return value != null && row.get(field).getAsInt() == value;
    }

    /** The agency with that id, or a refusal unless it serves the area. */
    private static JsonObject agency(StandInServer s, Integer userId, Integer areaId) throws Refused {
        for (JsonObject link : rows(s, "agencyAreas", "userId", userId)) {
            if (is(link, "areaId", areaId)) {
                return s.find("users", "id", userId);
            }
        }
        throw new Refused(1031, "该旅行社暂无此目的地");
    }

    private static void line(StandInServer s, Integer lineId) throws Refused {
        if (s.find("lines", "id", lineId) == null) {
            throw new Refused(1033, "线路不存在");
        }
    }

    /** An agency as the travel pages show it; travelPath is its storefront background. */
    private static JsonObject agencyInfo(JsonObject agency) {
        JsonObject info = StandInServer.pick(agency, "id", "phone", "name", "avatar", "travelAgency", "travelAddress",
                "travelIntro", "status", "applyCityId", "type", "contactInfo", "gmid");
        info.add("travelPath", agency.get("background"));
        return info;
    }
}
