/*
 * Sets up shared state when the app starts and hands it out through static accessors. onCreate
 * stores the application context, initialises Realm, then configures the user store and the
 * analytics manager. getCherryService builds the Retrofit backend service lazily from that stored
 * context, so it must not be called before onCreate has run. The context, the memory flag and the
 * service are static, so every screen in the process shares one copy of each.
 */
package dk.garterex.garterex.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.garterex.garterex.R;
import dk.garterex.garterex.models.live.LeaguesItem;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.web.AnalyticsManager;
import dk.garterex.garterex.web.services.CherryService;
import dk.garterex.garterex.web.services.deserialisers.ResponseLiveDes;

import io.realm.Realm;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: keeps the app context, opens the user store and builds the backend service.
 */
public class App extends Application {

    /**
     * The build flavor: GarteRex unless the system property "garterex.flavor" is "web".
     */
    public static class Flavor {
        /**
         * The property is read on every call. When it is unset, the comparison with null fails, so
         * GarteRex is the default.
         */
        public static boolean isGarteRex() {
            return !"web".equals(System.getProperty("garterex.flavor"));
        }
    }

    public static boolean isRunning;

    private static Context mAppContext;
    private static boolean mIsMemoryOut;
    private static CherryService mCherryService;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
        // Realm has to be initialised before the user store builds its Realm configuration on the
        // next line.
        Realm.init(this);
        UserDataManagerRealm.getInstance().startConfig(this);
        AnalyticsManager.Companion.getInstance().init();
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static boolean isMemoryOut() {
        return mIsMemoryOut;
    }

    public static void setIsMemoryOut(boolean isMemoryOut) {
        mIsMemoryOut = isMemoryOut;
    }

    /**
     * Synchronized, so two threads asking at the same moment still create just one service; every
     * later call returns the cached instance.
     */
    public static synchronized CherryService getCherryService() {
        if (mCherryService == null) {
            // The custom adapter replaces Gson's default parsing for every LeaguesItem found in
            // any response of this service.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(LeaguesItem.class, new ResponseLiveDes())
                    .create();
            // The base URL comes from a string resource, which is why mAppContext must already be
            // set by onCreate.
            mCherryService = new Retrofit.Builder()
                    .baseUrl(mAppContext.getString(R.string.base_url))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(CherryService.class);
        }
        return mCherryService;
    }
}
