package com.lannoren.appmakerstorenative.gadgets.form_editor

import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm

/** Checks a field again as soon as it is answered, so its wrong-answer line shows or goes at once. */
class ShowVideoAndWrongAnswerController(forms: List<BaseForm>) {
    init {
        forms.forEach { form -> form.onAnswered = { form.isValid } }
    }
}
