package dk.garterex.garterex.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Text helpers.
 */
public class TextUtils {

    /**
     * Upper-cases the first letter of every word, e.g. "marts 05" to "Marts 05".
     */
    public static String capitalizeAllFirstLetter(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean wordStart = true;
        for (char c : text.toCharArray()) {
            builder.append(wordStart ? Character.toUpperCase(c) : c);
            // Any whitespace, tabs and newlines included, starts a new word. The rest of each word
            // keeps its case.
            wordStart = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * True when the text is a whole number that fits an int.
     */
    public static boolean isNumber(String text) {
        try {
            // A leading sign is accepted. Null, empty text, decimals and values past the int range
            // give false.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static SpannableString getSpannableBold(String text, boolean bold) {
        SpannableString spannable = new SpannableString(text);
        if (bold) {
            // The span covers the whole text. With bold false the text comes back unstyled.
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
