/*
 * Click handler that stores "Arte" in the given MuseosActivity's seleccion field and opens
 * MuseoSeleccionActivity with that key as the "SelectActivity" extra, matching the "Museos de
 * Arte" list tap.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.content.Intent;
import android.view.View;

class MuseosArteClickListener implements View.OnClickListener{

    final MuseosActivity activity;
    MuseosArteClickListener(MuseosActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seleccion  = "Arte";

        Intent myIntentMuseosArte = new Intent(activity, MuseoSeleccionActivity.class);
        myIntentMuseosArte.putExtra("SelectActivity", activity.seleccion);
        activity.startActivity(myIntentMuseosArte);
    }
}
