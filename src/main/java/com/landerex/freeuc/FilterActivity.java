/*
 * Shows the items of one category, named by the "wcategory" intent extra, in a vertical list.
 * onCreate reads the extra, sets up the RecyclerView and queues a Volley GET for a JSON document.
 * The response listener walks its "weapon" array and keeps each item whose wcategory equals the
 * extra, appending its fields to four parallel lists, then hands those lists to a
 * CategoryItemAdapter. The list has no adapter until a matching item arrives, and a failed request
 * is only logged.
 */
package com.landerex.freeuc;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.ads.CategoryItemAdapter;

import daily.win.uc.elitepass.mayutwo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterActivity extends AppCompatActivity {
    /**
     * The four lists are parallel: index i in each describes the same item, because onResponse
     * appends to all four together.
     */
    public ArrayList<String> category_list = new ArrayList<>();
    public ArrayList<String> name_list = new ArrayList<>();
    public ArrayList<String> description_list = new ArrayList<>();
    public ArrayList<String> imgUrl_list = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Must be non-null by the time the response arrives, since onResponse calls category.equals on
     * it.
     */
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // getExtras() is used directly, so the activity must be started with an extras bundle; a
        // bundle without "wcategory" leaves category null.
        category=getIntent().getExtras().getString("wcategory");
        Toast.makeText(this, "f "+category, Toast.LENGTH_SHORT).show();
        recyclerView=findViewById(R.id.recyclerv_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout when the contents change.
        recyclerView.setHasFixedSize(true);
        String url = "https://content.example/admin/data/AndroidData/pubgdata.json";
        // A new queue is built on each onCreate; Volley delivers the response on the main thread,
        // which lets onResponse touch the views directly.
        RequestQueue requestQueue = Volley.newRequestQueue(FilterActivity.this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                try {
                    // "weapon" must be a JSON array; otherwise getJSONArray throws and the catch
                    // below runs before any item is added.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("weapon");
                    Log.d("weaponData", "" + jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // An item lacking one of the keys is skipped, so the items after it are
                        // still listed.
                        if (!jsonObject1.has("wcategory") || !jsonObject1.has("name") || !jsonObject1.has("description") || !jsonObject1.has("imgurl")) {
                            continue;
                        }
                        String wcategory = jsonObject1.getString("wcategory");
                        String name = jsonObject1.getString("name");
                        String description = jsonObject1.getString("description");
                        String imgUrl = jsonObject1.getString("imgurl");

                        // Exact, case-sensitive match between the item's category and the extra.
                        if (category.equals(wcategory)) { //items in filter
                            category_list.add(wcategory);
                            name_list.add(name);
                            description_list.add(description);
                            imgUrl_list.add(imgUrl);

                            Log.d("wcategory", category_list + " || " + name_list + " || " + description_list + " || " + imgUrl_list + " || ");
                            // The adapter and layout manager are rebuilt after each match, so with
                            // three matches the list is set three times and the last adapter holds
                            // all three items.
                            CategoryItemAdapter adapter = new CategoryItemAdapter(getApplicationContext(), category_list, name_list, description_list, imgUrl_list);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        }
                    }
                } catch (
                        JSONException e) {
                    // An element that is not a JSON object throws in getJSONObject and ends the
                    // loop; items matched before it stay in the adapter already set.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", "" + error);
            }
        }
        );
        requestQueue.add(jsonObjectRequest);
    }
}
