package com.example.appturismobahiablanca;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;
import com.example.appturismobahiablanca.app.DatosTrivia;

/**
 * Launcher: creates the trivia state kept for the whole run, once, and opens the first section.
 */
public class MainActivity extends AppCompatActivity {
    public static DatosTrivia datosTrivia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (datosTrivia == null) {
            datosTrivia = new DatosTrivia();
        }
        startActivity(new Intent(this, VisitasTuristicasActivity.class));
        finish();
    }
}
