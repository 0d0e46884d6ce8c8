// Part of the stand-in backend: the push-message list.
package com.dorvitor.comeplay.server;

class MessageRoutes {

    static void register(StandInServer s) {
    }
}
