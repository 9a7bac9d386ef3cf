/*
 * Dialog that takes a recharge card number and dials a USSD recharge string built from it for the
 * operator held in MainActivity.myNum. A click on the button reads the field, builds a tel URI,
 * places the call through Kalim and then closes the dialog.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class RechargeFragOO extends DialogFragment implements View.OnClickListener {
    private Button rechargeButton;
    private EditText cardField;
    private String card;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_recharge, container);
        cardField = rootView.findViewById(R.id.code);
        rechargeButton = rootView.findViewById(R.id.recharge);
        rechargeButton.setOnClickListener(this);
        getDialog().setTitle("Entrer le N° de vore carte");
        cardField.requestFocus();
        // Asks for the soft keyboard to open with the dialog, so the focused card field can be
        // typed into at once.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return rootView;
    }

    /**
     * Each known myNum value picks its own prefix. The card text is inserted unchanged, and "%23"
     * is the URI-encoded "#" that ends the USSD string. For example, card 1234 under 61203 gives
     * tel:*123*1234%23. For any other value no call is made, but the dialog is still dismissed.
     */
    public void onClick(View rootview) {
        card = cardField.getText().toString();
        if (MainActivity.myNum == 61205) {
            Uri miur = Uri.parse("tel:*100*" + card + "%23");
            Intent call = new Intent(Intent.ACTION_CALL, miur);
            Kalim(call);

        } else if (MainActivity.myNum == 61203) {
            Uri miur = Uri.parse("tel:*123*" + card + "%23");
            Intent call = new Intent(Intent.ACTION_CALL, miur);
            Kalim(call);
        } else if (MainActivity.myNum == 61202) {
            Uri miur = Uri.parse("tel:*101*" + card + "%23");
            Intent call = new Intent(Intent.ACTION_CALL, miur);
            Kalim(call);
        }

        dismiss();

    }


    /**
     * ACTION_CALL needs the call permission. A SecurityException is caught here and told with a
     * toast, so that dismiss() still runs afterwards.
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
