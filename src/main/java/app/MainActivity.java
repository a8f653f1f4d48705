/*
 * Hosts the search screen inside a drawer layout and routes the drawer's menu to the saved-words
 * and settings screens. onCreate applies the stored theme, inflates the drawer layout, wires the
 * toolbar toggle and puts the shared search fragment in content_frame. Both menu screens are
 * started through that fragment with request codes 1 and 0, so their results come back to it
 * rather than to this activity. Back works in three stages: close the drawer, then clear the
 * search input, then leave.
 */
package app;

import app.data.Preferences;
import app.data.ThemeHelper;
import app.databinding.NavDrawerBinding;
import app.ui.SearchFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

/**
 * 主畫面：工具列、側邊選單，content_frame 放搜尋畫面。
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private NavDrawerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the stored night mode is already in force when AppCompat
        // sets up this activity.
        ThemeHelper.applyTheme(Preferences.getInstance(this).getTheme());
        super.onCreate(savedInstanceState);
        binding = NavDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.drawerOpen, R.string.drawerClose);
        binding.drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);
        // The one shared search screen, also in place of any copy restored after a recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, SearchFragment.getInstance()).commit();
    }

    /**
     * 由搜尋畫面開啟，結果才會回到它的 onActivityResult：收藏為 request 1，設定為 request 0。
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_saved) {
            SearchFragment.getInstance().startActivityForResult(new Intent(this, SavedActivity.class), 1);
        } else if (item.getItemId() == R.id.nav_settings) {
            SearchFragment.getInstance().startActivityForResult(new Intent(this, SettingsActivity.class), 0);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (SearchFragment.getInstance().hasInput()) {
            SearchFragment.getInstance().clearInput();
        } else {
            super.onBackPressed();
        }
    }
}
