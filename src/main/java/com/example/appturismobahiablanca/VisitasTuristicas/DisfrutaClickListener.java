/*
 * Opens DisfrutaActivity from a VisitasTuristicasActivity when the attached view is clicked, with
 * no transition animation and clearing any activities above an existing DisfrutaActivity.
 */
package com.example.appturismobahiablanca.VisitasTuristicas;

import android.content.Intent;
import android.view.View;

import com.example.appturismobahiablanca.Disfruta.DisfrutaActivity;

class DisfrutaClickListener implements View.OnClickListener {

    /**
     * Context used both to build the Intent and to start it.
     */
    final VisitasTuristicasActivity activity;

    DisfrutaClickListener(VisitasTuristicasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, DisfrutaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
