/*
 * Shows a barcode scanner screen for confirming a delivery, with a counter of how many of the
 * supplied items have already been scanned successfully. onCreateView inflates the layout.
 * onViewCreated then reads the item list from the "ALL_ITEMS_LIST" argument, counts the successful
 * scans, writes the found/total text, hides the conflict text and tints the close button. On each
 * resume, a ScannedBarcodeObserver is given this fragment and subscribed to the barcode stream.
 * The public helpers resolve SnackMessage texts, pick an item label, log status events and show
 * snackbars.
 */
package app.base.di.module

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.barcode.model.BarcodeScanFeature
import app.barcode.model.BarcodeScanItem
import app.barcode.model.BarcodeScanSearchItems
import app.base.view.BaseActivity
import app.identify.barcodescanner.view.BarcodeScannerFragment
import com.landalia.mobile.ontrack3.R

class ConfirmDeliveryScannerFragment : BarcodeScannerFragment() {

  /**
   * Assigned only in onViewCreated when the "ALL_ITEMS_LIST" argument exists, so reading it
   * earlier, for example through countFoundItems, throws.
   */
  internal lateinit var barcodeScanSearchItems: BarcodeScanSearchItems
  internal var barcodeScanFeature: BarcodeScanFeature? = null

  /**
   * Total number of items in the list; it stays 0 when no list was passed.
   */
  internal var itemCount = 0
  internal lateinit var foundTextView: AppCompatTextView
  private lateinit var conflictTextView: AppCompatTextView

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.multiple_scanner_view, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    foundTextView = view.findViewById(R.id.foundTextView)
    conflictTextView = view.findViewById(R.id.conflictTextView)

    // If the argument is missing, the counter text keeps its layout default.
    arguments?.getParcelable<BarcodeScanSearchItems?>("ALL_ITEMS_LIST")?.let {
      this.barcodeScanSearchItems = it
      val found = countFoundItems()
      itemCount = barcodeScanSearchItems.allItems.size
      // The plural form is chosen by itemCount, and found and itemCount fill the format arguments;
      // with 2 of 5 items scanned, the form for 5 is used with arguments (2, 5).
      foundTextView.setText(resources.getQuantityString(R.plurals.numberOfScannedItemsForConfirmDelivery,
          itemCount, found, itemCount))
    }

