/*
 * Builds forty-five numbered question buttons at runtime. Each button opens TriviaActivity with
 * its 0-based index and trivia number 2, and the screen shows the running count of correct answers
 * in a progress bar and a label. The static methods let other screens disable a button, add to the
 * count and check whether every question is done; they act on the views of the most recently
 * created MenuTrivia2. State outlives the screen through MainActivity.datosTrivia: onDestroy
 * writes the button states, the count and the green flags, and onCreate reads them back when
 * datosGuardados(2) is true.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.appturismobahiablanca.MainActivity;
import com.example.appturismobahiablanca.R;

/**
 * Menu of the forty-five questions of trivia 2. Like MenuTrivia3, its fields are static so that
 * TriviaActivity can update this screen; its state is kept in MainActivity.datosTrivia as trivia 2.
 */
public class MenuTrivia2 extends AppCompatActivity {

    static Button[] botones = new Button[45];
    static Button bCompletado;
    /**
     * Running total of correct answers. Because it is static, every instance shares it, and
     * onCreate replaces it only when saved data is restored.
     */
    private static int correctas = 0;
    static ProgressBar progressBarTrivia;
    static TextView cantCorrectas;
    private static int green = Color.parseColor("#81fc3b");
    /**
     * One flag per button, true where the answer was correct. onCreate replaces it with a fresh
     * all-false array before any restore.
     */
    public static boolean completados[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_trivia2);

        ViewGroup contenedor = findViewById(R.id.contenedorPreguntas);
        bCompletado = findViewById(R.id.buttonTerminarTrivia);
        progressBarTrivia = findViewById(R.id.progressBarTrivia);
        cantCorrectas = findViewById(R.id.textViewCorrectas);
        // Sized from botones, so both arrays have 45 entries.
        completados = new boolean[botones.length];

        // Button N opens question N of trivia 2.
        for (int i = 0; i < botones.length; i++) {
            final int pregunta = i;
            // The buttons are recreated on each onCreate and overwrite the static slots, so the
            // static methods reach the current screen's buttons.
            botones[i] = new Button(this);
            botones[i].setText(String.valueOf(i + 1));
            contenedor.addView(botones[i]);
            botones[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MenuTrivia2.this, TriviaActivity.class);
                    // The index is 0-based: the button labelled 1 sends 0.
                    intent.putExtra("SelectPregunta", pregunta);
                    intent.putExtra("SelectTrivia", 2);
                    startActivity(intent);
                }
            });
        }

        // The restore runs after the loop because restaurarEstado disables buttons by index and
        // needs them to exist.
        if (MainActivity.datosTrivia.datosGuardados(2)) {
            restaurarEstado();
        }

        bCompletado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuTrivia2.this, PremioActivity.class);
                // Sends the count as it stands at the moment of the tap.
                intent.putExtra("CantCorrectas", correctas);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < botones.length; i++) {
            // A disabled button marks an answered question. These values are what restaurarEstado
            // reads back through obtenerEstadoBoton.
            MainActivity.datosTrivia.guardarDatosIterador(botones[i].isEnabled(), i, 2);
        }
        MainActivity.datosTrivia.guardarCantCorrectas(correctas, 2);
        MainActivity.datosTrivia.guardarColor(completados, 2);
    }

    //Desactiva el boton de la pregunta b y lo pone verde si la respuesta fue correcta
    public static void desactivarBoton(int b, boolean c) {
        // The button is disabled whether or not the answer was right; only the green background
        // tells the two apart.
        botones[b].setEnabled(false);
        if (c) {
            botones[b].setBackgroundColor(green);
        }
    }

    public static void preguntasCorrectas(int c) {
        // Adds c instead of setting the count, so callers pass an increment, such as 1 for a right
        // answer. The label shows the bar's value, which ProgressBar keeps within its maximum.
        correctas = correctas + c;
        progressBarTrivia.setProgress(correctas);
        cantCorrectas.setText("Correctas: " + progressBarTrivia.getProgress());
    }

    /**
     * Enables the finish button once every question has been answered.
     */
    public static void activarBotonCompletado() {
        // Returns at the first enabled button, so a single unanswered question leaves the finish
        // button as it was. Only when all 45 are disabled is it enabled.
        for (Button boton : botones) {
            if (boton.isEnabled()) {
                return;
            }
        }
        bCompletado.setEnabled(true);
    }

    public void restaurarEstado() {
        completados = MainActivity.datosTrivia.obtenerColores(2);
        for (int i = 0; i < botones.length; i++) {
            if (!MainActivity.datosTrivia.obtenerEstadoBoton(i, 2)) {
                // A saved disabled state means the question was answered; completados[i] decides
                // whether the button turns green.
                desactivarBoton(i, completados[i]);
            }
        }
        // The count is restored after the buttons, and the label is rebuilt from the bar just as
        // in preguntasCorrectas.
        correctas = MainActivity.datosTrivia.obtenerRCorrectas(2);
        progressBarTrivia.setProgress(correctas);
        cantCorrectas.setText("Correctas: " + progressBarTrivia.getProgress());
        activarBotonCompletado();
    }
}
