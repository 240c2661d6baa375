package com.solrotec.driver.entity;

/**
 * One tracked position of a running waybill, sent in batches.
 */
public class UploadLocation {
    /**
     * Gson leaves out unset fields, since it skips nulls by default.
     */
    String latitude;
    String longitude;
    String traceTime;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }
}
