/*
 * ArrayAdapter that shows each Radio's name in a radio_view row. It inflates a row only when no
 * recycled view is given, and caches the row's TextView in a ViewHolder stored in the tag.
 * radioList is the same list passed to the superclass, so the count and getItem line up with the
 * positions used here.
 */
package com.telnero.madanichannel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class RadioAdapter extends ArrayAdapter<Radio> {

    Context context;
    ArrayList<Radio> radioList;

    public RadioAdapter(Context context, ArrayList<Radio> list) {
        super(context, R.layout.radio_view, list);
        this.context = context;
        radioList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null){

            // The context must be an Activity for this cast; passing parent with false applies its
            // layout params without attaching the row.
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.radio_view, parent, false);
            holder = new ViewHolder();

            holder.name = convertView.findViewById(R.id.radioNm);

            convertView.setTag(holder);

        }else {

            holder = (ViewHolder) convertView.getTag();
        }



        // Valid because the superclass limits position to the size of this same list.
        Radio radio = radioList.get(position);

        holder.name.setText(radio.getName());

        return convertView;
    }

    private class ViewHolder {
        TextView name;

    }
}
