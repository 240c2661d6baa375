// Part of the backend stand-in: the endpoints of the start, login and the driver's profile.
package com.solrotec.standin;

import com.google.gson.JsonObject;

import java.util.Random;

class Endpoints {
    private static final Random random = new Random();

    static void register(BackendServer server) {
        Store store = server.store;
        server.on("config", r -> {
            JsonObject config = store.config.deepCopy();
            for (String key : new String[]{"userUrl", "privateUrl"}) {
                config.addProperty(key, server.url() + config.get(key).getAsString());
            }
            return config;
        });
        server.on("getCode", r -> {
            String phone = r.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new BackendServer.Refused(400, "手机号格式不正确");
            }
            String code = String.format("%04d", random.nextInt(10000));
            store.codes.put(phone, code);
            BackendServer.log("SMS to " + phone + ": code " + code);
            return "发送成功";
        });
        server.on("login", r -> {
            String phone = r.str("uname");
            String code = store.codes.get(phone);
            if (code == null || !code.equals(r.str("smscode"))) {
                throw new BackendServer.Refused(400, "验证码错误");
            }
            store.codes.remove(phone);
            Store.Driver driver = store.byPhone(phone);
            if (driver == null) {
                driver = new Store.Driver();
                driver.id = store.nextId++;
                driver.uname = phone;
                driver.registerPhone = phone;
                store.drivers.add(driver);
            }
            driver.token = store.newToken();
            return driver;
        });
        server.on("getUserInfo", r -> r.driver());
        server.on("getDriverExpire", r -> {
            r.driver();
            return new java.util.HashMap<String, String>();
        });
        DriverEndpoints.register(server);
        OrderEndpoints.register(server);
    }
}
