/*
 * Screen for setting, cancelling and checking call forwarding by dialing network codes. A spinner
 * picks the forwarding case, kept in posi: 0 for all calls, 1 for no answer, 2 for unreachable and
 * 3 for busy, which map to codes 21, 61, 62 and 67. Activate dials the code with the number typed
 * in the edit field and, once the call starts, saves a text describing the active forwarding.
 * Cancel dials a reset code and clears that text, and check dials a status query. Every dial goes
 * through Kalim, which catches a missing call permission.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class Call_Forward extends AppCompatActivity {
    private Spinner spinner;
    /**
     * Index of the spinner choice; it stays 0 (all calls) until a selection event arrives.
     */
    private int posi;
    private EditText ed;
    TextView statusView;
    private String message = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call__forward);

        statusView = findViewById(R.id.vv);


        // Read only here in onCreate, so the status line shows what was saved before the activity
        // was last created, not a change made while it is open.
        message = PreferenceManager.getDefaultSharedPreferences(this).getString("renvoi", null);


        // A null value means nothing was saved or the entry was removed; otherwise the stored text
        // is shown after a colon.
        if (message != null) {
            statusView.setText(getResources().getString(R.string.Appelrenvoyersi) + ":" + message);
        } else {

            statusView.setText(getResources().getString(R.string.pasderenvoiedappel));
        }

        ed = findViewById(R.id.editText);

        Button b1 = findViewById(R.id.activate);
        Button b2 = findViewById(R.id.cancel);
        Button b3 = findViewById(R.id.check);


        spinner = findViewById(R.id.spinner);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.renvoie,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Takes the position from the spinner itself; onNothingSelected falls back to 0.
                posi = spinner.getSelectedItemPosition();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

                posi = 0;
            }

        });


        // Builds "tel:" plus the forwarding code, the typed number and "%23", which is the
        // URI-encoded '#'. For example, posi 1 with number 12345 gives "tel: * * 61 *12345%23".
        // The saved text is the case label from resources followed by the number in parentheses,
        // such as the no-answer label plus "(12345)".
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posi == 0) {
//all

                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: * * 21 *" + ed.getText().toString() + "%23"));
                    if (!Kalim(intent)) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Call_Forward.this).edit();
                    editor.putString(getResources().getString(R.string.renvoi), getResources().getString(R.string.ForAllCalls) + "(" + ed.getText().toString() + ")");
                    // Saved only once the call has started.
                    editor.apply();
                } else if (posi == 1) {
//NoAnswer

                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: * * 61 *" + ed.getText().toString() + "%23"));
                    if (!Kalim(intent2)) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Call_Forward.this).edit();
                    editor.putString(getResources().getString(R.string.renvoi), getResources().getString(R.string.NoAnswer) + "(" + ed.getText().toString() + ")");
                    editor.apply();

                } else if (posi == 2) {
//Unreachable

                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:  * * 62 * " + ed.getText().toString() + "%23"));
                    if (!Kalim(intent2)) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Call_Forward.this).edit();
                    editor.putString(getResources().getString(R.string.renvoi), getResources().getString(R.string.Unreachabl) + "(" + ed.getText().toString() + ")");
                    editor.apply();

                } else if (posi == 3) {
//Busy

                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:  * * 67 * " + ed.getText().toString() + "%23"));
                    if (!Kalim(intent2)) return;
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Call_Forward.this).edit();
                    editor.putString(getResources().getString(R.string.renvoi), getResources().getString(R.string.Busy) + "(" + ed.getText().toString() + ")");
                    editor.apply();
                }

            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode turns each '#' in the reset code into "%23", so the dialer receives
                // it instead of the URI treating it as the start of a fragment.
                Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode("##002#")));
                if (!Kalim(intent2)) return;

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Call_Forward.this).edit();
                // Putting null in SharedPreferences removes the entry; this only runs if the
                // cancel call started.
                editor.putString(getResources().getString(R.string.renvoi), null);
                editor.apply();
            }
        });

        // Query codes take no number, so posi alone picks which one is dialed; Kalim's result is
        // ignored because nothing is saved.
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (posi == 0) {

                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode("* # 21 # ")));
                    Kalim(intent2);

                } else if (posi == 1) {
                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode("*#61#")));
                    Kalim(intent2);

                } else if (posi == 2) {

                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode("*#62#")));
                    Kalim(intent2);

                } else if (posi == 3) {
                    Intent intent2 = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + Uri.encode("*#67#")));
                    Kalim(intent2);
                }
            }
        });

    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission. Without it, startActivity throws
     * SecurityException, which is printed and told with a toast. Returns whether the call started.
     */
    public boolean Kalim(Intent intent) {
        try {

            startActivity(intent);
            return true;

        } catch (SecurityException se) {
            se.printStackTrace();
            Toast.makeText(this, R.string.permissions_not_granted, Toast.LENGTH_LONG).show();
            return false;
        }
    }
}
