// Part of the backend stand-in: the endpoints of the start, login and the driver's profile.
package com.solrotec.standin;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // A licence whose validity has run out is to be uploaded again on the platform's page.
        server.on("getDriverExpire", r -> {
            Map<String, String> expire = new HashMap<>();
            if (expired(r.driver().idCardValidity)) {
                expire.put("idCardUpdateUrl", server.url() + "pages/reupload.html?type=idcard");
            }
            if (expired(r.driver().driverValidity)) {
                expire.put("driverLicenseUpdateUrl", server.url() + "pages/reupload.html?type=driver");
            }
            return expire;
        });
        DriverEndpoints.register(server);
        OrderEndpoints.register(server);
    }

    /** Whether the last date of a validity ("2019.05.01-2029.05.01", "2030-01-01") is past; "长期" never is. */
    private static boolean expired(String validity) {
        Matcher m = Pattern.compile("(\\d{4})[-.](\\d{1,2})[-.](\\d{1,2})").matcher(validity == null ? "" : validity);
        LocalDate last = null;
        while (m.find()) {
            last = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        }
        return last != null && last.isBefore(LocalDate.now());
    }
}