    conflictTextView.visibility = View.INVISIBLE
    closeButton.setImageResource(R.drawable.ic_close)
    // SRC_IN keeps the icon's shape but replaces all of its colour with white.
    closeButton.setColorFilter(ContextCompat.getColor(view.context, R.color.white), PorterDuff.Mode.SRC_IN)
  }

  /**
   * Returns null when snackMessage or its resource id is null; otherwise returns the resource
   * string, formatted with message only when message is non-null.
   */
  fun resolveMessage(snackMessage: SnackMessage?, message: String? = null) : String? {
    // The message string is used as format argument when given
    val snackText = if ( message === null ) {
      snackMessage?.message?.let { msgText ->
        resources.getString(msgText) } ?: run {
        null }
    } else {
      snackMessage?.message?.let { msgText ->
        resources.getString(msgText, message) }  ?: run {
        null }
    }
    return snackText
  }

  fun describeItem(item: BarcodeScanItem) : String {
    // First non-empty of item name, scan code and inventory number
    val description = item.itemName?.takeUnless { it.isEmpty() }?.let { itemName -> itemName }
        ?: run { item.scanCode?.takeUnless { it.isEmpty() }?.let { scanCode -> scanCode }
            ?: run { item.inventoryNumber?.takeUnless { it.isEmpty() }?.let { invNumber -> invNumber }
            } }
    // When name, scan code and inventory number are all null or empty, a single space is returned,
    // so the result is never null.
    return description ?: " "
  }

  /**
   * Counts the items whose scannedSuccessfully flag is set; it requires barcodeScanSearchItems to
   * be assigned.
   */
  fun countFoundItems() : Int {
    var found = 0
    barcodeScanSearchItems.allItems.forEach { item ->
      if (item.scannedSuccessfully) { ++found }
    }
    return found
  }

  /**
   * Forwards the event to trackEvent, with the status under the key "status".
   */
  fun showStatus(event: String, status: String) { trackEvent(event, Pair("status", status)) }

  /**
   * Nothing is shown unless both the message and the timeout are non-null; the snackbar is
   * anchored to the activity's content view with icon value 0, and the host activity must be a
   * BaseActivity or the cast throws.
   */
  fun showSnack(message: String?, timeOut: Int?) {
    if ( timeOut != null ) {
      if (message != null) {
        (activity as BaseActivity).snackBarView.showWithIconStyled(
          (activity as BaseActivity).findViewById(android.R.id.content), message, 0, timeOut ) }
    }
  }

  override fun onResume() {
    super.onResume()
    // Each resume creates and subscribes a fresh observer that holds this fragment.
    createBarcodeObservable().subscribe( ScannedBarcodeObserver(this) ) }

  override fun onDestroyView() {
    super.onDestroyView() }

  /**
   * Holds up to four optional messages; two instances are equal only when all four fields are
   * equal, and a null field counts as 0 in the hash.
   */
  class ScanStatusMessage(
    val scanSuccessMessage: SnackMessage? = null,
    val scanDoneAlready: SnackMessage? = null,
    val failureMessage: SnackMessage? = null,
    val warningMessage: SnackMessage? = null ) {

    override  fun equals(other: Any?): Boolean {
      if ( this !== other ) {
        if ( other !is ScanStatusMessage ) {
          return false  }

        val other = other as ScanStatusMessage

        if (this.scanSuccessMessage != other.scanSuccessMessage) {
          return false }
        if (this.scanDoneAlready != other.scanDoneAlready) {
          return false }
        if (this.failureMessage != other.failureMessage) {
          return false }
        if (this.warningMessage != other.warningMessage) {
          return false }
      }

      return true }

    override  fun hashCode(): Int {
      val successMessageHashCode = if (scanSuccessMessage != null) {
        scanSuccessMessage.hashCode() }
      else {
        0 }
      val alreadyScannedHashCode = if (scanDoneAlready == null) {
        0
      } else {
        scanDoneAlready.hashCode() }
      val failureMessageHashCode = if (failureMessage == null) {
        0
      } else {
        failureMessage.hashCode() }
      val _wMessage_ = if (warningMessage == null) {
        0
      } else {
        warningMessage.hashCode() }
      // For example, field hashes 1, 0, 0, 0 give ((1*31+0)*31+0)*31+0 = 29791.
      return (((successMessageHashCode * 31 + alreadyScannedHashCode) * 31 + failureMessageHashCode) * 31 + _wMessage_)
    }

    override  fun toString(): String {
      return  StringBuilder().append("ScanStatusMessage(scanSuccessMessage=").append(
          this.scanSuccessMessage).append(", scanDoneAlready=").append( this.scanDoneAlready ).append(", failureMessage=")
          .append(this.failureMessage).append(", warningMessage=").append(this.warningMessage).append(")").toString() }
  }

  /**
   * Pairs a nullable string resource id, which resolveMessage reads, with an integer drawable
   * value.
   */
  class SnackMessage(val message: Int?, val drawable: Int) {

    override  fun equals(other: Any?): Boolean {
      if ( this !== other ) {
        if ( other !is SnackMessage ) {
          return false }

        val other = other as SnackMessage

        if (this.message != other.message) {
          return false }
        if (this.drawable != other.drawable) {
          return false }
      }

      return true }

    override  fun hashCode(): Int {
      var result: Int = if (message != null) {
        message.hashCode() }
      else {
        0 }
      // For example, a null message and drawable 5 give 0*31+5 = 5.
      result = result * 31 + this.drawable
      return result
    }

    override  fun toString(): String {
      return  StringBuilder().append("SnackMessage(message=").append(this.message)
          .append(", drawable=").append(this.drawable).append(")").toString() }
  }

  /**
   * The bundle needs "ALL_ITEMS_LIST" for onViewCreated to fill the counter.
   */
  companion object {
    /**
     * A scanner fragment over the items and scan mode in the given arguments.
     */
    fun getInstance(bundle: android.os.Bundle): ConfirmDeliveryScannerFragment =
      ConfirmDeliveryScannerFragment().apply { arguments = bundle }
  }
  }
