/*
 * Keeps one Context, set at construction and readable as a plain JVM field, and it has no other
 * logic. Building an instance marks flags 5 and 6 of its cached 7-slot coverage array.
 */
package app.feature.quabenia.di

import android.content.Context
import org.jacoco.agent.rt.internal_aeaf9ab.Offline

class EnvironmentModule (context: Context) {
  @JvmField val context: Context

  init {
    val probes = getProbes()
    probes[5] = true
    this.context = context
    probes[6] = true
  }

  companion object {
    @Transient
    private var probeArray: BooleanArray? = null

    // Coverage probe array of this class, created on first use.
    @JvmStatic
    fun getProbes(): BooleanArray {
      return probeArray ?: Offline.getProbes(8788720852184170618L, "com/am/feature/quabenia/di/EnvironmentModule", 7)
          .also { probeArray = it }
    }
  }
}
