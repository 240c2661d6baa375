// Stand-in for the ALCT MDP freight-platform SDK (not served): only the members this app calls.
package com.alct.mdp.response;

import com.alct.mdp.model.Invoice;

import java.util.List;

/** One page of invoices awaiting confirmation. */
public class GetInvoicesResponse {

    private final List<Invoice> driverInvoices;

    public GetInvoicesResponse(List<Invoice> driverInvoices) {
        this.driverInvoices = driverInvoices;
    }

    public List<Invoice> getDriverInvoices() {
        return driverInvoices;
    }

    @Override
    public String toString() {
        return "GetInvoicesResponse{driverInvoices=" + driverInvoices.size() + "}";
    }
}
