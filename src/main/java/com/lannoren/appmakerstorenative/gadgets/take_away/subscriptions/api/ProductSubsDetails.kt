package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

/** A subscription product's settings: the delivery frequencies it offers. */
class ProductSubsDetails(val frequencies: List<String>?)
