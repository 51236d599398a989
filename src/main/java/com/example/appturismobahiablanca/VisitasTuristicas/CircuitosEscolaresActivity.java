package com.example.appturismobahiablanca.VisitasTuristicas;

import com.example.appturismobahiablanca.R;

/**
 * The school circuits, whose trivia is the forty-five-question one.
 */
public class CircuitosEscolaresActivity extends CircuitoTuristicoActivity {
    public CircuitosEscolaresActivity() {
        titulo = R.string.circuitosEscolares;
        texto = R.string.circuitosEscolaresTexto;
        menuTrivia = MenuTrivia2.class;
    }
}
