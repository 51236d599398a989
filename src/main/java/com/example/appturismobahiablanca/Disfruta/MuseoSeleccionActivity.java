/*
 * Shows one museum's name and text, chosen by the string extra "SelectActivity". The three arrays
 * are read at a shared index: the key at i selects title nombres[i] and text textos[i]. They must
 * therefore keep the same length and order.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.example.appturismobahiablanca.R;

/**
 * Shows the museum whose key MuseosActivity sends as "SelectActivity". An unknown or missing key
 * leaves the museum list's title and no text.
 */
public class MuseoSeleccionActivity extends AppCompatActivity {

    private String[] claves = {"FerroWhite", "Ciencias", "Deporte", "Puerto", "Historico", "Arte", "FortinCuatreros"};
    private int[] nombres = {R.string.museoFerroWhite, R.string.museoCiencias, R.string.museoDeporte,
            R.string.museoPuerto, R.string.museoHistorico, R.string.museoArte, R.string.museoFortinCuatreros};
    private int[] textos = {R.string.museoFerroWhiteTexto, R.string.museoCienciasTexto, R.string.museoDeporteTexto,
            R.string.museoPuertoTexto, R.string.museoHistoricoTexto, R.string.museoArteTexto,
            R.string.museoFortinCuatrerosTexto};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museo_seleccion);
        setTitle(R.string.museos);

        // getStringExtra returns null when the extra is missing. claves[i].equals(null) is false,
        // so nothing matches and the museum list title set above stays.
        String seleccion = getIntent().getStringExtra("SelectActivity");
        TextView textViewMuseo = (TextView) findViewById(R.id.textViewMuseo);
        // The loop does not stop at a match. The keys are distinct, so at most one index sets the
        // title and the text.
        for (int i = 0; i < claves.length; i++) {
            if (claves[i].equals(seleccion)) {
                setTitle(nombres[i]);
                textViewMuseo.setText(textos[i]);
            }
        }
    }
}
