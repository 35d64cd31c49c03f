/*
 * Shared impression tracker and sampling timer for promotions. recordImpression updates counters
 * by trigger type and by promotion id. startSampling2 starts a DelayedDisplayTask on a Timer once
 * a second, and stopSampling2 cancels it, zeroes the timestamps and quits the background worker.
 * resetCounters clears the counts but keeps the timestamps, while stopSampling2 clears the
 * timestamps but keeps the counts.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class PromotionSampler {
    public static final PromotionSampler instance = new PromotionSampler();
    public PromotionPlayer decider;
    public final BackgroundWorker dataStore = new BackgroundWorker("ABRealtimeData");

    public ImpressionCounters counters = new ImpressionCounters();
    /**
     * Non-null only while sampling runs; startSampling2 checks for null so it never starts a
     * second timer.
     */
    public Timer samplingTimer;
    public boolean sampling;

    public void recordImpression(long id, final TriggerType trigger) {
        // The timestamp is in seconds and is set for every trigger type, including ones that have
        // no counter.
        counters.lastImpressionTimestamp = Utils.getUnixTimeSeconds();
        Logger.log(Log.VERBOSE, "updateLastImpressionTimestamp() new timestamp: %s", counters.lastImpressionTimestamp);
        if (trigger == TriggerType.STATIC) {
            ++counters.staticImpressions;
            Logger.log(Log.VERBOSE, "increaseImpressionsCounter() -- promotion : %d , static, increase capping. cap= %d", id, counters.staticImpressions);
        } else if (trigger == TriggerType.HAPPY_MOMENT) {
            ++counters.happyMomentImpressions;
            Logger.log(Log.VERBOSE, "increaseImpressionsCounter() -- promotion : %d , happy, increase capping. cap= %d", id, counters.happyMomentImpressions);
        }
        // The per-promotion count ignores the trigger type; a second impression of id 7 stores 2.
        final int current = counters.impressionsByPromotion.containsKey(id) ? counters.impressionsByPromotion.get(id) : 0;
        counters.impressionsByPromotion.put(id, current + 1);
    }

    public void startSampling2() {
        try {
            if (decider == null) {
                decider = PromotionPlayer.getInstance();
            }
            Logger.log(Log.DEBUG, "startSampling() called.");
            if (samplingTimer == null) {
                samplingTimer = new Timer();
                // The first run is immediate (the current Date), then it repeats every 1000 ms;
                // the task is given this sampler.
                samplingTimer.schedule(new DelayedDisplayTask(this), new Date(), 1000L);
            }

        } catch (Exception e) {
            Logger.log(Log.DEBUG, CommonHelpers.appendExceptionMessage(e, new StringBuilder("startSampling#run() error: ")));
        }
    }

    public void stopSampling2() {
        try {
            if (decider != null) {
                Logger.log(Log.DEBUG, "stopSampling() called. Stopping PromotionDecider.");
            } else {
                Logger.log(Log.DEBUG, "stopSampling() called. Couldn't stop PromotionDecider because it wasn't initialized.");
            }
            counters.lastSampleStart = 0;
            counters.lastSampleEnd = 0;
            counters.lastImpressionTimestamp = 0;

            dataStore.quit();
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, new StringBuilder("stopSampling#run() error: ")));
        }
        // Outside the try so the timer is cancelled even when an earlier step throws; a later
        // startSampling2 then creates a new one.
        if (samplingTimer != null) {
            samplingTimer.cancel();
            samplingTimer = null;
        }
    }

    public void resetCounters() {
        counters.staticImpressions = 0;
        counters.happyMomentImpressions = 0;
        counters.impressionsByPromotion.clear();
    }

    /**
     * Mutable counters read and written by recordImpression, stopSampling2 and resetCounters;
     * timestamps are Unix seconds.
     */
    public static class ImpressionCounters {
        public int staticImpressions;
        public int happyMomentImpressions;
        public Map<Long, Integer> impressionsByPromotion = new HashMap<>();
        public long lastImpressionTimestamp;
        public long lastSampleStart;
        public long lastSampleEnd;
    }
}
