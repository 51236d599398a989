/*
 * Shows the prize screen for a trivia result. It reads the CantCorrectas count from the starting
 * Intent and shows either a prize code or a no-prize message. The code is made once by Codigo and
 * kept in MenuTrivia3.codigoAnterior, so later visits in the same process show the same code. Each
 * of the three icons opens another section with FLAG_ACTIVITY_CLEAR_TOP and no animation, then
 * finishes this screen.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.app.Codigo;

public class PremioActivity extends AppCompatActivity {
    ImageView ic_disfruta;
    ImageView ic_servicios_turisticos;
    ImageView ic_visitas_turisticas;
    private String codigoAnterior;

    private int rCorrectas;

    private TextView textViewPremio;
    private Codigo codigo;
    private TextView textViewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premio);

        ic_disfruta=findViewById(R.id.imDisfruta);
        ic_servicios_turisticos=findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas=findViewById(R.id.imVisitasTuristicas);
        textViewInfo=findViewById(R.id.textViewInfoPremio);
        textViewPremio=findViewById(R.id.textViewPremio);
        textViewPremio.setText("!TU CÓDIGO ES...");
        // getExtras must be non-null, so this screen expects to be started with extras, such as
        // those MenuTrivia3's finish button adds. A missing CantCorrectas key reads as 0, which
        // falls to the no-prize branch.
        rCorrectas=getIntent().getExtras().getInt("CantCorrectas");
        // Read from the static field so that a code made on an earlier visit is reused.
        codigoAnterior = MenuTrivia3.codigoAnterior;


        // Wins for 14 to 20 or for 32 and above. For example, 14 and 20 win, 21 to 31 do not, 13
        // does not, and 32 does.
        if((rCorrectas>=14 && rCorrectas<=20)|| rCorrectas>=32){
            // On the first win in the process, generate a code and write it back to MenuTrivia3 so
            // that the next PremioActivity shows it again.
            if (codigoAnterior==null){
                codigo = new Codigo();
                codigoAnterior = codigo.randomCodigo();
                textViewPremio.setText("!TU CÓDIGO ES..."+ codigoAnterior+"!");
                MenuTrivia3.codigoAnterior=codigoAnterior;
            }
            else{
                textViewPremio.setText("!TU CÓDIGO ES..."+ codigoAnterior+"!");
            }
        }
        else {
            textViewInfo.setText("No has ganado nada ¡Mejor suerte la proxima!");
            // Blanks the prize text so that the placeholder set earlier does not stay on screen.
            textViewPremio.setText(" ");
        }


        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(PremioActivity.this,ServiciosActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // CLEAR_TOP reuses an existing instance of the target in the task and removes the
                // activities above it. finish() also drops this screen, and
                // overridePendingTransition(0, 0) keeps the switch without animation.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the services icon, here to VisitasTuristicasActivity.
                Intent intent =new Intent(PremioActivity.this,VisitasTuristicasActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation again, here to DisfrutaActivity.
                Intent intent =new Intent(PremioActivity.this,DisfrutaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }
}
