package dk.garterex.garterex.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities; BaseFragment's parent activity type.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
