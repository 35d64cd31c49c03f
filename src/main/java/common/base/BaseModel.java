package common.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the consent screens' view models, kept by their fragments through ViewModelProvider.
 */
public class BaseModel extends ViewModel {
}
