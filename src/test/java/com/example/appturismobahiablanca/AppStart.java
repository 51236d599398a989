/*
 * Runs the app under Robolectric without a device. It starts MainActivity, follows every activity
 * each screen launches, taps the requested views one by one, and then prints the visible texts and
 * renders the top screen to a PNG. seguir keeps the open screens in pantallas, pushing each
 * started activity and dropping finished ones, so after each tap the top entry is the screen the
 * user would see. porTexto finds a tap target by its text when no id matches, and imprimir walks
 * the view tree for the printout.
 */
package com.example.appturismobahiablanca;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host here: Robolectric launches MainActivity and follows each activity it starts, taps
 * the views named in -Dtap (ids or shown texts, comma-separated), then prints the screen and saves it as
 * target/screen.png. Run as the README says; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // setupActivity takes MainActivity through create, start and resume. seguir then opens the
        // VisitasTuristicas screen it started and drops MainActivity, which has finished.
        seguir(Robolectric.setupActivity(MainActivity.class));
        Activity activity = pantallas.peek();
        // With no -Dtap the property defaults to empty, and split yields one empty string that the
        // loop skips, so only the first screen is printed.
        for (String id : System.getProperty("tap", "").split(",")) {
            if (id.isEmpty()) continue;
            // getIdentifier returns 0 for a name that is not an id resource, such as a museum name
            // shown in a list. In that case, or when the id is not on this screen, the view is
            // searched for by its text.
            int numero = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            View view = numero != 0 ? activity.findViewById(numero) : null;
            if (view == null) view = porTexto(activity.getWindow().getDecorView(), id);
            System.out.println("tap " + id + (view == null ? ": no such view" : view.isEnabled() ? "" : ": disabled"));
            if (view == null || !view.isEnabled()) {
                continue;
            } else if (view.getParent() instanceof AdapterView) {
                AdapterView<?> lista = (AdapterView<?>) view.getParent();
                int posicion = lista.getPositionForView(view);
                lista.performItemClick(view, posicion, lista.getItemIdAtPosition(posicion));
            } else {
                view.performClick();
            }
            // Runs posted work and delays of up to one second on the main looper before the next
            // screens are collected.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            seguir(activity);
            activity = pantallas.peek();
        }
        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Title: " + activity.getTitle());
        View decor = activity.getWindow().getDecorView();
        imprimir(decor);
        // NATIVE graphics mode makes draw render real pixels into this bitmap, which is sized to
        // the laid-out decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must already exist. try-with-resources closes the stream even if
        // compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    /** The open screens, newest first; a finished one is dropped, as Back would show the one below. */
    private final Deque<Activity> pantallas = new ArrayDeque<>();

    @SuppressWarnings("unchecked")
    private void seguir(Activity activity) throws Exception {
        // Without this check, the current screen would be pushed a second time when seguir is
        // called again for the top activity after a tap.
        if (pantallas.peek() != activity) pantallas.push(activity);
        Intent next;
        // Each getNextStartedActivity call consumes one recorded intent, so the loop drains them
        // all. Because activity is reassigned, intents that a new screen starts during its own
        // setup are followed too.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // An intent without a component, such as an implicit view intent, names no class to
            // build, so it is only logged.
            if (next.getComponent() == null) {
                System.out.println("opens another app: " + next.getAction() + " " + next.getDataString());
                continue;
            }
            Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(clase, next).setup().get();
            pantallas.push(activity);
        }
        // Done after the loop so that screens that called finish() during a tap or a setup, like
        // MainActivity, no longer sit on top.
        pantallas.removeIf(Activity::isFinishing);
    }

    /** The shown view whose text is the given one, such as a list row. */
    private static View porTexto(View view, String texto) {
        // Search is depth-first with the parent before its children, and the first match wins;
        // with duplicate texts, the earlier view in the tree is tapped.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(texto)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View encontrada = porTexto(((ViewGroup) view).getChildAt(i), texto);
            if (encontrada != null) return encontrada;
        }
        return null;
    }

    private static void imprimir(View view) {
        // A hidden view is skipped together with its whole subtree, since its children cannot be
        // shown either.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view without an id has NO_ID (-1) and prints with an empty name, because
            // getResourceEntryName would throw for it.
            String nombre = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println("  " + view.getClass().getSimpleName() + " " + nombre + (view.isEnabled() ? "" : " (disabled)")
                    + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) imprimir(((ViewGroup) view).getChildAt(i));
        }
    }
}
