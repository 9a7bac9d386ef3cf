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

/**
 * Credit transfer dialog. It takes the recipient number, the amount and a PIN, then dials the
 * operator's transfer USSD string.
 */
public class TransfertFrag extends DialogFragment {
    private EditText myEditTte;
    private EditText myEditTte2;
    private EditText myEditTtex;
    private String moniii;
    private String pinnn2;
    private String phone;

    private String pn2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_moni, container);
        myEditTtex = (EditText) rootView.findViewById(R.id.codee);
        myEditTte = (EditText) rootView.findViewById(R.id.editText22);
        myEditTte2 = (EditText) rootView.findViewById(R.id.editTex222);


        getDialog().setTitle("Transfert de Crédit");
        myEditTte.requestFocus();
        myEditTtex.requestFocus();
        // Of the three requestFocus calls, this last one decides the field that starts focused.
        myEditTte2.requestFocus();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        boolean checked = mPrefs.getBoolean("checck", false);
        pinnn2 = mPrefs.getString(getString(R.string.pinn), "");
        // The saved PIN is prefilled only while the "checck" flag is true.
        if (checked) myEditTte2.setText(pinnn2);



        Button dd = (Button) rootView.findViewById(R.id.bbb);
        dd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                // The picked contact comes back in onActivityResult.
                startActivityForResult(pickIntent, 0);
            }
        });

        Button but_send = (Button) rootView.findViewById(R.id.sendmm);
        but_send.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                phone = myEditTtex.getText().toString();
                moniii = myEditTte.getText().toString();
                pn2 = myEditTte2.getText().toString();
                // Operators other than 61205 and 61202 dial nothing, but the dialog still closes.
                if (MainActivity.myNum == 61205) {
                    // The field order depends on the operator. With 61205, phone 0102, amount 500
                    // and PIN 1234 give *111*0102*500*1234#. With 61202 the amount comes first:
                    // *102*500*0102*1234#.
                    Uri miurii = Uri.parse("tel:*111*" + phone + "*" + moniii + "*" + pn2 + "%23 ");
                    Intent calll = new Intent(Intent.ACTION_CALL, miurii);
                    Kalim(calll);
                } else if (MainActivity.myNum == 61202) {
                    Uri miurii = Uri.parse("tel:*102*" + moniii + "*" + phone + "*" + pn2 + "%23 ");
                    Intent calll = new Intent(Intent.ACTION_CALL, miurii);
                    Kalim(calll);
                }
                dismiss();
            }
        });


        CheckBox rememberme = (CheckBox) rootView.findViewById(R.id.enregisre);
        rememberme.setChecked(checked);
        rememberme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box stores the current PIN field together with the flag. Unchecking
                // clears the flag and removes the stored PIN.
                if (((CheckBox) v).isChecked()) {
                    SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                    pn2 = myEditTte2.getText().toString();
                    mEditor.putString(getString(R.string.pinn), pn2);
                    mEditor.putBoolean("checck", true);
                    // commit() writes synchronously, so the flag is saved before the next dialog
                    // reads it.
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
            String id = result.getLastPathSegment();
            phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{id}, null);
            int phoneIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA);
            if (phones.moveToFirst()) {
                while (!phones.isAfterLast()) {
                    String mynumm = phones.getString(phoneIdx);
                    number = mynumm;
                    numberList.add(number);
                    phones.moveToNext();
                }
            }
        } catch (Exception e) {
            // a failed lookup still offers whatever numbers were read so far
        } finally {
            // Closed in finally, so the cursor is released even when the lookup throws.
            if (phones != null) {
                phones.close();
            }
            // Built in finally, so numbers read before a failure are still offered.
            final CharSequence[] items = numberList.toArray(new String[numberList.size()]);
            AlertDialog.Builder phoneDialog = new AlertDialog.Builder(getActivity());
            phoneDialog.setTitle("Choisir un Numéro");
            phoneDialog.setItems(items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    String miur = items[item].toString();
                    String numberclean = miur.replace("-", "");
                    myEditTtex.setText(numberclean);
                }

            });
            AlertDialog mesPhones = phoneDialog.create();
            // With several numbers the user picks one, with dashes removed. With one or none, the
            // last number read goes straight into the field.
            if (numberList.size() > 1) {
                mesPhones.show();
            } else {
                String mysnuberclean = number.toString().replace("-", "");
                myEditTtex.setText(mysnuberclean);
            }
            // No number read: the field is left empty and a toast tells the user.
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
