/*
 * Fills in default arguments for WorkerRepository.searchWorkers: a bit mask says which of the two
 * trailing flags to replace with false before the call is forwarded.
 */
package app.worker.di;

import app.worker.domain.WorkerRepository;
import app.worker.repository.datamodel.Workers;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import io.reactivex.Single;

public final class WorkerRepositoryDefaults {

    public static transient boolean[] coverageA;

    public static transient boolean[] coverageB;

    public static transient boolean[] coverageC;

    public static transient boolean[] coverageD;

    public static transient boolean[] coverageE;

    // Bits 8 and 16 of the mask select the defaults for isSearchBy and isOrderAsc.
    public static Single loadWithDefaults(WorkerRepository repository, String query, int pageIndex, int pageSize, boolean isSearchBy, boolean isOrderAsc, int mask, Object handler) {
        boolean[] $jacocoInit = coverageD;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(3090250143900428314L,
                    "com/am/shared/worker/domain/WorkerRepositoryContract$DefaultImpls", 7);
            coverageD = $jacocoInit;
        }
        boolean searchBy;
        // A set bit forces false and a clear bit keeps the caller's value, so mask 24 makes both
        // flags false and mask 8 changes only searchBy.
        if ((mask & 8) == 0) {
            searchBy = isSearchBy;
            $jacocoInit[1] = true;
        } else {
            searchBy = false;
            $jacocoInit[2] = true;
        }
        if ((mask & 16) == 0) {
            $jacocoInit[3] = true;
        } else {
            isOrderAsc = false;
            $jacocoInit[4] = true;
            $jacocoInit[5] = true;
        }
        // Query, page index and page size pass through unchanged, and the repository's Single is
        // returned as it is.
        Single<Workers> searchWorkers = repository.searchWorkers(query, pageIndex, pageSize, searchBy, isOrderAsc);
        $jacocoInit[6] = true;
        return searchWorkers;
    }
}
