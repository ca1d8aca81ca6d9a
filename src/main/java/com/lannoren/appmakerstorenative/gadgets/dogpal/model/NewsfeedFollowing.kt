/*
 * Declares an empty class with no fields, methods or nested types.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedFollowing
