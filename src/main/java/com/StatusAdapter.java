package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The status texts of one category.
 */
public class StatusAdapter extends BaseAdapter {
    final Context context;
    final ArrayList<Status> statuses;

    public StatusAdapter(Context context, ArrayList<Status> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int i) {
        return statuses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view).setText(statuses.get(i).text);
        return view;
    }
}
