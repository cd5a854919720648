package com;

import com.dalteren.naturephotoeditor.R;

import java.util.ArrayList;

/**
 * The home screen's list of further apps: as the grid, one row each with the description.
 */
public class BackListAdapter extends AppListAdapter {

    public BackListAdapter(ArrayList<AppInfo> apps) {
        super(apps);
    }

    @Override
    int getItemLayout() {
        return R.layout.item_back_app;
    }
}
