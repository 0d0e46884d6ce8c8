// Part of the stand-in backend: uploads and the logged-in user's own profile (avatar, contact,
// background), shared by the agency, the person and the hotel.
package com.dorvitor.comeplay.server;

import com.dorvitor.comeplay.server.StandInServer.Refused;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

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
        // The storefront background of an agency or a hotel; no path clears it.
        s.route("/home/insertHomeAdvert", r -> set(r.user(), "background", r.get("path") == null ? "" : r.get("path")));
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
