/*
 * Checks that a value saved through one SharedPrefStore is read back by a second instance on the
 * same Application, so the instances share storage, and that loading an unknown key returns the
 * empty string rather than null.
 */
package app.store.persistence;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefStoreTest {
    @Test
    public void savedValueIsReadByAnotherStoreAndMissingKeyIsEmpty() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(true, new SharedPrefStore(app).save("token", "abc"));
        SharedPrefStore other = new SharedPrefStore(app);
        assertEquals("abc", other.load("token"));
        assertEquals("", other.load("missing"));
    }
}
