/*
 * Runs the NFC screen that activates or deactivates a smart tag. newInstance stores the action in
 * the arguments. onCreateView builds the dependency component and keeps the parts that the lazy
 * view model needs, and onViewCreated picks the text and animation for that action. When the host
 * activity passes a scanned tag to handleNewIntent, the tag's status is reported through the view
 * model, and the tag is written only after that report completes. A later feedback result can
 * close the host activity with the tag id, if the host asked to finish on result.
 */
package app.tags.smart.view

import org.jacoco.agent.rt.internal_aeaf9ab.Offline
import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.view.BaseActivity
import app.base.view.BaseFragment
import app.extensions.isAppInternalException
import app.nfc.smart.nfcutil.datamodel.NfcTagPasswordValidation
import app.nfc.smart.repo.SmartTagRepo
import app.navigator.tags.NfcTagAction
import app.network.MicroServiceProvider
import app.tags.di.DaggerTagComponent
import app.tags.di.modules.TagDomainModule
import app.tags.di.modules.TagEnvironmentModule
import app.tags.di.modules.TagModelModule
import app.tags.di.modules.TagNetworkModule
import app.tags.di.modules.TagViewModelModule
import app.tags.smart.viewmodel.SmartTagRepository
import app.tags.smart.viewmodel.datamodel.TagPayload
import com.landalia.mobile.ontrack3.R
import feature.tags.domain.smart.SmartTagInteractor
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import service.tagging.ActiveTrackingTagApi
import service.tagging.TagService
import app.tags.di.modules.TagProviders
import app.tags.smart.viewmodel.SmartTagViewModel
import app.nfc.smart.nfcutil.NfcUtil
import app.nfc.smart.nfcutil.datamodel.ActivateTag
import app.nfc.smart.nfcutil.datamodel.DeactivateTag
import app.nfc.smart.nfcutil.datamodel.SelectNf4File
import feature.tags.endpoints.TagApiEndpoints

/**
 * Keeps the flow's state: tag holds the last payload read, nfcTagAction holds the screen's action,
 * and hasScanExtra records whether the host wants a result back.
 */
class TagActivationDeactivationFragment : BaseFragment() {
  /**
   * These four fields are set in onCreateView from the component and are read only inside the
   * tagViewModel initializer.
   */
  private lateinit var microServiceProvider: MicroServiceProvider
  private lateinit var endpoints: TagApiEndpoints
  private lateinit var tagNetworkModule: TagNetworkModule
  private lateinit var tagModelModule: TagModelModule

  /**
   * The view model is built on first access, so nothing may touch it before onCreateView has
   * filled the four lateinit fields, or the initializer throws. It passes the NFC helpers to
   * NfcUtil, joins that with the tag service in SmartTagRepo, and wraps the repo in the interactor
   * and then the view model.
   */
  val tagViewModel: SmartTagRepository by lazy {
    val ndefExecuter = TagProviders.provideNdefExecuter(tagModelModule)
    // Password validation
    val nfcTagPasswordValidation =
        NfcTagPasswordValidation(
            ndefExecuter,
            Base64.decode("ACAAAAg=", Base64.DEFAULT),
            Base64.decode("vJjT7H9kJhE=", Base64.DEFAULT),
        )
    val activateTag = ActivateTag(TagProviders.provideNdefExecuter(tagModelModule))
    val deactivateTag =
        DeactivateTag(
            TagProviders.provideNdefExecuter(tagModelModule),
        )
    val selectNf4File = SelectNf4File(TagProviders.provideNdefExecuter(tagModelModule))

    // This is the service half of SmartTagRepo, built on the API created by the microservice
    // provider.
    val service =
        TagService(
            microServiceProvider.createService(ActiveTrackingTagApi::class.java),
            endpoints,
            TagProviders.providesUserProvider(tagNetworkModule),
        )
    val tagRepo =
        SmartTagRepo(
            NfcUtil(
                TagProviders.provideNdefExecuter(tagModelModule),
                nfcTagPasswordValidation,
                activateTag,
                deactivateTag,
                selectNf4File,
            ),
            service,
        )
    val tagInteractor =
        SmartTagInteractor(tagRepo)
    SmartTagViewModel(tagInteractor)
  }

  var tag: TagPayload? = null
  private lateinit var nfcTagAction: NfcTagAction
  private var hasScanExtra = false

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The action comes from the argument written by newInstance. Without that argument,
    // nfcTagAction stays unset and the comparison below throws.
    val string = arguments?.getString(SmartTagFlowController.getTagStatusActionKey())
    if (string != null) {
      nfcTagAction = NfcTagAction.valueOf(string)
    }
    val instructionText =
        if (NfcTagAction.ACTIVATE == nfcTagAction) {
          R.string.touch_the_tag_with_your_phone_to_activate
        } else {
          R.string.touch_the_tag_with_your_phone_to_deactivate
        }
    getView()?.findViewById<TextView>(R.id.instruction)?.let { it.text = getString(instructionText) }

