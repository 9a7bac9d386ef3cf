/*
 * Binds Code_Model items to rows of the codemodel layout, showing each item's code, name and
 * operator in three text views. Rows are recycled: a new row is inflated only when the list passes
 * in no old view, and the views found in it are kept in a ViewHolder stored as the row's tag.
 * Filtering comes from ArrayAdapter, which matches against each item's toString text.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

public class Adapter_Codes extends ArrayAdapter<Code_Model> implements Filterable {

    Context context;
    /**
     * Holds the item bound by the latest getView call and is overwritten on every call.
     */
    Code_Model milist;

    public Adapter_Codes(Context context, int resourceId, List<Code_Model> objects) {
        super(context, resourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        milist = getItem(position);

        ViewHolder viewHolder = null;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Only a fresh row needs the three findViewById lookups; a recycled row gets its cached
        // views back from the tag instead.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.codemodel, null);

            viewHolder = new ViewHolder();

            viewHolder.code = convertView.findViewById(R.id.code);
            viewHolder.nom = convertView.findViewById(R.id.nom);
            viewHolder.operateur = convertView.findViewById(R.id.operateur);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.code.setText(milist.getCode());
        viewHolder.nom.setText(milist.getNom_fr());
        viewHolder.operateur.setText(milist.getOperateur());

        return convertView;

    }

    private class ViewHolder {

        TextView code;
        TextView nom;
        TextView operateur;

    }
}
