package app.document.di;

import featuretoggle.domain.FeatureToggleInteractor;
import featuretoggles.model.FeatureToggle;
import featuretoggles.model.FeatureToggleMode;
import featuretoggles.model.FeatureToggleScope;
import featuretoggles.model.UxFlowToggle;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import io.reactivex.Single;

/**
 * Holds the default-argument helper for GetFeatureToggleInteractorContract.toggle.
 */
public final class FeatureToggleDefaults {
    public static transient boolean[] extraProbesA;
    public static transient boolean[] extraProbesB;
    public static transient boolean[] extraProbesC;
    public static transient boolean[] extraProbesD;
    public static transient boolean[] probesA;
    public static transient boolean[] probesB;
    public static transient boolean[] probesC;
    public static transient boolean[] probesD;
    public static transient boolean[] probesE;
    public static transient boolean[] probesF;
    public static transient boolean[] probesG;
    public static transient boolean[] probesH;
    public static transient boolean[] probesI;
    public static transient boolean[] probesJ;
    public static transient boolean[] probesK;
    public static transient boolean[] probesL;
    public static transient boolean[] defaultImplsProbes;
    public static transient boolean[] probesN;
    public static transient boolean[] probesO;
    public static transient boolean[] probesP;
    public static transient boolean[] probesQ;
    public static transient boolean[] probesR;
    public static transient boolean[] probesS;
    public static transient boolean[] probesT;
    public static transient boolean[] languageEnvironmentConfigProbes;
    public static transient boolean[] authConfigProbes;
    public static transient boolean[] authParamProbes;
    public static transient boolean[] probesU;
    public static transient boolean[] probesV;
    public static transient boolean[] probesW;
    public static transient boolean[] probesX;
    public static transient boolean[] probesY;
    public static transient boolean[] probesZ;

    // The toggle with both defaults: mode ALL and scope ALL (bits 2 and 4)
    public static Single<FeatureToggle> toggle(FeatureToggleInteractor interactor, UxFlowToggle toggle) {
        return toggle$default(interactor, toggle, null, null, 6, null);
    }

    // Same defaults; a failing lookup already resolves to the toggle's default in the interactor
    public static Single<FeatureToggle> toggleOrDefault(FeatureToggleInteractor interactor, UxFlowToggle toggle) {
        return toggle$default(interactor, toggle, null, null, 6, null);
    }

    // Mode and scope become ALL when their default bits (2 and 4) are set, otherwise the passed values
    public static Single toggle$default(FeatureToggleInteractor interactor, UxFlowToggle toggle, FeatureToggleMode mode, FeatureToggleScope scope, int defaultsMask, Object handler) {
        // The probe array is looked up once under the DefaultImpls name and then kept in
        // defaultImplsProbes.
        boolean[] $jacocoInit = defaultImplsProbes;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-678739711543888311L,
                    "com/am/shared/featuretoggles/domain/GetFeatureToggleInteractorContract$DefaultImpls", 7);
            defaultImplsProbes = $jacocoInit;
        }
        // defaultsMask decides whether mode and scope take their defaults or the passed values.
        // A mask of 6 gives ALL and ALL, 2 gives ALL and scope, 4 gives mode and ALL, and 0
        // gives mode and scope.
        FeatureToggleScope resolvedScope = scope;
        FeatureToggleMode resolvedMode;
        // Bit 2 picks the mode default, while bit 1 has no effect here.
        if ((defaultsMask & 2) == 0) {
            $jacocoInit[1] = true;
            resolvedMode = mode;
        } else {
            resolvedMode = FeatureToggleMode.ALL;
            $jacocoInit[2] = true;
        }
        if ((defaultsMask & 4) == 0) {
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[4] = true;
            resolvedScope = FeatureToggleScope.ALL;
            $jacocoInit[5] = true;
        }
        // The toggle argument is always passed through unchanged, and the interactor's result is
        // returned as it is.
        Single single = interactor.toggle(toggle, resolvedMode, resolvedScope);
        $jacocoInit[6] = true;
        return single;
    }
}
