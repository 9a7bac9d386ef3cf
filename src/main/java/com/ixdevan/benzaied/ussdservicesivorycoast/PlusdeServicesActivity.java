/*
 * Shows a scrollable list of extra USSD services for the operator value passed in the launching
 * intent. It also lets the user share the app or email a code suggestion. onCreate first applies
 * the saved language. It then picks one of three triples of string arrays by mynym, joins them
 * into milist through populateList, and hands the list and mynym to the adapter. The options menu
 * adds a share action that carries an install link, and an about dialog.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ixdevan.benzaied.ussdservicesivorycoast.utiles.CodeModel_list;
import com.ixdevan.benzaied.ussdservicesivorycoast.utiles.RecyclerViewAdapter_Plus;

import java.util.ArrayList;
import java.util.Locale;

public class PlusdeServicesActivity extends AppCompatActivity {

    RecyclerViewAdapter_Plus adapter;
    /**
     * Operator value read from the intent extra "mynym". It selects which string arrays are loaded
     * and is also passed on to the adapter.
     */
    int mynym;
    /**
     * Rows shown by the adapter. populateList clears it before refilling, so calling it again does
     * not duplicate entries.
     */
    ArrayList<CodeModel_list> milist = new ArrayList<>();

    private ShareActionProvider mShareActionProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the layout and the string arrays below are resolved
        // with the chosen locale.
        loadlanguage();
        setContentView(R.layout.activity_plus_deservices);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Intent intentDialer = getIntent();
        // A missing extra falls back to 60301, which matches neither test below, so it gets the
        // last set of arrays.
        mynym = intentDialer.getIntExtra("mynym", 60301);


        // Each branch passes codes, names and messages in that order, matching the uss, nomss and
        // mesg parameters of populateList.
        if (mynym == 61205) {

            populateList(getResources().getStringArray(R.array.ussd_djz),
                    getResources().getStringArray(R.array.plus_de_service_djz),
                    getResources().getStringArray(R.array.plus_de_service_djzz));


        } else if (mynym == 61203) {

            populateList(getResources().getStringArray(R.array.ussd_oo),
                    getResources().getStringArray(R.array.plus_de_service_oo),
                    getResources().getStringArray(R.array.plus_de_service_ooo));

        } else {

            populateList(getResources().getStringArray(R.array.ussd_or),
                    getResources().getStringArray(R.array.plus_de_service_or),
                    getResources().getStringArray(R.array.plus_de_service_orr));

        }


        // Built only after populateList has filled milist. The adapter also receives the fragment
        // manager and this activity.
        adapter = new RecyclerViewAdapter_Plus(milist, mynym, getSupportFragmentManager(), this);
        final RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);

        findViewById(R.id.fab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SENDTO with a mailto data URI limits the choice to email apps. setData
                // clears the type set just before it, so resolution goes by the mailto URI alone.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "je propose un code (IV)");
                sendIntent.putExtra(Intent.EXTRA_TEXT, " je vous propose ce code:");
                sendIntent.setData(Uri.parse("mailto:codes@mail.example"));
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sendIntent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem item = menu.findItem(R.id.share);
        // The menu resource must hold an item with id share whose action provider is a
        // ShareActionProvider. Otherwise the cast fails, or the call on a null provider throws.
        ShareActionProvider myShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        myShareActionProvider.setShareIntent(getDefaultIntent());
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the share payload: a plain text body with the store page link formed from this app's
     * package name, sent with ACTION_SEND and a wildcard MIME type.
     */
    private Intent getDefaultIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        String urlAppli = "https://play.google.com/store/apps/details?id=" + appPackageName;
        String body = "Install this app " + urlAppli;

        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, body);


        return intent;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_about:
                FragmentManager fm = getSupportFragmentManager();
                // The about dialog is shown under the tag "miidiaalog". Returning true marks the
                // menu item as handled.
                abou about = new abou();
                about.show(fm, "miidiaalog");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Reads the "example_list" preference, which defaults to "fr". Only "ar" gets its own locale.
     * Any other value sets an empty locale, so resources come from the default folders. Both
     * branches change the JVM default locale and update the base context configuration.
     */
    public void loadlanguage() {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        String languageToLoad = settings.getString("example_list", "fr");
        if (languageToLoad.equals("ar")) {
            Locale locale = new Locale(languageToLoad);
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
     * Joins three parallel arrays index by index into CodeModel_list rows, passing name, message
     * and code to the constructor. The loop runs over mesg, so uss and nomss need at least as many
     * entries or an ArrayIndexOutOfBoundsException is thrown. Extra entries in them are ignored.
     * For example, arrays of lengths 5, 5 and 4 give 4 rows.
     */
    private void populateList(String uss[], String nomss[], String mesg[]) {
        milist.clear();
        for (int i = 0; i < mesg.length; i++) {
            CodeModel_list simple_list = new CodeModel_list(nomss[i], mesg[i], uss[i]);
            milist.add(simple_list);
        }


    }


}
