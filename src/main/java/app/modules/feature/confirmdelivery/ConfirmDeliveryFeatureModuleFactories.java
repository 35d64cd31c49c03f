/*
 * Static factory that supplies the confirm-delivery use case for a ConfirmDeliveryFeatureModule,
 * returning a new ConfirmDeliveryInteractor built on the module's context. Of the seven coverage
 * arrays, only interactorFactoryProbes is used; it is fetched lazily with five slots.
 */
package app.modules.feature.confirmdelivery;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.confirmdelivery.domain.ConfirmDeliveryInteractor;
import app.confirmdelivery.domain.ConfirmDeliveryUseCase;
import app.confirmdelivery.di.component.ConfirmDeliveryFeatureModule;

import java.util.Objects;

public final class ConfirmDeliveryFeatureModuleFactories {
    // Coverage probe arrays of the factories merged into this class
    public static transient boolean[] firstFactoryProbes;
    public static transient boolean[] secondFactoryProbes;
    public static transient boolean[] thirdFactoryProbes;
    public static transient boolean[] interactorFactoryProbes;
    public static transient boolean[] fifthFactoryProbes;
    public static transient boolean[] sixthFactoryProbes;
    public static transient boolean[] seventhFactoryProbes;

    public static ConfirmDeliveryUseCase providesConfirmDeliveryInteractor(ConfirmDeliveryFeatureModule module) {
        boolean[] probes = interactorFactoryProbes;
        if (probes == null) {
            probes = Offline.getProbes(-8355487578891295123L,
                    "com/am/feature/confirmdelivery/di/ConfirmDeliveryFeatureModule_ProvidesConfirmDeliveryInteractorFactory",
                    5);
            interactorFactoryProbes = probes;
        }
        // A null module throws NullPointerException here, before the module's probe array is
        // fetched or touched.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = ConfirmDeliveryFeatureModule.$jacocoInit();
        ConfirmDeliveryInteractor confirmDeliveryInteractor = new ConfirmDeliveryInteractor(module.context);
        // Slot 2 of the module's array and slot 3 of this factory's array are set only once the
        // interactor exists.
        moduleProbes[2] = true;
        probes[3] = true;
        return confirmDeliveryInteractor;
    }
}
