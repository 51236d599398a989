/*
 * Generates ten eight-character codes from a fixed seed, giving the same set on every run, and
 * checks a given string against them.
 */
package com.example.appturismobahiablanca.app;

import java.util.Random;

public class CodigosIngreso {
    private Random r = new Random(5542);

    private String codigos[] = new String[10];
    private String alfabeto = "0123456789abcdefghijklmopqrstuvwxyz";

    public CodigosIngreso(){
        for(int i=0;i<10;i++){
            String cod = String.valueOf(alfabeto.charAt(r.nextInt(alfabeto.length())));
            for(int j=0;j<7;j++){
                cod = cod + String.valueOf(alfabeto.charAt(r.nextInt(alfabeto.length())));
            }
            codigos[i] = cod;
        }
    }
    public void listarCodigo(){
        for(int i=0;i<10;i++){
            System.out.println(codigos[i]);
        }
    }

    /**
     * Exact, case-sensitive match against every entry; the loop does not stop early, and a null
     * argument yields false.
     */
    public boolean compararCodigo(String c){
        boolean res = false;
        for(int i=0;i<10;i++){
            if(codigos[i].equals(c)){
                res = true;
            }
        }
        return res;
    }
}
