/*
 * Starts the main screen on every launch, also starts the intro screen when getAddedFav() returns
 * false, and then finishes so the splash screen does not stay behind them.
 */
package dk.garterex.garterex.screens.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.screens.intro.IntroActivity;
import dk.garterex.garterex.user.UserDataManagerRealm;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main screen is started first, so the intro started after it opens above it.
        startActivity(MainActivity.newIntent(this));
        if (!UserDataManagerRealm.getInstance().getAddedFav()) {
            startActivity(IntroActivity.newIntent(this));
        }

        finish();
    }
}
