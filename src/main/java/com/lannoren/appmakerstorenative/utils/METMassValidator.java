/*
 * Collects MaterialEditText fields, each paired with a validator or with none, and validates them
 * together. The two lists grow side by side, so index i always names one field and its validator.
 * One field may be added several times with different validators. validate checks every entry, so
 * each failing field shows its error, and skips later entries of a field that already failed,
 * keeping its first message.
 */
package com.lannoren.appmakerstorenative.utils;

import android.util.Patterns;

import androidx.annotation.NonNull;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.rengwuxian.materialedittext.validation.RegexpValidator;

import java.util.ArrayList;
import java.util.List;

/** Validates several MaterialEditText fields at once; each field stops at its first failing validator. */
public class METMassValidator {

    private final List<MaterialEditText> mFields = new ArrayList<>();
    private final List<METValidator> mValidators = new ArrayList<>();

    public void add(MaterialEditText editText, METValidator validator) {
        mFields.add(editText);
        mValidators.add(validator);
    }

    /** A field checked with the validators it holds itself (MaterialEditText.addValidator). */
    public void add(MaterialEditText editText) {
        add(editText, null);
    }

    /** Forgets the fields (a screen that builds its fields again). */
    public void clear() {
        mFields.clear();
        mValidators.clear();
    }

    public boolean validate() {
        boolean valid = true;
        List<MaterialEditText> failed = new ArrayList<>();
        for (int i = 0; i < mFields.size(); i++) {
            MaterialEditText field = mFields.get(i);
            // Without this skip, a later validator's result would replace the error already shown
            // on the field.
            if (failed.contains(field)) {
                continue;
            }
            METValidator validator = mValidators.get(i);
            if (!(validator == null ? field.validate() : field.validateWith(validator))) {
                failed.add(field);
                valid = false;
            }
        }
        return valid;
    }

    public static class EmptyValidator extends METValidator {
        public EmptyValidator(String errorMessage) {
            super(errorMessage);
        }

        @Override
        public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
            // Whitespace alone fails: "  " trims to length 0.
            return !isEmpty && text.toString().trim().length() > 0;
        }
    }

    public static class EmailValidator extends RegexpValidator {
        public EmailValidator(String errorMessage) {
            // Uses Android's e-mail address pattern.
            super(errorMessage, Patterns.EMAIL_ADDRESS.pattern());
        }
    }

    public static class LengthValidator extends METValidator {
        private final int mMinLength;

        public LengthValidator(String errorMessage, int minLength) {
            super(errorMessage);
            mMinLength = minLength;
        }

        @Override
        public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
            // Counts untrimmed characters: with a minimum of 6, "abc" fails and six spaces pass.
            return text.length() >= mMinLength;
        }
    }

    public static class LinkValidator extends RegexpValidator {
        public LinkValidator(String errorMessage) {
            super(errorMessage, Patterns.WEB_URL.pattern());
        }
    }
}
