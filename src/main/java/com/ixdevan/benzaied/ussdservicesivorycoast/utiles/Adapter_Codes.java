/*
 * Shows a list of Code_Model entries as codemodel cards with code, French name and operateur, and
 * lets the list be narrowed by a name search through getFilter. The adapter keeps two references:
 * myList, the full list it was given, and myListfiltred, the list on screen, which every count and
 * bind reads. The filter always searches myList and then replaces myListfiltred before redrawing.
 * Tapping a card opens the dialer with the code filled in, and a long press offers to save the
 * code as a favourite row through DataProvider.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast.utiles;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixdevan.benzaied.ussdservicesivorycoast.Code_Model;
import com.ixdevan.benzaied.ussdservicesivorycoast.DataProvider;
import com.ixdevan.benzaied.ussdservicesivorycoast.MainActivity;
import com.ixdevan.benzaied.ussdservicesivorycoast.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Codes extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Used to start the dialer, build the dialog and reach the content resolver, so it must be a
     * context that can show dialogs, such as an activity.
     */
    private Context context;
    /**
     * The full, unfiltered list; it is only read here, so filtering never removes entries from it.
     */
    private final List<Code_Model> myList;
    /**
     * Starts as the same list object as myList; after a filter run it points to the results, which
     * are myList itself again for an empty query.
     */
    private List<Code_Model> myListfiltred;
    private static final int CODE = 0;
    private static final int ADS = 2;


    public Adapter_Codes(List<Code_Model> change_models,Context context) {
        myList=change_models;
        myListfiltred=change_models;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering the RecyclerView shows only the matches.
        return myListfiltred.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;

        // Every row uses the same codemodel layout; viewType is not consulted because
        // getItemViewType only ever yields CODE.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.codemodel, parent, false);
        return new CodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case CODE:
                final CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
                // Reads from the filtered list, so position refers to the rows currently shown and
                // not to the full list.
                final Code_Model code_model = myListfiltred.get(position);
                codeViewHolder.code.setText(code_model.getCode());
                codeViewHolder.nom.setText(code_model.getNom_fr());
                codeViewHolder.operateur.setText(code_model.getOperateur());
                // Listeners are set again on every bind and replace those of whichever item the
                // recycled holder showed before; each one captures this item's code_model.
                codeViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call; Uri.encode percent-encodes '#', so "*123#" becomes
                            // "*123%23" and is not cut off as a URI fragment.
                            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Uri.encode(code_model.getCode()))));

                    }
                });
                codeViewHolder.cv.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder=new AlertDialog.Builder(context);
                        builder.setTitle(context.getString(R.string.Commandefavorite));
                        builder.setMessage(context.getString(R.string.Rendrecettecommandeunecommandefavorite));
                        builder.setPositiveButton(context.getString(R.string.oo), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the positive button saves; closing the dialog any other way
                                // leaves the provider unchanged. The row stores the French name as
                                // nom, the code as msg and the current MainActivity.myNum as oper.
                                ContentValues values=new ContentValues(3);
                                values.put("nom",code_model.getNom_fr());
                                values.put("msg",code_model.getCode());
                                values.put("oper", MainActivity.myNum);
                                context.getContentResolver().insert(DataProvider.CONTENT_URI_PROFILE,values);
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.show();


                        // Returning true consumes the long press, so releasing the finger does not
                        // also run the click listener above.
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

    @Override
    public int getItemViewType(int position) {
        // Every position is reported as CODE, so onBindViewHolder always takes its CODE branch.
        int result = Adapter_Codes.CODE;



        return result;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            // Filter runs performFiltering on its worker thread, which builds the result without
            // touching myListfiltred. publishResults then swaps it in on the UI thread, which is
            // where notifyDataSetChanged is called.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();
                List<Code_Model> found;
                // An empty query brings back the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    found = myList;
                } else {
                    ArrayList<Code_Model> filteredList = new ArrayList<>();
                    // Always filter from the full list so the original data is kept intact
                    for (Code_Model code : myList) {

                        // Case-insensitive substring test on the French name: the query "SOL"
                        // matches "Consulter solde" because both sides are lowercased first.
                        if (code.getNom_fr().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(code);
                        }
                    }

                    found = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swapping the reference and calling notifyDataSetChanged redraws every row from
                // the new list; no finer change is reported.
                myListfiltred = (ArrayList<Code_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class CodeViewHolder extends RecyclerView.ViewHolder {

        TextView code;
        TextView nom;
        TextView operateur;
        CardView cv;


        CodeViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.code);
            nom = itemView.findViewById(R.id.nom);
            operateur = itemView.findViewById(R.id.operateur);
            cv = itemView.findViewById(R.id.cv);
        }
    }


}
