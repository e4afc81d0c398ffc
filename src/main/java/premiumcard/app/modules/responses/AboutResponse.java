/*
 * Turns the server's list of key/value pairs into a map and reads each company field from it by a
 * fixed key.
 */
package premiumcard.app.modules.responses;

import java.util.HashMap;
import java.util.Map;

/**
 * The company information, read by key from the server's key/value list.
 */
public class AboutResponse {

    private final Map<String, String> values = new HashMap<>();

    /**
     * keys must not be null. When a key repeats, its last value wins.
     */
    public AboutResponse(KeyResponse[] keys) {
        for (KeyResponse key : keys)
            values.put(key.getKey(), key.getValue());
    }

    /**
     * Each getter returns null when its key was absent from the list.
     */
    public String getAbout_us_paragraph() {
        return values.get("about_us_paragraph");
    }

    public String getMain_website() {
        return values.get("main_website");
    }

    public String getFacebook_url() {
        return values.get("facebook_url");
    }

    public String getInstagram_url() {
        return values.get("instagram_url");
    }

    public String getYoutube_url() {
        return values.get("youtube_url");
    }

    public String getLinkedin_url() {
        return values.get("linkedin_url");
    }

    public String getAbout_us_phone() {
        return values.get("about_us_phone");
    }

    public String getEmail() {
        return values.get("email");
    }
}
