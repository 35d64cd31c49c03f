package app.label.di;

import app.label.viewmodel.LabelViewModelContract;
import com.am.feature.assetmetadata.label.presentation.view.LabelSelectionActivity;

/**
 * Label component: provides the label view model and injects the label selection screen.
 */
public interface LabelComponent {
    LabelViewModelContract provideLabelViewModel();

    void inject(LabelSelectionActivity labelSelectionActivity);
}
