/*
 * Operations a details presenter uses to drive the product screen: showing the item and title,
 * category picker, cart badge, custom price controls, child navigation, cart and sharing. It also
 * reports back the chosen priced size and subproduct ids.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.details;

import com.lannoren.appmakerstorenative.base.GadgetMvpView;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The product details screen, as its presenter drives it. */
public interface TakeAwayDetailsView extends GadgetMvpView {

    void onCurrentItemReady(RealmTakeAwayItem item);

    void adjustCategoryPicker();

    void setActionBarTitle(RealmTakeAwayItem item);

    void showCategoryChooser(RealmTakeAwayItem item);

    /**
     * A Kotlin Function0 lets a Kotlin presenter pass a lambda straight in.
     */
    void showBaseQtyMinAmountAlert(int qty, Function0<Unit> okUnit);

    /**
     * qtyInPack is boxed, so null can be passed.
     */
    void updateBadge(int qty, Integer qtyInPack);

    void initCustomPriceViews(boolean enable);

    void showCustomPriceDialog(RealmTakeAwayItem item);

    TakeAwayPrice getSelectedPricedSize();

    ArrayList<Integer> getSubproductsIds();

    void loadChildFragment(RealmTakeAwayItem item, boolean addToBackStack, boolean returnToRoot);

    void openRootLevel();

    void openCart();

    void shareUrl(String url);

    void enableEditCustomPriceButton(boolean enable);
}
