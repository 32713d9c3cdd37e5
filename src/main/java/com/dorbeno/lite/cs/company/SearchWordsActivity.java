/*
 * Shows a SearchFragment and an expanded SearchView in the options menu. Submitting a query passes
 * the text to searchFragment.search, while text changes are left to the default handling.
 * showFragment, run from onCreate, is what sets searchFragment. tintSearchIcons uses reflection on
 * private SearchView fields to change the hint, close and search icons.
 */
package com.dorbeno.lite.cs.company;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.SearchView;

import com.splunk.mint.Mint;
import com.dorbeno.lite.cs.company.phrases.SearchFragment;

import java.lang.reflect.Field;

public class SearchWordsActivity extends BaseDrawerActivity implements SearchView.OnQueryTextListener {

    private SearchView searchView;
    /**
     * Kept so that onQueryTextSubmit can forward queries to the fragment shown here.
     */
    private SearchFragment searchFragment;

    /**
     * Looks each field up by name on android.widget.SearchView. A NoSuchFieldException or
     * IllegalAccessException at any point skips all remaining steps and is only logged under the
     * tag SearchView.
     */
    private void tintSearchIcons(SearchView searchView) {
        try {
            //Hint icon
            try {
                // setAccessible lets get read the private field; the value is cast to ImageView so
                // a new image resource can be set on it.
                Field mSearchHintIcon = SearchView.class.getDeclaredField("mSearchHintIcon");
                mSearchHintIcon.setAccessible(true);
                ImageView imageView = (ImageView) mSearchHintIcon.get(searchView);
                imageView.setImageResource(R.drawable.ic_action);
                //Close button
                Field mCloseButton = SearchView.class.getDeclaredField("mCloseButton");
                mCloseButton.setAccessible(true);
                ImageView imageView2 = (ImageView) mCloseButton.get(searchView);
                imageView2.setImageResource(R.drawable.ic_close);

            } catch (ClassCastException e) {
                Field mSearchHintIcon = SearchView.class.getDeclaredField("mSearchHintIcon");
                mSearchHintIcon.setAccessible(true);
                VectorDrawable imageView = (VectorDrawable) mSearchHintIcon.get(searchView);
                imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            }
            //Search icon
            try {
                Field mSearchButton = SearchView.class.getDeclaredField("mSearchButton");
                mSearchButton.setAccessible(true);
                ImageView imageView = (ImageView) mSearchButton.get(searchView);
                imageView.setImageResource(R.drawable.ic_action);
            } catch (ClassCastException e) {
                Field mSearchButton = SearchView.class.getDeclaredField("mSearchButton");
                mSearchButton.setAccessible(true);
                VectorDrawable imageView = (VectorDrawable) mSearchButton.get(searchView);
                imageView.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            }
        } catch (NoSuchFieldException e) {
            Log.e("SearchView", e.getMessage(), e);
        } catch (IllegalAccessException e) {
            Log.e("SearchView", e.getMessage(), e);
        }
    }

    private void showFragment() {
        searchFragment = SearchFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.content, searchFragment);
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        setupToolbar(R.id.toolbar, false, R.array.events);
        setupNavigationIcon();

        showFragment();
        Mint.initAndStartSession(this, getString(R.string.mint_id));
    }

    /**
     * Inflates search_menu and takes the action view of action_search as a SearchView. It shows
     * the view with its text field open and expands the item, so the search box is visible at
     * once.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inf = getMenuInflater();
        inf.inflate(R.menu.search_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setIconifiedByDefault(false);
        tintSearchIcons(searchView);
        if (searchView != null) {
            searchView.setQueryHint(getString(R.string.text_view_search_words));
            searchView.setOnQueryTextListener(this);
            item.expandActionView();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false below also lets the SearchView run its default submit handling.
        searchFragment.search(query);
        return false;
    }

}
