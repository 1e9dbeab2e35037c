package dk.garterex.garterex.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import dk.garterex.garterex.models.feed.ResponseFeed;

/**
 * Shares an article through a chosen app. Sharing the picture saves it to the gallery first,
 * which needs the storage permission before Android 10; a share waiting for that permission is
 * parked and retried once it is granted.
 */
public class WebUtils {

    /**
     * Request code of the storage permission asked for in checkFilePermissions.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * The apps an article can be shared to; null package means the system picker.
     */
    public enum Channel {
        /**
         * Only INSTAGRAM shares the picture; the other channels send text only.
         */
        FACEBOOK("com.facebook.katana", false),
        TWITTER("com.twitter.android", false),
        INSTAGRAM("com.instagram.android", true),
        /**
         * MAIL is sent as ACTION_SENDTO to mailto: and is started without a chooser.
         */
        MAIL(null, false),
        OTHER(null, false);

        private final String mPackage;
        private final boolean mSharesImage;

        Channel(String packageName, boolean sharesImage) {
            mPackage = packageName;
            mSharesImage = sharesImage;
        }
    }

    /**
     * What is shared of an article: its title, link and picture.
     */
    public static class ShareObject {
        private final String mTitle;
        private final String mLink;
        private final String mImageUrl;

        public ShareObject(ResponseFeed feed) {
            mTitle = feed.getTitle();
            mLink = feed.getLinkAlias();
            // An article without an image gives a null URL, and share then sends text only.
            mImageUrl = feed.getImage() == null ? null : feed.getImage().getUrlimage();
        }

        public String getTitle() {
            return mTitle;
        }

        public String getLink() {
            return mLink;
        }

        public String getImageUrl() {
            return mImageUrl;
        }
    }

    /**
     * Only one share is parked at a time, and a second saveForShare replaces the first.
     */
    private static ShareObject mPendingObject;
    private static Channel mPendingChannel;

    /**
     * True when the channel can share now; otherwise asks for the storage permission (request
     * code 1) and returns false.
     */
    public static boolean checkFilePermissions(Fragment fragment, Channel channel) {
        // Text channels, and every channel from Android 10, need no permission.
        if (!channel.mSharesImage || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;
        if (ContextCompat.checkSelfPermission(fragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes to the fragment's onRequestPermissionsResult. False tells the caller to
        // park the share with saveForShare.
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        return false;
    }

    public static void saveForShare(ShareObject shareObject, Channel channel) {
        mPendingObject = shareObject;
        mPendingChannel = channel;
    }

    /**
     * Shares the parked article, if any, once.
     */
    public static void retryShare(Fragment fragment) {
        // The parked share is cleared before sharing, so a second call does nothing.
        if (mPendingObject == null) return;
        ShareObject shareObject = mPendingObject;
        Channel channel = mPendingChannel;
        mPendingObject = null;
        mPendingChannel = null;
        share(fragment, shareObject, channel);
    }

    public static void share(Fragment fragment, ShareObject shareObject, Channel channel) {
        Context context = fragment.requireContext();
        // An image channel with no image URL falls through to the text share.
        if (channel.mSharesImage && shareObject.getImageUrl() != null) {
            // The bitmap arrives later, on Glide's callback, and only then is the intent started.
            Glide.with(context).asBitmap().load(shareObject.getImageUrl()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // insertImage gives null when saving fails, and the share then goes out
                    // without the picture.
                    String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            bitmap, shareObject.getTitle(), shareObject.getLink());
                    Intent intent = textIntent(shareObject).setType("image/*");
                    if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                    start(context, intent, channel);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) { }
            });
            return;
        }
        Intent intent = textIntent(shareObject);
        if (channel == Channel.MAIL) {
            // setData clears the type, which a mailto: intent must not have.
            intent.setAction(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"));
        }
        start(context, intent, channel);
    }

    private static Intent textIntent(ShareObject shareObject) {
        // EXTRA_TEXT is the title, a newline, then the link.
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, shareObject.getTitle())
                .putExtra(Intent.EXTRA_TEXT, shareObject.getTitle() + "\n" + shareObject.getLink());
    }

    /**
     * Opens the channel's app when it is installed, else the system picker.
     */
    private static void start(Context context, Intent intent, Channel channel) {
        if (channel.mPackage != null) {
            intent.setPackage(channel.mPackage);
            // When the app is not installed the package is cleared, so the chooser below offers
            // any handler.
            if (intent.resolveActivity(context.getPackageManager()) == null) intent.setPackage(null);
        }
        // MAIL skips the chooser so that a mail app opens directly.
        if (intent.getPackage() == null && channel != Channel.MAIL) {
            intent = Intent.createChooser(intent, null);
        }
        // Lets startActivity run even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
