/* Replacement for MultiContactPicker (not served; see MultiContactPicker): one picked contact. */
package com.wafflecopter.multicontactpicker;

import java.util.List;

public class ContactResult {
    private final String mDisplayName;
    private final List<String> mPhoneNumbers;
    private final List<String> mEmails;

    public ContactResult(String displayName, List<String> phoneNumbers, List<String> emails) {
        mDisplayName = displayName;
        mPhoneNumbers = phoneNumbers;
        mEmails = emails;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public List<String> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public List<String> getEmails() {
        return mEmails;
    }
}
