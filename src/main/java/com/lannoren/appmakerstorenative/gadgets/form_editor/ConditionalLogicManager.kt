package com.lannoren.appmakerstorenative.gadgets.form_editor

import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.BaseForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.MultiselectForm
import com.lannoren.appmakerstorenative.gadgets.form_editor.generator.SelectForm

/**
 * Shows and hides the fields of a form by the gadget's rules (by the id of the field they govern):
 * a field with a rule is shown ("show") or hidden ("hide") while the answer of the rule's field is the
 * rule's value, the other way round otherwise. A field without a rule is shown.
 */
class ConditionalLogicManager {

    private var conditionalLogicMap: Map<Long, ConditionalLogicFormEditor>? = null

    fun setConditionalLogicMap(map: Map<Long, ConditionalLogicFormEditor>?) {
        conditionalLogicMap = map
    }

    fun validateFormItems(items: List<BaseForm>) {
        items.forEach { form ->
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
