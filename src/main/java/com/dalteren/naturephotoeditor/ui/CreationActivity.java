package com.dalteren.naturephotoeditor.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.BaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalteren.naturephotoeditor.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;

/**
 * My Album: the saved creations, newest first.
 */
public class CreationActivity extends BaseActivity {

	public static File getFolder() {
		return new File(Environment.getExternalStorageDirectory() + "/NaturePhotoEditor");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creation);
		getDelegate().getSupportActionBar().setTitle("My Album");
		File[] files = getFolder().listFiles(new FileFilter() {
			@Override
			public boolean accept(File file) {
				return file.getName().endsWith(".png");
			}
		});
		if (files == null) {
			files = new File[0];
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File first, File second) {
				return Long.compare(second.lastModified(), first.lastModified());
			}
		});
		((GridView) findViewById(R.id.gridView)).setAdapter(new CreationAdapter(this, files));
	}

	static final class CreationAdapter extends BaseAdapter {
		final Context context;
		final File[] files;

		CreationAdapter(Context context, File[] files) {
			this.context = context;
			this.files = files;
		}

		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public Object getItem(int i) {
			return files[i];
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.item_imageselect, viewGroup, false);
			}
			Glide.with(context).load(files[i]).apply(new RequestOptions().placeholder(R.drawable.placeholder)).into((ImageView) view);
			return view;
		}
	}
}
