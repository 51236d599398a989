package com.example.appturismobahiablanca.VisitasTuristicas;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.example.appturismobahiablanca.R;

import java.util.Date;
import java.util.Random;

public class TriviaActivity extends AppCompatActivity{
    TextView tPregunta;
    RadioButton bRespuesta1;
    RadioButton bRespuesta2;
    RadioButton bRespuesta3;
    Button bCompletado;
    private static int red = Color.parseColor("#da2222");
    private boolean terminado =false;

    private int datoSelecPregunta;
    private int datoSelecTrivia;

    private Date date;
    private int[] rngUsados;
    private String resCorrecta;
    private String respuesta;
    private int green = Color.parseColor("#81fc3b");
    boolean correcto = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trivia);

        tPregunta = (TextView) findViewById(R.id.textViewPregunta);
        bRespuesta1 = (RadioButton) findViewById(R.id.rButton1);
        bRespuesta2 = (RadioButton) findViewById(R.id.rButton2);
        bRespuesta3 = (RadioButton) findViewById(R.id.rButton3);
        bCompletado = (Button) findViewById(R.id.buttonCompletado);

        rngUsados = new int[2];
        rngUsados[0] = 77;
        rngUsados[1] = 77;

        //obtencion del dato enviado por el activity anterior
        Bundle bundle = getIntent().getExtras();
        datoSelecPregunta = bundle.getInt("SelectPregunta");
        datoSelecTrivia = bundle.getInt("SelectTrivia", 1);

        setTitle("Pregunta "+(datoSelecPregunta+1));
        switch (datoSelecTrivia){
            case 1:
                //colocamos la respuesta correcta
                resCorrecta = VisitasTuristicasActivity.trivia.obtenerRespuestaCorrecta(datoSelecPregunta, 1);
                //colocamos la pregunta
                tPregunta.setText(VisitasTuristicasActivity.trivia.obtenerPregunta(datoSelecPregunta, 1));
                //colocamos las opciones
                asignarRespuesta(bRespuesta1, datoSelecPregunta, 1);
                asignarRespuesta(bRespuesta2, datoSelecPregunta, 1);
                asignarRespuesta(bRespuesta3, datoSelecPregunta, 1);
                break;
            case 2:
                //colocamos la respuesta correcta
                resCorrecta = VisitasTuristicasActivity.trivia.obtenerRespuestaCorrecta(datoSelecPregunta, 2);
                //colocamos la pregunta
                tPregunta.setText(VisitasTuristicasActivity.trivia.obtenerPregunta(datoSelecPregunta, 2));
                //colocamos las opciones
                asignarRespuesta(bRespuesta1, datoSelecPregunta, 2);
                asignarRespuesta(bRespuesta2, datoSelecPregunta, 2);
                asignarRespuesta(bRespuesta3, datoSelecPregunta, 2);
                break;
        }

        bCompletado.setEnabled(false);

        Handler handler = new Handler();
        final Runnable r = new Runnable() { //habilita el boton completado cuando hay una opcion seleccionada
            public void run() {
                if ((bRespuesta1.isChecked() || bRespuesta2.isChecked() || bRespuesta3.isChecked()) && terminado == false){
                    bCompletado.setEnabled(true);
                }
                if (!terminado && !isDestroyed()) { //deja de consultar una vez respondida o cerrada
                    handler.postDelayed(this, 500);
                }
            }
        };

        handler.postDelayed(r, 500);

        bCompletado.setOnClickListener(new View.OnClickListener() { //evento de click sobre el boton completado
            @Override
            public void onClick(View v) {
                //comprobar si hay una opcion seleccionada
                if(bRespuesta1.isChecked() == false && bRespuesta2.isChecked() == false && bRespuesta3.isChecked() == false){
                    Toast.makeText(TriviaActivity.this, "seleccione una respuesta",Toast.LENGTH_LONG).show();
                }
                else{
                    //compara la respuesta correcta con la seleccionada
                    if(bRespuesta1.getText() == resCorrecta && bRespuesta1.isChecked() || bRespuesta2.getText()== resCorrecta && bRespuesta2.isChecked() || bRespuesta3.getText()== resCorrecta && bRespuesta3.isChecked()){
                        //la respuesta es correcta
                        respuesta = "Correcto"; //mensaje a imprimir
                        bCompletado.setBackgroundColor(green);
                        correcto = true;
                        //suma preguntas correctas
                        if(datoSelecTrivia == 2) {
                            MenuTrivia2.preguntasCorrectas(1);
                            MenuTrivia2.completados[datoSelecPregunta] = correcto;
                        }
                        else{
                            MenuTrivia3.preguntasCorrectas(1);
                            MenuTrivia3.completados[datoSelecPregunta] = correcto;
                        }
                    }
                    else{
                        //la respuesta es incorrecta
                        respuesta = "Incorrecto"; //mensaje a imprimir
                        bCompletado.setBackgroundColor(red);
                        correcto = false;
                        if(datoSelecTrivia == 2) {
                            MenuTrivia2.completados[datoSelecPregunta] = correcto;
                        }
                        else{
                            MenuTrivia3.completados[datoSelecPregunta] = correcto;
                        }
                    }
                    Toast.makeText(TriviaActivity.this, respuesta,Toast.LENGTH_SHORT).show(); //mensaje aviso sobre si acerto o no

                    bCompletado.setEnabled(false);
                    terminado = true;
                    //indica al activity inicial que se termino y si se acerto o no
                    if(datoSelecTrivia == 2) {
                        MenuTrivia2.desactivarBoton(datoSelecPregunta, correcto); //envia el permiso para desactivar el boton de ingreso una vez terminada la trivia
                        MenuTrivia2.activarBotonCompletado();
                    }
                    else{
                        MenuTrivia3.desactivarBoton(datoSelecPregunta, correcto); //envia el permiso para desactivar el boton de ingreso una vez terminada la trivia
                        MenuTrivia3.activarBotonCompletado();
                    }

                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 800);

                }
            }
        });
    }

    public void asignarRespuesta(Button boton, int p, int t){
        //se generara un numero entre 1 y 3 que no se haya utilizado para no repetir las respuestas
        int num;

        if(rngUsados[0] == 77 || rngUsados[1] == 77){ //verifica si queda algun valor sin generar
            date = new java.util.Date();
            Random r = new Random(date.getTime()); //numero aleatorio
            num = r.nextInt(4);
            boolean correcto = false;

            do{
                if (num < 4 && num > 0){ //verifica que sea un numero valido
                    if(rngUsados[0] == 77) {
                        rngUsados[0] = num;
                        correcto = true;
                    }
                    else if(rngUsados[0] != num) {
                        rngUsados[1] = num;
                        correcto = true;
                    }
                    else{
                        num = r.nextInt(4);
                    }

                }
                else{
                    num = r.nextInt(4);
                }
            }while(!correcto); //sale del bucle una vez que termino de sustituir el numero 77 por uno valido
        }
        else{
            if(rngUsados[0]+rngUsados[1] > 3){
                if(rngUsados[0] > rngUsados[1])num = rngUsados[0]-rngUsados[1];
                else num = rngUsados[1]-rngUsados[0];
            }
            else num = 3;
        }

        boton.setText(VisitasTuristicasActivity.trivia.obtenerRespuesta(p, num, t)); //asigna la respuesta desde el .java de trivias
    }
}
