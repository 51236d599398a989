/*
 * Builds a table of twenty eight-character codes at construction and hands them out in order, at
 * random, or all at once. Generator r has a constant seed, so the table is identical on every run;
 * only randomCodigo depends on the clock.
 */
package com.example.appturismobahiablanca.app;

import android.app.Application;

import java.util.Date;
import java.util.Random;

public class Codigo extends Application {
    private Date date = new Date();
    private Random r = new Random(3322);
    private Random rc = new Random(date.getSeconds());

    private String codigos[] = new String[20];
    private String alfabeto = "0123456789abcdefghijklmopqrstuvwxyz";

    private int s = -1;

    public Codigo(){
        for(int z=0;z<20;z++){
            String cod = String.valueOf(alfabeto.charAt(r.nextInt(alfabeto.length())));
            for(int i=0;i<7;i++){
                cod = cod + String.valueOf(alfabeto.charAt(r.nextInt(alfabeto.length())));
            }
            codigos[z] = cod;
        }
    }

    /**
     * s starts at -1, so the first call returns codigos[0]; a 21st call indexes past the end and
     * throws ArrayIndexOutOfBoundsException.
     */
    public String nextCodigo(){
        s++;
        return codigos[s];
    }

    public String[] obtenerCodigos(){
        return codigos;
    }

    public String randomCodigo(){
        int rand = rc.nextInt(20);
        rand = rc.nextInt(20);
        return codigos[rand];
    }

    public void imprimirCodigos(){
        for(int i=0;i<20;i++){
            System.out.println(codigos[i]);
        }
    }

}
