/*
 * Shows a paged list of notification templates for one gadget and lets the user add, remove or
 * send them. onCreate fetches the gadget over the API on a background thread and writes it to
 * Realm. Only after that succeeds does it build the view model, adapter and views on the UI
 * thread. View-model LiveData then reports list and removal results, which drive the progress
 * indicator, the adapter contents and error display. Sending, adding and viewing logs each open a
 * separate fragment; a template returned from the add dialog is either sent at once or causes a
 * reload.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lannoren.appmakerstorenative.AMSApplication
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.base.ViewModelResult
import com.lannoren.appmakerstorenative.base.ViewModelStatus
import com.lannoren.appmakerstorenative.gadgets.BaseRealmGadgetFragment
import com.lannoren.appmakerstorenative.gadgets.notificator.model.NotificatorTemplate
import com.lannoren.appmakerstorenative.managers.RealmContentManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.realm.Realm

import kotlin.concurrent.thread

class NotificatorMainFragment : BaseRealmGadgetFragment() {

    /**
     * Both lateinit fields are assigned only in the success branch of onCreate's thread, so
     * nothing may read them before that branch has run or after the fetch failed.
     */
    private lateinit var mAdapter: NotificatorTemplateAdapter
    private lateinit var mViewModel: NotificatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the gadget and store it in Realm off the main thread, then set up the UI
        thread {
            try {
                val retrievedGadget = AMSApplication.app.apiComponent.api
                    .getGadget(gadgetId, null)
                Realm.getDefaultInstance().use { realm ->
                    RealmContentManager.addGadgetToRealm(realm, retrievedGadget)
                }
                // The safe call skips all UI work if the fragment has no activity when the fetch
                // finishes. initAdapter must run before initViews, which attaches mAdapter to the
                // RecyclerView.
                activity?.runOnUiThread {
                    stopProgress(false)
                    setHasOptionsMenu(true)
                    initViewModel()
                    initAdapter()
                    initViews()
                }
            } catch (e: Exception) {
                activity?.runOnUiThread {
                    stopProgress(false)
                    showError(e)
                }
            }
        }
    }

    private fun initAdapter() {
        mAdapter = NotificatorTemplateAdapter(requireContext()).apply {
            // Removal goes through the view model; its outcome comes back through
            // removeTemplateLiveData to processRemovalResults.
            removeUnit = { mViewModel.removeTemplate(it.id) }
            itemClickUnit = { sendTemplate(getMessageFromTemplate(it), it.url) }
            // Expanding an item does nothing here.
            itemExpandClick = { }
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(
            this,
            NotificatorViewModel.Factory(requireActivity().application, gadgetId)
        ).get(NotificatorViewModel::class.java)
        // Null emissions are ignored.
        mViewModel.templateListLiveData.observe(this) {
            if (it != null) processResults(it)
        }
        mViewModel.removeTemplateLiveData.observe(this) {
            if (it != null) processRemovalResults(it)
        }
    }

    private fun processRemovalResults(it: ViewModelResult<Boolean>) {
        when (it.status) {
            ViewModelStatus.SUCCESS -> {
                // The old list is dropped before reloading. This branch does not stop the progress
                // indicator; only a later call such as processResults' SUCCESS, FAIL or EMPTY_DATA
                // branch stops it.
                mAdapter.submitList(null)
                mViewModel.reloadTemplates()
            }
            ViewModelStatus.PROGRESS -> startProgress()
            ViewModelStatus.FAIL -> {
                stopProgress(false)
                it.throwable?.let { showError(it) }
            }
        }
    }

    private fun processResults(it: ViewModelResult<PagedList<NotificatorTemplate>>) {
        when(it.status) {
            ViewModelStatus.SUCCESS -> {
                stopProgress(false)
                mAdapter.submitList(it.result)
            }
            ViewModelStatus.PROGRESS -> startProgress()
            ViewModelStatus.FAIL -> {
                stopProgress(false)
                it.throwable?.let { showError(it) }
            }
            ViewModelStatus.EMPTY_DATA -> {
                mAdapter.submitList(null)
                // EMPTY_DATA is the only case that passes true to stopProgress.
                stopProgress(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gadget_notificator_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator stays on until the fetch thread in onCreate or a view-model result stops
        // it.
        startProgress()
    }

    private fun initViews() {
        // requireView throws if no view exists, so initViews depends on onCreateView having run.
        requireView().findViewById<TextView>(android.R.id.empty).apply {
            text = getString(R.string.notificator_gadget_empty_templates_text)
        }
        initRootSubgadgets()
        setDefaultTitle()
        // The layout manager is set before the adapter is attached below.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
        }

        requireView().findViewById<FloatingActionButton>(R.id.fabAdd).apply {
            setOnClickListener { openAddTemplateFragment() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the template dialog's request code are handled. Any other result
        // falls through with no effect.
        if (resultCode == Activity.RESULT_OK && requestCode == NotificatorTemplateDialogFragment.REQUEST_CODE) {
            val template = data?.getParcelableExtra<NotificatorTemplate>("arg_template")
            template?.let {
                // An unsaved template (id 0) is sent right away; a saved one refreshes the list
                if (it.id == 0L) {
                    sendTemplate(getMessageFromTemplate(it), it.url)
                } else {
                    mAdapter.submitList(null)
                    mViewModel.reloadTemplates()
                }
            }

        }
    }

    /**
     * The text is returned unchanged. A null text makes sendTemplate do nothing.
     */
    private fun getMessageFromTemplate(template: NotificatorTemplate): String? {
        return template.text
    }

    /**
     * The link defaults to null when the caller supplies none.
     */
    private fun sendTemplate(text: String?, link: String? = null) {
        text?.let {
            NotificatorSendTemplateFragment.show(requireContext(), it, gadgetId, link)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.notificator_main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the logs item. All other items go to the superclass.
            R.id.menu_item_logs -> {
                NotificatorLogsFragment.show(requireContext(), gadgetId)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openAddTemplateFragment() {
        // fragmentManager!! throws if the fragment has no manager. onActivityResult handles the
        // dialog's OK result under NotificatorTemplateDialogFragment.REQUEST_CODE.
        NotificatorTemplateDialogFragment.show(this, fragmentManager!!, gadgetId)
    }
}
