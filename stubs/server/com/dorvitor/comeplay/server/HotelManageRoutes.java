// Part of the stand-in backend: the hotel's own side (its data, incoming orders, settlement and room types).
package com.dorvitor.comeplay.server;

class HotelManageRoutes {

    static void register(StandInServer s) {
    }
}
