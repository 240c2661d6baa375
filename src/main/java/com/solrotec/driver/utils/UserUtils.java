/*
 * Keeps the signed-in driver and their expiry record in SharedPreUtil under the "user" store, with
 * the keys "user" and "driverExpire", and refreshes both from the server. Login state comes from
 * the stored user having a non-empty token. getUserInfo uses that check to decide whether to fetch
 * at all.
 */
package com.solrotec.driver.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solrotec.driver.api.Api;
import com.solrotec.driver.api.ApiCallback;
import com.solrotec.driver.entity.DriverExpire;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.User;

public class UserUtils {
    public static void saveUser(User user){
        SharedPreUtil.putObject("user", "user", user);

    }
    public static User getUser(){
        return SharedPreUtil.getObject("user", "user", User.class);
    }

    public static void saveDriverExpire(DriverExpire driverExpire){
        SharedPreUtil.putObject("user", "driverExpire", driverExpire);

    }
    public static DriverExpire getDriverExpire(){
        return SharedPreUtil.getObject("user", "driverExpire", DriverExpire.class);
    }

    /**
     * Reads the stored user twice; a user saved without a token counts as logged out, the same as
     * no user.
     */
    public static boolean isLogin() {
        return getUser() !=null && !TextUtils.isEmpty(getUser().getToken());
    }

    public static void Logout() {

        // Only the "user" entry is overwritten; the "driverExpire" entry is left as it was.
        saveUser(null);
    }

    /**
     * When logged out, only JiPushUtil.setTag runs. Otherwise two requests start, and setTag runs
     * only after the user request succeeds and the new user is saved. A failed request saves
     * nothing, so the earlier stored value stays.
     */
    public static void getUserInfo(Context con){
        if (!UserUtils.isLogin()) {
            JiPushUtil.setTag(con);
            return;
        }
        Api.getUserInfo(con, null, new ApiCallback<User>() {
            @Override
            public void onSuccess(User response, HttpEntity<User> entity) {
                UserUtils.saveUser(response);
                JiPushUtil.setTag(con);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
        Api.getDriverExpire(con, null, new ApiCallback<DriverExpire>() {
            @Override
            public void onSuccess(DriverExpire response, HttpEntity<DriverExpire> entity) {
                UserUtils.saveDriverExpire(response);
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

}
