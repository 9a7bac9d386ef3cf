/*
 * Drives MainActivity's home screen through Robolectric. Each test starts from a freshly set-up
 * activity, picks an operator in the toolbar spinner, taps a card or the fab, and then reads the
 * toast, dialog, snackbar or next started intent through the Ui helpers. Spinner positions 1 to 3
 * force an operator code into the static MainActivity.myNum, and position 0 leaves the choice to
 * the SIM. Because myNum is static it survives from one test to the next, so every test sets it,
 * through pick or directly, before it taps. Clicks post their work to the main looper, so each
 * step idles the looper before it reads a result.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.CALL;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialled;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.dialog;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.idle;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.press;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.toast;
import static com.ixdevan.benzaied.ussdservicesivorycoast.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These are spinner positions, not operator codes; position 0 is the entry that reads the SIM.
     */
    private static final int MTN = 1, ORANGE = 2, MOOV = 3;

    private MainActivity activity;

    @Before
    public void openHome() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Clears any intents started during setup, so that started() and dialled() return only
        // what the test itself triggers.
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * The selection listener runs through the looper, so myNum only changes after idle().
     */
    private void pick(int position) {
        ((Spinner) activity.findViewById(R.id.spinner_nav)).setSelection(position);
        idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void homeShowsToolbarSpinnerNineCardsAndFab() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.isShown());
        // There are four entries: the SIM entry at 0 and the three forced operators.
        assertEquals(4, ((Spinner) toolbar.findViewById(R.id.spinner_nav)).getCount());
        int[] cards = {R.id.call, R.id.callnomani, R.id.send, R.id.sendmoni, R.id.help, R.id.urgen, R.id.bu,
                R.id.favoris, R.id.androidcodesecret};
        for (int card : cards) {
            assertTrue(activity.findViewById(card).isShown());
        }
        assertTrue(activity.findViewById(R.id.fab).isShown());
    }

    @Test
    public void spinnerForcesOperatorOrReadsTheSim() {
        pick(MTN);
        assertEquals(61205, MainActivity.myNum);
        pick(ORANGE);
        assertEquals(61203, MainActivity.myNum);
        pick(MOOV);
        assertEquals(61202, MainActivity.myNum);

        // With the SIM ready and reporting 61203, position 0 makes myNum follow the SIM.
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setSimOperator("61203");
        pick(0);
        assertEquals(61203, MainActivity.myNum);

        // getmyNum reads the SIM state on each call: once the SIM is absent it gives 0, even
        // though myNum still holds 61203.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(0, activity.getmyNum());
    }

    @Test
    public void cardsWithoutAKnownOperatorOnlyToast() {
        // A zero code and an operator code outside the three known ones show different toasts;
        // neither starts an activity, which the final assertNull checks.
        MainActivity.myNum = 0;
        tap(R.id.call);
        assertEquals(" Vérifier votre conection réseau", toast());
        MainActivity.myNum = 60301;
        tap(R.id.fab);
        assertEquals(" votre Opérateur téléphonique  doit être Moov ou Orange ou MTN ", toast());
        assertNull(dialled(activity));
    }

    @Test
    public void balanceAndVoicemailDialTheOperatorsNumbers() {
        // Both arrays are indexed op - 1, in the order MTN, Orange, Moov, and keep the spaces and
        // %23 exactly as the app writes them.
        String[] balance = {"%23 100%23", "%23 122%23", "%23 100%23"};
        String[] voicemail = {"123 ", "777", "333 "};
        for (int op = MTN; op <= MOOV; op++) {
            pick(op);
            tap(R.id.call);
            // dialled() consumes the started intent, so each tap is checked before the next one.
            assertEquals(CALL + balance[op - 1], dialled(activity));
            tap(R.id.send);
            assertEquals(CALL + voicemail[op - 1], dialled(activity));
        }
    }

    @Test
    public void callMeBackDialsTheTypedNumberOrOffersMoovsSms() {
        pick(ORANGE);
        tap(R.id.callnomani);
        Dialog callMe = dialog();
        type(callMe, R.id.kalimiini, "0102030405");
        callMe.findViewById(R.id.kalim).performClick();
        // Orange places the typed number inside its call-back code.
        assertEquals(CALL + "*124*3*3*1*0102030405%23 ", dialled(activity));

        // Moov's call-back sends an SMS, so an app that resolves smsto: is registered first.
        Ui.installSmsApp();
        pick(MOOV);
        tap(R.id.callnomani);
        // The positive button of Moov's dialog leads to an SMS to 3388 whose body is checked
        // below.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent sms = Ui.started(activity);
        assertEquals("smsto:3388", sms.getDataString());
        assertEquals("crédit", sms.getStringExtra("sms_body"));
    }

    @Test
    public void transferDialsInTheOperatorsOrderAndRemembersThePin() {
        pick(MTN);
        tap(R.id.sendmoni);
        Dialog transfer = dialog();
        type(transfer, R.id.codee, "0102");
        type(transfer, R.id.editText22, "500");
        type(transfer, R.id.editTex222, "1234");
        // With the box checked, sending stores the PIN in the default shared preferences under
        // "pin", and the Moov dialog below reads it back.
        transfer.findViewById(R.id.enregisre).performClick();
        transfer.findViewById(R.id.sendmm).performClick();
        // MTN's order is code, amount, PIN.
        assertEquals(CALL + "*111*0102*500*1234%23 ", dialled(activity));

        pick(MOOV);
        tap(R.id.sendmoni);
        transfer = dialog();
        // The stored PIN and the checked box carry over when the operator changes.
        assertEquals("1234", ((TextView) transfer.findViewById(R.id.editTex222)).getText().toString());
        assertTrue(((CheckBox) transfer.findViewById(R.id.enregisre)).isChecked());
        type(transfer, R.id.codee, "0102");
        type(transfer, R.id.editText22, "500");
        // Unchecking the box removes the stored "pin".
        transfer.findViewById(R.id.enregisre).performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("pin"));
        transfer.findViewById(R.id.sendmm).performClick();
        // Moov's order is amount, code, PIN; the prefilled PIN stays in the field, so it is still
        // dialled even though it is no longer saved.
        assertEquals(CALL + "*102*500*0102*1234%23 ", dialled(activity));

        pick(ORANGE);
        tap(R.id.sendmoni);
        // Orange opens no dialog and dials a fixed code straight away.
        assertEquals(CALL + "%23 124*34%23", dialled(activity));
    }

    @Test
    public void rechargeDialsTheCardNumber() {
        pick(MOOV);
        tap(R.id.help);
        Dialog recharge = dialog();
        type(recharge, R.id.code, "123456789");
        recharge.findViewById(R.id.recharge).performClick();
        assertEquals(CALL + "*101*123456789%23", dialled(activity));
    }

    @Test
    public void servicesCardGivesMtnAMenuAndDialsForTheOthers() {
        pick(MTN);
        tap(R.id.urgen);
        // MTN's card opens a dialog whose neutral button dials *500%23; the other two operators
        // dial as soon as the card is tapped.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(CALL + "*500%23", dialled(activity));
        pick(ORANGE);
        tap(R.id.urgen);
        assertEquals(CALL + "%23 124%23", dialled(activity));
        pick(MOOV);
        tap(R.id.urgen);
        assertEquals(CALL + "*600%23", dialled(activity));
    }

    @Test
    public void cardsOpenTheirScreens() {
        pick(MOOV);
        tap(R.id.bu);
        Intent more = Ui.started(activity);
        assertEquals(PlusdeServicesActivity.class.getName(), more.getComponent().getClassName());
        // The operator code arrives as the "mynym" extra; the 0 default would show that the extra
        // was missing.
        assertEquals(61202, more.getIntExtra("mynym", 0));
        tap(R.id.favoris);
        assertEquals(ContactActivity.class.getName(), Ui.started(activity).getComponent().getClassName());
        tap(R.id.androidcodesecret);
        assertEquals(Android_secretcodeActivity.class.getName(), Ui.started(activity).getComponent().getClassName());
        tap(R.id.fab);
        assertEquals(SearchActivity.class.getName(), Ui.started(activity).getComponent().getClassName());
    }

    @Test
    public void menuSharesTheStoreLinkAndOpensAbout() throws Exception {
        // ShareActionProvider keeps its intent in the support library's package-private model.
        Class<?> model = Class.forName("android.support.v7.widget.ActivityChooserModel");
        // The static get is package-private, so it is made accessible; "share_history.xml" is
        // ShareActionProvider's default history file name.
        java.lang.reflect.Method get = model.getDeclaredMethod("get", Context.class, String.class);
        get.setAccessible(true);
        Object share = get.invoke(null, activity, "share_history.xml");
        Intent intent = (Intent) model.getMethod("getIntent").invoke(share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=com.ixdevan.benzaied.ussdservicesivorycoast"));

        // clickMenuItem returns true only when the item exists and was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_about));
        Dialog about = dialog();
        assertTrue(about.isShowing());
        // The dialog's own button dismisses it, and idle() lets the dismissal run.
        about.findViewById(R.id.but).performClick();
        idle();
        assertFalse(about.isShowing());
    }

    @Test
    public void callPermissionIsAskedAndAnswered() {
        // The shadow records the CALL_PHONE request made while the activity was being set up.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permissions_not_granted), snackbar());

        // A second activity is built so that its startup takes the rationale branch, which shows a
        // different snackbar.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        activity = again.get();
        assertEquals(activity.getString(R.string.permission_phonecall_rationale), snackbar());

        // The grant is answered on the new activity, so its snackbar is the one read.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.permision_available_phonecall), snackbar());
    }

    private String snackbar() {
        idle();
        // Looked up by the design library's id inside the activity's views; assertNotNull fails
        // when no snackbar is showing.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertNotNull(text);
        return text.getText().toString();
    }
}
