/*
 * Dialog for a credit transfer. It takes a recipient number, an amount and a PIN, and dials a USSD
 * transfer string for the operator in MainActivity.myNum. The recipient can be picked from the
 * contacts; the result arrives in onActivityResult. The PIN can be remembered in default shared
 * preferences under the key from R.string.pinn, together with the flag "checck". The flag is read
 * when the view is built and written each time the checkbox is toggled.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class TransfertFrag extends DialogFragment {
    private EditText amountField;
    private EditText pinField;
    private EditText phoneField;
    private String amount;
    private String savedPin;
    private String phone;

    /**
     * Last PIN read from the field. It is set both when sending and when the remember box is
     * checked.
     */
    private String pin;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_moni, container);
        phoneField = rootView.findViewById(R.id.codee);
        amountField = rootView.findViewById(R.id.editText22);
        pinField = rootView.findViewById(R.id.editTex222);


        getDialog().setTitle("Transfert de Crédit");
        // Each requestFocus takes focus from the one before, so the PIN field ends up focused.
        amountField.requestFocus();
        phoneField.requestFocus();
        pinField.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The stored PIN is put into the field only when the flag is set; otherwise the field
        // stays empty.
        boolean checked = mPrefs.getBoolean("checck", false);
        savedPin = mPrefs.getString(getString(R.string.pinn), "");
        if (checked) pinField.setText(savedPin);



        Button pickButton = rootView.findViewById(R.id.bbb);
        pickButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // Uses request code 0. onActivityResult does not check the code, so any OK result
                // reaching this fragment is handled as a contact pick.
                startActivityForResult(pickIntent, 0);
            }
        });

        Button but_send = rootView.findViewById(R.id.sendmm);
        but_send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                phone = phoneField.getText().toString();
                amount = amountField.getText().toString();
                pin = pinField.getText().toString();
                // The two operators order the fields differently: 61205 takes phone then amount,
                // and 61202 takes amount then phone. Both end with the PIN and "%23 ". For
                // example, phone 0102, amount 500 and PIN 1111 under 61205 give
                // tel:*111*0102*500*1111%23 . Any other myNum dials nothing but still dismisses
                // the dialog.
                if (MainActivity.myNum == 61205) {
                    Uri uri = Uri.parse("tel:*111*" + phone + "*" + amount + "*" + pin + "%23 ");
                    Intent call = new Intent(Intent.ACTION_CALL, uri);
                    Kalim(call);
                } else if (MainActivity.myNum == 61202) {
                    Uri uri = Uri.parse("tel:*102*" + amount + "*" + phone + "*" + pin + "%23 ");
                    Intent call = new Intent(Intent.ACTION_CALL, uri);
                    Kalim(call);
                }
                dismiss();
            }
        });


        CheckBox rememberme = rootView.findViewById(R.id.enregisre);
        // Set from the stored flag so that the box and the pre-filled PIN agree.
        rememberme.setChecked(checked);
        rememberme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box stores the current PIN field together with the flag. Unchecking
                // clears the flag and removes the stored PIN.
                if (((CheckBox) v).isChecked()) {
                    SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    pin = pinField.getText().toString();
                    mEditor.putString(getString(R.string.pinn), pin);
                    mEditor.putBoolean("checck", true);
                    mEditor.commit();
                } else {
                    SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    mEditor.putBoolean("checck", false);
                    mEditor.remove(getString(R.string.pinn));
                    mEditor.commit();

                }
            }
        });


        return rootView;
    }




     /**
      * Collects every phone number of the picked contact by its id, then fills the recipient field
      * or lets the user choose. A cancelled pick leaves the field as it is.
      */
     @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        String number = "";
        List<String> numberList = new ArrayList<String>();
        Cursor phones = null;
        try {
            Uri result = data.getData();
            // The picked contact URI ends with the contact id, which selects all of that contact's
            // phone rows.
            String id = result.getLastPathSegment();
            phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);
            // Phone.DATA holds the number as stored, which may contain dashes. They are stripped
            // before the field is filled.
            int phoneIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA);
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    number = phones.getString(phoneIdx);
                    numberList.add(number);
                    phones.moveToNext();
                }
            }
        } catch (Exception e) {
            // a failed lookup still offers whatever numbers were read so far
        } finally {
            if (phones != null) {
                phones.close();
            }
            // Runs in finally, so the chooser list is built even after a failure. items keeps the
            // order of numberList.
            final CharSequence[] items = numberList.toArray(new String[numberList.size()]);
            AlertDialog.Builder phoneDialog = new AlertDialog.Builder(getActivity());
            phoneDialog.setTitle("Choisir un Numéro");
            phoneDialog.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    String miur = items[item].toString();
                    String numberclean = miur.replace("-", "");
                    phoneField.setText(numberclean);
                }

            });
            AlertDialog mesPhones = phoneDialog.create();
            // With more than one number the chooser is shown. With one, the field is filled
            // directly. With none, number is empty, so the field is cleared and the toast below
            // reports it.
            if (numberList.size() > 1) {
                mesPhones.show();
            } else {
                String numberclean = number.replace("-", "");
                phoneField.setText(numberclean);
            }
            // number holds the last value read, so it is empty only when no row was read or the
            // last number was empty.
            if (number.length() == 0) {
                Toast.makeText(getActivity(), " Pas de Numéro de téléphone",
                        Toast.LENGTH_LONG).show();
            }

        }
    }





    /**
     * The call permission may be denied. The exception is caught and told with a toast, so that
     * dismiss() still runs.
     */
    public void Kalim(Intent call) {
        try {
            startActivity(call);
        } catch (SecurityException s) {
            s.printStackTrace();
            Toast.makeText(getActivity(), R.string.permissions_not_granted, Toast.LENGTH_LONG).show();
        }
    }


}
