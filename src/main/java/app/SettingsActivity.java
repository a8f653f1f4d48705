/*
 * Shows the settings fragment under a toolbar whose up arrow simply finishes, so the caller gets
 * no result data.
 */
package app;

import app.databinding.FrameScreenBinding;
import app.ui.SettingsFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 設定畫面，frame_layout 放 SettingsFragment。
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameScreenBinding binding = FrameScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new SettingsFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
