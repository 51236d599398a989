/*
 * Builds the tourist-services section screen. A loop attaches a click listener to each of the
 * seven buttons, and two bottom-bar items switch to the other sections. botones, pantallas and
 * selecciones are read at the same index, so entry i of each describes one button. Taxis and buses
 * both open TaxisColectivosActivity and differ only in the integer extra "SelectActivity", 1 or 2.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

/**
 * Section screen of the tourist services: one button for each service screen.
 */
public class ServiciosActivity extends AppCompatActivity {

    LinearLayout ic_visitas_turisticas, ic_servicios_turisticos, ic_disfruta;

    // Button i opens screen i; the taxis and buses buttons also send their "SelectActivity" value.
    int[] botones = {R.id.buttonAgencia, R.id.buttonAlojamiento, R.id.buttonCasasCambio, R.id.buttonGastronomia,
            R.id.buttonGuias, R.id.buttonTaxis, R.id.buttonColectivos};
    Class<?>[] pantallas = {AgenciaActivity.class, AlojamientoActivity.class, CasasCambioActivity.class,
            GastronomiaActivity.class, GuiasActivity.class, TaxisColectivosActivity.class, TaxisColectivosActivity.class};
    /**
     * 0 means no extra is sent. Only taxis (1) and buses (2) put "SelectActivity" in the intent;
     * the other five screens get none.
     */
    int[] selecciones = {0, 0, 0, 0, 0, 1, 2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servicios);
        setTitle(R.string.serviciosTuristicos);

        for (int i = 0; i < botones.length; i++) {
            // i is copied into a final local so that each anonymous listener keeps its own index
            // instead of the changing loop variable.
            final int servicio = i;
            findViewById(botones[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ServiciosActivity.this, pantallas[servicio]);
                    // For the buses button, servicio is 6. pantallas[6] is TaxisColectivosActivity
                    // and selecciones[6] is 2, so the intent carries SelectActivity = 2.
                    if (selecciones[servicio] != 0) {
                        intent.putExtra("SelectActivity", selecciones[servicio]);
                    }
                    startActivity(intent);
                }
            });
        }

        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);

        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same section switch as in DisfrutaActivity: CLEAR_TOP, no animation, and
                // finish(), so section screens do not pile up.
                Intent activity = new Intent(ServiciosActivity.this, VisitasTuristicasActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                finish();
            }
        });

        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent activity = new Intent(ServiciosActivity.this, DisfrutaActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                finish();
            }
        });
    }
}
