/*
 * Judges network quality over a window of five calls, each giving a loss rate, a value kept in
 * samples and logged as RTT, a suggested value and a received frame rate. updateMediaStats stores
 * each call's values at sampleIndex and, on the fifth call, checks trends and averages against
 * fixed limits, records each limit crossed as its own decimal digit in networkPoorItem, then
 * starts a new window.
 */
package app.rtc.signal;

import com.a4x.player.internal.AppLog;

public final class NetworkStats {
    /**
     * Keeps the last evaluation's code until the next full window; 0 means no criterion fired.
     */
    public int networkPoorItem = 0;
    public double[] packLostRate = new double[5];
    public int sampleIndex = 0;
    public int[] samples = new int[5];
    public int[] suggestValues = new int[5];
    public int[] picRecvRate = new int[5];

    /**
     * Sums as int and truncates the mean toward zero, e.g. 1,1,1,2,2 gives 7/5 = 1; an empty array
     * yields 0.
     */
    public final int computeAverage(int[] values) {
        if (values.length == 0) {
            return 0;
        }
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return (int) (((double) sum) / ((double) values.length));
    }

    /**
     * Returns false on the first four calls of a window, otherwise true when any criterion fired;
     * arguments are loss rate, samples value, suggest value and received frame rate, in that
     * order.
     */
    public boolean updateMediaStats(double d, int i, int i2, int i3) {
        boolean lossRising;
        boolean rttRising;
        double[] lossRates = this.packLostRate;
        int index = this.sampleIndex;
        lossRates[index] = d;
        this.samples[index] = i;
        boolean suggestDropping = false;
        this.suggestValues[this.sampleIndex] = i2;
        this.picRecvRate[this.sampleIndex] = i3;
        // Reaching 5 triggers evaluation, which sets the index back to 0, so between calls it
        // stays within 0..4.
        this.sampleIndex++;
        String rttStr = "";
        if (this.sampleIndex >= 5) {
            // Differences between consecutive samples
            double[] lossDeltas = new double[4];
            int[] rttDeltas = new int[4];
            int[] suggestDrops = new int[4];
            for (int i5 = 1; i5 < 5; i5++) {
                int prev = i5 - 1;
                lossDeltas[prev] = this.packLostRate[i5] - this.packLostRate[prev];
                rttDeltas[prev] = this.samples[i5] - this.samples[prev];
                // Only decreases count as drops: 600 then 450 records 150, while a rise records 0.
                if (this.suggestValues[i5] - this.suggestValues[prev] < 0) {
                    suggestDrops[prev] = Math.abs(this.suggestValues[i5] - this.suggestValues[prev]);
                } else {
                    suggestDrops[prev] = 0;
                }
            }
            double[] rates = this.packLostRate;
            double avgLossRate = 0.0d;
            if (rates.length != 0) {
                for (double rate : rates) {
                    avgLossRate += rate;
                }
                avgLossRate /= (double) rates.length;
            }
            int avgRtt = computeAverage(this.samples);
            int avgSuggest = computeAverage(this.suggestValues);
            int avgRecvFrameRate = computeAverage(this.picRecvRate);
            String packLostRateStr = "";
            String suggestStr = "";
            for (int i7 = 0; i7 < 5; i7++) {
                packLostRateStr = String.valueOf(packLostRateStr) + this.packLostRate[i7] + " ";
                rttStr = String.valueOf(rttStr) + this.samples[i7] + " ";
                suggestStr = String.valueOf(suggestStr) + this.suggestValues[i7] + " ";
            }
            AppLog.d("RtcMediaStats", "packLostRateStr:" + packLostRateStr + "\nrttStr:" + rttStr + "\nsuggestStr:" + suggestStr + "\navgRecvFrameRate:" + avgRecvFrameRate);
            int lossCount = 0;
            int rttCount = 0;
            int suggestCount = 0;
            // A trend needs at least two of the four steps past its limit: loss up more than 0.02,
            // samples up more than 100, suggest down more than 100. E.g. loss
            // 0.01,0.04,0.07,0.08,0.11 steps by 0.03,0.03,0.01,0.03, so three count and the
            // thousands digit is set.
            for (int i11 = 0; i11 < 4; i11++) {
                if (lossDeltas[i11] > 0.02d) {
                    lossCount++;
                }
                if (rttDeltas[i11] > 100) {
                    rttCount++;
                }
                if (suggestDrops[i11] > 100) {
                    suggestCount++;
                }
            }
            // Each poor network criterion adds its own decimal digit
            this.networkPoorItem = 0;
            int withLoss = this.networkPoorItem;
            boolean avgLossHigh = true;
            if (lossCount >= 2) {
                lossRising = true;
            } else {
                lossRising = false;
            }
            if (lossRising) {
                withLoss += 1000;
            }
            this.networkPoorItem = withLoss;
            int withRtt = this.networkPoorItem;
            if (rttCount >= 2) {
                rttRising = true;
            } else {
                rttRising = false;
            }
            if (rttRising) {
                withRtt += 10000;
            }
            this.networkPoorItem = withRtt;
            int withSuggest = this.networkPoorItem;
            if (suggestCount >= 2) {
                suggestDropping = true;
            }
            if (suggestDropping) {
                withSuggest += 100000;
            }
            this.networkPoorItem = withSuggest;
            int withAvgLoss = this.networkPoorItem;
            // Ones digit: average loss strictly above 0.1.
            if (avgLossRate <= 0.1d) {
                avgLossHigh = false;
            }
            if (avgLossHigh) {
                withAvgLoss++;
            }
            this.networkPoorItem = withAvgLoss;
            int withAvgRtt = this.networkPoorItem;
            // Tens digit: average samples value above 3000.
            if (avgRtt > 3000) {
                withAvgRtt += 10;
            }
            this.networkPoorItem = withAvgRtt;
            int withAvgSuggest = this.networkPoorItem;
            // Hundreds digit fires only for an average strictly between 0 and 50, so a window of
            // zero suggest values never sets it.
            if (avgSuggest < 50 && avgSuggest > 0) {
                withAvgSuggest += 100;
            }
            this.networkPoorItem = withAvgSuggest;
            int withFrameRate = this.networkPoorItem;
            // Millions digit; a truncated average frame rate of 0 or 1 sets it.
            if (avgRecvFrameRate < 2) {
                withFrameRate += 1000000;
            }
            this.networkPoorItem = withFrameRate;
            this.sampleIndex = 0;
            // E.g. rising loss plus an average samples value above 3000 gives networkPoorItem 1010
            // and returns true.
            return this.networkPoorItem > 0;
        }
        return false;
    }

    public int getNetworkPoorItem() {
        return this.networkPoorItem;
    }

    public void reset() {
        // Only rewinds the index; stale array values are all overwritten before the next
        // evaluation, since that needs five new calls.
        this.sampleIndex = 0;
    }
}
