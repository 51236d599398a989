/*
 * Sets up the Disfruta section screen and wires its taps: the museums button opens MuseosActivity
 * on top of this screen, while the bottom-bar items for the other two sections replace this screen
 * with theirs. Each bar switch clears the task above an existing instance of the target with
 * CLEAR_TOP, turns off transitions, and calls finish(), so moving between sections does not stack
 * section screens.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

/**
 * Section screen of Disfruta: opens the museum list.
 */
public class DisfrutaActivity extends AppCompatActivity {

    Button btnMuseos;
    LinearLayout ic_visitas_turisticas, ic_servicios_turisticos, ic_disfruta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disfruta);
        setTitle(R.string.disfruta);

        btnMuseos = (Button) findViewById(R.id.buttonMuseos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);

        // A plain startActivity keeps this screen underneath, so Back from the museum list returns
        // here.
        btnMuseos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DisfrutaActivity.this, MuseosActivity.class));
            }
        });

        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Section switch: if a VisitasTuristicasActivity is already in the task, CLEAR_TOP
                // closes everything above it. NO_ANIMATION together with
                // overridePendingTransition(0,0) removes the transition. finish() drops this
                // screen so that Back does not come back to it.
                Intent activity = new Intent(DisfrutaActivity.this, VisitasTuristicasActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                finish();
            }
        });

        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same switch as the visits item, aimed at the services section.
                Intent activity = new Intent(DisfrutaActivity.this, ServiciosActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                finish();
            }
        });
    }
}
