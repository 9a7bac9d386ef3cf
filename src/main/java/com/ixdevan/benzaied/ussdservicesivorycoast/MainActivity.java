/*
 * Main screen: a set of cards, each mapped in onClick to an action that depends on the static
 * myNum, a numeric operator code. myNum is set by the toolbar spinner, either to a fixed code or
 * by detecting the SIM in getmyNum, and KalimniFragMOB reads it too. Clicks run only for 61205,
 * 61203 or 61202; the actions dial codes through Kalim with ACTION_CALL, or open dialogs,
 * fragments and other activities. onResume asks for CALL_PHONE whenever it is missing, and Kalim
 * catches the SecurityException a call throws without it. An interstitial ad is requested at start
 * and shown as soon as it loads, and the menu offers a share intent and an about dialog.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "MainActivity";
    /**
     * Shared process-wide with KalimniFragMOB and passed to PlusdeServicesActivity. It is 0 until
     * set, and 0 is also written for an absent SIM or an unparsable operator code.
     */
    public static int myNum ;
    private ShareActionProvider mShareActionProvider;


    /**
     * Id to identity PHONE CALL  permission request.
     */
    private static final int REQUEST_PHONE_CALL = 0;

    // Root view used to anchor the snackbars.
    private View mLayout;

    private InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

        // Retrieve the layout for this activity.
        mLayout = findViewById(R.id.simpleview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the spinner listener that sets myNum; until the spinner reports a selection,
        // myNum stays 0 and every card shows the network toast.
        setUpActionBar(toolbar);

        // One animation instance is started on every card, so they play together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_ranslae);

        CardView call = findViewById(R.id.call);
        call.startAnimation(animation);
        // Every card and the fab share this activity as listener; onClick tells them apart by view
        // id.
        call.setOnClickListener(this);

        CardView appelle = findViewById(R.id.callnomani);
        appelle.startAnimation(animation);
        appelle.setOnClickListener(this);

        CardView send = findViewById(R.id.send);
        send.startAnimation(animation);
        send.setOnClickListener(this);

        CardView MoMi = findViewById(R.id.sendmoni);
        MoMi.startAnimation(animation);
        MoMi.setOnClickListener(this);

        CardView help = findViewById(R.id.help);
        help.startAnimation(animation);
        help.setOnClickListener(this);


        CardView urgen = findViewById(R.id.urgen);
        urgen.startAnimation(animation);
        urgen.setOnClickListener(this);

        CardView bu = findViewById(R.id.bu);
        bu.startAnimation(animation);
        bu.setOnClickListener(this);

        CardView favoris = findViewById(R.id.favoris);
        favoris.startAnimation(animation);
        favoris.setOnClickListener(this);

        CardView secretCodes = findViewById(R.id.androidcodesecret);
        secretCodes.startAnimation(animation);
        secretCodes.setOnClickListener(this);


        // Looked up inside mLayout rather than through the activity.
        FloatingActionButton fab = mLayout.findViewById(R.id.fab);
        fab.setOnClickListener(this);


        // init the gms ad
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // The ad is requested right away, and the listener below shows it the moment it finishes
        // loading.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                if (mInterstitialAd.isLoaded()) {
                    // Shown from onAdLoaded, so the interstitial appears with no user action as
                    // soon as it arrives.
                    mInterstitialAd.show();
                } else {

                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }


            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
            }

        });
    }





    /**
     * Sets the logo and toolbar, fills the spinner from R.array.operators, and maps its positions
     * to operator codes.
     */
    public void setUpActionBar(Toolbar toolbar){

        toolbar.setLogo(R.mipmap.ussd_logo);
        setSupportActionBar(toolbar);

        Spinner spiner = findViewById(R.id.spinner_nav);
        //spinner adaptater

        ArrayAdapter<CharSequence> spiner_adapter = ArrayAdapter.createFromResource(this,R.array.operators,

                android.R.layout.simple_spinner_dropdown_item);

        //attache adaptater to spinner

        spiner.setAdapter(spiner_adapter);

        spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 detects the code from the SIM, positions 1 to 3 force 61205, 61203
                // and 61202, and any other position leaves myNum unchanged.
                switch (position){

                    case 0:

                        getmyNum();

                        break;

                    case 1:

                        myNum = 61205;

                        break;

                    case 2:

                        myNum = 61203;

                        break;

                    case 3:

                        myNum = 61202;
                        break;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

                // With nothing selected, it falls back to SIM detection, as position 0 does.
                getmyNum();
            }
        });
    }



    // check mynum
    public int getmyNum(){

        // Works through the SIM state and writes myNum as a side effect; the spinner callers
        // ignore the returned value.
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        switch(tm.getSimState()){


            // An unknown state only shows a toast; myNum keeps its previous value.
            case TelephonyManager.SIM_STATE_UNKNOWN:
                Toast.makeText(this, " votre Opérateur téléphonique  doit être un Opérateur réseau ivoirien" ,Toast.LENGTH_LONG).show();

                break;

            case TelephonyManager.SIM_STATE_ABSENT:
                myNum = 0 ;
                Toast.makeText(this, " Vérifier votre conection réseau" ,Toast.LENGTH_LONG).show();
                break;


            // Any state not listed, such as a locked SIM, skips the switch and leaves myNum
            // unchanged.
            case TelephonyManager.SIM_STATE_READY:
                // SIM is ready: the operator code (MCC+MNC) identifies the network
                String operator =  tm.getSimOperator();

                try {
                    // The operator string is read as an integer, e.g. "61203" becomes 61203; a
                    // non-numeric value throws and sets 0.
                    myNum = Integer.parseInt(operator);
                } catch (NumberFormatException nfe) {

                    System.out.println("Could not parse " + nfe);
                    myNum = 0 ;

                }


                break;
        }

        return  myNum;
    }



    /**
     * Check the permission has been granted and if not, requests it.
     */

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so a user who keeps refusing is asked again each time the
        // activity returns.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPhonePermission();
        }

    }

    @Override
    public void onClick(View v) {

        // Only these three codes reach the actions; any other value, including 0 from detection,
        // falls to the toasts below.
        if (myNum == 61205 || myNum == 61203 || myNum == 61202) {
            switch (v.getId()) {

                case R.id.androidcodesecret:

                    Intent bilale = new Intent(this, Android_secretcodeActivity.class);
                    startActivity(bilale);
                    break;

                case R.id.bu:

                    Intent services = new Intent(this, PlusdeServicesActivity.class);
                    // The operator code travels under the extra key "mynym".
                    services.putExtra("mynym",myNum);
                    startActivity(services);
                    break;


                case R.id.call:

                    sold(myNum);

                    break;

                case R.id.callnomani:


                    Appelle(myNum);

                    break;

                case R.id.urgen:

                    // Each operator gets its own handling: 61205 opens a three-button chooser that
                    // dials one of three codes, and the other two dial a single code directly.
                    if (myNum == 61205) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                        builder.setTitle("Menu");
                        builder.setMessage("choisir son Menu");
                        // Every dialog button dials through Kalim, so a missing permission ends in
                        // a toast rather than a crash.
                        builder.setPositiveButton("Récompense", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Uri uri = Uri.parse("tel:*150%23");
                                Intent call = new Intent(Intent.ACTION_CALL, uri);
                                Kalim(call);
                            }
                        });

                        builder.setNegativeButton("Mobile Money", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Uri uri = Uri.parse("tel:*133%23");
                                Intent call = new Intent(Intent.ACTION_CALL, uri);
                                Kalim(call);

                            }


                        });
                        builder.setNeutralButton("Family", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Uri uri = Uri.parse("tel:*500%23");
                                Intent call = new Intent(Intent.ACTION_CALL, uri);
                                Kalim(call);
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();

                    } else if (myNum == 61203) {

                        Uri uri = Uri.parse("tel:%23 124%23");
                        Intent call = new Intent(Intent.ACTION_CALL, uri);
                        Kalim(call);


                    } else if (myNum == 61202) {
                        Uri uri = Uri.parse("tel:*600%23");
                        Intent call = new Intent(Intent.ACTION_CALL, uri);
                        Kalim(call);

                    }

                    break;

                case R.id.help:

                    recharge(myNum);

                    break;


                case R.id.send:
                    vocal(myNum);

                    break;

                case R.id.sendmoni:

                    sendmoni(myNum);

                    break;

                case R.id.fab:
                    Intent a = new Intent(this,SearchActivity.class);
                    startActivity(a);

                    break;

                case R.id.favoris:
                    Intent i = new Intent(this,ContactActivity.class);
                    startActivity(i);
                    break;
            }
        }

        else {
            // 0 means no SIM or an unreadable code; any other value is a recognised code that is
            // not one of the three.
            if (myNum == 0) {
                Toast.makeText(this, " Vérifier votre conection réseau", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(this, " votre Opérateur téléphonique  doit être Moov ou Orange ou MTN ", Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu,menu);

        MenuItem menuItem = menu.findItem(R.id.share);
        // Binds the share item to the intent from getDefaultIntent when the menu is created.
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);
        mShareActionProvider.setShareIntent(getDefaultIntent());
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Share intent pointing to the app's store page.
     */
    private Intent getDefaultIntent(){
        // Builds a plain ACTION_SEND whose text is a store link made from this app's package name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        String link =  "https://play.google.com/store/apps/details?id="+ getPackageName();
        String sharemsg = "Install this app " + link;
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, sharemsg);
        return intent;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; any other item goes to the superclass.
        switch (item.getItemId()){

            case R.id.menu_about:
                FragmentManager manager = getSupportFragmentManager();
                abou mdf = new abou();
                mdf.show(manager,"miidiaalog");
                return true;


        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dials the balance code for the operator; 61205 and 61202 share the same code, and any other
     * value does nothing.
     */
    public void sold(int x){

        switch(x){

            case 61205 :

                Uri uri = Uri.parse("tel:%23 100%23");
                Intent call = new Intent(Intent.ACTION_CALL, uri);
                Kalim(call);

                break;

            case 61203 :
                Uri uri1 = Uri.parse("tel:%23 122%23");
                Intent call1 = new Intent(Intent.ACTION_CALL, uri1);
                Kalim(call1);
                break;

            case 61202 :


                Uri uri2 = Uri.parse("tel:%23 100%23");
                Intent call2 = new Intent(Intent.ACTION_CALL, uri2);
                Kalim(call2);
                break;

            default:

                // Do nothing
        }

    }

    /**
     * 61205 and 61203 open KalimniFragMOB, which reads myNum again to build its request; 61202
     * shows a dialog offering an SMS instead; other values do nothing.
     */
    public void Appelle(int x){

        switch (x) {

            case 61205:

                FragmentManager manager = getSupportFragmentManager();
                KalimniFragMOB mdf = new KalimniFragMOB();
                mdf.show(manager, "midialog");

                break;

            case 61203:

                FragmentManager manager1 = getSupportFragmentManager();
                KalimniFragMOB mdf1 = new KalimniFragMOB();
                mdf1.show(manager1, "midialog");

                break;
            case 61202:


                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setTitle("crédit de secours");
                builder.setMessage("le services appel-moi n'est pas disponible chez moov mais vous pouvez demandez de crédit de secours");
                builder.setPositiveButton("Récompense", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        // ACTION_SENDTO with a smsto: URI and an "sms_body" extra prefills a
                        // message to 3388 with the text "crédit".
                        Intent callIntent = new Intent(Intent.ACTION_SENDTO);
                        callIntent.setData(Uri.parse("smsto:" + Uri.encode("3388"))); // This ensures only SMS apps respond
                        callIntent.putExtra("sms_body", "crédit");
                        // resolveActivity returns null when no app can take the intent, so the
                        // error is logged instead of calling startActivity, which would throw.
                        if (callIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(callIntent);
                        } else {
                            Log.e("TAG", "cant find sms app");
                        }
                    }



                });

                AlertDialog dialog = builder.create();
                dialog.show();
                break;

            default:

               // Do Nothing

                break;
        }
    }

    /**
     * 61205 and 61202 open TransfertFrag, 61203 dials a code directly, and other values do
     * nothing.
     */
    public void sendmoni(int y){

        FragmentManager manager = getSupportFragmentManager();

        if (y == 61205 || y == 61202){

            TransfertFrag mohamed = new TransfertFrag();
            mohamed.show(manager,"miidiaalog");

        }

        else if (y == 61203){

            Uri uri = Uri.parse("tel:%23 124*34%23");
            Intent call = new Intent(Intent.ACTION_CALL, uri);
            Kalim(call);
        }

    }

    /**
     * Opens RechargeFragOO for the three codes and does nothing otherwise.
     */
    public void recharge(int z){

        if (z == 61205 || z == 61203 || z == 61202) {
            FragmentManager manager = getSupportFragmentManager();
            RechargeFragOO mdf = new RechargeFragOO();
            mdf.show(manager, "miiddivalog");
        }
    }

    /**
     * Dials a short number per operator through Kalim; other values do nothing.
     */
    public  void vocal(int z){

        if (z == 61205) {
            Uri uri = Uri.parse("tel:123 ");
            Intent call = new Intent(Intent.ACTION_CALL, uri);
            Kalim(call);
        }

        else if (z == 61203){
            Uri uri = Uri.parse("tel:777");
            Intent call = new Intent(Intent.ACTION_CALL, uri);
            Kalim(call);
        }

        else if (z == 61202){
            Uri uri = Uri.parse("tel:333 ");
            Intent call = new Intent(Intent.ACTION_CALL, uri);
            Kalim(call);
        }
    }
    /**
     * Requests the PHONE CALL permission.
     * If the permission has been denied previously, a SnackBar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */

    private void requestPhonePermission() {
        // Called from onResume only when CALL_PHONE is missing.
        Log.i(TAG, "PHONE CALL permission has NOT been granted. Requesting permission.");

        // True when the system advises explaining the permission; the indefinite snackbar then
        // waits for its action before requesting.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.CALL_PHONE)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Log.i(TAG,
                    "Displaying phone call permission rationale to provide additional context.");
            Snackbar.make(mLayout, R.string.permission_phonecall_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.oo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat
                                    .requestPermissions(MainActivity.this,
                                            new String[]{android.Manifest.permission.CALL_PHONE},
                                            REQUEST_PHONE_CALL);
                        }
                    })
                    .show();
        } else {

            // Phone call permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE},
                    REQUEST_PHONE_CALL);
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Results for other request codes are ignored.
        if (requestCode == REQUEST_PHONE_CALL) {
            // Received permission result for the phone call permission.
            Log.i(TAG, "Received response for Camera permission request.");

            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Phone call permission has been granted
                Log.i(TAG, "CAMERA permission has now been granted. Showing preview.");
                Snackbar.make(mLayout, R.string.permision_available_phonecall,
                        Snackbar.LENGTH_SHORT).show();
            } else {
                Log.i(TAG, "CAMERA permission was NOT granted.");
                Snackbar.make(mLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * Without CALL_PHONE, ACTION_CALL throws SecurityException. It is printed and a toast tells
     * the user that the call permission is refused.
     */
    public void Kalim(Intent call){

        // Same guard as KalimniFragMOB.Kalim, with this activity as the toast context.
        try{

            startActivity(call);
        }

        catch (SecurityException se){

            se.printStackTrace();
            Toast.makeText(this, R.string.permissions_not_granted, Toast.LENGTH_LONG).show();
        }

    }

}
