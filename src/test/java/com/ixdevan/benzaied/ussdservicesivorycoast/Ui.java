package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Small steps that the tests share: run the main looper, read what the app showed or started. */
final class Ui {

    /** How dialled() shows an ACTION_CALL, before the number. */
    static final String CALL = Intent.ACTION_CALL + " tel:";

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) {
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The tel: or other URI of the next activity started, as the app wrote it. */
    static String dialled(Activity activity) {
        Intent intent = started(activity);
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the newest dialog, a platform or a support AlertDialog. */
    static void press(int which) {
        Dialog dialog = dialog();
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        idle();
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /** The row view at a position of a RecyclerView, scrolled into sight. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The CursorLoader loads on its own thread: wait, boundedly, for the list to hold rows. */
    static void waitForRows(ListView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getCount() != rows; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(rows, list.getAdapter().getCount());
    }

    /** The text fields of a dialog, in their order on screen. */
    static List<EditText> fields(Dialog dialog) {
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** A messaging app, so that the smsto: intents resolve. */
    static void installSmsApp() {
        ComponentName sms = new ComponentName("org.example.sms", "org.example.sms.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("smsto");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sms);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sms, filter);
    }
}
