/*
 * Callback receiving content to share and the channel chosen for it.
 */
package dk.garterex.garterex.screens.feed.interfaces;

import dk.garterex.garterex.utils.WebUtils;

public interface ShareListener {
  void onShare(WebUtils.ShareObject shareObject, WebUtils.Channel channel);
}
