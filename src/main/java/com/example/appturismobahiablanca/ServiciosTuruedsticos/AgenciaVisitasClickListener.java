/*
 * Handles the visits icon on AgenciaActivity by starting VisitasTuristicasActivity with no
 * animation and with clear-top. The agency screen is not finished here, so it stays only if no
 * earlier visits screen lies below it.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.view.View;

import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

class AgenciaVisitasClickListener implements View.OnClickListener{

    final AgenciaActivity activity;
    AgenciaVisitasClickListener(AgenciaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent2 = new Intent(activity, VisitasTuristicasActivity.class);
        myIntent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        activity.startActivity(myIntent2);
    }
}
