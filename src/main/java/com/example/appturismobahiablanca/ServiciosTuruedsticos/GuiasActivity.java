/*
 * Static screen for tourist guides whose only behaviour is three bottom tabs. Each tab opens its
 * section with CLEAR_TOP and no transition animation, then finishes this activity, so Back does
 * not return here.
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

public class GuiasActivity extends AppCompatActivity {

    LinearLayout ic_disfruta, ic_servicios_turisticos, ic_visitas_turisticas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the imDisfruta, imServiciosTuristicos and imVisitasTuristicas
        // containers. findViewById returns null if any is missing, and the setOnClickListener
        // calls below would then throw.
        setContentView(R.layout.activity_guias);
        setTitle(R.string.guiasTurismo);

        ic_disfruta = (LinearLayout) findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = (LinearLayout) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (LinearLayout) findViewById(R.id.imVisitasTuristicas);

        // Services tab. CLEAR_TOP reuses an existing services activity in the task by removing
        // what sits above it, and overridePendingTransition(0,0) suppresses the transition.
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent activity4 = new Intent(GuiasActivity.this, ServiciosActivity.class);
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
                Intent activity2 = new Intent(GuiasActivity.this, VisitasTuristicasActivity.class);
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
                Intent activity1 = new Intent(GuiasActivity.this, DisfrutaActivity.class);
                activity1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(activity1);
                overridePendingTransition(0,0);
                finish();
            }
        });
    }
}
