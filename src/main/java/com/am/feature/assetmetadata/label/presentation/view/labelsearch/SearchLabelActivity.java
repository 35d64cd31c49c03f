package com.am.feature.assetmetadata.label.presentation.view.labelsearch;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.am.feature.assetmetadata.label.presentation.view.FlexBoxLayoutCustomView;
import com.am.feature.base.search.SearchActivity;
import com.landalia.mobile.ontrack3.R;

import app.label.di.LabelComponentImpl;
import app.label.di.LabelModule;
import app.labelsearch.listener.LabelSelectListener;
import app.labelsearch.listener.LabelsPickerListener;
import app.labelsearch.listener.QueryClickListener;
import app.labelsearch.listener.SearchResponseObserver;
import app.labelsearch.listener.SearchSubmitListener;
import app.labelsearch.adapter.SearchLabelViewAdapter;
import app.label.viewmodel.LabelViewModelContract;
import app.label.viewmodel.datamodel.LabelModelParcelableItem;
import app.search.SearchConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * This activity lets the user select labels from existing labels or create his own label.
 * @see SearchLabelViewAdapter
 * @see SearchActivity
 */
public class SearchLabelActivity extends SearchActivity {
    public static transient boolean[] $jacocoData;

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-1575997453222142594L, "com/am/feature/assetmetadata/label/presentation/view/labelsearch/SearchLabelActivity", 200);
            $jacocoData = probes;
        }
        return probes;
    }


     public LabelViewModelContract labelSearchRepository;
     public FlexBoxLayoutCustomView labelsContainer;
     public View addLabelView;
     public SearchView searchView;
     public TextView searchErrorView;
     public boolean labelsUpdated = false;

/**
 * onCreate method of Label Search activity.
 * This method is used for injecting required dependencies and initiazing the views.
 *
 */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create and invoke Dagger component builder to inject label view model dependency.
        LabelComponentImpl labelComponent = (LabelComponentImpl) LabelComponentImpl.builder()
                .setModule(new LabelModule(SearchLabelActivity.this))
                .build();
        labelSearchRepository = labelComponent.provideLabelViewModel();

        //Initiaze views
        labelsContainer = findViewById(R.id.assetLabelsContainer);
        addLabelView = findViewById(R.id.addViewLayout);
        searchView = findViewById(R.id.searchView);
        searchErrorView = findViewById(R.id.searchErrorMsg);
        labelsContainer.setExpandLabelViewListener(new LabelsPickerListener(this));
        labelsContainer.setOnLabelClick(new LabelSelectListener(this));

        if(getIntent() != null) {
            Bundle data = getIntent().getExtras();
            if(data != null &&
                    data.getParcelableArrayList("selected_label_items") != null) {
                ArrayList<LabelModelParcelableItem> selectedLabelList = data.getParcelableArrayList("selected_label_items");
                labelsContainer.setSelectedLabelList(selectedLabelList);
            }
        }
    }

