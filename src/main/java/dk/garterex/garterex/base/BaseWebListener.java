package dk.garterex.garterex.base;

/**
 * Told when a backend request is sent, answered, or fails.
 */
public interface BaseWebListener {
    void onSendRequest();

    /**
     * FeedPresenter calls this on the main thread, after the answer has been handed to the screen.
     */
    void onGetResponse();

    void onFailResponse();
}
