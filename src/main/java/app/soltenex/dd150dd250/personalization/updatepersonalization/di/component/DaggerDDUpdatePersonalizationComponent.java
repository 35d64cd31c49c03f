/*
 * Builds the view model for the update personalization screen. A Builder takes an optional module,
 * and on each call inject assigns the activity a new UpdatePersonalizationViewModel made with no
 * arguments.
 */
package app.soltenex.dd150dd250.personalization.updatepersonalization.di.component;

import app.dd.personalization.di.DDUpdatePersonalizationModule;
import app.dd.personalization.viewmodel.UpdatePersonalizationViewModel;
import com.am.feature.soltenex.dd150dd250.personalization.updatepersonalization.view.DDUpdatePersonalizationActivity;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerDDUpdatePersonalizationComponent {
  public static transient boolean[] $jacocoData;

  public final DDUpdatePersonalizationModule updatePersonalizationModule;

  /**
   * Keeps whatever module the Builder held, which may be null since neither the setter nor build
   * checks it.
   */
  private DaggerDDUpdatePersonalizationComponent(
      DDUpdatePersonalizationModule updatePersonalizationModuleParam) {
    boolean[] $jacocoInit = $jacocoInit();
    this.updatePersonalizationModule = updatePersonalizationModuleParam;
    $jacocoInit[0] = true;
    $jacocoInit[5] = true;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the screen's view model; the module provides nothing else.
   */
  public void inject(DDUpdatePersonalizationActivity activity) {
    // A new view model replaces any earlier one on each inject, so repeated injections share no
    // state.
    activity.updatePersonalizationViewModel = new UpdatePersonalizationViewModel();
  }

  public static final class Builder {
    public static transient boolean[] $jacocoData;

    public DDUpdatePersonalizationModule updatePersonalizationModule;

    private Builder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
      $jacocoInit[6] = true;
    }

    public Builder updatePersonalizationModule(DDUpdatePersonalizationModule updatePersonalizationModule) {
      // Stores the module as given, null included; a second call replaces the earlier value.
      this.updatePersonalizationModule = updatePersonalizationModule;
      return this;
    }

    public DaggerDDUpdatePersonalizationComponent build() {
      // Succeeds even if updatePersonalizationModule was never set.
      return new DaggerDDUpdatePersonalizationComponent(this.updatePersonalizationModule);
    }

    public static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(8938564472424042950L, "com/am/feature/soltenex/dd150dd250/personalization/updatepersonalization/di/component/DaggerDDUpdatePersonalizationComponent$Builder", 7);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  /**
   * Fetches the class's array of 6 probes once and caches it in $jacocoData; the constructor sets
   * indices 0 and 5.
   */
  public static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-2269962435394404826L, "com/am/feature/hiltitools/dd150dd250/personalization/updatepersonalization/di/component/DaggerDDUpdatePersonalizationComponent", 6);
      $jacocoData = probes;
    }
    return probes;
  }
}
