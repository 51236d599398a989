/*
 * Robolectric tests for the tourist-services section. Before each test, the launch flow is started
 * through Navegacion and the services image is clicked, and the resulting ServiciosActivity is
 * kept in a field that every helper uses. The helpers open a service screen by clicking its
 * button. They also read the ACTION_VIEW intent that a screen started, drive the WebView's client
 * by hand and fire toolbar menu items. This lets the tests check titles, extras, loaded URLs,
 * external links and the switch from spinner to page without any real network or browser.
 */
package com.example.appturismobahiablanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.example.appturismobahiablanca.ServiciosTuruedsticos.AgenciaActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.AlojamientoActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.CasasCambioActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.GastronomiaActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.GuiasActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.TaxisColectivosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ServiciosTest {
    /**
     * Set again by abrirServicios before every test, so each test begins on a freshly opened
     * services screen.
     */
    private ServiciosActivity servicios;

    @Before
    public void abrirServicios() {
        // The section is reached as a user reaches it: from the first screen of the launch flow,
        // by clicking the services image.
        Activity visitas = Navegacion.iniciar();
        visitas.findViewById(R.id.imServiciosTuristicos).performClick();
        servicios = Navegacion.siguiente(visitas, ServiciosActivity.class);
    }

    /**
     * Clicks a button on the services screen and returns the activity that the click launched,
     * typed as pantalla. Because servicios never changes within a test, a test can call this
     * several times in a row to open one screen after another.
     */
    private <T extends Activity> T abrir(int boton, Class<T> pantalla) {
        servicios.findViewById(boton).performClick();
        return Navegacion.siguiente(servicios, pantalla);
    }

    /**
     * Consumes the next intent the activity started, checks that it is a plain ACTION_VIEW, and
     * returns its data URI for comparison with an expected URL. Each call takes one started
     * intent, so two link clicks need two calls. If nothing was started, intent is null and
     * getAction throws, failing the test.
     */
    private static String abierto(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * Returns the Robolectric shadow of the screen's WebView, which records the last URL given to
     * loadUrl, the installed WebViewClient and how many times reload was called.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /**
     * Fires a menu item by id on the toolbar with id action_bar, as if it had been tapped; the
     * flags value 0 asks for no special handling.
     */
    private static void menu(Activity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu().performIdentifierAction(item, 0);
    }

    /** The page is hidden behind the spinner until it has finished loading, then shown. */
    private static void paginaTerminada(Activity activity) {
        // Checked before the callback, which proves the screen starts with the page hidden and the
        // spinner showing.
        assertEquals(View.GONE, activity.findViewById(R.id.webView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        WebView webView = activity.findViewById(R.id.webView);
        // No page really loads under Robolectric, so the activity's own client gets its
        // onPageFinished callback by hand, with the URL it last loaded.
        web(activity).getWebViewClient().onPageFinished(webView, web(activity).getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void sectionOpensEachService() {
        // The title is read from the activity; Guías is checked the same way below to make sure
        // that screen sets its own label.
        assertEquals("Servicios Turísticos", servicios.getTitle().toString());
        abrir(R.id.buttonAgencia, AgenciaActivity.class);
        abrir(R.id.buttonAlojamiento, AlojamientoActivity.class);
        abrir(R.id.buttonCasasCambio, CasasCambioActivity.class);
        abrir(R.id.buttonGastronomia, GastronomiaActivity.class);
        assertEquals("Guías de Turismo", abrir(R.id.buttonGuias, GuiasActivity.class).getTitle().toString());
        // Taxis and buses open the same TaxisColectivosActivity and are told apart by the int
        // extra SelectActivity: 1 for taxis, 2 for buses. The default of 0 would show that the
        // extra was missing.
        assertEquals(1, abrir(R.id.buttonTaxis, TaxisColectivosActivity.class).getIntent().getIntExtra("SelectActivity", 0));
        assertEquals(2, abrir(R.id.buttonColectivos, TaxisColectivosActivity.class).getIntent().getIntExtra("SelectActivity", 0));
    }

    @Test
    public void bottomBarsOfTheServiceScreens() {
        // Navegacion.barra receives the bottom-bar ids to check for each screen. The services
        // screen is given the two other section images, while each service screen in the loop is
        // given three, including the services image.
        Navegacion.barra(servicios, R.id.imVisitasTuristicas, R.id.imDisfruta);
        // botones and pantallas are parallel arrays, so index i pairs a button with the screen it
        // must open. Buses are left out because they open the same class as taxis.
        int[] botones = {R.id.buttonAgencia, R.id.buttonAlojamiento, R.id.buttonCasasCambio, R.id.buttonGastronomia,
                R.id.buttonGuias, R.id.buttonTaxis};
        Class<?>[] pantallas = {AgenciaActivity.class, AlojamientoActivity.class, CasasCambioActivity.class,
                GastronomiaActivity.class, GuiasActivity.class, TaxisColectivosActivity.class};
        for (int i = 0; i < botones.length; i++) {
            // asSubclass narrows the Class<?> element to Class<? extends Activity> so that the
            // generic abrir accepts it.
            Activity pantalla = abrir(botones[i], pantallas[i].asSubclass(Activity.class));
            Navegacion.barra(pantalla, R.id.imVisitasTuristicas, R.id.imServiciosTuristicos, R.id.imDisfruta);
        }
    }

    @Test
    public void agencyRowsOpenTheirSitesOnly() {
        AgenciaActivity agencia = abrir(R.id.buttonAgencia, AgenciaActivity.class);
        // Rows 2 and 20 each open their own site. Rows 1 and 18 are then clicked but start
        // nothing, which the final null check proves, because the two earlier intents were already
        // consumed by abierto.
        agencia.findViewById(R.id.tableRow2).performClick();
        assertEquals("https://www.austriatour.com.ar/", abierto(agencia));
        agencia.findViewById(R.id.tableRow20).performClick();
        assertEquals("http://www.laportuaria.tur.ar", abierto(agencia));
        agencia.findViewById(R.id.tableRow1).performClick();
        agencia.findViewById(R.id.tableRow18).performClick();
        assertNull(shadowOf(agencia).getNextStartedActivity());
    }

    @Test
    public void lodgingHidesColumnsThenShowsAndOpensMapAndRates() {
        AlojamientoActivity alojamiento = abrir(R.id.buttonAlojamiento, AlojamientoActivity.class);
        // The lodging page is loaded into the embedded WebView as soon as the screen is created.
        assertEquals("http://www.bahia.gob.ar/appturismo/alojamientoenbahia/", web(alojamiento).getLastLoadedUrl());
        paginaTerminada(alojamiento);
        // Once the page finishes, the activity loads a javascript: URL that works on the page's
        // fifth th element onward.
        assertTrue(web(alojamiento).getLastLoadedUrl().startsWith("javascript:(function(){document.getElementsByTagName('th')[4]"));

        // The floating button opens a map search, and the tarifario menu item opens the URL held
        // in the tarifario string resource; both go out as ACTION_VIEW intents.
        alojamiento.findViewById(R.id.fab).performClick();
        assertTrue(abierto(alojamiento).startsWith("https://www.google.com/maps/search/alojamientos/"));
        menu(alojamiento, R.id.menu_tarifario);
        assertEquals(alojamiento.getString(R.string.tarifario), abierto(alojamiento));
    }

    @Test
    public void exchangeOfficeRowAndMap() {
        CasasCambioActivity casas = abrir(R.id.buttonCasasCambio, CasasCambioActivity.class);
        // tableRowPullman opens the URL from the cc_url_web string, and the floating button then
        // opens a map place page.
        casas.findViewById(R.id.tableRowPullman).performClick();
        assertEquals(casas.getString(R.string.cc_url_web), abierto(casas));
        casas.findViewById(R.id.fab).performClick();
        assertTrue(abierto(casas).startsWith("https://www.google.com/maps/place/Pullman"));
    }

    @Test
    public void restaurantsKeepLinksInsideOpenMapsOnlyWhereInstalledAndRefresh() {
        GastronomiaActivity gastronomia = abrir(R.id.buttonGastronomia, GastronomiaActivity.class);
        assertEquals("http://www.bahia.gob.ar/appturismo/gastronomiaenbahia/", web(gastronomia).getLastLoadedUrl());
        paginaTerminada(gastronomia);
        WebView webView = gastronomia.findViewById(R.id.webView);
        // A return of true means the client handles the link itself. It then loads the same URL
        // into the WebView, so links on the page stay inside this screen.
        assertTrue(web(gastronomia).getWebViewClient().shouldOverrideUrlLoading(webView, "http://www.bahia.gob.ar/otra/"));
        assertEquals("http://www.bahia.gob.ar/otra/", web(gastronomia).getLastLoadedUrl());

        // While no installed app can take geo: URIs, clicking the floating button starts nothing.
        gastronomia.findViewById(R.id.fab).performClick();
        assertNull(shadowOf(gastronomia).getNextStartedActivity());
        // Registers an activity with a VIEW filter for the geo scheme in the shadow package
        // manager. Resolving a geo intent now finds a handler, so the same click starts the geo
        // URI.
        ComponentName mapas = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        IntentFilter filtro = new IntentFilter(Intent.ACTION_VIEW);
        filtro.addDataScheme("geo");
        filtro.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(gastronomia.getPackageManager()).addActivityIfNotPresent(mapas);
        shadowOf(gastronomia.getPackageManager()).addIntentFilterForActivity(mapas, filtro);
        gastronomia.findViewById(R.id.fab).performClick();
        assertEquals("geo:-38.7179326,-62.2655863", abierto(gastronomia));

        // Refresh calls reload exactly once and puts the screen back in the spinner state, with
        // the WebView hidden until the next onPageFinished.
        menu(gastronomia, R.id.menu_refresh);
        assertEquals(1, web(gastronomia).getReloadInvocations());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, gastronomia.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void taxisAndBusesLoadTheirPagesAndOtherValuesShowTheError() {
        TaxisColectivosActivity taxis = abrir(R.id.buttonTaxis, TaxisColectivosActivity.class);
        assertEquals("Paradas de Taxis", taxis.getTitle().toString());
        assertEquals("http://www.bahia.gob.ar/appturismo/paradasdetaxis/", web(taxis).getLastLoadedUrl());
        paginaTerminada(taxis);
        // On the taxis page, the script loaded after the page finishes targets the first element
        // with class button.
        assertTrue(web(taxis).getLastLoadedUrl().contains("getElementsByClassName('button')[0]"));
        menu(taxis, R.id.menu_refresh);
        assertEquals(1, web(taxis).getReloadInvocations());
        assertEquals(View.GONE, taxis.findViewById(R.id.webView).getVisibility());

        TaxisColectivosActivity colectivos = abrir(R.id.buttonColectivos, TaxisColectivosActivity.class);
        assertEquals("Líneas de Colectivos", colectivos.getTitle().toString());
        assertEquals("http://www.bahia.gob.ar/appturismo/colectivos/", web(colectivos).getLastLoadedUrl());

        // Built directly with SelectActivity 3, a value that neither button sends. The screen
        // shows an error toast and loads no page, so the last loaded URL stays null.
        TaxisColectivosActivity otro = Robolectric.buildActivity(TaxisColectivosActivity.class,
                new Intent().putExtra("SelectActivity", 3)).setup().get();
        assertEquals("Error al enviar dato de selección", ShadowToast.getTextOfLatestToast());
        assertNull(web(otro).getLastLoadedUrl());
    }
}
