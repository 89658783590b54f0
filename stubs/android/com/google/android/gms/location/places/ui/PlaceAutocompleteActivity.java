// Stand-in for the legacy Google Places API for Android's autocomplete screen
// (com.google.android.gms.location.places.ui): the real screen lives in the Google Play services
// app, which these machines lack, and Google no longer serves the API. A search field over a plain
// list of the places (from PlaceDirectory) that match the typed text and the intent's filter;
// tapping one returns RESULT_OK with it (read by PlaceAutocomplete.getPlace); back returns
// RESULT_CANCELED. Must be declared in the app's manifest.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceDirectory;

import java.util.ArrayList;
import java.util.List;

public class PlaceAutocompleteActivity extends Activity {

    private EditText searchField;
    private ListView resultList;
    private AutocompleteFilter filter;
    private final List<Place> shown = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Place getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
            Place place = getItem(position);
            ((TextView) row.findViewById(android.R.id.text1)).setText(place.getName());
            ((TextView) row.findViewById(android.R.id.text2)).setText(place.getAddress());
            return row;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = getIntent().getParcelableExtra(PlaceAutocomplete.EXTRA_FILTER);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(this);
        searchField.setSingleLine(true);
        searchField.setHint("Search");
        root.addView(searchField, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        resultList = new ListView(this);
        resultList.setAdapter(adapter);
        root.addView(resultList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMatches(s.toString());
            }
        });
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra(PlaceAutocomplete.EXTRA_PLACE, shown.get(position));
            result.putExtra(PlaceAutocomplete.EXTRA_STATUS, Status.RESULT_SUCCESS);
            setResult(RESULT_OK, result);
            finish();
        });
        showMatches("");
    }

    private void showMatches(String text) {
        shown.clear();
        shown.addAll(PlaceDirectory.search(text, null, filter));
        adapter.notifyDataSetChanged();
    }

    /** Test-facing: the search field. */
    public EditText getSearchField() {
        return searchField;
    }

    /** Test-facing: the list of matching places (items are Place). */
    public ListView getResultList() {
        return resultList;
    }
}
