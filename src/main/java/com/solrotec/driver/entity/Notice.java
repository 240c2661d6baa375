package com.solrotec.driver.entity;

/**
 * Extras of a push notification: soundType 0 plays the order sound, url is an in-app route.
 */
public class Notice {
    /**
     * Gson leaves 0 when the extra is missing, so a missing soundType also plays the order sound.
     */
    int soundType;
    String url;

    public int getSoundType() {
        return soundType;
    }

    public String getUrl() {
        return url;
    }
}
