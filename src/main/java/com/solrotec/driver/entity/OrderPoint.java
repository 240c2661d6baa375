/*
 * Read-only point record filled by Gson from a waybill's point list. It is Serializable, so a
 * point and its goods list can be written through Java serialization, which works only because
 * Goods is Serializable too. The planned position arrives as doubles, while the driver's
 * confirmation coordinates are strings.
 */
package com.solrotec.driver.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A load or unload point of a waybill, its goods and the driver's confirmation (sendPut* load, receipt* unload).
 */
public class OrderPoint implements Serializable {
    /**
     * Type 1 is a load point, any other an unload point.
     */
    int type;
    int number;
    String name;
    String phone;
    String address;
    /**
     * Planned coordinates read 0.0 when the JSON lacks them, since doubles have no null.
     */
    double latitude;
    double longitude;
    String deadline;
    String updateTime;
    int delay;
    int status;
    /**
     * The goods list is null, not empty, when the JSON has no goods key, so callers must check
     * before iterating.
     */
    ArrayList<Goods> goods;
    /**
     * Confirmation coordinates are kept as text, unlike latitude and longitude, and stay null
     * until the JSON carries them. The same holds for the image URL lists.
     */
    String sendPutLatitude;
    String sendPutLongitude;
    String sendPutLocationAddress;
    ArrayList<String> sendPutImagesUrl;
    String receiptLatitude;
    String receiptLongitude;
    String receiptLocationAddress;
    ArrayList<String> receiptUrl;

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getDelay() {
        return delay;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Goods> getGoods() {
        return goods;
    }

    public String getSendPutLatitude() {
        return sendPutLatitude;
    }

    public String getSendPutLongitude() {
        return sendPutLongitude;
    }

    public String getSendPutLocationAddress() {
        return sendPutLocationAddress;
    }

    public ArrayList<String> getSendPutImagesUrl() {
        return sendPutImagesUrl;
    }

    public String getReceiptLatitude() {
        return receiptLatitude;
    }

    public String getReceiptLongitude() {
        return receiptLongitude;
    }

    public String getReceiptLocationAddress() {
        return receiptLocationAddress;
    }

    public ArrayList<String> getReceiptUrl() {
        return receiptUrl;
    }
}
