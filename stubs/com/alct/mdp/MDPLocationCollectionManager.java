// Stand-in for the ALCT MDP freight-platform SDK (not served): there is no platform, the invoices
// it would issue are held in memory (the host adds them with addInvoice).
package com.alct.mdp;

import android.content.Context;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.response.GetInvoicesResponse;

import java.util.ArrayList;
import java.util.List;

/** The SDK's invoice calls: list the invoices awaiting confirmation, and confirm one. */
public class MDPLocationCollectionManager {

    private static final List<Invoice> invoices = new ArrayList<>();

    /** The platform issues an invoice to this driver. */
    public static void addInvoice(Invoice invoice) {
        synchronized (invoices) {
            invoices.add(invoice);
        }
    }

    /** Page (from 1) of pageSize unconfirmed invoices, answered as a GetInvoicesResponse. */
    public static void getInvoices(Context context, int pageSize, int page, OnDownloadResultListener listener) {
        if (pageSize < 1 || page < 1) {
            listener.onFailure("400", "pageSize and page start at 1");
            return;
        }
        List<Invoice> open = new ArrayList<>();
        synchronized (invoices) {
            for (Invoice invoice : invoices) {
                if (!invoice.isConfirmed()) {
                    open.add(invoice);
                }
            }
        }
        int from = Math.min((page - 1) * pageSize, open.size());
        int to = Math.min(from + pageSize, open.size());
        listener.onSuccess(new GetInvoicesResponse(new ArrayList<>(open.subList(from, to))));
    }

    /** Marks the invoice with this code confirmed. */
    public static void confirmInvoice(Context context, String driverInvoiceCode, OnResultListener listener) {
        synchronized (invoices) {
            for (Invoice invoice : invoices) {
                if (invoice.getDriverInvoiceCode().equals(driverInvoiceCode)) {
                    if (invoice.isConfirmed()) {
                        listener.onFailure("409", "invoice already confirmed: " + driverInvoiceCode);
                    } else {
                        invoice.setConfirmed(true);
                        listener.onSuccess();
                    }
                    return;
                }
            }
        }
        listener.onFailure("404", "no invoice " + driverInvoiceCode);
    }
}
