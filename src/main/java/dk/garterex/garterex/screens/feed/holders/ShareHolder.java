/*
 * Wires the share buttons of an article. The article is wrapped once in a ShareObject at
 * construction, and a click on any button passes that object and the button's channel to the
 * ShareListener.
 */
package dk.garterex.garterex.screens.feed.holders;

import android.view.View;

import dk.garterex.garterex.R;
import dk.garterex.garterex.base.BaseHolder;
import dk.garterex.garterex.models.feed.ResponseFeed;
import dk.garterex.garterex.screens.feed.interfaces.ShareListener;
import dk.garterex.garterex.utils.WebUtils;

/**
 * The share block under an article: one button per channel, each sharing the article.
 */
public class ShareHolder extends BaseHolder {

    private final ShareListener mListener;
    private final WebUtils.ShareObject mShareObject;

    public ShareHolder(ShareListener listener, View itemView, ResponseFeed feed) {
        super(itemView);
        mListener = listener;
        // One object serves all five buttons, so every channel shares the article as it was when
        // the holder was built.
        mShareObject = new WebUtils.ShareObject(feed);
        bindChannel(R.id.share_facebook, WebUtils.Channel.FACEBOOK);
        bindChannel(R.id.share_twitter, WebUtils.Channel.TWITTER);
        bindChannel(R.id.share_instagram, WebUtils.Channel.INSTAGRAM);
        bindChannel(R.id.share_mail, WebUtils.Channel.MAIL);
        bindChannel(R.id.share_other, WebUtils.Channel.OTHER);
    }

    private void bindChannel(int buttonId, WebUtils.Channel channel) {
        // findViewById returns null for an id that is not in the row, and setting the listener
        // would then throw. Every id bound above must therefore exist in the layout.
        itemView.findViewById(buttonId).setOnClickListener(v -> mListener.onShare(mShareObject, channel));
    }
}
