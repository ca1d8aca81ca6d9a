/*
 * An empty class: it declares no fields, constructor or methods.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

class ForecastItem
