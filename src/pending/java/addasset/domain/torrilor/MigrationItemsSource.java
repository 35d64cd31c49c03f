package addasset.domain.torrilor;

import app.addasset.torrilor.model.TorriLor;
import java.util.List;
import z.b.t;

/**
 * Exposes lists of scan code types to callers through observeItems.
 */
public interface MigrationItemsSource {
    t<List<TorriLor>> observeItems();
}
