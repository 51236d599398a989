/*
 * When run, makes the given TaxisColectivosActivity's WebView visible and hides its progress bar,
 * reading those package-private fields directly.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.view.View;

class ShowWebViewRunnable implements Runnable{

    final TaxisColectivosActivity activity;

    ShowWebViewRunnable(TaxisColectivosActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
