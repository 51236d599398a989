/*
 * Shows the city's gastronomy page in an embedded WebView, with a map button, a refresh menu item
 * and three bottom tabs to the other sections. The WebView stays hidden behind a progress bar
 * until a page finishes loading. Refresh hides it and shows the bar again, so the same
 * onPageFinished handler performs every reveal. Links tapped inside the page load in this same
 * WebView.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

public class GastronomiaActivity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBar;
    FloatingActionButton fab;
    LinearLayout ic_disfruta, ic_servicios_turisticos, ic_visitas_turisticas;
    /**
     * Loaded once in onCreate; later pages come from links the user follows or from reload().
     */
    String urlWebView =  "http://www.bahia.gob.ar/appturismo/gastronomiaenbahia/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are looked up only after setContentView, because findViewById searches the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gastronomia);
        setTitle(R.string.gastronomia);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        // Bottom tabs: each starts its section with CLEAR_TOP and no animation, then finishes this
        // activity so Back skips it.
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity4 = new Intent(GastronomiaActivity.this, ServiciosActivity.class);
                activity4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity4);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // Same pattern, aimed at the tourist visits section.
        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity2 = new Intent(GastronomiaActivity.this, VisitasTuristicasActivity.class);
                activity2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity2);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // Same pattern, aimed at the Disfruta section.
        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity1 = new Intent(GastronomiaActivity.this, DisfrutaActivity.class);
                activity1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity1);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // JavaScript is enabled for the loaded page itself; this class injects no script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.GONE);

        // Builds a geo: URI from fixed latitude and longitude. setPackage limits the intent to the
        // Google Maps app. If that app is not installed, resolveActivity returns null and the tap
        // does nothing.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri gmmIntentUri = Uri.parse("geo:-38.7179326,-62.2655863");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                }
            }
        });

        // The client attached next is set within the same onCreate call, before the asynchronous
        // load can report back.
        webView.loadUrl(urlWebView);

        webView.setWebViewClient(new WebViewClient(){
            // Loads every tapped link in this WebView. Returning true tells the WebView the app
            // has already handled the URL.
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates the refresh menu. Returning true makes it appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.refresh, menu);
        return true;
    }

    /**
     * Refresh reloads the current page and shows the progress bar again. onPageFinished will
     * reveal the WebView once more, so the GONE/VISIBLE pair must stay in step with that handler.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_refresh){
            webView.reload();
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        return super.onOptionsItemSelected(item);
    }
}
