/*
 * Displays a circuit title and text and opens that circuit's trivia menu from one button. The
 * three fields are read in onCreate, which runs after construction. A subclass can therefore set
 * them in its constructor to reuse this screen, as CircuitosEscolaresActivity does.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.appturismobahiablanca.R;

/**
 * Shows a circuit and opens its trivia: this one the tourist circuit with the twenty questions.
 */
public class CircuitoTuristicoActivity extends AppCompatActivity {
    /**
     * These are resource ids, not strings; setTitle and setText resolve them.
     */
    int titulo = R.string.circuitoTuristico;
    int texto = R.string.circuitoTuristicoTexto;
    Class<?> menuTrivia = MenuTrivia3.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuito);
        setTitle(titulo);

        ((TextView) findViewById(R.id.textViewCircuito)).setText(texto);
        Button btnTrivia = (Button) findViewById(R.id.buttonTrivia);
        btnTrivia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CircuitoTuristicoActivity.this, menuTrivia));
            }
        });
    }
}
