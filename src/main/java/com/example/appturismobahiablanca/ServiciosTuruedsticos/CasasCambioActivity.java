/*
 * Static screen listing currency exchange offices, with three bottom tabs that lead to the other
 * sections. Tapping the office's table row opens its web page from a string resource. The floating
 * button opens a fixed Google Maps place URL. Both are sent as ACTION_VIEW intents to whatever app
 * handles them.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

public class CasasCambioActivity extends AppCompatActivity {

    TableRow tableRow;
    FloatingActionButton fab;
    LinearLayout ic_disfruta, ic_servicios_turisticos, ic_visitas_turisticas;

    /**
     * Google Maps place link for the listed office: address, coordinates at zoom 15 and a place
     * identifier in the data segment. Only the floating button uses it.
     */
    String urlMapaPullMan = "https://www.google.com/maps/place/Pullman,+Edificio+García+Navarro,+San+Martín+171,+B8000+Bahía+Blanca,+Buenos+Aires/@-38.7192983,-62.2668441,15z/data=!4m2!3m1!1s0x95edbcb2ce6c556d:0x1db2f8fded68b92e";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casas_cambio);
        setTitle(R.string.casasCambio);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The tableRowPullman row from activity_casas_cambio. It is the one clickable entry wired
        // in this class.
        tableRow = (TableRow) findViewById(R.id.tableRowPullman);
        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        // Parses R.string.cc_url_web on every tap, so changing that resource changes the target
        // without touching code.
        tableRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(getString(R.string.cc_url_web));
                Intent aBrir = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(aBrir);
            }
        });

        // Sends urlMapaPullMan as an implicit ACTION_VIEW intent, so a maps app or a browser may
        // handle it.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(urlMapaPullMan);
                Intent aBrir = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(aBrir);
            }
        });

        // Bottom tabs: each opens its section with CLEAR_TOP and no animation, then calls finish()
        // so Back does not return to this screen.
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity4 = new Intent(CasasCambioActivity.this, ServiciosActivity.class);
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
                Intent activity2 = new Intent(CasasCambioActivity.this, VisitasTuristicasActivity.class);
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
                Intent activity1 = new Intent(CasasCambioActivity.this, DisfrutaActivity.class);
                activity1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity1);
                overridePendingTransition(0,0);
                finish();
            }
        });
    }
}
