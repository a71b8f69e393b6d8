/*
 * Shows a full-screen search dialog that switches between two modes: a list of recent search
 * keywords and a grid of matching ads. Every search runs through search(), which starts a
 * background request, filters the repository's current ad list, saves the keyword and switches to
 * result mode. The dialog drives its own LifecycleRegistry, so it can observe the repository's
 * data-changed LiveData and launch coroutines. Recent keywords are kept through Settings, and
 * arrKeywordHolder mirrors the rows shown by keywordAdapter.
 */
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkOffNavi
import com.tnkfactory.ad.rwd.Settings
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.DpUtil
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkCpsSearchDialog constructor(context: Context) : Dialog(context, R.style.tnk_full_screen_dialog), LifecycleOwner {
    /**
     * Built on first access; the init block's ON_START call is that first access, so the registry
     * exists before any observer is registered.
     */
    private val lifecycleRegistryLazy: Lazy<LifecycleRegistry> = lazy { LifecycleRegistry(this) }
    /**
     * A single observer instance, so onStop can remove exactly what onCreate and onStart
     * registered.
     */
    private val dataObserver = Observer<Boolean> { b -> onDataChanged(this@TnkCpsSearchDialog, b) }

    /**
     * One recent-keyword row; as an inner class it calls the dialog's search and removeKeyword
     * directly.
     */
    inner class KeywordHolder(
        val keyword: String,
    ) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int {
            return R.layout.com_tnk_offerwall_cps_search_keyword
        }

        /**
         * Listeners are set again on every bind, so a recycled view always acts on the keyword it
         * is currently showing.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val comTnkOffCpsSearchRemove = viewHolder.root.findViewById<View>(R.id.com_tnk_off_cps_search_remove)
            val comTnkOffCpsSearchKeyword = viewHolder.root.findViewById<TextView>(R.id.com_tnk_off_cps_search_keyword)
            comTnkOffCpsSearchRemove.setOnClickListener {
                removeKeyword(keyword)
            }
            comTnkOffCpsSearchKeyword.text = keyword
            // Tapping the row puts the keyword into the input before searching, so the field
            // matches the results shown.
            viewHolder.root.setOnClickListener {
                comTnkOffCpsSearchInput.setText(keyword)
                search(keyword)
            }
        }
    }

    /**
     * adapter feeds the result grid and keywordAdapter feeds the recent-keyword list.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()
    val keywordAdapter = GroupAdapter<GroupieViewHolder>()
    val resultHeader = TnkCpsSearchResultHeader()
    /**
     * The same margin instance is appended after every search; adapter.clear() at the start of
     * search removes the previous one first.
     */
    val bottomMargin = TnkAdListEmptyItem(DpUtil.dpToPx(20f))

    /**
     * Kept separately from keywordAdapter so removeKeyword can drop a single holder and hand the
     * remaining list to update().
     */
    val arrKeywordHolder = ArrayList<KeywordHolder>()
    /**
     * The constructor throws ClassCastException unless the context is an AppCompatActivity.
     */
    val activity = context as AppCompatActivity
    val mTnkContext = TnkContext(activity)


    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val lifecycleRegistry: LifecycleRegistry
        get() = lifecycleRegistryLazy.value

    /**
     * These getters look up the view on every access, so they only work after setContentView in
     * onCreate.
     */
    val comTnkOffCpsSearchClear: View
        get() = findViewById(R.id.com_tnk_off_cps_search_clear)

    val comTnkOffCpsSearchClose: View
        get() = findViewById(R.id.com_tnk_off_header_close)

    val comTnkOffCpsSearchIcon: View
        get() = findViewById(R.id.com_tnk_off_cps_search_icon)

    val comTnkOffCpsSearchInput: EditText
        get() = findViewById(R.id.com_tnk_off_cps_search_input)

    val comTnkOffRvSearchKeyword: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_keyword)

    val comTnkOffRvSearchResult: RecyclerView
        get() = findViewById(R.id.com_tnk_off_rv_search_result)

    private fun showKeyboard(dialog: TnkCpsSearchDialog) {
        // 키보드 보여주기
        val imm = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(dialog.comTnkOffCpsSearchInput, 1)
    }

    fun onSearchClick(dialog: TnkCpsSearchDialog, view: View) {
        with(dialog) {
            // 검색버튼 클릭됨
            TnkAdAnalytics.logEvent(
                "tnk_ev_search_cps",
                hashMapOf("item_id" to "cps_search", "item_name" to comTnkOffCpsSearchInput.getText().toString())
            )
            search(comTnkOffCpsSearchInput.getText().toString())
        }
    }

    /**
     * A false emission is ignored; only true redraws the result grid.
     */
    private fun onDataChanged(dialog: TnkCpsSearchDialog, b:Boolean) {
        if( b ) dialog.adapter.notifyDataSetChanged()
    }
    /**
     * Only ENTER on key-up triggers a search and is consumed. Key-down and all other keys return
     * false, so the EditText still handles them.
     */
    private fun onSearchKey(dialog: TnkCpsSearchDialog, view: View, keyCode: Int, event: KeyEvent): Boolean {
        with(dialog) {
            // 키가 눌러짐
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                search(comTnkOffCpsSearchInput.getText().toString())
                return true
            }
            return false
        }
    }

    private fun hideKeyboard(dialog: TnkCpsSearchDialog) {
        with(dialog) {
            // 키보드 숨기기
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(comTnkOffCpsSearchInput.getWindowToken(), 0)
        }
    }

    fun onCloseClick(dialog: TnkCpsSearchDialog, view: View) {
        dialog.run {
            dismiss()
        }
    }

    private fun showKeywordMode(dialog: TnkCpsSearchDialog) {
        dialog.inputMode( true )
    }

    fun onInputClick(dialog: TnkCpsSearchDialog, view: View) {
        with(dialog) {
            // 입력창을 클릭하면 최근 검색어 -> keyword mode
            inputMode(true)
        }
    }

    init {
        // Moves the registry to STARTED at construction, so the LiveData observer and
        // lifecycleScope are usable from the first onCreate.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)

        window!!.setSoftInputMode(16)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.com_tnk_offerwall_cps_search_dialog)
        comTnkOffRvSearchResult.setAdapter(adapter)

        // The grid has 12 columns. Groupie's span lookup lets each item choose how many of the 12
        // it fills.
        comTnkOffRvSearchResult.layoutManager = GridLayoutManager(context, 12, RecyclerView.VERTICAL, false).apply {
            adapter.spanCount = 12
            spanSizeLookup = adapter.getSpanSizeLookup()
        }
        comTnkOffRvSearchKeyword.setAdapter(keywordAdapter)
        comTnkOffRvSearchKeyword.setLayoutManager(LinearLayoutManager(context))

        comTnkOffCpsSearchInput.setOnKeyListener { v, keyCode, event ->
            onSearchKey(this@TnkCpsSearchDialog, v, keyCode, event)
        }
        comTnkOffCpsSearchClear.setOnClickListener { onClearClick(it) }
        comTnkOffCpsSearchIcon.setOnClickListener { onSearchClick(this@TnkCpsSearchDialog, it) }
        comTnkOffCpsSearchClose.setOnClickListener { onCloseClick(this@TnkCpsSearchDialog, it) }

        comTnkOffCpsSearchInput.setFocusableInTouchMode(true)
        comTnkOffCpsSearchInput.setOnClickListener { onInputClick(this@TnkCpsSearchDialog, it) }
        comTnkOffCpsSearchInput.requestFocus()
        // After 500 ms the dialog opens in keyword mode, which loads the recent keywords and shows
        // the keyboard.
        comTnkOffCpsSearchInput.postDelayed({ showKeywordMode( this@TnkCpsSearchDialog) }, 500)


        // onStart registers the same observer again and onStop removes it.
        TnkCore.getOffRepository().getDataChanged().observe(this, dataObserver)

    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        TnkCore.getOffRepository().getDataChanged().observe(this, dataObserver)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        TnkCore.getOffRepository().getDataChanged().removeObserver(dataObserver)
    }

    /**
     * An empty keyword only shows a message dialog and returns, leaving the current mode
     * unchanged.
     */
    fun search(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            TnkOffNavi(activity).showDialog(context, "검색어를 입력하세요") {}
            return
        }
        // The request is started but never awaited. The filtering below uses whatever ad list the
        // repository holds now, and later data changes reach the grid through dataObserver.
        lifecycleScope.launch(Dispatchers.IO) {
            TnkCore.cpsSearch(keyword)
        }

        adapter.clear()
        // A numeric keyword is matched against appId. toLong() runs inside the lambda, so it can
        // only throw when the list is not empty.
        var arCps = try {
            TnkCore.getOffRepository().getAdList().filter { it.appId == keyword.toLong() }
        } catch (e: Exception) {
            TnkCore.getOffRepository().getAdList()
                .filter { it.adType == 4 && (it.getTitle().contains(keyword) || it.corp_desc.contains(keyword)) }
        }
        if (arCps.isEmpty()) {
            // not found
            adapter.add(TnkCpsSearchNotExist(keyword))

            // No match: shows a not-found row, then suggests ads from the first curation entry
            // with crt_type 4. A missing entry gives an empty list.
            val app_id_list =
                TnkCore.getOffRepository().getCuriation().firstOrNull { it.crt_type == 4 }?.app_id_list
                    ?: ArrayList()
            arCps =
                TnkCore.getOffRepository().getAdList().filter { app_id_list.contains(it.appId) }.let {
                    // Caps the suggestions at four. For example, 7 matches become 4, and 2 stay 2.
                    it.subList(0, if (it.size > 3) 4 else it.size)
                }
        } else {
            resultHeader.setKeyword(keyword, arCps.size)
            adapter.add(resultHeader)
        }

        // The keyword is saved whether or not anything matched.
        saveCpsSearchResultKeyword(keyword)

        // 등록된 cps없으면
        if (arCps.isEmpty()) {
            // Final fallback when neither a match nor a suggestion exists: every adType 4 ad.
            arCps = TnkCore.getOffRepository().getAdList().filter { it.adType == 4 }
        }

        arCps.map {
            // For each ad, a new item of the class configured for this layout type is created by
            // reflection and initialised with the shared TnkContext.
            val adItem = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_CPS_MY_FAVORITE).viewClass.java
                .newInstance() as ITnkOffAdItem
            adItem.onItemInit(mTnkContext, it)
            adItem
        }.apply {
            // Positions start at 0 in list order, ignoring the header or not-found row above them.
            forEachIndexed { index, iTnkOffAdItem ->
                iTnkOffAdItem.setPosition(index)
            }
            adapter.addAll(this)
            adapter.add(bottomMargin)
        }

        // Switches to the result grid and hides the keyboard.
        inputMode(false)

    }

    /**
     * Removes the keyword from storage and from the visible list. update() diffs the new list
     * against the adapter, so only that row goes away.
     */
    fun removeKeyword(keyword: String) {

        // CPS 검색 검색어 삭제
        val predicate =
            Settings.loadCpsSearchResultKeyword(context).apply { remove(keyword) }
        Settings.saveCpsSearchResultKeyword(context, predicate)

        val firstOrNull = arrKeywordHolder.firstOrNull { it.keyword == keyword }
        arrKeywordHolder.remove(firstOrNull)
        keywordAdapter.update(arrKeywordHolder)
    }

    fun saveCpsSearchResultKeyword(keyword: String) {
        // 이 검색어는 저장하지 않는다.
        if (keyword == "147359123258") return

        // CPS 검색어 목록 저장
        // 기존 내용 중에 동일 키워드 모두 삭제 - 라인 순서 변경을 위해
        var loadCpsSearchResultKeyword =
            Settings.loadCpsSearchResultKeyword(context).filter { it != keyword }
        // Any earlier copy of the keyword is filtered out first, so a repeat search moves it to
        // the top. At most 9 old entries are kept, so the stored list never exceeds 10. For
        // example, 10 stored entries plus a new keyword become the new keyword followed by the
        // first 9.
        if (loadCpsSearchResultKeyword.size > 9) loadCpsSearchResultKeyword = loadCpsSearchResultKeyword.subList(0, 9) // 새로 1개 추가하니까 9개만 가져온다
        val filter = loadCpsSearchResultKeyword.toMutableList()
        filter.add(0, keyword)
        Settings.saveCpsSearchResultKeyword(context, filter)
    }
    /**
     * Clears the text and returns to keyword mode without searching.
     */
    fun onClearClick(view: View) {
        // 지우기 버튼 클릭 -> 입력창 clear, 최근 검색어 -> keyword mode
        with(comTnkOffCpsSearchInput) {
            setText("")
            inputMode( true )
        }
    }

    /**
     * true shows the recent-keyword list and the keyboard; false shows the result grid and hides
     * the keyboard. Both keyboard calls are posted 100 ms later on the input view.
     */
    fun inputMode(b:Boolean) {
        if( b ) {
            //--------------->>> 입력모드(keywordMode)
            // 검색입력중으로 레이아웃 변경
            // 최근 검색어 표시할 list 준비하고 rv에 표시
            with(comTnkOffRvSearchKeyword) {
                visibility = View.VISIBLE
                comTnkOffRvSearchResult.visibility = View.GONE
                comTnkOffCpsSearchInput.postDelayed({ showKeyboard(this@TnkCpsSearchDialog) }, 100)
                keywordAdapter.clear()
                // 최근 검색어 불러오기
                Settings.loadCpsSearchResultKeyword(this@TnkCpsSearchDialog.context)
                    .let {
                        // When nothing is stored, keywordAdapter stays empty and arrKeywordHolder
                        // keeps its previous contents.
                        if (it.isNotEmpty()) {
                            arrKeywordHolder.clear()
                            arrKeywordHolder.addAll(it.map { KeywordHolder(it) })
                            keywordAdapter.addAll(arrKeywordHolder)
                        }
                    }
            }

        } else {
            //--------------->>> 검색 결과 화면
            with(comTnkOffRvSearchKeyword) {
                visibility = View.GONE
                comTnkOffRvSearchResult.visibility = View.VISIBLE
                comTnkOffCpsSearchInput.postDelayed({ hideKeyboard(this@TnkCpsSearchDialog) }, 100)
            }
        }
    }
}
