/*
 * Shows a table of twenty agency rows. Tapping a row that has a web address builds an ACTION_VIEW
 * intent from it, so the system opens the page in an app that handles web links. Each row is
 * looked up by id and gets its own anonymous click handler, which reads the matching at_web_
 * field. The three bottom icons pass navigation to the package's Agencia click-listener classes,
 * which receive this activity and launch the section screens from it.
 */
package com.example.appturismobahiablanca.ServiciosTuruedsticos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;

import com.example.appturismobahiablanca.R;

public class AgenciaActivity extends AppCompatActivity {

    /**
     * Row N here is the view with id tableRowN in activity_agencia; all twenty are assigned in
     * onCreate before any listener is set.
     */
    TableRow tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6,
            tableRow7, tableRow8, tableRow9, tableRow10, tableRow11, tableRow12, tableRow13,
            tableRow14, tableRow15,tableRow16, tableRow17, tableRow18, tableRow19,
            tableRow20;
    /**
     * Bottom-bar icons cast to ImageView, so the layout views with these ids must be ImageViews or
     * the cast throws ClassCastException.
     */
    ImageView ic_servicios_turisticos, ic_visitas_turisticas, ic_disfruta;

    /**
     * Web addresses for twelve rows; the numeric suffix is the row whose handler parses it, so
     * renumbering a row means renaming its field, e.g. tableRow13 reads at_web_13.
     */
    String at_web_2 = "https://www.austriatour.com.ar/",
            at_web_4 = "http://www.bhiviajes.com.ar",
            at_web_5 = "http://www.borniegoviajes.com.ar/",
            at_web_6 = "http://www.budatravel.com.ar/",
            at_web_8 = "http://www.agenciaclasica.com.ar/",
            at_web_9 = "http://www.dakarturismo.com/",
            at_web_13 = "http://www.fya.com.ar",
            at_web_14 = "https://www.farobenoviajes.tur.ar/",
            at_web_15 = "http://www.fresnoviajes.tur.ar/",
            at_web_16 = "https://www.facebook.com/Igastur-Empresa-de-Viajes-y-Turismo-169907009725893/",
            at_web_19 = "https://www.melatiniturismo.com.ar/",
            at_web_20 = "http://www.laportuaria.tur.ar";


    /**
     * Inflates the layout, then binds rows and icons; findViewById returns null for an id absent
     * from the layout, and the setOnClickListener calls below would then throw
     * NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agencia);
        setTitle(R.string.agenciaTurismo);

        tableRow1 = (TableRow) findViewById(R.id.tableRow1);
        tableRow2 = (TableRow) findViewById(R.id.tableRow2);
        tableRow3 = (TableRow) findViewById(R.id.tableRow3);
        tableRow4 = (TableRow) findViewById(R.id.tableRow4);
        tableRow5 = (TableRow) findViewById(R.id.tableRow5);
        tableRow6 = (TableRow) findViewById(R.id.tableRow6);
        tableRow7 = (TableRow) findViewById(R.id.tableRow7);
        tableRow8 = (TableRow) findViewById(R.id.tableRow8);
        tableRow9 = (TableRow) findViewById(R.id.tableRow9);
        tableRow10 = (TableRow) findViewById(R.id.tableRow10);
        tableRow11 = (TableRow) findViewById(R.id.tableRow11);
        tableRow12 = (TableRow) findViewById(R.id.tableRow12);
        tableRow13 = (TableRow) findViewById(R.id.tableRow13);
        tableRow14 = (TableRow) findViewById(R.id.tableRow14);
        tableRow15 = (TableRow) findViewById(R.id.tableRow15);
        tableRow16 = (TableRow) findViewById(R.id.tableRow16);
        tableRow17 = (TableRow) findViewById(R.id.tableRow17);
        tableRow18 = (TableRow) findViewById(R.id.tableRow18);
        tableRow19 = (TableRow) findViewById(R.id.tableRow19);
        tableRow20 = (TableRow) findViewById(R.id.tableRow20);

        ic_servicios_turisticos = (ImageView) findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = (ImageView) findViewById(R.id.imVisitasTuristicas);
        ic_disfruta = (ImageView) findViewById(R.id.imDisfruta);
        // Each listener keeps this activity as the context for its intent and calls startActivity
        // on it.
        ic_servicios_turisticos.setOnClickListener(new AgenciaServiciosClickListener(this));
        ic_visitas_turisticas.setOnClickListener(new AgenciaVisitasClickListener(this));
        ic_disfruta.setOnClickListener(new AgenciaDisfrutaClickListener(this));

        tableRow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse only splits the string without checking it; ACTION_VIEW lets the
                // system pick a handler, and startActivity throws ActivityNotFoundException if no
                // app can open the address.
                Uri uri = Uri.parse(at_web_2);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                // No flags and no finish, so this table stays on the back stack and Back from the
                // opened page returns here.
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow3.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                      }
        });

        tableRow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as row 2, using row 4's address.
                Uri uri = Uri.parse(at_web_4);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 5 reads at_web_5 in the same way.
                Uri uri = Uri.parse(at_web_5);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(at_web_6);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 8 follows the same pattern; each handler reads only its own field, so
                // changing one address affects only that row.
                Uri uri = Uri.parse(at_web_8);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(at_web_9);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a value assigned to at_web_13 after onCreate
                // would be the one opened.
                Uri uri = Uri.parse(at_web_13);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse(at_web_14);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse(at_web_15);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 // Row 16 builds the same ACTION_VIEW intent from at_web_16.
                 Uri uri = Uri.parse(at_web_16);
                 Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                 AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tableRow19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 19 reads at_web_19 the same way.
                Uri uri = Uri.parse(at_web_19);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

        tableRow20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Last row; at_web_20 is handed to the viewing app exactly as stored, scheme
                // included.
                Uri uri = Uri.parse(at_web_20);
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
                AgenciaActivity.this.startActivity(myIntent);
            }
        });

    }

}
