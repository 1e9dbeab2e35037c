package dk.garterex.garterex.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login and user update answer: the user's id and secure token.
 */
public class ResponseLogin {

    /**
     * An Integer, so it is null when absent. Compare it with equals rather than unboxing it.
     */
    @SerializedName("complete")
    private Integer complete;

    @SerializedName("token")
    private String token;

    @SerializedName("user_id")
    private String userId;

    public Integer getComplete() {
        return complete;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ResponseLogin{complete=" + complete + ", token=" + token + ", userId=" + userId + "}";
    }
}
