/*
 * Checks the app's start. Navegacion.iniciar reaches the tourist-visits screen and creates
 * MainActivity's shared trivia data along the way, and the screen shows its two circuit buttons
 * and its bottom-bar images.
 */
package com.example.appturismobahiablanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startCreatesTriviaDataAndOpensVisitasTuristicas() {
        VisitasTuristicasActivity visitas = Navegacion.iniciar();

        assertNotNull(MainActivity.datosTrivia);
        assertEquals("Visitas Turísticas", visitas.getTitle().toString());
        assertTrue(visitas.findViewById(R.id.buttonCircuitosTuristicos).isShown());
        assertTrue(visitas.findViewById(R.id.buttonCircuitosEscolares).isShown());
        assertTrue(visitas.findViewById(R.id.imDisfruta).isShown());
        // The visits screen is given the other two section images for the bottom-bar check.
        Navegacion.barra(visitas, R.id.imServiciosTuristicos, R.id.imDisfruta);
    }
}
