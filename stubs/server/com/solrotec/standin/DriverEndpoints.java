// Part of the backend stand-in: the driver area (certification, vehicles, bank cards, account, messages,
// app version, waybill handover, the "万金油" page and the family tab's shop search), seeded from
// standin-driver.json. OCR is not done: the image is kept as an uploaded file and nothing is read from it.
package com.solrotec.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class DriverEndpoints {
    static final JsonObject SEED = BackendServer.gson.fromJson(new InputStreamReader(
            DriverEndpoints.class.getResourceAsStream("/standin-driver.json"), StandardCharsets.UTF_8), JsonObject.class);
    private static final String[] ID_KEYS = {"idcardName", "idcardSex", "idcard", "idcardAddress", "idcardValidity"};
    private static final String[] DRIVER_KEYS = {"driverLicenseName", "allowType", "archivesName",
            "driverLicenseFirstTime", "driverLicenseValidity"};
    /** saveCarImg's type: the CarDetail field the image goes to. */
    private static final Map<Integer, String> CAR_IMAGES = Map.of(1, "carImage", 2, "roadLicensePhoto",
            4, "nfcImage", 5, "registerImage", 6, "registerImageTrailer");

    /** What the platform keeps for one driver in this area; a new driver gets the seed's start. */
    static class Records {
        JsonObject idMsg, driverMsg, quaMsg;
        final List<JsonObject> cars = new ArrayList<>(), banks = new ArrayList<>(), log = new ArrayList<>(),
                msgs = new ArrayList<>();
        /** Addresses of the licence pages last sent to vehicleFront / vehicleBack. */
        String front, back;
        /** The waybill number last scanned for a handover. */
        String handover;
        int nextId = 1;

        Records(Store.Driver driver) {
            JsonObject start = SEED.getAsJsonObject("newDriver");
            driver.account = start.get("account").getAsString();
            add(log, start.getAsJsonObject("record").deepCopy());
            add(banks, start.getAsJsonObject("bank").deepCopy());
            for (JsonElement content : start.getAsJsonArray("messages")) {
                message(content.getAsString());
            }
        }

        /** A new, unread message to the driver. */
        void message(String content) {
            JsonObject msg = new JsonObject();
            msg.addProperty("content", content);
            msg.addProperty("isRead", 0);
            add(msgs, msg);
        }

        /** Gives the item the next id and puts it first (newest first). */
        void add(List<JsonObject> list, JsonObject item) {
            item.addProperty("id", nextId++);
            list.add(0, item);
        }
    }

    static void register(BackendServer server) {
        Store store = server.store;
        for (Map.Entry<String, JsonElement> page : SEED.getAsJsonObject("pages").entrySet()) {
            store.seed.getAsJsonObject("pages").add(page.getKey(), page.getValue());
        }

        server.on("upHeader", r -> {
            r.driver().headportraitUrl = r.str("headportrait");
            return "修改成功";
        });

        // Certification: the three records; when all are in, the review passes them and the driver.
        server.on("authIdMsg", r -> r.driver().records.idMsg);
        server.on("authDriverMsg", r -> r.driver().records.driverMsg);
        server.on("authQuaMsg", r -> r.driver().records.quaMsg);
        server.on("authId", r -> {
            Store.Driver d = r.driver();
            JsonObject msg = copy(r, ID_KEYS);
            msg.addProperty("idcardPhoto", r.str("idcardPhoto"));
            msg.addProperty("idcardPhotoUrl", url(server, r.num("idcardPhoto", 0)));
            msg.addProperty("idcardPhotoBackUrl", url(server, r.num("idcardPhotoBack", 0)));
            d.records.idMsg = msg;
            d.rname = r.str("idcardName");
            d.idCardValidity = r.str("idcardValidity");
            review(d);
            return "提交成功";
        });
        server.on("authDriver", r -> {
            Store.Driver d = r.driver();
            JsonObject msg = copy(r, DRIVER_KEYS);
            msg.addProperty("driverLicensePhotoUrl", url(server, r.num("driverLicensePhoto", 0)));
            msg.addProperty("driverLicenseBackPhotoUrl", url(server, r.num("driverLicenseBackPhoto", 0)));
            d.records.driverMsg = msg;
            d.driverValidity = r.str("driverLicenseValidity");
            review(d);
            return "提交成功";
        });
        server.on("authQua", r -> {
            Store.Driver d = r.driver();
            JsonObject msg = copy(r, "qualificationCertificate", "qualificationCertificatePhoto",
                    "qualificationCertificateValidity");
            msg.addProperty("qualificationCertificatePhotoUrl", url(server, r.num("qualificationCertificatePhoto", 0)));
            d.records.quaMsg = msg;
            d.qualificationValidity = r.str("qualificationCertificateValidity");
            review(d);
            return "提交成功";
        });
        server.on("idCardFront", r -> read(server, r, "name", "cardId", "address"));

        // Vehicles: a car takes the licence pages last read and the uploaded third page.
        server.on("vehicleFront", r -> {
            JsonObject front = read(server, r, "carNumber", "owner", "nature", "type", "address", "model",
                    "engineNumber", "reisterDate", "dateIssue", "organizationName", "vehicleNumber");
            r.driver().records.front = front.remove("url").getAsString();
            front.remove("id");
            return front;
        });
        server.on("vehicleBack", r -> {
            JsonObject back = read(server, r, "carNumber", "remark", "personCapacity", "size", "fileNumber",
                    "checkRecord", "allCapacity", "towAuality", "approvedCapacity", "fuelType", "allAuality");
            r.driver().records.back = back.get("url").getAsString();
            return back;
        });
        server.on("addCar", r -> {
            Store.Driver d = r.driver();
            JsonObject car = licence(server, r, r.str("carNumber"));
            // Every freight vehicle needs a road transport licence and may pull a trailer; with its
            // three licence pages in, the review passes it.
            car.addProperty("isTrailer", 1);
            car.addProperty("needRoad", true);
            car.addProperty("auditStatus", 100003);
            d.records.add(d.records.cars, car);
            car.addProperty("carId", car.get("id").getAsInt());
            d.isCar = 1;
            JsonObject answer = new JsonObject();
            answer.add("carId", car.get("carId"));
            return answer;
        });
        server.on("addDraw", r -> {
            car(r).add("trailerResVo", licence(server, r, r.str("carNumberDraw")));
            return "添加成功";
        });
        server.on("carList", r -> r.driver().records.cars);
        server.on("carInfo", DriverEndpoints::car);
        server.on("unBindCar", r -> {
            Store.Driver d = r.driver();
            d.records.cars.remove(car(r));
            d.isCar = d.records.cars.isEmpty() ? 0 : 1;
            return "解绑成功";
        });
        server.on("saveCarImg", r -> {
            String field = CAR_IMAGES.get(r.num("type", 0));
            if (field == null) {
                throw new BackendServer.Refused(400, "图片类型不正确");
            }
            car(r).addProperty(field, url(server, r.num("imgId", 0)));
            return "保存成功";
        });

        // Bank cards and the account.
        server.on("ocrBank", r -> read(server, r, "bankName", "bankCardNumber", "bankCardType"));
        server.on("addBank", r -> addBank(server, r, "", "cardNo", "imageId"));
        server.on("addBanks", r -> addBank(server, r, r.str("idcardName"), "bankCardNo", "bankCardImg"));
        server.on("bankList", r -> r.driver().records.banks);
        server.on("delBank", r -> {
            r.driver().records.banks.remove(bank(r, r.num("id", 0)));
            return "删除成功";
        });
        server.on("cashApply", r -> {
            Store.Driver d = r.driver();
            JsonObject bank = bank(r, r.num("bankCardId", 0));
            BigDecimal money;
            try {
                money = new BigDecimal(r.str("tradeMoney")).setScale(2, RoundingMode.HALF_UP);
            } catch (RuntimeException e) {
                throw new BackendServer.Refused(400, "提现金额不正确");
            }
            BigDecimal balance = new BigDecimal(d.account);
            if (money.signum() <= 0 || money.compareTo(balance) > 0) {
                throw new BackendServer.Refused(400, money.signum() <= 0 ? "提现金额须大于0" : "余额不足");
            }
            balance = balance.subtract(money);
            d.account = balance.toPlainString();
            JsonObject record = new JsonObject();
            record.addProperty("tradeMoney", money);
            record.addProperty("balance", balance);
            record.addProperty("isAdd", 0);
            record.addProperty("type", 1);
            String cardNo = bank.get("cardNo").getAsString();
            record.addProperty("auditRemark", "提现至" + bank.get("bankName").getAsString() + "(尾号"
                    + cardNo.substring(Math.max(0, cardNo.length() - 4)) + ")");
            d.records.add(d.records.log, record);
            return "申请成功";
        });
        server.on("accountLog", r -> page(r.driver().records.log, r, 20));

        // Messages.
        server.on("getMsg", r -> {
            JsonObject data = new JsonObject();
            data.add("records", BackendServer.gson.toJsonTree(page(r.driver().records.msgs, r, 10)));
            return data;
        });
        server.on("readMsg", r -> {
            for (JsonObject msg : r.driver().records.msgs) {
                if (msg.get("id").getAsInt() == r.num("id", 0)) {
                    msg.addProperty("isRead", 1);
                    return "已读";
                }
            }
            throw new BackendServer.Refused(404, "消息不存在");
        });
        server.on("getNoReadMsg", r -> r.driver().records.msgs.stream().filter(m -> m.get("isRead").getAsInt() == 0).count());

        server.on("version", r -> {
            JsonObject version = SEED.getAsJsonObject("version").deepCopy();
            version.addProperty("url", server.url() + version.get("url").getAsString());
            return version;
        });
        server.on("wjy", r -> {
            r.driver();
            return server.url() + "pages/wjy.html";
        });
        server.on("getRanking", r -> {
            List<JsonObject> rows = list(SEED.getAsJsonArray("ranking"));
            rows.sort(Comparator.comparing((JsonObject row) -> row.get("distance").getAsBigDecimal()).reversed());
            return rows;
        });

        // The family tab's third-party shop search: the seed's shops of the keyword, nearest first.
        server.on("mtSearch", r -> {
            String keyword = r.str("keyword") == null ? "" : r.str("keyword");
            double lat = Double.parseDouble(r.str("latitude")), lon = Double.parseDouble(r.str("longitude"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject shop : list(SEED.getAsJsonArray("shops"))) {
                if (shop.get("category").getAsString().contains(keyword) || shop.get("name").getAsString().contains(keyword)) {
                    found.add(shop);
                }
            }
            found.sort(Comparator.comparingDouble(shop -> Math.hypot(shop.get("latitude").getAsDouble() - lat,
                    shop.get("longitude").getAsDouble() - lon)));
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject shop : page(found, r, 10)) {
                results.add(copy(shop, "name", "openshopid"));
            }
            JsonObject data = new JsonObject();
            data.add("results", BackendServer.gson.toJsonTree(results));
            return data;
        });
        server.on("shopDetail", r -> {
            for (JsonObject shop : list(SEED.getAsJsonArray("shops"))) {
                if (shop.get("openshopid").getAsString().equals(r.str("openshopid"))) {
                    return copy(shop, "address", "avg_rating", "photo_url", "business_url");
                }
            }
            throw new BackendServer.Refused(404, "店铺不存在");
        });
    }

    /**
     * The QR handover of a running waybill from another driver (the orders area holds the waybills): the
     * scanned number is looked up, then handed over to the driver who scanned it.
     */
    static void handover(BackendServer server, OrderEndpoints orders) {
        server.on("getHandOverInfo", r -> {
            Records rec = r.driver().records;
            Map.Entry<Store.Driver, OrderEndpoints.Waybill> found = orders.running(r.str("waybillNum"));
            JsonObject info = new JsonObject();
            info.addProperty("waybillNum", r.str("waybillNum"));
            info.addProperty("isTransfer", 0);
            if (found == null) {
                info.addProperty("reason", "未找到可交接的运单（运单不存在或已卸货）");
            } else if (found.getKey() == r.driver()) {
                info.addProperty("reason", "该运单已在您名下");
            } else {
                info.addProperty("isTransfer", 1);
                info.addProperty("sourceDriverId", found.getKey().id);
                info.add("distance", found.getValue().goods.get("distance"));
                info.add("waybillCost", found.getValue().goods.get("totalFreight"));
                rec.handover = r.str("waybillNum");
            }
            return info;
        });
        server.on("handover", r -> {
            Map.Entry<Store.Driver, OrderEndpoints.Waybill> found = orders.running(r.driver().records.handover);
            if (found == null || found.getKey().id != r.num("sourceDriverId", 0)) {
                throw new BackendServer.Refused(400, "该运单已不能交接，请重新扫码");
            }
            orders.move(found.getValue(), r.driver());
            r.driver().records.handover = null;
            return "交接成功";
        });
    }

    /** The platform's review: once the ID card, driver licence and qualification are in, all pass. */
    private static void review(Store.Driver d) {
        Records rec = d.records;
        if (rec.idMsg != null && rec.driverMsg != null && rec.quaMsg != null) {
            rec.idMsg.addProperty("idCardStatus", 1);
            rec.driverMsg.addProperty("driverLicenseStatus", 1);
            d.auditStatus = 100003;
        }
    }

    /** Keeps an uploaded image as a file: its id and address. */
    static JsonObject keep(BackendServer server, BackendServer.Request r) throws BackendServer.Refused {
        r.driver();
        if (r.file == null) {
            throw new BackendServer.Refused(400, "请上传图片");
        }
        int id = server.store.nextId++;
        server.store.files.put(id + "-" + r.fileName, r.file);
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("url", server.url() + "files/" + id + "-" + r.fileName);
        return file;
    }

    /** The address of the uploaded file with this id, or null. */
    static String url(BackendServer server, int id) {
        for (String name : server.store.files.keySet()) {
            if (name.startsWith(id + "-")) {
                return server.url() + "files/" + name;
            }
        }
        return null;
    }

    /** An OCR answer: the image kept, the fields empty (nothing is recognised). */
    private static JsonObject read(BackendServer server, BackendServer.Request r, String... fields) throws BackendServer.Refused {
        JsonObject answer = keep(server, r);
        for (String field : fields) {
            answer.addProperty(field, "");
        }
        return answer;
    }

    /** A vehicle licence: the two pages last read and the uploaded third page (imgId). */
    private static JsonObject licence(BackendServer server, BackendServer.Request r, String carNumber) throws BackendServer.Refused {
        Records rec = r.driver().records;
        if (rec.front == null || rec.back == null) {
            throw new BackendServer.Refused(400, "请上传行驶证");
        }
        JsonObject licence = new JsonObject();
        licence.addProperty("carNumber", carNumber);
        for (String field : new String[]{"owner", "type", "vehicleNumber"}) {
            licence.addProperty(field, "");
        }
        licence.addProperty("frontImage", rec.front);
        licence.addProperty("backImage", rec.back);
        licence.addProperty("threeImage", url(server, r.num("imgId", 0)));
        return licence;
    }

    private static JsonObject car(BackendServer.Request r) throws BackendServer.Refused {
        for (JsonObject car : r.driver().records.cars) {
            if (car.get("carId").getAsString().equals(r.str("carId"))) {
                return car;
            }
        }
        throw new BackendServer.Refused(404, "车辆不存在");
    }

    private static String addBank(BackendServer server, BackendServer.Request r, String holder, String cardNo, String image)
            throws BackendServer.Refused {
        Records rec = r.driver().records;
        JsonObject bank = new JsonObject();
        bank.addProperty("bankName", r.str("bankName"));
        bank.addProperty("cardNo", r.str(cardNo));
        bank.addProperty("idcardName", holder);
        bank.addProperty("bankImgUrl", url(server, r.num(image, 0)));
        rec.add(rec.banks, bank);
        return "添加成功";
    }

    private static JsonObject bank(BackendServer.Request r, int id) throws BackendServer.Refused {
        for (JsonObject bank : r.driver().records.banks) {
            if (bank.get("id").getAsInt() == id) {
                return bank;
            }
        }
        throw new BackendServer.Refused(404, "银行卡不存在");
    }

    /** The page the request asks for (page from 1, limit or the default). */
    private static List<JsonObject> page(List<JsonObject> all, BackendServer.Request r, int limit) {
        limit = r.num("limit", limit);
        int from = Math.max(0, Math.min(all.size(), (r.num("page", 1) - 1) * limit));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private static JsonObject copy(BackendServer.Request r, String... keys) {
        return copy(r.body, keys);
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
        return to;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }
}
