/*
 * Opens SearchActivity with MTN set in MainActivity.myNum and checks its ListView of Code_Model
 * items. Typing in the editText box filters the list. A tap starts ACTION_DIAL with the encoded
 * code, and a long press plus confirmation saves a favourite that ContactActivity then lists. The
 * "example_list" preference set to "ar" switches the listed names to Arabic.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.idle;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The search screen that the home fab opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity open() {
        MainActivity.myNum = 61205;
        return Robolectric.setupActivity(SearchActivity.class);
    }

    /**
     * Reads the adapter's item rather than a child view, so it works for any position the adapter
     * holds.
     */
    private static Code_Model row(ListView list, int position) {
        return (Code_Model) list.getAdapter().getItem(position);
    }

    @Test
    public void typingFiltersTheSeededCodes() {
        ListView list = open().findViewById(R.id.unesliste);
        int all = list.getAdapter().getCount();
        ((EditText) list.getRootView().findViewById(R.id.editText)).setText("renvoi");
        idle();
        int found = list.getAdapter().getCount();
        // The filter must narrow the list: at least one row, and fewer than before.
        assertTrue(found > 0 && found < all);
        for (int i = 0; i < found; i++) {
            // The match is case-insensitive, on the item's toString.
            assertTrue(row(list, i).toString().toLowerCase().contains("renvoi"));
        }
    }

    @Test
    public void tapDialsAndLongPressSavesAFavourite() throws Exception {
        SearchActivity activity = open();
        ListView list = activity.findViewById(R.id.unesliste);
        Code_Model first = row(list, 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent dial = Ui.started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode escapes characters such as #, so the tel: data carries the encoded code.
        assertEquals("tel:" + Uri.encode(first.getCode()), dial.getDataString());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        press(DialogInterface.BUTTON_POSITIVE);
        ContactActivity favourites = Robolectric.setupActivity(ContactActivity.class);
        ListView saved = favourites.findViewById(R.id.monlis);
        // ContactActivity loads its rows through a CursorLoader on another thread; waitForRows
        // polls up to 100 times, 20 ms apart.
        Ui.waitForRows(saved, 1);
        idle();
        assertEquals(first.getCode(), ((TextView) saved.getChildAt(0).findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void arabicPreferenceListsTheArabicColumns() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("example_list", "ar").commit();
        ListView list = open().findViewById(R.id.unesliste);
        // The Arabic block runs from U+0600 to U+06FF; the first non-space character of the name
        // must fall in it.
        char first = row(list, 0).getNom_fr().trim().charAt(0);
        assertTrue(first >= '\u0600' && first <= '\u06FF');
    }
}
