/* Replacement for MultiContactPicker (com.wafflecopter.multicontactpicker, not served): the members the app calls.
   The picker is the system contact picker for phone numbers (filter 2) or e-mail addresses (filter 1); the result
   is the picked contact, read from the contacts provider. */
package com.wafflecopter.multicontactpicker;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiContactPicker {
    public static final int FILTER_EMAIL = 1;
    public static final int FILTER_PHONE = 2;

    private MultiContactPicker() {
    }

    public static final class Builder {
        private final Fragment mFragment;
        private int mFilter = FILTER_PHONE;

        public Builder(Fragment fragment) {
            mFragment = fragment;
        }

        public Builder filter(int filter) {
            mFilter = filter;
            return this;
        }

        public void showPickerForResult(int requestCode) {
            Uri uri = mFilter == FILTER_EMAIL
                    ? ContactsContract.CommonDataKinds.Email.CONTENT_URI : ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            mFragment.startActivityForResult(new Intent(Intent.ACTION_PICK, uri), requestCode);
        }
    }

    /** The contacts picked: the data row the picker returned, with its contact's name. */
    public static List<ContactResult> obtainResult(Intent data) {
        List<ContactResult> results = new ArrayList<>();
        Uri uri = data.getData();
        if (uri == null) {
            return results;
        }
        String[] columns = {ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1};
        // The application context is fetched by reflection because obtainResult gets no Context,
        // and when that lookup fails the result is an empty list.
        android.content.Context context = applicationContext();
        if (context == null) {
            return results;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                List<String> value = Collections.singletonList(cursor.getString(2));
                boolean isEmail = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(cursor.getString(1));
                results.add(new ContactResult(cursor.getString(0),
                        isEmail ? Collections.<String>emptyList() : value, isEmail ? value : Collections.<String>emptyList()));
            }
        }
        return results;
    }

    private static android.content.Context applicationContext() {
        try {
            return (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
