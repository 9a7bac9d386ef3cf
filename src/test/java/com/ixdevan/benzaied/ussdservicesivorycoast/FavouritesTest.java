/*
 * Tests the favourites screen, which lists DataProvider rows. Setup saves a row under operator
 * 61202 and then opens the screen as 61205, so an empty list proves that rows are filtered by the
 * current operator. Further tests add rows through the menu dialog, check that empty fields are
 * refused, and tap a row to fill its N, M and C placeholders in order before dialling with '#'
 * escaped. A long press followed by the positive button deletes the row.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialog;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.idle;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.press;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.toast;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.type;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The favourites screen, as the favoris card opens it. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private ContactActivity activity;
    private ListView list;

    @Before
    public void saveAMoovFavouriteAndOpenMtns() {
        // The row goes in through the resolver before the activity exists, under an operator other
        // than the one the screen is opened with.
        save("Moov", "*100#", 61202);
        MainActivity.myNum = 61205;
        activity = Robolectric.setupActivity(ContactActivity.class);
        list = activity.findViewById(R.id.monlis);
    }

    private static void save(String name, String command, int operator) {
        ContentValues row = new ContentValues();
        row.put("nom", name);
        row.put("msg", command);
        row.put("oper", operator);
        // The keys nom, msg and oper match the table's column names.
        RuntimeEnvironment.getApplication().getContentResolver().insert(DataProvider.CONTENT_URI_PROFILE, row);
    }

    private void add(String name, String command) {
        // The menu's add item opens a dialog. Name and command are typed into it, OK is pressed,
        // and pending work runs so the insert has happened.
        shadowOf(activity).clickMenuItem(R.id.action_add);
        Dialog add = dialog();
        type(add, R.id.name, name);
        type(add, R.id.phone, command);
        add.findViewById(R.id.ok).performClick();
        idle();
    }

    /** Taps the only row and types the values into the fields of the dialog it opens. */
    private String tapAndFill(String... values) {
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        // With no values, the command has no placeholder and the tap dials at once. Otherwise the
        // dialog must show exactly one field per value, filled in order.
        if (values.length > 0) {
            List<EditText> fields = Ui.fields(dialog());
            assertEquals(values.length, fields.size());
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
            press(DialogInterface.BUTTON_POSITIVE);
        }
        Intent dial = Ui.started(activity);
        // Favourites open the dialer with ACTION_DIAL rather than calling directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void addSavesUnderTheOperatorAndListsOnlyItsRows() throws Exception {
        // The Moov row saved in setup is under 61202, so the list starts empty.
        waitForRows(list, 0);
        add("Solde", "#100#");
        waitForRows(list, 1);
        idle();
        TextView name = list.getChildAt(0).findViewById(R.id.text1);
        assertEquals("Solde", name.getText().toString());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        add("", "#100#");
        // An empty name and an empty command both give the same toast, and the final check shows
        // no row was added.
        assertEquals("No USSD COMMANDE", toast());
        add("Solde", "");
        assertEquals("No USSD COMMANDE", toast());
        waitForRows(list, 0);
    }

    @Test
    public void tapFillsPlaceholdersInOrderAndEscapesHashes() throws Exception {
        // Each case is the command, the expected dial URI, and then the values for N, M and C. For
        // example, "*1*N*M#" with 5 and 7 gives "tel:*1*5*7%23".
        String[][] cases = {
                {"*100#", "tel:*100%23"},
                {"*123*N#", "tel:*123*5%23", "5"},
                {"*1*N*M#", "tel:*1*5*7%23", "5", "7"},
                {"*1*N*M*C#", "tel:*1*5*7*9%23", "5", "7", "9"}};
        for (String[] c : cases) {
            add("Code", c[0]);
            waitForRows(list, 1);
            assertEquals(c[1], tapAndFill(Arrays.copyOfRange(c, 2, c.length)));
            // A long press and the positive button delete the row, so each case starts again from
            // an empty list.
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, list.getItemIdAtPosition(0));
            press(DialogInterface.BUTTON_POSITIVE);
            waitForRows(list, 0);
        }
    }
}
