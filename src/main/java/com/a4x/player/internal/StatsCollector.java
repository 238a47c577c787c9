/*
 * Turns a WebRTC stats report into a flat string map for debug callbacks, and drives throughput
 * reporting and adaptive resolution. A first pass finds the IDs of the selected candidate pair and
 * its transport, the data channel, and the audio and video inbound RTP streams with their codecs;
 * without a transport holding a selected pair it stops. A second pass copies fields from the stats
 * whose IDs match. Deltas against player.lastStats then give per-report bitrate and frame counts,
 * the connection type is classified, lastStats is replaced and onDebug is called. At most every
 * 1500 ms it also computes received bytes per second and feeds the adaptive controller.
 */
package com.a4x.player.internal;

import android.os.Handler;
import android.os.Looper;

import bitrate.BitrateBound;

import com.a4x.player.A4xCommonEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.webrtc.Logging;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class StatsCollector implements RTCStatsCollectorCallback {
        private static final String TAG = "MediaPlayer";

        public final MediaPlayerImpl player;

        public StatsCollector(MediaPlayerImpl player) {
            this.player = player;
        }

        @Override
        public void onStatsDelivered(RTCStatsReport rtcStatsReport) {

            Logging.d(TAG, "=======getStats, onStatsDelivered");


            // Nothing is produced once the player is closed.
            if (player.isInterrupted()) {
                return;
            }

            // Insertion order is kept, so onDebug sees keys in the order added; the bitrate keys
            // start at "0" so they are present even when no value is found.
            Map<String, String> stats = new LinkedHashMap<>();
            stats.put("sessionId", player.p2pConnection.getSessionId());
            stats.put("sn", player.serialNumber);
            stats.put("env", player.env);
            stats.put("suggestBitrate", "0");
            stats.put("deviceCurrentBitrate", "0");
            // Bounds for the current resolution mode; a null bound reports both limits as "0".
            BitrateBound bound=player.bitrateController.bitrateBound(player.resolution);
            if(bound!=null) {
                stats.put("deviceMinBitrate", String.valueOf(bound.minBitrate));
                stats.put("deviceMaxBitrate", String.valueOf(bound.maxBitrate));
            }else {
                stats.put("deviceMinBitrate", "0");
                stats.put("deviceMaxBitrate", "0");
            }

            // The first pass fills these IDs; the second pass matches each stat's ID against them
            // to decide which fields to copy.
            String vicaddrid = "";
            String remototeVicaddrid = "";
            String localVicaddrid = "";
            String transportId = "";
            String audioCodecId = "";
            String videoCodecId = "";
            String audioInboundRtpId = "";
            String videoInboundRtpId = "";
            String dataChannelId = "";
            for (String key : rtcStatsReport.getStatsMap().keySet()) {
                RTCStats stat = rtcStatsReport.getStatsMap().get(key);
                if (stat == null) {
                    continue;
                }
                // Only a transport with a selected candidate pair counts; if several qualify, the
                // last one visited wins.
                if (stat.getType().equals("transport") && stat.getMembers().get("selectedCandidatePairId") != null) {
                    vicaddrid = stat.getMembers().get("selectedCandidatePairId").toString();
                    transportId = stat.getId();
                }

                if (stat.getType().equals("data-channel")) {
                    dataChannelId = stat.getId();
                }

                // kind is read without a null check; codecId is optional.
                if (stat.getType().equals("inbound-rtp")) {
                    if (stat.getMembers().get("kind").equals("audio")) {
                        audioInboundRtpId = stat.getId();

                        if (stat.getMembers().get("codecId") != null) {
                            audioCodecId = stat.getMembers().get("codecId").toString();
                        }
                    } else if (stat.getMembers().get("kind").equals("video")) {
                        videoInboundRtpId = stat.getId();

                        if (stat.getMembers().get("codecId") != null) {
                            videoCodecId = stat.getMembers().get("codecId").toString();
                        }
                    }
                }
            }

            // Without a selected pair nothing is delivered: onDebug is not called and lastStats
            // keeps the previous report, so the next deltas span both intervals.
            if (transportId.isEmpty() || vicaddrid.isEmpty()) {
                return;
            }

            // Candidate IDs come from the selected pair up front, so the candidates are matched
            // whatever order the map is visited in.
            RTCStats selectedPair = rtcStatsReport.getStatsMap().get(vicaddrid);
            if (selectedPair != null) {
                localVicaddrid = selectedPair.getMembers().get("localCandidateId").toString();
                remototeVicaddrid = selectedPair.getMembers().get("remoteCandidateId").toString();
            }

            int currentRttMs = 0;
            double videoPacketLostRate = 0;
            int suggestBitrate = 0;

            for (String key : rtcStatsReport.getStatsMap().keySet()) {

                RTCStats stat = rtcStatsReport.getStatsMap().get(key);

                Map<String, Object> members = stat.getMembers();

                AppLog.d(TAG, "getStats key: " + key + " value: " + stat);
                if (stat.getId().equals(audioCodecId)) {
                    stats.put("audioCodec", members.get("mimeType").toString());
                }

                if (stat.getId().equals(videoCodecId)) {
                    stats.put("videoCodec", members.get("mimeType").toString());
                }

                if (stat.getId().equals(dataChannelId)) {
                    stats.put("dataChannelState", members.get("state").toString());
                    stats.put("dataChannelMessageSend", members.get("messagesSent").toString());
                    stats.put("dataChannelBytesSend", members.get("bytesSent").toString());
                    stats.put("dataChannelMessageRecv", members.get("messagesReceived").toString());
                    stats.put("dataChannelBytesRecv", members.get("bytesReceived").toString());
                }

                if (stat.getId().equals(vicaddrid)) {
                    localVicaddrid = stat.getMembers().get("localCandidateId").toString();
                    remototeVicaddrid = stat.getMembers().get("remoteCandidateId").toString();
                    if (members.get("currentRoundTripTime") != null) {
                        stats.put("rtt", members.get("currentRoundTripTime").toString());
                        // currentRoundTripTime is in seconds: 0.045 becomes 45 ms, truncated by the
                        // int cast.
                        double rttSeconds = Double.parseDouble(members.get("currentRoundTripTime").toString());
                        currentRttMs = (int) (rttSeconds * 1000.0);
                    }
                    stats.put("pairState", members.get("state").toString());
                    if (members.get("availableIncomingBitrate") != null) {
                        double bps = Double.parseDouble(members.get("availableIncomingBitrate").toString());
                        // availableIncomingBitrate is in bits per second; the cast and integer
                        // division truncate, so 2,048,500 gives 2000 kbps. The same value is
                        // mapped by findDevEncodeBitrate to a device bitrate for the current mode.
                        suggestBitrate = (((int) bps) / 1024);
                        stats.put("deviceCurrentBitrate", String.valueOf(player.bitrateController.findDevEncodeBitrate(player.resolution, suggestBitrate)));

                        stats.put("suggestBitrate", String.valueOf(suggestBitrate));//kbps
                    }

                }

                if (stat.getId().equals(remototeVicaddrid)) {
                    stats.put("remoteIp", members.get("ip").toString());
                    stats.put("remotePort", members.get("port").toString());
                    stats.put("remoteProtocol", members.get("protocol").toString());
                    stats.put("remoteType", members.get("candidateType").toString());
                    if (members.get("networkType") != null) {
                        stats.put("remoteNetworkType", members.get("networkType").toString());
                    }
                }

                if (stat.getId().equals(localVicaddrid)) {
                    stats.put("localIp", members.get("ip").toString());
                    stats.put("localPort", members.get("port").toString());
                    stats.put("localProtocol", members.get("protocol").toString());
                    stats.put("localType", members.get("candidateType").toString());
                    if (members.get("networkType") != null) {
                        stats.put("localNetworkType", members.get("networkType").toString());
                    }
                }

                if (stat.getId().equals(audioInboundRtpId)) {
                    stats.put("audioPackets", members.get("packetsReceived").toString());
                    stats.put("audioPacketsLost", members.get("packetsLost").toString());
                    stats.put("audioBytes", members.get("bytesReceived").toString());
                    stats.put("audioSSRC", members.get("ssrc").toString());
                    stats.put("audioJitter", members.get("jitter").toString());
                    stats.put("audioJitterBufferDelay", members.get("jitterBufferDelay").toString());
                    stats.put("audioJitterBufferEmittedCount", members.get("jitterBufferEmittedCount").toString());
                    stats.put("audioSamplesReceived", members.get("totalSamplesReceived").toString());
                    stats.put("audioDuration", members.get("totalSamplesDuration").toString());
                    stats.put("audioNack", members.get("nackCount").toString());
                }

                if (stat.getId().equals(videoInboundRtpId)) {
                    stats.put("videoPackets", members.get("packetsReceived").toString());
                    stats.put("videoPacketsLost", members.get("packetsLost").toString());

                    // Loss rate is lost over lost plus received: 5 lost and 95 received give 0.05.
                    // It stays 0 when both counters are zero, avoiding a division by zero.
                    double packetsLost = Double.parseDouble(members.get("packetsLost").toString());
                    double totalPackets = packetsLost + Double.parseDouble(members.get("packetsReceived").toString());

                    if (totalPackets > 0) {
                        videoPacketLostRate = Double.parseDouble(members.get("packetsLost").toString()) / totalPackets;
                    }

                    stats.put("videoBytes", members.get("bytesReceived").toString());
                    stats.put("videoSSRC", members.get("ssrc").toString());
                    // Missing frame sizes are reported as "0".
                    if (members.get("frameWidth") != null) {
                        stats.put("width", members.get("frameWidth").toString());
                    } else {
                        stats.put("width", "0");
                    }
                    if (members.get("frameHeight") != null) {
                        stats.put("height", members.get("frameHeight").toString());
                    } else {
                        stats.put("height", "0");
                    }
                    stats.put("videoJitter", members.get("jitter").toString());
                    stats.put("videoJitterBufferDelay", members.get("jitterBufferDelay").toString());
                    stats.put("videoJitterBufferEmittedCount", members.get("jitterBufferEmittedCount").toString());
                    stats.put("videoFramesReceived", members.get("framesReceived").toString());
                    stats.put("videoFramesDecoded", members.get("framesDecoded").toString());
                    stats.put("videoFramesDropped", members.get("framesDropped").toString());
                    stats.put("videoFreezeCount", members.get("freezeCount").toString());
                    stats.put("videoFreezeDuration", members.get("totalFreezesDuration").toString());
                    stats.put("videoNack", members.get("nackCount").toString());
                    stats.put("videoFir", members.get("firCount").toString());
                    stats.put("videoPli", members.get("pliCount").toString());


                }

                if (stat.getId() == transportId) {
                    stats.put("bytesRecv", members.get("bytesReceived").toString());
                    stats.put("bytesSend", members.get("bytesSent").toString());
                    stats.put("dtlsState", members.get("dtlsState").toString());
                    stats.put("iceState", members.get("iceState").toString());
                }

            }


            // bitrate is the change in received bytes since the previous delivered report, divided
            // by 1024 before multiplying by 8, with no division by elapsed time: 256,000 bytes
            // gives 250 * 8 = 2000. With no previous value the whole counter counts.
            if (stats.get("bytesRecv") != null) {
                long lastRecv = 0;
                if (player.lastStats.get("bytesRecv") != null) {
                    lastRecv = Long.parseLong(player.lastStats.get("bytesRecv"));
                }

                long bitrate = (Long.parseLong(stats.get("bytesRecv")) - lastRecv) / 1024 * 8;
                stats.put("bitrate", String.valueOf(bitrate));
            } else {
                stats.put("bitrate", "0");
            }

            // framerate and framerateRecv are frame-count changes since the previous delivered
            // report, not divided by elapsed time.
            if (stats.get("videoFramesDecoded") != null) {
                long lastFrameDecoded = 0;
                if (player.lastStats.get("videoFramesDecoded") != null) {
                    lastFrameDecoded = Long.parseLong(player.lastStats.get("videoFramesDecoded"));
                }
                long frameDecoded = Long.parseLong(stats.get("videoFramesDecoded")) - lastFrameDecoded;
                stats.put("framerate", String.valueOf(frameDecoded));
            } else {
                stats.put("framerate", "0");
            }

            int recvFrameRate = 0;
            if (stats.get("videoFramesReceived") != null) {
                long lastFrameReceived = 0;
                if (player.lastStats.get("videoFramesReceived") != null) {
                    lastFrameReceived = Long.parseLong(player.lastStats.get("videoFramesReceived"));
                }

                long frameReceived = Long.parseLong(stats.get("videoFramesReceived")) - lastFrameReceived;
                recvFrameRate = (int) frameReceived;
                stats.put("framerateRecv", String.valueOf(frameReceived));
            } else {
                stats.put("framerateRecv", "0");
            }

            // Relay if either candidate type is relay, p2p if both are known and neither is,
            // unknown if either is missing.
            if ((stats.get("localType") == null) || (stats.get("remoteType") == null)) {
                player.connectionType = "unknown";
            } else if (stats.get("localType").equals("relay") || stats.get("remoteType").equals("relay")) {
                player.connectionType = "relay";
            } else {
                player.connectionType = "p2p";
            }

            // Stored before the throttle below, so the next deltas are taken against this report
            // even when the throughput step is skipped.
            player.lastStats = stats;

            if (player.playerListenerRef.get() != null) {
                player.playerListenerRef.get().onDebug(stats);
            }

            // Without a transport byte counter there is nothing to measure throughput from.
            if (stats.get("bytesRecv") == null) {
                return;
            }

            long nowMs = System.currentTimeMillis();

            long duration = nowMs - player.lastStatTime;
            // Throughput is measured at most once per 1500 ms; skipping leaves lastStatTime and
            // lastRecvBytes unchanged, so the next measurement covers the whole span.
            if (duration < 1500) {
                return;
            }

            // On the first measurement lastStatTime is 0, so the elapsed time is the full clock
            // value and passes the check; it is replaced by 2000 ms.
            if (player.lastStatTime == 0) {
                duration = 2000;
            }

            long currRecvBytes = Long.parseLong(stats.get("bytesRecv"));

            // A shrinking counter is clamped to zero rather than giving a negative rate.
            long bytesDiff = currRecvBytes - player.lastRecvBytes;
            if (bytesDiff < 0) {
                bytesDiff = 0;
            }

            // Bytes per second with integer division first: 300,000 bytes over 2000 ms gives 150 *
            // 1000 = 150,000 B/s, and a byte change smaller than the elapsed milliseconds gives 0.
            player.bitrate = bytesDiff / duration * 1000;

            AppLog.d(TAG, "====current recv bitrate=" + player.bitrate + "B/s");


            player.lastStatTime = nowMs;
            player.lastRecvBytes = currRecvBytes;

            if (player.playerListenerRef.get() != null) {
                player.playerListenerRef.get().onStreamStats(new Double(player.bitrate).intValue());
            }

            //自适应
            if (player.autoResolutionSwitch) {
                player.traceLog.d(TAG, "videoPacketLostRate:" + videoPacketLostRate + ", currRtt:" + currentRttMs + ", suggestBitrate:" + suggestBitrate + ", recvFrameRate:" + recvFrameRate);
                // Inputs are the video loss fraction, RTT in ms, suggested kbps and frames
                // received since the last report. A true result while the mode is not auto and
                // playState is 2 posts state 7 to the callback on the main thread.
                if (player.networkStats.updateMediaStats(videoPacketLostRate, currentRttMs, suggestBitrate, recvFrameRate)) {
                    //从高分辨率回落到自适应分辨率
                    if (!player.resolution.equals("auto")) {
                        if (player.playerState == 2) {
                            player.traceLog.w(TAG, "network poor,advised switch auto resolution");
                            // The callback runs later on the main looper, so callbackRef and its
                            // target are checked again there.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    if (player.playerListenerRef != null && player.playerListenerRef.get() != null) {
                                        player.playerListenerRef.get().onState(player.serialNumber, 7, A4xCommonEntity.ErrorMessage.ERR_OK);
                                    }
                                }
                            });
                        }
                    }
                }
            }

        }
    }
