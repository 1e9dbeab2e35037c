package dk.garterex.garterex.screens.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseActivity;
import dk.garterex.garterex.screens.settings.leagues.FavLeaguesSettingsFragment;

/**
 * First-run screen that shows only the favourite leagues settings as its content.
 */
public class IntroActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // The fragment is added on the first create only; on recreation from saved state the
        // fragment manager restores the earlier one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, FavLeaguesSettingsFragment.newInstance(this, true))
                    .commit();
        }
    }
}
