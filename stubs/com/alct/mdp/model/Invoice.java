// Stand-in for the ALCT MDP freight-platform SDK (not served): only the members this app calls.
package com.alct.mdp.model;

/** A driver invoice issued by the platform, waiting for the driver's confirmation. */
public class Invoice {

    private final String driverInvoiceCode;
    private boolean confirmed;

    public Invoice(String driverInvoiceCode) {
        this.driverInvoiceCode = driverInvoiceCode;
    }

    public String getDriverInvoiceCode() {
        return driverInvoiceCode;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
