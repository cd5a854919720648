/*
 * Fetches a two-level list from a web service with Volley and returns the text the user picks. On
 * creation it requests the categories at baseUrl plus PathUtils.URL_SEGMENT plus the second name
 * from the intent, fills the horizontal category list from the "data" array and loads the statuses
 * of the first category. Tapping a category loads its statuses into the vertical list. Tapping a
 * status sets its text as the result under "result" with RESULT_OK and closes the screen. The
 * response callbacks fill categories and statuses, and the click handlers read them by position.
 */
package com.dalteren.naturephotoeditor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.BaseActivity;
import com.CategoryAdapter;
import com.Category;
import com.PathUtils;
import com.Status;
import com.StatusAdapter;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dalteren.naturephotoeditor.R;
import com.dalteren.naturephotoeditor.model.AppController;
import com.dalteren.naturephotoeditor.view.HorizontalListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShyariActivity extends BaseActivity {

    /**
     * Every request from this screen is queued under this one tag.
     */
    String requestTag = "json_array_req";
    ArrayList<Category> categories = new ArrayList<Category>();
    ArrayList<Status> statuses = new ArrayList<Status>();

    CategoryAdapter categoryAdapter;
    HorizontalListView categoryList;
    StatusAdapter statusAdapter;
    ProgressBar categoryProgress;
    private ListView statusList;
    private ProgressBar statusProgress;
    /**
     * Both parts of the request URL come from the intent extras "NAME" and "NAME2".
     */
    String baseUrl,secondaryName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shyari);
        baseUrl = getIntent().getExtras().getString("NAME");
        secondaryName = getIntent().getExtras().getString("NAME2");
        categoryList = (HorizontalListView)findViewById(R.id.dCategoryList);
        categoryProgress=(ProgressBar) findViewById(R.id.dProgressCategory);
        getDelegate().getSupportActionBar().setElevation(0);
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        statusList = (ListView)findViewById(R.id.dStatusList);
        statusProgress=(ProgressBar) findViewById(R.id.dProgressStatus);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                baseUrl + PathUtils.URL_SEGMENT + secondaryName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Volley delivers this on the main thread, so lists and views are touched
                // directly; clearing first makes a response replace the categories rather than
                // append to them.
                categories.clear();
                categoryProgress.setVisibility(View.GONE);
                Log.d("DD", response);
                System.out.println("DDDD-" + response);

                try {
                    // Expects an object whose "data" array holds items with "category_nm" and
                    // "cat_id" strings; a missing key throws JSONException, which keeps the items
                    // parsed before it and skips setting the adapter.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Category category = new Category();
                        JSONObject data = jsonArray.getJSONObject(i);
                        String categoryName = data.getString("category_nm");
                        String id = data.getString("cat_id");
                        System.out.println("DD-" + categoryName);
                        System.out.println("DD-" + id);
                        category.name =categoryName;
                        category.id =id;
                        categories.add(category);
                        System.out.println("DD--" + categories.size());
                    }
                    System.out.println("DD--Size-" + categories.size());
                    categoryAdapter = new CategoryAdapter(ShyariActivity.this, categories);
                    categoryList.setAdapter(categoryAdapter);


                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // The first category's statuses load automatically; when no category was parsed,
                // nothing loads.
                if (categories.size() > 0)
                    loadStatuses(categories.get(0).id, categories.get(0).name);
            }
        },new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // The spinner is shown after queueing but still before any response, since the callback
        // cannot run until onCreate has returned to the main loop.
        AppController.getInstance().addToRequestQueue(strReq, requestTag);
        categoryProgress.setVisibility(View.VISIBLE);

        // listening to single list item on click
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Highlighting the tapped category is best effort: any failure, such as
                    // getSelectedView returning null, is swallowed and the load still goes ahead.
                    categoryList.setSelection(position);
                    categoryList.getSelectedView().setSelected(true);
                } catch (Exception e) {
                }

                statusProgress.setVisibility(View.VISIBLE);
                loadStatuses(categories.get(position).id, categories.get(position).name);
            }
        });
        statusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent returnIntent = new Intent();
                // The chosen status text goes back to the caller under the key "result".
                returnIntent.putExtra("result",statuses.get(position).text);
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }

    /**
     * Requests one category's statuses from the category URL plus Status.LIST_PATH plus catId;
     * name is used only for the title once the response parses.
     */
    final void loadStatuses(String catId, final String name) {

        StringRequest strReq = new StringRequest(Request.Method.GET,
                baseUrl + PathUtils.URL_SEGMENT + secondaryName + Status.LIST_PATH + catId, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // Clearing before parsing means a failed parse leaves the list empty.
                statuses.clear();
                statusProgress.setVisibility(View.GONE);
                Log.d("DD", response);
                System.out.println("DDDD-" + response);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Status status = new Status();
                        JSONObject data = jsonArray.getJSONObject(i);
                        String id = data.getString("status_id");
                        status.text = data.getString("status");
                        status.id = id;
                        statuses.add(status);
                    }
                    statusAdapter = new StatusAdapter(ShyariActivity.this, statuses);
                    statusList.setAdapter(statusAdapter);
                    // The title changes only after a full parse, so it names the category whose
                    // statuses are showing.
                    getDelegate().getSupportActionBar().setTitle(""+name);

                } catch (JSONException e) {
                    e.printStackTrace();
                    // statuses was cleared above and may be shown by an earlier adapter, which
                    // is told so; the user is asked to try again.
                    if (statusAdapter != null)
                        statusAdapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the earlier statuses stay in the list.
                statusProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
        AppController.getInstance().addToRequestQueue(strReq, requestTag);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as the back key and leaves without setting a result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
