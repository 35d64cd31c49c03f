package app.location.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.search.adapter.LocationItemClickListener
import app.location.search.adapter.SelectLocationViewAdapter
import app.location.viewmodel.datamodel.SelectLocationItem
import com.landalia.mobile.ontrack3.R
import kotlinx.android.synthetic.main.fragment_select_location.*

/**
 * Description -> Location List Fragment,
 * shows the list of location items to select from.
 * <p>
 */
class SelectLocationFragment : Fragment() {
    /**
     * Adapter to bind the location list items to recycler view.
     */
    private var locationAdapter: SelectLocationViewAdapter? = null
    /**
     * Listener for the location item clicks.
     */
    lateinit var locationItemClickListener: LocationItemClickListener

    /**
     * On attach method to register the attached context as the listener.
     *
     * @param context context from which the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host implements LocationItemClickListener; this
        // must run before onViewCreated reads the listener.
        locationItemClickListener = context as LocationItemClickListener
    }

    /**
     * On create view.
     *
     * @param inflater layout inflater for the fragment
     * @param container container of the fragment
     * @param savedInstanceState saved instance, which persists during configuration changes
     * @return inflated view for the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_location, container, false)
    }

    /**
     * On view created.
     *
     * @param view inflated view of the fragment
     * @param savedInstanceState saved instance, which persists during configuration changes
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter stays null when no context is available, and the list is then never bound.
        locationAdapter = context?.let { SelectLocationViewAdapter(it, locationItemClickListener) }
        with(assign_location_view as RecyclerView) {
            // Item changes never resize the RecyclerView itself, so it skips a relayout on each
            // update.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = locationAdapter
        }
    }
    /**
     * Method to update the adapter with location items.
     *
     * @param selectLocationItems list of location items.
     */
    fun updateSelectLocationItems(selectLocationItems: List<SelectLocationItem>) {
        // Updates that arrive before onViewCreated, or while the adapter is null, are dropped.
        locationAdapter?.run {
            updateLocationItems(selectLocationItems)
            notifyDataSetChanged()
        }
    }
    companion object {
        /**
         * The shared fragment; created on first read after a clear.
         */
        @JvmStatic
        var instance: SelectLocationFragment? = null
            get() {
                if (field == null) field = SelectLocationFragment()
                return field
            }
        /**
         * Method to clear the instance.
         */
        @JvmStatic
        fun clearInstance() {
            // Drops the static reference so the fragment is not held after its lifetime.
            instance = null
        }
    }
}
