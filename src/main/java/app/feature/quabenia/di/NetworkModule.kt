/*
 * Stores a single Context given at construction and exposes it as a plain field, with nothing
 * else. The constructor sets flags 4 and 5 of the class's cached 6-slot coverage array.
 */
package app.feature.quabenia.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class NetworkModule (context: Context) {
  @JvmField val context: Context

  init {
    val probes = getProbes()
    probes[4] = true
    this.context = context
    probes[5] = true
  }

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      return probeArray ?: Offline.getProbes(2338323333808936559L, "com/am/feature/quabenia/di/NetworkModule", 6)
          .also { probeArray = it }
    }
  }
}
