// Part of the stand-in backend: the home page and the city list.
package com.dorvitor.comeplay.server;

class HomeRoutes {

    static void register(StandInServer s) {
        // The home page is open to anyone; its content is the seeded "homePage" row.
        s.route("/html/home/homePage", r -> s.table("homePage").get(0));
        s.route("/home/city", r -> StandInServer.array(s.table("cities")));
    }
}
