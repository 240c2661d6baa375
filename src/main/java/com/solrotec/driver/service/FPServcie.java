/*
 * Polls the invoice service on a timer for as long as the service lives, confirming each invoice
 * returned. onCreate builds and starts one CountDownTimer, whose ticks call MdpUtil.getInvoices
 * with an anonymous listener, and onDestroy cancels it. The service's own listener methods stay
 * empty and are not passed to any call.
 */
package com.solrotec.driver.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.response.GetInvoicesResponse;
import com.solrotec.driver.utils.MdpUtil;

public class FPServcie extends Service implements OnDownloadResultListener {

    /**
     * Created in onCreate, so it exists once per service instance however many start commands
     * arrive.
     */
    CountDownTimer downTime;

    public FPServcie() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downTime();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Every 10 seconds fetches the driver's invoices and confirms each of them
    private void downTime() {
        // Integer.MAX_VALUE ms is about 24.8 days, so the timer ticks roughly 214,748 times at 10
        // s and then stops, since onFinish does nothing; CountDownTimer fires the first tick right
        // after start.
        downTime = new CountDownTimer(Integer.MAX_VALUE, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {
                MdpUtil.getInvoices(FPServcie.this, 10, 1, new OnDownloadResultListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("success",response.toString());
                        // Each invoice in the response is confirmed by its driver invoice code,
                        // with one call per invoice.
                        for(Invoice invoice:((GetInvoicesResponse)response).getDriverInvoices()){
                            MdpUtil.confirmInvoice(FPServcie.this,invoice.getDriverInvoiceCode());
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        Log.e("failure",errorCode+"  "+message);
                    }
                });

            }

            @Override
            public void onFinish() {

            }
        };
        downTime.start();
    }

    @Override
    public void onDestroy() {
        if (downTime != null) {
            downTime.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onFailure(String errorCode, String message) {

    }
}
