/*
 * Checks the Disfruta section under Robolectric. Each test starts from the app's launch and taps
 * the bottom-bar item to reach DisfrutaActivity. From there it moves on through Navegacion, which
 * asserts the expected screen was started and builds it from that intent. The tests cover the
 * museum list size and bar links, the title and text of each of the seven museums, and the
 * fallback shown for a missing or unknown key.
 */
package com.example.appturismobahiablanca;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;
import com.example.appturismobahiablanca.Disfruta.MuseoSeleccionActivity;
import com.example.appturismobahiablanca.Disfruta.MuseosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisfrutaTest {
    private DisfrutaActivity disfruta;

    /**
     * Runs before each test, so every test gets a fresh launch and a fresh section screen.
     */
    @Before
    public void abrirDisfruta() {
        android.app.Activity visitas = Navegacion.iniciar();
        visitas.findViewById(R.id.imDisfruta).performClick();
        disfruta = Navegacion.siguiente(visitas, DisfrutaActivity.class);
    }

    private MuseosActivity abrirMuseos() {
        disfruta.findViewById(R.id.buttonMuseos).performClick();
        return Navegacion.siguiente(disfruta, MuseosActivity.class);
    }

    private static String texto(MuseoSeleccionActivity museo) {
        return ((TextView) museo.findViewById(R.id.textViewMuseo)).getText().toString();
    }

    @Test
    public void sectionOpensTheMuseumListAndBothBarsWork() {
        // barra consumes each intent it checks, so the later abrirMuseos call sees only the museum
        // list intent.
        Navegacion.barra(disfruta, R.id.imVisitasTuristicas, R.id.imServiciosTuristicos);
        MuseosActivity museos = abrirMuseos();
        assertEquals("Museos", museos.getTitle().toString());
        // Seven rows, one for each key MuseoSeleccionActivity knows.
        assertEquals(7, ((ListView) museos.findViewById(R.id.listViewMuseos)).getAdapter().getCount());
        // The museum list's bar is checked with all three items, Disfruta included.
        Navegacion.barra(museos, R.id.imVisitasTuristicas, R.id.imServiciosTuristicos, R.id.imDisfruta);
    }

    @Test
    public void eachMuseumOpensItsOwnScreen() {
        // These mirror the tables in MuseoSeleccionActivity in list order, so row i must send
        // claves[i] and show nombres[i] and textos[i].
        String[] claves = {"FerroWhite", "Ciencias", "Deporte", "Puerto", "Historico", "Arte", "FortinCuatreros"};
        int[] nombres = {R.string.museoFerroWhite, R.string.museoCiencias, R.string.museoDeporte, R.string.museoPuerto,
                R.string.museoHistorico, R.string.museoArte, R.string.museoFortinCuatreros};
        int[] textos = {R.string.museoFerroWhiteTexto, R.string.museoCienciasTexto, R.string.museoDeporteTexto,
                R.string.museoPuertoTexto, R.string.museoHistoricoTexto, R.string.museoArteTexto,
                R.string.museoFortinCuatrerosTexto};
        MuseosActivity museos = abrirMuseos();
        ListView lista = museos.findViewById(R.id.listViewMuseos);
        for (int i = 0; i < claves.length; i++) {
            // The row view comes from getChildAt, so i serves as the child index, the list
            // position and the id.
            lista.performItemClick(lista.getChildAt(i), i, i);
            // Each tap records one started intent, and siguiente consumes it before the next row
            // is tapped.
            MuseoSeleccionActivity museo = Navegacion.siguiente(museos, MuseoSeleccionActivity.class);
            assertEquals(claves[i], museo.getIntent().getStringExtra("SelectActivity"));
            assertEquals(museos.getString(nombres[i]), museo.getTitle().toString());
            assertEquals(museos.getString(textos[i]), texto(museo));
        }
    }

    @Test
    public void unknownOrMissingKeyShowsNoMuseum() {
        // A blank Intent has no extra, so getStringExtra returns null, and "Otro" matches no key.
        // Both must leave the default "Museos" title and an empty text.
        for (Intent intent : new Intent[]{new Intent(), new Intent().putExtra("SelectActivity", "Otro")}) {
            MuseoSeleccionActivity museo = Robolectric.buildActivity(MuseoSeleccionActivity.class, intent).setup().get();
            assertEquals("Museos", museo.getTitle().toString());
            assertEquals("", texto(museo));
        }
    }
}
