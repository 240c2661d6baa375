package com.belvelix.commen;

import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * Builds router Uris from path constants plus query strings. Every path sits under BASE_URL, so
 * all routes share the "/driver" group.
 */
public class ARouteConfig {
    /**
     * Route paths are matched as exact strings, so changing one here changes which screen the Uri
     * reaches.
     */
    public final static String BASE_URL = "/driver";
    public final static String MAIN = "/driver/main";
    public final static String LOGIN = "/driver/login";
    public final static String LOGIN_CODE = "/driver/login/code";
    public final static String WEB = "/driver/web";
    public final static String WJY = "/driver/wjy";
    public final static String GUIDE = "/driver/guide";
    public final static String LOCATION = "/driver/location";
    public final static String DETAIL = "/driver/detail";
    public final static String MY_ORDER = "/driver/my/order";
    public final static String AUTH = "/driver/auth";
    public final static String AUTH_ID = "/driver/auth/id";
    public final static String AUTH_DRIVER = "/driver/auth/driver";
    public final static String AUTH_QUA = "/driver/auth/qua";
    public final static String MY_BANK = "/driver/my/bank";
    public final static String ADD_BANK = "/driver/add/bank";
    public final static String ADD_BANKS = "/driver/add/banks";
    public final static String SET = "/driver/set";
    public final static String ADD_CAR = "/driver/add/car";
    public final static String ADD_CAR_IMG = "/driver/add/car/img";
    public final static String ADD_CAR_CERT = "/driver/add/car/cert";
    public final static String ACCOUNT = "/driver/account";
    public final static String WITHDRAW = "/driver/withdraw";
    public final static String USER = "/driver/user";
    public final static String USER_GUIDE = "/driver/user/guide";
    public final static String UNLOAD = "/driver/unload";
    public final static String COMMENT = "/driver/comment";
    public final static String ORDER_COMMENT = "/driver/order/comment";
    public final static String RUN_ORDER = "/driver/run/order";
    public final static String SELECT_CAR = "/driver/select/car";
    public final static String ORDER_DETAIL = "/driver/order/detail";
    public final static String BIG_IMG = "/driver/big/img";
    public final static String QR = "/driver/qr";
    public final static String AGREEMENT = "/driver/agreement";
    public final static String NOTICE = "/driver/notice";
    public final static String ABOUT = "/driver/about";
    public final static String UP_VERSON = "/driver/up/version";
    public final static String PDF = "/driver/pdf";
    public final static String RANK = "/driver/rank";

    /**
     * The parsed Uri is a bare path with no scheme or host.
     */
    public static Uri getMain() {
        String arouterUrl = MAIN;
        return Uri.parse(arouterUrl);
    }

    public static Uri getLogin() {
        String arouterUrl = LOGIN;
        return Uri.parse(arouterUrl);
    }

    /**
     * The phone value goes into the query as given, without encoding.
     */
    public static Uri getLoginCode(String phone) {
        String arouterUrl = LOGIN_CODE + "?phone=" + phone;
        return Uri.parse(arouterUrl);
    }

    /**
     * Only webUrl is encoded. Its own '&', '?' and '=' then cannot split the query. The title is
     * appended raw, so a title holding '&' or '#' would cut or shift the parameters.
     */
    public static Uri getWeb(String title, String webUrl) {
        // URLEncoder.encode(String) uses the platform default charset and turns spaces into '+'.
        String arouterUrl = WEB + "?url=" + URLEncoder.encode(webUrl) + "&title=" + title;
        // Logs the full route, including the target url, at error level on every call.
        Log.e("webUrl", arouterUrl);
        return Uri.parse(arouterUrl);
    }

    public static Uri getWjy(String title, String webUrl) {
        String arouterUrl = WJY + "?url=" + URLEncoder.encode(webUrl) + "&title=" + title;
        return Uri.parse(arouterUrl);
    }

    public static Uri getGuide() {
        String arouterUrl = GUIDE;
        return Uri.parse(arouterUrl);
    }

    public static Uri getLocation() {
        String arouterUrl = LOCATION;
        return Uri.parse(arouterUrl);
    }

    /**
     * For example, getDetail(12) yields "/driver/detail?id=12".
     */
    public static Uri getDetail(int shipId) {
        String arouterUrl = DETAIL + "?id=" + shipId;
        return Uri.parse(arouterUrl);
    }

    public static Uri getMyOrder() {
        String arouterUrl = MY_ORDER;
        return Uri.parse(arouterUrl);
    }

