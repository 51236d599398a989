/*
 * Lists museums by display name in a ListView. On a tap, it maps the name to a short key, stores
 * the key in the shared seleccion field and sends it as the "SelectActivity" extra to
 * MuseoSeleccionActivity. Three bottom-bar layouts switch to the services, visits or Disfruta
 * sections: each starts its target with no animation and clear-top, then finishes this screen.
 * seleccion is package-visible, so the museum click-listener classes in this package write the
 * same key before launching the same screen.
 */
package com.example.appturismobahiablanca.Disfruta;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.example.appturismobahiablanca.R;
import com.example.appturismobahiablanca.ServiciosTuruedsticos.ServiciosActivity;
import com.example.appturismobahiablanca.VisitasTuristicas.VisitasTuristicasActivity;

public class MuseosActivity extends AppCompatActivity{

    ListView listView;
    /**
     * Key of the last chosen museum, null until a choice is made; both the switch below and the
     * museum click listeners in this package write it.
     */
    String seleccion =null;
    LinearLayout ic_servicios_turisticos, ic_visitas_turisticas, ic_disfruta;
    /**
     * Display names in row order; each must equal a case label in the switch exactly, accent
     * included, or the tap reaches the default branch.
     */
    private String[] listaMuseos = {"Museo FerroWhite", "Museo de Ciencias","Museo del Deporte",
            "Museo del Puerto", "Museo Histórico","Museos de Arte",
            "Museo Fortín Cuatreros"};

    /**
     * Binds the views, wires the three navigation buttons and fills the list; findViewById must
     * run after setContentView or it finds nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_museos);
        setTitle(R.string.museos);

        listView = (ListView) findViewById(R.id.listViewMuseos);
        ic_disfruta = findViewById(R.id.imDisfruta);
        ic_servicios_turisticos = findViewById(R.id.imServiciosTuristicos);
        ic_visitas_turisticas = findViewById(R.id.imVisitasTuristicas);

        //Sección servicios turisticos
        ic_servicios_turisticos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With clear-top, an instance of the target already in this task is brought
                // forward and every activity above it is closed.
                Intent myIntentServicios = new Intent(MuseosActivity.this, ServiciosActivity.class);
                myIntentServicios.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntentServicios.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                MuseosActivity.this.startActivity(myIntentServicios);
                // Passing 0,0 together with NO_ANIMATION suppresses the switch animation; finish
                // then drops this screen so Back does not return to it.
                MuseosActivity.this.overridePendingTransition(0,0);
                MuseosActivity.this.finish();
            }
        });

        //Sección visitas turisticas
        ic_visitas_turisticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntentVisitas = new Intent(MuseosActivity.this, VisitasTuristicasActivity.class);
                myIntentVisitas.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntentVisitas.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                MuseosActivity.this.startActivity(myIntentVisitas);
                MuseosActivity.this.overridePendingTransition(0,0);
                MuseosActivity.this.finish();

            }
        });

        //Sección Disfruta
        ic_disfruta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If DisfrutaActivity is already lower in the task, clear-top closes what lies
                // above it instead of stacking a new copy on top.
                Intent myIntentDisfruta = new Intent(MuseosActivity.this, DisfrutaActivity.class);
                myIntentDisfruta.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntentDisfruta.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
                MuseosActivity.this.startActivity(myIntentDisfruta);
                MuseosActivity.this.overridePendingTransition(0,0);
                MuseosActivity.this.finish();

            }
        });



        //listaMuseos la cargo en el adaptador
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, listaMuseos);
        // simple_list_item_1 gives one text row per array entry, so list position equals array
        // index.
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View v, int position, long id)
            {
                // The adapter is backed by String[], so the item at a position is its display
                // name, e.g. position 4 gives "Museo Histórico".
                String museoSeleccionado = (String) listView.getItemAtPosition(position);

                //Switch para obtener el valor del string de museoSelccionado
                switch (museoSeleccionado) {
                    case "Museo FerroWhite":
                        seleccion = "FerroWhite";
                        break;
                    case "Museo de Ciencias":
                        seleccion = "Ciencias";
                        break;
                    case "Museo del Deporte":
                        seleccion = "Deporte";
                        break;
                    case "Museo del Puerto":
                        seleccion = "Puerto";
                        break;
                    case "Museo Histórico":
                        seleccion = "Historico";
                        break;
                    case "Museos de Arte":
                        seleccion = "Arte";
                        break;
                    case "Museo Fortín Cuatreros":
                        seleccion = "FortinCuatreros";
                        break;
                    default:
                        Toast.makeText(MuseosActivity.this, "Error de selección", Toast.LENGTH_LONG).show();
                        break;
                }

                // Unlike the navigation buttons, this launch has no flags and does not finish, so
                // Back from the museum screen returns to this list.
                Intent myIntentMuseoSelec = new Intent(MuseosActivity.this, MuseoSeleccionActivity.class);
                myIntentMuseoSelec.putExtra("SelectActivity", seleccion);
                MuseosActivity.this.startActivity(myIntentMuseoSelec);


            }
        });

    }

}
