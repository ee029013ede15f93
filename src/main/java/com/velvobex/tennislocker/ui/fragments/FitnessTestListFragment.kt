/*
 * Shows fitness test types, filtered to custom or built-in ones, as a list split into an
 * individual section and a group section. getTests asks the view model for the types and
 * typesObserver filters them and writes the result into the view model's
 * currentFitessTestTypeList. The observer registered in onViewCreated then rebuilds the adapter
 * rows and switches between list, empty text, error text and progress bar. A tap opens the player,
 * while a long press opens options to view, edit or delete a test, and a successful delete or a
 * swipe-to-refresh runs getTests again.
 */
package com.velvobex.tennislocker.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseFragment
import com.velvobex.tennislocker.data.repositories.CoachMarkedScreen
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.extension.navOption
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.extension.showToast
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.TestCategory
import com.velvobex.tennislocker.ui.adapters.FitnessTestTypeAdapter
import com.velvobex.tennislocker.ui.adapters.FitnessTestTypeAdapter.FitnessTestModel
import com.velvobex.tennislocker.ui.adapters.FitnessTestTypeAdapter.FitnessTitle
import com.velvobex.tennislocker.ui.dialogs.FitnessTestInformationDialog
import com.velvobex.tennislocker.ui.dialogs.FitnessTestOptionDialog
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.FitnessTestViewModel

import kotlinx.android.synthetic.main.fragment_fitness_test_list.view.*

class FitnessTestListFragment : BaseFragment(), Injectable {

    override val layoutId: Int = R.layout.fragment_fitness_test_list

    private lateinit var fitnessTestViewModel: FitnessTestViewModel

    private lateinit var coachMarkViewModel: CoachMarkViewModel

    private lateinit var adapter: FitnessTestTypeAdapter

    @BindView(R.id.rv_tests)
    lateinit var rvTests: RecyclerView

    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView

    // Read from the arguments in onCreate; stays false when no arguments were set, so the built-in
    // types are shown by default.
    private var isCustomType = false

    // Replaced on every getTests call; being lateinit, it is checked with isInitialized before the
    // first removal.
    private lateinit var typesLiveData: LiveData<Resource<List<FitnessTestType>>>

    // Shared by every load. It detaches itself after SUCCESS or ERROR, so later emissions from the
    // same source are ignored until getTests attaches it again; LOADING keeps it attached. IDLE
    // only stops the swipe spinner.
    private val typesObserver: Observer<Resource<List<FitnessTestType>>> = Observer {
        when (it?.status) {
            Status.SUCCESS -> {
                hideRefreshing()
                val list = it.data ?: mutableListOf()
                // A null list on success becomes empty, which later shows the no-data text.
                // Example: isCustomType true and three types with isCustom true, false, true
                // publish two items. The list goes through the view model so that the observer in
                // onViewCreated does the binding.
                fitnessTestViewModel.currentFitessTestTypeList?.value = list.filter { it.isCustom == isCustomType }
                typesLiveData.removeObserver(typesObserver)
            }
            Status.ERROR -> {
                hideRefreshing()
                // The recycler's visibility is not changed here, so rows from an earlier
                // successful load stay as they were.
                progressBar.visibility = View.GONE
                tvNoDataToShow.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
                typesLiveData.removeObserver(typesObserver)
            }
            Status.LOADING -> {
                progressBar.visibility = View.VISIBLE
                tvNoDataToShow.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
            }
            Status.IDLE -> {
                hideRefreshing()
            }
            else -> {}
        }
    }

    fun navController(): NavController = findNavController()

