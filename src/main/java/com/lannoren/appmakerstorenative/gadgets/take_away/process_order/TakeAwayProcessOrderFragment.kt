/*
 * Drives the take-away order-processing screen as a passive view whose content the presenter sets
 * and reads back. onViewCreated wires the buttons, applies the FFG labels, clears the validator,
 * attaches the presenter and signals readiness. onActivityCreated then passes the parcelled order
 * from the arguments to the presenter. The presenter calls back into this fragment to build
 * drop-downs, custom fields, the payment spinner and price texts, and on continue it asks for
 * values and validation. Results come back through onActivityResult for login and discount choice,
 * and through onDeliveryChosen for the delivery chooser.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lannoren.appmakerstorenative.GadgetActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.ShowUserActivity
import com.lannoren.appmakerstorenative.data.entity.DeliveryLocation
import com.lannoren.appmakerstorenative.data.entity.TakeAwayOrder
import com.lannoren.appmakerstorenative.data.realm.Discount
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings
import com.lannoren.appmakerstorenative.gadgets.take_away.TakeAwayBaseFragment
import com.lannoren.appmakerstorenative.gadgets.take_away.payment.TakeAwayPaymentFragment
import com.lannoren.appmakerstorenative.utils.CustomAppVerifier
import com.lannoren.appmakerstorenative.utils.KeyboardUtil
import com.lannoren.appmakerstorenative.utils.METMassValidator
import com.lannoren.appmakerstorenative.view.ActionBarUtils
import com.lannoren.appmakerstorenative.view.ThemedEditText
import com.rengwuxian.materialedittext.MaterialEditText
import kotlinx.android.synthetic.main.fragment_gadget_take_away_cart_process_order.*

class TakeAwayProcessOrderFragment : TakeAwayBaseFragment(),
        View.OnClickListener, TakeAwayDeliveryChooserFragment.DeliveryChooserListener, TakeAwayProcessOrderView {

    // Stays null until initAndShowCustomFields runs, and also when the settings have no custom
    // order fields; getCustomFieldsValues then returns null rather than an empty map.
    private var mCustomFields: List<EditText>? = null
    // Collects every mandatory input: the text block and obligatory custom fields.
    // validateEditTexts runs all of them, and onViewCreated clears them so validators bound to an
    // old view's EditTexts do not survive.
    private val mValidator = METMassValidator()

    private val mPresenter: TakeAwayProcessOrderMvpPresenter = TakeAwayProcessOrderPresenter()

    // Holds one holder per settings drop-down, in settings order; initDropDowns rebuilds the list
    // from scratch.
    private val mDropDownHolders = ArrayList<DropDownHolder>()

    // Assigned only in initPaymentSolutions, so updatePaymentSolutionsSpinner must not run before
    // it or the lateinit access throws.
    private lateinit var mAvailablePaymentSolutions: List<PaymentSolution>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates nothing while isPoppingBackStack() is true, so onViewCreated is not called and
        // onActivityCreated skips its setup too.
        return if (isPoppingBackStack()) null else inflater.inflate(R.layout.fragment_gadget_take_away_cart_process_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        btnContinue.setOnClickListener(this@TakeAwayProcessOrderFragment)
        btnChooseDeliveryType.setOnClickListener(this@TakeAwayProcessOrderFragment)

        initFfgAppSettings()
        mValidator.clear()
        // The view is attached before viewIsReady because the presenter calls view methods
        // straight away.
        mPresenter.attachView(this)
        mPresenter.viewIsReady()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isPoppingBackStack()) {
            setActionBarTitle()
            // Runs after onViewCreated, so the presenter receives the order only once it is
            // attached and ready.
            extractArgs()
        }
    }

    private fun extractArgs() {
        // Arguments must already be set, as newInstance does.
        val args = arguments!!
        val order = args.getParcelable<TakeAwayOrder>(TAKE_AWAY_CART_ITEMS_RESPONSE)
        mPresenter.initOrderFromArgs(order)
    }

    private fun setActionBarTitle() {
        val actionBarTitle = if (applyFFG) R.string.process_order_ffg else R.string.process_order
        ActionBarUtils.setTitle(activity, getString(actionBarTitle))
    }

    //Presenter's functions

    override fun getAdditionalTextBlock(): String {
        return etBlockText.text.toString()
    }

    override fun showAdditionalDiscountsChooser() {
        btnAdditionalDiscount.visibility = View.VISIBLE
        btnAdditionalDiscount.setOnClickListener(this)
        tvAdditionalDiscountLabel.text = "${getString(R.string.additional_discount)}:"
    }

    override fun setAdditionalDiscountText(discountValue: String) {
        tvAdditionalDiscount.text = discountValue
    }

    override fun setAdditionalDiscountVisible(visible: Boolean) {
        if (visible) {
            tvAdditionalDiscount.visibility = View.VISIBLE
            tvAdditionalDiscountLabel.visibility = View.VISIBLE
        } else {
            tvAdditionalDiscount.visibility = View.GONE
            tvAdditionalDiscountLabel.visibility = View.GONE
        }
    }

    override fun hideDeliveryTypes() {
        tvDeliveryTypeTitle.visibility = View.GONE
        btnChooseDeliveryType.visibility = View.GONE
    }

    override fun initDropDowns(settings: GadgetSettings) {
        // Does nothing when the settings define no drop-downs; otherwise both containers and the
        // holder list are emptied first, so repeated calls do not duplicate rows.
        settings.takeAwayDropDowns?.let {
            val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            llDropDowns.removeAllViews()
            llAdditionalFields.removeAllViews()
            mDropDownHolders.clear()
            for (taDropDown in it) {
                val rootAdditionalFieldsView = inflater.inflate(R.layout.fragment_gadget_take_away_process_order_additional_field, llAdditionalFields, false)
                val rootDropDownView = inflater.inflate(R.layout.spinner_with_title, llDropDowns, false)
                // copyFromRealm gives the holder an unmanaged copy of the Realm object. Any option
                // change makes the presenter recompute totals.
                mDropDownHolders.add(DropDownHolder(rootAdditionalFieldsView, rootDropDownView, realm.copyFromRealm(taDropDown), currency) { mPresenter.onOptionsValuesChanged() })
                llDropDowns.addView(rootDropDownView)
                llAdditionalFields.addView(rootAdditionalFieldsView)
            }
        }
    }

    // A drop-down applies when it is not delivery-related, or when the order is a delivery. For
    // example, with isDelivery false a delivery-related drop-down is hidden and its price is left
    // out. The result is the sum of the prices of the selected options; applicable holders without
    // a selection show an amount of 0.
    override fun updateDropDownsAndGetAmount(isDelivery: Boolean): Double {
        var totalAmount = 0.0

        mDropDownHolders.forEach { dropDownHolder ->
            val deliveryRelated = dropDownHolder.taDropDown.isDeliveryRelated
            if (isDelivery && deliveryRelated || !deliveryRelated) {
                dropDownHolder.setVisible(true)
                dropDownHolder.selectedOption?.let {
                    totalAmount += it.price
                    dropDownHolder.setAmount(it.price)
                    dropDownHolder.setLabel(it.option)
                } ?: dropDownHolder.setAmount(0F)
            } else {
                dropDownHolder.setVisible(false)
            }
        }
        return totalAmount
    }

    // Maps each applicable drop-down's id to its selected option id, in holder order. Drop-downs
    // with no selection, or that do not apply, are left out.
    override fun getDropDownsValues(isDelivery: Boolean): Map<Long, Long?> {
        val additionalValues = LinkedHashMap<Long, Long?>()
        mDropDownHolders.forEach { dropDownHolder ->
            val deliveryRelated = dropDownHolder.taDropDown.isDeliveryRelated
            if (dropDownHolder.selectedOption != null && (isDelivery && deliveryRelated || !deliveryRelated)) {
                additionalValues[dropDownHolder.taDropDown.id] = dropDownHolder.selectedOption?.id
            }
        }
        return additionalValues
    }

    // Uses the same applicability rule as updateDropDownsAndGetAmount. The return inside the
    // inline forEach exits the method at the first obligatory, unselected drop-down, so only that
    // one is reported.
    override fun validateDropDowns(isDelivery: Boolean): Boolean {
        mDropDownHolders.forEach { dropDownHolder ->
            val deliveryRelated = dropDownHolder.taDropDown.isDeliveryRelated
            if (dropDownHolder.selectedOption == null && dropDownHolder.taDropDown.isObligatory && (isDelivery && deliveryRelated || !deliveryRelated)) {
                showError(getString(R.string.you_have_to_choose, dropDownHolder.taDropDown.name))
                return false
            }
        }
        return true
    }

    override fun setDiscountText(totalDiscountWithCurrency: String) {
        tvDiscount.text = totalDiscountWithCurrency
        tvDiscount.visibility = View.VISIBLE
        tvDiscountLabel.visibility = View.VISIBLE
    }

    override fun setTaxesTexts(taxTitle: String?, taxAmount: String, taxPercent: Float) {
        tvTax.visibility = View.VISIBLE
        tvTaxLabel.visibility = View.VISIBLE

        // A null or empty title falls back to the default label. For example, title "VAT" with
        // percent 20.0 gives "VAT 20.0%:".
        val title = if (TextUtils.isEmpty(taxTitle)) getString(R.string.take_away_including_tax_label) else taxTitle
        tvTaxLabel.text = "$title $taxPercent%:"
        tvTax.text = taxAmount
    }

    // When purchase at zero price is allowed, the prices block always stays visible and only the
    // delivery block follows show; otherwise the prices block follows show.
    override fun setPricesBlockVisibile(show: Boolean) {
        if (allowPurchaseWithZeroPrice) {
            llDeliveryBlock.visibility = View.GONE
            llDeliveryBlock.visibility = if (show) View.VISIBLE else View.GONE
            llPricesBlock.visibility = View.VISIBLE
        } else {
            llPricesBlock.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun setTotalPayText(totalPriceWithText: String) {
        tvTotalPay.text = totalPriceWithText
    }

    override fun setOrderTotalText(totalOrderWithCurrency: String) {
        tvOrderTotal.text = totalOrderWithCurrency
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnContinue -> {
                // The keyboard is hidden first so it does not stay over the screen the presenter
                // may open next.
                KeyboardUtil.hide(etBlockText)
                mPresenter.onContinueButtonPressed()
            }
            R.id.btnChooseDeliveryType -> mPresenter.onChooseDeliveryPressed()
            R.id.btnAdditionalDiscount -> mPresenter.onChooseDiscountPressed()
        }
    }

    override fun openDiscountsChooser(discounts: List<Discount>) {
        // The chooser fragment is hosted in a separate GadgetActivity by class name and its
        // arguments. Its result arrives in onActivityResult under
        // TakeAwayDiscountChooserFragment.REQUEST_CODE.
        val fragment = TakeAwayDiscountChooserFragment.newInstance(ArrayList(discounts))
        startActivityForResult(GadgetActivity.getStartIntent(activity!!, fragment.javaClass.name, fragment.arguments!!), TakeAwayDiscountChooserFragment.REQUEST_CODE)
    }

    override fun startDeliveryChooserFragment(deliveryType: String?, deliveryLocation: DeliveryLocation?) {
        val fragment = TakeAwayDeliveryChooserFragment.newInstance(gadgetId, deliveryType, deliveryLocation)
        // The chooser is added over this fragment in the activity's container with a back-stack
        // entry. The choice comes back through onDeliveryChosen.
        activity!!.supportFragmentManager
                .beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit()
    }

    override fun setDeliveryPriceText(deliveryPrice: String) {
        tvDeliveryPrice.visibility = View.VISIBLE
        tvDeliveryPriceLabel.visibility = View.VISIBLE
        tvDeliveryPrice.text = deliveryPrice
    }

    override fun onDeliveryChosen(intent: Intent?) {
        // Sets this screen's title again on return from the chooser. A null intent means nothing
        // was chosen, and the presenter is not told.
        setActionBarTitle()
        if (intent != null) {
            // A missing type extra defaults to pickup.
            val deliveryType = intent.getIntExtra("arg_delivery_type", TakeAwayDeliveryChooserFragment.TYPE_PICKUP)
            val deliveryLocation = intent.getParcelableExtra<DeliveryLocation>("arg_delivery_location")
            mPresenter.onDeliverySelected(deliveryType, deliveryLocation)
        }
    }

    override fun setDeliveryBtnText(resId: Int) {
        btnChooseDeliveryType.setText(resId)
    }

    override fun openFinishFragment(deliveryAddress: String?) {
        // Passes the payment alias currently selected in the spinner, or "invoice" when none is
        // selected.
        openChildFragment(TakeAwayPaymentFragment.newInstance(gadgetId, getCurrentPaymentSolution(), deliveryAddress), true)
    }

    override fun showLoginDialog(goToLogin: Boolean) {
        // goToLogin picks both the texts and the destination: login, or profile editing to fill in
        // the missing data.
        val dialogTitle = if (goToLogin) R.string.take_away_login_title else R.string.take_away_fill_additional_title
        val dialogMessage = if (goToLogin) R.string.take_away_login_message else R.string.take_away_fill_additional_message
        val buttonMessage = if (goToLogin) R.string.take_away_login_button else R.string.take_away_fill_additional_button

        AlertDialog.Builder(activity!!)
                .setMessage(dialogMessage)
                .setTitle(dialogTitle)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(buttonMessage) { _, _ ->
                    if (goToLogin) {
                        // Starting from the fragment makes the result come back to this fragment's
                        // onActivityResult, where REQUEST_CODE_LOGIN tells the presenter the user
                        // is authorised.
                        ShowUserActivity.startWithLogin(this)
                    } else {
                        ShowUserActivity.startWithEditProfile(this)
                    }
                }
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ShowUserActivity.REQUEST_CODE_LOGIN) {
                mPresenter.onUserAuthorized()
            } else if (requestCode == TakeAwayDiscountChooserFragment.REQUEST_CODE) {
                processDiscountChooserActivityResult(data)
            }
        }
    }

    private fun processDiscountChooserActivityResult(data: Intent?) {
        val discount = data?.getParcelableExtra<Discount>(TakeAwayDiscountChooserFragment.ARG_DISCOUNT)
        discount?.let {
            btnAdditionalDiscount.text = it.toString()
        }
        // The presenter is told even when no discount came back, so it gets null in that case.
        mPresenter.onDiscountSelected(discount)
    }

    override fun showDeliveryAddress(delivery: String) {
        var header = getString(R.string.address)
        // Adds a colon only if the resource lacks one, so "Address" and "Address:" both become
        // "Address: <delivery>".
        header = if (header.endsWith(":")) header else "$header:"
        val message = "$header $delivery"

        tvFixedAddress.visibility = View.VISIBLE
        tvFixedAddress.text = message
    }

    override fun showAdditionalTextBlock() {
        // Makes the text block mandatory: the validator rejects it when empty, and the hint gets
        // an asterisk.
        mValidator.add(etBlockText, METMassValidator.EmptyValidator(getString(R.string.take_away_error_text_block_is_mandatory)))
        etBlockText.hint = getString(R.string.take_away_title_text_block) + "*"
        etBlockText.visibility = View.VISIBLE
    }

    override fun getCustomFieldsValues(): Map<Long, String>? {
        val fields = mCustomFields ?: return null

        val customFieldsValues = LinkedHashMap<Long, String>()
        fields.forEach { editText ->
            val fieldId = editText.tag as Long
            customFieldsValues[fieldId] = editText.text.toString()
        }

        return customFieldsValues
    }

    override fun initPaymentSolutions(settings: GadgetSettings) {
        val settingsPaymentSolutions = settings.paymentSolutions
        val paymentSolutions = mutableListOf<PaymentSolution>()
        settingsPaymentSolutions.forEach {
            val name = PaymentSolution.getPaymentSolutionNameByType(activity!!, it.value)
            PaymentSolution(it.value, name).apply { paymentSolutions.add(this) }
        }

        // Types with no display name are dropped, so an unnamed type never reaches the spinner.
        mAvailablePaymentSolutions = paymentSolutions.filter { it.name != null }

        updatePaymentSolutionsSpinner(true)

        // In FFG mode the spinner is already hidden by initFfgAppSettings, so the single-option
        // text is not shown either.
        if (applyFFG) {
            return
        }

        //Show payment solution as TextView if it's one option
        if (mAvailablePaymentSolutions.size == 1) {
            spinnerPaymentSolution.visibility = View.GONE
            tvPaymentSolutionForOneItem.text = mAvailablePaymentSolutions[0].name
            tvPaymentSolutionForOneItem.visibility = View.VISIBLE
        }
    }

    override fun updatePaymentSolutionsSpinner(allAvailable: Boolean) {
        val paymentSolutions = when {
            allAvailable -> mAvailablePaymentSolutions
            else -> mAvailablePaymentSolutions.filter { it.alias in PaymentSolution.getOfflineList() }
        }
        // The selection is read before the adapter is replaced, because setting a new adapter
        // resets it.
        val selectedItem = spinnerPaymentSolution.selectedItem
        val simpleSpinnerDropdownLayout = if (CustomAppVerifier.isSushiPanda) R.layout.simple_spinner_dropdown_item else android.R.layout.simple_spinner_dropdown_item
        val adapter = ArrayAdapter<PaymentSolution>(activity, simpleSpinnerDropdownLayout, paymentSolutions)
        spinnerPaymentSolution.adapter = adapter

        //Try to avoid state loss
        if (selectedItem != null && paymentSolutions.contains(selectedItem)) {
            val position = adapter.getPosition(selectedItem as PaymentSolution)
            spinnerPaymentSolution.setSelection(position)
        }
    }

    override fun initAndShowCustomFields(settings: GadgetSettings) {
        llCustomFields.removeAllViews()
        // Each configured field becomes a floating-label ThemedEditText tagged with the field id.
        // Obligatory fields get an asterisk and an empty-value validator. Null customOrderFields
        // leave mCustomFields null.
        mCustomFields = settings.customOrderFields?.let { customOrderFields ->
            val customFields = ArrayList<EditText>()
            for (field in customOrderFields) {
                val editText = ThemedEditText(activity)
                editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL)
                if (field.isObligatory) {
                    editText.hint = "${field.title}*"
                    mValidator.add(editText, METMassValidator.EmptyValidator(getString(R.string.formvalidations_empty)))
                } else {
                    editText.hint = field.title
                }
                editText.tag = field.id
                llCustomFields.addView(editText)
                customFields.add(editText)
            }
            return@let customFields
        }
    }

    override fun validateEditTexts(): Boolean {
        return mValidator.validate()
    }

    override fun getCurrentPaymentSolution(): String {
        // Falls back to "invoice" when the spinner has no selection, for example when it has no
        // items.
        return (spinnerPaymentSolution.selectedItem as PaymentSolution?)?.alias ?: "invoice"
    }

    override fun showDiscountNotSelectedAlert() {
        AlertDialog.Builder(activity!!)
                .setMessage(R.string.error_you_have_to_choose_your_discount)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun showDeliveryTypeNotSelectedAlert() {
        AlertDialog.Builder(activity!!)
                .setMessage(R.string.please_choose_delivery_type)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun showPrivacyPolicyDialog(mPrivacyPolicyText: String, okUnit: () -> Unit) {
        AlertDialog.Builder(activity!!)
                .setMessage(mPrivacyPolicyText)
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.take_away_accept_privacy_police) { _, _ -> okUnit() }
                .show()
    }

    override fun showLackOfPointsDialog(availablePoints: Int) {
        // For example, with 40 points the message shows the not-enough-points error, then the
        // label followed by ": 40" on a second line.
        val message = "${getString(R.string.error_not_enough_points)}\n" +
                "${getString(R.string.available_points_item_description)}: $availablePoints"
        AlertDialog.Builder(activity!!)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun startProgress() {
        super.startProgress()
        // Continue is disabled while work runs so it cannot be pressed twice.
        btnContinue.isEnabled = false
    }

    override fun stopProgress(isEmptyData: Boolean) {
        super.stopProgress(isEmptyData)
        // When there is no data, continue is both disabled and hidden.
        btnContinue.isEnabled = !isEmptyData
        btnContinue.visibility = if (!isEmptyData) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts like the system back button.
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the views are destroyed so it stops calling into dead
        // views.
        mPresenter.detachView()
        super.onDestroyView()
    }

    private fun initFfgAppSettings() {
        // FFG mode hides payment selection and swaps the total, discount and continue labels for
        // the FFG wording.
        if (applyFFG) {
            tvPaymentSolutionLabel.visibility = View.GONE
            spinnerPaymentSolution.visibility = View.GONE
            tvTotalLabel.setText(R.string.order_details_amount_ffg)
            tvTotalPayLabel.setText(R.string.take_away_total_pay_label_ffg)
            tvDiscountLabel.setText(R.string.take_away_discount_ffg)
            btnContinue.setText(R.string.submit_order_ffg)
        }
    }

    companion object {

        const val TAG = "TakeAwayCartFragment"
        const val TAG_FRAGMENT_PROCESS_ORDER = "tag_fragment_process_order"
        /**
         * Arguments key under which newInstance stores the order and extractArgs reads it.
         */
        const val TAKE_AWAY_CART_ITEMS_RESPONSE = "take_away_cart_items_response"

        fun newInstance(initialArgs: Bundle, response: TakeAwayOrder): TakeAwayProcessOrderFragment {
            // Copies initialArgs so the caller's bundle is not modified, then adds the order that
            // extractArgs later passes to the presenter.
            val arguments = Bundle(initialArgs)
            arguments.putParcelable(TAKE_AWAY_CART_ITEMS_RESPONSE, response)
            val processOrderFragment = TakeAwayProcessOrderFragment()
            processOrderFragment.arguments = arguments
            return processOrderFragment
        }
    }
}
