/*
 * Shows the city's lodging listing in an embedded WebView and adds a map button, a rate-sheet menu
 * item and three bottom tabs that lead to the other sections. onCreate wires the tabs, hides the
 * WebView, starts the page load and attaches a WebViewClient. When a page finishes loading, that
 * client injects codeJS to hide some table cells, then swaps the progress bar for the WebView. The
 * menu item and the map button each hand a URL to whatever app handles ACTION_VIEW.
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

public class AlojamientoActivity extends AppCompatActivity {

    /**
     * Starts hidden (GONE) and is revealed only by onPageFinished, so the user never sees the
     * table before codeJS has run on it.
     */
    WebView webView;
    /**
     * Shown while the page loads and set to GONE in onPageFinished; nothing in this class shows it
     * again.
     */
    ProgressBar progressBar;
    LinearLayout ic_disfruta, ic_servicios_turisticos, ic_visitas_turisticas;
    FloatingActionButton fab;

    /**
     * Page loaded once in onCreate; any links followed afterwards also pass through the same
     * onPageFinished handler.
     */
    String urlWebView = "http://www.bahia.gob.ar/appturismo/alojamientoenbahia/";
    /**
     * Maps search URL for the "alojamientos" query, centred on fixed coordinates at zoom level 13
     * (the 13z segment). The floating button opens it.
     */
    String urlMapa = "https://www.google.com/maps/search/alojamientos/@-38.7139961,-62.2670059,13z";
    // Hides selected header and data cells of the loaded table
    String codeJS = "javascript:(function(){document.getElementsByTagName('th')[4].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[5].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[4].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[5].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[10].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[11].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[16].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[17].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[22].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[23].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[28].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[29].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[34].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[35].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[40].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[41].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[46].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[47].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[52].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[53].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[58].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[59].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[9].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[10].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[63].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[64].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[14].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[15].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[68].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[69].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[19].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[20].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[73].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[74].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[24].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[25].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[78].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[79].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[29].style.display = 'none';" +
                                           "document.getElementsByTagName('th')[30].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[83].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[84].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[88].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[89].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[93].style.display = 'none';" +
                                           "document.getElementsByTagName('td')[94].style.display = 'none';})()";

    /**
     * Order matters here: the views must be looked up after setContentView, and the WebView is
     * hidden before loading so the reveal in onPageFinished is the only path to showing it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alojamiento);
        setTitle(R.string.alojamiento);

        // These three containers act as the bottom navigation tabs; each one replaces this screen
        // with its section's activity.
        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        // Each tab uses the same pattern. CLEAR_TOP removes activities above an existing instance
        // of the target in the task. NO_ANIMATION together with overridePendingTransition(0,0)
        // suppresses the transition. finish() takes this screen off the back stack, so Back does
        // not return here.
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity4 = new Intent(AlojamientoActivity.this, ServiciosActivity.class);
                activity4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity4);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // Same replace-and-finish pattern as the services tab, aimed at the tourist visits
        // section.
        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity2 = new Intent(AlojamientoActivity.this, VisitasTuristicasActivity.class);
                activity2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity2);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // Same replace-and-finish pattern, aimed at the Disfruta section.
        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity1 = new Intent(AlojamientoActivity.this, DisfrutaActivity.class);
                activity1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity1);
                overridePendingTransition(0,0);
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        // JavaScript must be on, or the javascript: URL loaded in onPageFinished would not run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.GONE);

        // Opens urlMapa through an implicit ACTION_VIEW intent, so a maps app or a browser can
        // take it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(urlMapa);
                Intent aBrir = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(aBrir);
            }
        });

        // Loading is asynchronous, so the client attached on the next statement is in place before
        // the page-finished callback arrives.
        webView.loadUrl(urlWebView);

        // Only onPageFinished is overridden. Link clicks keep WebViewClient's default behaviour
        // and load inside this WebView, and those pages also receive codeJS when they finish.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // codeJS hides cells by their absolute positions in document order. If the page
                // gains or loses any th or td before those positions, different cells get hidden.
                // If an index is past the end, that statement throws a TypeError and the remaining
                // statements in the script do not run.
                webView.loadUrl(codeJS);
                // The Java side does not wait for the script result, so the WebView is revealed
                // even when the script fails.
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates the rate-sheet menu. Returning true makes the menu appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.tarifario, menu);
        return true;
    }

    /**
     * The tarifario item opens the URL held in the string resource R.string.tarifario. Every item,
     * handled or not, then falls through to super, and its result is returned.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_tarifario){
            Uri uri = Uri.parse(getString(R.string.tarifario));
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(launchBrowser);
        }
        return super.onOptionsItemSelected(item);
    }
}