/**
 * This method is used to show localized strings for invalid label message, or else to look up the label.
 *
 * @param label      unvalidated label.
 */
    public final void searchLabels(final String label) {
        final String errorMessage = validateLabel(label);
        final boolean isLabelLimitReached = isLabelLimitReached();
        // validateLabel returns null both for valid input and for null or empty input, so a null
        // message means "no error", not "valid label".
        if (errorMessage != null || isLabelLimitReached) {
            showSearchError(errorMessage);
            // isEmptyLabel is true exactly when there is no error message, so the add icon is
            // enabled only for input that passed validation.
            boolean showAddLabelAllowed = isEmptyLabel(errorMessage);
            // At the limit the add icon is disabled even for valid input, and because the message
            // is null in that case, the border is reset rather than shown red.
            if (isLabelLimitReached) {
                showAddLabelAllowed = false;
                showMessage(getResources().getString(R.string.label_limit_reached_error));
            }
            showAddLabelView(label, showAddLabelAllowed);
            // Returning here keeps invalid input and input at the limit from reaching findLabel.
            return;
        }
        // The lookup uses the normalized text, so " ab,c " is searched as "abc".
        String normalizedLabel = normalizeLabel(label);

        labelSearchRepository.findLabel(normalizedLabel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResponseObserver(this));

    }

    /**
     * This method is used to populate view with label search input after validation.
     *
     * @param labelMessage label message entered by user.
     */
    public void showAddLabelView(String labelMessage,boolean show) {
        // Null or empty input hides the add row instead of showing an empty label.
        if (labelMessage != null && !labelMessage.isEmpty()) {
            String normalizedLabel = normalizeLabel(labelMessage);
            addLabelView.setVisibility(View.VISIBLE);
            addLabelView.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary));
            AppCompatTextView createTextView = addLabelView.findViewById(R.id.tvLabelName);
            createTextView.setText(normalizedLabel);
            Drawable d = show ? getDrawable(R.drawable.ic_add_enable) : getDrawable(R.drawable.ic_add_disable);
            createTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            // The click listener gets the normalized label and is attached whether or not the icon
            // is enabled.
            addLabelView.setOnClickListener(new QueryClickListener(this,normalizedLabel));
        } else {
            addLabelView.setVisibility(View.GONE);
        }
    }

    /**
     * Validate if number of labels are eceeded
     */
    public boolean isLabelLimitReached() {
        // This holds when 50 or more labels are selected.
        return (labelsContainer.getSelectedLabelList().size() >= 50);
    }

    /**
     * This method is used to trim the comma and spaces from input label
     *
     * @param label      Inpput label string
     * @return normalized label string
     */
    public final String normalizeLabel(String label) {
        // Commas are removed anywhere in the text, not just at the ends, and only then is the
        // result trimmed: " a,b c " becomes "ab c".
        return label.replace(",", "").trim();
    }

    /**
     * This method is used to inject localized strings for invalid label message.
     *
     * @param label      unvalidated label.
     */
     public String validateLabel(String label) {
        if (label == null) {
            return null;
        } else if (label.isEmpty()) {
            return null;
        }
        // Length is measured after normalization, so "a,b" counts as 2 characters and gets the
        // minimum-length message; 3 to 64 characters inclusive pass.
        String normalizedLabel = normalizeLabel(label);
        if (normalizedLabel.length() < 3) {
            return getString(R.string.labels_min_char_message);
        } else if (normalizedLabel.length() > 64) {
            return getString(R.string.labels_max_char_message);
        }
        return null;
    }

    /**
     * This method is used to populate view with error message and set click listener on enter key click in search query.
     *
     * @param errorMsg label error message injected to ui by user.
     */
     public void showSearchError(String errorMsg) {
        // The editor action listener is attached again on every call, replacing the previous one.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        TextView tvSearchText = searchView.findViewById(R.id.search_src_text);
        tvSearchText.setOnEditorActionListener(new SearchSubmitListener(this));
        if (errorMsg == null || errorMsg.isEmpty()) {
            searchView.setBackground(getDrawable(R.drawable.rectangle_edittext_border));
            searchErrorView.setVisibility(View.GONE);
        } else {
            searchView.setBackground(getDrawable(R.drawable.add_asset_red_border));
            searchErrorView.setVisibility(View.VISIBLE);
            searchErrorView.setText(errorMsg);
        }
    }

    /**
     * Override method of Search Activity. These can be configured according to use case.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_label;
    }

    /**
     * Override method of Search Activity. These can be configured according to use case.
     *
     * @return SearchConfiguration contract for the label search.
     */
    @Override
    public SearchConfiguration createSearchAdapterContract() {
        return new SearchLabelViewAdapter(SearchLabelActivity.this);
    }

    /**
     * This method is used to return the selected labels and close the search activity.
     */
    @Override
    public void closeSearch() {
        // The selection is copied into an ArrayList of Parcelable, the type
        // putParcelableArrayListExtra takes.
        ArrayList<Parcelable> selectedLabels = new ArrayList<>(labelsContainer.getSelectedLabelList());
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selected_label_items", selectedLabels);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1000 replace the selection, and only when they are OK and
        // carry the selected labels extra.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("selected_label_items")) {
                    ArrayList<LabelModelParcelableItem> selectedLabels = (data.getParcelableArrayListExtra("selected_label_items"));
                    labelsContainer.setSelectedLabelList(selectedLabels);
                }
            }
        }

    }


    /**
     * This method is used to show snackbar message.
     *
     * @param message localized messsage injected to snackbar.
     */
    public final void showMessage(String message) {
        getSnackBarView().showWithDuration((ViewGroup)findViewById(android.R.id.content), message, 0);
    }


    /**
     * This method is used to check if label is empty or not. Used to validate the input when click add view icon is pressed.
     * @param label valisated label
     * @return true , if label is valid
     */
     public boolean isEmptyLabel(String label) {
        return label == null;
    }

    @Override
    public void onBackPressed() {
        // With no labels selected no result is set, so the caller gets the default cancelled
        // result.
        if (!(labelsContainer.getSelectedLabelList().isEmpty())) {
            Intent data = new Intent();
            ArrayList<Parcelable> selectedLabels = new ArrayList<>(labelsContainer.getSelectedLabelList());
            data.putParcelableArrayListExtra("selected_label_items", selectedLabels);
            // The caller can use this flag to tell whether any label was tapped in this session.
            data.putExtra("label_items_updated", labelsUpdated);
            setResult(RESULT_OK, data);
        }
        // The result must be set before this call, because the default back handling finishes the
        // activity.
        super.onBackPressed();
    }

    /**
     * This fucntion is called on click of label item.
     * Here labels are validated, whether these are already selected ,
     * in that case, corresponding snackbar message is shown.
     */
    public void onLabelSelected(Parcelable labelItem) {
        // The flag is set before the duplicate check, so tapping an already selected label still
        // counts as an update.
        labelsUpdated = true;
        LabelModelParcelableItem parcelableItem = (LabelModelParcelableItem) labelItem;
        // Duplicates are detected with the item's equals.
        if (!labelsContainer.getSelectedLabelList().contains(parcelableItem)) {
            labelsContainer.addLabel(parcelableItem);
        } else {
            showMessage(getString(R.string.label_already_selected));

        }
    }

}
