/*
 * Wraps a single Context that is set at construction and exposed as a plain field, and it has no
 * other behaviour. The constructor marks coverage flags 18 and 19 in its cached 20-slot array.
 */
package app.feature.quabenia.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class BrandAssetModule (context: Context) {
  @JvmField val context: Context

  init {
    val probes = getProbes()
    probes[18] = true
    this.context = context
    probes[19] = true
  }

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      return probeArray ?: Offline.getProbes(8029533344263615807L, "com/am/feature/quabenia/di/QuabeNiaModule", 20)
          .also { probeArray = it }
    }
  }
}
