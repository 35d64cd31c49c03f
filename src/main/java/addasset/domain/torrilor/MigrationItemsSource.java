/*
 * Supplies scan code items as one asynchronous list emission through an RxJava Single.
 */
package addasset.domain.torrilor;

import app.addasset.torrilor.model.ScanCodeType;
import java.util.List;
import io.reactivex.Single;

public interface MigrationItemsSource {
    Single<List<ScanCodeType>> observeItems();
}
