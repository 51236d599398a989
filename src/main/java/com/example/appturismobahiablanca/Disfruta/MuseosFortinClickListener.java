/*
 * Click handler that stores "FortinCuatreros" in the given MuseosActivity's seleccion field and
 * opens MuseoSeleccionActivity with it as the "SelectActivity" extra, matching the "Museo Fortín
 * Cuatreros" list tap.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.content.Intent;
import android.view.View;

class MuseosFortinClickListener implements View.OnClickListener{

    final MuseosActivity activity;
    MuseosFortinClickListener(MuseosActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.seleccion  = "FortinCuatreros";

        Intent myIntentMuseosFH = new Intent(activity, MuseoSeleccionActivity.class);
        myIntentMuseosFH.putExtra("SelectActivity", activity.seleccion);
        activity.startActivity(myIntentMuseosFH);
    }
}
