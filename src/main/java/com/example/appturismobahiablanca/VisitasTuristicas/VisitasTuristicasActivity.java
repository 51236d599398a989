/*
 * Hub screen for tourist visits: it creates the shared Trivia instance and wires buttons to the
 * circuit screens and icon bars to sibling sections. The circuit buttons push a new activity on
 * top of this one, so Back returns here, while the icon bars replace this screen without
 * animation. TriviaActivity reads the static trivia field, so this onCreate must have run before
 * any trivia screen opens.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.app.Trivia;

public class VisitasTuristicasActivity  extends AppCompatActivity {
    Button btnCircuitosTuristicos;
    Button btnCircuitosEscolares;
    /**
     * Shared through the class rather than an instance; each onCreate replaces it with a fresh
     * Trivia, so anything still holding the previous one keeps a separate object.
     */
    public static Trivia trivia;

    LinearLayout ic_visitas_turisticas,ic_servicios_turisticos,ic_disfruta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitas_turisticas);
        setTitle(R.string.visitasTuristicas);
        //creo objeto trivia
        trivia = new Trivia();

        //asigno los botones a las variables
        btnCircuitosTuristicos = (Button) findViewById(R.id.buttonCircuitosTuristicos);
        btnCircuitosEscolares = (Button) findViewById(R.id.buttonCircuitosEscolares);

        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);

        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        //asigno eventos a los botones
        btnCircuitosTuristicos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain start with no flags: this activity stays on the back stack beneath the
                // circuit screen.
                Intent intent = new Intent(VisitasTuristicasActivity.this, CircuitoTuristicoActivity.class);
                startActivity(intent);
            }
        });

        btnCircuitosEscolares.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VisitasTuristicasActivity.this, CircuitosEscolaresActivity.class);
                startActivity(intent);
            }
        });

        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP drops any activities above an existing ServiciosActivity in the task,
                // and NO_ANIMATION plus overridePendingTransition(0,0) make the switch look like a
                // tab change.
                Intent activity = new Intent(VisitasTuristicasActivity.this, ServiciosActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                // Finishing removes this screen, so Back from the new section does not return
                // here.
                finish();
            }
        });

        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same tab-style switch as the services icon, aimed at DisfrutaActivity, and this
                // screen is finished afterwards as well.
                Intent activity = new Intent(VisitasTuristicasActivity.this, DisfrutaActivity.class);
                activity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity);
                overridePendingTransition(0,0);
                finish();
            }
        });
    }

}
