/*
 * Checks language selection from the start screen. The test opens the picker for a result, waits
 * for its list of three languages and picks Deutsch. It then hands the picker's result back to the
 * start screen by hand and asserts the label, the stored code de_DE and the restarted start
 * screen.
 */
package com.gartevo.assetmanagement.language.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.language.storage.LanguageStorage;
import app.storage.PersistenceStorage;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Start → language row → LanguageSelectionActivity lists supported_languages.json → Deutsch → label, stored code, start screen reopened. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionFlowTest {

    @Test
    public void pickingGermanShowsAndStoresIt() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.languageSelection));
        // The picker's intent comes from the for-result queue; the same intent builds the picker
        // and later carries its result back.
        ShadowActivity.IntentForResult pick = shadowOf(start).getNextStartedActivityForResult();
        assertEquals(LanguageSelectionActivity.class.getName(), pick.intent.getComponent().getClassName());

        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class, pick.intent).setup().get();
        RecyclerView list = languages.findViewById(R.id.languageSelectionList);
        // The list's item count is awaited until it reaches three before a row is looked up by
        // name.
        await(() -> list.getAdapter().getItemCount() == 3);
        tap(row(list, "Deutsch").findViewById(R.id.selectionRow));
        assertTrue(languages.isFinishing());

        // The picker's result code and data are delivered to the start screen by hand, as Android
        // would on return.
        shadowOf(start).receiveResult(pick.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        assertEquals("Deutsch", ((TextView) start.findViewById(R.id.selectedLanguageLabel)).getText().toString());
        // The start screen finishes after taking the result; the stored code is checked only once
        // it is finishing.
        await(start::isFinishing);
        assertEquals("de_DE", new LanguageStorage(PersistenceStorage.INSTANCE).getLanguageCode2());
        Intent again = shadowOf(start).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), again.getComponent().getClassName());
        // The new StartActivity receives the language name under update_language_result, and the
        // rebuilt screen shows it as its label.
        assertEquals("Deutsch", again.getStringExtra("update_language_result"));
        StartActivity reopened = Robolectric.buildActivity(StartActivity.class, again).setup().get();
        assertEquals("Deutsch", ((TextView) reopened.findViewById(R.id.selectedLanguageLabel)).getText().toString());
    }
}
