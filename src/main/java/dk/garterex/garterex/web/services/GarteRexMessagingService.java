package dk.garterex.garterex.web.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dk.garterex.garterex.R;
import dk.garterex.garterex.app.App;
import dk.garterex.garterex.base.BaseModel;
import dk.garterex.garterex.screens.MainActivity;
import dk.garterex.garterex.user.UserDataManagerRealm;
import dk.garterex.garterex.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Receives the app's push messages. A new token is stored and logged in with. A message naming an
 * event makes the open screens reload through the "GarteRexBroadcast" local broadcast, and while
 * MainActivity is not in front it is also shown as a system notification whose tap opens the match.
 */
public class GarteRexMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "events";

    @Override
    public void onNewToken(String token) {
        // The token is stored before the login, so it is kept even if the login request fails.
        UserDataManagerRealm.getInstance().setFirebaseTokenString(token);
        // The app logs in with the new token, as the notifications tab does, so that what the user
        // picks afterwards goes out under that user.
        new BaseModel().login(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(login -> {
                    // These become the user_id and token sent with the user's later requests.
                    UserDataManagerRealm.getInstance().setSecureTokenString(login.getToken());
                    UserDataManagerRealm.getInstance().setUserId(login.getUserId());
                }, e -> Logger.reportDebug("ResponseLogin fail", e.getMessage()));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String eventId = message.getData().get("event_id");
        // A message without event_id is dropped: no broadcast and no notification.
        if (eventId == null) {
            return;
        }

        // The two checks are independent, so one message can both reload open screens and show a
        // notification.
        if (App.isRunning) {
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(new Intent("GarteRexBroadcast").putExtra("new_event", eventId));
        }
        if (!MainActivity.isActive) {
            showNotification(eventId, message.getData().get("title"), message.getData().get("body"));
        }
    }

    private void showNotification(String eventId, String title, String body) {
        // Channels exist only from Android 8.0. Creating one that already exists again does not
        // reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // MainActivity opens the match named by "new_event", in onCreate or, when it is running,
        // in onNewIntent.
        Intent open = MainActivity.newIntent(this).putExtra("new_event", eventId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The request code is per event, so notifications for different events keep their own
        // extras. FLAG_UPDATE_CURRENT refreshes the extras when the same event comes again.
        PendingIntent tap = PendingIntent.getActivity(this, eventId.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle(title != null ? title : getString(R.string.app_name))
                .setContentText(body)
                .setContentIntent(tap)
                .setAutoCancel(true);
        // The id is also the event's hash, so a new message for the same event replaces its
        // notification instead of adding one.
        NotificationManagerCompat.from(this).notify(eventId.hashCode(), builder.build());
    }
}
