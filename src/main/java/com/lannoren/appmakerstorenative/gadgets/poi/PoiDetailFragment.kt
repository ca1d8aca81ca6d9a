package com.lannoren.appmakerstorenative.gadgets.poi

import androidx.fragment.app.Fragment

/**
 * The detail screen of a point of interest; it opens in GadgetActivityNoActionBar.
 * (Its content belongs to the POI gadget.)
 */
class PoiDetailFragment : Fragment()
