/*
 * Shows a searchable, paged list of series and opens a detail screen when the view model emits a
 * selected series. onViewCreated sets up observers first, then the list and its scroll listener,
 * then the search and swipe-refresh handlers, and last requests the first page at offset 0. The
 * offset field is shared by the search, the refresh and the scroll listener. A new search or a
 * refresh resets it to 0 and clears the listener's previous total, while load-more adds 10 and
 * repeats the current search text, if there is any. Typing only filters the rows already loaded;
 * pressing Enter searches the server.
 */
package com.app.storyteller.ui.dashboard.library.series

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.storyteller.BR
import com.app.storyteller.R
import com.app.storyteller.base.BaseFragment
import com.app.storyteller.databinding.FragmentSeriesBinding
import com.app.storyteller.ui.dashboard.library.series.series_details.SeriesDetailsActivity
import com.app.storyteller.utils.custom.EndlessRecyclerOnScrollListener
import com.app.storyteller.utils.extensions.hideSoftKeyboard
import com.app.storyteller.utils.extensions.setupUI
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesFragment : BaseFragment<SeriesViewModel, FragmentSeriesBinding>() {

    private val mViewModel: SeriesViewModel by viewModel()
    private lateinit var mAdapter: SeriesListRecyclerAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var mBinding: FragmentSeriesBinding
    /**
     * Paging offset, sent to the view model as a string; it is 0 for the first page and grows by
     * 10 with each load-more.
     */
    private var offset = 0

    companion object {
        val TAG = "SeriesFragment"

        fun newInstance() = SeriesFragment()
    }

    override fun getViewModel() = mViewModel

    // data binding variable id of the layout's view model
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.fragment_series

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Caches the base class's binding; the !! throws if the binding is not set by this point.
        mBinding = mViewDataBinding!!
        observableListener()
        // The list must be set up before any text or refresh event arrives, since those handlers
        // use the lateinit mAdapter and endlessScrollListener.
        setupSeriesListUI()
        requireActivity().setupUI(mBinding.root)
        setupUI()
        setupSwipeToRefresh()
        // First page, with no search text.
        mViewModel.getSeriesList(offset.toString())
    }

    private fun setupUI() {

        mBinding.etSearchSeries.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // filter the list as the user types
                mAdapter.filter.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {
                // The cross icon sits in the end slot only while there is text, and the touch
                // listener measures that slot to detect a tap that clears the field.
                if (editable.isNotEmpty())
                    mBinding.etSearchSeries.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        R.drawable.ic_search_cross,
                        0
                    )
                else mBinding.etSearchSeries.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_search,
                    0,
                    0,
                    0
                )
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }
        })

        //show keyboard automatically
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(
            mBinding.etSearchSeries,
            InputMethodManager.SHOW_IMPLICIT
        )

        //search on enter key and hide the keyboard
        mBinding.etSearchSeries.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                val str = mBinding.etSearchSeries.text.toString().trim()
                if (str.isEmpty()) {
                    Toast.makeText(activity, "Please enter search field", Toast.LENGTH_LONG).show()
                } else {
                    // A new search starts again from the first page, and so does paging.
                    offset = 0
                    endlessScrollListener.resetPreviousTotal()
                    // The untrimmed text is sent, although emptiness was checked on the trimmed
                    // copy.
                    mViewModel.getSeriesList((offset).toString(), (v as EditText).text.toString())
                }
                requireActivity().hideSoftKeyboard()
                return@OnKeyListener true
            }
            false
        })

        //clear edit text when the cross icon is tapped
        mBinding.etSearchSeries.setOnTouchListener(View.OnTouchListener { v, me ->
            if (me.action == MotionEvent.ACTION_UP) {
                try {
                    // A tap counts as on the cross when x lies within the right drawable's width
                    // of the right edge: for a width of 600 and an icon of 48, x >= 552. With no
                    // right drawable, get(2) is null, the exception is caught, and the touch falls
                    // through.
                    if (me.x >= ( mBinding.etSearchSeries.width - mBinding.etSearchSeries.compoundDrawables.get(2).getBounds().width()) ) {
                        mBinding.etSearchSeries.text.clear()
                        return@OnTouchListener true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Returning false lets the EditText handle focus and the cursor as usual.
            false
        })
    }

    private fun setupSwipeToRefresh() {
        mBinding.swipeContainer.setOnRefreshListener {
            offset = 0
            endlessScrollListener.resetPreviousTotal()
            // A refresh repeats the current search if the field has text, otherwise it reloads the
            // unfiltered list; either call is marked as a swipe refresh.
            var str = mBinding.etSearchSeries.text.toString().trim()
            if (str.isEmpty()) {
                mViewModel.getSeriesList((offset).toString(), isSwipeToRefresh = true)
            } else {
                mViewModel.getSeriesList((offset).toString(), (mBinding.etSearchSeries.text).toString(), isSwipeToRefresh = true)
            }
        }
    }

    private fun setupSeriesListUI() {
        // The adapter starts empty; rows arrive through SeriesListBindingAdapter, which appends
        // them with addItems.
        mAdapter = SeriesListRecyclerAdapter(ArrayList<Series>(), mViewModel)
        mBinding.rvSeriesList.layoutManager = LinearLayoutManager(activity)
        mBinding.rvSeriesList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.rvSeriesList.adapter = mAdapter
        endlessScrollListener = object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                // Each load-more asks for the next block of 10, so successive offsets are 10, 20,
                // 30 and so on.
                offset = offset + 10
                    var str = mBinding.etSearchSeries.text.toString().trim()
                    if (str.isEmpty()) {
                        mViewModel.getSeriesList(offset.toString(), isLoadMore = true)
                    } else {
                        mViewModel.getSeriesList(offset.toString(), mBinding.etSearchSeries.text.toString(), true)
                    }
                }
            }
        mBinding.rvSeriesList.addOnScrollListener(endlessScrollListener)
    }

    /**
     * The id is passed as a string together with the title and type.
     */
    private fun openSeriesDetailsActivity(series: Series) {
        startActivity(
            SeriesDetailsActivity.getInstance(
                requireActivity(),
                series.title,
                series.id.toString(),
                series.type
            )
        )
    }

    private fun observableListener() {
        mViewModel.showSeriesDetailList.observe(viewLifecycleOwner, Observer {
            openSeriesDetailsActivity(it)
        })
        mViewModel.showLoadMoreProgressBar.observe(viewLifecycleOwner, Observer {
            showLoadMorePb(it)
        })
        mViewModel.swipeContainerProgress.observe(viewLifecycleOwner, Observer
            {
                // Keeps the pull-to-refresh spinner in step with the view model's value.
                mBinding.swipeContainer.isRefreshing = it
            })
        // This callback is not tied to the view lifecycle, so onDestroyView removes it.
        mViewModel.showErrorBlock.addOnPropertyChangedCallback(errorBlockCallback)
    }

    private val errorBlockCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Pull-to-refresh is disabled while the error block is shown, and enabled again when
            // it hides.
            mBinding.swipeContainer.isEnabled = !mViewModel.showErrorBlock.get()
        }
    }

    override fun onDestroyView() {
        // The callback was added for this view; the next view adds it again.
        mViewModel.showErrorBlock.removeOnPropertyChangedCallback(errorBlockCallback)
        super.onDestroyView()
    }

    private fun showLoadMorePb(show: Boolean) {
        if (show) {
            mBinding.pbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.pbLoadMore.setVisibility(View.GONE);
        }
    }
}
