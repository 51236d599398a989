/*
 * Tests the tourist-visits section from end to end: each circuit opens its trivia menu,
 * TriviaActivity answers questions, and the menus keep a count of correct answers. The tests also
 * cover menu state surviving destroy and recreate, the prize screen, and the two code classes. The
 * correct counts in MenuTrivia3 and MenuTrivia2, MainActivity's trivia data and the last prize
 * code are all static, so iniciar clears them before every test. responder drives one whole
 * question round trip, advancing time for the screen's timed steps. The checks then read each
 * button's enabled state, its green background and the Correctas text.
 */
package com.example.appturismobahiablanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.appturismobahiablanca.VisitasTuristicas.CircuitoTuristicoActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.CircuitosEscolaresActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.MenuTrivia2;
import com.example.appturismobahiablanca.VisitasTuristicas.MenuTrivia3;
import com.example.appturismobahiablanca.VisitasTuristicas.PremioActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.TriviaActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;
import com.example.appturismobahiablanca.app.Codigo;
import com.example.appturismobahiablanca.app.CodigosIngreso;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VisitasTuristicasTest {
    /**
     * Background colour of a question button that was answered correctly; verde compares against
     * this value.
     */
    private static final int GREEN = Color.parseColor("#81fc3b");
    private VisitasTuristicasActivity visitas;

    /** A fresh start, as in a new process: the count, the stored progress and the last code are statics. */
    @Before
    public void iniciar() throws Exception {
        // correctas is a private static field in both menus, so it is zeroed through reflection.
        // Passing null as the target to setInt works because the field is static.
        reiniciarCuentas();
        // Clearing these makes the start rebuild the trivia data and lets the prize screen pick a
        // fresh code.
        MainActivity.datosTrivia = null;
        MenuTrivia3.codigoAnterior = null;
        visitas = Navegacion.iniciar();
    }

    private static void reiniciarCuentas() throws Exception {
        // Both menu classes must declare an int field named correctas, or getDeclaredField throws
        // NoSuchFieldException and the setup fails.
        for (Class<?> menu : new Class<?>[]{MenuTrivia3.class, MenuTrivia2.class}) {
            Field correctas = menu.getDeclaredField("correctas");
            correctas.setAccessible(true);
            correctas.setInt(null, 0);
        }
    }

    /** Opens a circuit from the section screen, then its trivia menu. */
    private ActivityController<? extends Activity> abrirMenu(boolean escolares) {
        // escolares selects the school circuit and its MenuTrivia2; otherwise the tourist circuit
        // and MenuTrivia3 are used.
        visitas.findViewById(escolares ? R.id.buttonCircuitosEscolares : R.id.buttonCircuitosTuristicos).performClick();
        Activity circuito = Navegacion.siguiente(visitas, escolares ? CircuitosEscolaresActivity.class : CircuitoTuristicoActivity.class);
        circuito.findViewById(R.id.buttonTrivia).performClick();
        // The trivia intent is read and its target checked by class name. The menu is then built
        // from that same intent, so it gets whatever extras the circuit set. The controller is
        // returned so that callers can drive later lifecycle steps.
        Intent intent = shadowOf(circuito).getNextStartedActivity();
        Class<? extends Activity> menu = escolares ? MenuTrivia2.class : MenuTrivia3.class;
        assertEquals(menu.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(menu, intent).setup();
    }

    private static ViewGroup botones(Activity menu) {
        // MenuTrivia3 puts its question buttons in gridTrivia and MenuTrivia2 puts them in
        // contenedorPreguntas. Child n is the button for question n, which responder checks
        // through the SelectPregunta extra.
        return menu.findViewById(menu instanceof MenuTrivia3 ? R.id.gridTrivia : R.id.contenedorPreguntas);
    }

    private static String correctas(Activity menu) {
        return ((TextView) menu.findViewById(menu instanceof MenuTrivia3 ? R.id.cantCorrectas2 : R.id.textViewCorrectas)).getText().toString();
    }

    /** Opens the question of button n, picks its right or a wrong answer and confirms it. */
    private static void responder(Activity menu, int n, boolean bien) {
        botones(menu).getChildAt(n).performClick();
        TriviaActivity trivia = Navegacion.siguiente(menu, TriviaActivity.class);
        Intent intent = trivia.getIntent();
        // The expected answer comes from the shared trivia data, using the question index and a
        // set number: 1 for MenuTrivia3, 2 for MenuTrivia2.
        String correcta = VisitasTuristicasActivity.trivia.obtenerRespuestaCorrecta(
                intent.getIntExtra("SelectPregunta", -1), menu instanceof MenuTrivia3 ? 1 : 2);
        assertEquals(n, intent.getIntExtra("SelectPregunta", -1));
        View completado = trivia.findViewById(R.id.buttonCompletado);
        // The confirm button must stay disabled until an option is chosen.
        assertFalse(completado.isEnabled());
        // Clicks the first option whose text equals the right answer when bien is true, or the
        // first whose text differs when it is false. If no option fits, nothing is clicked and
        // confirm stays disabled.
        for (int id : new int[]{R.id.rButton1, R.id.rButton2, R.id.rButton3}) {
            RadioButton opcion = trivia.findViewById(id);
            if (opcion.getText().toString().equals(correcta) == bien) {
                opcion.performClick();
                break;
            }
        }
        // 500 ms lets the screen's timed check of the options enable confirm. The 800 ms after
        // confirming lets the screen close itself, which isFinishing then shows.
        Navegacion.esperar(500);
        completado.performClick();
        Navegacion.esperar(800);
        assertTrue(trivia.isFinishing());
    }

    private static boolean verde(View boton) {
        // Counts as green only when the background is a ColorDrawable of exactly the GREEN value.
        return boton.getBackground() instanceof ColorDrawable && ((ColorDrawable) boton.getBackground()).getColor() == GREEN;
    }

    @Test
    public void circuitsOpenTheirTrivias() {
        assertTrue(abrirMenu(false).get() instanceof MenuTrivia3);
        assertTrue(abrirMenu(true).get() instanceof MenuTrivia2);
    }

    @Test
    public void rightAndWrongAnswersInBothTrivias() {
        // The same checks run first on MenuTrivia3 and then on MenuTrivia2.
        for (boolean escolares : new boolean[]{false, true}) {
            Activity menu = abrirMenu(escolares).get();
            responder(menu, 0, true);
            assertEquals("Correctas: 1", correctas(menu));
            assertFalse(botones(menu).getChildAt(0).isEnabled());
            assertTrue(verde(botones(menu).getChildAt(0)));

            // A wrong answer also disables its button, but it leaves the button uncoloured and the
            // count at 1. Unanswered buttons stay enabled, and the finish button stays disabled
            // while questions remain.
            responder(menu, 1, false);
            assertEquals("Correctas: 1", correctas(menu));
            assertFalse(botones(menu).getChildAt(1).isEnabled());
            assertFalse(verde(botones(menu).getChildAt(1)));
            assertTrue(botones(menu).getChildAt(2).isEnabled());
            assertFalse(menu.findViewById(escolares ? R.id.buttonTerminarTrivia : R.id.buttonTerminarTrivia2).isEnabled());
        }
    }

    @Test
    public void menuStateAndCountSurviveClosingAndRestarting() throws Exception {
        for (boolean escolares : new boolean[]{false, true}) {
            ActivityController<? extends Activity> controller = abrirMenu(escolares);
            responder(controller.get(), 3, true);
            responder(controller.get(), 4, false);
            // After the menu is destroyed and the static counts are zeroed, reopening must still
            // show 1 correct, question 3 green and disabled, and question 4 disabled, so that
            // progress is restored from stored state. Answering question 5 then brings the count
            // to 2, which shows the restored count is the starting point.
            controller.pause().stop().destroy();
            reiniciarCuentas();
            visitas = Navegacion.iniciar();

            Activity menu = abrirMenu(escolares).get();
            assertEquals("Correctas: 1", correctas(menu));
            assertTrue(verde(botones(menu).getChildAt(3)));
            assertFalse(botones(menu).getChildAt(3).isEnabled());
            assertFalse(botones(menu).getChildAt(4).isEnabled());
            assertFalse(verde(botones(menu).getChildAt(4)));
            assertTrue(botones(menu).getChildAt(5).isEnabled());
            responder(menu, 5, true);
            assertEquals("Correctas: 2", correctas(menu));
        }
    }

    @Test
    public void aQuestionStopsCheckingItsOptionsOnceAnsweredOrClosed() {
        Activity menu = abrirMenu(false).get();
        responder(menu, 0, true);
        Navegacion.esperar(500);
        // A next scheduled time of zero means the main looper has nothing queued, so the option
        // check is not still rescheduling itself after an answer.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        botones(menu).getChildAt(1).performClick();
        // A question screen is built from the menu's started intent and taken through pause, stop
        // and destroy without being answered; here too, nothing must remain scheduled.
        Robolectric.buildActivity(TriviaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().pause().stop().destroy();
        Navegacion.esperar(500);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void trivia1MenuKeepsItsButtonsWhenRecreated() {
        ActivityController<? extends Activity> controller = abrirMenu(false);
        responder(controller.get(), 2, true);
        // recreate destroys and rebuilds the menu. The answered button 2 must stay green and
        // disabled, buttons 0 and 19, the first and the last, stay enabled, and the count stays at
        // 1.
        Activity menu = controller.recreate().get();
        assertFalse(botones(menu).getChildAt(2).isEnabled());
        assertTrue(verde(botones(menu).getChildAt(2)));
        assertTrue(botones(menu).getChildAt(0).isEnabled());
        assertTrue(botones(menu).getChildAt(19).isEnabled());
        assertEquals("Correctas: 1", correctas(menu));
    }

    @Test
    public void finishingATriviaOpensThePrizeWithTheCount() {
        for (boolean escolares : new boolean[]{false, true}) {
            Activity menu = abrirMenu(escolares).get();
            int total = botones(menu).getChildCount();
            // The tourist trivia has 20 question buttons and the school trivia has 45.
            assertEquals(escolares ? 45 : 20, total);
            View terminar = menu.findViewById(escolares ? R.id.buttonTerminarTrivia : R.id.buttonTerminarTrivia2);
            for (int n = 0; n < total; n++) {
                assertFalse(terminar.isEnabled());
                // The first 14 answers are right and the rest are wrong. Finish stays disabled
                // until the last question is answered, and then PremioActivity receives 14 in
                // CantCorrectas.
                responder(menu, n, n < 14);
            }
            assertTrue(terminar.isEnabled());
            terminar.performClick();
            PremioActivity premio = Navegacion.siguiente(menu, PremioActivity.class);
            assertEquals(14, premio.getIntent().getIntExtra("CantCorrectas", -1));
            assertTrue(((TextView) premio.findViewById(R.id.textViewPremio)).getText().toString().startsWith("!TU CÓDIGO ES..."));
            Navegacion.barra(premio, R.id.imVisitasTuristicas, R.id.imServiciosTuristicos, R.id.imDisfruta);
        }
    }

    /**
     * Builds the prize screen directly with a given count, skipping the trivia.
     */
    private static PremioActivity premio(int correctas) {
        return Robolectric.buildActivity(PremioActivity.class,
                new Intent().putExtra("CantCorrectas", correctas)).setup().get();
    }

    @Test
    public void prizeForWinningCountsOnlyAndTheSameCodeLater() {
        List<String> codigos = Arrays.asList(new Codigo().obtenerCodigos());
        // Counts of 14, 20, 32 and 45 must each show a code from Codigo's list, the same one
        // stored in codigoAnterior. Counts of 0, 13, 21 and 31 show a single space and the
        // no-prize text, and they leave the stored code unchanged.
        for (int correctas : new int[]{14, 20, 32, 45}) {
            String texto = ((TextView) premio(correctas).findViewById(R.id.textViewPremio)).getText().toString();
            assertTrue(codigos.contains(MenuTrivia3.codigoAnterior));
            assertEquals("!TU CÓDIGO ES..." + MenuTrivia3.codigoAnterior + "!", texto);
        }
        String codigo = MenuTrivia3.codigoAnterior;
        for (int correctas : new int[]{0, 13, 21, 31}) {
            PremioActivity premio = premio(correctas);
            assertEquals(" ", ((TextView) premio.findViewById(R.id.textViewPremio)).getText().toString());
            assertEquals("No has ganado nada ¡Mejor suerte la proxima!",
                    ((TextView) premio.findViewById(R.id.textViewInfoPremio)).getText().toString());
        }
        assertEquals(codigo, MenuTrivia3.codigoAnterior);
        // With the stored code cleared, a winning count must store a listed code again.
        MenuTrivia3.codigoAnterior = null;
        premio(14);
        assertTrue(codigos.contains(MenuTrivia3.codigoAnterior));
    }

    @Test
    public void codigoGivesTwentyCodesInOrderAndRandomlyAmongThem() {
        // Codigo must give 20 distinct codes, each eight lowercase letters or digits. On a fresh
        // instance, nextCodigo walks them in array order, randomCodigo returns one of them, and
        // imprimirCodigos prints each code on its own line.
        Codigo codigo = new Codigo();
        String[] codigos = codigo.obtenerCodigos();
        assertEquals(20, codigos.length);
        assertEquals(20, Arrays.stream(codigos).distinct().count());
        for (String c : codigos) {
            assertTrue(c.matches("[0-9a-z]{8}"));
            assertEquals(c, codigo.nextCodigo());
        }
        assertTrue(Arrays.asList(codigos).contains(codigo.randomCodigo()));
        assertEquals(String.join("\n", codigos) + "\n", salida(codigo::imprimirCodigos));
    }

    @Test
    public void codigosIngresoAcceptsEachListedCodeAndNoOther() {
        CodigosIngreso ingreso = new CodigosIngreso();
        // The printed list is captured and split into lines. It must hold ten codes, and
        // compararCodigo accepts each one. It rejects an uppercase string, a code missing its
        // first character, and the first Codigo code.
        String[] codigos = salida(ingreso::listarCodigo).split("\n");
        assertEquals(10, codigos.length);
        for (String c : codigos) {
            assertTrue(ingreso.compararCodigo(c));
        }
        assertFalse(ingreso.compararCodigo("ABCDEFGH"));
        assertFalse(ingreso.compararCodigo(codigos[0].substring(1)));
        assertFalse(ingreso.compararCodigo(new Codigo().obtenerCodigos()[0]));
    }

    private static String salida(Runnable imprimir) {
        // Swaps System.out for an in-memory stream while imprimir runs and restores it in finally,
        // even if imprimir throws. Carriage returns are removed so that splitting on newlines
        // gives the same result with CRLF line endings.
        PrintStream original = System.out;
        ByteArrayOutputStream texto = new ByteArrayOutputStream();
        System.setOut(new PrintStream(texto));
        try {
            imprimir.run();
        } finally {
            System.setOut(original);
        }
        return texto.toString().replace("\r", "");
    }
}
