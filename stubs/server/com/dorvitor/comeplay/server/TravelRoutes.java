// Part of the stand-in backend: the travel pages (categories, agencies, rebates, lines and their departures).
package com.dorvitor.comeplay.server;

class TravelRoutes {

    static void register(StandInServer s) {
    }
}
