/*
 * Collects the criteria for a video-record query into one FilterEntry. The Builder constructor
 * sets the time window, and each filter method writes one more field into that same entry and
 * returns the builder, so calls can be chained in any order. build() wraps the builder itself
 * rather than a snapshot, so builder calls made after build() still change the entry the
 * VideoFilter reaches through getBuilder().
 */
package app.cache2;

import com.ai.addx.model.request.FilterEntry;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFilter {

  public Builder builder;

  /**
   * Only the builder is stored; the second argument is never read, so callers pass null as build()
   * does.
   */
  public VideoFilter(Builder builder, DefaultConstructorMarker marker) {
    this.builder = builder;
  }

  public static final class Builder {

    /**
     * 查询录像记录
     */
    public FilterEntry filterEntry;

    /**
     * The timestamps are stored unchecked, so a start after the end is kept as given.
     */
    public Builder(long startTimestamp, long endTimestamp) {
      this.filterEntry = new FilterEntry();
      this.filterEntry.setStartTimestamp(startTimestamp);
      this.filterEntry.setEndTimestamp(endTimestamp);
    }

    /**
     * 按序列号过滤
     */
    public final Builder filterWithSerialNumber(List<String> serialNumber) {
      Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
      filterEntry.setSerialNumber(serialNumber);
      return this;
    }

    /**
     * 过滤标注视频
     */
    public final Builder filterMarkedVideo(boolean enable) {
      // The marked field is an int flag: true becomes 1 and false becomes 0.
      filterEntry.setMarked(enable ? 1 : 0);
      return this;
    }

    /**
     * 按活动区域过滤视频
     */
    public final Builder filterVideoActivityZone(
        Map<String, List<Integer>> serialNumberToActivityZone) {
      Intrinsics.checkNotNullParameter(serialNumberToActivityZone, "serialNumberToActivityZone");
      filterEntry.setSerialNumberToActivityZone(serialNumberToActivityZone);
      return this;
    }

    /**
     * 过滤已观看视频
     */
    public final Builder filterViewedVideo(boolean enable) {
      // The mapping is inverted here: enable=true stores missing=0, and false stores missing=1.
      filterEntry.setMissing(enable ? 0 : 1);
      return this;
    }

    /**
     * 标签
     */
    public final Builder filterVideoTags(List<String> tags) {
      Intrinsics.checkNotNullParameter(tags, "tags");
      filterEntry.setTags(tags);
      return this;
    }

    /**
     * index的范围
     */
    public final Builder withVideoIndex(int from, int to) {
      // Both bounds are stored as given, with no check that from is at most to.
      filterEntry.setFrom(from);
      filterEntry.setTo(to);
      return this;
    }

    public final VideoFilter build() {
      return new VideoFilter(this, null);
    }

    public final FilterEntry getFilterEntry() {
      return filterEntry;
    }

    public final void setFilterEntry(FilterEntry filterEntry) {
      Intrinsics.checkNotNullParameter(filterEntry, "<set-?>");
      this.filterEntry = filterEntry;
    }
  }

  public final Builder getBuilder() {
    return this.builder;
  }

  public final void setBuilder(Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "<set-?>");
    this.builder = builder;
  }
}
