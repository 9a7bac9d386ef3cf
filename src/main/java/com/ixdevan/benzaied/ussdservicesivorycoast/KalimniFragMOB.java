/*
 * A dialog where the user types a phone number, or picks one from a contact, and then dials a USSD
 * request that carries that number. The request format depends on the static MainActivity.myNum,
 * which MainActivity must set before this dialog is used. The contact button starts a contact
 * pick, and onActivityResult fills the field from the picked contact's phone rows. The call button
 * builds a tel: URI from the field and passes it to Kalim, which catches a refused call
 * permission.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class KalimniFragMOB extends DialogFragment {

    /**
     * Filled from typed input or by onActivityResult after a contact pick; read again each time
     * the call button is tapped.
     */
    private EditText phoneField;
    private Button callButton;
    private String phoneNumber;


    public KalimniFragMOB() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_kalimnie, container);

        phoneField = v.findViewById(R.id.kalimiini);

        getDialog().setTitle("Rappelez moi SVP");
        // Focusing the field and forcing the soft keyboard open lets the user type straight away.
        phoneField.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        Button chargerButton = v.findViewById(R.id.nini);
        chargerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK);
                i.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // Request code 0 is never checked: onActivityResult treats any OK result as this
                // contact pick.
                startActivityForResult(i, 0);
            }
        });

        callButton = v.findViewById(R.id.kalim);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // No validation here: an empty field still builds and dials a request with nothing
                // between the prefix and the terminator.
                phoneNumber = phoneField.getText().toString();

                // Only operator codes 61205 and 61203 build a request; any other myNum, such as
                // 61202 or 0, does nothing and leaves the dialog open.
                if (MainActivity.myNum == 61205){

                    // "%23" is the percent-encoded '#' that ends the USSD string; for an input of
                    // 0700 this parses "tel:*102*0700%23 ".
                    Uri uri  = Uri.parse("tel:*102*" + phoneNumber + "%23 " );
                    Intent call = new Intent(Intent.ACTION_CALL, uri);
                    Kalim(call);
                    // Dismissed whether or not the call started, because Kalim handles the
                    // permission failure itself.
                    dismiss();
                }
                else if (MainActivity.myNum == 61203) {

                    Uri uri  = Uri.parse("tel:*124*3*3*1*" + phoneNumber + "%23 " );
                    Intent call = new Intent(Intent.ACTION_CALL, uri);
                    Kalim(call);
                    dismiss();
                }



            }
        });

        return v;
    }

    /**
     * ACTION_CALL throws SecurityException without CALL_PHONE. The exception is printed, a toast
     * tells the user, and no call is made.
     */
    public void Kalim(Intent call){

        try{

            startActivity(call);
        }

        catch (SecurityException se){

            se.printStackTrace();
            Toast.makeText(getActivity(), R.string.permissions_not_granted, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Every picked result is treated as a contact pick. A cancelled one leaves the field as it is.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data ){
        if (resultCode != Activity.RESULT_OK) return;
        Cursor cursor = null;
        String phone = "";
        List<String> allNumbers = new ArrayList<String>();
        int phoneIdx = 0;
        try {
            // The picked contact URI ends in the contact id, for example a URI ending in /42 gives
            // "42" for the CONTACT_ID filter.
            Uri result = data.getData();
            String id = result.getLastPathSegment();
            // Selects every phone row of that contact, so a contact with several numbers yields
            // several rows.
            cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { id }, null);
            phoneIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // Collects each number in order; after the loop, phone holds the last one read, or
            // stays "" if there were no rows.
            if (cursor.moveToFirst()) {
                while (cursor.isAfterLast() == false) {
                    phone = cursor.getString(phoneIdx);
                    allNumbers.add(phone);
                    cursor.moveToNext();
                }
            }
        }
        catch (Exception e){
            // fall through and show whatever numbers were read
        }
        finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released even when reading failed partway.
                cursor.close();
            }

            // Built inside finally, so it runs after both success and failure.
            final CharSequence[] items = allNumbers.toArray(new String[allNumbers.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Choisir un Numéro");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface item, int item1) {
                    // Hyphens are removed before filling the field, e.g. "07-12-34" becomes
                    // "071234".
                    String changedString = items[item1].toString().replace("-", "");
                    phoneField.setText(changedString);
                }
            });
            AlertDialog alert = builder.create();
            // The chooser appears only for two or more numbers; with one number it is used
            // directly, and with none the field is set to "".
            if(allNumbers.size() > 1) {
                alert.show();
            }
            else {
                String changedString = phone.replace("-", "");
                phoneField.setText(changedString);
            }
            // An empty phone means no number was read, so the user is told the contact has none.
            if (phone.length() == 0){
                Toast.makeText(getActivity(), " Pas de Numéro de téléphone",Toast.LENGTH_LONG).show();
            }

        }




    }
}
