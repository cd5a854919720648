package com;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalteren.naturephotoeditor.R;

import java.util.ArrayList;

/**
 * The home screen's app grid: icon (loaded from its URL) and name; a tap opens the app's path.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    final ArrayList<AppInfo> apps;

    public AppListAdapter(ArrayList<AppInfo> apps) {
        this.apps = apps;
    }

    int getItemLayout() {
        return R.layout.item_app;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppInfo app = apps.get(position);
        holder.name.setText(app.name);
        if (holder.description != null) {
            holder.description.setText(app.description);
        }
        Glide.with(holder.icon.getContext()).load(app.icon)
                .apply(new RequestOptions().placeholder(R.drawable.placeholder)).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.path)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.app_icon);
            name = (TextView) itemView.findViewById(R.id.app_name);
            description = (TextView) itemView.findViewById(R.id.app_description);
        }
    }
}
