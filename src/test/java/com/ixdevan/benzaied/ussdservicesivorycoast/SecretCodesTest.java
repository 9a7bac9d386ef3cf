/*
 * Checks the RecyclerView of Android_secretcodeActivity: 41 rows, with section titles at fixed
 * positions. Code rows start ACTION_DIAL with the encoded code, while rows 39 and 40 only show a
 * "Caution" toast and start nothing.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The Android secret codes screen of the androidcodesecret card. */
@RunWith(RobolectricTestRunner.class)
public class SecretCodesTest {

    @Test
    public void titlesStandAtTheirPlacesAndACodeOpensTheDialer() {
        Android_secretcodeActivity activity = Robolectric.setupActivity(Android_secretcodeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvse);
        assertEquals(41, list.getAdapter().getItemCount());
        // Title rows contain an R.id.titre view, and these positions move if rows are added above
        // them.
        for (int title : new int[]{0, 15, 17, 30, 34, 37}) {
            assertNotNull(row(list, title).findViewById(R.id.titre));
        }
        TextView imei = row(list, 1).findViewById(R.id.code);
        assertEquals("*#06#", imei.getText().toString());
        row(list, 1).performClick();
        Intent dial = Ui.started(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.encode turns each # of *#06# into %23.
        assertEquals("tel:*%2306%23", dial.getDataString());
    }

    @Test
    public void factoryResetRowsOnlyWarn() {
        Android_secretcodeActivity activity = Robolectric.setupActivity(Android_secretcodeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rvse);
        // Each of these rows shows the toast, and started() returns null because nothing was
        // started.
        for (int reset : new int[]{39, 40}) {
            row(list, reset).performClick();
            assertEquals("Caution", Ui.toast());
            assertNull(Ui.started(activity));
        }
        // Row 38, just before them, still starts an activity, so the warning applies only to the
        // last two rows.
        row(list, 38).performClick();
        assertNotNull(Ui.started(activity));
    }
}
