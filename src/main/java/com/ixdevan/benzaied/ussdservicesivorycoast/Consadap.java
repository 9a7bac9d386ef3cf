/*
 * Binds Milist items to rows of the lismodel layout, filling in a description, a title, a USSD
 * text and an icon from each item. New rows are inflated only when no recycled view is passed in.
 * The three text views and the image view are found once and cached in a ViewHolder kept as the
 * row's tag.
 */
package com.ixdevan.benzaied.ussdservicesivorycoast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Consadap extends ArrayAdapter<Milist> {

    Context context;

    public Consadap(Context context, int resourceId, List<Milist> objects) {
        super(context, resourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Milist milist = getItem(position);

        ViewHolder viewHolder = null;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            // Inflating with a null parent means the layout parameters on the layout's root
            // element are not applied.
            convertView = mInflater.inflate(R.layout.lismodel, null);

            viewHolder = new ViewHolder();

            viewHolder.txtDesc = convertView.findViewById(R.id.descrip);
            viewHolder.txtTitle = convertView.findViewById(R.id.title);
            viewHolder.ussd = convertView.findViewById(R.id.tit);
            viewHolder.imageView = convertView.findViewById(R.id.icon);

            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.txtDesc.setText(milist.getDesc());
        viewHolder.txtTitle.setText(milist.getChoix());
        viewHolder.ussd.setText(milist.getUssd());
        // getImageId must return a drawable resource id, since setImageResource loads the image by
        // id.
        viewHolder.imageView.setImageResource(milist.getImageId());

        return convertView;

    }

    private class ViewHolder {

        TextView txtDesc;
        TextView txtTitle;
        TextView ussd;
        ImageView imageView;

    }
}
