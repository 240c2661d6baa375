package com.solrotec.driver;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvelix.commen.ARouteConfig;
import com.solrotec.driver.api.Api;
import com.solrotec.driver.api.ApiCallback;
import com.solrotec.driver.base.TestBaseApplication;
import com.solrotec.driver.entity.HttpEntity;
import com.solrotec.driver.entity.User;
import com.solrotec.driver.utils.SharedPreUtil;
import com.solrotec.driver.utils.UserUtils;

import java.util.HashMap;

/**
 * Short cuts for job tests: a driver who has agreed, passed the guide and logged in (through the app's own
 * Api calls, as LoginPresenter and LoginCodePresenter make them), on the main screen. The stand-in lives for
 * the whole test JVM: each test logs in with its own phone number.
 */
public class Session {

    public static Activity loggedInMain(Host host, String phone) throws Exception {
        login(phone);
        return main(host);
    }

    public static void login(String phone) {
        SharedPreUtil.putValue("gareement", "agreemnt", true);
        SharedPreUtil.putValue("system", "first_launch", true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("sendType", 1);
        String[] sent = new String[1];
        Api.getCode(Host.app(), params, callback(sent));
        await(sent);
        params = new HashMap<>();
        params.put("registerType", 1);
        params.put("smscode", TestBaseApplication.server.smsCode(phone));
        params.put("uname", phone);
        params.put("roleId", 4);
        User[] user = new User[1];
        Api.login(Host.app(), params, callback(user));
        await(user);
        UserUtils.saveUser(user[0]);
    }

    /** Opens the main screen as the splash does. */
    public static Activity main(Host host) throws Exception {
        ARouter.getInstance().build(ARouteConfig.getMain()).navigation();
        Activity main = host.next(3000);
        Host.run(500);
        return main;
    }

    /** Runs the looper until the answer is in (at most 10 s). */
    private static void await(Object[] answer) {
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Host.run(50);
        }
    }

    private static <T> ApiCallback<T> callback(T[] into) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T data, HttpEntity<T> entity) {
                if (into != null) {
                    into[0] = data;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        };
    }
}
