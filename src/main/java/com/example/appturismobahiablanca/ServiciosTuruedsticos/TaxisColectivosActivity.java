/*
 * Shows either the taxi-stand page or the bus page in one WebView, picked by the integer extra
 * "SelectActivity" in the starting intent. A value of 1 means taxis and 2 means buses; any other
 * value shows an error toast. The WebView stays hidden until a page finishes, and then codeJS
 * hides one button on the page. Refresh repeats that hide-and-reveal cycle, and the bottom tabs
 * replace this screen with the other sections.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

public class TaxisColectivosActivity extends AppCompatActivity {

    /**
     * Copied from the intent extras in onCreate. Bundle.getInt returns 0 when the key is absent,
     * and 0 leads to the toast branch.
     */
    private Integer datoSeleccion;
    WebView webView;
    ProgressBar progressBar;
    LinearLayout ic_disfruta, ic_servicios_turisticos, ic_visitas_turisticas;
    String colectivoURL = "http://www.bahia.gob.ar/appturismo/colectivos/";
    String taxisURL = "http://www.bahia.gob.ar/appturismo/paradasdetaxis/";
    // Hides the first element with class "button" on the loaded page
    String codeJS = "javascript:(function(){document.getElementsByClassName('button')[0].style.display = 'none';})()";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title is set here; the selection branch below sets it only for values 1 and 2.
        setContentView(R.layout.activity_taxis_colectivos);

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        // Bottom tabs: each opens its section with CLEAR_TOP and no animation, then finishes this
        // activity.
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity4 = new Intent(TaxisColectivosActivity.this, ServiciosActivity.class);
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
                Intent activity2 = new Intent(TaxisColectivosActivity.this, VisitasTuristicasActivity.class);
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
                Intent activity1 = new Intent(TaxisColectivosActivity.this, DisfrutaActivity.class);
                activity1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity1);
                overridePendingTransition(0,0);
                finish();
            }
        });

        // JavaScript is needed so the codeJS URL runs. The view starts hidden so the button is
        // already gone when the page appears.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVisibility(View.GONE);

        // With no extras at all, nothing loads and no client is attached, so the progress bar
        // stays up and the WebView stays hidden.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null){
            datoSeleccion = bundle.getInt("SelectActivity");

            // datoSeleccion unboxes for each comparison. For example, an extra of 2 fails the
            // first test and loads colectivoURL.
            if (datoSeleccion == 1){
                setTitle(R.string.taxis);
                webView.loadUrl(taxisURL);
            } else if (datoSeleccion == 2){
                setTitle(R.string.colectivos);
                webView.loadUrl(colectivoURL);
            } else {
                // With an unrecognised value, no URL is loaded, so onPageFinished never fires and
                // the WebView stays hidden behind the progress bar.
                Toast.makeText(this, "Error al enviar dato de selección", Toast.LENGTH_LONG).show();
            }

            // The client is attached only when extras exist, right after the load call and before
            // that asynchronous load can report back.
            webView.setWebViewClient(new WebViewClient(){
                // Keeps tapped links inside this WebView. Returning true marks the URL as handled,
                // so no external app is asked.
                public boolean shouldOverrideUrlLoading(WebView view, String url){
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Takes the first element with class "button". If the page has none, the
                    // script throws a TypeError in the page, but the Java lines below still run
                    // and reveal the WebView.
                    webView.loadUrl(codeJS);
                    webView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Inflates the refresh menu. Returning true makes it appear.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.refresh, menu);
        return true;
    }

    /**
     * Reload hides the page and shows the progress bar again, and the client's onPageFinished
     * reveals it after re-running codeJS.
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
