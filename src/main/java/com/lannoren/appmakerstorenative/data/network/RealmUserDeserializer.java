/*
 * Builds a RealmUser from either reply shape by first normalising the tree. The end_user object,
 * or else the root itself, is deep-copied, and the root-level token is copied in when the user
 * lacks one. "birthdate" is then converted to a "birth" member. A plain Gson maps the result, so
 * the tree passed in is not changed.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Sign-in and sign-up answer {"token": "...", "end_user": {...}}, the profile calls answer the user alone.
 * The user keeps the token, and "birthdate" ("1990-05-31") also as birth (millis, UTC).
 */
public class RealmUserDeserializer implements JsonDeserializer<RealmUser> {

    private static final String END_USER = "end_user";
    private static final String TOKEN = "token";
    private static final String BIRTHDATE = "birthdate";

    @Override
    public RealmUser deserialize(JsonElement jsonElement, Type type,
                                 JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = jsonElement.getAsJsonObject();
        JsonObject json = root.has(END_USER) && root.get(END_USER).isJsonObject()
                ? root.getAsJsonObject(END_USER).deepCopy() : root.deepCopy();
        // A token inside the user object wins over the root one.
        if (!json.has(TOKEN) && root.has(TOKEN)) json.add(TOKEN, root.get(TOKEN));

        JsonElement birthdate = json.get(BIRTHDATE);
        if (birthdate != null && birthdate.isJsonPrimitive()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // The date is read as midnight UTC, so "1990-05-31" gives 644112000000 in any device
            // time zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                json.addProperty("birth", format.parse(birthdate.getAsString()).getTime());
            } catch (ParseException e) {
                // An unparseable date is logged and skipped; the user is still built, just without
                // "birth".
                e.printStackTrace();
            }
        }
        return new Gson().fromJson(json, RealmUser.class);
    }
}
