// Stand-in for the hdgq (JTT national freight platform) location SDK (not served): there is no
// platform; the stand-in keeps the authorisation and the tracked waybills in memory.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK entry: init, auth, then send / pause / restart tracked waybills (the app never starts one).
 */
public class LocationOpenApi {

    private static Application application;
    private static String appId;
    private static final Map<String, Tracked> tracked = new LinkedHashMap<>();

    private static class Tracked {
        ShippingNoteInfo info;
        boolean paused;
    }

    public static void init(Application app) {
        application = app;
    }

    /** Authorises the app; answers the waybills still being tracked. */
    public static synchronized void auth(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                                         String environment, OnResultListener listener) {
        if (application == null) {
            listener.onFailure("NOT_INIT", "init was not called");
        } else if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecurity)
                || TextUtils.isEmpty(enterpriseSenderCode) || TextUtils.isEmpty(environment)) {
            listener.onFailure("BAD_ARGS", "appId, appSecurity, enterpriseSenderCode and environment are required");
        } else {
            LocationOpenApi.appId = appId;
            List<ShippingNoteInfo> list = new ArrayList<>();
            for (Tracked t : tracked.values()) {
                list.add(t.info);
            }
            listener.onSuccess(list);
        }
    }

    /** Reports a location for running waybills. */
    public static synchronized void send(Context context, String vehicleNumber, String driverName, String remark,
                                         ShippingNoteInfo[] notes, OnResultListener listener) {
        List<ShippingNoteInfo> list = running(notes, false, listener);
        if (list != null) {
            listener.onSuccess(list);
        }
    }

    public static synchronized void pause(Context context, String vehicleNumber, String driverName, String remark,
                                          ShippingNoteInfo[] notes, OnResultListener listener) {
        List<ShippingNoteInfo> list = running(notes, false, listener);
        if (list != null) {
            for (ShippingNoteInfo note : list) {
                tracked.get(note.getShippingNoteNumber()).paused = true;
            }
            listener.onSuccess(list);
        }
    }

    /** Resumes paused waybills (e.g. after a vehicle change). */
    public static synchronized void restart(Context context, String vehicleNumber, String driverName, String remark,
                                            ShippingNoteInfo[] notes, OnResultListener listener) {
        List<ShippingNoteInfo> list = running(notes, true, listener);
        if (list != null) {
            for (ShippingNoteInfo note : list) {
                tracked.get(note.getShippingNoteNumber()).paused = false;
            }
            listener.onSuccess(list);
        }
    }

    private static boolean check(ShippingNoteInfo[] notes, OnResultListener listener) {
        if (appId == null) {
            listener.onFailure("NOT_AUTH", "auth has not succeeded");
            return false;
        }
        if (notes == null || notes.length == 0) {
            listener.onFailure("BAD_ARGS", "no shipping notes");
            return false;
        }
        for (ShippingNoteInfo note : notes) {
            if (note == null || TextUtils.isEmpty(note.getShippingNoteNumber())) {
                listener.onFailure("BAD_ARGS", "shippingNoteNumber is required");
                return false;
            }
        }
        return true;
    }

    /** The tracked entries of these waybills, all in the given paused state; null after reporting a failure. */
    private static List<ShippingNoteInfo> running(ShippingNoteInfo[] notes, boolean paused, OnResultListener listener) {
        if (!check(notes, listener)) {
            return null;
        }
        List<ShippingNoteInfo> list = new ArrayList<>();
        for (ShippingNoteInfo note : notes) {
            Tracked t = tracked.get(note.getShippingNoteNumber());
            if (t == null) {
                listener.onFailure("NOT_STARTED", "not started: " + note.getShippingNoteNumber());
                return null;
            }
            if (t.paused != paused) {
                listener.onFailure(paused ? "NOT_PAUSED" : "PAUSED",
                        (paused ? "not paused: " : "paused: ") + note.getShippingNoteNumber());
                return null;
            }
            list.add(t.info);
        }
        return list;
    }
}
