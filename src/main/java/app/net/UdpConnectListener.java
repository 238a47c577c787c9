/*
 * Reacts to the outcome of a UDP bind for a UdpBroadcaster: on failure it closes the broadcaster's
 * channel if that channel is still active, and on success it only logs.
 */
package app.net;

import io.netty.channel.ChannelFuture;
import io.netty.util.concurrent.GenericFutureListener;

import app.log.AppLog;

/**
 * UDP通道监听
 */
public final class UdpConnectListener implements GenericFutureListener<ChannelFuture> {

    public final UdpBroadcaster udp;

    public UdpConnectListener(UdpBroadcaster udp) {
        this.udp = udp;
    }

    @Override
    public final void operationComplete(ChannelFuture channelFuture) {
        UdpBroadcaster udp = this.udp;
        if (!channelFuture.isSuccess()) {
            ChannelFuture udpChannelFuture = udp.channelFuture;
            // Reads the broadcaster's current channelFuture, which may differ from the future
            // being reported.
            if (udpChannelFuture != null && udpChannelFuture.channel() != null && udp.channelFuture.channel().isActive()) {
                udp.channelFuture.channel().close();
            }
        } else {
            AppLog.w("UDP已经连接成功!");
        }
    }

}
