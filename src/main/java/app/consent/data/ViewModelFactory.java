package app.consent.data;

import java.util.Arrays;
import java.util.Objects;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

/**
 * Creates a consent screen's view model from the SDK components that the screen passes, in the
 * order of the view model's constructor (a null slot stands for a component the screen does not
 * pass, and is left out).
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Object[] args;

    public ViewModelFactory(Object[] args) {
        this.args = Arrays.stream(args).filter(Objects::nonNull).toArray();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        for (Constructor<?> constructor : modelClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.length) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < types.length; i++) {
                if (!types[i].isInstance(args[i])) {
                    fits = false;
                }
            }
            if (fits) {
                try {
                    return modelClass.cast(constructor.newInstance(args));
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + modelClass.getName() + " takes these components");
    }
}
