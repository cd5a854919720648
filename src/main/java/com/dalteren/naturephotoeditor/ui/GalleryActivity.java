/*
 * Lets the user choose a photo from the device's media store and hands it to the crop screen. On
 * creation it queries the external image collection for one row per album, counts each album's
 * photos and shows them in the album grid. Tapping an album hides that grid and fills the image
 * grid with the album's photos, and the action-bar title records which level is showing. Tapping
 * an image, or picking one through the system chooser opened from the gallery button or the menu,
 * decodes the file into CropActivity's shared bitmap and starts CropActivity with the
 * "gotoActivity" value from this screen's own intent. The albums and images lists are the same
 * objects the adapters hold, and the click handlers read them by position.
 */
package com.dalteren.naturephotoeditor.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Album;
import com.BaseActivity;
import com.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalteren.naturephotoeditor.R;
import com.dalteren.naturephotoeditor.model.ImageData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class GalleryActivity extends BaseActivity {
    /**
     * Filled in onCreate and read by position in the album click handler; the album adapter wraps
     * this same list, so grid position n is albums.get(n).
     */
    ArrayList<Album> albums = new ArrayList<Album>();
    /**
     * Holds the album opened last; it is cleared and refilled on each album tap and read by
     * position in the image click handler, so its order must match the image adapter's.
     */
    ArrayList<ImageData> images = new ArrayList<ImageData>();
    GridView albumGrid;
    /**
     * Names used to look up columns in onCreate; the first three equal the first three of
     * imageColumns, so they also index the album query, whose projection is imageColumns.
     */
    private final String[] BUCKET_COLUMNS = new String[]{"bucket_id", "bucket_display_name", "_data"};
    String[] imageColumns = {"bucket_id", "bucket_display_name",
            "_data", "datetaken"};
    /**
     * Request code for the system picker, matched in onActivityResult.
     */
    private int REQUEST_PICK_IMAGE=102;
    GridView imageGrid;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the picker request is handled; a cancel or any other
        // request code goes straight to the superclass.
        if (requestCode ==  REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
                // PathUtils turns the returned content Uri into a file path; an empty path shows a
                // retry toast instead of opening the crop screen.
                String path = PathUtils.getRealPath(GalleryActivity.this,data.getData());
                if(!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if(file.exists()) {
                        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                        // The decoded bitmap travels through a static field on CropActivity, not
                        // through the intent; only the target screen name goes in as an extra.
                        CropActivity.sharedBitmap = BitmapFactory.decodeFile(path);
                        intent.putExtra("gotoActivity", targetActivity);
                        // Unlike a tap in the grid, this path leaves the gallery open, so back
                        // from the crop screen returns here.
                        startActivity(intent);
                    } else {
                        Toast.makeText(GalleryActivity.this,"File not Exist !",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GalleryActivity.this,"Try Again !",Toast.LENGTH_SHORT).show();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    AlbumGridAdapter albumAdapter;
    ImageGridAdapter imageAdapter;
    /**
     * Name of the screen to open after cropping, read from this screen's intent in onCreate and
     * passed on unchanged.
     */
    String targetActivity;
    @Override
    public void onBackPressed() {

        // The action-bar title doubles as navigation state: the album string means the album grid
        // is showing, so back leaves the screen; any other title means an album is open, so back
        // returns to the album grid instead.
        if (getDelegate().getSupportActionBar().getTitle().equals(getResources().getString(R.string.album)))
        {
            super.onBackPressed();
            return;
        }
        getDelegate().getSupportActionBar().setTitle(getResources().getString(R.string.album));
        // The image grid is not cleared here, so it keeps the last album's photos until another
        // album is opened.
        albumGrid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        getDelegate().getSupportActionBar().setDisplayShowHomeEnabled(true);
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getDelegate().getSupportActionBar().setTitle(getResources().getString(R.string.album));
        // the screen to go on to, handed on to the crop screen
        targetActivity = getIntent().getExtras().getString("gotoActivity");
        imageGrid = (GridView) findViewById(R.id.gridView);
        albumGrid = (GridView) findViewById(R.id.listView);
        {
            // The queries below run at background priority; the thread gets its own back after them.
            int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = null;
            ArrayList<Album> albumList = null;
            // This first query only sizes the list: its row count becomes the initial capacity of
            // albumList, and the cursor is closed right after.
            cursor = getContentResolver().query(
                    uri,
                    imageColumns, "1) GROUP BY 1,(2", null,
                    "MAX(datetaken) DESC");
            Log.i("ListingImages", " query count=" + (cursor == null ? 0 : cursor.getCount()));
            albumList = new ArrayList<Album>(cursor == null ? 0 : cursor.getCount());
            HashSet<Long> albumSet = new HashSet<Long>();
            File file;
            if (cursor != null)
                cursor.close();
            // This second, identical query is the one walked below. The selection text is spliced
            // into the provider's WHERE clause so rows are grouped by the first two projected
            // columns, bucket id and bucket name, giving one row per album; ordering by
            // MAX(datetaken) DESC puts the album with the newest photo first.
            cursor = getContentResolver().query(
                    uri,
                    imageColumns, "1) GROUP BY 1,(2", null,
                    "MAX(datetaken) DESC");
            // A null cursor means the media store could not be queried; no album adapter is set,
            // and the dialog can only be closed by its button, which finishes this screen.
            if (cursor == null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(GalleryActivity.this);
                builder.setMessage(getResources().getString(R.string.sdcard_error));
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GalleryActivity.this.finish();
                    }
                });
                builder.setCancelable(false);
                builder.show();
            } else {
                // An empty result skips the loop, and the album grid gets an adapter over an empty
                // list.
                if (cursor.moveToFirst()) {
                    String albumName;
                    String albumCover;
                    int photoCount;
                    do {
                        // Each grouped row gives the bucket id, its name and one image path from
                        // the group, which becomes the album cover.
                        long albumId = cursor.getLong(cursor
                                .getColumnIndex(BUCKET_COLUMNS[0]));

                        albumName = cursor.getString(cursor
                                .getColumnIndex(BUCKET_COLUMNS[1]));
                        albumCover = cursor.getString(cursor
                                .getColumnIndex(BUCKET_COLUMNS[2]));
                        // An id is recorded only once its album is added, so a bucket whose cover
                        // file is missing adds nothing here, yet a later row with the same id may
                        // still add it.
                        if (!albumSet.contains(albumId)) {
                            file = new File(albumCover);
                            if (file.exists()) {
                                // The count is a separate query by bucket name, so it includes
                                // every image whose bucket name matches, also in other buckets
                                // with that name; 12 matching rows show as (12).
                                Cursor countCursor = getContentResolver().query(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        BUCKET_COLUMNS, "bucket_display_name =?",
                                        new String[]{albumName},
                                        "date_added");
                                photoCount = countCursor.getCount();
                                // The count is stored as text, for display only.
                                Album album = new Album(albumName, albumCover, photoCount + "");
                                albumList.add(album);
                                albumSet.add(albumId);
                                countCursor.close();
                            }
                        }
                    } while (cursor.moveToNext());
                }
                cursor.close();
                if (albums == null) {
                    albums = new ArrayList<Album>();
                }
                albums.clear();
                albums.addAll(albumList);
                albumAdapter = new AlbumGridAdapter(getApplicationContext(), albums);
                albumGrid.setAdapter(albumAdapter);
            }
            android.os.Process.setThreadPriority(threadPriority);
        }
        albumGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Opening an album hides the album grid and sets the title to the album name,
                // which is what onBackPressed checks afterwards.
                albumGrid.setVisibility(View.GONE);
                String name = albums.get(position).name;
                getDelegate().getSupportActionBar().setTitle(name);
                // Gathers the dateTaken of each current image that is still on disk and has its
                // selected flag set; below, a new row is marked selected when its bucket id is in
                // this set.
                HashSet<Long> selectedImages = new HashSet<Long>();
                if (images != null) {
                    int count = images.size();
                    for (int i = 0; i < count; i++) {
                        ImageData image = images.get(i);
                        File file = new File(image.name);
                        if (file.exists() && image.selected)
                            selectedImages.add(image.dateTaken);
                    }
                }
                ArrayList<ImageData> imageList;
                imageList = new ArrayList<ImageData>();
                boolean selected;
                String text = getIntent().getExtras().getString(albums.get(position).name);
                if (text != null && text.equals("All")) {
                }
                File file;
                // The tapped album's images are looked up by bucket name, oldest added first, so
                // same-named buckets are merged, as in the album count.
                Cursor imageCursor = getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageColumns, "bucket_display_name =?",
                        new String[]{name},
                        "date_added");
                imageList = new ArrayList<ImageData>(imageCursor.getCount());
                String bucketName;
                String imagePath;
                long bucketId;
                if (imageCursor.moveToFirst()) {
                    do {
                        bucketId = imageCursor.getLong(imageCursor
                                .getColumnIndex(imageColumns[0]));
                        bucketName = imageCursor.getString(imageCursor
                                .getColumnIndex(imageColumns[1]));
                        imagePath = imageCursor.getString(imageCursor
                                .getColumnIndex(imageColumns[2]));
                        selected = selectedImages.contains(bucketId);
                        file = new File(imagePath);
                        // Rows whose file is gone are dropped, so the grid can show fewer images
                        // than the album count.
                        if (file.exists()) {
                            ImageData imageData = new ImageData(bucketId, bucketName, imagePath, selected);
                            imageList.add(imageData);
                        }
                    } while (imageCursor.moveToNext());
                }
                imageCursor.close();
                if (images == null) {
                    images = new ArrayList<ImageData>();
                }
                // images is refilled in place and a fresh adapter is built over it, so grid
                // positions map straight to indices in images.
                images.clear();
                images.addAll(imageList);
                imageAdapter = new ImageGridAdapter(getApplicationContext(), images);
                imageGrid.setAdapter(imageAdapter);
            }
        });
        imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                // The file is decoded on the main thread, before the crop screen is started.
                CropActivity.sharedBitmap = BitmapFactory.decodeFile(images.get(position).name);
                intent.putExtra("gotoActivity", targetActivity);
                startActivity(intent);
                // The gallery closes after a pick from the grid, so back from the crop screen does
                // not return here.
                finish();
            }
        });

        findViewById(R.id.dGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PICK_IMAGE);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back key, so inside an album it returns to the
                // album grid rather than leaving.
                onBackPressed();
                return true;
            case R.id.menu_select:
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PICK_IMAGE);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return true;
            default:
                // Unhandled items return false without calling the superclass.
                return false;
        }
    }

    /**
     * Shows each album as a square cell with its cover, name and photo count, backed by the list
     * it is given.
     */
    public final class AlbumGridAdapter extends BaseAdapter
    {
        Context context;
        ArrayList<Album> albums;
        public AlbumGridAdapter(Context context,ArrayList<Album> list)
        {
            this.albums = list;
            this.context = context;
        }
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the album; the click handler reads the album from
            // the activity's list.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell is inflated on every call and the recycled view is ignored, so the holder
            // is used only within this call.
            view = LayoutInflater.from(context).inflate(R.layout.item_albumselect, viewGroup,false);
            AlbumViewHolder holder = new AlbumViewHolder();
            holder.imageView =(ImageView)view.findViewById(R.id.album_img);
            holder.nameView =(TextView)view.findViewById(R.id.album_name);
            holder.countView =(TextView)view.findViewById(R.id.album_total);
            // Each cell is half the screen width on both sides; on a 1080-pixel-wide screen that
            // is 540 by 540 pixels.
            int colWidth = GalleryActivity.this.getApplicationContext().getResources().getDisplayMetrics().widthPixels / 2;
            holder.layout = (LinearLayout)view.findViewById(R.id.ll_main);
            holder.layout.setLayoutParams(new LinearLayout.LayoutParams(colWidth,colWidth));
            holder.nameView.setText(albums.get(i).name);
            // Glide loads the cover path in the background, showing the placeholder until it is
            // ready and cropping it to fill the cell.
            Glide.with(context).load(albums.get(i).cover).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerCrop()).into(holder.imageView);
            holder.countView.setText("("+albums.get(i).count+")");
            return view;
        }
        public  final class AlbumViewHolder
        {
            ImageView imageView;TextView nameView,countView;LinearLayout layout;
        }

    }

    /**
     * Shows one album's photos as cropped thumbnails, backed by the list it is given, with a new
     * cell inflated on each call.
     */
    public final class ImageGridAdapter extends BaseAdapter
    {
        Context context;
        ArrayList<ImageData> images;
        public ImageGridAdapter(Context context,ArrayList<ImageData> list)
        {
            this.images = list;
            this.context = context;
        }
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_imageselect, viewGroup,false);
            ImageViewHolder holder = new ImageViewHolder();
            holder.imageView =(ImageView)view.findViewById(R.id.imageView);
            Glide.with(context).load(images.get(i).name).apply(new RequestOptions().placeholder(R.drawable.placeholder).centerCrop()).into(holder.imageView);
            return view;
        }
        public  final class ImageViewHolder
        {
            ImageView imageView;
        }

    }
}
