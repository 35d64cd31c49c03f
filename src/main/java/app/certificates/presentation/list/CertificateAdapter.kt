/*
 * Shows a mutable list of parcelable certificate items in a RecyclerView, one row per item, all
 * using the same row layout. Each row shows the template name as its title and a status label
 * whose text, color and background come from the interactor. Tapping a row opens the details
 * screen through CertificateClickListener. The list is filled from outside:
 * CertificateListObserver appends items to it and then calls notifyDataSetChanged.
 */
package app.certificates.presentation.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.worker.certificate.CertificateInteractor
import app.worker.certificate.WorkerCertificateParcelableItem
import com.landalia.mobile.ontrack3.R

/**
 * certificateList is public and mutable so observers can append to it, and the item count is read
 * from its size.
 */
class CertificateAdapter(private val context: Context,
                         val certificateList: MutableList<WorkerCertificateParcelableItem>,
                         private val certificateViewModel: CertificateInteractor) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflate the layout from the XML.
     */
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return certificateList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.layout_asset_service_item, parent, false)
        return CertificateViewHolder(context, view, certificateViewModel)
    }

    /**
     * Views are found by id on every bind instead of being cached in the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as CertificateViewHolder)
        val rowItem = certificateList[position]
        val titleView = viewHolder.view.findViewById<AppCompatTextView>(R.id.title)
        // A null template name clears the title, so a reused row does not keep the text of an
        // earlier item.
        rowItem.certificateTemplateName?.let { titleView.text = it
            titleView.visibility = View.VISIBLE

        } ?: run { titleView.text = null }
        val labelView = viewHolder.view.findViewById<AppCompatTextView>(R.id.tvLabelName)

        // A null status code is passed on to the interactor unchanged, and the interactor decides
        // the text, color and background for it.
        viewHolder.certificateViewModel.getStatusText(rowItem.status?.workerStatusCode)?.let { labelText ->
            labelView.text = labelText
            labelView.visibility = View.VISIBLE
        }
        labelView.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.itemView.context,viewHolder.certificateViewModel.getStatusColor(rowItem.status?.workerStatusCode)))
        labelView.setBackgroundDrawable(viewHolder.itemView.context.getDrawable(viewHolder.certificateViewModel.getStatusBackground(rowItem.status?.workerStatusCode)))
        val rowLayout = viewHolder.view.findViewById<ConstraintLayout>(R.id.rowLayout)
        // A new listener is made on each bind, so the tap carries the item bound at this position.
        rowLayout.setOnClickListener(CertificateClickListener(viewHolder, rowItem))
    }
}
