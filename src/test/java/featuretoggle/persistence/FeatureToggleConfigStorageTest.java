/*
 * Builds FeatureToggleConfigStorage on the rule store that reads the app's assets. A toggle with a
 * rule there must resolve to ToggleValue(true, true). A toggle without one must end in
 * FeatureToggleNotAvailableLocallyException.
 */
package featuretoggle.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.featuretoggles.rulestore.AssetFeatureToggleRuleStore;
import featuretoggles.model.CustomerType;
import featuretoggles.model.FeatureToggleMode;
import featuretoggles.model.FeatureToggleScope;
import featuretoggles.model.ToggleValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureToggleConfigStorageTest {
    @Test
    public void rulesFileFromAssetsDecidesAndMissingFileFails() {
        Application app = RuntimeEnvironment.getApplication();
        FeatureToggleConfigStorage storage = new FeatureToggleConfigStorage(new AssetFeatureToggleRuleStore(app.getAssets()));
        assertEquals(new ToggleValue(true, true), storage.getToggle("perform_transfer", "PERFORM_TRANSFER",
                CustomerType.ONTRACK, "GB", FeatureToggleMode.UNIQUE, FeatureToggleScope.ALL).blockingGet());
        // materialize turns the failure into a Notification, so blockingGet returns it instead of
        // throwing. getError is null if the Single succeeded, and then the instanceof check below
        // fails.
        Throwable error = storage.getToggle("no_such_toggle", "X", CustomerType.ONTRACK, "GB", null, null)
                .materialize().blockingGet().getError();
        assertTrue(error instanceof FeatureToggleNotAvailableLocallyException);
    }
}
