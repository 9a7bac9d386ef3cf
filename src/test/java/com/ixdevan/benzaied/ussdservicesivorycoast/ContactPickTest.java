/*
 * Tests the contact button of the call-me-back and transfer dialogs against a fake contacts
 * provider. Each test sets the operator, clicks a home card to open a dialog, and taps its contact
 * button. It then checks that ACTION_PICK was started for a result, answers with a contact URI or
 * a cancel, and checks the dialog's number field. The cases are: one number fills the field with
 * its dashes removed, two numbers open a separate chooser, no number leaves the field empty with a
 * toast, and a cancel keeps whatever was typed.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialog;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.idle;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The contact pick of the call-me-back and transfer dialogs, against a phone with three contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickTest {

    /** The host's contacts: contact 1 has one number, 2 has two, 3 has none. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A single NUMBER column. Contact 1 gets one row, contact 2 gets two, and any other id
            // gets an empty cursor.
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // The contact id is read from the first selection argument, so a query without
            // selection arguments fails here.
            if (args[0].equals("1") || args[0].equals("2")) phones.addRow(new Object[]{"01-02-03"});
            if (args[0].equals("2")) phones.addRow(new Object[]{"07-08-09"});
            return phones;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private MainActivity activity;

    @Before
    public void openHome() {
        // The fake is registered under the contacts authority before the activity starts, so the
        // resolver sends contact queries to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private Dialog open(int operator, int card) {
        // myNum is static and is set before the click, so the dialog opens under that operator.
        MainActivity.myNum = operator;
        activity.findViewById(card).performClick();
        return dialog();
    }

    private void pickContact(Dialog dialog, int button, int contact) {
        // The returned data is the contacts URI with the id appended, e.g. contact 2 gives
        // ".../contacts/2".
        answerPick(dialog, button, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "" + contact)));
    }

    /** Taps the dialog's contact button and answers the contacts app's pick. */
    private void answerPick(Dialog dialog, int button, int result, Intent data) {
        dialog.findViewById(button).performClick();
        // This runs pending work so that the pick started by the click has been recorded before it
        // is read.
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // This delivers the result to the activity's onActivityResult, and the idle that follows
        // lets any dialog or toast it posts appear.
        shadowOf(activity).receiveResult(pick, result, data);
        idle();
    }

    @Test
    public void callMeBackFillsTheOnlyNumberOrOffersAChoice() {
        Dialog callMe = open(61205, R.id.callnomani);
        TextView field = callMe.findViewById(R.id.kalimiini);
        pickContact(callMe, R.id.nini, 1);
        // The one number "01-02-03" lands in the field as "010203".
        assertEquals("010203", field.getText().toString());

        pickContact(callMe, R.id.nini, 2);
        // With two numbers a new AlertDialog lists both. Clicking item 1 puts the second number,
        // without dashes, in the field.
        AlertDialog chooser = (AlertDialog) dialog();
        assertNotSame(callMe, chooser);
        assertEquals(2, chooser.getListView().getCount());
        shadowOf(chooser).clickOnItem(1);
        assertEquals("070809", field.getText().toString());
    }

    @Test
    public void transferSaysWhenTheContactHasNoNumber() {
        // The transfer card opened under operator 61202. Contact 3 has no number, so the field
        // stays empty and a toast says so.
        Dialog transfer = open(61202, R.id.sendmoni);
        TextView field = transfer.findViewById(R.id.codee);
        pickContact(transfer, R.id.bbb, 3);
        assertEquals("", field.getText().toString());
        assertEquals(" Pas de Numéro de téléphone", toast());

        pickContact(transfer, R.id.bbb, 1);
        // The same dialog still accepts a later pick, filling contact 1's number.
        assertEquals("010203", field.getText().toString());
    }

    @Test
    public void cancelledPickKeepsTheTypedNumber() {
        // Each entry holds a card, its number field and its contact button, for the call-me-back
        // and the transfer dialog in turn.
        for (int[] dialog : new int[][]{{R.id.callnomani, R.id.kalimiini, R.id.nini}, {R.id.sendmoni, R.id.codee, R.id.bbb}}) {
            Dialog open = open(61205, dialog[0]);
            TextView field = open.findViewById(dialog[1]);
            field.setText("0102");
            // A cancelled pick returns no data. The typed 0102 must survive, and no toast may
            // appear.
            answerPick(open, dialog[2], Activity.RESULT_CANCELED, null);
            assertEquals("0102", field.getText().toString());
            assertNull(ShadowToast.getLatestToast());
            // The dialog is closed before the next loop pass opens the other one.
            open.dismiss();
        }
    }
}
