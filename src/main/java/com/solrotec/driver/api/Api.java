/*
 * Turns each backend endpoint into a static method that hands a parameter map or a file to one of
 * two helpers: post sends the map as a JSON body, and upload sends the file as a multipart field.
 * Both build the request through request, which joins baseUrl and the endpoint name and adds the
 * login token. They then pass it to send, which parses the reply into HttpEntity of the endpoint's
 * data type and calls onSuccess or onFail. baseUrl is set only by initConfig, so that must run
 * before any endpoint is called.
 */
package com.solrotec.driver.api;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solrotec.driver.R;
import com.solrotec.driver.entity.Config;
import com.solrotec.driver.entity.DriverExpire;
import com.solrotec.driver.entity.Home;
import com.solrotec.driver.entity.HomeData;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.AddCard;
import com.solrotec.driver.entity.Bank;
import com.solrotec.driver.entity.CarDetail;
import com.solrotec.driver.entity.DriverMsg;
import com.solrotec.driver.entity.HandoverInfo;
import com.solrotec.driver.entity.IdFront;
import com.solrotec.driver.entity.IdMsg;
import com.solrotec.driver.entity.ImageConfig;
import com.solrotec.driver.entity.JTT;
import com.solrotec.driver.entity.MonthsData;
import com.solrotec.driver.entity.MsgData;
import com.solrotec.driver.entity.MyCar;
import com.solrotec.driver.entity.MyOrderData;
import com.solrotec.driver.entity.OcrBank;
import com.solrotec.driver.entity.OrderComment;
import com.solrotec.driver.entity.QuaMsg;
import com.solrotec.driver.entity.Ranking;
import com.solrotec.driver.entity.Record;
import com.solrotec.driver.entity.RunOrder;
import com.solrotec.driver.entity.SearchData;
import com.solrotec.driver.entity.ShopInfo;
import com.solrotec.driver.entity.UpFile;
import com.solrotec.driver.entity.VehicleBack;
import com.solrotec.driver.entity.VehicleFront;
import com.solrotec.driver.entity.Version;
import com.solrotec.driver.entity.User;
import com.solrotec.driver.entity.WaitUploadOrder;
import com.solrotec.driver.utils.UserUtils;
import com.yanzhenjie.kalle.Kalle;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend's endpoints: POSTs to base URL + endpoint name, answered as {code, msg, data} (200 = success).
 */
public class Api {
    /**
     * This is compared with the code field of the reply envelope, not with the HTTP status, so a
     * reply with HTTP 200 but envelope code 500 still goes to onFail.
     */
    public static final int SUCCESS = 200;
    /**
     * One Gson instance serves every request and reply; Gson keeps no per-call state, so
     * concurrent callbacks can share it.
     */
    private static final Gson gson = new Gson();
    /**
     * Null until initConfig runs; after that it always ends with a slash.
     */
    private static String baseUrl;

    /**
     * The base URL is the one setting R.string.api_base_url (this machine); the system property
     * "api.base.url" overrides it.
     */
    public static void initConfig(Application application) {
        baseUrl = System.getProperty("api.base.url", application.getString(R.string.api_base_url));
        // A missing slash is appended so endpoint names join as a new path segment: a base ending
        // in /api gives /api/login, not /apilogin.
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
    }

    public static void config(Context ctx, Map<String, ?> params, ApiCallback<Config> cb) {
        post(ctx, "config", params, Config.class, cb);
    }

