package com.lannoren.appmakerstorenative.gadgets.form_editor

import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LoadControlForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.LoadForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.MultiselectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SelectForm

/**
 * Shows and hides the fields of a form by the gadget's rules (by the id of the field they govern):
 * a field with a rule is shown ("show") or hidden ("hide") while the answer of the rule's field is the
 * rule's value, the other way round otherwise. A field without a rule is shown, except the loads of a
 * load control, which its button shows.
 */
class ConditionalLogicManager {

    private var conditionalLogicMap: Map<Long, ConditionalLogicFormEditor>? = null

    fun setConditionalLogicMap(map: Map<Long, ConditionalLogicFormEditor>?) {
        conditionalLogicMap = map
    }

    fun validateFormItems(items: List<BaseForm>) {
        // loads with a load control (the multiple editor) are opened by its button, not by rules
        val loadControlled = items.any { it is LoadControlForm }
        items.forEach { form ->
            if (loadControlled && form is LoadForm) return@forEach
            val rule = conditionalLogicMap?.get(form.item.id)
            form.isShow = rule == null || isMet(rule, items) == !rule.action.equals("hide", true)
        }
    }

    private fun isMet(rule: ConditionalLogicFormEditor, items: List<BaseForm>): Boolean {
        val source = items.firstOrNull { it.item.id == rule.fieldId } ?: return false
        val answers = when (source) {
            is SelectForm -> source.selectedTitles
            is MultiselectForm -> source.selectedTitles
            else -> listOfNotNull(source.valueToSave)
        }
        return source.isShow && answers.any { it.equals(rule.value, true) }
    }
}
