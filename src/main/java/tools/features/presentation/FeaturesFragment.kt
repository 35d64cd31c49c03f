/*
 * Fragment that shows the feature tiles for one tool. On attach it builds the Dagger features
 * component to inject the tile source and notifies the parent listener. On view creation it reads
 * the tool from arguments, builds a thing id, hides the not-detected banner and loads tiles on an
 * IO thread. The results go to FeatureTilesObserver on the main thread. The subscription is kept
 * so that onDestroyView can dispose it.
 */
package tools.features.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.view.BaseFragment
import app.soltenex.LandaliaToolEvent
import app.soltenex.LandaliaToolEventListener
import app.soltenex.LandaliaToolParcelable
import app.tiles.adapter.FeatureTileAdapter
import app.tiles.viewmodel.FeatureTilesSource
import app.zalradex.di.DaggerFeaturesComponent
import app.zalradex.di.FeaturesViewModule
import com.landalia.mobile.ontrack3.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tool_feature.*

class FeaturesFragment constructor(landaliaToolBleScannerParent: LandaliaToolEventListener) :
    BaseFragment(), LandaliaToolEvent {
    
    private val scannerParent: LandaliaToolEventListener
    lateinit var landaliaToolParcelable: LandaliaToolParcelable
    lateinit var thingId: String
    
    @Inject
    lateinit var featuresViewModel: FeatureTilesSource
    
    lateinit var featureTileAdapter: FeatureTileAdapter
    
    // Set through doOnSubscribe when tiles start loading, and cleared in onDestroyView.
    private var tilesDisposable: io.reactivex.disposables.Disposable? = null
    
    init {
        scannerParent = landaliaToolBleScannerParent
    }
    
    companion object {}
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = DaggerFeaturesComponent.builder()
        // The module gets the host activity as its Context; when there is no activity, null is
        // passed to the builder.
        val module: FeaturesViewModule?
        if (activity != null) {
            module = FeaturesViewModule(getActivity()!!)
        } else {
            module = null
        }
        // Injection must happen here, before onViewCreated calls featuresViewModel.loadTiles.
        builder.featuresViewModule(module).build().inject(this)
        // Attaching is reported to the parent as onToolOpened, and onDetach reports the matching
        // onToolClosed.
        scannerParent.onToolOpened(this)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_tool_feature, container, false)
    }
    
    override fun onDetach() {
        super.onDetach()
        scannerParent.onToolClosed(this)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, no tiles are loaded and thingId and landaliaToolParcelable stay unset.
        val args = arguments
        if (args != null) {
            // A missing "landalia_tool" argument throws here.
            landaliaToolParcelable = args.getParcelable<LandaliaToolParcelable>("landalia_tool")!!
            // For example, materialNo "A1" and serialNo "7" give "TID-A1-7".
            thingId = StringBuilder()
                .append("TID-")
                .append(landaliaToolParcelable.materialNo)
                .append('-')
                .append(landaliaToolParcelable.serialNo)
                .toString()
            val materialNo = landaliaToolParcelable.materialNo
            toolNotDetectedBannerParent.visibility = View.GONE
            featuresViewModel.loadTiles(materialNo, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { tilesDisposable = it }
                .subscribe(FeatureTilesObserver(this@FeaturesFragment))
        }
    }
    
    override fun onDestroyView() {
        // Disposing stops the observer from binding tiles to a grid that no longer exists;
        // clearing the field avoids a second dispose on a later view.
        tilesDisposable?.dispose()
        tilesDisposable = null
        super.onDestroyView()
    }
    
}
