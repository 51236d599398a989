/*
 * Click handler that stores "Historico" in the given MuseosActivity's seleccion field and opens
 * MuseoSeleccionActivity with it as the "SelectActivity" extra, matching the "Museo Histórico"
 * list tap.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.content.Intent;
import android.view.View;

class MuseosHistoricoClickListener implements View.OnClickListener{

    final MuseosActivity activity;
    MuseosHistoricoClickListener(MuseosActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seleccion  = "Historico";

        Intent myIntentMuseosH = new Intent(activity, MuseoSeleccionActivity.class);
        myIntentMuseosH.putExtra("SelectActivity", activity.seleccion);
        activity.startActivity(myIntentMuseosH);
    }
}
