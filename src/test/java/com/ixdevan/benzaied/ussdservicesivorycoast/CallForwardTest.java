/*
 * Robolectric tests for the call forwarding activity. Each test picks a forwarding kind by spinner
 * index, presses activate, cancel or check, and compares the dialled URI or the status text. Every
 * open call builds a fresh activity, so a status read after reopening shows what was kept between
 * instances. One subclass makes every startActivity fail, to show that no status is saved when the
 * call is refused.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.CALL;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialled;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.idle;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.toast;
import static org.junit.Assert.assertEquals;

/** The call forwarding screen, started from its own launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class CallForwardTest {


    private Call_Forward open(int kind) {
        // The activity is started with the same MAIN/LAUNCHER intent as its launcher entry.
        // Robolectric's setup runs it through create, start and resume.
        Call_Forward activity = Robolectric.buildActivity(Call_Forward.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(kind);
        // Spinner selection callbacks are posted rather than run at once, so pending work is run
        // before the activity is returned.
        idle();
        return activity;
    }

    private static String status(Call_Forward activity) {
        return ((TextView) activity.findViewById(R.id.vv)).getText().toString();
    }

    @Test
    public void activateSavesTheStatusAndCancelClearsIt() {
        // Spinner index 2 is the kind whose activation dials "* * 62 * <number>#". The typed 0102
        // appears inside it, with '#' sent as %23.
        Call_Forward activity = open(2);
        assertEquals("Pas de renvoi d'appel", status(activity));
        ((EditText) activity.findViewById(R.id.editText)).setText("0102");
        activity.findViewById(R.id.activate).performClick();
        assertEquals(CALL + "  * * 62 * 0102%23", dialled(activity));

        // Reopening with another kind still shows the status saved by the activation, so the
        // status outlives the activity.
        activity = open(0);
        assertEquals("Appels renvoyés si:Injoignable(0102)", status(activity));
        activity.findViewById(R.id.cancel).performClick();
        // Cancel dials ##002#, and the last check shows that cancelling also clears the saved
        // status.
        assertEquals(CALL + " %23%23002%23", dialled(activity));
        assertEquals("Pas de renvoi d'appel", status(open(0)));
    }

    /** A phone that refuses ACTION_CALL, as Android does without the call permission. */
    public static class CallRefused extends Call_Forward {
        @Override
        public void startActivity(Intent intent) {
            // Every startActivity call fails here, just as ACTION_CALL does when CALL_PHONE is not
            // granted.
            throw new SecurityException("CALL_PHONE");
        }
    }

    @Test
    public void refusedCallSavesNoStatusAndSaysSo() {
        Call_Forward activity = Robolectric.buildActivity(CallRefused.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText)).setText("0102");
        activity.findViewById(R.id.activate).performClick();
        // The refusal reaches the user as a toast, and the unchanged status afterwards shows the
        // status is saved only once the call starts.
        assertEquals("Autorisation d'appel refusée.", toast());
        assertEquals("Pas de renvoi d'appel", status(open(0)));
    }

    @Test
    public void checkDialsTheChosenKindsCode() {
        Call_Forward activity = open(3);
        activity.findViewById(R.id.check).performClick();
        // Index 3's check dials *#67#, with both hashes escaped.
        assertEquals(CALL + " *%2367%23", dialled(activity));
    }
}
