package com.lannoren.appmakerstorenative.gadgets

import androidx.fragment.app.Fragment

/**
 * A gadget fragment that, opened with an item id, shows one of its child screens instead.
 */
interface GadgetParentFragment {
    fun getChildFragmentClass(isItem: Boolean): Class<out Fragment>
}
