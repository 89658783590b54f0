/*
 * Lets the user type a city name, shows place autocomplete predictions limited to cities inside
 * GlobalConstant.BOUNDS_INDIA, and returns the chosen city with its coordinates to the calling
 * activity. Each text change runs the adapter's Filter: performFiltering blocks on a worker thread
 * for Places predictions, and publishResults swaps the adapter's list on the UI thread. The
 * adapter reports start, finish, empty state and taps through a PlaceSelectListener, which the
 * activity uses to toggle the progress bar and to swap the list with the recent-search panel. A
 * tap resolves the place's latitude and longitude, packs them into a PlaceSuggestionWrapper and
 * finishes with RESULT_OK. Back or up finishes with RESULT_CANCELED. The activity and adapter
 * share one GoogleApiClient.
 */
package in.zalbelor.trackerapp.activity.selectCityScreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.trenchtech.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferUtils;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import in.zalbelor.trackerapp.GlobalConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Also acts as the client's connection-failure listener, which is passed to enableAutoManage
 * below.
 */
public class SelectCityScreen extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener {
    EditText searchEt;
    RecyclerView recyclerView;
    private GoogleApiClient mGoogleApiClient;
    PlaceAutocompleteAdapter autocompleteAdapter;
    private Context context;
    LinearLayout recentSearchLL;
    ProgressBar progressBar;
    private static final String TAG = SelectCityScreen.class.getSimpleName();
    // The style to use for the bold text in the prediction.
    public static CharacterStyle STYLE_BOLD = new StyleSpan(android.graphics.Typeface.BOLD);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city_screen);
        context = this;
        searchEt = findViewById(R.id.searchEt);
        recyclerView = findViewById(R.id.recyclerView);
        recentSearchLL = findViewById(R.id.recentSearchLL);
        progressBar = findViewById(R.id.progressBar);

        // Set up the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Select City");
        // enableAutoManage ties the client to this activity's lifecycle, connecting on start and
        // disconnecting on stop. Id 0 is the managed-client slot, and failures reach
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient
                .Builder(context)
                .enableAutoManage((AppCompatActivity) context, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        // Set up the autocomplete filter
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES)
                .build();
        // Create an adapter for place autocomplete suggestions
        autocompleteAdapter = new PlaceAutocompleteAdapter(context, mGoogleApiClient, GlobalConstant.BOUNDS_INDIA, typeFilter);
        // The adapter reads the client, the bounds and the city-type filter on every query, so
        // they must exist before the first keystroke.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(autocompleteAdapter);
        // Fetched once, because getFilter builds a new Filter on every call and only requests on
        // the same Filter instance replace each other's pending work.
        Filter filter = autocompleteAdapter.getFilter();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new pass of the same filter. Filter runs performFiltering
                // on a worker thread, and a newer request discards any earlier one that has not
                // started yet.
                filter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every adapter callback is guarded by a null check, so callbacks fired before this call
        // are skipped.
        autocompleteAdapter.setPlaceSelectListner(new PlaceSelectListener() {
            @Override
            public void onPlaceSelectListener(final AutocompletePrediction placeObj) {
                // A non-cancelable dialog blocks further taps while the place lookup is in flight.
                // It is dismissed in both branches of onResult.
                final ProgressDialog pd = new ProgressDialog(context);
                pd.setCancelable(false);
                pd.setMessage("fetching details..");
                pd.show();
                // The prediction holds only an id and text, so a second lookup by place id is
                // needed to get coordinates.
                PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi.getPlaceById(mGoogleApiClient, placeObj.getPlaceId());
                placeResult.setResultCallback(new ResultCallback<PlaceBuffer>() {
                    @Override
                    public void onResult(PlaceBuffer places) {
                        PlaceSuggestionWrapper suggestion = null;
                        if (places.getStatus().isSuccess()) {
                            // On success, the first place in the buffer is the one for the
                            // requested id.
                            final Place myPlace = places.get(0);
                            suggestion = new PlaceSuggestionWrapper(placeObj);
                            LatLng latLng = myPlace.getLatLng();
                            Log.v("Latitude is", "" + latLng.latitude);
                            Log.v("Longitude is", "" + latLng.longitude);
                            // Coordinates travel as decimal strings. For example, a latitude of
                            // 18.52 is stored as "18.52".
                            suggestion.latitude = "" + latLng.latitude;
                            suggestion.longitude = "" + latLng.longitude;
                            if (pd != null)
                                pd.dismiss();
                            Intent intent = new Intent();
                            // The caller reads the wrapper back under the key "result" as a
                            // Serializable extra.
                            intent.putExtra("result", suggestion);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else if (pd != null) {
                            // a failed lookup leaves the user on the search to pick again
                            pd.dismiss();
                        }
                        // Runs after finish() too, since finish() does not return from this
                        // method. All values are copied into strings before the buffer is
                        // released.
                        places.release();
                    }
                });
            }

            @Override
            public void recycleViewEmpty(boolean status) {
                // true means there are no predictions, so the recent-search panel replaces the
                // list. false shows the list instead.
                if (status) {
                    recentSearchLL.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recentSearchLL.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void startSearching() {
                // Shown when a non-empty query starts and hidden again in searchComplete.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void searchComplete() {
                progressBar.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Routes the up arrow through onBackPressed, so both ways out return the same
                // cancelled result.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shows the ConnectionResult's string form. No retry or resolution is attempted.
        Toast.makeText(context, connectionResult.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {

        // An empty intent with RESULT_CANCELED tells the caller no city was chosen.
        // super.onBackPressed is not called, so finish() is the only exit.
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }


    /**
     * Callbacks from the adapter to the activity. recycleViewEmpty and the search start and finish
     * calls drive visibility only, while onPlaceSelectListener carries the tapped prediction.
     */
    public interface PlaceSelectListener {
        void onPlaceSelectListener(AutocompletePrediction placeObj);

        void recycleViewEmpty(boolean status);

        void startSearching();

        void searchComplete();
    }

    /**
     * Serializable so it can be put into the result intent; static, so it carries no reference to
     * the activity, which is not serializable. Fields start as empty strings rather than null.
     */
    public static class PlaceSuggestionWrapper implements Serializable {
        private String TAG = PlaceSuggestionWrapper.class.getSimpleName();
        public String placeId = "";
        public String primaryText = "";
        public String secondaryText = "";
        public String fullText = "";
        public String latitude = "";
        public String longitude = "";

        public PlaceSuggestionWrapper() {
        }

        /**
         * Copies only id and texts. latitude and longitude stay "" until the caller fills them, as
         * the place lookup does.
         */
        public PlaceSuggestionWrapper(AutocompletePrediction placeObj) {
            placeId = placeObj.getPlaceId();
            // Concatenating with "" turns the styled CharSequence into a plain String, dropping
            // the bold spans so the field can be serialized.
            primaryText = "" + placeObj.getPrimaryText(STYLE_BOLD);
            secondaryText = "" + placeObj.getSecondaryText(STYLE_BOLD);
            fullText = "" + placeObj.getFullText(STYLE_BOLD);
            Log.d(TAG, toString());
        }

        /**
         * Builds the same shape from a geocoder Address, with the postal code used as placeId.
         * String concatenation turns null parts into "null". For example, locality Pune, admin
         * area Maharashtra and country India give fullText "Pune, Maharashtra, India".
         */
        public PlaceSuggestionWrapper(Address placeObj) {
            placeId = placeObj.getPostalCode();
            primaryText = "" + placeObj.getLocality();
            secondaryText = "" + placeObj.getAdminArea() + ", " + placeObj.getCountryName();
            fullText = "" + primaryText + ", " + secondaryText;
            Log.d(TAG, toString());
        }

        @Override
        public String toString() {
            // Pipe-separated form written to the debug log by both constructors.
            return "" + placeId + " | " + primaryText + " | " + secondaryText + " | " + fullText;
        }
    }

    /**
     * Inner class, so it reaches the activity's STYLE_BOLD and layout ids. mResultList is replaced
     * only in publishResults, on the UI thread, and read by the RecyclerView.
     */
    public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.ViewHolder>
            implements Filterable {
        private static final String TAG = "PlaceAutocompleteAdapter";
        private Context context;
        Handler mHandler;
        private GoogleApiClient mGoogleApiClient;
        private ArrayList<AutocompletePrediction> mResultList;
        private LatLngBounds mBounds;
        private AutocompleteFilter mPlaceFilter;
        PlaceSelectListener listner;

        public PlaceAutocompleteAdapter(Context context, GoogleApiClient googleApiClient,
                                        LatLngBounds bounds, AutocompleteFilter filter) {
            this.context = context;
            mGoogleApiClient = googleApiClient;
            mBounds = bounds;
            mPlaceFilter = filter;
            mResultList = new ArrayList<>();
            // A Handler on the main looper lets performFiltering, which runs on a worker thread,
            // deliver listener callbacks on the UI thread.
            mHandler = new Handler(context.getMainLooper());
        }

        /**
         * Only affects queries started after the call, since getAutocomplete reads mBounds per
         * query.
         */
        public void setBounds(LatLngBounds bounds) {
            mBounds = bounds;
        }

        @Override
        public Filter getFilter() {
            // A new anonymous Filter each call. Queuing and superseding of requests happen per
            // instance.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();

                    // Skip the autocomplete query if no constraints are given.
                    if (constraint != null && constraint.length() > 0) {

                        // Posted because this code runs off the UI thread and the listener touches
                        // views.
                        if (listner != null) mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.startSearching();
                            }
                        });

                        // Query the autocomplete API for the (constraint) search string.
                        ArrayList<AutocompletePrediction> resultList = getAutocomplete(constraint);
                        // A null list, meaning not connected or a failed status, leaves values
                        // null and count 0, so publishResults treats it as no results.
                        if (resultList != null) {
                            // The API successfully returned results.
                            results.values = resultList;
                            results.count = resultList.size();
                        }
                    } else {
                        // An empty or null query skips the API entirely and goes straight to the
                        // empty state. publishResults then clears the list.
                        if (listner != null) mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.recycleViewEmpty(true);
                            }
                        });
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // publishResults runs on the UI thread, so the list the views read is swapped
                    // here. Both branches refresh the list.
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    // values may be null here, so mResultList can become null. getItemCount treats
                    // null as an empty list. Both branches call notifyDataSetChanged, so stale
                    // rows are always cleared.
                    if (results != null && results.count > 0) {
                        // The API returned at least one result, update the data.
                        notifyDataSetChanged();
                        // Already on the UI thread. Posting defers the callback until after the
                        // current refresh.
                        if (listner != null) mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.recycleViewEmpty(false);
                            }
                        });
                    } else {
                        // The API did not return any results, invalidate the data set.
                        notifyDataSetChanged();
                        if (listner != null) mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listner.recycleViewEmpty(true);
                            }
                        });
                    }
                    // Sent after every publish, including empty-query passes that never sent
                    // startSearching, so the progress bar is always hidden at the end.
                    if (listner != null) mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listner.searchComplete();
                        }
                    });
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    if (resultValue instanceof AutocompletePrediction) {
                        // A null style gives plain, unstyled full text.
                        return ((AutocompletePrediction) resultValue).getFullText(null);
                    } else {
                        return super.convertResultToString(resultValue);
                    }
                }
            };
        }

        private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
            // When the client is not connected, no request is made and null comes back at once.
            // Otherwise the call blocks the filter's worker thread for up to 60 seconds.
            if (mGoogleApiClient.isConnected()) {
                // Submit the query to the autocomplete API and retrieve a PendingResult that will
                // contain the results when the query completes.
                PendingResult<AutocompletePredictionBuffer> results =
                        Places.GeoDataApi
                                .getAutocompletePredictions(mGoogleApiClient, constraint.toString(),
                                        mBounds, mPlaceFilter);

                // This method should have been called off the main UI thread. Block and wait for at most 60s
                // for a result from the API.
                AutocompletePredictionBuffer autocompletePredictions = results
                        .await(60, TimeUnit.SECONDS);

                // Confirm that the query completed successfully, otherwise return null
                final Status status = autocompletePredictions.getStatus();
                // A failed status releases the buffer and yields null. On success, freezeAndClose
                // copies each prediction into a frozen object and closes the buffer, so the list
                // outlives it.
                if (!status.isSuccess()) {
                    autocompletePredictions.release();
                    return null;
                }

                // Freeze the results immutable representation that can be stored safely.
                return DataBufferUtils.freezeAndClose(autocompletePredictions);
            }
            return null;
        }

        @Override
        public PlaceAutocompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The parent is passed only for layout params, and false keeps the RecyclerView in
            // charge of attaching the row.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_place_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PlaceAutocompleteAdapter.ViewHolder viewHolder, final int position) {
            // Captured as final so the click listener reports the prediction bound at this moment,
            // not whatever the row shows later.
            final AutocompletePrediction item = getItem(position);
            viewHolder.textView1.setText(item.getPrimaryText(STYLE_BOLD));
            viewHolder.textView2.setText(item.getSecondaryText(STYLE_BOLD));
            viewHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listner != null)
                        listner.onPlaceSelectListener(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // RecyclerView calls this during layout, so every size check also pushes the matching
            // empty or non-empty state to the listener, keeping the panels in step with the list.
            if (mResultList == null || mResultList.size() == 0) {
                if (listner != null)
                    listner.recycleViewEmpty(true);
                return 0;
            } else {
                if (listner != null)
                    listner.recycleViewEmpty(false);
                return mResultList.size();
            }
        }

        public AutocompletePrediction getItem(int position) {
            // The position must lie within the current mResultList, which RecyclerView ensures
            // through getItemCount.
            return mResultList.get(position);
        }

        public void setPlaceSelectListner(PlaceSelectListener listner) {
            this.listner = listner;
        }

        /**
         * text1 shows the bold primary text and text2 the bold secondary text. view is the whole
         * row, used as the click target.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView1;
            TextView textView2;
            View view;

            public ViewHolder(View v) {
                super(v);
                view = v;
                textView1 = v.findViewById(R.id.text1);
                textView2 = v.findViewById(R.id.text2);
            }
        }
    }
}
