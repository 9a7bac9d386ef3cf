/*
 * Shows a scrolling list of Android secret codes read from two string-array resources. onCreate
 * first applies the saved language, then loads the name and code arrays. It pairs them by index
 * into Code_Model items and passes that list to RecyclerViewAdapter_Secret inside a vertical
 * RecyclerView.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.ixdevan.benzaied.ussdservicesivorycoast.utiles.RecyclerViewAdapter_Secret;

import java.util.ArrayList;
import java.util.Locale;

public class Android_secretcodeActivity extends AppCompatActivity {
    ArrayList<Object> milist = new ArrayList<>();
    RecyclerViewAdapter_Secret adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView and the getStringArray calls so that the layout and the
        // arrays resolve in the chosen locale.
        loadlanguage();
        setContentView(R.layout.android_secretcodes);

        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);
        String[] commandename = getResources().getStringArray(R.array.android_secret);
        String[] commande = getResources().getStringArray(R.array.android_secret_code);
        populateList(commandename, commande);


        adapter = new RecyclerViewAdapter_Secret(milist,
                this);

        RecyclerView rv = findViewById(R.id.rvse);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);

        rv.setAdapter(adapter);
    }
    /**
     * Reads the "example_list" preference, which defaults to "fr"; only "ar" selects Arabic, and
     * any other value sets a locale with no language. Both branches change the process default
     * locale and the base context's resource configuration.
     */
    public void loadlanguage() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String lang = prefs.getString("example_list", "fr");

        if (lang.equals("ar")) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());

        } else {
            Locale locale = new Locale("");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config,
                    getBaseContext().getResources().getDisplayMetrics());
        }
    }

    /**
     * Builds one item per code, reading titles at the same index, so titles must have at least as
     * many entries as commande. The operator is left null. Clearing first keeps repeated calls
     * from doubling the list.
     */
    private void populateList(String[] titles, String[] commande) {

        milist.clear();
        for (int i = 0; i < commande.length; i++) {
            milist.add(i, new Code_Model(commande[i], titles[i],null));

        }
    }
}
