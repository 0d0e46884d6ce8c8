// Part of the stand-in backend: uploads and the logged-in user's own profile (avatar, intro, contact,
// background, storefront adverts), shared by the agency, the person and the hotel; the agency's own lines.
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ProfileRoutes {

    static void register(StandInServer s) {
        // Keeps the multipart part "image" and answers the URL it is served at.
        s.route("/file/uploadImage", r -> {
            r.user();
            byte[] image = part(r, "image");
            if (image == null) {
                throw new Refused(1010, "请选择图片");
            }
            String name = "upload" + (s.files.size() + 1) + ".png";
            s.files.put(name, image);
            JsonObject upload = new JsonObject();
            upload.addProperty("url", s.url() + "/files/" + name);
            return upload;
        });
        s.route("/home/updateAvatar", r -> set(r.user(), "avatar", r.get("avatar")));
        s.route("/home/updateContactInfo", r -> set(r.user(), "contactInfo", r.get("contactInfo")));
        s.route("/home/updateTravelIntro", r -> set(r.user(), "travelIntro", r.get("travelIntro")));
        // The storefront background of an agency or a hotel; no path clears it.
        s.route("/home/insertHomeAdvert", r -> set(r.user(), "background", r.get("path") == null ? "" : r.get("path")));
        // My profile: a person's shown name is the user's name; the background is travelPath.
        s.route("/home/myPage", r -> {
            JsonObject user = r.user();
            JsonObject page = StandInServer.pick(user, "avatar", "travelIntro", "contactInfo");
            page.add("travelAgency", user.get(user.has("travelAgency") ? "travelAgency" : "name"));
            page.add("travelPath", user.get("background"));
            List<JsonObject> adverts = new ArrayList<>();
            for (JsonObject advert : adverts(s, user)) {
                adverts.add(StandInServer.pick(advert, "id", "path"));
            }
            page.add("userAreaAdvertList", StandInServer.array(adverts));
            return page;
        });
        // A storefront advert goes after the user's others; the reply is the new {id, path}.
        s.route("/home/insertAdvert", r -> {
            JsonObject user = r.user();
            if (r.get("path") == null || r.get("path").isEmpty()) {
                throw new Refused(1011, "请选择图片");
            }
            List<JsonObject> mine = adverts(s, user);
            JsonObject advert = new JsonObject();
            advert.addProperty("id", s.nextId("adverts"));
            advert.addProperty("userId", user.get("id").getAsInt());
            advert.addProperty("path", r.get("path"));
            advert.addProperty("seq", mine.isEmpty() ? 1 : mine.get(mine.size() - 1).get("seq").getAsInt() + 1);
            s.table("adverts").add(advert);
            return StandInServer.pick(advert, "id", "path");
        });
        s.route("/home/deleteAdvert", r -> {
            s.table("adverts").remove(own(s, r.user(), "adverts", r.getInt("id"), "广告不存在"));
            return "删除成功";
        });
        // The agency's own lines on sale (status true) or withdrawn (false).
        s.route("/user/getLineByStatus", r -> {
            int userId = r.user().get("id").getAsInt();
            boolean status = Boolean.parseBoolean(r.get("status"));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject line : s.table("lines")) {
                if (line.get("userId").getAsInt() == userId && line.get("status").getAsBoolean() == status) {
                    lines.add(StandInServer.pick(line, "id", "name", "releaseTime"));
                }
            }
            return StandInServer.array(lines);
        });
        s.route("/user/updateLine", r -> {
            JsonObject line = own(s, r.user(), "lines", r.getInt("id"), "线路不存在");
            line.addProperty("status", Boolean.parseBoolean(r.get("status")));
            return "修改成功";
        });
    }

    /** The user's storefront adverts, in their order. */
    private static List<JsonObject> adverts(StandInServer s, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject advert : s.table("adverts")) {
            if (advert.get("userId").getAsInt() == user.get("id").getAsInt()) {
                mine.add(advert);
            }
        }
        mine.sort(Comparator.comparingInt(advert -> advert.get("seq").getAsInt()));
        return mine;
    }

    /** The row of the table with the id that belongs to the user, or a refusal. */
    private static JsonObject own(StandInServer s, JsonObject user, String table, Integer id, String missing) throws Refused {
        JsonObject row = id == null ? null : s.find(table, "id", id);
        if (row == null || row.get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw new Refused(1012, missing);
        }
        return row;
    }

    /** Stores one field of the user's row and answers a short confirmation. */
    static String set(JsonObject user, String field, String value) {
        user.addProperty(field, value);
        return "修改成功";
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    static byte[] part(StandInServer.Request r, String name) {
        if (r.contentType == null || !r.contentType.contains("boundary=")) {
            return null;
        }
        byte[] boundary = ("--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9))
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int start = indexOf(body, boundary, 0); start >= 0; ) {
            int next = indexOf(body, boundary, start + boundary.length);
            if (next < 0) {
                return null;
            }
            String part = new String(body, start, next - start, StandardCharsets.ISO_8859_1);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                // The content runs from after the blank line to the CRLF before the next boundary.
                return Arrays.copyOfRange(body, start + headerEnd + 4, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
