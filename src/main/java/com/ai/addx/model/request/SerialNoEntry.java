package com.ai.addx.model.request;

import kotlin.Metadata;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        xi = 48,
        d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u000b\n\u0002\b\b\b\u0016\u0018\u00002\u00020\u0001B\u001b\b\u0007\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f¨\u0006\r"},
        d2 = {"Lcom/ai/addx/model/request/SerialNoEntry;", "Lcom/ai/addx/model/request/BaseEntry;", "serialNumber", "", "voiceReminder", "", "(Ljava/lang/String;Z)V", "getSerialNumber", "()Ljava/lang/String;", "getVoiceReminder", "()Z", "setVoiceReminder", "(Z)V", "addxmodel_release"}
)
public class SerialNoEntry extends BaseEntry {
    @Nullable
    private final String serialNumber;
    private boolean voiceReminder;

    public final boolean getVoiceReminder() {
        return this.voiceReminder;
    }

    public final void setVoiceReminder(boolean voiceReminder) {
        this.voiceReminder = voiceReminder;
    }

    public SerialNoEntry(@Nullable String serialNumber, boolean voiceReminder) {
        super();
        this.serialNumber = serialNumber;
        this.voiceReminder = voiceReminder;
    }

    // Default-argument constructor: bit 2 of the mask means voiceReminder was omitted
    public SerialNoEntry(String serialNumber, boolean voiceReminder, int mask, DefaultConstructorMarker marker) {
        this(serialNumber, (mask & 2) != 0 ? false : voiceReminder);
    }

    public SerialNoEntry(@Nullable final String serialNumber) {
        this(serialNumber, false, 2, null);
    }

    @Nullable
    public final String getSerialNumber() {
        return this.serialNumber;
    }
}