    /**
     * Endpoints typed String.class expect data to be a JSON string or null. An object or array
     * there makes Gson throw, and send then reports onFail with the HTTP status instead of
     * success.
     */
    public static void getCode(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "getCode", params, String.class, cb);
    }

    /**
     * When no user is logged in, request adds no token header, so this call goes out without one.
     */
    public static void login(Context ctx, Map<String, ?> params, ApiCallback<User> cb) {
        post(ctx, "login", params, User.class, cb);
    }

    public static void getUserInfo(Context ctx, Map<String, ?> params, ApiCallback<User> cb) {
        post(ctx, "getUserInfo", params, User.class, cb);
    }

    public static void getDriverExpire(Context ctx, Map<String, ?> params, ApiCallback<DriverExpire> cb) {
        post(ctx, "getDriverExpire", params, DriverExpire.class, cb);
    }

    // ---- goods, waybills, points, evaluations, files, track (orders area) ----

    public static void orderList(Context ctx, Map<String, ?> params, ApiCallback<HomeData> cb) {
        post(ctx, "orderList", params, HomeData.class, cb);
    }

    public static void goodsDetail(Context ctx, Map<String, ?> params, ApiCallback<Home> cb) {
        post(ctx, "goodsDetail", params, Home.class, cb);
    }

    /** The driver's current waybill (waybillId 0 or absent) or the given one; null data when none runs. */
    public static void orderNumber(Context ctx, Map<String, ?> params, ApiCallback<RunOrder> cb) {
        post(ctx, "orderNumber", params, RunOrder.class, cb);
    }

    public static void getWayBillWaitUploadReceipt(Context ctx, Map<String, ?> params, ApiCallback<WaitUploadOrder> cb) {
        post(ctx, "getWayBillWaitUploadReceipt", params, WaitUploadOrder.class, cb);
    }

    public static void getJTTs(Context ctx, Map<String, ?> params, ApiCallback<JTT> cb) {
        post(ctx, "getJTTs", params, JTT.class, cb);
    }

    public static void getImageConfig(Context ctx, Map<String, ?> params, ApiCallback<List<ImageConfig>> cb) {
        // list builds an ArrayList type, which reaches this List-typed callback unchanged because
        // ArrayList implements List.
        post(ctx, "getImageConfig", params, list(ImageConfig.class), cb);
    }

    public static void upFile(Context ctx, File file, ApiCallback<UpFile> cb) {
        // Files go through upload, which sends only the file under the form field named file. No
        // parameter map is sent, and the token travels in the header.
        upload(ctx, "upFile", file, UpFile.class, cb);
    }

    public static void loading(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "loading", params, String.class, cb);
    }

    public static void unloading(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "unloading", params, String.class, cb);
    }

    public static void unloadReceipt(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "unloadReceipt", params, String.class, cb);
    }

    public static void upLocationV2(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "upLocationV2", params, String.class, cb);
    }

    public static void getMonth(Context ctx, Map<String, ?> params, ApiCallback<MonthsData> cb) {
        post(ctx, "getMonth", params, MonthsData.class, cb);
    }

    public static void billList(Context ctx, Map<String, ?> params, ApiCallback<MyOrderData> cb) {
        post(ctx, "billList", params, MyOrderData.class, cb);
    }

    public static void getComment(Context ctx, Map<String, ?> params, ApiCallback<ArrayList<OrderComment>> cb) {
        // getComment and getComplaint parse the same OrderComment item type; only the endpoint
        // name differs.
        post(ctx, "getComment", params, list(OrderComment.class), cb);
    }

    public static void getComplaint(Context ctx, Map<String, ?> params, ApiCallback<ArrayList<OrderComment>> cb) {
        post(ctx, "getComplaint", params, list(OrderComment.class), cb);
    }

    public static void comment(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "comment", params, String.class, cb);
    }

    public static void complaint(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "complaint", params, String.class, cb);
    }

    // ---- certification, vehicles, bank cards, account, messages, version, handover (driver area) ----
    public static void upHeader(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "upHeader", params, String.class, cb);
    }

    /** Identity record of the driver; null data until submitted. */
    public static void authIdMsg(Context ctx, Map<String, ?> params, ApiCallback<IdMsg> cb) {
        post(ctx, "authIdMsg", params, IdMsg.class, cb);
    }

    public static void authId(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "authId", params, String.class, cb);
    }

    public static void authDriverMsg(Context ctx, Map<String, ?> params, ApiCallback<DriverMsg> cb) {
        post(ctx, "authDriverMsg", params, DriverMsg.class, cb);
    }

    public static void authDriver(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "authDriver", params, String.class, cb);
    }

    public static void authQuaMsg(Context ctx, Map<String, ?> params, ApiCallback<QuaMsg> cb) {
        post(ctx, "authQuaMsg", params, QuaMsg.class, cb);
    }

    public static void authQua(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "authQua", params, String.class, cb);
    }

    public static void idCardFront(Context ctx, File file, ApiCallback<IdFront> cb) {
        upload(ctx, "idCardFront", file, IdFront.class, cb);
    }

    public static void vehicleFront(Context ctx, File file, ApiCallback<VehicleFront> cb) {
        upload(ctx, "vehicleFront", file, VehicleFront.class, cb);
    }

    public static void vehicleBack(Context ctx, File file, ApiCallback<VehicleBack> cb) {
        upload(ctx, "vehicleBack", file, VehicleBack.class, cb);
    }

    public static void addCar(Context ctx, Map<String, ?> params, ApiCallback<AddCard> cb) {
        post(ctx, "addCar", params, AddCard.class, cb);
    }

    /** Adds the trailer of a car. */
    public static void addDraw(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "addDraw", params, String.class, cb);
    }

    public static void carInfo(Context ctx, Map<String, ?> params, ApiCallback<CarDetail> cb) {
        post(ctx, "carInfo", params, CarDetail.class, cb);
    }

    public static void carList(Context ctx, Map<String, ?> params, ApiCallback<ArrayList<MyCar>> cb) {
        post(ctx, "carList", params, list(MyCar.class), cb);
    }

    public static void unBindCar(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "unBindCar", params, String.class, cb);
    }

    public static void saveCarImg(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "saveCarImg", params, String.class, cb);
    }

    public static void ocrBank(Context ctx, File file, ApiCallback<OcrBank> cb) {
        upload(ctx, "ocrBank", file, OcrBank.class, cb);
    }

    public static void addBank(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "addBank", params, String.class, cb);
    }

    /** Adds a card held by someone else, with that person's ID card. */
    public static void addBanks(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "addBanks", params, String.class, cb);
    }

    public static void bankList(Context ctx, Map<String, ?> params, ApiCallback<ArrayList<Bank>> cb) {
        post(ctx, "bankList", params, list(Bank.class), cb);
    }

    public static void delBank(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "delBank", params, String.class, cb);
    }

    public static void cashApply(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "cashApply", params, String.class, cb);
    }

    public static void accountLog(Context ctx, Map<String, ?> params, ApiCallback<ArrayList<Record>> cb) {
        post(ctx, "accountLog", params, list(Record.class), cb);
    }

    public static void getMsg(Context ctx, Map<String, ?> params, ApiCallback<MsgData> cb) {
        post(ctx, "getMsg", params, MsgData.class, cb);
    }

    public static void readMsg(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "readMsg", params, String.class, cb);
    }

    /** The number of unread messages. */
    public static void getNoReadMsg(Context ctx, Map<String, ?> params, ApiCallback<Integer> cb) {
        // Gson leaves an Integer null when data is missing or null, so a success can hand the
        // callback null rather than 0.
        post(ctx, "getNoReadMsg", params, Integer.class, cb);
    }

    /** The newest version of the app. */
    public static void version(Context ctx, Map<String, ?> params, ApiCallback<Version> cb) {
        post(ctx, "version", params, Version.class, cb);
    }

    /** The waybill a scanned QR code names, and whether it can be handed over to this driver. */
    public static void getHandOverInfo(Context ctx, Map<String, ?> params, ApiCallback<HandoverInfo> cb) {
        post(ctx, "getHandOverInfo", params, HandoverInfo.class, cb);
    }

    public static void handover(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "handover", params, String.class, cb);
    }

    /** The address of the "万金油" page. */
    public static void wjy(Context ctx, Map<String, ?> params, ApiCallback<String> cb) {
        post(ctx, "wjy", params, String.class, cb);
    }

    public static void getRanking(Context ctx, Map<String, ?> params, ApiCallback<List<Ranking>> cb) {
        post(ctx, "getRanking", params, list(Ranking.class), cb);
    }

    /** Shops near a location for a keyword (the family tab). */
    public static void mtSearch(Context ctx, Map<String, String> params, ApiCallback<SearchData> cb) {
        post(ctx, "mtSearch", params, SearchData.class, cb);
    }

    public static void shopDetail(Context ctx, Map<String, String> params, ApiCallback<ShopInfo> cb) {
        post(ctx, "shopDetail", params, ShopInfo.class, cb);
    }

    /** The type of a list of items, for endpoints that answer a list. */
    private static Type list(Class<?> item) {
        // Generic types are erased at runtime, so the parameterized type is built here for Gson.
        // For example, list(Bank.class) gives ArrayList<Bank>, matching
        // ApiCallback<ArrayList<Bank>>.
        return TypeToken.getParameterized(ArrayList.class, item).getType();
    }

    private static <T> void post(Context ctx, String path, Map<String, ?> params, Type type, ApiCallback<T> cb) {
        // A null map is replaced by an empty one, so the body is {} rather than the literal null
        // that Gson writes for a null object.
        send(ctx, path, request(ctx, path).json(gson.toJson(params == null ? new HashMap<>() : params)), type, cb);
    }

    private static <T> void upload(Context ctx, String path, File file, Type type, ApiCallback<T> cb) {
        send(ctx, path, request(ctx, path).file("file", file), type, cb);
    }

    private static Kalle.Request request(Context ctx, String path) {
        // Every endpoint is a POST, uploads included, and the caller's Context is set as the
        // request tag.
        Kalle.Request request = Kalle.post(baseUrl + path).tag(ctx);
        // The token is read from UserUtils on each call. Requests made before login go without the
        // header, and each request after login carries the current token.
        if (UserUtils.isLogin()) {
            request.addHeader("token", UserUtils.getUser().getToken());
        }
        return request;
    }

    private static <T> void send(Context ctx, String path, Kalle.Request request, Type type, ApiCallback<T> cb) {
        // Wraps the endpoint's data type in the envelope so Gson fills data with the right class.
        // For example, String.class becomes HttpEntity<String>, and list(Bank.class) becomes
        // HttpEntity<ArrayList<Bank>>.
        Type entityType = TypeToken.getParameterized(HttpEntity.class, type).getType();
        request.perform(new Kalle.Callback() {
            @Override
            public void onResponse(int code, String body) {
                HttpEntity<T> entity;
                try {
                    // The body is parsed whatever the HTTP status, so an error status that carries
                    // a JSON envelope still yields that envelope's code and msg.
                    entity = gson.fromJson(body, entityType);
                } catch (RuntimeException e) {
                    // Malformed JSON, or a body of the wrong shape, makes Gson throw a
                    // RuntimeException; it is caught here and treated like an empty body.
                    entity = null;
                }
                // Gson returns null for an empty body. Both that case and a parse failure report
                // the HTTP status with a fixed message, so a non-JSON 502 page gives onFail(502, a
                // message ending in (502)).
                if (entity == null) {
                    cb.onFail(code, "服务器异常(" + code + ")");
                } else if (entity.getCode() == SUCCESS) {
                    // data can be null on success, as for orderNumber or authIdMsg, so onSuccess
                    // must handle null. The whole envelope is passed too, for callers that want
                    // msg.
                    cb.onSuccess(entity.getData(), entity);
                } else {
                    // Any other envelope code is passed through with the server's msg. A reply
                    // without a code field parses as 0 and lands here, so {"msg":"x"} gives
                    // onFail(0, "x").
                    cb.onFail(entity.getCode(), entity.getMsg());
                }
            }

            @Override
            public void onException(Exception e) {
                // Failures that never produced an HTTP reply use code -1, which is not a valid
                // HTTP status, so callers can tell a lost connection from a server answer.
                cb.onFail(-1, "网络连接失败");
            }
        });
    }
}
