package com.example.appturismobahiablanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Test helper: moves through the app as its host would. */
final class Navegacion {

    /** Launches MainActivity as the launcher does and returns the first screen it opens. */
    static VisitasTuristicasActivity iniciar() {
        return siguiente(Robolectric.setupActivity(MainActivity.class), VisitasTuristicasActivity.class);
    }

    /** Checks that the activity started the given screen next, and opens it. */
    static <T extends Activity> T siguiente(Activity desde, Class<? extends T> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertNotNull("nothing started from " + desde.getClass().getSimpleName(), intent);
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    /** Taps each bottom-bar item given and checks that it opens its section. */
    static void barra(Activity activity, int... items) {
        for (int item : items) {
            activity.findViewById(item).performClick();
            Class<?> seccion = item == R.id.imVisitasTuristicas ? VisitasTuristicasActivity.class
                    : item == R.id.imServiciosTuristicos ? ServiciosActivity.class : DisfrutaActivity.class;
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(seccion.getName(), intent.getComponent().getClassName());
        }
    }

    static void esperar(long milisegundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milisegundos));
    }
}
