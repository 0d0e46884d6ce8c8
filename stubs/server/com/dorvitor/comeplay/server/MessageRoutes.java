// Part of the stand-in backend: the push-message list.
package com.dorvitor.comeplay.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MessageRoutes {

    static void register(StandInServer s) {
        // The pushed messages, newest first, for a logged-in user.
        s.route("/message/hasMessage", r -> {
            r.user();
            List<JsonObject> messages = new ArrayList<>(s.table("messages"));
            messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
            return StandInServer.array(messages);
        });
    }
}
