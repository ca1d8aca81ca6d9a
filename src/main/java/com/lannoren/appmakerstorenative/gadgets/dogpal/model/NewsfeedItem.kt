/*
 * Declares an empty class whose only member is an empty nested class.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedItem {

    class RealmNewsfeedItemWrapper
}
