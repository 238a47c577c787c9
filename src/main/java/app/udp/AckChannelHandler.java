/*
 * Netty handler that decodes each UDP datagram as UTF-8 and forwards only text containing "ack" to
 * the MessageHandler. After onExit clears the listener, packets are still read but ignored.
 */
package app.udp;

import app.log.AppLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;
import io.netty.util.CharsetUtil;

public final class AckChannelHandler extends SimpleChannelInboundHandler
{

	public MessageHandler listener;

	public AckChannelHandler(MessageHandler listener)
	{
		this.listener = listener;
	}

	@Override
	public final void channelRead0(ChannelHandlerContext ctx, Object obj)
	{
		DatagramPacket packet = (DatagramPacket) obj;
		ByteBuf buf = packet.content();
		if (this.listener != null)
		{
			String msg = buf.toString(CharsetUtil.UTF_8);
			if (msg != null && msg.contains("ack"))
			{
				this.listener.handleMessage(msg);
			}
		}
	}

	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
	{
		AppLog.e("绑定端口系统异常" + cause.toString());
		// Any pipeline error closes the channel, so no further datagrams are received.
		ctx.close();
	}

	public void onExit()
	{
		if (this.listener != null)
			this.listener = null;
	}
}