    public static Uri getNotice() {
        String arouterUrl = NOTICE;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuth() {
        String arouterUrl = AUTH;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuth(int tab) {
        String arouterUrl = AUTH + "?tab=" + tab;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuthId() {
        String arouterUrl = AUTH_ID;
        return Uri.parse(arouterUrl);
    }

    /**
     * Booleans are appended as "true" or "false".
     */
    public static Uri getAuthId(boolean show) {
        String arouterUrl = AUTH_ID + "?show=" + show;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuthDriver() {
        String arouterUrl = AUTH_DRIVER;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuthDriver(boolean show) {
        String arouterUrl = AUTH_DRIVER + "?show=" + show;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuthQua() {
        String arouterUrl = AUTH_QUA;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAuthQua(boolean show) {
        String arouterUrl = AUTH_QUA + "?show=" + show;
        return Uri.parse(arouterUrl);
    }

    public static Uri getMyBank() {
        String arouterUrl = MY_BANK;
        return Uri.parse(arouterUrl);
    }

    public static Uri getMyBank(boolean select) {
        String arouterUrl = MY_BANK + "?select=" + select;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAddBank() {
        String arouterUrl = ADD_BANK;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAddBanks() {
        String arouterUrl = ADD_BANKS;
        return Uri.parse(arouterUrl);
    }

    public static Uri getSet() {
        String arouterUrl = SET;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAddCar() {
        String arouterUrl = ADD_CAR;
        return Uri.parse(arouterUrl);
    }

    /**
     * A null carId is appended as the text "null".
     */
    public static Uri getAddCar(String carId) {
        String arouterUrl = ADD_CAR + "?id=" + carId;
        return Uri.parse(arouterUrl);
    }

    /**
     * The keys are fixed in the order id, show, gua. Readers look them up by name, so the order
     * itself does not matter.
     */
    public static Uri getAddCar(boolean show, String carId, boolean gua) {
        String arouterUrl = ADD_CAR + "?id=" + carId + "&show=" + show + "&gua=" + gua;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAddCarImg(String carId) {
        String arouterUrl = ADD_CAR_IMG + "?id=" + carId;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAddCarCert(int type, String carId) {
        String arouterUrl = ADD_CAR_CERT + "?type=" + type + "&id=" + carId;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAccount() {
        String arouterUrl = ACCOUNT;
        return Uri.parse(arouterUrl);
    }

    public static Uri getWithdraw() {
        String arouterUrl = WITHDRAW;
        return Uri.parse(arouterUrl);
    }

    public static Uri getUser() {
        String arouterUrl = USER;
        return Uri.parse(arouterUrl);
    }

    public static Uri getUserGuide() {
        String arouterUrl = USER_GUIDE;
        return Uri.parse(arouterUrl);
    }

    public static Uri getUnload(int type, long orderId) {
        String arouterUrl = UNLOAD + "?type=" + type + "&id=" + orderId;
        return Uri.parse(arouterUrl);
    }

    /**
     * Doubles print in Java's default form, for example 1.0E-4 for very small values.
     */
    public static Uri getUnload(int type, long orderId, double lon, double lat) {
        String arouterUrl = UNLOAD + "?type=" + type + "&id=" + orderId + "&lon=" + lon + "&lat=" + lat;
        return Uri.parse(arouterUrl);
    }

    /**
     * Values are renamed in the query: orderNum becomes "no" and distance becomes "len". None of
     * the strings are encoded.
     */
    public static Uri getComment(int type, int orderId, String orderNum, String money, String distance, int score) {
        String arouterUrl = COMMENT + "?type=" + type + "&id=" + orderId + "&no=" + orderNum + "&money=" + money + "&len=" + distance + "&score=" + score;
        return Uri.parse(arouterUrl);
    }

    public static Uri getOrderComment(int type, int orderId, String orderNum, String money, String distance) {
        String arouterUrl = ORDER_COMMENT + "?type=" + type + "&id=" + orderId + "&no=" + orderNum + "&money=" + money + "&len=" + distance;
        return Uri.parse(arouterUrl);
    }

    public static Uri getRunOrder() {
        String arouterUrl = RUN_ORDER;
        return Uri.parse(arouterUrl);
    }

    /**
     * The flag is sent under the key "id", not under a name of its own.
     */
    public static Uri getRunOrder(int showBtnFlag) {
        String arouterUrl = RUN_ORDER + "?id=" + showBtnFlag;
        return Uri.parse(arouterUrl);
    }

    public static Uri getSelectCar() {
        String arouterUrl = SELECT_CAR;
        return Uri.parse(arouterUrl);
    }

    public static Uri getOrderDetail(int orderId) {
        String arouterUrl = ORDER_DETAIL + "?id=" + orderId;
        return Uri.parse(arouterUrl);
    }

    /**
     * The url is encoded so that its own query survives as a single parameter value.
     */
    public static Uri getBigImg(String url) {
        String arouterUrl = BIG_IMG + "?url=" + URLEncoder.encode(url);
        return Uri.parse(arouterUrl);
    }

    public static Uri getQr(String url) {
        String arouterUrl = QR + "?url=" + URLEncoder.encode(url);
        return Uri.parse(arouterUrl);
    }

    /**
     * The content is Base64-encoded, so any text can be carried as one value. A null content
     * throws a NullPointerException.
     */
    public static Uri getPdf(String title, String content) {
        // The bytes come from the device default charset, so the decoding side must use the same
        // charset.
        final byte[] bytes = content.getBytes(Charset.defaultCharset());
        // Base64.DEFAULT inserts a newline after every 76 output characters and may emit '+', '/'
        // and '='. The string is then placed into the query as is.
        String url = Base64.encodeToString(bytes, Base64.DEFAULT);
        // The title is appended without encoding.
        String arouterUrl = PDF + "?url=" + url + "&title=" + title;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAgreement() {
        String arouterUrl = AGREEMENT;
        return Uri.parse(arouterUrl);
    }

    public static Uri getAbout() {
        String arouterUrl = ABOUT;
        return Uri.parse(arouterUrl);
    }

    public static Uri getUpVersion() {
        String arouterUrl = UP_VERSON;
        return Uri.parse(arouterUrl);
    }

    public static Uri getRank() {
        String arouterUrl = RANK;
        return Uri.parse(arouterUrl);
    }
}
