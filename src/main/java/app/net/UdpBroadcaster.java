/*
 * Sends UTF-8 text as UDP broadcasts on port 34652 and receives replies on the same local port
 * through Netty. The constructor sets up a single-thread event loop and a broadcast-enabled
 * datagram bootstrap, computes the broadcast address once and binds. sendMsg writes to that
 * address and tries to rebind when the channel is down, and stopUdp shuts the loop down. Received
 * datagrams go to an AckChannelHandler built with the listener.
 */
package app.net;

import android.text.TextUtils;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;

import app.device.station.WifiUtils;
import app.alarm3.LogWriter;
import app.log.AppLog;
import app.udp.AckChannelHandler;
import app.udp.MessageHandler;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * UDP广播
 */
public final class UdpBroadcaster {

    public InetSocketAddress broadcastAddress;
    /** 接收UDP服务的响应 */
    public MessageHandler listener;
    public ChannelFuture channelFuture;
    public Bootstrap bootstrap;
    public NioEventLoopGroup eventLoopGroup;

    /**
     * Every setup failure, including an address or bind problem, is only printed, so the object
     * can exist with null or unbound fields.
     */
    public UdpBroadcaster(MessageHandler listener) {
        bootstrap = new Bootstrap();
        this.listener = listener;
        try {
            eventLoopGroup = new NioEventLoopGroup(1);
            bootstrap.channel(NioDatagramChannel.class).group(eventLoopGroup);
            bootstrap.option(ChannelOption.SO_BROADCAST, true);
            bootstrap.option(ChannelOption.SO_RCVBUF, 1024 * 1024);
            // The target address is fixed here from the Wi-Fi broadcast address at construction,
            // so a later network change needs a new instance.
            broadcastAddress = new InetSocketAddress(WifiUtils.getBroadcast(), 34652);
            AppLog.d("创建InetSocketAddress "
                    + "Broadcast: " + WifiUtils.getBroadcast()
                    + " ,\n SSID: " + WifiUtils.getWifiSSID()
            );
            LogWriter.getInstance().addLog("Create InetSocketAddress " + "Broadcast: " + WifiUtils.getBroadcast() +
                    " , SSID: " + WifiUtils.getWifiSSID());
            bind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bind() {
        try {
            if (channelFuture != null && channelFuture.channel().isActive()) {
                AppLog.w("udpChannel != null && udpChannel.isActive()");
                return;
            }
            // The handler is installed before each bind, so a rebind uses the listener held at
            // that moment.
            bootstrap.handler(new AckChannelHandler(listener));
            // sync blocks the calling thread until the bind finishes and throws on failure, which
            // lands in the catch below.
            channelFuture = bootstrap.bind(34652).sync();
            // The listener is added after the future has completed, so Netty notifies it right
            // away.
            channelFuture.addListener(new UdpConnectListener(this));
            AppLog.i("bootstrap bind 34652");
        } catch (Exception e) {
            AppLog.e("绑定端口系统异常" + e.toString());
        }
    }

    public void sendMsg(String msgStr) {
        try {
            if (TextUtils.isEmpty(msgStr)) {
                AppLog.e("发送消息：异常，消息内容为空");
                return;
            }
            if (channelFuture == null || !channelFuture.channel().isActive()) {
                AppLog.e("发送消息：异常，连接不可用");
                // The message is dropped here, not queued: after this rebind attempt the caller
                // must send it again.
                bind();
                return;
            }
            AppLog.i("发送消息：" + msgStr);
            LogWriter.getInstance().addLog("Send msg: " + msgStr);
            ByteBuf byteBuf = Unpooled.copiedBuffer(msgStr.getBytes(StandardCharsets.UTF_8));
            // The text is copied into a new buffer as UTF-8 bytes and sent as one datagram to the
            // broadcast address.
            channelFuture.channel().writeAndFlush(new DatagramPacket(byteBuf, broadcastAddress));
        } catch (Exception e) {
            AppLog.e("发送广播系统异常" + e.toString());
        }
    }

    public void stopUdp() {
        try {
            if (channelFuture != null && channelFuture.channel() != null) {
                channelFuture.channel().close();
            }
            if (eventLoopGroup != null) {
                eventLoopGroup.shutdownGracefully();
            }
            // Nulling the field does not reach a handler already created, which keeps the
            // reference it was given at bind.
            if (listener != null) {
                listener = null;
            }
        } catch (Exception e) {
            AppLog.e("关闭UDP系统异常: " + e.toString());
        }
    }

}
