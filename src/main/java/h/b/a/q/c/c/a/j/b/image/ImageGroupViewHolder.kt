/*
 * Shows a section header made of one asset image. createView inflates the image layout once and
 * caches it. bindView then derives a full-size URL from the item's URL, loads it with Picasso into
 * the image view, and makes a tap open an image viewer activity for that URL. The activity serves
 * only as the launcher for that viewer, and Picasso handles loading, fitting and placeholders.
 * Because view is lateinit, createView must run before bindView.
 */
package h.b.a.q.c.c.a.j.b.image

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.assetmetadata.stockunit.di.launchActivityForResultWithReflection as launchActivityForResult
import com.landalia.mobile.ontrack3.R
import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import com.squareup.picasso.Picasso
import quantityitem.detail.adapter.section.SectionItem
import quantityitem.detail.adapter.section.SectionViewHolder

class ImageGroupViewHolder(
    private val activity: Activity,
    private val picasso: Picasso
) : SectionViewHolder {

    init {
        val probes = probeFlags()
        probes[37] = true
        probes[38] = true
    }

    /**
     * Every occurrence of this substring in the URL is replaced with originalKey. For example,
     * .../thumbnail/a.jpg becomes .../original/a.jpg.
     */
    private val thumbnailKey = "thumbnail"
    private val originalKey = "original"
    private lateinit var view: View
    override fun createView(inflater: LayoutInflater): View {
        val probes = probeFlags()
        return if (::view.isInitialized) {
            probes[0] = true
            view
        } else {
            probes[1] = true
            // Inflated with no parent; later calls return this same instance.
            view = inflater.inflate(R.layout.layout_image_group, null)
            probes[2] = true
            view
        }.also { probes[3] = true; probes[5] = true }
    }

    override fun bindView(item: SectionItem?, expanded: Boolean) {
        val probes = probeFlags()
        // findViewById yields null when the layout lacks assetImage, and the ?. blocks below skip
        // both the load and the click setup in that case.
        val ivAssetImage = view.findViewById<ImageView>(R.id.assetImage).also { probes[6] = true }
        probes[8] = true
        // The cast throws for a null item or a non-ImageData item.
        val data = item as ImageData
        val url = data.let { ImageData.probeFlags()[0] = true; data.imageUrl }
        // Show the full-size image instead of the thumbnail.
        val originalUrl = url?.let {
            // URLs that do not contain the key pass through unchanged, and a null URL stays null.
            it.replace(thumbnailKey, originalKey).also { probes[10] = true }
        } ?: run {
            probes[11] = true
            null
        }
        ivAssetImage?.let { imageView ->
            probes[12] = true
            // Shows ic_placeholder_tool while loading and on failure, and skips the fade-in. fit()
            // scales to the view's measured size, which defers the load until the view has been
            // laid out. into gets no callback.
            picasso.load(originalUrl).run {
                probes[14] = true
                placeholder(R.drawable.ic_placeholder_tool)
                probes[16] = true
                error(R.drawable.ic_placeholder_tool)
                probes[18] = true
                noFade()
                probes[20] = true
                fit()
                probes[22] = true
                into(imageView, null)
                probes[23] = true
            }
            probes[25] = true
        } ?: run {
            probes[26] = true
        }
        // The listener captures this bind's originalUrl. A later bind replaces the listener, so a
        // tap always uses the most recent URL.
        ivAssetImage?.also { imageView ->
            imageView.setOnClickListener(
                View.OnClickListener { _ ->
                    val probes1 = probeFlags()
                    // With a null URL, a tap does nothing.
                    if (originalUrl != null) {
                        probes1[30] = true
                        // Opens the viewer by its fully qualified class name, passing a
                        // one-element list holding the URL and imagePosition 0, the index of that
                        // only entry.
                        activity.launchActivityForResult(
                            "com.gartevo.assetmanagement.common.ui.viewpager.ImagesViewPagerActivity",
                            mapOf("imagePosition" to 0, "imageListIds" to arrayListOf(originalUrl).also { probes1[31] = true; probes1[32] = true }).also { probes1[33] = true }
                        )
                        probes1[34] = true
                    } else {
                        probes1[35] = true
                    }
                    probes1[36] = true
                    probes1[43] = true
                }
            )
            probes[27] = true
        } ?: run {
            probes[28] = true
        }
        probes[29] = true

    }

    companion object {

        @Transient private var `$jacocoData`: BooleanArray? = null

        // Returns this class's coverage probe array, fetching it on first use.
        fun probeFlags(): BooleanArray {
            var jacocoInit = `$jacocoData`
            return if (jacocoInit != null) jacocoInit!! else run {
                jacocoInit = Offline.getProbes(
                    -7177500221699360293L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/image/ImageGroupViewHolder",
                    44
                )
                `$jacocoData` = jacocoInit
                jacocoInit!!
            }
        }
    }
}
