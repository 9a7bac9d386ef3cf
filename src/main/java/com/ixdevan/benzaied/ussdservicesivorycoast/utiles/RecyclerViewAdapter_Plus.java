/*
 * Shows a list of CodeModel_list rows, each with choix as title, desc and the uss code string, and
 * runs a different action on a tap depending on the operator value myNm and the row's position.
 * Depending on the branch, a tap places a call to the row's code, places a call to a code built
 * from a number the user types into a dialog, or opens an SMS app with a fixed recipient and body.
 * A long press offers to save the row's description and code as a favourite through DataProvider.
 * finddieze prepares code strings for tel: URIs, and Kalim starts each call intent.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast.utiles;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevan.benzaied.ussdservicesivorycoast.DataProvider;
import com.ixdevan.benzaied.ussdservicesivorycoast.MainActivity;
import com.ixdevan.benzaied.ussdservicesivorycoast.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter_Plus extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CODE = 0;
    private static final int ADS = 2;
    /**
     * The constructor replaces this empty list with the list it is given; the adapter only reads
     * it and never changes it.
     */
    private List<CodeModel_list> myList=new ArrayList<>();
    FragmentManager fragmentManager;
    private int myNm;

    /**
     * Needed to start intents, build dialogs, look up strings and reach the package manager and
     * content resolver.
     */
    private Context context;



    public RecyclerViewAdapter_Plus(List<CodeModel_list> change_models, int operator, FragmentManager fragmentManager,Context c) {

        myList = change_models;
        // The operator picks the click branch: 61205, 61203, or any other value for the last
        // branch.
        myNm=operator;
        this.fragmentManager=fragmentManager;
        this.context=c;

    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;

        // Every row uses the lismodel layout, whatever viewType is.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lismodel, parent, false);
        return new CodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType is not overridden here, so RecyclerView's default of 0 applies; that
        // equals CODE, so this branch runs for every row.
        switch (getItemViewType(position)) {
            case CODE:
                final CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
                final CodeModel_list code_model = myList.get(position);
                codeViewHolder.txtDesc.setText(code_model.getDesc());
                codeViewHolder.txtTitle.setText(code_model.getChoix());
                codeViewHolder.ussd.setText( code_model.getUssd());
                codeViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position read at tap time rather than the bound position; if the row is
                        // being removed it is RecyclerView.NO_POSITION, -1, which matches none of
                        // the numbered cases in the last branch.
                        int i=codeViewHolder.getAdapterPosition();
                        // For 61205 every row, whatever its position, places a call to its own
                        // code.
                        if(myNm==61205)
                        {
                            Intent intent;
                            // ACTION_CALL starts the call at once instead of just opening the
                            // dialer, which is why it goes through Kalim; finddieze turns "*133#"
                            // into "*133%23" so the '#' is not read as a URI fragment.
                            intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finddieze(code_model.getUssd())));
                            Kalim(intent);
                        }
                        else if(myNm==61203)
                        {
                            // For 61203 every row except position 2 calls its code; position 2
                            // opens an SMS composer instead.
                            if(i!=2)
                            {
                                Intent intent;
                                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finddieze(code_model.getUssd())));
                                Kalim(intent);
                            }
                            if(i==2)
                            {

                                // ACTION_SENDTO with an smsto: URI opens an SMS composer with
                                // recipient and body filled in; the user still has to send it.
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:7837"));
                                sms.putExtra("sms_body", "Stop");
                                // resolveActivity returns null when no installed app handles the
                                // intent; checking first keeps startActivity from throwing
                                // ActivityNotFoundException, and the failure is only logged.
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    Log.e("TAG", "cant find sms app");
                                }
                            }
                        }
                        else//Fin du code ayant des fonction ponctuelle
                        {
                            // For any other operator value the position alone picks the action: 0
                            // and 1 ask for a number, 2 to 7 call the row's code, 8 to 12 open an
                            // SMS composer, and any other position does nothing.
                            if(i==0)
                            {
                                final AlertDialog.Builder builder=new AlertDialog.Builder(context);
                                builder.setTitle(context.getResources().getString(R.string.un_num));
                                builder.setMessage(context.getResources().getString(R.string.un_nu));
                                // Whatever the user types is appended to the code as entered,
                                // without checks or encoding.
                                final EditText input = new EditText(context);
                                input.setHint("un numero");
                                input.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT));
                                builder.setView(input);
                                builder.setPositiveButton("Ajouter", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent intent;
                                        // Typing 12345 yields "tel:*107*1*12345%23"; the closing
                                        // '#' is already written in its encoded form.
                                        intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +"*107*1*"+ input.getText().toString()+"%23"));
                                        Kalim(intent);
                                    }
                                });
                                AlertDialog alertDialog=builder.create();
                                alertDialog.show();

                            }
                            else if(i==1)
                            {
                                final AlertDialog.Builder builder=new AlertDialog.Builder(context);
                                builder.setTitle(context.getResources().getString(R.string.un_num));
                                builder.setMessage(context.getResources().getString(R.string.un_n));
                                final EditText input = new EditText(context);
                                input.setHint("un numero");
                                input.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT));
                                builder.setView(input);
                                builder.setPositiveButton("Supprimer", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        Intent intent;
                                        // Same shape as position 0 but with *107*0*, so typing
                                        // 12345 yields "tel:*107*0*12345%23".
                                        intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +"*107*0*"+ input.getText().toString()+"%23"));
                                        Kalim(intent);
                                    }
                                });
                                AlertDialog alertDialog=builder.create();
                                alertDialog.show();
                            }
                            else if(i<8&&i>1)//2,3,4,5,6,7//Pour lancer l'appe du code
                            {
                                Intent intent;
                                intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + finddieze(code_model.getUssd())));
                                Kalim(intent);
                            }
                            else if(i==8)
                            {
                                // Positions 8, 9 and 10 each send a different body to a different
                                // short number, while 11 and 12 use one shared number with
                                // different bodies.
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:3001"));
                                sms.putExtra("sms_body", "journalier");
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    Log.e("TAG", "cant find sms app");
                                }
                            }
                            else if(i==9)
                            {
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:3002"));
                                sms.putExtra("sms_body", "hebdomadaire");
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    Log.e("TAG", "cant find sms app");
                                }
                            }
                            else if(i==10)
                            {
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:3003"));
                                sms.putExtra("sms_body", "mensuel");
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    Log.e("TAG", "cant find sms app");
                                }
                            }
                            else if(i==11)
                            {//Coran
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:3838"));
                                sms.putExtra("sms_body", "Coran");
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    Log.e("TAG", "cant find sms app");
                                }
                            }
                            else if(i==12)
                            {//BIBLE
                                Intent sms = new Intent(Intent.ACTION_SENDTO);
                                sms.setData(Uri.parse("smsto:3838"));
                                sms.putExtra("sms_body", "Bible");
                                if (sms.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(sms);
                                } else {
                                    // Unlike the other SMS branches, this one tells the user with
                                    // a toast instead of only writing to the log.
                                    Toast.makeText(context,"cant find sms app",Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
                codeViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        android.support.v7.app.AlertDialog.Builder builder=new android.support.v7.app.AlertDialog.Builder(context);
                        builder.setTitle(context.getString(R.string.Commandefavorite));
                        builder.setMessage(context.getString(R.string.Rendrecettecommandeunecommandefavorite));
                        builder.setPositiveButton(context.getString(R.string.oo), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ContentValues values=new ContentValues(3);
                                // The row stores desc as nom, MainActivity.myNum as oper and the
                                // raw code string as msg, with '#' left unencoded; only the
                                // positive button saves it.
                                values.put("nom",code_model.getDesc());
                                values.put("oper",MainActivity.myNum);
                                values.put("msg",code_model.getUssd());
                                context.getContentResolver().insert(DataProvider.CONTENT_URI_PROFILE,values);
                            }
                        });

                        android.support.v7.app.AlertDialog dialog = builder.create();
                        dialog.show();


                        // Returning true consumes the long press, so releasing the finger does not
                        // also run the position-based click action.
                        return true;
                    }
                });
                break;

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Static, so the holders keep no reference to the adapter; the ids are looked up in the
     * lismodel layout.
     */
    public static class CodeViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView txtDesc;
        TextView txtTitle;
        TextView ussd;

        CodeViewHolder(View itemView) {
            super(itemView);
            cv = itemView.findViewById(R.id.cv1);
            txtDesc = itemView.findViewById(R.id.descrip);
            txtTitle = itemView.findViewById(R.id.title);
            ussd=itemView.findViewById(R.id.tit);
        }
    }
    /**
     * Returns x with every '#' replaced by "%23". After a replacement the string grows by two
     * characters and the index moves on to the inserted '2' and '3', which are not '#', so each
     * '#' is replaced exactly once: "*1#2#" becomes "*1%232%23". A null x throws
     * NullPointerException at length().
     */
    public String finddieze(String x)
    {
        String in=x;
        for(int i=0;i<in.length();i++)
        {
            if(in.charAt(i)=='#')
            {
                in=in.substring(0,i)+"%23"+in.substring(i+1);
            }
        }
        return in;
    }
    /**
     * Only SecurityException, e.g. ACTION_CALL without CALL_PHONE, is caught; it is printed and
     * a toast tells the user. Other failures such as ActivityNotFoundException propagate.
     */
    public void Kalim(Intent intent1)
    {
        try
        {
            // Every branch of the click handler that places a call goes through here.
            context.startActivity(intent1);

        }catch (SecurityException ex){
            ex.printStackTrace();
            Toast.makeText(context, R.string.permissions_not_granted, Toast.LENGTH_LONG).show();}



    }
}
