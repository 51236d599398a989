/*
 * Handles the services icon on AgenciaActivity by starting ServiciosActivity without animation and
 * with clear-top, which closes the screens above an instance already in the task.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.view.View;

class AgenciaServiciosClickListener implements View.OnClickListener{

    final AgenciaActivity activity;
    AgenciaServiciosClickListener(AgenciaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent4 = new Intent(activity, ServiciosActivity.class);
        myIntent4.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        activity.startActivity(myIntent4);
    }
}