    // Individual tests come first, then group tests, each section headed by a title.
    private fun bindDataToList(data: List<FitnessTestModel>) {
        // Example: data [A individual, B group, C individual] gives [A, C], then the individual
        // title at index 0, so [title, A, C]; count is 3, B is appended, and the group title is
        // inserted at 3, giving [title, A, C, group title, B]. Empty data clears the adapter.
        val dataList = mutableListOf<FitnessTestModel>()
        if (data.isNotEmpty()) {
            // Every element must be a FitnessTestType, or the cast throws.
            dataList.addAll(data.filter { !(it as FitnessTestType).isGroupTest })
            if (dataList.size != 0) dataList.add(
                0,
                FitnessTitle(TestCategory.INDIVIDUAL, getString(R.string.individual_test))
            )
            // Includes the individual title when present, so it is the index where the group
            // section begins; it is 0 when there are no individual tests.
            val countIndividualTest = dataList.size
            dataList.addAll(data.filter { (it as FitnessTestType).isGroupTest })
            if (dataList.size != countIndividualTest)
                dataList.add(
                    countIndividualTest,
                    FitnessTitle(TestCategory.GROUP, getString(R.string.group_test))
                )
        }
        adapter.setData(dataList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent.
            isCustomType = it.getBoolean(EXTRA_IS_CUSTOM_TYPE)
        }
    }


    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fitnessTestViewModel =
            ViewModelProviders.of(this, viewModelFactory)[FitnessTestViewModel::class.java]
        coachMarkViewModel =
            ViewModelProviders.of(this, viewModelFactory)[CoachMarkViewModel::class.java]
        // An empty list hides the recycler and shows the no-data text; any delivered list hides
        // the error text and the progress bar.
        fitnessTestViewModel.currentFitessTestTypeList.observe(this, Observer {
            bindDataToList(it)
            progressBar.visibility = View.GONE
            tvNoDataToShow.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            tvSomethingWrong.visibility = View.GONE
            rvTests.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        // LiveData delivers only to started observers, and the fragment is not started during
        // onViewCreated, so the adapter exists before the first bindDataToList call.
        adapter = FitnessTestTypeAdapter()
        adapter.onFitnessTestClickListener = (object :
            FitnessTestTypeAdapter.OnFitnessTestClickListener {
            override fun onFitnessTestLongClick(fitnessTest: FitnessTestType) {
                // The option dialog's listener captures this fitnessTest, so every action works on
                // the row that was long-pressed.
                FitnessTestOptionDialog.newInstance(
                    fitnessTest,
                    object : FitnessTestOptionDialog.FitnessTestOptionDialogListener {
                        override fun onViewDetail() {
                            // The information dialog's callback opens the same add-or-update
                            // screen with the same argument key as onEdit.
                            FitnessTestInformationDialog.newInstance(fitnessTest) {
                                findNavController().navigate(
                                    R.id.addOrUdpateCustomFitnessFramgnet, Bundle().apply {
                                        putParcelable("extra-fitness-test", fitnessTest)
                                    }, navOption()
                                )
                            }.show(
                                childFragmentManager,
                                FitnessTestInformationDialog::class.java.name
                            )
                        }

                        override fun onEdit() {
                            findNavController().navigate(
                                R.id.addOrUdpateCustomFitnessFramgnet, Bundle().apply {
                                    putParcelable("extra-fitness-test", fitnessTest)
                                }, navOption()
                            )
                        }

                        override fun onDelete() {
                            // Asks for confirmation first. context!! throws if the fragment is no
                            // longer attached when the option is chosen.
                            AlertDialog.Builder(context!!)
                                .setTitle(R.string.confirm_title)
                                .setMessage(R.string.fitness_dialog_delete_confirm)
                                .setNegativeButton(R.string.cancel) { dialog, _ ->
                                    dialog?.dismiss()
                                }
                                .setPositiveButton(R.string.ok) { dialog, _ ->
                                    dialog?.dismiss()
                                    // Each confirmed delete gets its own LiveData and observer,
                                    // tied to this fragment's lifecycle.
                                    fitnessTestViewModel.deleteCustomFitenessTest(fitnessTest.id)
                                        .observe(this@FitnessTestListFragment, Observer {
                                            when (it.status) {
                                                Status.LOADING -> {
                                                    // Uses the progress view found through the synthetic
                                                    // view accessors, which is the view the progressBar
                                                    // field is also bound to.
                                                    requireView().progress.setVisible(true)
                                                }
                                                Status.SUCCESS -> {
                                                    showToast(getString(R.string.fitness_test_delete_success))
                                                    requireView().progress.setVisible(false)
                                                    // Reloads so that the deleted test disappears from
                                                    // the list.
                                                    getTests()
                                                }
                                                Status.ERROR -> {
                                                    requireView().progress.setVisible(false)
                                                    showToast(it.message)
                                                }
                                                else -> {
                                                }
                                            }
                                        })
                                }
                                .show()
                        }
                    }

                ).show(childFragmentManager, FitnessTestOptionDialog::class.java.name)
            }

            override fun onFitnessTestClick(fitnessTest: FitnessTestType) {
                // The player screen receives the test and its group flag under these two keys.
                navController().navigate(R.id.fitnessPlayerFragment, Bundle().apply {
                    putParcelable("fitness_type", fitnessTest)
                    putBoolean("is_group", fitnessTest.isGroupTest)
                }
                )
            }
        })
        rvTests.adapter = adapter
        rvTests.layoutManager =
            LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // typesObserver clears the spinner on SUCCESS, ERROR or IDLE.
        requireView().swipe_refresh_layout.setOnRefreshListener {
            getTests()
        }
        // The first load; later loads come only from a refresh or a delete.
        getTests()
    }

    override fun saveStateCoachMark() {
        super.saveStateCoachMark()
        // Records that the coach marks for the test-selection screen have been shown.
        coachMarkViewModel.setShowedCoachMark(CoachMarkedScreen.FITNESS_TEST_SELECT)
    }

    private fun hideRefreshing() {
        // Writes only while a refresh is running.
        if (requireView().swipe_refresh_layout.isRefreshing) requireView().swipe_refresh_layout.isRefreshing =
            false
    }

    private fun getTests() {
        // Each call detaches the shared observer from the previous LiveData and replaces
        // typesLiveData, and the shared observer removes itself from whichever LiveData is current.
        if (::typesLiveData.isInitialized) typesLiveData.removeObserver(typesObserver)
        // Filtering by isCustomType happens in typesObserver, not in this call.
        typesLiveData = fitnessTestViewModel.loadAllCustomFitness()
        // Attaches the shared observer to the new source; its LOADING, SUCCESS and ERROR emissions
        // drive the progress and error views.
        typesLiveData.observe(this, typesObserver)
    }

    companion object {

        @JvmStatic
        val EXTRA_IS_CUSTOM_TYPE = "extra-is-custom-type"

        /**
         * Stores the flag under EXTRA_IS_CUSTOM_TYPE, where onCreate reads it back.
         */
        fun newInstance(isCustomType: Boolean): FitnessTestListFragment {
            val fragment = FitnessTestListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_IS_CUSTOM_TYPE, isCustomType)
            }
            return fragment
        }
    }
}
