// Part of the backend stand-in: the platform's state in memory, seeded from standin-seed.json.
package com.solrotec.standin;

import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Store {
    /** A driver of the platform, as the app's entity.User reads it, with what the stand-in keeps for it. */
    static class Driver {
        int id;
        String uname, registerPhone, rname, token, headportraitUrl, account = "0";
        int auditStatus;
        String idCardValidity, driverValidity, qualificationValidity;
        int isCar;
        /** Set when getUserInfo answers: the driver's waybill count and the address of its QR code. */
        int waybillNum;
        String qrcodeUrl;
        /** The driver area's records (set up last: it seeds the account); not part of the User answer. */
        transient final DriverEndpoints.Records records = new DriverEndpoints.Records(this);
    }

    JsonObject seed, config;
    final List<Driver> drivers = new ArrayList<>();
    /** Sent SMS codes by phone. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by name, served under /files/. */
    final Map<String, byte[]> files = new HashMap<>();
    int nextId = 1000;

    static Store seed() {
        Store store = new Store();
        JsonObject seed = BackendServer.gson.fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("/standin-seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        store.seed = seed;
        store.config = seed.getAsJsonObject("config");
        return store;
    }

    /** A page of the platform's own (agreements, help), from the seed. */
    byte[] page(String name) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return pages.has(name) ? pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8) : null;
    }

    Driver byToken(String token) {
        for (Driver d : drivers) {
            if (token != null && token.equals(d.token)) {
                return d;
            }
        }
        return null;
    }

    Driver byPhone(String phone) {
        for (Driver d : drivers) {
            if (d.uname.equals(phone)) {
                return d;
            }
        }
        return null;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
