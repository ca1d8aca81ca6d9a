/*
 * Shows the server's error body to the user in one long toast. The message comes first, then each
 * line of details.base, then each field error as its key followed by its text.
 */
package com.lannoren.appmakerstorenative.data.entity;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server's error body: {"error": {"message": "...", "details": {...}}, "token": "..."}.
 * Details are read by {@link com.lannoren.appmakerstorenative.data.network.ErrorDetailsDeserializer}.
 */
public class ErrorResponse {

    public Error error;
    public String token;

    public void showMultilineError(Activity activity) {
        // Nothing is shown when there is no activity or no error object.
        if (activity == null || error == null) return;

        StringBuilder errorBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(error.message)) errorBuilder.append(error.message);

        if (error.details != null) {
            if (error.details.base != null) {
                for (String line : error.details.base) appendLine(errorBuilder, line);
            }
            if (error.details.errorsMap != null) {
                for (Map.Entry<String, List<String>> entry : error.details.errorsMap.entrySet()) {
                    // Each message of a field gets its own line with the field key in front. For
                    // example, key "email" with ["is invalid", "is taken"] gives "email is
                    // invalid" and then "email is taken".
                    for (String value : entry.getValue()) appendLine(errorBuilder, entry.getKey() + " " + value);
                }
            }
        }
        // An error with no message and no details builds empty text, and then no toast appears.
        if (errorBuilder.length() > 0) {
            Toast.makeText(activity, errorBuilder.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Puts a newline before every line except the first, so the text has no leading or trailing
     * break.
     */
    private static void appendLine(StringBuilder builder, String line) {
        if (builder.length() > 0) builder.append("\n");
        builder.append(line);
    }

    public static class Error {
        public String message;
        public Details details;
    }

    public static class Details {
        public ArrayList<String> base;
        public Map<String, List<String>> errorsMap;
    }
}
