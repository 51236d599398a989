/*
 * Keeps state for two trivias side by side: t == 1 selects the 20-slot arrays and counters, and
 * any other t selects the 45-slot set. Callers save button states, correct-answer counts and
 * completion colours and later read them back, using datosGuardados to tell whether any button
 * state was stored yet.
 */
package com.example.appturismobahiablanca.app;

public class DatosTrivia {
    private boolean[] estadoBotones = new boolean[20];
    private boolean[] colorBotones = new boolean[20];
    private boolean dGuardados = false;
    private int rCorrectas;

    private boolean[] estadoBotones2 = new boolean[45];
    private boolean[] colorBotones2 = new boolean[45];
    private boolean dGuardados2 = false;
    private int rCorrectas2;

    /**
     * Marks the set as saved on the first stored state; boton must be below 20 for t == 1 or below
     * 45 otherwise, or the array access throws.
     */
    public void guardarDatosIterador(boolean estado, int boton, int t){
        if(t == 1) {
            estadoBotones[boton] = estado;
            dGuardados = true;
        }
        else{
            estadoBotones2[boton] = estado;
            dGuardados2 = true;
        }
    }

    /**
     * Keeps the caller's array itself, so later changes to it show through obtenerColores, and its
     * length replaces the 20 or 45 slots.
     */
    public void guardarColor(boolean[] completados, int t){
        if(t == 1) {
            colorBotones = completados;
        }
        else{
            colorBotones2 = completados;
        }
    }

    public boolean obtenerEstadoBoton(int b, int t){
        boolean estado;
        if(t == 1) {
            estado = estadoBotones[b];
        }
        else{
            estado = estadoBotones2[b];
        }

        return estado;
    }

    public int obtenerRCorrectas(int t){
        int cant;
        if(t == 1) {
            cant = rCorrectas;
        }
        else{
            cant = rCorrectas2;
        }
        return cant;
    }

    public boolean datosGuardados(int t){
        boolean dG;
        if(t == 1) {
            dG = dGuardados;
        }
        else{
            dG = dGuardados2;
        }
        return dG;
    }

    public boolean[] obtenerColores(int trivia){
        boolean[] colores;
        if(trivia == 1) {
            colores = colorBotones;
        }
        else{
            colores = colorBotones2;
        }
        return colores;
    }

    public void guardarCantCorrectas(int correctas, int t){
        if(t == 1) {
            rCorrectas = correctas;
        }
        else{
            rCorrectas2 = correctas;
        }
    }
}
