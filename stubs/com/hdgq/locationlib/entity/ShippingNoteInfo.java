// Stand-in for the hdgq (JTT national freight platform) location SDK (not served): only the members this app calls.
package com.hdgq.locationlib.entity;

/** A waybill the platform tracks; plain fields so it round-trips through Gson. */
public class ShippingNoteInfo {

    private String shippingNoteNumber;
    /** Milliseconds between two location sends. */
    private long interval;

    public String getShippingNoteNumber() {
        return shippingNoteNumber;
    }

    public void setShippingNoteNumber(String shippingNoteNumber) {
        this.shippingNoteNumber = shippingNoteNumber;
    }

    public long getInterval() {
        return interval;
    }
}
