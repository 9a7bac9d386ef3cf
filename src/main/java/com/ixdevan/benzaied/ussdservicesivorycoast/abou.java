/*
 * About dialog that inflates its layout and closes itself when its button is pressed.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class abou extends DialogFragment implements View.OnClickListener {
    private Button closeButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_abou, container);
        closeButton = rootView.findViewById(R.id.but);
        closeButton.setOnClickListener(this);
        return rootView;
    }

    /**
     * Closes the dialog that the about menu item shows.
     */
    public void onClick(View rootview) {
        dismiss();
    }
}
