/*
 * Holds a lookup table sized to the number of ADGNativeAd.AssetID constants, and slots 1 to 10
 * each hold their own position as a switch case index. Each write has its own try block catching
 * NoSuchFieldError, so one failed write does not stop the rest.
 */
package com.socdm.d.adgeneration.nativead;

// Maps ADGNativeAd.AssetID ordinals to switch case indices.
public abstract class AssetIdSwitchMap {
   /**
    * Slot 0 is never written and keeps the default 0, which matches none of the case indices 1 to
    * 10.
    */
   public static final int[] $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID = new int[ADGNativeAd.AssetID.values().length];

   static {
      // Positions are written as fixed numbers, not read from the constants' ordinal values.
      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[2] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[4] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[5] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[6] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[7] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[8] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[9] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$com$socdm$d$adgeneration$nativead$ADGNativeAd$AssetID[10] = 10;
      } catch (NoSuchFieldError e) {
      }
   }
}
