/*
 * Carries the settings for one audio encoding session: server url, timeout, sample rate, PCM
 * encoding, channel mask, transfer protocol and output mime type. Instances are normally made
 * through Builder. Its fields start at 6000 for timeOut, 8000 Hz, 16-bit PCM and the stereo input
 * mask, while url, protocol and output format stay null until set. build() copies the Builder's
 * current values into a new config, so later setter calls leave configs already built unchanged.
 * AudioEncoder reads sampleRate, channelCount and outputAudioFormat from it.
 */
package app.audio.encoder;

import android.media.AudioFormat;

import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.AudioMimeType;
import com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer.voiceTalk.TransferProtocol;

public final class AudioEncodeConfig {

    public String url;

    public int timeOut;

    /**
     * AudioEncoder looks this up in its sampleRates table. A rate missing from that table leaves
     * the ADTS sample index at 0.
     */
    public int sampleRate;

    /**
     * When this is null or anything other than AAC, AudioEncoder chooses AMR-NB.
     */
    public AudioMimeType outputAudioFormat;

    public TransferProtocol transferProtocol;

    public int audioFormat;

    /**
     * Holds an AudioFormat channel mask, not a number of channels. AudioEncoder turns the stereo
     * mask (12) into 2 channels and every other value into 1.
     */
    public int channelCount;

    /**
     * The argument order differs from the field order: timeOut comes before url.
     */
    public AudioEncodeConfig(int timeOut, String url, int sampleRate, int audioFormat, int channelCount, TransferProtocol transferProtocol, AudioMimeType outputAudioFormat) {
        this.timeOut = timeOut;
        this.url = url;
        this.sampleRate = sampleRate;
        this.audioFormat = audioFormat;
        this.channelCount = channelCount;
        this.transferProtocol = transferProtocol;
        this.outputAudioFormat = outputAudioFormat;
    }

    public static final class Builder {

        public String url;

        /**
         * These defaults apply to any value the caller never sets before build().
         */
        public int timeOut = 6000;

        public int sampleRate = 8000;

        public AudioMimeType outputAudioFormat;

        public TransferProtocol transferProtocol;

        public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        public int channelCount = AudioFormat.CHANNEL_IN_STEREO;

        /**
         * set audio sample rate
         *
         * @param sampleRate sample rate
         * @return builder
         */
        public Builder setAudioSample(int sampleRate) {
            // Use a rate that appears in AudioEncoder.sampleRates, such as 8000 or 16000;
            // otherwise the ADTS header index stays 0.
            this.sampleRate = sampleRate;
            return this;
        }

        /**
         * set transfer protocol.
         *
         * @param protocol protocol
         * @return builder
         */
        public Builder setTransferProtocol(TransferProtocol protocol) {
            this.transferProtocol = protocol;
            return this;
        }

        /**
         * set audio format
         *
         * @param audioFormat format
         * @return builder
         */
        public Builder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        /**
         * set target audio output format.
         *
         * @param audioMimeType audio mime type
         * @return builder
         */
        public Builder setOutputAudioFormat(AudioMimeType audioMimeType) {
            this.outputAudioFormat = audioMimeType;
            return this;
        }

        /**
         * set audio channel config
         *
         * @param channelCount channel config
         * @return builder
         */
        public Builder setAudioChannel(int channelCount) {
            // Despite the parameter name, this expects a channel mask such as
            // AudioFormat.CHANNEL_IN_MONO or CHANNEL_IN_STEREO.
            this.channelCount = channelCount;
            return this;
        }

        /**
         * @param timeOut time out
         * @return this
         */
        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /**
         * build audio encode config.
         *
         * @return Encode config item.
         */
        public AudioEncodeConfig build() {
            // A null url, protocol or output format is passed through as is; nothing here
            // validates the values.
            return new AudioEncodeConfig(this.timeOut, this.url, sampleRate, audioFormat, channelCount, transferProtocol, outputAudioFormat);
        }

        /**
         * set the audio service address.
         *
         * @param url audio-server url
         * @return this
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
