/*
 * Dialog that saves a named USSD command for the current operator. When OK is pressed with both
 * fields filled, it inserts a row with the name, the command text and MainActivity.myNum into
 * DataProvider's profile table, then closes. The contact list loads rows by that same operator
 * value, so the new entry appears under the operator that was selected when it was inserted. If
 * either field is empty, the dialog stays open and shows a toast.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.ContentValues;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class AddConFrag extends DialogFragment {
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private EditText commandField;
    private String command=null;
    private String name=null;
    private EditText nameField;
    private Uri uriContact;
    private String contactID;


    public AddConFrag() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addcon, container);

        nameField = view.findViewById(R.id.name);
        commandField = view.findViewById(R.id.phone);


        getDialog().setTitle("Ajouter");

        // nameField requests focus last, so the name field is the one left focused.
        commandField.requestFocus();
        nameField.requestFocus();


        Button yourButton = view.findViewById(R.id.ok);

        yourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getText().toString() gives an empty string, not null, for an empty field, so
                // both fields are tested for emptiness.
                name = nameField.getText().toString();
                command = commandField.getText().toString();

                if (!name.isEmpty() && !command.isEmpty()) {
                    try {
                        ContentValues values = new ContentValues(3);
                        values.put("nom", name);
                        values.put("msg", command);
                        // Stores the operator so that ContactActivity's "oper=?" query can filter
                        // by it.
                        values.put("oper", MainActivity.myNum);
                        getActivity().getContentResolver().insert(DataProvider.CONTENT_URI_PROFILE, values);

                    } catch (SQLException e) {

                    }
                    // Runs after the insert attempt whether or not it threw SQLException.
                    dismiss();
                } else {

                    Toast.makeText(getActivity(), "No USSD COMMANDE", Toast.LENGTH_SHORT).show();


                }
            }
        });

        return view;

    }
}
