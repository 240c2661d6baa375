package com.solrotec.driver.entity;

/**
 * A shop found near the driver; info is fetched separately and cached here.
 */
public class MtData {
    String name;
    String openshopid;
    /**
     * Null until shopDetail has been fetched; a non-null value means no second request is needed.
     */
    ShopInfo info;

    public String getName() {
        return name;
    }

    public String getOpenshopid() {
        return openshopid;
    }

    public ShopInfo getInfo() {
        return info;
    }

    public void setInfo(ShopInfo info) {
        this.info = info;
    }
}
