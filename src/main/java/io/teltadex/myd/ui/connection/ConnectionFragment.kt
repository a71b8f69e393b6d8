/*
 * Builds the data-connection screen: one scrolling list of finance, keyword, medical and
 * shopping-mall entries, with four tab buttons kept in step with the scroll position. Taps on an
 * entry are routed by its connection type, either to a navigation destination or, for keyword
 * entries, to ScrapingReactActivity launched through MainActivity's intentLauncher. The result of
 * that launch is picked up by observing sharedViewModel.count, which reads back the scrapingType
 * stored at click time. The list is built and submitted once the view lifecycle reaches STARTED,
 * and the tab buttons jump to offsets computed from the same section sizes.
 */
package io.teltadex.myd.ui.connection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.AppLogger
import databinding.FragmentConnectionBinding
import io.teltadex.myd.R
import io.teltadex.myd.scraping.ScrapingReactActivity
import io.teltadex.myd.scraping.bridge.DataModule
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel
import kotlinx.coroutines.launch
import app.ui.main.MainViewModel
import app.mydata.vo.ShoppingMetaVo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import scraping.viewmodel.ScrapingViewModel
import app.analytics.CategoryResources
import app.analytics.CodeLists
import app.analytics.logAddToCartStart
import app.analytics.navigateSafely as navigateSafe
import app.analytics.trackConnectionStart
import app.analytics.trackScreenView
import app.ui.click.ConnectionViewModel

class ConnectionFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment does not
     * keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentConnectionBinding? = null
    /**
     * Throws if read while _binding is null, so any callback that touches views must run within
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    val connectionViewModel by viewModel<ConnectionViewModel>()
    private val sharedViewModel by inject<ScrapingViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * that requests MainViewModel.
     */
    private val scrapingViewModel by activityViewModel<MainViewModel>()
    private val resourceManager by inject<CategoryResources>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(getString(R.string.analytics_connection))
        // The cast assumes the layout gives the RecyclerView a LinearLayoutManager; the scroll
        // listener and tab buttons use it for position lookups.
        val linearLayoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)

        // Captured by both the click handler and the count observer; it is written when a keyword
        // entry is tapped and read when count later becomes 0.
        var scrapingType = ""

        // onClick branches on connectionType 0 to 3 (finance, shopping, keyword, medical); any
        // other value does nothing.
        val adapter = ConnectionAdapter(
                context = requireContext(),
                onClick = { id, connectionType ->
                    when (connectionType) {
                        0 -> {
                            findNavController().navigateSafe(R.id.action_connectionFragment_to_nav_graph_finance)
                        }
                        1 -> {
                            logAddToCartStart(requireContext(), getString(R.string.shopping))
                            val bundle = bundleOf("shoppingMallCode" to id)
                            trackConnectionStart(getString(R.string.shopping), resourceManager.getShoppingMallName(id) ?: "")
                            findNavController().navigateSafe(
                                    R.id.action_connectionFragment_to_shoppingMallLoginFragment,
                                    bundle
                            )
                        }
                        // The keyword path sets pendingRequest and DataModule.properties before
                        // launching, so both are in place when the activity starts.
                        2 -> {
                            trackConnectionStart(getString(R.string.keyword), resourceManager.getKeywordName(id) ?: "")
                            logAddToCartStart(requireContext(), getString(R.string.keyword))
                            (activity as MainActivity).pendingRequest = sharedViewModel.resultListener
                            scrapingType = id
                            DataModule.properties = ScrapingViewModel.buildParams("scraping")
                            val intent = Intent(requireActivity(), ScrapingReactActivity::class.java)
                            (activity as MainActivity).intentLauncher.launch(intent)
                        }
                        3 -> {
                            val bundle = bundleOf(SimpleAuthViewModel.medicalTypeKey to id)
                            trackConnectionStart(getString(R.string.medical), resourceManager.getMedicalName(id) ?: "")
                            logAddToCartStart(requireContext(), getString(R.string.medical))
                            findNavController().navigateSafe(
                                    R.id.action_connectionFragment_to_belreVelFragment,
                                    bundle
                            )
                        }
                    }
                },
                onConnectionDoneClick = { id, connectionType ->
                    when (connectionType) {
                        // A finished finance entry opens the same graph as an unfinished one; all
                        // other types pass id and type to the information screen.
                        0 -> {
                            findNavController().navigateSafe(R.id.action_connectionFragment_to_nav_graph_finance)
                        }
                        else -> {
                            findNavController().navigateSafe(
                                    R.id.action_connectionFragment_to_connectionInformationFragment,
                                    bundleOf(
                                            Pair("id", id), Pair("connectionType", connectionType)
                                    )
                            )
                        }
                    }
                }
        )

        // Dispatches on the value in count: 0 goes to the keyword done screen, 1 starts a logout
        // run and shows a failure toast, anything else only clears state.
        sharedViewModel.count.observe(viewLifecycleOwner) {

            when (it) {
                // Each handled branch clears pendingRequest and DataModule.scrapingDatas first, so
                // a stale request or stale data is not reused.
                0 -> {
                    (activity as MainActivity).pendingRequest = null
                    DataModule.scrapingDatas = arrayListOf()
                    // Handled: back to no status, so this screen's next view does not handle it again.
                    sharedViewModel.count.value = 2

                    findNavController().navigateSafe(
                        R.id.action_connectionFragment_to_keywordConnectionDoneFragment,
                        bundleOf("keywordEnginType" to scrapingType))
                }

                1 -> {
                    (activity as MainActivity).pendingRequest = null
                    DataModule.scrapingDatas = arrayListOf()
                    // Resetting to 2 makes the observer run the else branch, which only clears
                    // state again, and a recreated view that receives the latest value 2 does not
                    // relaunch the logout.
                    sharedViewModel.count.value = 2

                    // The logout run reuses the same activity and launcher as the keyword click,
                    // with "logout" params in place of "scraping".
                    val properties = ScrapingViewModel.buildParams("logout")
                    DataModule.properties = properties
                    val intent = Intent(requireActivity(), ScrapingReactActivity::class.java)
                    (activity as MainActivity).intentLauncher.launch(intent)
                    Toast.makeText(requireContext(), getString(R.string.connect_keyword_fail), Toast.LENGTH_SHORT).show()
                }

                else -> {
                    (activity as MainActivity).pendingRequest = null
                    DataModule.scrapingDatas = arrayListOf()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block waits until the view is STARTED, then attaches the adapter and builds the
            // list once.
            whenStarted {
                binding.recyclerView.adapter = adapter

                // Section order is finance, keyword, medical, a shopping Title(3) with the
                // connected count, then one ShoppingModel per code; the tab offsets below depend
                // on this order.
                connectionViewModel.getFinanceItems()
                    .plus(connectionViewModel.keywordItems)
                    .plus(connectionViewModel.getMedicalItems())
                    .plus(connectionViewModel.myDataResourceManager.resources.getString(R.string.shopping).let {
                        listOf(
                            ConnectionAdapter.DataItem.Title(
                                3,
                                it,
                                connectionViewModel.dataConnectUsecase.shoppingMallRepository.getConnectedCount()
                            )
                        )
                    })
                    .plus(CodeLists.shoppingMallCodes.let { codes ->
                        // Stored shopping mall state per code; codes without a stored entry get a default one
                        val metaByCode = connectionViewModel.dataConnectUsecase.shoppingMallRepository
                            .shoppingMallDao.getAll()
                            .sortedBy { it.connected }
                            .associateBy { it.code }
                        // The output follows the order of CodeLists.shoppingMallCodes, not the DAO
                        // order. associateBy keeps the last entry for each key, so if a code is
                        // stored twice, the entry sorted last by connected wins. A code with no
                        // stored row gets ShoppingMetaVo(code) with its default values.
                        codes.map { code -> metaByCode[code] ?: ShoppingMetaVo(code) }
                    }.map { vo ->
                        AppLogger.debug("getShoppingMalls, shoppingMallCode => ${vo.code}")
                        // Only codes 0015, 0016 and 0017 get isShow true; the in-list check inside
                        // that branch always holds. A missing icon becomes -1 and a missing name
                        // becomes "".
                        when (vo.code) {
                            "0015", "0016", "0017" -> {
                                ConnectionAdapter.DataItem.ShoppingModel(
                                        shoppingMallsCode = vo.code,
                                        imgResId = connectionViewModel.myDataResourceManager.getShoppingMallIcon(vo.code) ?: -1,
                                        title = connectionViewModel.myDataResourceManager.getShoppingMallName(vo.code) ?: "",
                                        connectionType = vo.connected,
                                        isShow = vo.code in listOf("0015", "0016", "0017")
                                )
                            }
                            else -> {
                                ConnectionAdapter.DataItem.ShoppingModel(
                                        shoppingMallsCode = vo.code,
                                        imgResId = connectionViewModel.myDataResourceManager.getShoppingMallIcon(vo.code) ?: -1,
                                        title = connectionViewModel.myDataResourceManager.getShoppingMallName(vo.code) ?: "",
                                        connectionType = vo.connected,
                                        isShow = false
                                )
                            }
                        }
                    })
                    .let {
                        // submitList replaces the adapter's whole list with the combined result.
                        adapter.submitList(it)
                    }
            }
        }

        // On every scroll the first visible item picks the tab: model items by their class, titles
        // and dividers by their stable id suffix 0 to 3.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With an empty list this can be RecyclerView.NO_POSITION; the safe call on
                // searchItem allows a null result, which leaves the tab unchanged.
                val position = linearLayoutManager.findFirstVisibleItemPosition()
                val searchItem = adapter.getItemAt(position)
                when (searchItem) {
                    is ConnectionAdapter.DataItem.FinanceModel -> {
                        showTab(DEFAULT_POSITION)
                    }

                    is ConnectionAdapter.DataItem.KeyWordModel -> {
                        showTab(1)
                    }

                    is ConnectionAdapter.DataItem.HealthModel -> {
                        showTab(2)
                    }

                    is ConnectionAdapter.DataItem.ShoppingModel -> {
                        showTab(3)
                    }

                    else -> {
                        when (searchItem?.getStableId()) {
                            "Title-1" -> showTab(1)
                            "Title-0" -> showTab(DEFAULT_POSITION)
                            "Title-2" -> showTab(2)
                            "Title-3" -> showTab(3)
                            "Divider-1" -> showTab(1)
                            "Divider-0" -> showTab(DEFAULT_POSITION)
                            "Divider-2" -> showTab(2)
                            "Divider-3" -> showTab(3)
                            else -> {
                            }
                        }
                    }
                }
                // At the bottom the shopping tab is selected even when the first visible item
                // belongs to an earlier section, because the last section may be too short to
                // reach the top.
                if (!recyclerView.canScrollVertically(1)) {
                    showTab(3)
                }
            }
        })

        // 금융 탭
        binding.financeTab.tabButton.setOnClickListener {
            // Section starts are the running sums of the section sizes, so the finance section
            // starts at 0.
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        }
        // 검색 엔진 탭
        binding.keywordTab.tabButton.setOnClickListener {
            // Example: with 5 finance items the keyword section starts at index 5.
            linearLayoutManager.scrollToPositionWithOffset(connectionViewModel.getFinanceItems().size, 0)
        }
        // 의료 탭
        binding.medicalTab.tabButton.setOnClickListener {
            // Example: with 5 finance and 3 keyword items the medical section starts at 8.
            linearLayoutManager.scrollToPositionWithOffset(
                    connectionViewModel.getFinanceItems().size + connectionViewModel.keywordItems.size,
                    0
            )
        }
        // 쇼핑몰 탭
        binding.shoppingTab.tabButton.setOnClickListener {
            // This lands on the shopping Title item. The item lists are fetched again on every
            // click, so the offsets are only right while the sizes match the submitted list.
            linearLayoutManager.scrollToPositionWithOffset(
                    connectionViewModel.getFinanceItems().size + connectionViewModel.keywordItems.size +
                            connectionViewModel.getMedicalItems().size,
                    0
            )
        }

        // Runs on every view creation, including when the user returns to this screen.
        scrapingViewModel.refreshReward()
    }

    companion object {
        /**
         * Index of the finance tab in showTab and in the scroll listener.
         */
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Deselects all four tabs, then selects one, so exactly one is selected after each call; any
     * position outside 0 to 3 falls back to the shopping tab.
     */
    private fun showTab(position: Int) {
        binding.financeTab.setIsSelected(false)
        binding.keywordTab.setIsSelected(false)
        binding.medicalTab.setIsSelected(false)
        binding.shoppingTab.setIsSelected(false)

        when (position) {
            DEFAULT_POSITION -> binding.financeTab.setIsSelected(true)
            1 -> binding.keywordTab.setIsSelected(true)
            2 -> binding.medicalTab.setIsSelected(true)
            3 -> binding.shoppingTab.setIsSelected(true)
            else -> binding.shoppingTab.setIsSelected(true)
        }
    }

}
