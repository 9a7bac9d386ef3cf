/*
 * Shows a list of Code_Model entries with section headings, where the heading positions are
 * hard-coded in getItemViewType instead of being read from the data. Heading rows use the
 * titlemodel layout and show only the French name. The other rows use codemodel and show code and
 * name, and tapping one opens the dialer with the code filled in. The list must therefore hold
 * Code_Model objects in the exact order those positions assume, because every element, headings
 * included, is cast to Code_Model.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast.utiles;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdevan.benzaied.ussdservicesivorycoast.Code_Model;
import com.ixdevan.benzaied.ussdservicesivorycoast.R;

import java.util.List;

public class RecyclerViewAdapter_Secret extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Declared as Object, yet every element is cast to Code_Model when it is bound.
     */
    private final List<Object> myList;
    private static final int CODE = 0;
    private static final int ADS = 2;
    private static final int TITLE=1;


    public RecyclerViewAdapter_Secret(List<Object> objectList,Context context) {
        myList=objectList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        // Any viewType other than TITLE, which in practice means CODE, gets the code row layout
        // and holder.
        switch (viewType) {
            case TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.titlemodel, parent, false);
                return new TitleViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.codemodel, parent, false);
                return new CodeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case CODE:
                final CodeViewHolder codeViewHolder = (CodeViewHolder) holder;
                final Code_Model code_model = (Code_Model) myList.get(position);
                codeViewHolder.code.setText(code_model.getCode());
                codeViewHolder.nom.setText(code_model.getNom_fr());
                codeViewHolder.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's adapter position at tap time; positions 39 and 40 show
                        // a "Caution" toast instead of opening the dialer.
                        if(codeViewHolder.getAdapterPosition()==39||codeViewHolder.getAdapterPosition()==40)
                            Toast.makeText(context,"Caution",Toast.LENGTH_LONG).show();
                        else
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+Uri.encode(code_model.getCode()))));
                    }
                });
                break;
            case TITLE:
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // A heading is still a Code_Model; only its French name is shown.
                Code_Model t=(Code_Model) myList.get(position);
                titleViewHolder.title.setText(t.getNom_fr());
                break;

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        int result = RecyclerViewAdapter_Secret.CODE;
        // Positions 0, 15, 17, 30, 34 and 37 are headings and every other position is CODE; for
        // example position 16 sits between two headings and is a code row.
        switch (position)
        {
            case 0:result=RecyclerViewAdapter_Secret.TITLE;break;
            case 15:result=RecyclerViewAdapter_Secret.TITLE;break;
            case 17:result=RecyclerViewAdapter_Secret.TITLE;break;
            case 30:result=RecyclerViewAdapter_Secret.TITLE;break;
            case 34:result=RecyclerViewAdapter_Secret.TITLE;break;
            case 37:result=RecyclerViewAdapter_Secret.TITLE;break;
        }



        return result;
    }


    public class CodeViewHolder extends RecyclerView.ViewHolder {

        TextView code;
        TextView nom;
        CardView cv;


        CodeViewHolder(View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.code);
            nom = itemView.findViewById(R.id.nom);
            cv = itemView.findViewById(R.id.cv);
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView title;


        TitleViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.titre);
        }
    }


}
