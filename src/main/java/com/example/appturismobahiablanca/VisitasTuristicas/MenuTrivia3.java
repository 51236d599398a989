/*
 * Shows a menu of twenty trivia question buttons. Tapping one opens TriviaActivity with that
 * button's index as the SelectPregunta extra, and the finish button opens PremioActivity with the
 * running count of correct answers. The buttons, progress bar, counter label and count are static,
 * so the static methods desactivarBoton, preguntasCorrectas and activarBotonCompletado act on
 * whichever views the most recent onCreate bound. State is kept in two places: a Bundle when the
 * activity is recreated, and MainActivity.datosTrivia with argument 1. The datosTrivia copy is
 * written in onDestroy and read back by restaurarEstado, which onCreate runs after the Bundle
 * restore.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.appturismobahiablanca.MainActivity;
import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.app.Trivia;

public class MenuTrivia3 extends AppCompatActivity {

    /**
     * Question buttons 0 to 19. The number in each field name is the index sent to TriviaActivity,
     * given to desactivarBoton and used by botones(); it is not the number in the layout id.
     */
    static Button bTrivia0 ;
    /**
     * Each button's listener overwrites this just before putting it in the Intent, so it only
     * holds the index of the last button tapped.
     */
    private int datoSelecPregunta;
    static Button bTrivia1 ;
    static Button bTrivia2 ;
    static Button bTrivia3 ;
    static Button bTrivia4 ;
    static Button bTrivia5 ;
    static Button bTrivia6 ;
    static Button bTrivia7 ;
    static Button bTrivia8 ;
    static Button bTrivia9 ;
    static Button bTrivia10 ;
    static Button bTrivia11 ;
    static Button bTrivia12;
    static Button bTrivia13 ;
    static Button bTrivia14 ;
    static Button bTrivia15 ;
    static Button bTrivia16 ;
    static Button bTrivia17 ;
    static Button bTrivia18 ;
    static Button bTrivia19;

    /**
     * Finish button. activarBotonCompletado turns it on once all twenty question buttons are
     * disabled, and no code in this class turns it off.
     */
    static Button bCompletado;
    /**
     * Running number of correct answers. Because it is static, it keeps its value across new
     * instances of this activity in the same process; onCreate replaces it only from the Bundle or
     * from datosTrivia.
     */
    private static int correctas=0;
    public static Trivia trivia;
    /**
     * Prize code shared with PremioActivity. It is null until PremioActivity generates a code, and
     * PremioActivity reuses it after that.
     */
    public static String codigoAnterior;

    /**
     * Bound in onCreate. preguntasCorrectas and restaurarEstado set its progress to correctas, and
     * the counter label is filled from that progress.
     */
    static ProgressBar progressBarTrivia;
    static TextView cantCorrectas;

    /**
     * Parsed once when the class loads and used as the background of buttons marked correct.
     */
    private static int green = Color.parseColor("#81fc3b");
    /**
     * One flag per question index, true when that button should be painted green. Each onCreate
     * starts with a fresh all-false array, restaurarEstado may replace it with the stored array,
     * and onDestroy stores it again.
     */
    public static boolean completados[]; //si el boton viene gris o no

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ids do not follow field order (bTrivia0 is button_trivia10, bTrivia8 is
        // button_trivia3), so the field decides which question index a button sends, not its id.
        bTrivia0 = findViewById(R.id.button_trivia10);
        bTrivia1 = findViewById(R.id.button_trivia20);
        bTrivia2 = findViewById(R.id.button_trivia4);
        bTrivia3 = findViewById(R.id.button_trivia5);
        bTrivia4 = findViewById(R.id.button_trivia6);
        bTrivia5 = findViewById(R.id.button_trivia7);
        bTrivia6 = findViewById(R.id.button_trivia8);
        bTrivia7 = findViewById(R.id.button_trivia9);
        bTrivia8 = findViewById(R.id.button_trivia3);
        bTrivia9 = findViewById(R.id.button_trivia11);
        bTrivia10 = findViewById(R.id.button_trivia12);
        bTrivia11 = findViewById(R.id.button_trivia13);
        bTrivia12= findViewById(R.id.button_trivia14);
        bTrivia13 = findViewById(R.id.button_trivia15);
        bTrivia14 = findViewById(R.id.button_trivia16);
        bTrivia15 = findViewById(R.id.button_trivia17);
        bTrivia16 = findViewById(R.id.button_trivia18);
        bTrivia17 = findViewById(R.id.button_trivia19);
        bTrivia18 = findViewById(R.id.button_trivia2);
        bTrivia19 = findViewById(R.id.button_trivia2_1);
        bCompletado = findViewById(R.id.buttonTerminarTrivia2);




        progressBarTrivia=findViewById(R.id.parentPanel);
        cantCorrectas=findViewById(R.id.cantCorrectas2);

        completados= new boolean[20];
        //Si el bundle no esta vacio este procederá a buscar el estado de los botones
        if(savedInstanceState !=null) {
            // On recreation, each button's enabled state comes from the key bTrivia followed by
            // its index, as written by onSaveInstanceState. A missing key reads as false and
            // leaves that button disabled.
            System.out.println("InstanceState is NOT NULL");
            bTrivia0.setEnabled(savedInstanceState.getBoolean("bTrivia0"));
            bTrivia1.setEnabled(savedInstanceState.getBoolean("bTrivia1"));
            bTrivia2.setEnabled(savedInstanceState.getBoolean("bTrivia2"));
            bTrivia3.setEnabled(savedInstanceState.getBoolean("bTrivia3"));
            bTrivia4.setEnabled(savedInstanceState.getBoolean("bTrivia4"));
            bTrivia5.setEnabled(savedInstanceState.getBoolean("bTrivia5"));
            bTrivia6.setEnabled(savedInstanceState.getBoolean("bTrivia6"));
            bTrivia7.setEnabled(savedInstanceState.getBoolean("bTrivia7"));
            bTrivia8.setEnabled(savedInstanceState.getBoolean("bTrivia8"));
            bTrivia9.setEnabled(savedInstanceState.getBoolean("bTrivia9"));
            bTrivia10.setEnabled(savedInstanceState.getBoolean("bTrivia10"));
            bTrivia11.setEnabled(savedInstanceState.getBoolean("bTrivia11"));
            bTrivia12.setEnabled(savedInstanceState.getBoolean("bTrivia12"));
            bTrivia13.setEnabled(savedInstanceState.getBoolean("bTrivia13"));
            bTrivia14.setEnabled(savedInstanceState.getBoolean("bTrivia14"));
            bTrivia15.setEnabled(savedInstanceState.getBoolean("bTrivia15"));
            bTrivia16.setEnabled(savedInstanceState.getBoolean("bTrivia16"));
            bTrivia17.setEnabled(savedInstanceState.getBoolean("bTrivia17"));
            bTrivia18.setEnabled(savedInstanceState.getBoolean("bTrivia18"));
            bTrivia19.setEnabled(savedInstanceState.getBoolean("bTrivia19"));

            // A missing key reads as 0. This branch restores only the number; the bar and label
            // change only in restaurarEstado and preguntasCorrectas.
            correctas=savedInstanceState.getInt("correctas");

       }
        else
            System.out.println("InstanceState is null");


        trivia= new Trivia();


        // Runs only when datosTrivia reports stored data for argument 1. Because it follows the
        // Bundle branch, the stored count replaces the one just read, and buttons stored as
        // disabled end up disabled even if the Bundle left them enabled.
        if(MainActivity.datosTrivia.datosGuardados(1)) {
            restaurarEstado();
        }


        // All twenty listeners follow the same pattern: store the button's index, then start
        // TriviaActivity with it under SelectPregunta. For example, tapping bTrivia7 sends 7.
        bTrivia0.setOnClickListener (new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                datoSelecPregunta = 0;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 1;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 2;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 3;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 4;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 5;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });


        bTrivia6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 6;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });


        bTrivia7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 7;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 8;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 9;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 10;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });


        bTrivia11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 11;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 12;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 13;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 14;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 15;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 16;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 17;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });


        bTrivia18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 18;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });

        bTrivia19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datoSelecPregunta = 19;
                Intent i = new Intent(MenuTrivia3.this, TriviaActivity.class);
                i.putExtra("SelectPregunta", datoSelecPregunta);
                startActivity(i);
            }
        });


        // Sends the current static count under CantCorrectas; PremioActivity reads it to decide
        // whether to show a code.
        bCompletado.setOnClickListener (new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(MenuTrivia3.this, PremioActivity.class);
                i.putExtra("CantCorrectas",correctas);
                startActivity(i);
            }
        });

    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Saves button 0 to 19 by index; obtenerEstadoBoton(i, 1) reads this order back.
        Button[] botones = botones();
        for (int i = 0; i < botones.length; i++) {
            MainActivity.datosTrivia.guardarDatosIterador(botones[i].isEnabled(), i, 1);
        }
        // The count and the green flags go under the same argument 1 that restaurarEstado later
        // reads with obtenerRCorrectas and obtenerColores.
        MainActivity.datosTrivia.guardarCantCorrectas(correctas, 1);
        MainActivity.datosTrivia.guardarColor(completados, 1);
    }


    /**
     * Writes the keys that onCreate reads back from the bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Button[] botones = botones();
        for (int i = 0; i < botones.length; i++) {
            // The key for button i is bTrivia followed by i, for example bTrivia12, which matches
            // the literal keys onCreate reads back.
            outState.putBoolean("bTrivia" + i, botones[i].isEnabled());
        }
        outState.putInt("correctas", correctas);
    }

    /**
     * Builds a new array of the twenty question buttons in index order. Position i therefore
     * matches Bundle key bTrivia+i and the index passed to datosTrivia. Entries are null until
     * onCreate has bound the views.
     */
    private static Button[] botones() {
        return new Button[]{bTrivia0, bTrivia1, bTrivia2, bTrivia3, bTrivia4, bTrivia5, bTrivia6, bTrivia7, bTrivia8, bTrivia9,
                bTrivia10, bTrivia11, bTrivia12, bTrivia13, bTrivia14, bTrivia15, bTrivia16, bTrivia17, bTrivia18, bTrivia19};
    }

    //Desactiva el boton con el numero correspondiente y lo pone verde o no segun la respuesta q haya recibido
    public static void desactivarBoton( int b, boolean c){
        // A value of b outside 0 to 19 falls to default and changes nothing. With c false only the
        // enabled state changes and the background is left as it is. For example,
        // desactivarBoton(4, true) disables bTrivia4 and paints it green.
        switch (b) {
            case 0:

                bTrivia0.setEnabled(false);
                if(c){
                    bTrivia0.setBackgroundColor(green);
                }
                break;

            case 1:
                bTrivia1.setEnabled(false);
                if(c){
                    bTrivia1.setBackgroundColor(green);
                }
                break;

            case 2:
                bTrivia2.setEnabled(false);
                if(c){
                    bTrivia2.setBackgroundColor(green);
                }
                break;

            case 3:
                bTrivia3.setEnabled(false);
                if(c){
                    bTrivia3.setBackgroundColor(green);
                }
                break;
            case 4:
                bTrivia4.setEnabled(false);
                if(c){
                    bTrivia4.setBackgroundColor(green);
                }
                break;
            case 5:
                bTrivia5.setEnabled(false);
                if(c){
                    bTrivia5.setBackgroundColor(green);
                }
                break;
            case 6:
                bTrivia6.setEnabled(false);
                if(c){
                    bTrivia6.setBackgroundColor(green);
                }
                break;
            case 7:
                bTrivia7.setEnabled(false);
                if(c){
                    bTrivia7.setBackgroundColor(green);
                }
                break;
            case 8:
                bTrivia8.setEnabled(false);
                if(c){
                    bTrivia8.setBackgroundColor(green);
                }
                break;
            case 9:
                bTrivia9.setEnabled(false);
                if(c){
                    bTrivia9.setBackgroundColor(green);
                }
                break;
            case 10:
                bTrivia10.setEnabled(false);
                if(c){
                    bTrivia10.setBackgroundColor(green);
                }
                break;
            case 11:
                bTrivia11.setEnabled(false);
                if(c){
                    bTrivia11.setBackgroundColor(green);
                }
                break;
            case 12:
                bTrivia12.setEnabled(false);
                if(c){
                    bTrivia12.setBackgroundColor(green);
                }
                break;
            case 13:
                bTrivia13.setEnabled(false);
                if(c){
                    bTrivia13.setBackgroundColor(green);
                }
                break;
            case 14:
                bTrivia14.setEnabled(false);
                if(c){
                    bTrivia14.setBackgroundColor(green);
                }
                break;
            case 15:
                bTrivia15.setEnabled(false);
                if(c){
                    bTrivia15.setBackgroundColor(green);
                }
                break;
            case 16:
                bTrivia16.setEnabled(false);
                if(c){
                    bTrivia16.setBackgroundColor(green);
                }
                break;
            case 17:
                bTrivia17.setEnabled(false);
                if(c){
                    bTrivia17.setBackgroundColor(green);
                }
                break;
            case 18:
                bTrivia18.setEnabled(false);
                if(c){
                    bTrivia18.setBackgroundColor(green);
                }
                break;

            case 19:
                bTrivia19.setEnabled(false);
                if(c){
                    bTrivia19.setBackgroundColor(green);
                }

                break;

            default:
                break;


        }
    }

    /**
     * Adds c to the static total and shows it on the bar and the label. For example, a total of 3
     * with c = 1 gives 4, the bar at 4 and the label "Correctas: 4". The label reads the bar's
     * progress, which ProgressBar keeps within its range, so above the bar's maximum the label
     * shows that maximum. It needs the views bound by onCreate.
     */
    public static void preguntasCorrectas(int c){
        correctas = correctas + c;

        progressBarTrivia.setProgress(correctas);
        cantCorrectas.setText("Correctas: "+ progressBarTrivia.getProgress());
    }

    /**
     * Enables the finish button only when none of the twenty question buttons is enabled. If any
     * is still enabled, nothing happens.
     */
    public static void activarBotonCompletado(){

        if (!(bTrivia0.isEnabled()||bTrivia1.isEnabled()||bTrivia2.isEnabled()||bTrivia3.isEnabled()||bTrivia4.isEnabled()||bTrivia5.isEnabled()||bTrivia6.isEnabled()
                ||bTrivia7.isEnabled()||bTrivia8.isEnabled()||bTrivia9.isEnabled() || bTrivia10.isEnabled() ||
                bTrivia11.isEnabled() || bTrivia12.isEnabled() || bTrivia13.isEnabled()||bTrivia14.isEnabled()|| bTrivia15.isEnabled()
                ||bTrivia16.isEnabled()|| bTrivia17.isEnabled()|| bTrivia18.isEnabled()|| bTrivia19.isEnabled())) {
            bCompletado.setEnabled(true);
        }


    }

    /**
     * Reapplies the state stored with argument 1. Each question button stored as disabled is
     * disabled again and painted green when its stored flag is set. Buttons stored as enabled are
     * left as they are, so this method never re-enables a button.
     */
    public void restaurarEstado(){
        for(int i=0; i<=19; i++){
            if (!MainActivity.datosTrivia.obtenerEstadoBoton(i, 1)){
                // completados takes the stored array only when at least one button is stored as
                // disabled; otherwise the all-false array from onCreate stays.
                completados=MainActivity.datosTrivia.obtenerColores(1);
                desactivarBoton(i, completados[i]);
            }
        }
        // The total, the bar and the label all take the stored count.
        correctas=MainActivity.datosTrivia.obtenerRCorrectas(1);
        progressBarTrivia.setProgress(correctas);
        cantCorrectas.setText("Correctas: "+ progressBarTrivia.getProgress());

        // Runs last so that it sees the buttons disabled by the loop above.
        activarBotonCompletado();

    }
}
