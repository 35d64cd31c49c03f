/*
 * Holds a value and, on each setValue, calls every registered observer synchronously in
 * registration order, even if the value is unchanged; observers added later are not given the
 * current value.
 */
package app.task;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.lifecycle.Observer;

public class ObservableValue<T> {

    public final Set<Observer<T>> observers;
    public T value;

    public ObservableValue(T value) {
        this.observers = new LinkedHashSet<>();
        setValue(value);
    }

    public void addObserver(Observer<T> observer) {
        observers.add(observer);
    }

    public void setValue(T value) {
        this.value = value;
        for (Observer<T> observer : observers) {
            observer.onChanged(this.value);
        }
    }
}
