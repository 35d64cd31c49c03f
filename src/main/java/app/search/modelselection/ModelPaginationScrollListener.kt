/*
 * Loads the next page of models when the list is scrolled to its end. The activity holds the
 * paging state: dataLoaded guards against overlapping requests and currentPage holds the offset.
 * The next page is requested for the selected manufacturer if there is one, and from all models
 * otherwise.
 */
package app.search.modelselection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.am.feature.assetmetadata.model.presentation.view.ModelSelectionActivity

class ModelPaginationScrollListener(val activity: ModelSelectionActivity, val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward and horizontal-only scrolls report dy <= 0 and never trigger loading.
                if (dy <= 0) return  //check for scroll down
                // Scroll events can arrive again while a page is loading, and this check keeps
                // that from starting a second request.
                if (activity.dataLoaded) {
                    val visibleItemCount = layoutManager.getChildCount()
                    val totalItemCount = layoutManager.getItemCount()
                    val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    // For example, 5 visible rows starting at position 15 of 20 items gives 5 + 15
                    // >= 20, so the next page loads.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // Do pagination.. i.e. fetch new data
                        activity.dataLoaded = false
                        // The page value advances by pageSize. With pageSize 20, it goes from 0 to
                        // 20.
                        activity.currentPage = activity.currentPage + activity.pageSize
                        activity.showProgressBar()
                        if (activity.manufacturer != null) {
                            val manufacturerId = activity.manufacturer!!.id
                            val pageNo = activity.currentPage
                            activity.loadModelsByManufacturer(manufacturerId.toString(), pageNo)
                        } else {
                            val pageNo = activity.currentPage
                            activity.loadAllModels(pageNo)
                        }
                    }
                }
            }
        }
