/*
 * Read-only goods line filled by Gson; it is Serializable so it can be serialized inside an
 * OrderPoint, and the quantity stays as text.
 */
package com.solrotec.driver.entity;

import java.io.Serializable;

/**
 * One goods line of a load/unload point.
 */
public class Goods implements Serializable {
    String goodName;
    String goodNum;
    String goodUnit;

    public String getGoodName() {
        return goodName;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public String getGoodUnit() {
        return goodUnit;
    }
}
