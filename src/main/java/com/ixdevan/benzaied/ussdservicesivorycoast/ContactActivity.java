/*
 * Lists the saved USSD commands for the current operator and dials them. A CursorLoader queries
 * DataProvider for rows whose oper equals MainActivity.myNum and feeds their name and message
 * columns into a SimpleCursorAdapter. A tap turns the stored command into a dial URI: each N, M or
 * C character is a placeholder, and the user is asked for one value per placeholder, up to three.
 * The values are substituted and the dialer opens with the result. A long press deletes the row
 * after confirmation, and the menu's add item opens AddConFrag to insert a new one.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

public class ContactActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Row id taken when the long press happens and read later by the dialog's OK callback.
     */
    long selectedId;
    private SimpleCursorAdapter adapter;
    /**
     * Command of the last tapped row, shared with the OK callbacks of the input dialogs, which
     * read it when they are pressed.
     */
    String mycommande =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ListView listView = findViewById(R.id.monlis);


        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {

                selectedId = adapter.getItemId(position);

                AlertDialog.Builder builder = new AlertDialog.Builder(ContactActivity.this);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure ou want delete this Commande");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {


                        // Appending the row id gives the URI of that single row.
                        Uri myURI = ContentUris.withAppendedId(DataProvider.CONTENT_URI_PROFILE, selectedId);
                        getContentResolver().delete(myURI, null, null);
                        // Drops the current cursor from the adapter right after the delete, which
                        // leaves the list empty.
                        adapter.swapCursor(null);

                    }

                });


                AlertDialog dialog = builder.create();
                dialog.show();
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor c = (Cursor) adapter.getItem(position);

                // getColumnIndex("msg") finds the column because the loader's projection includes
                // msg.
                mycommande = c.getString(c.getColumnIndex("msg"));
                if(mycommande!=null){
                    // The placeholder count picks the dialog; a count above three matches no case,
                    // so the tap does nothing.
                    switch(countNMC(mycommande)){
                        case 1:
                            AlertDialog.Builder builder = new AlertDialog.Builder(ContactActivity.this);
                            builder.setTitle("Entrer");
                            builder.setMessage("Entrer");

                            final EditText input = new EditText(ContactActivity.this);
                            input.setHint("Entrer");

                            input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            builder.setView(input);

                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // With one placeholder, finddieze first escapes each '#', then
                                    // ReplNMC puts the typed value in place. For example,
                                    // "*155*N#" with 1000 gives "*155*1000%23". ACTION_DIAL only
                                    // opens the dialer with the number filled in, so no call
                                    // permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ReplNMC(finddieze(mycommande), input.getText().toString())));
                                    startActivity(intent);
                                }

                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                            break;

                        case 2:
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(ContactActivity.this);
                            builder2.setTitle("Entrer");
                            builder2.setMessage("Entrer un et puis Entrer deux  ");

                            final EditText input1 = new EditText(ContactActivity.this);
                            input1.setHint("Entrer un");

                            final EditText input2 = new EditText(ContactActivity.this);
                            input2.setHint("Entrer deux ");

                            LinearLayout layout = new LinearLayout(ContactActivity.this);
                            layout.setOrientation(LinearLayout.VERTICAL);
                            layout.addView(input1);
                            layout.addView(input2);

                            builder2.setView(layout);
                            builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The inner call fills the last placeholder with the second
                                    // field, and the outer call fills the remaining, earlier one
                                    // with the first field, so the values land left to right. For
                                    // example, "*123*N*M#" with 0701 and 50 becomes
                                    // "*123*0701*50%23".
                                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ReplNMC(ReplNMC(finddieze(mycommande), input2.getText().toString()), input1.getText().toString())));
                                    startActivity(intent2);

                                }
                            });
                            AlertDialog dialog2 = builder2.create();
                            dialog2.show();
                            break;

                        case 3:
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(ContactActivity.this);
                            builder3.setTitle("Entrer");
                            builder3.setMessage("Entrer un puis Entrer  deuxpuis Entrer trois ");

                            final EditText input4 = new EditText(ContactActivity.this);
                            input4.setHint("Entrer un");

                            final EditText input5 = new EditText(ContactActivity.this);
                            input5.setHint("Entrer deux");

                            final EditText input6 = new EditText(ContactActivity.this);
                            input6.setHint("Entrer trois");

                            LinearLayout layout2 = new LinearLayout(ContactActivity.this);
                            layout2.setOrientation(LinearLayout.VERTICAL);
                            layout2.addView(input4);
                            layout2.addView(input5);
                            layout2.addView(input6);

                            builder3.setView(layout2);
                            builder3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same inside-out order for three values: the third field
                                    // fills the last placeholder, then the second field, then the
                                    // first.
                                    Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ReplNMC(ReplNMC(ReplNMC(finddieze(mycommande), input6.getText().toString()), input5.getText().toString()), input4.getText().toString())));
                                    startActivity(intent2);


                                }
                            });
                            AlertDialog dialog3 = builder3.create();
                            dialog3.show();
                            break;
                        case 0:
                            // With no placeholder, the command is only escaped and then dialed as
                            // it is.
                            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:" + finddieze(mycommande)));
                            startActivity(intent);
                            break;
                    }
                }else{
                    Toast.makeText(ContactActivity.this, "No USSD COMMANDE", Toast.LENGTH_SHORT).show();
                }

            }



        });

        adapter = new SimpleCursorAdapter(this, R.layout.main_list_item,
                null, new String[]{"nom",
                "msg"}, new int[]{R.id.text1,
                R.id.text2}, 0);
        listView.setAdapter(adapter);

        // Loader id 0 is the only loader here; when the activity is recreated, initLoader
        // reconnects to the existing loader instead of starting a new query.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_add) {
            AddConFrag dialog = new AddConFrag();
            dialog.show(getSupportFragmentManager(), "AddContactDialog");
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

        // "_id" must be in the projection because CursorAdapter requires that column, and
        // getItemId returns it for the delete.
        String[] projection = {"_id",
                "nom", "msg"};
        String selection = "oper=?";
        // The operator is bound as an argument, so only rows saved with the same myNum are listed.
        String[] selectionArgs = {String.valueOf(MainActivity.myNum)};
        CursorLoader cursorLoader = new CursorLoader(this, DataProvider.CONTENT_URI_PROFILE, projection, selection, selectionArgs, null);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Called with each new cursor from the loader; swapCursor does not close the old cursor,
        // which stays with the loader.
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    // Escapes every '#' as "%23" for use in a tel: URI
    public String finddieze(String commande) {
        String outString = commande;
        for (int i = 0; i < outString.length(); i++) {
            if (outString.charAt(i) == '#') {
                // The replacement "%23" contains no '#', so scanning on from i cannot match it
                // again; for example, "*123#" becomes "*123%23".
                outString = outString.substring(0, i) + "%23" + outString.substring(i + 1);
            }
        }
        return outString;
    }

    /**
     * Counts every uppercase 'N', 'M' and 'C' character in the command, so lowercase letters do
     * not count; for example, "*100*N*M#" gives 2.
     */
    public int countNMC(String commande) {

        int count = 0;

        for (int i = 0; i < commande.length(); i++) {
            if (commande.charAt(i) == 'N' || commande.charAt(i) == 'M' || commande.charAt(i) == 'C') {

                count++;
            }
        }
        return count;
    }

    // Replaces the last N/M/C placeholder with rep; null when there is none
    public String ReplNMC(String commande, String rep) {

        String out=null;

        for (int i = 0; i < commande.length(); i++) {
            if (commande.charAt(i) == 'N' || commande.charAt(i) == 'M' || commande.charAt(i) == 'C') {
                // Each match rebuilds the result from the unchanged commande, so only the last
                // match survives; for example, "*1*N*M#" with rep 7 gives "*1*N*7#".
                out = commande.substring(0, i) + rep + commande.substring(i + 1);

            }

        }

        return out;
    }

}
