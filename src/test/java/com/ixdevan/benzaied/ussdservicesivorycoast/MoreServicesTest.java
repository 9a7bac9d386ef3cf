/*
 * Opens PlusdeServicesActivity for one operator code at a time, setting the code both in the
 * static MainActivity.myNum and in the "mynym" extra. Rows of its RecyclerView are reached through
 * Ui.row, which scrolls to a row and lays the list out so that the row's view exists. Depending on
 * the operator and the row, a tap dials a code, opens a dialog that asks for a number, or starts
 * an SMS intent. A long press saves the row's code in DataProvider's profile table instead of
 * dialling it.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.CALL;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialled;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialog;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.press;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The more services screen of the bu card, for each operator. */
@RunWith(RobolectricTestRunner.class)
public class MoreServicesTest {

    private PlusdeServicesActivity activity;
    private RecyclerView list;

    private void open(int operator) {
        // The static code is set to match the extra, so both hold the same operator.
        MainActivity.myNum = operator;
        activity = Robolectric.buildActivity(PlusdeServicesActivity.class,
                new Intent().putExtra("mynym", operator)).setup().get();
        list = activity.findViewById(R.id.rv);
    }

    /**
     * Only clicks the row; anything it starts is read later through Ui.started, which idles the
     * looper first.
     */
    private void tap(int position) {
        row(list, position).performClick();
    }

    private Intent sms(int position) {
        tap(position);
        return Ui.started(activity);
    }

    @Test
    public void mtnAndOrangeRowsDialOrSendStop() {
        open(61205);
        // MTN lists five rows.
        assertEquals(5, list.getAdapter().getItemCount());
        tap(1);
        assertEquals(CALL + "*133%23", dialled(activity));

        // Registered before Orange's row 2, whose smsto: intent needs an app that resolves it.
        Ui.installSmsApp();
        open(61203);
        tap(0);
        assertEquals(CALL + "%23122%23", dialled(activity));
        Intent stop = sms(2);
        assertEquals("smsto:7837", stop.getDataString());
        assertEquals("Stop", stop.getStringExtra("sms_body"));
    }

    @Test
    public void moovRowsAddOrRemoveANumberDialOrSubscribe() {
        open(61202);
        // Moov lists 13 rows: rows 0 and 1 ask for a number, and rows 8 to 12 subscribe by SMS.
        assertEquals(13, list.getAdapter().getItemCount());
        String[] prefixes = {"*107*1*", "*107*0*"};
        for (int position = 0; position < 2; position++) {
            tap(position);
            // The typed number goes into the dialog's first text field and is appended to the
            // row's prefix, followed by %23, e.g. row 1 dials *107*0*0102%23.
            Ui.fields(dialog()).get(0).setText("0102");
            press(DialogInterface.BUTTON_POSITIVE);
            assertEquals(CALL + prefixes[position] + "0102%23", dialled(activity));
        }
        tap(3);
        assertEquals(CALL + "*600%23", dialled(activity));

        Ui.installSmsApp();
        String[][] subscriptions = {{"3001", "journalier"}, {"3002", "hebdomadaire"}, {"3003", "mensuel"},
                {"3838", "Coran"}, {"3838", "Bible"}};
        for (int i = 0; i < subscriptions.length; i++) {
            // Rows 8 to 12 match the pairs above in order, e.g. i = 3 taps row 11 and expects
            // smsto:3838 with the body Coran.
            Intent sms = sms(8 + i);
            assertEquals("smsto:" + subscriptions[i][0], sms.getDataString());
            assertEquals(subscriptions[i][1], sms.getStringExtra("sms_body"));
        }
    }

    @Test
    public void longPressSavesAFavouriteWithoutDialling() {
        open(61205);
        View row = row(list, 2);
        long down = SystemClock.uptimeMillis();
        // The finger stays down for one second of looper time, past the platform's long-press
        // timeout, before going up, so the view handles it as a long click rather than a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        press(DialogInterface.BUTTON_POSITIVE);
        // The long press dials nothing, so no started intent is pending.
        assertNull(Ui.started(activity));
        // MTN's row 2 holds *150#, and exactly one saved row must match both the code and the
        // operator.
        Cursor saved = activity.getContentResolver().query(DataProvider.CONTENT_URI_PROFILE, null,
                "msg=? AND oper=?", new String[]{"*150#", "61205"}, null);
        assertEquals(1, saved.getCount());
        saved.close();
    }

    @Test
    public void fabProposesACodeByMail() {
        open(61205);
        activity.findViewById(R.id.fab1).performClick();
        Intent mail = Ui.started(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:codes@mail.example", mail.getDataString());
    }
}
