/*
 * Lookup tables that turn enum constants into small case numbers for switch statements. The three
 * constant-index arrays are filled once when the class loads. Any entry left unset keeps Java's
 * default of 0, which matches no case label. This sends that constant to the default branch.
 */
package ads.unit.controller;

import com.greedygame.mystique2.models.MediationType;

import adsdk.core.view.network.AdNetwork;

// Ordinal-to-case tables for switches over ad network, mediation type and unit type.
public final class ViewTypeMapper {
    /**
     * Indexed by AdNetwork ordinal. For example, ADMOB_INTERSTITIAL has ordinal 4, so index 4
     * holds case 1.
     */
    public static final int[] $SwitchMap$adsdk$core$base$unit$network$AdNetwork = new int[AdNetwork.values().length];
    public static final int[] $SwitchMap$com$greedygame$mystique2$models$MediationType;
    public static final int[] $SwitchMap$com$greedygame$core$adview$modals$b;

    static {
        // Indices 4, 2, 3, 1 and 7 are ADMOB_INTERSTITIAL, ADMOB, ADMOB_BANNER, S2S and
        // S2S_INTERSTITIAL. BRAND, MOPUB, FACEBOOK and ERROR stay 0.
        $SwitchMap$adsdk$core$base$unit$network$AdNetwork[4] = 1;
        $SwitchMap$adsdk$core$base$unit$network$AdNetwork[2] = 2;
        $SwitchMap$adsdk$core$base$unit$network$AdNetwork[3] = 3;
        $SwitchMap$adsdk$core$base$unit$network$AdNetwork[1] = 4;
        $SwitchMap$adsdk$core$base$unit$network$AdNetwork[7] = 5;
        $SwitchMap$com$greedygame$mystique2$models$MediationType = new int[MediationType.values().length];
        // Unlike the network table, this one uses ordinal() calls, so it follows MediationType's
        // declared order.
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.S2S.ordinal()] = 1;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.MOPUB.ordinal()] = 2;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.FACEBOOK.ordinal()] = 3;
        $SwitchMap$com$greedygame$mystique2$models$MediationType[MediationType.ADMOB.ordinal()] = 4;
        $SwitchMap$com$greedygame$core$adview$modals$b = new int[com.greedygame.core.adview.modals.RefreshPolicy.values().length];
        com.greedygame.core.adview.modals.RefreshPolicy autoType = com.greedygame.core.adview.modals.RefreshPolicy.AUTO;
        // Index 0 maps to case 1 and index 1 maps to case 2.
        $SwitchMap$com$greedygame$core$adview$modals$b[0] = 1;
        com.greedygame.core.adview.modals.RefreshPolicy manualType = com.greedygame.core.adview.modals.RefreshPolicy.MANUAL;
        $SwitchMap$com$greedygame$core$adview$modals$b[1] = 2;
    }
}