    // To read the animation from raw folder
    val animation = R.raw.am_activation_animation
        .takeIf { NfcTagAction.ACTIVATE == nfcTagAction } ?: R.raw.am_deactivation_animation
    // The animated PNG drawable is decoded from whichever raw resource was chosen above.
    val drawable = com.github.penfeizhou.animation.apng.APNGDrawable.fromResource(context, animation)
    getView()?.findViewById<ImageView>(R.id.animationVideoView)?.let {
      it.setImageDrawable(drawable)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    // The component is built only while an activity is attached. With no activity, the fields stay
    // unset and any later use of tagViewModel fails.
    activity?.let { activity ->
      val component =
          DaggerTagComponent.builder()
              .also {
                it.tagViewModelModule(TagViewModelModule(activity))
                it.tagDomainModule(TagDomainModule())
                it.tagNetworkModule(TagNetworkModule(activity))
                it.tagEnvironmentModule(TagEnvironmentModule(activity))
                it.tagModelModule(TagModelModule())
              }.build()
      microServiceProvider = component.provideMicroServiceProvider()
      endpoints = component.getTagApiEndpoints()
      tagNetworkModule = component.tagNetworkModule
      tagModelModule = component.tagModelModule
    }
    // A missing intent or extra counts as false, and then onActivityResult never finishes the
    // activity.
    hasScanExtra = activity?.intent?.getBooleanExtra(SmartTagFlowController.isFinishOnResultKey, false) ?: false

    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_activate_deactivate_tag, container, false)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // All four conditions must hold, or the result is ignored. For example, RESULT_OK with a
    // different request code does nothing.
    if (resultCode == Activity.RESULT_OK &&
        requestCode == SmartTagFlowController.feedbackRequestCode &&
        data != null &&
        hasScanExtra
    ) {
      // code stays null when no tag has been read. It is then sent as a null extra and formatted
      // into the message.
      var code: String? = null
      tag?.let {
        code = tagViewModel.getTagId(it)
      }
      val intent = Intent()
      intent.putExtra("key_barcode", code)
      intent.putExtra("scanResult", true)
      intent.putExtra(
          "scanMessage",
          getString(R.string.tag_successful_onboard, code),
      )
      // The caller receives the barcode, a success flag and the message, and then the activity
      // closes.
      activity?.setResult(Activity.RESULT_OK, intent)
      activity?.finish()
    }
  }

  fun saveTagData(tagStatus: String, it: TagPayload) {
    // The status is reported first, and the tag write starts only in onComplete, so a failed
    // report never writes the tag.
    tagViewModel.reportTagStatus(tagStatus, it)
        .subscribe(
          object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {
              // The subscription goes into the activity's composite disposable so that it is
              // released together with it.
              baseActivity.getCompositeDisposable().add(d)
            }

            override fun onComplete() {
              // Any status other than the activate value, including the deactivate value, leads to
              // deactivation.
              if (SmartTagFlowController.getActivateValue() == tagStatus) {
                // The write reads the field tag, which handleNewIntent sets to the same payload
                // before this call. If the field is null, the write is skipped.
                tag?.let { tagViewModel.activateTag(it).subscribe(ActivateTagObserver(this@TagActivationDeactivationFragment)) }
              } else {
                tag?.let { tag ->
                  tagViewModel
                      .deactivateTag(tag)
                      .subscribe(
                        DeactivateTagObserver(
                            this@TagActivationDeactivationFragment,
                        ),
                      )
                }
              }
            }

            override fun onError(e: Throwable) {
              // App internal errors go to the host activity's handler and show no snackbar.
              if (e.isAppInternalException()) {
                (activity as BaseActivity).handleError(e)
                return
              }
              val snackBarView = baseActivity.snackBarView
              val parentLayout = requireView().findViewById<RelativeLayout>(R.id.parent_layout)!!
              // The message follows the requested status. For example, the activate value gives
              // tag_cannot_activated, and any other value gives tag_cannot_deactivated.
              val message =
                  if (tagStatus == SmartTagFlowController.getActivateValue()) {
                    getString(R.string.tag_cannot_activated)
                  } else {
                    getString(R.string.tag_cannot_deactivated)
                  }

              snackBarView.showIfNotEmpty(parentLayout, message)
            }
          },
        )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Handles an NFC tag delivered to the host activity: the tag read from the intent is reported
   * with the screen's action (activate or deactivate) and then written. An intent without a
   * readable tag is ignored.
   */
  fun handleNewIntent(intent: Intent) {
    val payload = tagViewModel.readTag(intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)) ?: return
    // The payload is stored before reporting, so the callbacks in saveTagData and a later
    // onActivityResult both use it.
    tag = payload
    // ACTIVATE maps to the activate value, and every other action maps to the deactivate value.
    val tagStatus =
        if (NfcTagAction.ACTIVATE == nfcTagAction) {
          SmartTagFlowController.getActivateValue()
        } else {
          SmartTagFlowController.getDeactivateValue()
        }
    saveTagData(tagStatus, payload)
  }

  /**
   * The view with this id in the fragment's layout, or null before the view exists (the lookup
   * the synthetic view accessors use).
   */
  fun findCachedViewById(viewId: Int): View? = view?.findViewById(viewId)

  companion object {
      @JvmField
      @Transient
      var `$jacocoData`: BooleanArray? = null

      /**
       * The fragment for this action; onViewCreated reads it back from the arguments.
       */
      @JvmStatic
      fun newInstance(nfcTagAction: NfcTagAction): TagActivationDeactivationFragment =
          TagActivationDeactivationFragment().apply {
            arguments = Bundle().apply {
              // The enum name is stored here, so valueOf in onViewCreated restores the same
              // constant.
              putString(SmartTagFlowController.getTagStatusActionKey(), nfcTagAction.name)
            }
          }
  
      /** Coverage probes of the fragment, shared with the helper classes that mark them. */
      @JvmStatic
      fun `$jacocoInit`(): BooleanArray {
          // The array is fetched once through Offline.getProbes and kept in the field, so later
          // calls return the same array.
          return `$jacocoData` ?: Offline.getProbes("com/am/feature/tags/presentation/smart/view/TagActivationDeactivationFragment".hashCode().toLong(), "com/am/feature/tags/presentation/smart/view/TagActivationDeactivationFragment", 159)
              .also { `$jacocoData` = it }
      }
  }
}
