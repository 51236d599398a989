/*
 * Click handler for the Disfruta icon on AgenciaActivity. It starts DisfrutaActivity with no
 * transition animation and with clear-top, so if one already sits lower in the task, the
 * activities above it, the agency table included, are closed.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.view.View;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;

class AgenciaDisfrutaClickListener implements View.OnClickListener{

    final AgenciaActivity activity;
    AgenciaDisfrutaClickListener(AgenciaActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent myIntent3 = new Intent(activity, DisfrutaActivity.class);
        myIntent3.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        myIntent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        activity.startActivity(myIntent3);
    }
}
