/*
 * Lists the stored codes for the current operator in the chosen language and filters them as the
 * user types. Rows come from DatabaseTable once, in onCreate. A tap opens the dialer with the
 * row's code. A long press offers to save the row as a favourite through the content provider at
 * DataProvider.CONTENT_URI_PROFILE. Both listeners read rows through the adapter, so positions
 * match the filtered view.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {

    Adapter_Codes adapter;
    ArrayList<Code_Model> array_list;
    String languageToLoad;

    DatabaseTable data;

    /**
     * Position of the last long-pressed row. It is kept in a field because the dialog's positive
     * button, which runs later, reads it.
     */
    int posi = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        final Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
        data = new DatabaseTable(SearchActivity.this);
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Same preference key and default as used elsewhere for the locale. "ar" loads the Arabic
        // entries, and any other value loads the French ones.
        languageToLoad = settings.getString("example_list", "fr");
        if (languageToLoad.equals("ar")) {
            array_list = data.getAllCodes_Ar(MainActivity.myNum);
        } else {
            array_list = data.getAllCodes_fr(MainActivity.myNum);
        }
        adapter = new Adapter_Codes(this, R.layout.codemodel, array_list);
        final ListView lista = findViewById(R.id.unesliste);
        lista.setAdapter(adapter);
        EditText myfilter = findViewById(R.id.editText);
        myfilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. Positions in the click listeners refer to the
                // filtered contents, which is why they read from adapter.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lista.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // posi is read only when the positive button is pressed, against whatever the
                // adapter holds at that moment.
                posi = position;
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setTitle(getResources().getString(R.string.Commandefavorite));
                builder.setMessage(getResources().getString(R.string.Rendrecettecommandeunecommandefavorite));
                builder.setPositiveButton(getResources().getString(R.string.oo), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a non-null row is saved. The insert always stores the French name,
                        // whatever language is shown, together with the code and the operator
                        // value.
                        if (adapter.getItem(posi) != null) {
                            ContentValues values = new ContentValues(3);
                            values.put("nom", adapter.getItem(posi).getNom_fr());
                            values.put("msg", adapter.getItem(posi).getCode());
                            values.put("oper", MainActivity.myNum);
                            getContentResolver().insert(DataProvider.CONTENT_URI_PROFILE, values);

                        }
                    }
                });
                builder.create().show();

                // Returning true consumes the long press, so the item click listener does not also
                // fire.
                return true;
            }
        });

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Uri.encode escapes characters such as # in the code so the dialer receives them
                // literally. ACTION_DIAL only fills in the dialer and does not place the call
                // itself.
                Uri mURi = Uri.parse("tel:" + Uri.encode(adapter.getItem(position).getCode()));
                Intent dial = new Intent(Intent.ACTION_DIAL, mURi);
                startActivity(dial);
            }
        });

    }


}
